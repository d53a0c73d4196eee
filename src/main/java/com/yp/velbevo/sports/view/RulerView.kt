/*
 * A horizontal ruler picker. Ticks are laid out one unitSpacing apart, three per whole value, and
 * shifted by scrollOffset, which runs from minOffset up to 0, so the tick under the view's center
 * gives the current value. Touch drags and Scroller flings both turn x movement into scrollDelta.
 * applyScrollDelta folds that delta into the offset and a fractional value while moving, and
 * snapToStep rounds to the nearest whole value when a gesture or fling ends. onDraw redraws ticks,
 * labels and the center indicator from scrollOffset alone, and listeners hear each change with an
 * isMoving flag.
 */
package com.yp.velbevo.sports.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller

import com.blankj.utilcode.util.ConvertUtils

import kotlin.math.abs
import kotlin.math.round

class RulerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives the value under the center mark; isMoving is true for in-gesture updates and false
     * once snapped or idle.
     */
    fun interface OnValueChangeListener {
        fun onValueChanged(value: Float, isMoving: Boolean)
    }

    private var valueListener: OnValueChangeListener? = null
    /**
     * Horizontal shift of tick 0 relative to the center, in pixels; zero means minValue is
     * centered, and more negative offsets show larger values.
     */
    private var scrollOffset = 0f
    private var primaryGradient: LinearGradient? = null
    private var translucentGradient: LinearGradient? = null
    private var minFlingVelocity = 0
    private lateinit var scroller: Scroller
    private var velocityTracker: VelocityTracker? = null
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var unitSpacing: Int = 0
    private var bigTickHeight: Int = 0
    private var smallTickHeight: Int = 0
    private var tickWidth: Int = 0
    private var labelMarginTop: Int = 0
    private var textHeight = 0f
    private var indicatorWidth = 0f

    private val primaryColor = Color.parseColor("#14C8C8")
    private val primaryColorTranslucent = Color.parseColor("#8014C8C8")
    private val secondaryColor = Color.parseColor("#4060FF")
    private val secondaryColorTranslucent = Color.parseColor("#804060FF")
    private lateinit var textPaint: Paint
    private lateinit var linePaint: Paint
    private lateinit var indicatorPaint: Paint
    private lateinit var nearCenterPaint: Paint

    /**
     * Changing either bound recomputes the tick count and offset limit, clamps the current value
     * into the new range and moves the offset to match, without notifying the listener.
     */
    var maxValue: Float = 100f
        set(value) {
            field = value
            updateRange()
            rawValue = rawValue.coerceIn(minValue, maxValue)
            syncOffsetToValue()
            invalidate()
        }
    /**
     * Both come from updateRange: the number of ticks, one per third of a value plus the end tick,
     * and the most negative allowed scrollOffset.
     */
    private var scaleCount = 0
    private var minOffset: Float = 0f

    var minValue: Float = 0f
        set(value) {
            field = value
            updateRange()
            rawValue = rawValue.coerceIn(minValue, maxValue)
            syncOffsetToValue()
            invalidate()
        }

    /**
     * lastTouchX is the last x seen from touch or from the Scroller, and scrollDelta is the latest
     * x change still to apply; touch handling, flinging and snapping all share them.
     */
    private var lastTouchX = 0
    private var isDragging = false
    private var scrollDelta = 0
    private var stepValue = 1
    private var rawValue = 0f

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        valueListener = listener
    }

    init {
        initialize(context)
    }

    /**
     * Moves the ruler by scrollDelta and clamps it to the range; a positive delta shifts the ticks
     * left and raises the value. Reaching either end stops any fling.
     */
    private fun applyScrollDelta() {
        scrollOffset -= scrollDelta
        scrollOffset = scrollOffset.coerceIn(minOffset, 0f)
        if (scrollOffset == minOffset || scrollOffset == 0f) {
            scrollDelta = 0
            scroller.forceFinished(true)
        }

        // The value follows the nearest tick, so with stepValue 1 it moves in thirds while
        // dragging. For example, with unitSpacing 36 and offset -250, 250/36≈6.94 rounds to 7, so
        // the value is minValue + 7/3 ≈ minValue + 2.33.
        val currentPosition = abs(scrollOffset) / unitSpacing
        rawValue = minValue + round(currentPosition) * stepValue / 3f
        notifyValueChanged(true)
        postInvalidate()
    }

    fun getCurrentValue(): Float = rawValue

    /**
     * Rounds to a whole value and sets the offset directly, with no animation or listener
     * callback; unitSpacing * 3 is the width of one whole value.
     */
    fun setCurrentValue(value: Float) {
        val clampedValue = value.coerceIn(minValue, maxValue)
        val roundedValue = round(clampedValue)
        rawValue = roundedValue
        scrollOffset = -(rawValue - minValue) * unitSpacing * 3
        invalidate()
    }

    /**
     * Applies any pending delta, then rounds the offset to the nearest whole value (a multiple of
     * three ticks) and reports it as settled.
     */
    private fun snapToStep() {
        scrollOffset -= scrollDelta
        scrollOffset = scrollOffset.coerceIn(minOffset, 0f)

        val finalOffset = scrollOffset
        // Resetting lastTouchX to 0 matches the Scroller start x of 0 in startFling, which runs
        // right after this on touch release.
        lastTouchX = 0
        scrollDelta = 0

        // For example, with unitSpacing 36 and offset -250: 250/108≈2.31 rounds to 2, steps is 6,
        // the value becomes minValue + 2 and the offset -216.
        val steps = round(abs(finalOffset) / (unitSpacing * 3)) * 3
        rawValue = minValue + steps / 3f
        scrollOffset = -steps * unitSpacing
        notifyValueChanged(false)
        postInvalidate()
    }

    private fun notifyValueChanged(isMoving: Boolean) {
        valueListener?.onValueChanged(rawValue, isMoving)
    }

    /**
     * Flings horizontally from x 0 at the release velocity in pixels per second, with no Scroller
     * bounds. The range limit comes from the clamp in applyScrollDelta, which ends the fling at
     * either end, where the offset already sits on a whole value.
     */
    private fun startFling() {
        velocityTracker!!.computeCurrentVelocity(1000)
        val velocity = velocityTracker!!.xVelocity
        if (abs(velocity) > minFlingVelocity) {
            scroller.fling(
                0, 0, velocity.toInt(), 0, Int.MIN_VALUE, Int.MAX_VALUE, 0, 0
            )
        }
    }

    /**
     * Runs as the view draws while a fling is active. Each frame feeds the Scroller's x change
     * into the offset, and the frame that reaches finalX snaps to a whole value.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            if (scroller.currX == scroller.finalX) {
                scrollDelta = lastTouchX - scroller.currX
                snapToStep()
            } else {
                val currentX = scroller.currX
                scrollDelta = lastTouchX - currentX
                applyScrollDelta()
                lastTouchX = currentX
            }
        } else if (!isDragging) {
            // This also runs on every idle pass outside a drag, so listeners can receive the same
            // value repeatedly with isMoving false.
            notifyValueChanged(false)
        }
    }

    /**
     * Converts dp sizes to pixels and sets up the paints; textHeight is the full ascent-to-descent
     * height used to place labels. updateRange must come after unitSpacing is set, because
     * minOffset depends on it.
     */
    private fun initialize(context: Context) {
        scroller = Scroller(context)
        minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity

        unitSpacing = ConvertUtils.dp2px(12f)
        tickWidth = ConvertUtils.dp2px(4f)
        bigTickHeight = ConvertUtils.dp2px(32f)
        smallTickHeight = ConvertUtils.dp2px(16f)
        labelMarginTop = ConvertUtils.dp2px(8f)
        indicatorWidth = ConvertUtils.dp2px(4f).toFloat()

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = ConvertUtils.dp2px(14f).toFloat()
            color = Color.parseColor("#999999")
        }
        val metrics: Paint.FontMetrics = textPaint.fontMetrics
        textHeight = metrics.descent - metrics.ascent

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#AAAAAA")
        }

        indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        nearCenterPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        updateRange()
    }

    /**
     * Inverse of the value formula in applyScrollDelta: each whole value spans three ticks.
     */
    private fun syncOffsetToValue() {
        scrollOffset = -(rawValue - minValue) * unitSpacing * 3
    }

    /**
     * For example, minValue 0 and maxValue 100 give 301 ticks and minOffset -300 * unitSpacing;
     * toInt truncates fractional spans.
     */
    private fun updateRange() {
        scaleCount = ((maxValue - minValue) * 3).toInt() + 1
        minOffset = -((maxValue - minValue) * 3).toInt() * unitSpacing.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Tick i sits at scrollOffset + centerX + i * unitSpacing, so the tick at index
        // -scrollOffset / unitSpacing lines up with the center indicator.
        val centerX = viewWidth / 2f
        val indicatorLength = bigTickHeight.toFloat()
        val labelBaseY = indicatorLength + labelMarginTop
        val halfTickWidth = tickWidth / 2f

        // 绘制刻度线和文本
        for (i in 0 until scaleCount) {
            val xPos = scrollOffset + centerX + i * unitSpacing
            // Ticks more than one spacing outside the view are skipped.
            if (xPos < -unitSpacing || xPos > viewWidth + unitSpacing) continue

            // Alpha falls with the cube of (1 - distance ratio). A tick halfway between the center
            // and the edge gets 255 * 0.125 = 31, and at or beyond the edge it gets 0.
            val distanceRatio = (abs(xPos - centerX) / centerX)
            val alphaRatio = (1f - distanceRatio).coerceIn(0f, 1f)
            val alpha = (255 * alphaRatio * alphaRatio * alphaRatio).toInt()
            // Every third tick, starting at index 0, is a tall labeled tick for a whole value.
            val isBigTick = i % 3 == 0

            val tickHeight = if (isBigTick) bigTickHeight else smallTickHeight
            val textY = if (isBigTick) labelBaseY else 0f

            // Short ticks within 12% of the half-width from the center use the indicator gradient
            // instead of the faded gray.
            if (!isBigTick && distanceRatio < 0.12f) {
                val red =
                    Color.red(primaryColor) + (Color.red(secondaryColor) - Color.red(primaryColor)) * distanceRatio
                val green =
                    Color.green(primaryColor) + (Color.green(secondaryColor) - Color.green(primaryColor)) * distanceRatio
                val blue =
                    Color.blue(primaryColor) + (Color.blue(secondaryColor) - Color.blue(primaryColor)) * distanceRatio

                nearCenterPaint.shader = primaryGradient

                val left = xPos - halfTickWidth
                val right = xPos + halfTickWidth
                val bottom = tickHeight.toFloat()

                canvas.drawRoundRect(
                    left, 0f, right, bottom, halfTickWidth, halfTickWidth, nearCenterPaint
                )
            } else {
                linePaint.alpha = alpha

                val left = xPos - halfTickWidth
                val right = xPos + halfTickWidth
                val bottom = tickHeight.toFloat()

                canvas.drawRoundRect(
                    left, 0f, right, bottom, halfTickWidth, halfTickWidth, linePaint
                )
            }

            // 文本绘制
            if (isBigTick) {
                // i is a multiple of 3 here, so i / 3 is the whole value this tick marks.
                val value = (minValue + i / 3).toInt().toString()
                textPaint.alpha = alpha
                val textWidth = textPaint.measureText(value)
                val textX = xPos - textWidth / 2
                // The label starts labelMarginTop below the tall ticks; its baseline sits one text
                // height lower, raised by 4dp.
                val textYPos = textY + textHeight - ConvertUtils.dp2px(
                    4f
                ) // 调整文本Y位置
                canvas.drawText(value, textX, textYPos, textPaint)
            }
        }

        // 绘制渐变指示线
        val indicatorTop = -indicatorLength / 6f
        // The indicator extends a sixth of the tall tick height beyond both ends, the same span
        // the gradient covers from onSizeChanged.
        val indicatorBottom = indicatorLength + indicatorLength / 6f
        val lineX = viewWidth / 2f
        val indicatorHalfWidth = indicatorWidth / 2f

        indicatorPaint.shader = primaryGradient
        canvas.drawRoundRect(
            lineX - indicatorHalfWidth,
            indicatorTop,
            lineX + indicatorHalfWidth,
            indicatorBottom,
            halfTickWidth,
            halfTickWidth,
            indicatorPaint
        )
        indicatorPaint.shader = null
    }

    /**
     * Rebuilds the vertical gradients on the new center line. A zero width or height keeps the
     * previous ones, and until the first size change they are null.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            viewWidth = w
            viewHeight = h
            val indicatorTop = -bigTickHeight / 6f
            val indicatorBottom = bigTickHeight + bigTickHeight / 6f
            primaryGradient = LinearGradient(
                viewWidth / 2f,
                indicatorTop,
                viewWidth / 2f,
                indicatorBottom,
                intArrayOf(primaryColor, secondaryColor),
                null,
                Shader.TileMode.CLAMP
            )
            translucentGradient = LinearGradient(
                viewWidth / 2f,
                indicatorTop,
                viewWidth / 2f,
                indicatorBottom,
                intArrayOf(primaryColorTranslucent, secondaryColorTranslucent),
                null,
                Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * Dragging moves the ruler by the finger's x change; release or cancel snaps to a whole value
     * and may then start a fling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops any running fling so the finger takes over from the current position.
                scroller.forceFinished(true)
                isDragging = true
                lastTouchX = x
                scrollDelta = 0
                lastTouchX = x
            }

            MotionEvent.ACTION_MOVE -> {
                scrollDelta = lastTouchX - x
                applyScrollDelta()
                lastTouchX = x
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Read before snapToStep clears scrollDelta; a release whose last move had no x
                // change counts as a click.
                val hasScrolled = scrollDelta != 0
                isDragging = false
                snapToStep()
                startFling()
                if (!hasScrolled) {
                    performClick()
                }
                return false
            }

            else -> {
                lastTouchX = x
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
