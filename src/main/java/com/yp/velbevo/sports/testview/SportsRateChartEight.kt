/*
 * Draws a heart rate chart as a custom View: two horizontal dashed lines around a recommended
 * value, a stroked curve coloured by a vertical gradient, and a text label placed near a current
 * point. onMeasure turns the view size and the data maxima into pixel-per-unit scales and rebuilds
 * the gradient shader, and onDraw reads those scales together with the curve path and label
 * fields. Callers set the maxima, recommendY, text, currentPoint and curvePathOld1 from outside.
 * The scales are only recomputed during a measure pass, so maxima set after layout take effect
 * only once the view is measured again.
 */
package com.yp.velbevo.sports.testview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.utils.PaintUtils

/**
 * 运动心率测试curve1曲线
 */
class SportsRateChartEight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    lateinit var bitmapPaint: Paint
    lateinit var textViewPaint: Paint

    /**
     * 画曲线画笔
     */
    lateinit var curvePaint: Paint

    /**
     * 曲线
     */
    lateinit var curvePath: Path
    lateinit var mBitmap: Bitmap
    var xStartshader: Float = 0F
    var yStartshader: Float = 0F
    var colorStage = 0
    lateinit var curvePathOld: Path

    /**
     * 储存xy轴的放大倍数
     */
    var xInterval = 0f
    var yInterval = 0f

    /**
     * 最大运动心率
     */
    var ySportsRateMax = 0f
    var xSportsRateMax = 0f

    /**
     * 运动心率
     */
    var ySportsRate = 0f

    /**
     * 运动心率X轴
     */
    var xSportsRate = 0f

    /**
     * 最大运动心率推荐线
     */
    var recommendY = 0f
    var mWidth = 0
    var mHeight = 0
    lateinit var startPoint: PointF    // 起点
    lateinit var endPoint: PointF      // 终点
    lateinit var currentPoint: PointF    // 当前点

    /**
     * 路径信息类
     */
    lateinit var curvePathMeasure: PathMeasure
    var lengthOld = 0F
    var currentValue = 0F
    var pos: FloatArray = FloatArray(0)
    var tan: FloatArray = FloatArray(0)
    var mMatrix: Matrix = Matrix()

    /**
     * 画虚线的画笔
     */
    lateinit var dashedLinePaint: Paint
    lateinit var dashedLinePath: Path
    var text = ""
    lateinit var curvePathOld1: Path

    /**
     * 储存心率的集合
     */
    var sportsRatePointList: ArrayList<PointF> = ArrayList<PointF>()
    lateinit var bgPaint: Paint
    var currentColorStage = 0

    /**
     * 曲线渐变颜色
     */
    var curveColorArray: IntArray = IntArray(0)
 
    var controlFactorX = 0F
    var controlFactorY = 0F

    /**
     * The three init calls assign the lateinit paints, paths and points that onMeasure and onDraw
     * read. For example, initCurve creates startPoint and curvePaint, which onMeasure writes to.
     */
    init {
        initDashedLine()
        initCurve()
        initText()
    }

    /**
     * 初始化曲线
     */
    private fun initCurve() {
        // The gradient built in onMeasure places the first entry at the top of the view and the
        // last at the bottom.
        curveColorArray = intArrayOf(
            Color.parseColor("#FF12FB"),
            Color.parseColor("#FE5031"),
            Color.parseColor("#FE863A"),
            Color.parseColor("#F7F2B3"),
            Color.parseColor("#ADCC70"),
            Color.parseColor("#04BFA1"),
        )
        curvePaint = Paint().apply {
            isAntiAlias = true
            //设置画笔模式为描边
            style = Paint.Style.STROKE
            //设置画笔宽度为1sp
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            //设置线帽和连接处为圆角
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // Rounds each sharp joint between path segments with a 30 px radius, so a curve built
            // from straight segments is drawn smoothed.
            pathEffect = CornerPathEffect(30f)
        }
        val options = BitmapFactory.Options()
        //读取图片长宽是原来的1/2
        options.inSampleSize = 2
        mBitmap = BitmapFactory.decodeResource(
            context.resources,
            com.yp.lib_common.R.drawable.ic_sports_show_data_aircraft,
            options
        )
        curvePath = Path()
        curvePathOld = Path()
        curvePathOld1 = Path()
        curvePathMeasure = PathMeasure()
        startPoint = PointF()
        endPoint = PointF()
        currentPoint = PointF()
    }

    /**
     * 初始化虚线
     */
    private fun initDashedLine() {
        dashedLinePaint = Paint().apply {
            //抗锯齿
            isAntiAlias = true
            //设置颜色
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            // Gives 8 px dashes separated by 8 px gaps, starting with a dash (phase 0).
            val path = DashPathEffect(floatArrayOf(8f, 8f), 0f)
            pathEffect = path
        }
        dashedLinePath = Path()
    }

    /**
     * 初始化文字
     */
    private fun initText() {
        textViewPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
            textSize = SizeUtils.sp2px(10f).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画虚线
        dashedLinePath.moveTo(0f, (recommendY - 30) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY - 30) * yInterval)
        dashedLinePath.moveTo(0f, (recommendY + 30) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY + 30) * yInterval)
        canvas.drawPath(dashedLinePath, dashedLinePaint)
        //画曲线
        canvas.drawPath(curvePathOld1, curvePaint)
        //画数字

        val theTextNeedWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
        // The label's baseline is 30 px below currentPoint. If half the label would cross the left
        // edge, it starts at x 0; near the right edge it ends at currentPoint.x; otherwise it is
        // centred on currentPoint.x. For example, a 40 px label
        // at x 15 starts at 0 because 15 <= 20.
        when {
            currentPoint.x <= theTextNeedWidth / 2 -> {
                canvas.drawText(
                    text,
                    0F,
                    currentPoint.y + 30,
                    textViewPaint
                )
            }
            mWidth - currentPoint.x <= theTextNeedWidth / 2 -> {
                canvas.drawText(
                    text,
                    currentPoint.x - theTextNeedWidth,
                    currentPoint.y + 30,
                    textViewPaint
                )
            }
            else -> {
                canvas.drawText(
                    text,
                    currentPoint.x - theTextNeedWidth / 2,
                    currentPoint.y + 30,
                    textViewPaint
                )
            }
        }

    }


    /**
     * Records the measured size, derives the x and y scales from it, and re-centres the start and
     * end points. It also rebuilds the gradient so the gradient spans the current height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        LogUtils.d("onMeasure: $mHeight")
        LogUtils.d("onMeasure: $mWidth")
        //最大值不为0时才计算放大倍数
        if (ySportsRateMax != 0f) {
            // Pixels per y unit. For example, height 600 with ySportsRateMax 200 gives 3. The
            // surrounding check skips this step while the maximum is 0, which leaves the previous
            // scale in place.
            yInterval = BigDecimalUtil.divide(mHeight, ySportsRateMax, 2).toFloat()
            // startPoint and endPoint are both reset to the view centre on every measure pass in
            // which ySportsRateMax is non-zero.
            startPoint.x = mWidth / 2f
            startPoint.y = mHeight / 2f
            endPoint.x = mWidth / 2f
            endPoint.y = mHeight / 2f

        }
        //最大值不为0时才计算放大倍数
        if (xSportsRateMax != 0f) {
            // Pixels per x unit. For example, width 1080 with xSportsRateMax 60 gives 18.
            xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax, 2).toFloat()
        }
        //设置着色器
        val mLinearGradient = LinearGradient(
            0f, 0f, 0F, mHeight.toFloat(),
            curveColorArray, null, Shader.TileMode.CLAMP
        )
        // The shader uses view coordinates, so a stretch of the curve takes its colour from its y
        // position, not from its distance along the path. Because the colour positions are null,
        // the six colours are spaced evenly, and CLAMP keeps the end colours beyond the range.
        curvePaint.shader = mLinearGradient
    }

    /**
     * The new maximum only changes xInterval during the next onMeasure.
     */
    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax
    }
}
