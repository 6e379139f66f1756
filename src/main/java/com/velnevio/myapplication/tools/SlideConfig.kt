/*
 * Holds mutable settings that SlideBackHelper and SlideBackView share. Lengths are in pixels, and
 * a change applies to gestures and drawing that read it afterwards.
 */
package com.velnevio.myapplication.tools

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

object SlideConfig{
    /**
     * 最大滑动距离
     */
    var maxDistance: Float = 300f


    /**
     * Multiplies finger travel before it is compared with maxDistance. With 0.5 the finger must
     * move 600 px to reach full progress.
     */
    var dragRatio = 0.5f

    /**
     *触发像素范围，屏幕宽*ratio，默认屏幕宽度5%
     */
    var edgeRatio = 0.05

    /**
     * 遮罩颜色
     */
    @ColorInt
    var color = Color.parseColor("#000000")

    /**
     * 圆半径
     */
    var circleRadius = 70f

    /**
     * arrow padding
     */
    var arrowPadding = 10

    /**
     * 最大宽度
     */
    var maxWidth = 120

    /**
     * 最大高度
     */
    var maxHeight = 600

    /**
     * 最大角度
     */
    var maxAngle = 45

    /**
     * 曲线偏移
     */
    var curveOffset = 20

    /**
     * 箭头drawable
     */
    var drawable: Drawable? = null


}
