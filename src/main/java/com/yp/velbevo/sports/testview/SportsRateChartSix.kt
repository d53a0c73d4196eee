/*
 * Draws a rate chart view: two white dashed guide lines around recommendY, a curve stroked with a
 * vertical six-colour gradient, and a text label placed under currentPoint. onMeasure turns the
 * view size into pixel scales (yInterval, xInterval) and builds the gradient shader, and onDraw
 * then uses those scales. So ySportsRateMax, and xSportsRateMax through setXMax, must be set
 * before layout for the scales to be non-zero. The paints, paths and points are created in init,
 * before any measure or draw call can reach them.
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
 * 运动心率图表
 */
class SportsRateChartSix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    lateinit var bitmapPaint: Paint

    lateinit var textViewPaint: Paint

    lateinit var curvePaint: Paint

    lateinit var curvePath: Path

    lateinit var curvePathOld: Path

    lateinit var curvePathOld1: Path

    lateinit var startPoint: PointF

    lateinit var endPoint: PointF

    lateinit var currentPoint: PointF

    lateinit var curvePathMeasure: PathMeasure

    lateinit var mBitmap: Bitmap

    lateinit var dashedLinePaint: Paint

    lateinit var dashedLinePath: Path

    lateinit var bgPaint: Paint

    var mWidth = 0
    var mHeight = 0

    var recommendY = 0f

    //运动率最大值
    var ySportsRateMax = 0f
    var yInterval = 0f

    //运动时长最大值
    var xSportsRateMax = 0f
    var xInterval = 0f

    //当前运动时长点
    var xSportsRate = 0f

    /**
     * 当前运动率点
     */
    var ySportsRate = 0f

    var currentValue = 0f
    var curveColorArray = intArrayOf()

    var xStartshader = 0f
    var yStartshader = 0f
    var pos = floatArrayOf()
    var tan = floatArrayOf()
    var mMatrix = Matrix()
    var colorStage = 0
    var currentColorStage = 0
    var controlFactorX = 0f
    var controlFactorY = 0f
    var lengthOld = 0f
    var text = ""

    /**
     * 运动点集合
     */
    var sportsRatePointList = arrayListOf<PointF>()

    /**
     * All three setups must run here because onMeasure and onDraw read the lateinit paints, paths
     * and points, and reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    init {
        initDashedLine()
        initCurve()
        initTextPaint()
    }

    /**
     * 初始化曲线颜色数组
     */
    fun initCurve() {
        // Order matters: the gradient built in onMeasure spreads these colours evenly from the top
        // of the view (first colour) to the bottom (last colour).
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
            // 设置paint的style为STROKE：空心
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // Rounds the curve's corners with a 3-pixel radius so segment joins look smooth.
            pathEffect = CornerPathEffect(3f)
        }
        val options = BitmapFactory.Options()
        // Decodes the drawable at half its width and height, a quarter of the pixels.
        options.inSampleSize = 2
        val bitmap =
            BitmapFactory.decodeResource(
                context.resources,
                com.yp.lib_common.R.drawable.ic_sports_show_data_aircraft,
                options
            )
        mBitmap = bitmap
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
    fun initDashedLine() {
        dashedLinePaint = Paint()
        dashedLinePaint.apply {
            isAntiAlias = true
            color = Color.WHITE
            // 设置paint的style为STROKE：空心
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            // Draws 8 pixels, then skips 8 pixels, starting at phase 0.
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

        // The lines sit 30 rate units above and below recommendY, scaled by yInterval. For
        // example, recommendY 120 and yInterval 2 give y = 180 and y = 300. While yInterval is
        // still 0, both lines fall on y = 0.
        dashedLinePath.moveTo(0f, (recommendY - 30) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY - 30) * yInterval)
        dashedLinePath.moveTo(0f, (recommendY + 30) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY + 30) * yInterval)
        canvas.drawPath(dashedLinePath, dashedLinePaint)
        // Stroked with the gradient shader set in onMeasure.
        canvas.drawPath(curvePathOld1, curvePaint)
        val theTextNeedWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
        // The label's baseline sits 30 pixels below currentPoint. For a 40-pixel-wide text at x =
        // 15, which is within half the width of the left edge, the text starts at 0. With mWidth
        // 300 and x = 290, the text ends at x and so starts at 250. Otherwise it is centred on x.
        if (currentPoint.x <= theTextNeedWidth / 2) {
            //向左边靠齐
            canvas.drawText(text, 0f, currentPoint.y + 30, textViewPaint)

        } else if ((mWidth - currentPoint.x) <= theTextNeedWidth / 2) {
            //向右边靠齐
            canvas.drawText(text, currentPoint.x - theTextNeedWidth, currentPoint.y + 30, textViewPaint)

        } else {
            canvas.drawText(text, currentPoint.x - theTextNeedWidth / 2, currentPoint.y + 30, textViewPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // 1.调用父类的对于测量的方法
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)

        // The spec sizes are used as the view size, whatever the mode.
        mWidth = sizeWidth
        mHeight = sizeHeight
        LogUtils.d("onMeasure: $mHeight")
        LogUtils.d("onMeasure: $mWidth")

        // 3.对于自身宽和高的计算，得出结果
        if (ySportsRateMax != 0f) {
            // Pixels per rate unit on the y axis; for example, a height of 600 and a maximum of
            // 200 give 3. Start and end points are reset to the view centre only when this maximum
            // is known.
            yInterval = BigDecimalUtil.divide(mHeight, ySportsRateMax, 2).toFloat()
            startPoint.x = mWidth.toFloat() / 2
            startPoint.y = mHeight.toFloat() / 2
            endPoint.x = mWidth.toFloat() / 2
            endPoint.y = mHeight.toFloat() / 2
        }
        if (xSportsRateMax != 0f) {
            // Pixels per time unit on the x axis, computed only once setXMax has given a non-zero
            // maximum.
            xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax, 2).toFloat()
        }

        // Rebuilt on each measure so the gradient spans the current height. Null positions spread
        // the colours evenly, and CLAMP repeats the edge colours outside 0..mHeight.
        curvePaint.setShader(
            LinearGradient(
                0f, 0f, 0f, mHeight.toFloat(),
                curveColorArray, null, Shader.TileMode.CLAMP
            )
        )
    }

    /**
     * Only stores the value; it reaches xInterval on the next onMeasure.
     */
    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax
    }

}
