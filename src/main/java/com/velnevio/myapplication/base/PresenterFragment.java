/*
 * Adds a presenter to BaseFragment. It is created and attached in onCreateView and detached in
 * onDestroyView, so each view instance gets a new presenter.
 */
package com.velnevio.myapplication.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public abstract class PresenterFragment<T extends Presenter> extends BaseFragment {
    public T presenter;




    public abstract T createPresenter();

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override public View onCreateView(@NotNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The presenter is set before super.onCreateView, which calls initView, so initView can
        // already use it.
        initPresenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onDestroyView() {
        // The presenter is detached before super unbinds the views, so getView returns null from
        // then on.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }


    public final void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }
}
