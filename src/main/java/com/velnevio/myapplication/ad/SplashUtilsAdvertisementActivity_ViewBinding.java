/*
 * Finds the splash activity's fl_ad FrameLayout in the given view and stores it on the activity,
 * then clears that field on unbind. Unbinding twice throws.
 */
package com.velnevio.myapplication.ad;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;

public class SplashUtilsAdvertisementActivity_ViewBinding implements Unbinder {
  public SplashUtilsAdvertisementActivity target;

  @UiThread
  public SplashUtilsAdvertisementActivity_ViewBinding(SplashUtilsAdvertisementActivity target,
      View source) {
    this.target = target;

    // ButterKnife throws an exception naming the field when the view is missing or not a
    // FrameLayout.
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashUtilsAdvertisementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the field is cleared, so any later unbind hits the
    // already-cleared check.
    this.target = null;

    target.fl_ad = null;
  }
}
