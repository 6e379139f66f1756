/*
 * Wires an IndexTheme3Fragment's seven tiles to its Click method and unwires them on request. The
 * constructor finds each tile in source, attaches a listener that forwards the tapped view, and
 * stores the view so unbind can remove that listener. After unbind clears target, any further
 * unbind call throws. The fragment has no bound fields, so only listeners are managed.
 */
package com.velnevio.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class IndexTheme3Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. The listeners call the captured constructor parameter rather than
   * reading this field.
   */
  public IndexTheme3Fragment target;

  public View inquiryView;
  public View violationView;
  public View guaranteeView;
  public View standardView;
  public View xianxingView;
  public View signView;
  public View gestureView;

  @UiThread
  public IndexTheme3Fragment_ViewBinding(final IndexTheme3Fragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if fragment_index_theme3 lacks this id, so a missing tile
    // is reported when the view is first bound.
    view = Utils.findRequiredView(source, R.id.ll_chaxun, "method 'Click'");
    inquiryView = view;
    // Because the listener debounces, a second tap before the main thread runs again is ignored
    // and Click fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biaozhun, "method 'Click'");
    standardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baozhengshu, "method 'Click'");
    guaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weizhang, "method 'Click'");
    violationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xianxing, "method 'Click'");
    xianxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biaozhi, "method 'Click'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoushi, "method 'Click'");
    gestureView = view;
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
    // Taking a local copy before clearing the field makes a repeated call see null and fail
    // immediately.
    IndexTheme3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each tile loses its listener, and with it the reference to the fragment; the field is then
    // nulled so the views are not kept by this object.
    inquiryView.setOnClickListener(null);
    inquiryView = null;
    standardView.setOnClickListener(null);
    standardView = null;
    guaranteeView.setOnClickListener(null);
    guaranteeView = null;
    violationView.setOnClickListener(null);
    violationView = null;
    xianxingView.setOnClickListener(null);
    xianxingView = null;
    signView.setOnClickListener(null);
    signView = null;
    gestureView.setOnClickListener(null);
    gestureView = null;
  }
}
