/*
 * Binds a StandardActivity's title text, back link and ad container from the given source view,
 * and forwards taps on the back link to the activity's Click. unbind reverses this only once: it
 * clears the three fields, detaches the listener and throws if it is called again.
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

public class StandardActivity_ViewBinding implements Unbinder {
  public StandardActivity target;

  /**
   * Kept so unbind can detach the listener; the activity's own layBack field is cleared
   * separately.
   */
  public View layBackView;

  @UiThread
  public StandardActivity_ViewBinding(final StandardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'Click'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // The listener captures the activity, which is why unbind removes it instead of only clearing
    // the fields.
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
    StandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layBack = null;
    target.express_container = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
