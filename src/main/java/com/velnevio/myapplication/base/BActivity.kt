/*
 * Base activity that passes every touch event to TouchDispatcher together with a SlideBackHelper
 * created in onCreate, and hands super.dispatchTouchEvent over as a lambda for normal dispatch;
 * subclasses must call super.onCreate so the helper exists.
 */
package com.velnevio.myapplication.base

import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity

import com.velnevio.myapplication.tools.SlideBackHelper
import com.velnevio.myapplication.tools.TouchDispatcher

/**
 * desc   : 业务基类
 */
open class BActivity: AppCompatActivity() {

    /** 滑动返回 */
    var touchHelper: SlideBackHelper? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return TouchDispatcher.dispatchTouchEvent(touchHelper, ev) { super.dispatchTouchEvent(ev) }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        touchHelper = SlideBackHelper(this)
    }
}
