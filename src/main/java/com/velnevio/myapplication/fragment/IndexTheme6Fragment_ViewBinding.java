/*
 * Binds the seven menu rows of IndexTheme6Fragment's layout to its Click method, and later undoes
 * that binding. The constructor looks up each row by id, keeps the view in a field and gives it a
 * debouncing listener that forwards the clicked view to Click. unbind walks the same fields,
 * removes each listener and drops the reference. target also acts as a flag: it is non-null only
 * between construction and the first unbind.
 */
package com.velnevio.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class IndexTheme6Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value here is what makes a second unbind fail.
   */
  public IndexTheme6Fragment target;

  /**
   * Each view field is kept only so that unbind can remove that view's listener.
   */
  public View viewChaxun;

  public View viewBiaozhun;

  public View viewBaozhengshu;

  public View viewWeizhang;

  public View viewXianxing;

  public View viewBiaozhi;

  public View viewShoushi;

  @UiThread
  public IndexTheme6Fragment_ViewBinding(final IndexTheme6Fragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_chaxun, "method 'Click'");
    viewChaxun = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v instead of a fixed id lets one Click method tell all the rows apart.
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
    IndexTheme6Fragment target = this.target;
    // Reads target into a local so the check and the clearing use one value; a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener captured target, so removing it stops the view from keeping the
    // fragment reachable.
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
