/*
 * Stores the pager and bottom bar of a MainTheme3Activity's layout in its fields; each lookup
 * throws IllegalStateException if the id is missing or the type does not match, and unbind nulls
 * both fields, throwing if it has already run.
 */
package com.velnevio.myapplication;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.carillegal.lvdanmei.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velnevio.myapplication.view.MyViewpager;

public class MainTheme3Activity_ViewBinding implements Unbinder {

   public MainTheme3Activity target;

  @UiThread
   public MainTheme3Activity_ViewBinding(MainTheme3Activity target, View source) {
    this.target = target;

    target.mainFragment = Utils.findRequiredViewAsType(source, R.id.main_fragment, "field 'mainFragment'", MyViewpager.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
   public void unbind() {
    MainTheme3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragment = null;
    target.bottomView = null;
  }
}
