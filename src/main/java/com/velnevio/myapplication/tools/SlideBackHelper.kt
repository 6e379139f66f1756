/*
 * Turns edge swipes on an activity into back navigation and draws an arrow overlay while the swipe
 * lasts. The helper adds a SlideBackView to the window's decor view. onTouchEvent receives each
 * touch event and starts a swipe when the finger goes down near the left or right edge. It then
 * maps horizontal travel to a progress from 0 to 1 on that view. On lift or cancel it calls
 * release, which triggers onBackPressed once progress reaches half and animates the arrow away.
 * swipingLeft and swipingRight carry the gesture between events.
 */
package com.velnevio.myapplication.tools

import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

class SlideBackHelper(private val mActivity: Activity) {
    private val slideBackView: SlideBackView = SlideBackView(mActivity)
    private val screenWidth: Int

    private var startX = 0f

    var enabled: Boolean = true

    init {
        val windowContent = (mActivity.window.decorView as FrameLayout)
        windowContent.addView(
            slideBackView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        screenWidth = mActivity.resources.displayMetrics.widthPixels
    }

    private var swipingLeft = false
    private var swipingRight = false

    /**
     * 处理手势滑动，是否需要拦截事件
     */
    fun onTouchEvent(ev: MotionEvent): Boolean {
        //关闭时
        if (!enabled) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.rawX
                // With edgeRatio 0.05 on a 1080-pixel screen, a touch down below x 54 starts a
                // left swipe and one above x 1026 starts a right swipe.
                if (ev.rawX < screenWidth * SlideConfig.edgeRatio) {
                    showArrow(true, ev.rawY)
                    swipingLeft = true
                } else if (ev.rawX > screenWidth * (1 - SlideConfig.edgeRatio)) {
                    showArrow(false, ev.rawY)
                    swipingRight = true
                }
                // Returning true claims the gesture. A touch down elsewhere falls through to
                // false.
                if (swipingLeft || swipingRight) return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (swipingLeft || swipingRight) {
                    val deltaX = abs(ev.rawX - startX)
                    val progress = deltaX * SlideConfig.dragRatio
                    // With 400 px of travel, dragRatio 0.5 gives 200, and 200 / maxDistance 300
                    // gives progress 0.67. Travel of 600 px or more caps progress at 1.
                    updateProgress(if (progress >= SlideConfig.maxDistance) 1f else progress / SlideConfig.maxDistance)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (swipingLeft || swipingRight) {
                    release()
                    swipingLeft = false
                    swipingRight = false
                }
            }
        }
        return false
    }

    //手指释放
    fun release() {
        if (slideBackView.mProgress >= 0.5) {
            mActivity.onBackPressed()
            // The arrow is hidden only if back finished the activity. Otherwise it stays visible
            // while animateBack shrinks it.
            if (mActivity.isFinishing) {
                slideBackView.visibility = View.GONE
            }
        }
        slideBackView.animateBack()
    }

    //更新滑动距离
    fun updateProgress(progress: Float) {
        slideBackView.setProgress(progress)
    }

    /**
     * 显示动画箭头
     */
    fun showArrow(left: Boolean, touchY: Float) {
        slideBackView.visibility = View.VISIBLE
        slideBackView.rotation = if (left) 0f else 180f
        slideBackView.translationY = touchY - slideBackView.height / 2
        val layoutParams = slideBackView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = if (left) Gravity.START else Gravity.END
        slideBackView.layoutParams = layoutParams
    }
}
