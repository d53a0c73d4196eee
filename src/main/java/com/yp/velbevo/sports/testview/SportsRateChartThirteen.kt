/*
 * Draws a scrolling line chart in which each queued value is moved, one per handler tick, from
 * notDataList into alreadyDataList, and the view is redrawn. The newest value sits at the
 * horizontal centre, and older values run leftwards, one xInterval apart. A bitmap marker and the
 * text label mark the newest point. The scales come from setXMax and setYMax together with
 * onSizeChanged, and nothing is drawn until both intervals are nonzero. The tick loop starts in
 * onAttachedToWindow and stops in onDetachedFromWindow.
 */
package com.yp.velbevo.sports.testview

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
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.utils.PaintUtils

@Suppress("PrivatePropertyName")
class SportsRateChartThirteen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

  lateinit var textViewPaint: Paint

  lateinit var curvePaint: Paint
  lateinit var curvePath: Path
  lateinit var curvePathOld: Path
  lateinit var curvePathOld1: Path
  var mWidth = 0
  var mHeight = 0
  var ySportsRateMax = 0f
  var yInterval = 0f
  var xSportsRateMax = 0f
  var xInterval = 0f
  var notDataList = arrayListOf<Float>()//还未展示的数据
  var alreadyDataList = arrayListOf<Float>()//已经展示的数据
  var curveColorArray = IntArray(0)
  var controlFactorX = 0f
  var controlFactorY = 0f
  lateinit var mBitmap: Bitmap
  var lengthOld = 0f
  var text: String = ""
  var valueAnimator: ValueAnimator? = null
  var currentData = 0f

  /**
   * Sets three things: the tick period (intervalMillis / pointsPerStep), the x spacing divisor
   * (xMax * pointsPerStep) and the history cap (pointsPerStep * 30).
   */
  private var pointsPerStep = 2
  private val intervalMillis = 1000

  // 是否已画完,画完后才刷新
  private var drawn = true

  lateinit var curvePathMeasure: PathMeasure

  init {
    //初始化绘制资源
    initCurveResources()
    initTextPaint()
  }

  private val handler: Handler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      if (msg.what == 1001) {
        val value = notDataList.getOrNull(0)
        if (value != null) {
          alreadyDataList.add(value)
          // Keeps at most pointsPerStep * 30 points, which is 60 with the default. The oldest
          // point is dropped first, so the curve scrolls left instead of growing.
          if (alreadyDataList.size > pointsPerStep * 30) {
            alreadyDataList.removeAt(0)
          }
          if (notDataList.size > 0) notDataList.removeAt(0)
        }
        if (drawn) {
          invalidate()
        }
        // Reschedules while the view is attached, so values queued later are moved too. With the
        // default two points per step this runs every 500 ms; stopScrolling ends it.
        sendEmptyMessageDelayed(1001, (intervalMillis / pointsPerStep).toLong())
      }
    }
  }

  fun stopScrolling() {
    try {
      handler.removeMessages(1001)
    } catch (e: InterruptedException) {
      e.printStackTrace()
    }
  }

  fun drawCurve(canvas: Canvas) {
    // Without data, or before both axis scales are known, nothing is drawn. The flag is still
    // reset so that later ticks can invalidate again.
    if (alreadyDataList.isEmpty() || xInterval == 0f || yInterval == 0f) {
      drawn = true
      return
    }
    curvePath.reset()
    // Values are measured down from the top. For example, with yMax 200 and height 400, yInterval
    // is 2, so the value 150 gives y = (200 - 150) * 2 = 100. A value above yMax gives a negative
    // y, which lies above the view.
    val firstY = (ySportsRateMax - alreadyDataList[alreadyDataList.size - 1]) * yInterval
    curvePath.moveTo(mWidth / 2f, firstY)
    // Walks from the newest point to the oldest. For example, with width 600 and xMax 30,
    // xInterval is 600 / 60 = 10, so the point ten places back sits at x = 300 - 90 = 210. The
    // first lineTo repeats the moveTo point.
    for (i in alreadyDataList.size - 1 downTo 0) {
      var x = mWidth / 2f - (alreadyDataList.size - 1 - i) * xInterval
      var y = (ySportsRateMax - alreadyDataList[i]) * yInterval
      curvePath.lineTo(x, y)
    }
    canvas.drawPath(curvePath, curvePaint)

    // The marker's left edge sits at the centre line, and the marker is centred vertically on the
    // newest point.
    canvas.drawBitmap(mBitmap, mWidth / 2f, firstY - mBitmap.height / 2, null)//绘制点

    val dataStringWidth = PaintUtils.getTheTextNeedWidth(textViewPaint, text)
    // When less than 30 px remains below the marker, the label goes 10 px above the point.
    // Otherwise it goes below the marker.
    if (mHeight - firstY - mBitmap.height < 30f) {
      canvas.drawText(text, mWidth / 2f - dataStringWidth / 2, firstY - 10, textViewPaint)
    } else {
      canvas.drawText(text, mWidth / 2f - dataStringWidth / 2, firstY + mBitmap.height + 10, textViewPaint)
    }

    drawn = true
  }


  fun initCurveResources() {
    //初始化数组
    curveColorArray = intArrayOf(
        Color.parseColor("#FF12FB"),
        Color.parseColor("#FE5031"),
        Color.parseColor("#FE863A"),
        Color.parseColor("#F7F2B3"),
        Color.parseColor("#ADCC70"),
        Color.parseColor("#04BFA1")
    )
    //初始化画笔
    curvePaint = Paint().apply {
      isAntiAlias = true
      style = Paint.Style.STROKE
      strokeWidth = SizeUtils.sp2px(1f).toFloat()
      strokeCap = Paint.Cap.ROUND
      strokeJoin = Paint.Join.ROUND
      pathEffect = CornerPathEffect(30f)
    }
    val options = BitmapFactory.Options()
    mBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_sports_show_data_aircraft, options)

    //初始化路径
    curvePath = Path()
    curvePathOld = Path()
    curvePathOld1 = Path()
    curvePathMeasure = PathMeasure()
  }

  fun initTextPaint() {
    textViewPaint = Paint().apply {
      isAntiAlias = true
      color = Color.WHITE
      style = Paint.Style.FILL
      textSize = SizeUtils.sp2px(10f).toFloat()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    handler.sendEmptyMessage(1001)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stopScrolling()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    drawn = false
    drawCurve(canvas)
  }


  /*
  *   控件大小发生改变时回调
  * @param w    自定义View最新的宽度
  * @param h    自定义View最新的高度
  * @param oldw 自定义View旧的宽度
  * @param oldh 自定义View旧的高度
  */
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    mWidth = w
    mHeight = h
    // A zero maximum leaves the old interval in place, which avoids dividing by zero.
    if (ySportsRateMax != 0f) yInterval = BigDecimalUtil.divide(h, ySportsRateMax, 2).toFloat()
    if (xSportsRateMax != 0f) xInterval = BigDecimalUtil.divide(mWidth, (xSportsRateMax * pointsPerStep), 2).toFloat()

    // The gradient spans the full height from top to bottom. The six colours are spaced evenly
    // because no positions are given.
    curvePaint.shader = LinearGradient(0f, 0f, 0f, mHeight.toFloat(), curveColorArray, null, Shader.TileMode.CLAMP)
  }

  /**
   * If this is called before layout, mWidth is 0, so xInterval is 0 until onSizeChanged computes
   * it again from the stored maximum.
   */
  fun setXMax(xMax: Float) {
    xSportsRateMax = xMax
    if (xMax == 0f) return
    xInterval = BigDecimalUtil.divide(mWidth, (xMax * pointsPerStep), 2).toFloat()
  }

  fun setYMax(yMax: Float) {
    ySportsRateMax = yMax
    if (yMax == 0f) return
    yInterval = BigDecimalUtil.divide(mHeight, yMax, 2).toFloat()
  }

}
