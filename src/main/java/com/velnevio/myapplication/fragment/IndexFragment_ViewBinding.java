/*
 * Connects an IndexFragment to its inflated layout. The constructor finds the container and the
 * seven tiles in source and gives each tile a listener that forwards to Click; unbind undoes all
 * of it. Each tile is kept in its own field only so unbind can reach it again to remove the
 * listener. target being null marks a binding that has already been cleared.
 */
package com.velnevio.myapplication.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

/**
 * Binds IndexFragment's express_container and routes all seven tiles to its Click method. The
 * fragment keeps this object as viewUnbinder.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Used only to detect a repeated unbind. The listeners reach the fragment through the captured
   * constructor parameter, not through this field.
   */
  public IndexFragment target;

  public View inquiryView;
  public View violationView;
  public View guaranteeView;
  public View standardView;
  public View xianxingView;
  public View signView;
  public View gestureView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout, quoting
    // the given text in the error, so a layout mismatch shows up as soon as the view is bound.
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_chaxun, "method 'Click'");
    inquiryView = view;
    // The debouncing listener ignores further taps until the main thread has run again, so a quick
    // double tap reaches Click once.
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
    // Copying to a local before nulling the field lets the rest of the method use the fragment,
    // while any repeat call already sees null and throws.
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's field keeps it from pointing into a view hierarchy that is being
    // torn down.
    target.express_container = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the views
    // stop referencing it. The fields are then nulled so this binding holds no views either.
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
