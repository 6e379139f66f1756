package com.velnevio.myapplication.presenter;

import android.content.Context;

import com.velnevio.myapplication.base.Presenter;
import com.velnevio.myapplication.contact.ContactMarker;
import com.velnevio.myapplication.model.MineModelImpl;

/**
 * Presenter with no view type and no query methods; it only holds a context and a MineModelImpl.
 */
public class MinePresenter extends Presenter<Object> {

    public ContactMarker model;
    public Context context;

    public MinePresenter(Context context){
        this.context = context;
        this.model = new MineModelImpl();
    }

}
