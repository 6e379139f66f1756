/*
 * Binds a TrafficActivity's nine view fields from the given source view and forwards taps on
 * tv_more to the activity's Click. A missing id or a view of the wrong class makes the constructor
 * throw. unbind clears those fields and detaches the listener, and it throws if called a second
 * time.
 */
package com.velnevio.myapplication.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class TrafficActivity_ViewBinding implements Unbinder {
  public TrafficActivity target;

  /**
   * Holds tv_more only so unbind can remove its listener; the activity has no field for this view.
   */
  public View moreView;

  @UiThread
  public TrafficActivity_ViewBinding(final TrafficActivity target, View source) {
    this.target = target;

    View view;
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvRuletomorrow = Utils.findRequiredViewAsType(source, R.id.tv_rule_tomorrow, "field 'tvRuletomorrow'", TextView.class);
    target.llNoresult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoresult'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
    // Looked up for the click alone, so the error description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'Click'");
    moreView = view;
    // Debounced so that quick repeat taps don't each start a reward ad or open the download page
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvType = null;
    target.tvToday = null;
    target.tvTomorrow = null;
    target.tvRule = null;
    target.tvRuletomorrow = null;
    target.llNoresult = null;
    target.recycle = null;
    target.express_container = null;

    // The listener captures the activity, so it is removed as well as the fields.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
