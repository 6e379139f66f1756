/*
 * Connects ToastDialog's tv_content field to the view with id tv_content inside the source view,
 * failing if that view is missing or has the wrong type, and clears the field again on unbind.
 */
package com.velnevio.myapplication.ad.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class ToastDialog_ViewBinding implements Unbinder {
    public ToastDialog target;

    @UiThread
    public ToastDialog_ViewBinding(ToastDialog target, View source) {
        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToastDialog target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;
    }
}
