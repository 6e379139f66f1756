/*
 * Binds InquiryFragment's layout. It fills five fields on the fragment and routes five click
 * sources to Click through debouncing listeners. Three views are both fields and click targets:
 * each is found once, cast to TextView, and also kept in a view field so its listener can be
 * removed later. unbind clears the fragment's fields first, then detaches and drops each listener,
 * and throws if it is called a second time.
 */
package com.velnevio.myapplication.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class InquiryFragment_ViewBinding implements Unbinder {
  public InquiryFragment target;

  public View viewType;

  public View viewCity;

  public View viewCardType;

  public View viewViolation;

  public View viewTraffic;

  @UiThread
  public InquiryFragment_ViewBinding(final InquiryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts; a missing id or a wrong view type throws
    // with the given description.
    target.etChePai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'etChePai'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'Click'");
    // castView reuses the view already found, so the field and the listener share one lookup.
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'Click'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'Click'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    viewCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    // Bound only as a field, because it holds the banner ad; it gets no listener.
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
    // The two buttons have no field on the fragment, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.btn_voliation, "method 'Click'");
    viewViolation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_traffic, "method 'Click'");
    viewTraffic = view;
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
    InquiryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null lets the fragment's own null checks see that the view is gone, as the
    // reward-ad callbacks do.
    target.etChePai = null;
    target.tvType = null;
    target.tvCity = null;
    target.tvCardType = null;
    target.express_container = null;

    // Each listener captured target, so removing it keeps the views from holding the fragment.
    viewType.setOnClickListener(null);
    viewType = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewCardType.setOnClickListener(null);
    viewCardType = null;
    viewViolation.setOnClickListener(null);
    viewViolation = null;
    viewTraffic.setOnClickListener(null);
    viewTraffic = null;
  }
}
