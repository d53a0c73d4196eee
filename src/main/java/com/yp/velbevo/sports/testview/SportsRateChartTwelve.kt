/*
 * Draws a scrolling line chart on a TextureView: the newest value sits at the horizontal centre,
 * older values trail to the left, and a bitmap marker and a text label mark the newest point.
 * pushData splits each new value into segmentCount evenly spaced steps and queues them. A
 * main-thread Handler moves the steps one at a time into alreadyDataList. A background thread
 * started by start() repeatedly locks the surface canvas, clears it and calls drawCurve. The
 * surface callbacks record the view size and recompute the pixel scales, and release() stops the
 * loop, joins the thread and drops pending messages.
 */
package com.yp.velbevo.sports.testview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.TextureView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.utils.PaintUtils

/**
 * Acts as its own surface listener and as the body of the draw thread, so the size fields and the
 * scale fields are shared by the callbacks and the drawing loop.
 */
class SportsRateChartTwelve @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener, Runnable {
    /**
     * Runs on the main looper, so both pending queues are changed only on the main thread;
     * additions to alreadyDataList lock on the view, the same lock the draw loop holds while it
     * draws.
     */
    private val handler: Handler

    // 当前数据
    var currentData = 0F

    // 上一次数据时间
    private var lastUpdateTime = 0L

    // 画布
    var mCanvas: Canvas? = null

    // 线程
    private var drawThread: Thread? = null

    // 画笔
    lateinit var curvePaint: Paint

    lateinit var mBitmap: Bitmap

    // 路径管理
    lateinit var curvePathMeasure: PathMeasure

    // 运行曲线的Path
    lateinit var curvePath: Path

    lateinit var curvePathOld: Path

    lateinit var curvePathOld1: Path


    lateinit var textViewPaint: Paint

    // view的宽
    var mWidth = 0

    // view的高
    var mHeight = 0

    // y轴值
    var ySportsRateMax = 0F

    // y轴间距
    var yInterval = 0F

    // x轴值
    var xSportsRateMax = 0F

    // x轴间距
    var xInterval = 0F

    // 不展示数据集合
    var notDataList = arrayListOf<Float>()

    // 不展示数据的时间集合
    var dataUpadateTimeList = arrayListOf<Long>()

    // 已展示数据集合
    var alreadyDataList = arrayListOf<Float>()

    // 控制点的x
    var controlFactorX = 0F

    // 控制点的y
    var controlFactorY = 0F

    // path的长度
    var lengthOld = 0F

    // 显示的文字
    var text = ""

    var valueAnimator: ValueAnimator? = null

    var curveColorArray = intArrayOf()

    // 每次数据分为几段
    private var segmentCount = 5

    /**
     * Starts at 900 ms; from the second push on it becomes the measured gap minus 100 ms, and each
     * step gets one segmentCount-th of it.
     */
    private var dataUpdateInterval = 900L

    /**
     * Volatile so the draw thread sees the flag that stop() sets from another thread.
     */
    @Volatile
    private var running = false


    init {
        surfaceTextureListener = this
        // Non-opaque so the transparent pixels cleared each frame show what lies behind the view.
        isOpaque = false
        initCurveResources()
        initTextPaint()
        //反馈回来的消息，更新数据以及时间
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Takes the head of the value queue with the delay stored for that step, or 200 ms
                // if no delay is queued, and reschedules only while values remain; the chain ends
                // when the queue is empty and pushData starts it again.
                if (msg.what == 1001) {
                    val data = notDataList.getOrNull(0)
                    val time = dataUpadateTimeList.getOrNull(0) ?: 200L
                    if (data != null) {
                        synchronized(this@SportsRateChartTwelve) {
                            alreadyDataList.add(data)
                        }
                        if (notDataList.size > 0) {
                            notDataList.removeAt(0)
                        }
                    }
                    if (dataUpadateTimeList.size > 0) {
                        dataUpadateTimeList.removeAt(0)
                    }
                    if (notDataList.isNotEmpty()) {
                        sendEmptyMessageDelayed(1001, time)
                    }
                }
            }
        }
    }

    fun release() {
        stop()
        // Join is retried until it finishes without being interrupted.
        var retry = true
        while (retry) {
            try {
                drawThread?.join()
                retry = false
                drawThread = null
            } catch (e: InterruptedException) {
                // 重试
            }
        }
        try {
            mCanvas = null
            handler.removeMessages(1001)
        } catch (it: InterruptedException) {
            it.printStackTrace()
        }
    }


    //刷新
    fun drawCurve(canvas: Canvas) {
        if (alreadyDataList.isNotEmpty()) {
            if (xInterval == 0F) return
            if (yInterval == 0F) return
            curvePath.reset()
            // Pixel y of the newest value; the top edge stands for ySportsRateMax, e.g. max 200,
            // value 150, yInterval 3 gives 150 px.
            val mVal = (alreadyDataList.lastOrNull()?.toFloat()?.let { ySportsRateMax - it } ?: 0F) * yInterval
            curvePath.moveTo(mWidth / 2f, mVal)
            // Walks from newest to oldest, and each older point sits xInterval further left of
            // centre, e.g. width 1000, three points back, xInterval 4 gives x = 488.
            for (i in alreadyDataList.lastIndex downTo 0) {
                alreadyDataList.getOrNull(i)?.toFloat()?.let {
                    val x = (mWidth / 2f - (alreadyDataList.lastIndex - i) * xInterval)
                    val y = (ySportsRateMax - it) * yInterval
                    curvePath.lineTo(x, y)
                }
            }
            canvas.drawPath(curvePath, curvePaint)
            // The marker's left edge is at the centre, and it is centred vertically on the newest
            // point.
            canvas.drawBitmap(mBitmap, mWidth / 2f, mVal - mBitmap.height / 2, null)
            val theTextNeedWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
            // If less than 30 px remain below the marker, the label goes above the point;
            // otherwise it goes below the bitmap.
            if (mHeight - mVal - mBitmap.height < 30F) {
                canvas.drawText(text, mWidth / 2f - theTextNeedWidth / 2, mVal - 10, textViewPaint)
            } else {
                canvas.drawText(text, mWidth / 2f - theTextNeedWidth / 2, mVal + mBitmap.height + 10, textViewPaint)
            }
            // 只保留最近 segmentCount * 30 个点
            if (alreadyDataList.size > segmentCount * 30) {
                alreadyDataList.removeAt(0)
            }
        }
    }

    fun initCurveResources() {
        curveColorArray = intArrayOf(
            Color.parseColor("#FF12FB"),
            Color.parseColor("#FE5031"),
            Color.parseColor("#FE863A"),
            Color.parseColor("#F7F2B3"),
            Color.parseColor("#ADCC70"),
            Color.parseColor("#04BFA1")
        )
        curvePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.sp2px(1F).toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // A 30 px corner radius rounds the joins of the polyline into a smooth curve.
            pathEffect = CornerPathEffect(30F)
        }
        mBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_sports_show_data_aircraft, BitmapFactory.Options())
        curvePath = Path()
        curvePathOld = Path()
        curvePathOld1 = Path()
        curvePathMeasure = PathMeasure()
    }

    // 初始化文字画笔
    fun initTextPaint() {
        textViewPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
            textSize = SizeUtils.sp2px(10F).toFloat()
        }
    }

    /**
     * 调用此方法，传递数据
     * @param y 数据
     * @param sportsRate 显示的速率文字
     */
    fun pushData(nowSportsRate: Float, y: Float, sportsRate: String) {
        text = context.getString(R.string.sports_chart_speed, sportsRate, y.toString())
        // The first push only records the time and keeps the default interval.
        if (lastUpdateTime == 0L) {
            lastUpdateTime = TimeUtils.getNowMills()
        } else {
            val nowTime = TimeUtils.getNowMills()
            // E.g. pushes 1000 ms apart give 900 ms, so each of 5 steps lasts 180 ms.
            dataUpdateInterval = nowTime - lastUpdateTime - 100
            lastUpdateTime = nowTime
        }
        // 当前值到新值的差按 segmentCount 均分
        val segmentData = ((y - currentData) / segmentCount)
        (1..segmentCount ).forEach {
            // E.g. currentData 100 and y 150 queue 110, 120, 130, 140, 150.
            notDataList.add(currentData + segmentData * it)
            dataUpadateTimeList.add(dataUpdateInterval / segmentCount)
        }
        currentData = y
        // If a chain is already scheduled, it goes on to consume the newly appended steps, so no
        // second chain is started.
        if (!handler.hasMessages(1001)) {
            handler.sendEmptyMessageDelayed(1001, dataUpdateInterval / segmentCount)
        }
    }

    /**
     * 画曲线的线程
     */
    fun start() {
        running = true
        // A new thread is created only when drawThread is null, which release() resets.
        if (drawThread == null) {
            drawThread = Thread(this)
            drawThread!!.start()
        }
    }

    /**
     * 停止绘制线程
     */
    fun stop() {
        running = false
    }

    /**
     * 设置x轴最大值并计算x轴间距
     */
    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax
        if (xMax == 0F) return
        // Width divided by xMax * segmentCount, rounded to two decimals, e.g. 1000 / (20 * 5) = 10
        // px per step; with no measured width yet this is 0 until the surface callback recomputes
        // it.
        xInterval = BigDecimalUtil.divide(mWidth.toDouble(), (xMax * segmentCount).toDouble(), 2).toFloat()
    }

    /**
     * 设置y轴最大值并计算y轴间距
     */
    fun setYMax(yMax: Float) {
        ySportsRateMax = yMax
        if (yMax == 0F) return
        // Height per unit of value, e.g. 600 / 200 = 3 px; a zero max returns early and leaves the
        // previous interval.
        yInterval = BigDecimalUtil.divide(mHeight.toDouble(), yMax.toDouble(), 2).toFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Recomputes both scales because setXMax and setYMax may have run before the size was known.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        if (ySportsRateMax != 0F) {
            yInterval = BigDecimalUtil.divide(height.toDouble(), ySportsRateMax.toDouble(), 2).toFloat()
        }
        if (xSportsRateMax != 0F) {
            xInterval = BigDecimalUtil.divide(mWidth.toDouble(), (xSportsRateMax * segmentCount).toDouble(), 2).toFloat()
        }
        // The gradient runs vertically across the colour array, so the line's colour depends on
        // its height on the view.
        curvePaint.shader = LinearGradient(
            0F,
            0F,
            0f,
            mHeight.toFloat(),
            curveColorArray,
            null,
            Shader.TileMode.CLAMP
        )
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        if (ySportsRateMax != 0F) {
            yInterval = BigDecimalUtil.divide(height.toDouble(), ySportsRateMax.toDouble(), 2).toFloat()
        }
        if (xSportsRateMax != 0F) {
            xInterval = BigDecimalUtil.divide(mWidth.toDouble(), (xSportsRateMax * segmentCount).toDouble(), 2).toFloat()
        }
        curvePaint.shader = LinearGradient(
            0F,
            0F,
            0f,
            mHeight.toFloat(),
            curveColorArray,
            null,
            Shader.TileMode.CLAMP
        )
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        release()
        // Returning true lets the TextureView release the surface texture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun run() {
        while (running) {
            // Locks the view so the main thread cannot add a point while a frame is being drawn.
            synchronized(this) {
                // surface 不可用时 lockCanvas 返回 null，跳过本次绘制
                try {
                    // Null when the surface is not available, so the frame is skipped.
                    mCanvas = lockCanvas()
                    mCanvas?.run {
                        // CLEAR mode erases the previous frame to full transparency.
                        drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                        try {
                            drawCurve(this)
                        } finally {
                            // Posting in finally returns the canvas even if drawing throws; the
                            // outer catch swallows the exception and the loop goes on.
                            unlockCanvasAndPost(this)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
