/*
 * Binds a MineFragment's three text views and seven clickable views from an inflated layout, then
 * undoes those bindings. The constructor finds each view in source and writes the text views
 * straight into the fragment. It keeps each clickable view in a field of its own so that unbind
 * can later detach its listener. Six of the clickable views call the fragment's Click(View), and
 * the beian view calls beian(). unbind may run only once, and afterwards the fragment's bound
 * fields are null.
 */
package com.velnevio.myapplication.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public View viewFankui;

  public View viewYinsi;

  public View viewXieyi;

  public View viewGeren;

  public View viewSdk;

  public View viewCleanCache;

  public View viewBeian;

  /**
   * Each find call throws if its id is absent from source, so the layout must contain all ten ids;
   * the quoted strings only name the member in that error.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fankui, "method 'Click'");
    viewFankui = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One handler serves six views, so the fragment must tell them apart by the id of v.
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'Click'");
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'Click'");
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_geren, "method 'Click'");
    viewGeren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sdk, "method 'Click'");
    viewSdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'Click'");
    viewCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    // Only tv_beian goes to beian(), which gets no view argument.
    view = Utils.findRequiredView(source, R.id.tv_beian, "method 'beian'");
    viewBeian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.beian();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared first, so a second unbind fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCache = null;
    target.tvVersion = null;

    // Each listener is removed before its reference is dropped, so the view stops holding an
    // anonymous listener that captures the fragment.
    viewFankui.setOnClickListener(null);
    viewFankui = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewGeren.setOnClickListener(null);
    viewGeren = null;
    viewSdk.setOnClickListener(null);
    viewSdk = null;
    viewCleanCache.setOnClickListener(null);
    viewCleanCache = null;
    viewBeian.setOnClickListener(null);
    viewBeian = null;
  }
}
