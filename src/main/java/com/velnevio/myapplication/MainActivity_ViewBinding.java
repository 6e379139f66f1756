/*
 * Wires a MainActivity to its inflated layout. The constructor finds the four tab icon and label
 * views by id, stores them in the activity's public fields, and routes taps on the three tab
 * containers to onClicked. unbind undoes this once and throws if it is called again.
 */
package com.velnevio.myapplication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class MainActivity_ViewBinding implements Unbinder {

   /**
    * unbind sets this to null, and that is how a repeated unbind is detected.
    */
   public MainActivity target;

  /**
   * These container views are kept only so unbind can remove their click listeners.
   */
  public View viewTabOne;

  public View viewTabThree;

  public View viewTabFive;

  @UiThread
   public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is not found under
    // source or the view is not of the given type.
    target.ivTabOne = Utils.findRequiredViewAsType(source, R.id.iv_tab_one, "field 'ivTabOne'", ImageView.class);
    target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tvTabOne'", TextView.class);
    target.ivTabFive = Utils.findRequiredViewAsType(source, R.id.iv_tab_five, "field 'ivTabFive'", ImageView.class);
    target.tvTabFive = Utils.findRequiredViewAsType(source, R.id.tv_tab_five, "field 'tvTabFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_one, "method 'onClicked'");
    viewTabOne = view;
    // DebouncingOnClickListener drops a click that follows another before clicks are re-enabled on
    // the main thread; the tapped view is passed on so the switch in onClicked can read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_three, "method 'onClicked'");
    viewTabThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_five, "method 'onClicked'");
    viewTabFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
   public void unbind() {
    MainActivity target = this.target;
    // target is cleared before anything else, so every later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabOne = null;
    target.tvTabOne = null;
    target.ivTabFive = null;
    target.tvTabFive = null;

    // Removing the listeners drops the reference to the activity that they captured, so the
    // container views no longer hold it.
    viewTabOne.setOnClickListener(null);
    viewTabOne = null;
    viewTabThree.setOnClickListener(null);
    viewTabThree = null;
    viewTabFive.setOnClickListener(null);
    viewTabFive = null;
  }
}
