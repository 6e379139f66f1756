/*
 * Presenter for the feedback screen that only holds the given Context and a FeedbackModelImpl; it
 * defines no requests of its own.
 */
package com.velnevio.myapplication.presenter;

import android.content.Context;

import com.velnevio.myapplication.base.BaseView;
import com.velnevio.myapplication.base.Presenter;
import com.velnevio.myapplication.contact.ContactListener;
import com.velnevio.myapplication.model.FeedbackModelImpl;

public class FeedbackPresenter extends Presenter<BaseView> {

    public ContactListener model;
    public Context context;

    public FeedbackPresenter(Context context){
        this.context = context;
        this.model = new FeedbackModelImpl();
    }

}
