/*
 * Holds its view through a WeakReference, so the presenter does not keep the view alive; getView
 * returns null after detachView or once the view has been collected.
 */
package com.velnevio.myapplication.base;

import java.lang.ref.WeakReference;

public class Presenter<V extends BaseView> {

    public WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef != null ? viewRef.get() : null;
    }
}
