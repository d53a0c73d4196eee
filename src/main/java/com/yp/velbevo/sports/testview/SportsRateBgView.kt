/*
 * Draws the stage backgrounds behind a sports rate chart and scrolls them to the left in small
 * steps as new data arrives. setXMax, setYMax and onSizeChanged turn the axis maxima and view size
 * into pixels per unit; setStageData then uses those values to build one rounded rectangle and one
 * dashed recommendation line per stage. Each call to scheduleNextUpdate queues segmentCount delays
 * and starts a main-thread Handler chain, and each message shifts every rectangle and the dashed
 * path. onDetachedFromWindow stops the chain and clears the queue.
 */
package com.yp.velbevo.sports.testview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil

class SportsRateBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    var mWidth = 0
    var mHeight = 0

    var ySportsRateMax = 0f
    var yInterval = 0f

    var xSportsRateMax = 0f
    var xInterval = 0f

    val bgRectFList = arrayListOf<RectF>()
    var bgPaint = Paint()
    var stageList = arrayListOf<Int>()
    var stageRecommendList = arrayListOf<Float>()

    /**
     * With the default of 5, one data update scrolls the content in five steps.
     */
    private var segmentCount = 5  // 要滑动偏移成多少份
    private var pendingCount = 0
    /**
     * While this is false (inside onDraw), a roll step moves the shapes but does not call
     * invalidate.
     */
    private var isDrawing = true // 判断当前是在绘制还是在进行位置偏移
    private var updateInterval: Long = 900
    private var lastUpdateMillis: Long = 0

    // 每一次偏移前要等待的时间(ms)
    var dataUpadateTimeList = arrayListOf<Long>()

    fun cancelScheduledUpdates() {
        try {
            handler.removeMessages(MSG_ROLL)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main looper, so it mutates the same rectangles and path that onDraw reads, on
     * the same thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_ROLL) {
                pendingCount--

                var timeList = dataUpadateTimeList.getOrNull(0)

                if (!bgRectFList.isNullOrEmpty()) {
                    // For example, xInterval 10 and segmentCount 5 give -2.01 per step, so five
                    // steps move the content 10.05 px.
                    val xOffset = -(xInterval / segmentCount + 0.01f)
                    bgRectFList.forEachIndexed { index, rectF ->
                        rectF.offset(xOffset, 0f)
                    }
                    dashedLinePath.offset(xOffset, 0f)
                }

                if (isDrawing) {
                    invalidate()
                }

                // The delay for the next step is the head of the queue, read before it is removed;
                // it falls back to 200 ms when the queue is empty.
                if (timeList == null) {
                    timeList = 200L
                } else {
                    if (dataUpadateTimeList.size > 0) {
                        dataUpadateTimeList.removeAt(0)
                    }
                }
                // The chain ends once every queued step has run, and scheduleNextUpdate restarts
                // it.
                if (pendingCount > 0) {
                    sendEmptyMessageDelayed(MSG_ROLL, timeList)
                }
            }
        }
    }

    /**
     * bgList 每个阶段在 x 轴上所占的刻度数
     * dashedLineList 每个阶段的推荐值，按 y 轴位置绘制虚线
     * */
    fun setStageData(bgList: ArrayList<Int>, dashedLineList: ArrayList<Float>) {
        stageList.clear()
        stageList.addAll(bgList)

        stageRecommendList.clear()
        stageRecommendList.addAll(dashedLineList)

        bgRectFList.clear()
        dashedLinePath.reset()
        // xInterval, yInterval and mHeight must already be set, because the geometry is computed
        // here only once.
        if (!stageList.isNullOrEmpty()) {
            var leftX = 0f
            // The first stage is pushed right by half the x range, so it starts with a wider
            // block.
            val firstRightXFloatV = (xSportsRateMax / 2f) * xInterval

            stageList.forEachIndexed { index, stage ->
                val rightX = (stage - 2) * xInterval + leftX

                var newLeftX = stage * xInterval + leftX
                var newRightX = rightX
                // For example, xSportsRateMax 20, xInterval 10 and first stage 5 give an offset of
                // 100, a rectangle from 0 to 130, and a next stage starting at 150.
                if (index == 0) {
                    newLeftX += firstRightXFloatV
                    newRightX += firstRightXFloatV
                }

                val bgRectF = RectF(leftX, 0f, newRightX, mHeight.toFloat())

                bgRectFList.add(bgRectF)

                val stageRecommendFloatV = stageRecommendList.getOrNull(index)
                if (stageRecommendFloatV != null) {
                    // Y is inverted so that higher values sit nearer the top. For example,
                    // ySportsRateMax 200, yInterval 2 and a recommendation of 150 give y = 100.
                    dashedLinePath.moveTo(leftX, (ySportsRateMax - stageRecommendFloatV) * yInterval)
                    dashedLinePath.lineTo(
                        newRightX,
                        (ySportsRateMax - stageRecommendFloatV) * yInterval
                    )}
                leftX = newLeftX
            }


        }
    }

    // 在接收到数据时每次都计算下时间差，并给出是否要进行手动滑动
    fun scheduleNextUpdate() {
        // The first call only records the time and keeps the current updateInterval.
        if (lastUpdateMillis == 0L) {
            lastUpdateMillis = TimeUtils.getNowMills()
        } else {
            val nowMills = TimeUtils.getNowMills()
            // For example, calls 1100 ms apart give 1000 ms, which is queued as five steps of 200
            // ms.
            updateInterval = nowMills - lastUpdateMillis -100
            lastUpdateMillis = nowMills
        }

        for (i in 1..segmentCount) {
            dataUpadateTimeList.add(updateInterval / segmentCount)
        }
        pendingCount += segmentCount
        // A chain that is already running just picks up the newly added steps.
        if (!handler.hasMessages(MSG_ROLL)) {
            handler.sendEmptyMessageDelayed(MSG_ROLL, updateInterval / segmentCount)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelScheduledUpdates()
        pendingCount = 0
        dataUpadateTimeList.clear()
        // Resetting this makes the next scheduleNextUpdate treat its call as the first one again.
        lastUpdateMillis = 0
    }

    var dashedLinePaint = Paint()
    var dashedLinePath = Path()

    init {
        bgPaint.isAntiAlias = true
        bgPaint.color = ContextCompat.getColor(context, R.color.color_80000000)
        bgPaint.style = Paint.Style.FILL

        dashedLinePaint.isAntiAlias = true  //去掉锯齿
        dashedLinePaint.color = Color.WHITE  //画笔颜色
        dashedLinePaint.style = Paint.Style.STROKE  //画笔风格 空心
        dashedLinePaint.textSize = SizeUtils.sp2px(2f).toFloat()
        dashedLinePaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h

        // Unit sizes are computed with BigDecimalUtil.divide and a third argument of 2; a zero
        // maximum leaves the old interval in place.
        if (ySportsRateMax != 0f) {
            val divide = BigDecimalUtil.divide(mHeight.toFloat(), ySportsRateMax, 2)
            yInterval = divide.toFloat()
        }

        if (xSportsRateMax == 0f) {
            return
        }

        val divide = BigDecimalUtil.divide(mWidth.toFloat(), xSportsRateMax, 2)
        xInterval = divide.toFloat()

    }

    /**
     * Before layout mWidth is 0, so xInterval stays 0 until onSizeChanged recomputes it.
     */
    fun setXMax(xMax: Float) {
        this.xSportsRateMax = xMax
        if (xSportsRateMax == 0f) {
            return
        }

        val divide = BigDecimalUtil.divide(mWidth.toFloat(), xSportsRateMax, 2)
        xInterval = divide.toFloat()
    }


    fun setYMax(yMax: Float) {
        this.ySportsRateMax = yMax
        if (ySportsRateMax == 0f) {
            return
        }

        val divide = BigDecimalUtil.divide(mHeight.toFloat(), ySportsRateMax, 2)
        yInterval = divide.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        isDrawing = false

        if (!bgRectFList.isNullOrEmpty()) {
            bgRectFList.forEach { rectF ->
                canvas.drawRoundRect(rectF, 8f, 8f, bgPaint)
            }
        }
        canvas.drawPath(dashedLinePath, dashedLinePaint)

        isDrawing = true

    }

    companion object {
        const val MSG_ROLL = 1001
    }

}
