/*
 * A custom view that draws a value chart: two dashed horizontal lines around a recommended value,
 * a curve path stroked with a vertical colour gradient, and a text label placed near a current
 * point. The init block builds the paints, paths and points and decodes a bitmap. onMeasure then
 * works out pixels-per-unit scales from the view size and the public maximum fields, starts the
 * curve at the view centre and fits the gradient to the height. onDraw reads recommendY,
 * yInterval, text and currentPoint, so callers set those public fields and ySportsRateMax and
 * xSportsRateMax before measuring and drawing.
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

class SportsRateChartThree @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var currentColorStage = 0

    var controlFactorX = 0f
    var controlFactorY = 0f
    var mWidth = 0 //控件宽度
    var mHeight = 0 //控件高度

    lateinit var curvePaint: Paint //画笔

    var recommendY = 0f// 配速推荐

    var ySportsRateMax = 0f //y轴值
    var yInterval = 0f //y轴单位

    var xSportsRateMax = 0f // x轴值
    var xInterval = 0f // x轴单位

    var xSportsRate = 0f //横坐标刻度
    var ySportsRate = 0f // 左侧纵坐标刻度

    lateinit var curvePath: Path //心率曲线
    lateinit var curvePath1: Path
    lateinit var startPoint: PointF
    lateinit var endPoint: PointF
    lateinit var currentPoint: PointF
    var currentValue = 0f
    lateinit var curvePathMeasure: PathMeasure
    var pos = FloatArray(0)
    var tan = FloatArray(0)
    lateinit var mBitmap: Bitmap
    var mMatrix = Matrix()
    lateinit var textViewPaint: Paint
    var lengthOld = 0f
    lateinit var dashedLinePaint: Paint
    lateinit var dashedLinePath: Path
    lateinit var bitmapPaint: Paint
    lateinit var bgPaint: Paint
    var xStartshader = 0f
    var yStartshader = 0f
    var colorStage = 0
    var text = ""
    var curveColorArray = IntArray(0)

    var sportsRatePointList = arrayListOf<PointF>()

    init {
        initDashedLine()
        initCurve()
        initTextPaint()
    }

    fun initCurve() {
        // Six stops spread evenly from top to bottom by the LinearGradient built in onMeasure,
        // because its positions argument is null.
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
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // A 300px corner radius rounds the joins between path segments, so a chain of straight
            // segments is drawn as a smooth curve.
            pathEffect = CornerPathEffect(300f)
        }
        val options = BitmapFactory.Options()
        // A sample size of 2 decodes the bitmap at half its width and half its height.
        options.inSampleSize = 2
        mBitmap = BitmapFactory.decodeResource(
            context.resources, com.yp.lib_common.R.drawable.ic_sports_show_data_aircraft,
            options
        ) //获取飞机图形
        curvePath = Path()
        curvePath1 = Path()
        curvePathMeasure = PathMeasure()
        startPoint = PointF()
        endPoint = PointF()
        currentPoint = PointF()
    }

    fun initDashedLine() {
        dashedLinePaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            // Dashes are 8px long with 8px gaps, starting at phase 0.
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

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The band spans 30 units above and below recommendY. The same 30 is also used as a pixel
        // offset that puts the label's baseline below currentPoint.
        val recommend = 30f
        // The line's y is (recommendY - 30) * yInterval. For recommendY 100 and yInterval 2, the
        // two lines fall at y 140 and 260. While yInterval is still 0, both lines sit at y 0.
        dashedLinePath.moveTo(0f, (recommendY - recommend) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY - recommend) * yInterval)

        dashedLinePath.moveTo(0f, (recommendY + recommend) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY + recommend) * yInterval)
        canvas.drawPath(dashedLinePath, dashedLinePaint)

        canvas.drawPath(curvePath1, curvePaint)

        val theTextNeedWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
        // The label is kept inside the view. With a 40px-wide text and currentPoint.x 15, 15 <=
        // 20, so it starts at x 0. With mWidth 300 and x 290, 10 <= 20, so it starts at 250 and
        // ends at the point. Otherwise it is centred on the point.
        when {
            currentPoint.x <= (theTextNeedWidth / 2) -> {
                canvas.drawText(text, 0f, currentPoint.y + recommend, textViewPaint)
            }
            (mWidth - currentPoint.x) <= (theTextNeedWidth / 2) -> {
                canvas.drawText(
                    text,
                    currentPoint.x - theTextNeedWidth,
                    currentPoint.y + recommend,
                    textViewPaint
                )
            }
            else -> {
                canvas.drawText(
                    text,
                    currentPoint.x - (theTextNeedWidth / 2),
                    currentPoint.y + recommend,
                    textViewPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        MeasureSpec.getMode(widthMeasureSpec)
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getMode(heightMeasureSpec)

        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        LogUtils.d("onMeasure: $mHeight")
        LogUtils.d("onMeasure: $mWidth")
        // The guard skips the division when the maximum is unset, so yInterval keeps its old value
        // and the curve start is not placed. For a height of 600 and a maximum of 200, yInterval
        // is 3 pixels per unit.
        if (ySportsRateMax != 0f) {
            yInterval = BigDecimalUtil.divide(mHeight, ySportsRateMax, 2).toFloat() // y 轴支持比例
            // The curve starts at the view centre, and startPoint and endPoint are set to that
            // same centre.
            curvePath1.moveTo(
                mWidth / 2f,
                mHeight / 2f
            )

            startPoint.x = mWidth / 2f
            startPoint.y = mHeight / 2f
            endPoint.x = mWidth / 2f
            endPoint.y = mHeight / 2f

        }
        // xInterval is computed only here, so setXMax has to be called before a measure pass for
        // it to take effect.
        if (xSportsRateMax != 0f) {
            xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax, 2).toFloat()  // x轴支持比例
        }
        // The shader is rebuilt on every measure so the gradient runs from y 0 to the current
        // height. CLAMP repeats the edge colours beyond those bounds.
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
     *
     * 设置 最大
     */
    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax
    }
}
