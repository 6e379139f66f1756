/*
 * Forwards taps on an IndexTheme5Fragment's seven tiles to its Click method and detaches them
 * again on unbind. The constructor finds each tile in source, attaches the listener and records
 * the view for later removal. unbind checks target to refuse a repeat call, then clears every
 * listener and field. The fragment itself receives no bound fields.
 */
package com.velnevio.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class IndexTheme5Fragment_ViewBinding implements Unbinder {
  /**
   * Used only to refuse a second unbind. The listeners call the captured constructor parameter, so
   * clearing this field alone would not release the fragment.
   */
  public IndexTheme5Fragment target;

  public View inquiryView;
  public View violationView;
  public View guaranteeView;
  public View standardView;
  public View xianxingView;
  public View signView;
  public View gestureView;

  @UiThread
  public IndexTheme5Fragment_ViewBinding(final IndexTheme5Fragment target, View source) {
    this.target = target;

    View view;
    // Missing ids throw here, naming the quoted text, so fragment_index_theme5 must contain every
    // tile.
    view = Utils.findRequiredView(source, R.id.ll_chaxun, "method 'Click'");
    inquiryView = view;
    // Debouncing means a second tap before the main thread runs again is dropped, so Click runs
    // once per quick double tap.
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
    // The local copy lets cleanup continue while the already-nulled field makes any repeated call
    // throw.
    IndexTheme5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops the tile's hold on the fragment; the field is nulled afterwards
    // so this object keeps no views.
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
