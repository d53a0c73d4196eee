/*
 * Draws a chart view with four parts: two dashed guide lines around a recommended value, a curve
 * stroked with a top-to-bottom six-colour gradient, an icon bitmap centred vertically on the
 * current point, and a text label centred on that point. onMeasure converts ySportsRateMax and
 * xSportsRateMax into pixel-per-unit scales and builds the gradient for the measured height.
 * onDraw uses those values together with recommendY, curvePath, currentPoint and text set by the
 * caller, so the maxima must be set before the view is measured.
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
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.utils.PaintUtils

class SportsRateChartFour @JvmOverloads constructor(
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
    /**
     * Filled from the measure spec sizes in onMeasure; 0 before the first measure pass.
     */
    var mWidth = 0
    var mHeight = 0
    /**
     * Recommended value in chart units; the guide lines are drawn 30 units on either side of it,
     * scaled by yInterval.
     */
    var recommendY = 0f
    var ySportsRateMax = 0f
    /**
     * Pixels per y unit, i.e. mHeight / ySportsRateMax rounded to two decimals; stays 0 while the
     * maximum is 0.
     */
    var yInterval = 0f
    var xSportsRateMax = 0f
    var xInterval = 0f
    lateinit var mBitmap: Bitmap
    lateinit var currentPoint: PointF
    var text = ""
    var sportsRatePointList: ArrayList<PointF> = arrayListOf()

    /**
     * Creates every lateinit paint and path before any measure or draw call can reach them.
     */
    init {
        initDashedLine()
        initCurve()
        initTextPaint()
    }

    fun initCurve() {
        // Spread evenly over the view height by the gradient, from the first colour at the top to
        // the last at the bottom.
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
            // A 300 px corner radius strongly rounds the joins between path segments, giving a
            // much smoother curve than a small radius.
            pathEffect = CornerPathEffect(300f)
        }
        val options = BitmapFactory.Options()
        // Loads the icon at half size in each dimension.
        options.inSampleSize = 2
        mBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_sports_show_data_aircraft,
            options
        )
        curvePath = Path()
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
        val offsetY = 30f
        // Example: yInterval 2.5 and recommendY 120 put the lines at 90×2.5 = 225 px and 150×2.5 =
        // 375 px.
        dashedLinePath.moveTo(0f, (recommendY - offsetY) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY - offsetY) * yInterval)
        dashedLinePath.moveTo(0f, (recommendY + offsetY) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY + offsetY) * yInterval)
        canvas.drawPath(dashedLinePath, dashedLinePaint)
        canvas.drawPath(curvePath, curvePaint)
        // The bitmap's left edge sits at the horizontal centre, and its top is half its height
        // above currentPoint.y, so it is vertically centred on the point. mBitmap.height / 2 is
        // integer division, e.g. 45 gives 22.
        canvas.drawBitmap(
            mBitmap,
            (mWidth.toFloat()) / 2,
            (currentPoint.y) - (mBitmap.height / 2),
            null
        )
        val theTextNeedWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
        // Within 10 px of the bottom, the label goes above: baseline at currentPoint.y − h/2 + 30.
        // Otherwise it goes below: baseline at currentPoint.y + h/2 + 30. Example: with mHeight
        // 600 and a 40 px bitmap, y 595 gives 605 and y 300 gives 350. Both branches centre the
        // text on currentPoint.x.
        if ((mHeight - currentPoint.y) < 10f) {
            canvas.drawText(
                text,
                currentPoint.x - theTextNeedWidth / 2,
                (currentPoint.y) - (mBitmap.height / 2) + offsetY,
                textViewPaint
            )
        } else {
            canvas.drawText(
                text,
                currentPoint.x - theTextNeedWidth / 2,
                (currentPoint.y) + (mBitmap.height / 2) + offsetY,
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
        // The zero check prevents division by zero; yInterval then keeps its previous value.
        if (ySportsRateMax != 0f) {
            yInterval = BigDecimalUtil.divide(mHeight, ySportsRateMax, 2).toFloat()
        }
        if (xSportsRateMax != 0f) {
            xInterval = BigDecimalUtil.divide(mWidth, xSportsRateMax, 2).toFloat()

        }
        // Recreated on every measure so the six colours always span exactly the current height;
        // CLAMP extends the end colours beyond it.
        curvePaint.shader = LinearGradient(
            0f, 0f, 0f, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP
        )
    }


    /**
     * xInterval is derived from this value only in onMeasure, so changing it after layout has no
     * effect until the next measure.
     */
    fun setXMax(xMax: Float) {
        xSportsRateMax = xMax
    }

}
