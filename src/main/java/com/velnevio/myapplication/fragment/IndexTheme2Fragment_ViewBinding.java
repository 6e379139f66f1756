/*
 * Hooks the seven tiles of an IndexTheme2Fragment to its Click method and later detaches them. The
 * constructor looks up each id in source and installs a forwarding listener, keeping the view in a
 * field so unbind can find it again. unbind rejects a second call by checking target, then removes
 * every listener. No fields of the fragment are set, since it declares no bound views.
 */
package com.velnevio.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class IndexTheme2Fragment_ViewBinding implements Unbinder {
  /**
   * Only tells a live binding from a cleared one. The listeners call the captured constructor
   * parameter, so nulling this field alone would not release the fragment.
   */
  public IndexTheme2Fragment target;

  public View inquiryView;
  public View violationView;
  public View guaranteeView;
  public View standardView;
  public View xianxingView;
  public View signView;
  public View gestureView;

  @UiThread
  public IndexTheme2Fragment_ViewBinding(final IndexTheme2Fragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with the quoted text in the error message, so each tile id must be
    // present in fragment_index_theme2.
    view = Utils.findRequiredView(source, R.id.ll_chaxun, "method 'Click'");
    inquiryView = view;
    // Debouncing drops taps that arrive before the main thread runs again, so a rapid double tap
    // calls Click once.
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
    // The fragment is read into a local before the field is cleared, so a later call finds null
    // and throws instead of repeating the cleanup.
    IndexTheme2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener frees the anonymous class holding the fragment; the field is then
    // nulled so the binding keeps no view alive.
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
