/*
 * Connects ViolationActivity to its layout: the constructor looks up each required view in source
 * by id, casts it and stores it in the activity's fields. The three clickable views also get
 * debouncing listeners that forward to Click. It keeps its own references to those three views so
 * unbind can detach the listeners later. unbind clears the activity's fields and listeners and may
 * run once; a second call throws IllegalStateException.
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

public class ViolationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses that null as its already-unbound
   * marker.
   */
  private ViolationActivity target;

  /**
   * These three hold the clickable views so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View btnBuchongView;

  private View btnChaxunView;

  private View tvMoreView;

  @UiThread
  public ViolationActivity_ViewBinding(final ViolationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if source lacks the id or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.etFaDongJi = Utils.findRequiredViewAsType(source, R.id.et_fadongji, "field 'etFaDongJi'", EditText.class);
    target.etCheJia = Utils.findRequiredViewAsType(source, R.id.et_chejia, "field 'etCheJia'", EditText.class);
    // Clickable views are found and cast in two steps so the raw View can also take the listener;
    // the description names both the field and Click for error messages.
    view = Utils.findRequiredView(source, R.id.btn_buchong, "field 'btnBuchong' and method 'Click'");
    target.btnBuchong = Utils.castView(view, R.id.btn_buchong, "field 'btnBuchong'", TextView.class);
    btnBuchongView = view;
    // Each listener passes the tapped view on, letting Click tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chaxun, "field 'btnChaxun' and method 'Click'");
    target.btnChaxun = Utils.castView(view, R.id.btn_chaxun, "field 'btnChaxun'", TextView.class);
    btnChaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    target.llBuchong = Utils.findRequiredViewAsType(source, R.id.ll_buchong, "field 'llBuchong'", LinearLayout.class);
    target.llResultBottom = Utils.findRequiredViewAsType(source, R.id.ll_result_bottom, "field 'llResultBottom'", LinearLayout.class);
    target.llResultDetail = Utils.findRequiredViewAsType(source, R.id.ll_result_detail, "field 'llResultDetail'", LinearLayout.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
    target.llResultTop = Utils.findRequiredViewAsType(source, R.id.ll_result_top, "field 'llResultTop'", LinearLayout.class);
    target.tvFadongji = Utils.findRequiredViewAsType(source, R.id.tv_fadongji, "field 'tvFadongji'", TextView.class);
    target.tvChepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tvChepai'", TextView.class);
    target.tvChejia = Utils.findRequiredViewAsType(source, R.id.tv_chejia, "field 'tvChejia'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'Click'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above instead of
    // running again.
    this.target = null;

    target.etFaDongJi = null;
    target.etCheJia = null;
    target.btnBuchong = null;
    target.btnChaxun = null;
    target.llBuchong = null;
    target.llResultBottom = null;
    target.llResultDetail = null;
    target.llNoResult = null;
    target.llResultTop = null;
    target.tvFadongji = null;
    target.tvChepai = null;
    target.tvChejia = null;
    target.tvProvince = null;
    target.tvMore = null;
    target.express_container = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    btnBuchongView.setOnClickListener(null);
    btnBuchongView = null;
    btnChaxunView.setOnClickListener(null);
    btnChaxunView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
