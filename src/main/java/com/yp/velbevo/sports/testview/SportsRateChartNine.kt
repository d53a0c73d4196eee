/*
 * Draws an animated, gradient-coloured curve of points on a SurfaceView from a thread of its own.
 * surfaceCreated starts that thread, run() gives it a Looper and a DrawHandler, and every message
 * that reaches drawHandler rebuilds a cubic Bezier path from sportsRatePointList and animates it.
 * surfaceChanged derives the spacing and the paint shader from the size, so setXMax has to be
 * called before it. Each animation frame cuts the path to the animated length, shifts it so its
 * tip sits at the horizontal centre, and redraws the surface.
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

/**
 * 绘制心率曲线，带动画效果
 *
 */
class SportsRateChartNine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SurfaceView(
    context, attrs, defStyleAttr
), SurfaceHolder.Callback, Runnable {
    var mHolder: SurfaceHolder
    /**
     * Set in run() and cleared in surfaceDestroyed, both under this object's lock, so it is null
     * until the looper is ready and again once the surface is gone.
     */
    var drawHandler: Handler? = null
    var mThread: Thread? = null
    var mCanvas: Canvas? = null
    /**
     * 曲线画笔
     */
    lateinit var curvePaint: Paint

    lateinit var mBitmap: Bitmap

    /**
     * 绘制曲线时需要的两个辅助变量
     */
    lateinit var curvePathMeasure: PathMeasure
    lateinit var curvePath // 从这里选一段路径画出来
            : Path

    lateinit var curvePathOld: Path
    lateinit var curvePathOld1: Path
    /**
     * Set in surfaceChanged. mWidth / 2 is integer division, so a width of 201 gives a centre of
     * 100.
     */
    var mWidth = 0
    var mHeight = 0
    var recommendY = 0f
    /**
     * 竖直方向最大运动率，根据此值来计算竖直方向每运动率所占的像素
     */
    var ySportsRateMax = 0f
    var yInterval = 0f
    /**
     * 水平方向最大运动率，根据此值来计算水平方向每单位所占的像素
     */
    var xSportsRateMax = 0f
    /**
     * Pixels between neighbouring points: a width of 200 and an xSportsRateMax of 20 give 10. It
     * stays 0 if setXMax was not called before surfaceChanged, and then every point gets the same
     * x.
     */
    var xInterval = 0f
    /**
     * 心率点的集合
     */
    var sportsRatePointList: ArrayList<PointF> = ArrayList()
    /**
     * 利用辅助原点（辅助线的交点）的x偏移量控制曲线的弯曲程度
     */
    var controlFactorX = 0f
    /**
     * 利用辅助原点（辅助线的交点）的y偏移量控制曲线的弯曲程度
     */
    var controlFactorY = 0f
    /**
     * Path length reached by the last animation that ended normally. The next animation starts
     * from here, so the curve grows on from where it stopped instead of from zero.
     */
    var lengthOld = 0f
    /**
     * 竖起摆动率数值
     */
    var text = ""
    var curveColorArray = IntArray(0)

    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax
    }

    /**
     * 各个点都计算完之后，绘制曲线
     */
    private fun buildCurveAndAnimate() {
        val points = ArrayList<PointF>()
        // The copy holds the same PointF objects, so the x written below also changes the entries
        // of sportsRatePointList.
        points.addAll(sportsRatePointList)
        var i = 0
        for (
        point in points) {
            val next = i + 1
            // Aligns the points to the right: 3 points, xInterval 10 and mWidth 200 give x values
            // of 70, 80 and 90, which puts the last point one interval left of the centre.
            point.x = mWidth / 2 - xInterval * (points.size - i)
            if (0 == i) { // 直接移动到第一个点，画线和动画从下一个点开始
                curvePath.reset()
                curvePath.moveTo(points[0].x, points[0].y)
            } else {
                val point1 = points[i]
                val point2 = points[i - 1]
                // The last point has no next point, so the point itself is used and its offset is
                // taken from the previous point to itself.
                val point3 = points[if (next < points.size) next else i]

                // 第一控制点为上一个点加上当前的控制偏移量
                // 控制偏移量随后按上一个点到下一个点的距离重新计算，第二控制点为当前点减去新的偏移量
                val controlX1 = point2.x + controlFactorX
                val controlY1 = point2.y + controlFactorY
                // The offset is 18% of the span from the previous point to the next: x values of
                // 70 and 90 give 3.6, so the second control x is 80 - 3.6 = 76.4. The value stays
                // in the field and becomes the first control offset of the next segment, including
                // the first segment of the next call.
                controlFactorX = ((point3.x - point2.x) / 2f * 0.36).toFloat()
                controlFactorY = ((point3.y - point2.y) / 2f * 0.36).toFloat()
                curvePath.cubicTo(
                    controlX1, controlY1, point1.x - controlFactorX, if (controlY1 == point1.y) controlY1 else point1.y - controlFactorY, point1.x, point1.y
                )
            }
            i = next
        }


        //-------------------------动画画线---------------------------------
        curvePathMeasure.setPath(curvePath, false)
        val length = curvePathMeasure.length
        val pos = floatArrayOf(0f, 0f)
        val tan = floatArrayOf(0f, 0f)
        // Started on the drawing thread, and the Looper prepared in run() drives its frames, so
        // the update callback runs on that thread too.
        val animator = ValueAnimator.ofFloat(lengthOld, length)
        animator.duration = 950
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(it: ValueAnimator) {
                val animatedValue = animator.animatedValue as Float
                // Reset on every frame because getSegment appends to its destination path instead
                // of replacing it.
                curvePathOld.reset()
                curvePathOld1.reset()
                // 根据路径上的距离获取对应位置的坐标和切线值
                curvePathMeasure.getPosTan(animatedValue, pos, tan)


                // 计算平移量，使路径段的终点始终处于视图水平中间
                val moveFactorX = mWidth / 2 - pos[0]
                // With mWidth 200 and the tip at x 90, the shift is +10, which puts the tip at x
                // 100.
                val moveFactorY = 0f // 高度不变

                // 第一步 截取我们所需要的路径段
                curvePathMeasure.getSegment(0f, animatedValue, curvePathOld, true)

                // 第二步 将它移动到适当位置，放入残像
                curvePathOld.offset(moveFactorX, moveFactorY, curvePathOld1)

                // 第三步 画出移动后的残像
                mCanvas = mHolder.lockCanvas()

                // Clears the previous frame, because each frame draws the whole segment again.
                mCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

                mCanvas?.drawPath(curvePathOld1, curvePaint)

                mHolder.unlockCanvasAndPost(mCanvas)
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lengthOld = length
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    //----------------------------SurfaceView必要方法------------------------------
    override fun surfaceCreated(holder: SurfaceHolder) {
        // A new thread is started for each surface. run() compares itself with mThread, so a
        // thread whose surface was already destroyed exits without looping.
        mThread = Thread(this)
        mThread!!.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mWidth = width
        // The shader set below runs from top to bottom over the full height. With no positions
        // given, the six colours are spaced evenly, and CLAMP holds the edge colours beyond that
        // range.
        mHeight = height
        // The check keeps a zero max away from the division, and the old interval is kept instead.
        if (0f != ySportsRateMax) yInterval = BigDecimalUtil.divide(height, ySportsRateMax, 2).toFloat()
        if (0f != xSportsRateMax) xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax, 2).toFloat()
        // 根据色值渐变
        curvePaint.shader = LinearGradient(
            0f, 0f, 0f, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP
        )
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        try {
            // Taken before the fields are cleared, so the thread can still be joined once the lock
            // is released.
            val thread = mThread
            synchronized(this) {
                if (null != drawHandler) {
                    drawHandler!!.removeMessages(0)
                    // 结束绘制线程的消息循环，否则下面的 join 永远不会返回
                    drawHandler!!.looper.quit()
                }
                drawHandler = null
                // If this thread has not yet reached the check in run(), it will return instead of
                // looping.
                mThread = null
            }
            // Joined outside the lock because run() also synchronizes on this object, so waiting
            // while holding the lock could block on a thread that is still trying to enter that
            // block.
            thread?.join()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Ignores what the message contains: any message causes a full rebuild and animation.
     */
    private class DrawHandler(looper: Looper, private val nine: SportsRateChartNine) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            nine.buildCurveAndAnimate()
        }

    }

    /**
     * Placed after the property initializers, which run in source order, so the empty
     * curveColorArray initializer does not overwrite the colours set in initResources.
     */
    init {
        mHolder = holder
        mHolder.addCallback(this)
        //----------
        initResources()
    }

    /**
     * 画线工具初始化
     *
     */
    private fun initResources() {

        curveColorArray = intArrayOf(
            Color.parseColor("#FF12FB"),
            Color.parseColor("#FE5031"),
            Color.parseColor("#FE863A"),
            Color.parseColor("#F7F2B3"),
            Color.parseColor("#ADCC70"),
            Color.parseColor("#04BFA1")
        )
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = SizeUtils.sp2px(1f).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        //切角效果
        paint.pathEffect = CornerPathEffect(30f)
        curvePaint = paint
        val options = BitmapFactory.Options()
        mBitmap = BitmapFactory.decodeResource(
            context.resources, R.drawable.ic_sports_show_data_aircraft, options
        )
        curvePath = Path()
        curvePathOld = Path()
        curvePathOld1 = Path()
        curvePathMeasure = PathMeasure()
    }
    //----------------------------SurfaceView的线程体，避免主线程卡的方法------------------------------
    override fun run() {
        Looper.prepare() // Creates a Looper object and Queue object associated with it.
        synchronized(this) {
            // Leaves without publishing a handler when surfaceDestroyed has already cleared or
            // replaced mThread, so the prepared looper never runs.
            if (mThread !== Thread.currentThread()) return
            drawHandler = Looper.myLooper()?.let {
                DrawHandler(it, this)
            } // Creates a handleMessage function to handle messages from other threads.
        }
        // Blocks until surfaceDestroyed quits this looper.
        Looper.loop() // It will fetch messages from the Queue and delegate messages to the handler.
    }
}
