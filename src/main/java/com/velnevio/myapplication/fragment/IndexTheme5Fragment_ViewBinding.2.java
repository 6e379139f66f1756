package com.velnevio.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

/**
 * Binds the seven entry views of the layout to IndexTheme5Fragment.Click. There is one instance
 * per inflated view, and it is released through unbind.
 */
public class IndexTheme5Fragment_ViewBinding implements Unbinder {
  public IndexTheme5Fragment target;

  public View viewChaxun;

  public View viewBiaozhun;

  public View viewBaozhengshu;

  public View viewWeizhang;

  public View viewXianxing;

  public View viewBiaozhi;

  public View viewShoushi;

  @UiThread
  public IndexTheme5Fragment_ViewBinding(final IndexTheme5Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_chaxun, "method 'Click'");
    viewChaxun = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier tap is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biaozhun, "method 'Click'");
    viewBiaozhun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baozhengshu, "method 'Click'");
    viewBaozhengshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weizhang, "method 'Click'");
    viewWeizhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xianxing, "method 'Click'");
    viewXianxing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biaozhi, "method 'Click'");
    viewBiaozhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoushi, "method 'Click'");
    viewShoushi = view;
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
    // Clearing target first means a second unbind fails with the exception instead of touching
    // views that are already nulled.
    IndexTheme5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops its captured reference to the fragment, so the views no longer
    // hold the fragment.
    viewChaxun.setOnClickListener(null);
    viewChaxun = null;
    viewBiaozhun.setOnClickListener(null);
    viewBiaozhun = null;
    viewBaozhengshu.setOnClickListener(null);
    viewBaozhengshu = null;
    viewWeizhang.setOnClickListener(null);
    viewWeizhang = null;
    viewXianxing.setOnClickListener(null);
    viewXianxing = null;
    viewBiaozhi.setOnClickListener(null);
    viewBiaozhi = null;
    viewShoushi.setOnClickListener(null);
    viewShoushi = null;
  }
}
