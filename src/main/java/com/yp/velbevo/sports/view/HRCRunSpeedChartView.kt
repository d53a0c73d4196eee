/*
 * Draws a run-speed trace on a TextureView from a background thread, shown as flat steps rather
 * than a sloped line. setData splits each Float reading into two queued steps with delays, a
 * main-looper Handler moves them one at a time into alreadyDataList, and run redraws the whole
 * list on every frame. Scales come from the surface size together with setXMax and setYMax.
 * ySportsRateMax starts at 0, so nothing is drawn until setYMax supplies a non-zero value. start5
 * begins drawing and release ends it.
 */
package com.yp.velbevo.sports.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.TextureView
import android.view.TextureView.SurfaceTextureListener

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil

class HRCRunSpeedChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextureView(context, attrs, defStyleAttr), SurfaceTextureListener,
    Runnable {


    private var drawThread: Thread? = null
    @Volatile
    private var running = false
    lateinit var curvePath: Path
    lateinit var curvePaint: Paint
    var mCanvas: Canvas? = null
    var mWidth = 0
    var mHeight = 0
    /**
     * Pixels per speed unit on y (height / ySportsRateMax) and per step on x (width /
     * (xSportsRateMax × 2)). drawCurve needs both to be non-zero.
     */
    var yInterval = 0f
    var xInterval = 0f


    /**
     * With the default 120 on x, the width holds 240 steps, which is also the history cap.
     */
    private var sampleCount = 2
    /**
     * Used until the second reading arrives, giving 4950 ms per step.
     */
    private var sampleIntervalMillis: Long = 9900
    private var lastUpdateTime: Long = 0

    private val handler: Handler


    init {
        this.surfaceTextureListener = this
        this.isOpaque = false
        initPaint()
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // One point per message, with the next delay taken from dataUpadateTimeList or 200
                // ms. The chain stops when notDataList empties.
                if (msg.what == 1001) {
                    var delayMillis: Long = 0
                    val number = notDataList.getOrNull(0)
                    val delayTime = dataUpadateTimeList.getOrNull(0)
                    if (number != null) {
                        // Taken on the view, which is the same lock run holds while drawing, so no
                        // point is added mid-frame.
                        synchronized(this@HRCRunSpeedChartView) {
                            alreadyDataList.add(number)
                        }
                        if (notDataList.size > 0) {
                            notDataList.removeAt(0)
                        }
                    }

                    if (delayTime == null) {
                        delayMillis = 200
                    } else {
                        delayMillis = delayTime
                        if (dataUpadateTimeList.size > 0) {
                            dataUpadateTimeList.removeAt(0)
                        }

                    }
                    //如果没有未更新的数据了 就不继续更新了
                    if (notDataList.isNotEmpty()) {
                        this.sendEmptyMessageDelayed(1001, delayMillis)
                    }
                }
            }
        }
    }


    var controlFactorX = 0f
    var controlFactorY = 0f
    var lengthOld = 0f
    var ySportsRateMax = 0f
    var xSportsRateMax = 120f

    var curveColorArray = IntArray(0)
    var notDataList = ArrayList<Float>()
    var dataUpadateTimeList = ArrayList<Long>()
    var alreadyDataList = ArrayList<Float>()
    var currentData = 0f
    var text = ""
    /**
     * Joins the drawing thread, retrying on interrupt, then clears it so start5 can create a new
     * one, and cancels queued step messages.
     */
    fun release() {
        stop()
        var retry: Boolean = true
        while (retry) {
            try {
                if (drawThread != null) {
                    drawThread!!.join()
                }
                retry = false
            } catch (e: InterruptedException) {
            }
        }
        drawThread = null
        try {
            mCanvas = null
            handler.removeMessages(1001)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Called from run under the view lock. Equal consecutive values extend a flat line, and a new
     * value starts a fresh segment at its own height, three steps back. For example, with
     * xInterval 10, a change at i = 5 moves to x 20 and following repeats draw on from there;
     * changes at i 0 to 2 start at x 0.
     */
    fun drawCurve(canvas: Canvas) {
        if (alreadyDataList.isNotEmpty()) {
            if (xInterval == 0f) return
            if (yInterval == 0f) return
            curvePath.reset()
            var lastValue = 0f
            for (i in 0..alreadyDataList.size - 1) {
                val number = alreadyDataList.getOrNull(i)
                if (number != null) {
                    val savePositionY = number
                    val x = i * xInterval
                    val y = (ySportsRateMax - savePositionY) * yInterval
                    if (lastValue == savePositionY) {
                        curvePath.lineTo(x, y)
                    }
                    else{
                        //数值变化时另起一段，起点回退三个点
                        val startX = if (i == 0 || i == 1 || i == 2) 0f else (i - 3) * xInterval
                        curvePath.moveTo(startX, y)
                        lastValue = savePositionY
                    }
                }
            }
            canvas.drawPath(curvePath, curvePaint)
            // More than 240 points (2 × 120) drops one per frame, so the trace scrolls.
            if (alreadyDataList.size > sampleCount * xSportsRateMax) {
                alreadyDataList.removeAt(0)
            }
        }
    }


    var valueAnimator: ValueAnimator? = null


    /**
     * Solid 6 sp stroke with no gradient or corner effect.
     */
    fun initPaint() {
        val paint = Paint()
        paint.color = Color.parseColor("#4060FF")
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = SizeUtils.sp2px(6f).toFloat()

        curvePaint = paint
        curvePath = Path()

    }

    /**
     * Starts drawing; a thread is created only when none is held.
     */
    fun start5() {
        running = true
        if (drawThread == null) {
            drawThread = Thread(this)
            drawThread!!.start()
        }
    }

    fun stop() {
        running = false
    }


    /**
     * xInterval is computed even while the y maximum is 0. With width 480 and the default 120, it
     * is 480 / 240 = 2.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        if (ySportsRateMax != 0f) {
            yInterval = BigDecimalUtil.divide(
                height.toDouble(), ySportsRateMax.toDouble(), 2
            ).toFloat()
        }
        if (xSportsRateMax == 0f) return
        xInterval =
            BigDecimalUtil.divide(mWidth.toDouble(), (xSportsRateMax * sampleCount).toDouble(), 2).toFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Ends the drawing loop before returning true, which lets TextureView release the
     * SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        release()
        return true
    }

    /**
     * Same scales as onSurfaceTextureAvailable, recomputed for the new size.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        if (ySportsRateMax != 0f) {
            yInterval = BigDecimalUtil.divide(
                height.toDouble(), ySportsRateMax.toDouble(), 2
            ).toFloat()
        }
        if (xSportsRateMax == 0f) return
        xInterval =
            BigDecimalUtil.divide(mWidth.toDouble(), (xSportsRateMax * sampleCount).toDouble(), 2).toFloat()

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    /**
     * Redraws without pause, holding the view lock across locking, drawing and posting the canvas.
     */
    override fun run() {
        while (running) {
            // Any exception is logged and the loop keeps drawing later frames.
            synchronized(this) {
                try {
                    mCanvas = lockCanvas()
                    val canvas = mCanvas
                    if (canvas != null) {
                        try {
                            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                            drawCurve(
                                canvas
                            )
                        } finally {
                            unlockCanvasAndPost(canvas)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Readings 3.0 then 4.0 queue 3.5 and 4.0. With calls 10 s apart, the interval is 9900 and
     * each step waits 4950 ms. The first reading ramps up from 0.
     */
    public fun setData(data: Float) {

        if (lastUpdateTime == 0L) {
            lastUpdateTime = TimeUtils.getNowMills()
        } else {
            val currentTime = TimeUtils.getNowMills()
            sampleIntervalMillis = currentTime - lastUpdateTime - 100
            lastUpdateTime = currentTime
        }
        val different = data - currentData
        val avg: Float = different / sampleCount
        for (i in 1..sampleCount) {
            notDataList.add((currentData + (avg * i)))
            dataUpadateTimeList.add(sampleIntervalMillis / sampleCount)
        }
        currentData = data
        if (!handler.hasMessages(1001)) {
            handler.sendEmptyMessageDelayed(1001, (sampleIntervalMillis / sampleCount))
        }
    }

    /**
     * Recomputes the x scale from the last known width. Before the surface exists, mWidth is 0, so
     * xInterval stays 0 until onSurfaceTextureAvailable recomputes it. A value of 0 keeps the old
     * interval.
     */
    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax
        if (xSportsRateMax == 0f) return
        xInterval =
            BigDecimalUtil.divide(mWidth.toDouble(), (xSportsRateMax * sampleCount).toDouble(), 2).toFloat()
    }

    /**
     * Sets the top of the y range, and values above it map to negative y, off the top of the view.
     * A value of 0 keeps the old yInterval.
     */
    fun setYMax(yMax: Float) {
        ySportsRateMax = yMax!!
        if (ySportsRateMax != 0f) {
            yInterval = BigDecimalUtil.divide(
                mHeight.toDouble(), ySportsRateMax.toDouble(), 2
            ).toFloat()
        }
    }


}
