/*
 * Draws a heart-rate style curve on a SurfaceView from a dedicated thread that runs its own
 * Looper. A message sent to drawHandler rebuilds a Bezier path through sportsRatePointList and
 * animates its growth from the previous length to the new one. On each frame the tip of the path
 * is shifted to the horizontal centre, an icon and text are drawn beside it, and the canvas is
 * posted. Sizes and the gradient are set in surfaceChanged, and the thread and its Looper live
 * from surfaceCreated until surfaceDestroyed.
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

class SportsRateChartTen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle), SurfaceHolder.Callback, Runnable {

    var mHolder: SurfaceHolder? = null
    /**
     * Also serves as a token: run only starts its loop while this still refers to the running
     * thread.
     */
    var mThread: Thread? = null
    var mCanvas: Canvas? = null

    /**
     * Any message posted here makes the draw thread run animateCurve; it is null until run creates
     * it and again after surfaceDestroyed.
     */
    var drawHandler: Handler? = null

    var curveColorArray: IntArray = intArrayOf()//曲线颜色数组
    lateinit var curvePaint: Paint//曲线画笔
    lateinit var mBitmap: Bitmap
    lateinit var curvePathMeasure: PathMeasure
    lateinit var curvePath: Path
    lateinit var curvePathOld: Path
    lateinit var curvePathOld1: Path


    lateinit var textViewPaint: Paint//描述信息画笔

    var mWidth: Int = 0
    var mHeight: Int = 0

    var ySportsRateMax: Float = 0f
    var yInterval: Float = 0f//y方向每单位需要间隔的高
    /**
     * Number of points that fit across the width; surfaceChanged divides the width by it to get
     * xInterval.
     */
    var xSportsRateMax: Float = 0f//屏幕上点密集程度
    var xInterval: Float = 0f//每个点需要间隔的长

    /**
     * Only y is used as given, in pixels; animateCurve overwrites each point's x.
     */
    var sportsRatePointList: ArrayList<PointF> = arrayListOf()

    //贝塞尔曲线计算控制点
    var controlFactorX: Float = 0.0f
    /**
     * Carried from one segment to the next, and also from the end of one animateCurve call into
     * the next one.
     */
    var controlFactorY: Float = 0.0f
    /**
     * Path length reached by the last finished animation, so the next one starts growing from
     * there.
     */
    var lengthOld: Float = 0f
    /**
     * Label drawn centred above or below the icon at the curve tip.
     */
    var text: String = ""


    /**
     * 初始化曲线资源
     */
    private fun initCurveResources() {
        // With no positions given, LinearGradient spreads these evenly from the top of the view to
        // the bottom.
        curveColorArray = intArrayOf(
            Color.parseColor("#FF12FB"),
            Color.parseColor("#FE5031"),
            Color.parseColor("#FE863A"),
            Color.parseColor("#F7F2B3"),
            Color.parseColor("#ADCC70"),
            Color.parseColor("#04BFA1")
        )
        //初始化曲线画笔
        curvePaint = Paint().apply {
            // 设置画笔
            isAntiAlias = true
            style = Paint.Style.STROKE  //设置空心
            strokeWidth = SizeUtils.sp2px(1f).toFloat() //线条宽度
            strokeCap = Paint.Cap.ROUND         //线头形状
            strokeJoin = Paint.Join.ROUND
            pathEffect = CornerPathEffect(30f)
        }
        val options = BitmapFactory.Options()
        mBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_sports_show_data_aircraft, options
        )


        curvePath = Path()
        curvePathOld = Path()
        curvePathOld1 = Path()
        curvePathMeasure = PathMeasure()

    }

    /**
     * 初始化文本画笔
     */
    private fun initTextPaint() {
        textViewPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
            textSize = SizeUtils.sp2px(10f).toFloat()
        }
    }


    /**
     * ValueAnimator needs a Looper on the thread that starts it, so this thread prepares one and
     * keeps it looping.
     */
    override fun run() {
        Looper.prepare()
        synchronized(this) {
            // surfaceDestroyed has already run: no loop is started that nothing would quit.
            if (mThread !== Thread.currentThread()) return
            drawHandler = Looper.myLooper()?.let {
                DrawHandler(it, this)
            }
        }
        Looper.loop()
    }

    private class DrawHandler(
        looper: Looper,
        private val ten: SportsRateChartTen
    ) : Handler(looper) {
        /**
         * The message contents are ignored; every message leads to one redraw animation.
         */
        override fun handleMessage(msg: Message) {
            ten.animateCurve()
        }
    }

    private fun animateCurve() {
        // A new animation replaces an unfinished one; a cancelled run leaves lengthOld unchanged.
        valueAnimator?.cancel()
        val list = arrayListOf<PointF>()
        // Only the references are copied, so setting x below also changes the points in
        // sportsRatePointList.
        list.addAll(sportsRatePointList)
        var index = 0
        list.forEach {
            // Points end just left of centre. Example: mWidth 1000, xInterval 50 and 4 points give
            // x = 300, 350, 400, 450.
            val element = (list.size - index) * xInterval
            it.x = mWidth / 2 - element
            if (index != 0) {
                val pointFNow = list[index]
                val pointFLast = list[index - 1]
                val pointFNext = if ((index + 1) < list.size) {
                    list[index + 1]
                } else {
                    list[index]
                }
                val controlX1 = pointFLast.x + controlFactorX
                val controlY1 = pointFLast.y + controlFactorY

                // The tangent is 0.18 of the span from the previous point to the next; it is used
                // as control point 2 here and as control point 1 of the next segment.
                controlFactorX = ((pointFNext.x - pointFLast.x) / 2 * 0.36).toFloat()
                controlFactorY = ((pointFNext.y - pointFLast.y) / 2 * 0.36).toFloat()

                val controlX2 = pointFNow.x - controlFactorX
                // If the segment starts level, the second control point stays at the same height,
                // so the curve does not bulge.
                val controlY2 = if (controlY1 == pointFNow.y) {
                    controlY1
                } else {
                    pointFNow.y - controlFactorY
                }
                curvePath.cubicTo(controlX1, controlY1, controlX2, controlY2, it.x, it.y)
            } else {
                curvePath.reset()//防止点重复调用，path总有上一次的残影
                curvePath.moveTo(list[0].x, list[0].y)
            }
            index++
        }

        curvePathMeasure.setPath(curvePath, false)
        val length: Float = curvePathMeasure.length
        val pos = floatArrayOf(0.0f, 0.0f)
        val tan = floatArrayOf(0.0f, 0.0f)
        // Animates a distance along the path in 950 ms, from the old length to the new one.
        valueAnimator = ValueAnimator.ofFloat(lengthOld, length).apply {
            duration = 950
            addUpdateListener {
                val value: Float = it.animatedValue as Float
                curvePathOld.reset()
                curvePathOld1.reset()
                curvePathMeasure.getPosTan(value, pos, tan)
                // Horizontal shift that puts the current tip at mWidth/2, so the drawn part
                // scrolls left as it grows.
                val move = (mWidth/2 - pos[0])
                curvePathMeasure.getSegment(0F, value, curvePathOld, true)
                curvePathOld.offset(move,  0f, curvePathOld1)
                // Stops the animation once surfaceDestroyed's cleanup has cleared the holder.
                if (mHolder == null) {
                    cancel()
                    return@addUpdateListener
                }
                mCanvas = mHolder?.lockCanvas()
                mCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                mCanvas?.drawBitmap(
                    mBitmap,
                    mWidth.toFloat() / 2,
                    pos[1] - mBitmap.height / 2,
                    null
                )
                val textWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)

                // Within 40 px of the bottom, the baseline goes 30 px below the icon's top;
                // otherwise it goes 30 px below its bottom edge.
                if (mHeight -pos[1] <40f){
                    mCanvas?.drawText(
                        text,
                        mWidth.toFloat() / 2 - textWidth / 2,
                        pos[1] - mBitmap.height / 2+30,
                        textViewPaint
                    )
                }else{
                    mCanvas?.drawText(
                        text,
                        mWidth.toFloat() / 2 - textWidth / 2,
                        pos[1] + mBitmap.height / 2+30,
                        textViewPaint
                    )
                }


                mCanvas?.drawPath(curvePathOld1, curvePaint)

                mCanvas?.let { canvas ->
                    mHolder?.unlockCanvasAndPost(canvas)
                }

            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Runs only on normal completion, not after cancel.
                    lengthOld = length
                    //动画完成
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
        valueAnimator?.start()
    }

    /**
     * This takes effect only through surfaceChanged, so set it before the surface gets its size.
     */
    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax

    }

    fun setYMax(yMax: Float) {
        ySportsRateMax = yMax
    }

    init {
        mHolder = holder
        mHolder?.addCallback(this)
        initCurveResources()
        initTextPaint()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mWidth = width
        mHeight = height
        if (ySportsRateMax != 0f)
            // Example: height 600 and ySportsRateMax 200 give yInterval 3.
            yInterval = BigDecimalUtil.divide(height, ySportsRateMax, 2).toFloat()

        if (xSportsRateMax != 0f)
            xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax, 2).toFloat()

        // The gradient spans the full height, so a point's colour depends only on its y.
        curvePaint.shader =
            LinearGradient(
                0f,
                0f,
                0f,
                mHeight.toFloat(),
                curveColorArray,
                null,
                Shader.TileMode.CLAMP
            )

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mHolder = holder
        // A new thread is made for each created surface; run checks it against mThread.
        mThread = Thread(this)
        mThread?.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        try {
            val thread = mThread
            // Clearing mThread under the lock stops a run that has not yet taken the lock from
            // starting a loop nobody would quit.
            val handler = synchronized(this) {
                mThread = null
                drawHandler.also { drawHandler = null }
            }
            // Drops pending requests sent with what 0 before the loop is shut down.
            handler?.removeMessages(0)
            // The animator belongs to the draw thread, so it is cancelled there.
            handler?.post {
                valueAnimator?.cancel()
                valueAnimator?.removeAllUpdateListeners()
                valueAnimator = null
                mCanvas = null
                mHolder = null
            }
            // quitSafely still delivers messages already due, including the cleanup posted above,
            // before the loop ends.
            handler?.looper?.quitSafely()
            // Waits for the draw thread to finish, so no frame is drawn after this method returns.
            thread?.join()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Created, cancelled and cleared only on the draw thread.
     */
    var valueAnimator: ValueAnimator? = null

}
