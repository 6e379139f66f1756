package com.velnevio.myapplication.base;

/**
 * Contract a Presenter drives: loading indicator, error display and bindLifecycle.
 */
public interface BaseView {

    <T> com.uber.autodispose.d<T> bindLifecycle();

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
