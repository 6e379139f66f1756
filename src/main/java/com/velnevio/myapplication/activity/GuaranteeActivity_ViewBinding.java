/*
 * Wires GuaranteeActivity's views and click handler from a root view and undoes it on unbind. The
 * back view is looked up once and serves both as the layBack field and as the click source routed
 * to Click. It is kept in layBackView so unbind can remove the listener.
 */
package com.velnevio.myapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class GuaranteeActivity_ViewBinding implements Unbinder {
    public GuaranteeActivity target;

    public View layBackView;

    @UiThread
    public GuaranteeActivity_ViewBinding(final GuaranteeActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // One lookup feeds both the field cast and the listener; the description string names both
        // so a missing view reports each use.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'Click'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        layBackView = view;
        // The debouncing listener drops further clicks that arrive before the current one finishes
        // posting, so a fast double tap calls Click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });

        target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuaranteeActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.layBack = null;
        target.express_container = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}
