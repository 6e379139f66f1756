/*
 * Presenter for the profile screen that only holds the given Context and a MineModelImpl; it
 * defines no requests of its own.
 */
package com.velnevio.myapplication.presenter;

import android.content.Context;

import com.velnevio.myapplication.base.BaseView;
import com.velnevio.myapplication.base.Presenter;
import com.velnevio.myapplication.contact.ContactListener;
import com.velnevio.myapplication.model.MineModelImpl;

public class MinePresenter extends Presenter<BaseView> {

    public ContactListener model;
    public Context context;

    public MinePresenter(Context context){
        this.context = context;
        this.model = new MineModelImpl();
    }

}
