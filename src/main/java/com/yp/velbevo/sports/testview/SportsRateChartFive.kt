/*
 * Draws a chart view with three parts: two dashed horizontal guide lines around a recommended
 * value, a curve stroked with a vertical six-colour gradient, and a text label placed beside a
 * current point. Callers set ySportsRateMax, xSportsRateMax, recommendY, curvePath, currentPoint
 * and text. onMeasure turns the two maxima into pixel-per-unit scales and builds the gradient for
 * the measured height. onDraw then uses those scales and paints. The maxima must be set before
 * measuring, because the scales are computed only in onMeasure; while a maximum is zero its scale
 * stays 0.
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
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.utils.PaintUtils

class SportsRateChartFive @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    lateinit var curvePaint: Paint
    lateinit var curvePath: Path

    var curveColorArray: IntArray = IntArray(0)
    lateinit var dashedLinePaint: Paint
    lateinit var dashedLinePath: Path
    lateinit var textViewPaint: Paint
    lateinit var bgPaint: Paint
    lateinit var bitmapPaint: Paint
    /**
     * Measured size in pixels, taken from the measure spec sizes in onMeasure; both stay 0 until
     * the first measure pass.
     */
    var mWidth = 0
    var mHeight = 0
    var recommendY = 0f
    var ySportsRateMax = 0f
    /**
     * Pixels per y unit: mHeight divided by ySportsRateMax, rounded to two decimals in onMeasure.
     */
    var yInterval = 0f
    var xSportsRateMax = 0f
    /**
     * Pixels per x unit, computed the same way from mWidth and xSportsRateMax.
     */
    var xInterval = 0f
    var xSportsRate = 0f
    var ySportsRate = 0f
    lateinit var curvePath1: Path
    var currentValue = 0f
    var pos = FloatArray(0)
    lateinit var curvePathMeasure: PathMeasure

    var tan = FloatArray(0)
    lateinit var mBitmap: Bitmap
    var mMatrix = Matrix()
    lateinit var startPoint: PointF
    lateinit var endPoint: PointF
    lateinit var currentPoint: PointF
    var text = ""
    var sportsRatePointList: ArrayList<PointF> = arrayListOf()
    var xStartshader=0f
    var yStartshader=0f
    var colorStage=0
     var currentColorStage=0
    var controlFactorX=0f;
    var controlFactorY=0f;
    var lengthOld = 0f
    /**
     * The paints and paths are lateinit, so these calls must run before onMeasure or onDraw touch
     * them.
     */
    init {
        initDashedLine()
        initCurve()
        initTextPaint()
    }

    fun initCurve() {
  // With null positions in the gradient, these six colours spread evenly from the top (first) to
  // the bottom (last) of the view, at 0, 0.2, 0.4, 0.6, 0.8 and 1 of the height.
  curveColorArray = intArrayOf(
            Color.parseColor("#FF12FB"),
            Color.parseColor("#FE5031"),
            Color.parseColor("#FE863A"),
            Color.parseColor("#F7F2B3"),
            Color.parseColor("#ADCC70"),
            Color.parseColor("#04BFA1"),
        )
        curvePaint = Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.STROKE
            this.strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // Rounds each corner of the stroked path with a 30 px radius, so straight segments
            // between points render as a smoothed line.
            pathEffect = CornerPathEffect(30f)
        }
        val options = BitmapFactory.Options()
        // Decodes the drawable at half width and half height, which is a quarter of the pixels.
        options.inSampleSize = 2
        mBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_sports_show_data_aircraft,
            options
        )

        curvePathMeasure = PathMeasure()
        curvePath = Path()

        curvePath1 = Path()
        startPoint = PointF()
        endPoint = PointF()
        currentPoint = PointF()
    }

    fun initDashedLine() {
        dashedLinePaint = Paint().apply {
            this.isAntiAlias = true
            this.color = Color.WHITE
            this.style = Paint.Style.STROKE
            this.strokeWidth = SizeUtils.sp2px(1f).toFloat()
            strokeCap = Paint.Cap.ROUND
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        }
        dashedLinePath = Path()
    }

    fun initTextPaint() {
        textViewPaint = Paint().apply {
            this.isAntiAlias = true
            this.color = Color.WHITE
            this.style = Paint.Style.FILL
            this.textSize = SizeUtils.sp2px(10f).toFloat()
        }
    }


    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Serves two purposes: a 30-unit offset in chart units for the guide lines, and a 30 px
        // drop of the text baseline below currentPoint.
        val offsetY = 30f
        // Example: mHeight 600 and ySportsRateMax 200 give yInterval 3.00. With recommendY 100,
        // the lines sit at (100−30)×3 = 210 px and (100+30)×3 = 390 px from the top.
        dashedLinePath.moveTo(0f, (recommendY - offsetY) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY - offsetY) * yInterval)
        dashedLinePath.moveTo(0f, (recommendY + offsetY) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY + offsetY) * yInterval)
        canvas.drawPath(dashedLinePath, dashedLinePaint)

        // Each point of the stroke takes its colour from the gradient at its y position.
        canvas.drawPath(curvePath, curvePaint)
        val theTextNeedWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
        // If the text would not fit left of the point, it starts at the left edge; otherwise it
        // ends at currentPoint.x. Example: for text 40 px wide, a point at x 25 gives x 0, and a
        // point at x 100 gives x 60.
        if (currentPoint.x <= theTextNeedWidth.toFloat()) {
            canvas.drawText(text, 0f, currentPoint.y + offsetY, textViewPaint)
        } else if (mWidth - currentPoint.x <= (theTextNeedWidth / 2).toFloat()) {
            canvas.drawText(
                text,
                currentPoint.x - theTextNeedWidth,
                currentPoint.y + offsetY,
                textViewPaint
            )
        } else {
            canvas.drawText(
                text,
                currentPoint.x - theTextNeedWidth,
                currentPoint.y + offsetY,
                textViewPaint
            )
        }

    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        MeasureSpec.getMode(widthMeasureSpec)
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getMode(heightMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        LogUtils.d("onMeasure: $mHeight")
        LogUtils.d("onMeasure: $mWidth")
        // Skipped when the maximum is 0, which avoids dividing by zero and leaves yInterval and
        // the centre points unchanged.
        if (ySportsRateMax != 0f) {
            yInterval = BigDecimalUtil.divide(mHeight, ySportsRateMax, 2).toFloat()
                // Starts curvePath1 at the view centre and sets startPoint and endPoint there too,
                // e.g. (540, 300) for a 1080×600 view.
                curvePath1.moveTo((mWidth)/2f,(mHeight.toFloat())/2f)
            startPoint.x=(mWidth)/2f
            startPoint.y=(mHeight.toFloat())/2f
             endPoint.x=(mWidth)/2f
             endPoint.y=(mHeight.toFloat())/2f
        }
        if (xSportsRateMax != 0f) {
            xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax, 2).toFloat()

        }
        // Rebuilt on each measure because the gradient spans exactly 0 to mHeight; CLAMP repeats
        // the end colours for any part of the curve above or below that range.
        curvePaint.shader = LinearGradient(
            0f, 0f, 0f, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP
        )
    }


    /**
     * Only stored here. xInterval is recomputed from it in onMeasure, so a value set after layout
     * takes effect at the next measure pass.
     */
    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax
    }

}
