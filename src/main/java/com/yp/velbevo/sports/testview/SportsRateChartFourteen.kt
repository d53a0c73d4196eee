/*
 * Buffers heart-rate samples and draws them as a scrolling line on a TextureView from a separate
 * render thread. Callers fill notDataList. A main-thread Handler message, first sent when the
 * surface becomes available, moves the oldest buffered sample into alreadyDataList every 200 ms
 * and caps that list at 30 seconds of samples. The render thread repeatedly locks the canvas,
 * clears it and traces alreadyDataList leftwards from the view's horizontal centre, then draws an
 * icon and a label at the newest point. setXMax, setYMax and the surface callbacks derive the
 * pixel scales, and nothing is drawn while either scale is zero.
 */
package com.yp.velbevo.sports.testview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.TextureView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.utils.PaintUtils

/**
 * 心率曲线图，textureView来绘制
 */
class SportsRateChartFourteen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener, Runnable {

    /**数据相关**/
    val bgRectFList = arrayListOf<RectF>()//存放背景矩形
    var stageList = arrayListOf<Int>()//存放划区域的赛段
    var stageRecommendList = arrayListOf<Float>()//存放每个区域的推荐心率
    /**控制相关**/
    var mCanvas: Canvas? = null //画布
    /**
     * Volatile so the render thread's loop sees the false that stopRunning writes on the main
     * thread.
     */
    @Volatile
    private var running: Boolean = false //用于控制是否绘制
    private var drawThread: Thread? = null //绘制线程
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> {
                    // getOrNull turns an empty buffer into a skipped tick, while the reschedule
                    // below still keeps the chain alive.
                    val first = notDataList.getOrNull(0)
                    if (first != null) {
                        // Under the draw thread's lock, so run never sees the list mid-change.
                        synchronized(this@SportsRateChartFourteen) {
                            alreadyDataList.add(first)
                            // With 5 samples per second the cap is 150, so the 151st add drops the
                            // oldest and the line always spans at most 30 s.
                            if (alreadyDataList.size > samplesPerSecond * 30) { //超过30秒的数据量时移除第一条数据
                                alreadyDataList.removeAt(0)
                            }
                        }
                        if (notDataList.size > 0) {
                            notDataList.removeAt(0)
                        }
                    }
                    if (running) {
                        // Moves one buffered sample every 1000 / 5 = 200 ms while drawing runs, so
                        // samples added later are picked up too; stopDrawing ends the chain.
                        sendEmptyMessageDelayed(1001, (millisPerSecond / samplesPerSecond).toLong())
                    }
                }
            }
        }
    }

    /**曲线相关**/
    var curveColorArray: IntArray = intArrayOf() //线条渐变色
    lateinit var curvePaint: Paint //曲线画笔
    lateinit var curvePath: Path //曲线路径
    lateinit var curvePathOld: Path //曲线临时存放的路径
    lateinit var curvePathOld1: Path //曲线临时存放的路径
    lateinit var curvePathMeasure: PathMeasure //路径测量
    lateinit var textViewPaint: Paint //文字画笔
    /**
     * Decoded once in initCurve; its height sets where drawCurve places the icon and the label.
     */
    lateinit var mBitmap: Bitmap //曲线末端的图标
    var mWidth: Int = 0 //当前视图的宽度
    var mHeight: Int = 0 //当前视图的高度
    /**
     * The top of the y axis: a sample equal to this maps to y = 0, and a sample of 0 maps to about
     * mHeight.
     */
    var ySportsRateMax: Float = 0F//心率轴最大数值
    /**
     * mHeight / ySportsRateMax rounded to two decimals, e.g. 600 px / 200 = 3.00 px per beat.
     */
    var yInterval: Float = 0F //每个心率单位所占px像素的高度
    var xSportsRateMax: Float = 0F //x轴秒最大值
    /**
     * mWidth / (xSportsRateMax * samplesPerSecond), e.g. 1080 px / (30 s * 5) = 7.20 px per
     * sample.
     */
    var xInterval: Float = 0F //每个X轴单位所占px像素的宽度
    var notDataList = arrayListOf<Float>() //缓存集合
    /**
     * Read by the render thread and appended to by the handler, both inside synchronized(this).
     */
    var alreadyDataList = arrayListOf<Float>() //将要绘制的集合
    var controlFactorX = 0F //控制点X坐标系
    var controlFactorY = 0F //控制点Y坐标系
    var lengthOld: Float = 0F //临时存放Path总长度
    var text = "" //曲线末端显示的文字
    var valueAnimator: ValueAnimator? = null
    var currentData = 0F //当前的数值
    /**
     * Sets both the handler period and how many points make up one second on the x axis.
     */
    private var samplesPerSecond = 5 //每秒采样次数
    private val millisPerSecond = 1000


    /**
     * Registering the listener here lets the surface callbacks start and stop the render thread,
     * and isOpaque = false lets the cleared transparent frames show the views behind.
     */
    init {
        running = false
        surfaceTextureListener = this
        isOpaque = false
        initCurve() // 初始化曲线
        initTextPaint() // 初始化文字画笔
        initBgAndDashedPaints() // 初始化背景和虚线画笔
    }

    /**
     * 停止绘制
     */
    private fun stopDrawing() {
        // Joins again after each interruption, so the method returns only once the render thread
        // has ended.
        var retry = true
        stopRunning()
        while (retry) {
            try {
                drawThread?.join()
                retry = false
            } catch (_: InterruptedException) {
            }
        }
        try {
            mCanvas = null
            // Removes any 1001 message queued before running went false, so the feed chain stops.
            handler.removeMessages(1001)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun drawCurve(canvas: Canvas) {
        // An empty list or a zero scale leaves the already cleared frame blank.
        if (alreadyDataList.isEmpty()) {
            return
        }
        if (xInterval == 0F) {
            return
        }
        if (yInterval == 0F) {
            return
        }
        curvePath.reset()
        // E.g. max 200, latest sample 150, yInterval 3 gives (200 - 150) * 3 = 150 px from the
        // top.
        val endValue = (ySportsRateMax - alreadyDataList[alreadyDataList.size - 1]) * yInterval //结束点的Y坐标

        LogUtils.d("最后一个值：" + "endValue：" + endValue + "，ySportsRateMax：" + ySportsRateMax + "，yValue：" + alreadyDataList[alreadyDataList.size - 1] + "，yInterval：" + yInterval + "，mHeight：" + mHeight)
        curvePath.moveTo(mWidth / 2F, endValue) //移动到屏幕中间的结束点
        // Walks from newest to oldest, with each older point xInterval further left. At 7.2 px the
        // 150th point sits 149 * 7.2 = 1072.8 px left of centre.
        for (i in alreadyDataList.size - 1 downTo 0) {
            if (alreadyDataList.getOrNull(i) != null) {
                var xCoordinate = (mWidth / 2F) - ((alreadyDataList.size - 1 - i) * xInterval) //当前点X坐标，固定X轴的第一个点的X坐标
                var yCoordinate = (ySportsRateMax - alreadyDataList[i]) * yInterval //当前点的Y坐标，每个Y值都不固定
                curvePath.lineTo(xCoordinate, yCoordinate)
            }
        }
        canvas.drawPath(curvePath, curvePaint)
        // Subtracting half the bitmap height centres the icon vertically on the newest point, with
        // its left edge at the centre line.
        canvas.drawBitmap(mBitmap, mWidth / 2F, endValue - mBitmap.height / 2, null)
        val width = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
        // If less than 30 px remains below the icon, the label's baseline goes 10 px above the
        // point. Otherwise it goes 10 px below the icon's bottom.
        if (mHeight - endValue - mBitmap.height < 30F) {
            canvas.drawText(text, mWidth / 2F - width / 2, endValue - 10, textViewPaint)
        } else {
            canvas.drawText(text, mWidth / 2F - width / 2, endValue + mBitmap.height + 10, textViewPaint)
        }
    }


    // 背景画笔和虚线画笔
    lateinit var bgPaint: Paint
    lateinit var dashedLinePaint: Paint
    lateinit var dashedLinePath: Path

    private fun initBgAndDashedPaints() {
        bgPaint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_80000000)
            style = Paint.Style.FILL
        }
        dashedLinePaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.STROKE
            textSize = SizeUtils.sp2px(2F).toFloat()
            // 虚线的宽度和间隙大小可根据需求自行调整
            val dashedWidth = 8F
            val dashedGap = 8F
            // Dashes of 8 px separated by 8 px gaps, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(dashedWidth, dashedGap), 0F)
        }
        dashedLinePath = Path()
    }

    /**
     * 初始化曲线
     */
    private fun initCurve() {
        curveColorArray = intArrayOf(
            Color.parseColor("#FF12FB"), Color.parseColor("#FE5031"),
            Color.parseColor("#FE863A"), Color.parseColor("#F7F2B3"),
            Color.parseColor("#ADCC70"), Color.parseColor("#04BFA1") //线条渐变色
        )
        curvePaint = Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.STROKE
            this.strokeWidth = SizeUtils.sp2px(1f).toFloat()
            this.strokeCap = Paint.Cap.ROUND
            this.strokeJoin = Paint.Join.ROUND
            // Rounds each joint between the straight segments with a 30 px radius, so the polyline
            // reads as a smooth curve.
            this.pathEffect = CornerPathEffect(30F)
        }
        //加载曲线末端的图标
        val options = BitmapFactory.Options()
        mBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_sports_show_data_aircraft, options)
        curvePath = Path()
        curvePathOld = Path()
        curvePathOld1 = Path()
        curvePathMeasure = PathMeasure()
    }

    /**
     * 初始化文字画笔
     */
    private fun initTextPaint() {
        textViewPaint = Paint().apply {
            this.isAntiAlias = true
            this.color = Color.WHITE
            this.style = Paint.Style.FILL //绘制样式，为填充
            this.textSize = SizeUtils.sp2px(10F).toFloat() //文字大小
        }

    }

    /**
     * 停止运行
     */
    private fun stopRunning() {
        running = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopDrawing()
    }

    /**
     * Width and height are first known here, so the scales are recomputed before the render thread
     * and the feed start.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        //y轴最大值不为0的情况下，重新赋值y轴的单位值
        if (ySportsRateMax != 0F) {
            yInterval = BigDecimalUtil.divide(mHeight, ySportsRateMax, 2).toFloat()
        }
        if (xSportsRateMax != 0F) {
            xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax * samplesPerSecond, 2).toFloat()
        }
        // The gradient runs from 0 to mHeight vertically, so the line's colour follows the
        // sample's value, not its age.
        curvePaint.shader = LinearGradient(0f, 0f, 0F, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP)//设置线条着色器渐变色
        running = true
        drawThread = Thread(this).apply { start() }
        // Starts the self-rescheduling 1001 chain that feeds samples to the render thread.
        handler.sendEmptyMessage(1001)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stopDrawing()
        // Returning true lets the TextureView release the SurfaceTexture once stopDrawing has
        // joined the render thread.
        return true
    }

    /**
     * Recomputes the scales and the gradient for the new size without restarting the thread.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        //y轴最大值不为0的情况下，重新赋值y轴的单位值
        if (ySportsRateMax != 0F) {
            yInterval = BigDecimalUtil.divide(mHeight, ySportsRateMax, 2).toFloat()
        }
        if (xSportsRateMax != 0F) {
            xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax * samplesPerSecond, 2).toFloat()
        }
        curvePaint.shader = LinearGradient(0f, 0f, 0F, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    /**
     * Holds the lock for a whole frame so the handler can't change alreadyDataList mid-trace.
     * There is no sleep, so frames follow one another as fast as lockCanvas returns.
     */
    override fun run() {
        while (running) {
            synchronized(this) {
                // Null while the surface can't be drawn on, and that pass is then skipped.
                val canvas = this.lockCanvas()
                mCanvas = canvas
                if (canvas != null) {
                    // CLEAR wipes the previous frame to full transparency before the new trace.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    drawCurve(canvas)
                    this.unlockCanvasAndPost(canvas)
                }
            }
        }
    }

    /**
     * 更新x轴最大值
     */
    fun setXMax(xMax: Float) {
        // Uses the current mWidth, so a call made before the surface exists yields 0 until
        // onSurfaceTextureAvailable recomputes it. A zero max keeps the old interval.
        this.xSportsRateMax = xMax
        if (xMax == 0F) {
            return
        }
        xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax * samplesPerSecond, 2).toFloat()
    }

    /**
     * 更新y轴最大值
     */
    fun setYMax(yMax: Float) {
        // Uses the current mHeight with the same timing rule as setXMax. A zero max keeps the old
        // interval.
        ySportsRateMax = yMax
        if (ySportsRateMax == 0F) {
            return
        }
        yInterval = BigDecimalUtil.divide(mHeight, ySportsRateMax, 2).toFloat()
    }


}
