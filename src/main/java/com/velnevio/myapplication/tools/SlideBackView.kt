/*
 * Draws the swipe-back indicator: a filled bulge growing from the view's start edge, a circle at
 * its tip, and the arrow drawable inside the circle. A progress value from 0 to 1 drives every
 * part of the drawing. setProgress stores it and requests a layout, and onMeasure sizes the width
 * as maxWidth times progress. When the size changes, updatePath rebuilds the path, the circle
 * centre and the arrow bounds, and onDraw then paints them. animateBack takes progress back to 0
 * through the same setProgress route.
 */
package com.velnevio.myapplication.tools

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.core.content.ContextCompat
import com.carillegal.lvdanmei.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan

class SlideBackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val path = Path()
    private var circleX = 0f
    private var circleY = 0f

    private val progressInterpolator = DecelerateInterpolator()
    private val angleInterpolator: Interpolator = DecelerateInterpolator()

    private var progress: Float = 0f

    /**
     * SlideBackHelper.release reads this property. Assigning it stores the value without
     * requesting a layout, unlike setProgress.
     */
    var mProgress: Float
        get() = progress
        set(value) {
            progress = value
        }

    /**
     * Linear interpolation, for example lerp(0, 120, 0.5) is 60.
     */
    private fun lerp(a: Float, b: Float, t: Float) = a + (b - a) * t

    init {
        circlePaint.isAntiAlias = true
        circlePaint.isDither = true
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = SlideConfig.color

        pathPaint.isAntiAlias = true
        pathPaint.isDither = true
        pathPaint.style = Paint.Style.FILL
        pathPaint.color = SlideConfig.color

        // The drawable is kept in SlideConfig, so the first view loads it and later views reuse
        // it.
        if (SlideConfig.drawable == null) {
            SlideConfig.drawable = ContextCompat.getDrawable(
                context,
                R.drawable.swipe_vector_keyboard_arrow_left_gray
            )
        }

        // In the layout editor the view shows its fully extended state.
        if (isInEditMode) progress = 1f
    }

    fun setProgress(value: Float) {
        progress = value
        // The width depends on progress, so a layout pass is needed. The path is rebuilt only from
        // onSizeChanged.
        requestLayout()
    }

    private var animator: ValueAnimator? = null
    fun animateBack() {
        // cancel() returns Unit, so the run block builds the animator only on the first call.
        // Later calls cancel the existing animator and reuse it, and setFloatValues restarts it
        // from the current progress.
        animator?.cancel() ?: run {
            animator = ValueAnimator.ofFloat(progress, 0f).apply {
                interpolator = DecelerateInterpolator()
                duration = 200
                addUpdateListener {
                    val p = it.animatedValue
                    if (p is Float) {
                        setProgress(p)
                    }
                }
            }
        }
        animator?.setFloatValues(progress, 0f)
        animator?.start()
    }

    private fun setArrowBounds(x: Float, y: Float) {
        SlideConfig.drawable?.apply {
            // The arrow fills the circle's bounding square minus the padding on each side. A
            // radius of 70 and a padding of 10 give a 120-pixel square.
            val padding = SlideConfig.arrowPadding
            setBounds(
                (x - SlideConfig.circleRadius + padding).toInt(),
                (y - SlideConfig.circleRadius + padding).toInt(),
                (x + SlideConfig.circleRadius - padding).toInt(),
                (y + SlideConfig.circleRadius - padding).toInt()
            )
        }
    }

    private fun updatePath() {
        val progress = progress
        val interpolatedProgress = progressInterpolator.getInterpolation(progress)

        val height = height.toFloat()
        // Example at progress 0.5 with a height of 2000: shapeHeight is 1300, the tip x3 is 60,
        // and the circle centre sits one radius inside the tip at (-10, 650).
        val shapeHeight = lerp(height, SlideConfig.maxHeight.toFloat(), progress)

        val x3 = lerp(0f, SlideConfig.maxWidth.toFloat(), progress)
        val y3 = shapeHeight / 2

        val x2 = x3 - SlideConfig.circleRadius
        val y2 = y3

        val cubicX = SlideConfig.curveOffset.toFloat()

        circleX = x2
        circleY = y2

        path.reset()
        path.moveTo(0f, 0f)

        // 轮廓关于 y3 上下对称，曲线终点落在圆周上按角度偏移的位置
        val angle = Math.toRadians((SlideConfig.maxAngle * angleInterpolator.getInterpolation(interpolatedProgress)).toDouble())
        val angleXOffset = (cos(angle) * SlideConfig.circleRadius).toFloat()
        val angleYOffset = (sin(angle) * SlideConfig.circleRadius).toFloat()

        // The upper curve runs from the origin to the point on the circle above its centre. Its
        // control point is placed so that the end tangent has slope tan(angle).
        path.quadTo(
            lerp(0f, cubicX, interpolatedProgress),
            y3 - angleYOffset - ((x2 + angleXOffset - lerp(
                0f,
                cubicX,
                interpolatedProgress
            )) * tan(angle)).toFloat(),
            x2 + angleXOffset,
            y3 - angleYOffset
        )

        // y3 + y3 - v mirrors v across y3, which gives the matching point below the centre.
        path.lineTo(
            x2 + angleXOffset,
            y3 + y3 - (y3 - angleYOffset)
        )

        // The lower curve mirrors the upper one and ends at the bottom-left corner, (0,
        // shapeHeight).
        path.quadTo(
            lerp(0f, cubicX, interpolatedProgress),
            y3 + y3 - (y3 - angleYOffset - ((x2 + angleXOffset - lerp(
                0f,
                cubicX,
                interpolatedProgress
            )) * tan(angle)).toFloat()),
            0f,
            shapeHeight
        )

        setArrowBounds(x2, y2)
    }

    override fun onDraw(canvas: Canvas) {
        val checkPoint = canvas.save()
        // Shifts drawing by half of height minus shapeHeight to centre the shape vertically. With
        // a height of 2000 and a shapeHeight of 600, the shift is 700.
        canvas.translate(0f, lerp(height.toFloat(), SlideConfig.maxHeight.toFloat(), progress).let {
            (height - it) / 2
        })
        canvas.drawPath(path, pathPaint)
        canvas.drawCircle(circleX, circleY, SlideConfig.circleRadius, circlePaint)

        SlideConfig.drawable?.apply {
            canvas.save()
            // Clipping keeps the arrow inside the square set by setArrowBounds.
            canvas.clipRect(bounds)
            draw(canvas)
            canvas.restore()
        }
        canvas.restoreToCount(checkPoint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // The height wants one circle diameter plus padding. The width grows with progress, so
        // maxWidth 120 at progress 0.5 gives 60 plus padding. AT_MOST caps each value at the
        // offered size, EXACTLY takes the offered size, and any other mode takes the expected
        // value.
        val expectedHeight = (SlideConfig.circleRadius * 2 + paddingTop + paddingBottom).roundToInt()
        val expectedWidth = (SlideConfig.maxWidth * progress + paddingStart + paddingEnd).roundToInt()

        val resultWidth = when (widthMode) {
            View.MeasureSpec.AT_MOST -> min(expectedWidth, measuredWidth)
            View.MeasureSpec.EXACTLY -> measuredWidth
            else -> expectedWidth
        }
        val resultHeight = when (heightMode) {
            View.MeasureSpec.AT_MOST -> min(expectedHeight, measuredHeight)
            View.MeasureSpec.EXACTLY -> measuredHeight
            else -> expectedHeight
        }
        setMeasuredDimension(resultWidth, resultHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A progress change that leaves the rounded width the same does not rebuild the shape.
        updatePath()
    }
}
