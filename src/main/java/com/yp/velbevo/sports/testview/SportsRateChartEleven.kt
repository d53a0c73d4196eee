/*
 * Draws an animated curve on a SurfaceView from its own looper thread, which starts when the
 * surface is created; any message that thread's DrawHandler receives makes animateCurve rebuild a
 * cubic Bezier path from sportsRatePointList and animate its drawing. Each frame trims the path to
 * the animated length and shifts it so the current tip sits at the horizontal center, with the
 * bitmap and text drawn at that tip. surfaceChanged must run first, since it sets the width,
 * height, intervals and gradient shader the drawing depends on. surfaceDestroyed cancels the
 * animator, quits the looper and joins the thread, using the view's monitor to guard the handler
 * and thread fields.
 */
package com.yp.velbevo.sports.testview

import android.animation.Animator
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
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.blankj.utilcode.util.SizeUtils
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.utils.PaintUtils

/**
 * Registers itself as its own SurfaceHolder callback and acts as the Runnable body of the draw
 * thread.
 */
class SportsRateChartEleven @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, Runnable {

    /**
     * Set to null in surfaceDestroyed; a running animation frame that finds it null cancels
     * itself.
     */
    var mHolder: SurfaceHolder? = null
    lateinit var curvePaint: Paint
    var drawHandler: Handler? = null
    var mThread: Thread? = null
    var mCanvas: Canvas? = null
    lateinit var mBitmap: Bitmap
    lateinit var curvePathMeasure: PathMeasure
    lateinit var curvePath: Path
    /**
     * Holds the part of curvePath drawn so far, before it is shifted.
     */
    lateinit var curvePathOld: Path
    /**
     * The shifted copy of curvePathOld that is actually drawn.
     */
    lateinit var curvePathOld1: Path
    lateinit var textViewPaint: Paint
    /**
     * View 的宽高
     */
    var mWidth = 0
    var mHeight = 0
    /**
     * y轴最大值
     */
    var ySportsRateMax = 0F
    /**
     * y 轴间隔
     */
    var yInterval = 0F
    /**
     * x轴最大值
     */
    var xSportsRateMax = 0F
    /**
     * x 轴间隔
     */
    var xInterval = 0F
    /**
     * 点坐标
     */
    var sportsRatePointList: ArrayList<PointF> = ArrayList()//存放数据
    /**
     * 贝塞尔曲线系数
     */
    var controlFactorX = 0F
    /**
     * 贝塞尔曲线系数
     */
    var controlFactorY = 0F

    /**
     * Path length reached by the last animation that ended normally, so the next animation resumes
     * drawing from there.
     */
    var lengthOld = 0F
    var text: String = ""

    var valueAnimator: ValueAnimator? = null

    var curveColorArray: IntArray = intArrayOf()

    init {
        mHolder = this.getHolder()
        mHolder?.addCallback(this)
        initCurveStyle()
        initTextPaint()
    }

    fun animateCurve() {
        val points = ArrayList<PointF>()
        points.addAll(sportsRatePointList)
        for (i in points.indices) {
            val it = points[i]
            val index = i
            // The copy is shallow, so this also rewrites x on the PointF objects in
            // sportsRatePointList. Points are laid out left to right, ending one interval left of
            // center: with mWidth 1080, three points and xInterval 10, x becomes 510, 520 and 530.
            // The y values are used as given.
            it.x = mWidth / 2 - (points.size - index) * xInterval
            if (index == 0) {
                curvePath.reset()
                curvePath.moveTo(points[0].x, points[0].y)
                controlFactorX = 0F
                controlFactorY = 0F
                continue
            } else {
                //用三次贝塞尔曲线连接前一个点与当前点
                val tempPoint = points[index]
                val prePoint = points[index - 1]
                val nextPoint = if (index + 1 < points.size) {
                    points[index + 1]
                } else {
                    points[index]
                }
                // The start control point uses the factor left over from the previous segment. At
                // index 1 that is zero, reset at the first point.
                var preControlX = prePoint.x + controlFactorX
                var preControlY = prePoint.y + controlFactorY
                // This factor sets the end control point of this segment and, on the next pass,
                // the start control point of the next one. With prePoint.x 510 and nextPoint.x 530
                // it is 20 / 2 * 0.36 = 3.6. At the last point nextPoint is the point itself.
                controlFactorX = ((nextPoint.x - prePoint.x) / 2 * 0.36).toFloat()
                controlFactorY = ((nextPoint.y - prePoint.y) / 2 * 0.36).toFloat()
                val tempControlX = tempPoint.x - controlFactorX
                //前一控制点与当前点同高时，当前控制点保持该高度
                val tempControlY = if (preControlY == tempPoint.y) preControlY else tempPoint.y - controlFactorY
                curvePath.cubicTo(preControlX, preControlY, tempControlX, tempControlY, points[index].x, points[index].y)
            }
        }
        //使用PathMeasure保存path的长度
        curvePathMeasure.setPath(curvePath, false)
        val length = curvePathMeasure.getLength()//<path>路径的长度
        val pos = floatArrayOf(0F, 0F)//当前点的实际位置
        val tan = floatArrayOf(0F, 0F)//当前点的tangent值
        // Animates a distance along the path, starting at the previously reached length instead of
        // zero.
        val animator = ValueAnimator.ofFloat(lengthOld, length)
        animator.setDuration(950)

        animator.addUpdateListener {
                animator.let {
                    val curProcess = it.animatedValue as Float
                    curvePathOld.reset()
                    curvePathOld1.reset()
                    curvePathMeasure.getPosTan(curProcess, pos, tan)
                    // Shift that moves the point at the current distance onto the vertical center
                    // line, so the curve appears to scroll left as it grows.
                    var xValue = mWidth / 2 - pos[0]
                    curvePathMeasure.getSegment(0F, curProcess, curvePathOld, true)
                    curvePathOld.offset(xValue, 0F, curvePathOld1)
                    val surfaceHolder = this@SportsRateChartEleven.mHolder
                    if (surfaceHolder == null) {
                        it.cancel()
                        return@let
                    }
                    // lockCanvas can return null; the calls below are null-safe and the canvas is
                    // posted only when one was obtained.
                    val canvas = surfaceHolder.lockCanvas()
                    mCanvas = canvas
                    // Clears the previous frame, since every frame is redrawn from scratch.
                    mCanvas?.drawColor(0, PorterDuff.Mode.CLEAR)
                    // The bitmap's left edge sits on the center line, vertically centered on the
                    // tip.
                    mCanvas?.drawBitmap(mBitmap, mWidth.toFloat() / 2, pos[1] - mBitmap.height / 2, null)
                    val textWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
                    // Within 40 px of the bottom the text baseline is placed 30 px below the
                    // bitmap's top; otherwise it goes 30 px below the bitmap's bottom.
                    if ((mHeight - pos[1] < 40)) {
                        //文字上面
                        mCanvas?.drawText(text, mWidth.toFloat() / 2 - textWidth / 2, pos[1] - mBitmap.height / 2 + 30, textViewPaint)
                    } else {
                        //文字下面
                        mCanvas?.drawText(text, mWidth.toFloat() / 2 - textWidth / 2, pos[1] + mBitmap.height / 2 + 30, textViewPaint)
                    }
                    mCanvas?.drawPath(curvePathOld1, curvePaint)
                    canvas?.let { surfaceHolder.unlockCanvasAndPost(it) }
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // A cancelled animation does not update lengthOld, so the next one starts from the
                // older length.
                lengthOld = length
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        animator.start()
        // Update callbacks run on the looper of the thread that calls start, which is the draw
        // thread when this is invoked through DrawHandler.
        valueAnimator = animator
    }

    /**
     * 初始化曲线
     */
    fun initCurveStyle() {
        // Vertical gradient stops for the curve, from the top of the view to the bottom; the
        // shader is built in surfaceChanged once the height is known.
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
            // Rounds the joins between path segments with a 30 px radius.
            pathEffect = CornerPathEffect(30f)
        }
        val option = BitmapFactory.Options()
        //使用BitmapFactory.decodeResource来创建一个Bitmap
        mBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_sports_show_data_aircraft, option)
        curvePath = Path()
        curvePathOld = Path()
        curvePathOld1 = Path()
        curvePathMeasure = PathMeasure()
    }

    fun initTextPaint() {
        textViewPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
            textSize = SizeUtils.sp2px(10F).toFloat()
        }
    }

    /**
     * y轴最大值
     */
    fun setYMax(yMax: Float) {
        ySportsRateMax = yMax
    }

    /**
     * x轴最大值
     */
    fun setXMax (xMax: Float) {
        xSportsRateMax = xMax
    }

    /**
     * 保存各阶段长度的集合
     */
    var stageList: ArrayList<Int> = ArrayList()

    /**
     * 各阶段的背景矩形
     */
    val bgRectFList: ArrayList<RectF> = ArrayList()

    fun updateBgRectList() {
        bgRectFList.clear()
        stageList.apply {
            if (isNotEmpty()){
                // The first stage is widened by 30 intervals. With xInterval 2 and stages 10 and
                // 20: rect 1 spans 0 to 76 and the offset becomes 80; rect 2 spans 80 to 116. Each
                // rect ends two intervals before the next one begins.
                val stageWidth: Float = xInterval * 30
                var offset = 0f
                forEachIndexed { index, it ->
                    var left = offset + it * xInterval
                    var right = offset + (it - 2) * xInterval
                    if (index == 0) {
                        left += stageWidth
                        right += stageWidth
                    }
                    // Keeps a 10 px margin at the top and bottom.
                    val rectf = RectF(offset, 10F, right, mHeight.toFloat() - 10F)
                    bgRectFList.add(rectf)
                    offset = left
                }
            }
        }
    }

    override fun run() {
        Looper.prepare()
        // Shares the view's monitor with surfaceDestroyed, so either this block sees mThread
        // cleared and returns, or surfaceDestroyed sees the handler and quits its looper.
        synchronized(this) {
            // surfaceDestroyed has already run: no loop is started that nothing would quit.
            if (mThread !== Thread.currentThread()) return
            drawHandler = Looper.myLooper()?.let {
                DrawHandler(it,this)
            }
        }
        Looper.loop()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        this.mHolder = holder
        mThread = Thread(this)
        mThread?.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        if (ySportsRateMax != 0F) {
            // A zero maximum is skipped to avoid dividing by zero, and the previous interval is
            // kept.
            yInterval = BigDecimalUtil.divide(height.toDouble(), ySportsRateMax.toDouble(), 2).toFloat()
        }
        if (xSportsRateMax != 0F) {
            // Pixels per x unit; animateCurve and updateBgRectList depend on this value.
            xInterval = BigDecimalUtil.divide(mWidth.toDouble(), xSportsRateMax.toDouble(), 2).toFloat()
        }
        updateBgRectList()
        // With null positions the six colors are spaced evenly from top to bottom; CLAMP repeats
        // the edge colors beyond that range.
        var shader = LinearGradient(0f, 0f, 0f, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP)
        curvePaint.setShader(shader);
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        try {
            valueAnimator?.apply {
                cancel()
                removeAllUpdateListeners()
                valueAnimator = null
            }
            mCanvas = null
            this.mHolder = null
            // Captured before the field is cleared so that the thread can still be joined.
            val thread = mThread
            synchronized(this) {
                drawHandler?.removeMessages(0)
                //结束绘制线程的消息循环，否则下面的join不会返回
                drawHandler?.looper?.quit()
                drawHandler = null
                mThread = null
            }
            // Joined outside the synchronized block, because run may still be waiting for the same
            // monitor to finish its check and would never return if the lock were held here.
            thread?.join()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * 在绘制线程上收到消息时执行曲线动画
     */
    class DrawHandler(looper: Looper, private val eleven: SportsRateChartEleven): Handler(looper) {
        override fun handleMessage(msg: Message) {
            // Every message starts a new curve animation, whatever its what value.
            eleven.animateCurve()
        }
    }
}
