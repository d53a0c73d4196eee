/*
 * Draws a scrolling heart-rate line on a TextureView from a background thread. setData splits each
 * reading into five evenly spaced steps with matching delays and queues them. A main-looper
 * Handler moves one step at a time into alreadyDataList, and drawCurve turns that list into a
 * gradient path on every frame. originalDataList collects raw readings so that every 30 of them
 * produce an average for hrcHeartAverageListener. The surface callbacks supply the scales, start4
 * begins the drawing loop, and release ends it and cancels pending steps.
 */
package com.yp.velbevo.sports.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Shader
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

import listener.HeartAverageListener

class HRCHeartChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextureView(context, attrs, defStyleAttr), SurfaceTextureListener,
    Runnable {


    /**
     * Drawing-loop thread, kept until release joins it, so start4 never creates a second one while
     * it is held.
     */
    private var drawThread: Thread? = null
    /**
     * Written from other threads and read by the drawing thread, so it is volatile; clearing it
     * lets run exit after the current frame.
     */
    @Volatile
    private var running = false
    lateinit var curvePath: Path
    lateinit var curvePaint: Paint
    var mCanvas: Canvas? = null
    var mWidth = 0
    var mHeight = 0
    /**
     * Pixels per heart-rate unit on y and per queued step on x. Both stay 0 until the surface
     * reports its size, and drawCurve draws nothing while either is 0.
     */
    var yInterval = 0f
    var xInterval = 0f
    var heartAverageValue = 0//心率平均值


    /**
     * Each reading becomes this many drawn steps. It also sets the x scale (30 × 5 = 150 steps
     * across the width) and the 150-point history cap.
     */
    private var sampleCount = 5//采样数
    /**
     * Gap between the last two setData calls less 100 ms. Until a second reading arrives, 900 is
     * used, which gives 180 ms per step.
     */
    private var sampleIntervalMillis: Long = 900 //数据采样时间
    private var lastUpdateTime: Long = 0//上一次更新数据时间
    var hrcHeartAverageListener: HeartAverageListener?=null

    var curveColorArray = IntArray(0)
    /**
     * Main-looper handler that feeds queued steps into the curve one at a time through message
     * 1001.
     */
    private val handler: Handler


    init {
        this.surfaceTextureListener = this
        this.isOpaque = false
        initPaint()
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Each message moves the head of notDataList into alreadyDataList and schedules
                // the next message with that step's own delay, or 200 ms if none is queued. The
                // chain ends once notDataList is empty.
                if (msg.what == 1001) {
                    var delayMillis: Long = 0
                    val number = notDataList.getOrNull(0)
                    val delayTime = dataUpadateTimeList.getOrNull(0)
                    if (number != null) {
                        // Locked on alreadyDataList because drawCurve reads the list on the
                        // drawing thread under the same lock.
                        synchronized(alreadyDataList) { alreadyDataList.add(number) }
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

    var ySportsRateMax = 200f//心率最大值
    var xSportsRateMax = 30f//x最大位置点数量

    var notDataList = ArrayList<Int>()//接收到的数据放入到未画到曲线里的数据列表
    /**
     * Delay for each queued step, kept index-aligned with notDataList: setData adds both together
     * and the handler removes both together.
     */
    var dataUpadateTimeList = ArrayList<Long>()
    var alreadyDataList = ArrayList<Int>()//已画到曲线里的数据列表
    var originalDataList = ArrayList<Int>()//接收到的数据缓存列表  用来计算当前心率速率平均值
    var currentData = 0
    /**
     * Stops the loop and waits for the drawing thread to finish, retrying the join if interrupted.
     * It then drops the thread so start4 can create a new one, and cancels pending step messages.
     * A second call finds no thread and only cancels messages.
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

    fun drawCurve(canvas: Canvas) {
        // The lock keeps the handler from appending while the path is built.
        synchronized(alreadyDataList) {
        if (alreadyDataList.isNotEmpty()) {
            if (xInterval == 0f) return
            if (yInterval == 0f) return
            curvePath.reset()
            val first = alreadyDataList.firstOrNull()
            curvePath.moveTo(
                0f, if (first != null) (ySportsRateMax - first) * yInterval else 0f
            )
            // A larger value gives a smaller y, so higher heart rates sit nearer the top. The
            // height spans 155 units (200 down to 45), as the background grid does: with height
            // 310, yInterval is 2.0 and a value of 150 is drawn at y 100.
            for (i in 0..alreadyDataList.size - 1) {
                val number = alreadyDataList.getOrNull(i)
                if (number != null) {
                    val x = i * xInterval
                    val y = (ySportsRateMax - number) * yInterval
                    curvePath.lineTo(x, y)
                }
            }
            canvas.drawPath(curvePath, curvePaint)
            // Once more than 150 points are held, one is dropped per frame, so the line scrolls
            // left and stays within the width.
            if (alreadyDataList.size > sampleCount * 30) {
                alreadyDataList.removeAt(0)
            }
        }
        }
    }


    /**
     * Round-capped 2 sp stroke, with CornerPathEffect rounding the joins between steps. The two
     * colours become a top-to-bottom gradient once the height is known.
     */
    fun initPaint() {
        curveColorArray = intArrayOf(
            java.lang.Integer.valueOf(Color.parseColor("#FF665E")), java.lang.Integer.valueOf(
                Color.parseColor("#F299D2")
            )
        )
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = SizeUtils.sp2px(2f).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND;
        paint.pathEffect = CornerPathEffect(30f)
        curvePaint = paint
        curvePath = Path()

    }

    /**
     * Starts drawing; a thread is created only when none is held.
     */
    fun start4() {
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
     * With width 300, xInterval is 300 / 150 = 2 px per step. The gradient is built here because
     * it spans the exact surface height.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        if (ySportsRateMax != 0f) {
            yInterval = BigDecimalUtil.divide(
                height.toDouble(), 155.0, 2
            ).toFloat()
        }
        if (xSportsRateMax != 0f) {
            xInterval =
                BigDecimalUtil.divide(mWidth.toDouble(), (xSportsRateMax * sampleCount).toDouble(), 2).toFloat()
        }
        curvePaint.shader = LinearGradient(
            0f, 0f, 0f, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Stops and joins the drawing thread before returning true, which lets TextureView release the
     * SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        release()
        return true
    }

    /**
     * Same scale and gradient as onSurfaceTextureAvailable, recomputed for the new size.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        if (ySportsRateMax != 0f) {
            yInterval = BigDecimalUtil.divide(
                height.toDouble(), 155.0, 2
            ).toFloat()
        }
        if (xSportsRateMax != 0f) {
            xInterval =
                BigDecimalUtil.divide(mWidth.toDouble(), (xSportsRateMax * sampleCount).toDouble(), 2).toFloat()
        }
        curvePaint.shader = LinearGradient(
            0f, 0f, 0f, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP
        )

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    /**
     * Redraws with no pause between frames: each pass clears the canvas to transparent and draws
     * the whole curve. The view lock is held for the frame, and exceptions are dropped silently so
     * the loop continues.
     */
    override fun run() {
        while (running) {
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

                }
            }
        }
    }

    /**
     * Readings 70 then 80 queue 72, 74, 76, 78 and 80. If the calls are 1000 ms apart, the
     * interval is 1000 - 100 = 900, so the steps are 180 ms apart. The first reading ramps up from
     * 0.
     */
    public fun setData(data: Int) {
        originalDataList.add(data)
        //计算平均值
        if (originalDataList.size >= xSportsRateMax) {
            var totalData = 0
            originalDataList.forEach {
                totalData += it
            }
            heartAverageValue = totalData / xSportsRateMax.toInt()
            hrcHeartAverageListener?.onHeartAverageChanged(heartAverageValue)
            originalDataList.clear()
        }

        if (lastUpdateTime == 0L) {
            lastUpdateTime = TimeUtils.getNowMills()
        } else {
            val currentTime = TimeUtils.getNowMills()
            sampleIntervalMillis = currentTime - lastUpdateTime - 100
            lastUpdateTime = currentTime
        }
        val different = data - currentData
        val avg: Int = different / sampleCount
        for (i in 1..sampleCount) {
            notDataList.add((currentData + (avg * i)))
            dataUpadateTimeList.add(sampleIntervalMillis / sampleCount)
        }
        currentData = data
        // Starts a chain only when none is pending; an active chain picks up the new steps by
        // itself.
        if (!handler.hasMessages(1001)) {
            handler.sendEmptyMessageDelayed(1001, (sampleIntervalMillis / sampleCount))
        }
    }
}
