/*
 * Draws a rate chart with two white dashed guide lines around a recommended y value, a stroked
 * curve shaded by a vertical gradient, a bitmap centered and rotated at the curve's end, and a
 * text label under the current point. The init block builds every paint, path, point and the
 * bitmap before measuring or drawing, because onMeasure and onDraw read those lateinit fields.
 * onMeasure turns the view size and the x and y maxima into pixels-per-unit scales and rebuilds
 * the gradient for the measured height. onDraw then reads yInterval and recommendY, and draws
 * curvePath, currentPoint and text as they stand at that moment.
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
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.utils.PaintUtils

class SportsRateChartTwo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    lateinit var curvePaint: Paint
    lateinit var dashedLinePath: Path
    lateinit var dashedLinePaint: Paint
    lateinit var bgPaint: Paint
    lateinit var textViewPaint: Paint
    lateinit var bitmapPaint: Paint
    lateinit var curvePath: Path

    var curveColorArray = intArrayOf()

    var colorStage = 0
    var currentColorStage = 0
    var currentValue = 0F

    lateinit var startPoint: Point
    lateinit var endPoint: Point
    lateinit var currentPoint: Point//图表上当前坐标点
    lateinit var curvePathMeasure: PathMeasure
    var pos = FloatArray(0)
    var tan = FloatArray(0)
    var mMatrix = Matrix()
    var text = ""

    lateinit var mBitmap: Bitmap

    var mWidth = 0 //图表宽度

    var mHeight = 0//图表高度
    fun initCurve() {

        // Gradient stops for the curve, listed top to bottom, so the first color shades the top of
        // the view and the last shades the bottom.
        curveColorArray = intArrayOf(
            Color.parseColor("#FF12FB"),
            Color.parseColor("#FE5031"),
            Color.parseColor("#FE863A"),
            Color.parseColor("#F7F2B3"),
            Color.parseColor("#ADCC70"),
            Color.parseColor("#04BFA1")
        )
        curvePaint = Paint().apply {
            //抗锯齿
            isAntiAlias = true
            //样式为描边
            style = Paint.Style.STROKE
            //设置宽度
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // A 300 px corner radius rounds each joint of the curve's straight segments, so a
            // polyline path is drawn as a smooth curve.
            pathEffect = CornerPathEffect(300f)
        }
        var options = BitmapFactory.Options()
        // A sample size of 2 decodes the icon at half its width and half its height, which sets
        // the offsets onDraw uses to center it.
        options.inSampleSize = 2
        mBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_sports_show_data_aircraft, options)

        curvePath = Path()
        curvePathMeasure = PathMeasure()
        startPoint = Point()
        endPoint = Point()
        currentPoint = Point()
    }

    fun initDashedLine() {
        //绘制虚线
        dashedLinePaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE //白色
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            //对路径着色时的 PathEffect 效果 -实线与空格宽度数组 -偏移量
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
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

    /**
     * Runs before the first onMeasure, so curvePaint, startPoint and the paths already exist when
     * onMeasure and onDraw use them.
     */
    init {
        initDashedLine()
        initCurve()
        initTextPaint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        dashedLinePath.reset()
        // The guide lines sit 30 y units above and below recommendY. For example, with yInterval 2
        // and recommendY 75, they are drawn at y 90 and y 210.
        dashedLinePath.moveTo(0F, (recommendY - 30) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY - 30) * yInterval)
        dashedLinePath.moveTo(0F, (recommendY + 30) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY + 30) * yInterval)

        canvas.drawPath(dashedLinePath, dashedLinePaint)

        //根据路径末端的位置和正切值获取矩阵
        mMatrix.reset()
        // Sets the matrix to move to the point at the full path length and rotate along the
        // tangent there, so the icon follows the curve's heading at its end.
        curvePathMeasure.getMatrix(curvePathMeasure.length, mMatrix, PathMeasure.POSITION_MATRIX_FLAG or PathMeasure.TANGENT_MATRIX_FLAG)
        // The pre-translation by minus half the bitmap size is applied before the position and
        // rotation, so the bitmap's center lands on the curve end instead of its top-left corner.
        mMatrix.preTranslate(-(mBitmap.width / 2).toFloat(), -(mBitmap.height / 2).toFloat())
        canvas.drawPath(curvePath, curvePaint)
        canvas.drawBitmap(mBitmap, mMatrix, null)

        //获取文字所占宽度
        val theTextNeedWidth: Int = PaintUtils.getTheTextNeedWidth(textViewPaint, text).toInt()

        // Keeps the label inside the view. With a label 60 px wide, a point at x 20 puts the text
        // at x 0, and a point at x 380 in a 400 px view puts it at 320, ending at the point.
        // Otherwise the label is centered on the point, and it is always drawn 30 px below the
        // point.
        if (currentPoint.x <= theTextNeedWidth / 2) {
            canvas.drawText(text, 0F, currentPoint.y + 30F, textViewPaint)

        } else if (mWidth - currentPoint.x <= theTextNeedWidth / 2) {
            canvas.drawText(text, currentPoint.x - theTextNeedWidth.toFloat(), currentPoint.y + 30F, textViewPaint)

        } else {
            canvas.drawText(text, currentPoint.x - theTextNeedWidth / 2f, currentPoint.y + 30F, textViewPaint)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec) //测量模式
        mWidth = MeasureSpec.getSize(widthMeasureSpec) //大小

        val heightMode = MeasureSpec.getMode(heightMeasureSpec) //测量模式
        mHeight = MeasureSpec.getSize(heightMeasureSpec) //大小
        LogUtils.d("onMeasure: $mHeight")
        LogUtils.d("onMeasure: $mWidth")

        // The guard skips the division while no y maximum is set. For example, a height of 300
        // with a maximum of 150 gives 2 px per unit, and recommendY 75 then puts startPoint at y
        // 150.
        if (ySportsRateMax != 0f) {
            yInterval = BigDecimalUtil.divide(mHeight.toDouble(), ySportsRateMax.toDouble(), 2).toFloat()

            startPoint.x = 0
            startPoint.y = (recommendY * yInterval).toInt()

            currentPoint
        }

        // Pixels per x unit. This stays 0 until setXMax has been called before layout.
        if (xSportsRateMax != 0f) {

            xInterval = BigDecimalUtil.divide(mWidth.toDouble(), xSportsRateMax.toDouble(), 2).toFloat()
        }

        //渐变着色器
        curvePaint.shader = LinearGradient(0F, 0F, 0F, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP)


    }

    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax
    }

    var sportsRatePointList = ArrayList<PointF>()

    var xStartshader = 0f
    var xSportsRate = 0f
    var xInterval = 0f
    var xSportsRateMax = 0f
    var yStartshader = 0f
    var ySportsRate = 0f
    var ySportsRateMax = 0f
    var yInterval = 0f
    var recommendY = 0f
}
