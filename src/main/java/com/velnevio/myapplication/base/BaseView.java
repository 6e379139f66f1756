package com.velnevio.myapplication.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * Contract a Presenter drives: loading indicator, error display and bindLifecycle.
 */
public interface BaseView {

    <T> AutoDisposeConverter<T> bindLifecycle();

    /**
     * Show loading.
     */
    void showLoading();

    /**
     * Hide loading.
     */
    void hideLoading();

    /**
     * Show an error message
     *
     * @param msg A string representing an error.
     */
    void onError(String msg);
}
