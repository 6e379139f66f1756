/*
 * Connects an InquiryActivity to the views of its layout and sends taps on five of those views to
 * the activity's Click method. The constructor looks up each view in the given source view and
 * stores it in the activity's field. Views that get a click listener are also kept in this
 * binding's own fields, so unbind can detach those listeners after clearing the activity's fields.
 * unbind may run only once.
 */
package com.velnevio.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class InquiryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  public InquiryActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; tvCode1View, tvCode2View,
   * tvCode3View and btnChaxunView serve the same purpose.
   */
  public View tvMoreView;

  public View tvCode1View;

  public View tvCode2View;

  public View tvCode3View;

  public View btnChaxunView;

  @UiThread
  public InquiryActivity_ViewBinding(final InquiryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the layout lacks the id or the view is not the requested
    // class, and the error names the quoted field, so a layout change fails here rather than later
    // as a null field.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llChaxun = Utils.findRequiredViewAsType(source, R.id.ll_chaxun, "field 'llChaxun'", LinearLayout.class);
    target.llResultBottom = Utils.findRequiredViewAsType(source, R.id.ll_result_bottom, "field 'llResultBottom'", LinearLayout.class);
    target.llResultDetail = Utils.findRequiredViewAsType(source, R.id.ll_result_detail, "field 'llResultDetail'", LinearLayout.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
    // One lookup serves both the field and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'Click'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener drops rapid repeat taps, and every clickable view here forwards the
    // tapped view to the same target.Click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code1, "field 'tvCode1' and method 'Click'");
    target.tvCode1 = Utils.castView(view, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    tvCode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code2, "field 'tvCode2' and method 'Click'");
    target.tvCode2 = Utils.castView(view, R.id.tv_code2, "field 'tvCode2'", TextView.class);
    tvCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code3, "field 'tvCode3' and method 'Click'");
    target.tvCode3 = Utils.castView(view, R.id.tv_code3, "field 'tvCode3'", TextView.class);
    tvCode3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBehavior = Utils.findRequiredViewAsType(source, R.id.tv_behavior, "field 'tvBehavior'", TextView.class);
    target.tvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    target.tvFine = Utils.findRequiredViewAsType(source, R.id.tv_fine, "field 'tvFine'", TextView.class);
    target.tvOthers = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'tvOthers'", TextView.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container,"field 'express_container'", FrameLayout.class);
    // btn_chaxun has no field on the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_chaxun, "method 'Click'");
    btnChaxunView = view;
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
    InquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so the activity must not use them once
    // unbind has run.
    target.etCode = null;
    target.llChaxun = null;
    target.llResultBottom = null;
    target.llResultDetail = null;
    target.llNoResult = null;
    target.tvMore = null;
    target.tvCode1 = null;
    target.tvCode2 = null;
    target.tvCode3 = null;
    target.tvCode = null;
    target.tvBehavior = null;
    target.tvDeduct = null;
    target.tvFine = null;
    target.tvOthers = null;
    target.express_container=null;

    // The listeners are removed as well because each anonymous listener captures the activity, so
    // a view that kept its listener would still reach it.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvCode1View.setOnClickListener(null);
    tvCode1View = null;
    tvCode2View.setOnClickListener(null);
    tvCode2View = null;
    tvCode3View.setOnClickListener(null);
    tvCode3View = null;
    btnChaxunView.setOnClickListener(null);
    btnChaxunView = null;
  }
}
