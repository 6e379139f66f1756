package com.velnevio.myapplication.tools

import android.view.MotionEvent

object TouchDispatcher {
    /**
     * 分发触摸事件的方法
     * @param slideBackHelper 用于处理滑动返回逻辑的帮助类实例，可为空
     * @param ev 触摸事件对象
     * @param activityDispatch Activity原本的分发逻辑
     * @return 如果事件被处理返回true，否则返回false
     */
    fun dispatchTouchEvent(
        slideBackHelper: SlideBackHelper?,
        ev: MotionEvent,
        activityDispatch: () -> Boolean
    ): Boolean {
        // 优先处理滑动返回
        return if (slideBackHelper?.onTouchEvent(ev) == true) {
            // Events the helper consumes never reach the activity; a null helper passes every event
            // through.
            true
        } else {
            activityDispatch()
        }
    }
}
