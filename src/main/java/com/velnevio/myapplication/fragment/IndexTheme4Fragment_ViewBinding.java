/*
 * Attaches forwarding listeners from an IndexTheme4Fragment's seven tiles to its Click method and
 * removes them on unbind. The constructor finds each tile in source and keeps it in a field;
 * unbind uses those fields to detach the listeners after checking target. A cleared binding, where
 * target is null, throws if unbind is called again. No fragment fields are bound.
 */
package com.velnevio.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class IndexTheme4Fragment_ViewBinding implements Unbinder {
  /**
   * Marks whether the binding is live. Listeners reach the fragment through the captured
   * constructor parameter, not through this field.
   */
  public IndexTheme4Fragment target;

  public View inquiryView;
  public View violationView;
  public View guaranteeView;
  public View standardView;
  public View xianxingView;
  public View signView;
  public View gestureView;

  @UiThread
  public IndexTheme4Fragment_ViewBinding(final IndexTheme4Fragment target, View source) {
    this.target = target;

    View view;
    // A layout without this id makes the lookup throw with the quoted text, so
    // fragment_index_theme4 must define every tile.
    view = Utils.findRequiredView(source, R.id.ll_chaxun, "method 'Click'");
    inquiryView = view;
    // The debouncing listener skips taps that come before the main thread has run again, so a fast
    // double tap reaches Click only once.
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
    // Reading target into a local first means the field is already null for any repeated call,
    // which then throws.
    IndexTheme4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the captured fragment from each tile; nulling the field then
    // leaves this binding holding no views.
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
