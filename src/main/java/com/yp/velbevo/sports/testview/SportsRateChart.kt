/*
 * Draws a rate curve with a vertical gradient stroke, an image placed at the end of the curve and
 * rotated along its direction, two dashed guide lines around recommendY, and a text label near
 * currentPoint. init builds all paints, paths and the bitmap before any measure or draw. onMeasure
 * turns the view size and the axis maxima into pixels per unit, starts curvePath at recommendY,
 * and sets the gradient. onDraw only renders curvePath and currentPoint, so callers fill those in
 * and call invalidate.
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

class SportsRateChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    var xStartshader = 0f
    var yStartshader = 0f

    lateinit var textViewPaint: Paint


    fun initDashedLine() {
        dashedLinePaint = Paint()
        dashedLinePaint.isAntiAlias = true  //去掉锯齿
        dashedLinePaint.color = Color.WHITE  //画笔颜色
        dashedLinePaint.style = Paint.Style.STROKE  //画笔风格 空心
        dashedLinePaint.textSize = SizeUtils.sp2px(2f).toFloat()
        dashedLinePaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)

        dashedLinePath = Path()
    }

    fun initCurve() {
        curveColorArray = intArrayOf(
            Color.parseColor("#FF12FB"),
            Color.parseColor("#FE5031"),
            Color.parseColor("#FE863A"),
            Color.parseColor("#F7F2B3"),
            Color.parseColor("#ADCC70"),
            Color.parseColor("#04BFA1")
        )


        curvePaint = Paint()
        curvePaint.isAntiAlias = true  //去掉锯齿
        curvePaint.style = Paint.Style.STROKE  //画笔风格 空心
        curvePaint.textSize = SizeUtils.sp2px(2f).toFloat()
        // A large corner radius smooths the joins between the straight segments that callers add
        // to the curve.
        curvePaint.pathEffect = CornerPathEffect(300f)


        // 图片按 1/2 采样解码
        val options = BitmapFactory.Options()
        options.inSampleSize = 2
        mBitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_sports_show_data_aircraft, options)

        curvePath = Path()
        curvePathMeasure = PathMeasure()


        startPoint = PointF()
        endPoint = PointF()
        currentPoint = PointF()

    }
    fun initTextPaint() {
        textViewPaint = Paint()
        textViewPaint.isAntiAlias = true  //去掉锯齿
        textViewPaint.color = Color.WHITE  //画笔颜色
        textViewPaint.style = Paint.Style.FILL  //画笔风格 实心
        textViewPaint.textSize = SizeUtils.sp2px(10f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The guide lines sit 30 units above and below recommendY. For example, recommendY 120 and
        // yInterval 2 give lines at y 180 and y 300.
        dashedLinePath.moveTo(0f, (recommendY - 30f) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY - 30f) * yInterval)

        dashedLinePath.moveTo(0f, (recommendY + 30f) * yInterval)
        dashedLinePath.lineTo(mWidth.toFloat(), (recommendY + 30f) * yInterval)

        canvas.drawPath(dashedLinePath, dashedLinePaint)



        curvePathMeasure.setPath(curvePath, false)

        // This steps from 0 to 1 in 0.005 increments, which is 200 draws per cycle, and then wraps
        // back to 0.
        currentValue += 0.005f;

        if (currentValue >= 1) {
            //从头再次开始绘画
            currentValue = 0f;
        }


        // 取曲线终点的位置和切线方向，让图片沿曲线方向摆放
        mMatrix.reset()
        // Measuring at the full length places the matrix at the last point of the curve and
        // rotates it to the tangent there; an empty path has length 0.
        curvePathMeasure.getMatrix(curvePathMeasure.length, mMatrix, PathMeasure.TANGENT_MATRIX_FLAG or PathMeasure.POSITION_MATRIX_FLAG)

        // Shifting by half the bitmap size centres the image on the curve end instead of using its
        // top-left corner.
        mMatrix.preTranslate((-mBitmap.width / 2).toFloat(), (-mBitmap.height / 2).toFloat())

        canvas.drawPath(curvePath, curvePaint)
        canvas.drawBitmap(mBitmap, mMatrix, null)

        val theTextNeedWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)

        // The label is clamped inside the view with its baseline 30 px below the point. With
        // mWidth 400 and a 60 px text, x 20 draws at 0, x 380 draws at 320, and x 200 draws at
        // 170.
        if (currentPoint.x <= theTextNeedWidth /2) {
            canvas.drawText(text, 0f, currentPoint.y  + 30f , textViewPaint)
        } else if(mWidth -currentPoint.x <= theTextNeedWidth /2) {
            canvas.drawText(text, currentPoint.x- theTextNeedWidth, currentPoint.y  + 30f , textViewPaint)
        }else{
            canvas.drawText(text, currentPoint.x - theTextNeedWidth /2, currentPoint.y  + 30f , textViewPaint)
        }

    }

    lateinit var dashedLinePaint: Paint
    lateinit var dashedLinePath: Path


    lateinit var curvePath: Path

    lateinit var curvePathMeasure: PathMeasure

    lateinit var startPoint: PointF
    lateinit var endPoint: PointF
    lateinit var currentPoint: PointF
    lateinit var curvePaint: Paint
    lateinit var bitmapPaint: Paint
    lateinit var bgPaint: Paint
    var colorStage = 0
    var currentColorStage = 0

    var curveColorArray = intArrayOf()


    var mWidth = 0
    var mHeight = 0


    var recommendY = 0f
    var ySportsRateMax = 0f
    var yInterval = 0f

    var xSportsRateMax = 0f
    var xInterval = 0f

    var xSportsRate = 0f
    var ySportsRate = 0f

    /**
     * ySportsRateMax, xSportsRateMax and recommendY must be set before the first measure pass,
     * because the intervals and curve start depend on them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)

        LogUtils.d("onMeasure: ${mHeight}")
        LogUtils.d("onMeasure: ${mWidth}")



        if (ySportsRateMax != 0f) {
            val divide = BigDecimalUtil.divide(mHeight.toFloat(), ySportsRateMax, 2)
            yInterval = divide.toFloat()

            // Every measure pass adds another moveTo to the start point at recommendY.
            curvePath.moveTo(0f, recommendY * yInterval)
            startPoint.x = 0f
            startPoint.y = recommendY* yInterval
        }

        if(xSportsRateMax != 0f){
            val divide = BigDecimalUtil.divide(mWidth.toFloat(), xSportsRateMax, 2)
            xInterval = divide.toFloat()
        }


        // Passing null positions spreads the six colours evenly from top to bottom; CLAMP repeats
        // the end colours outside that range.
        curvePaint.shader= LinearGradient(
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
     * This only stores the value; xInterval is derived on the next onMeasure.
     */
    fun setXMax(xMax: Float){
        this.xSportsRateMax = xMax
    }

    var pos = FloatArray(0)
    var tan = FloatArray(0)

    var currentValue = 0f

    lateinit var mBitmap: Bitmap

    var mMatrix = Matrix()

    var text = ""

    /**
     * The lateinit paints, paths, points and bitmap used by onMeasure and onDraw get their values
     * here.
     */
    init {
        initDashedLine()
        initCurve()
        initTextPaint()
    }
}
