/*
 * Draws a sports-intensity view made of two white dashed horizontal guide lines around recommendY,
 * the stroked path curvePathOld1 tinted by a top-to-bottom six-color gradient, and a text label at
 * currentPoint. onMeasure turns the view size into pixel-per-unit scales (yInterval from
 * ySportsRateMax, xInterval from xSportsRateMax) and rebuilds the gradient for the new height.
 * onDraw then reads those scales together with recommendY, text, currentPoint and curvePathOld1,
 * none of which this class computes itself.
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
 * Paints, paths and points are lateinit and are filled by the init block, so they exist before the
 * first onMeasure or onDraw uses them.
 */
@Suppress("LocalVariableName")
class SportsRateChartSeven @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 新曲线
     */
    lateinit var curvePaint: Paint
    lateinit var mBitmap: Bitmap
    lateinit var curvePath: Path

    var controlFactorX = 0f
    var controlFactorY = 0f

    /**
     * 老曲线
     */
    lateinit var curvePathOld: Path

    /**
     * 待合并曲线
     */
    lateinit var curvePathOld1: Path

    var mMatrix = Matrix()

    /**
     * 曲线路程
     */
    var lengthOld = 0f
    lateinit var curvePathMeasure: PathMeasure

    var pos = FloatArray(0)
    var tan = FloatArray(0)

    var xStartshader = 0f
    var yStartshader =  0f

    //动态渐变
    var colorStage = 0
    var currentColorStage = 0
    var curveColorArray :IntArray = intArrayOf()

    lateinit var startPoint: PointF
    lateinit var endPoint: PointF
    lateinit var currentPoint: PointF

    var currentValue = 0f

    /**
     * 虚线
     */
    lateinit var dashedLinePaint: Paint
    lateinit var dashedLinePath: Path

    var mWidth = 0
    var mHeight = 0

    /**
     * 新文本的画笔
     */
    lateinit var textViewPaint: Paint
    var text = ""

    /**
     * Y 轴开始结束的位置
     */
    var recommendY = 0f
    var ySportsRateMax = 0f
    var yInterval = 0f // 设置界面后，每1单位运动强度的像素长度

    /**
     * X 轴开始结束的位置
     */
    var xSportsRateMax = 0f // X 轴实际最大跨度
    var xInterval = 0f // 设置界面后，每1单位运动强度的像素长度
    var xSportsRate = 0f // 运动强度

    var ySportsRate = 0f // 运动强度

    /**
     * 存储所有的有效点
     */
    var sportsRatePointList = ArrayList<PointF>()
    lateinit var bitmapPaint: Paint
    lateinit var bgPaint: Paint

    /**
     * initCurve must run before any measure, because onMeasure writes into curvePath, startPoint,
     * endPoint and curvePaint.
     */
    init {
        initDashedLine()
        initCurve()
        initTextPaint()
    }

    fun initCurve() {
        // The gradient built in onMeasure passes null positions, so these six colors are spread
        // evenly, with the first at the top of the view and the last at the bottom.
        curveColorArray = intArrayOf(Color.parseColor("#FF12FB"),Color.parseColor("#FE5031"),Color.parseColor("#FE863A"),Color.parseColor("#F7F2B3"),Color.parseColor("#ADCC70"),Color.parseColor("#04BFA1"))
        curvePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // A radius of 30 px rounds the joins between the path's segments.
            pathEffect = CornerPathEffect(30f)
        }

        var options = BitmapFactory.Options()
        // A sample size of 2 decodes the drawable at half its width and height.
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

    // - 初始化虚线相关的画笔
    fun initDashedLine() {
        dashedLinePaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE // 虚线颜色
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            // Each dash is 8 px long, followed by an 8 px gap.
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f) // 虚线间距
        }

        dashedLinePath = Path()
    }


    fun initTextPaint() {
        textViewPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.FILL
            textSize = SizeUtils.sp2px(10f).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制虚线
        dashedLinePath.reset()
        // The guides sit 30 units above and below recommendY, scaled by yInterval with no flip of
        // the axis. For example, recommendY 100 with yInterval 2 puts the lines at y 140 and y
        // 260. Until yInterval is set, both lines are at y 0.
        dashedLinePath.moveTo(0f, (recommendY-30) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY-30) * yInterval)
        dashedLinePath.moveTo(0f, (recommendY+30) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY+30) * yInterval)
        canvas.drawPath(dashedLinePath, dashedLinePaint)

        canvas.drawPath(
            curvePathOld1,
            curvePaint
        )
        // The text baseline is 30 px below currentPoint. With a width of 300 and a text width of
        // 60, x=20 draws from 0, x=280 draws from 220, and x=150 draws from 120, centered on the
        // point.
        var textLength = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
        if (currentPoint.x <= (textLength/2.toInt())){
          // 最左侧
          canvas.drawText(text,0f,currentPoint.y+30,textViewPaint)
        }else if (mWidth-currentPoint.x <= (textLength/2.toInt())){
            // Near the right edge, the text ends at currentPoint.x rather than at the view edge.
            canvas.drawText(text,currentPoint.x-textLength,currentPoint.y+30,textViewPaint)
        }else{
            canvas.drawText(text,currentPoint.x-textLength/2,currentPoint.y+30,textViewPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)

        LogUtils.d("onMeasure: $mHeight")
        LogUtils.d("onMeasure: $mWidth")

        //处理Y轴的值相关变量
        if (ySportsRateMax != 0f) {
            // The zero check keeps the divisor nonzero. For example, a height of 600 and a max of
            // 200 give 3 px per unit.
            yInterval = BigDecimalUtil.divide(mHeight, ySportsRateMax, 2).toFloat()
            // The path and both end points start at the view center and are reset again on every
            // measure pass with a nonzero max.
            curvePath.moveTo(mWidth/2f, mHeight/2f)
            startPoint.x = (mWidth/2f)
            startPoint.y = (mHeight/2f)
            endPoint.x = (mWidth/2f)
            endPoint.y = (mHeight/2f)
        }

        if (xSportsRateMax != 0f) {
            // This gives the pixel width of one unit along X, and stays unchanged while
            // xSportsRateMax is 0.
            xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax, 2).toFloat()
        }
        // The shader is rebuilt on each measure because its end point is mHeight. CLAMP repeats
        // the edge colors outside that range.
        curvePaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            mHeight.toFloat(),
            curveColorArray,
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * This only stores the value. xInterval follows it at the next onMeasure, so the change shows
     * only after a new layout pass.
     */
    fun setXMax( xMax: Float) {
        xSportsRateMax = xMax
    }
}
