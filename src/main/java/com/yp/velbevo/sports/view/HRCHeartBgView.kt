/*
 * Draws the background of a heart-rate chart: a filled band set by setRectRange, plus a dashed
 * grid. onSizeChanged derives the pixel scales that setRectRange and onDraw both rely on. Called
 * before layout, setRectRange gets yInterval 0 and yields a zero-height band.
 */
package com.yp.velbevo.sports.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil

/**
 * 心率区间背景图
 */
class HRCHeartBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(
    context, attrs, defStyleAttr
) {
    var ySportsRateMax=200F
    var yInterval:Float=0f
    var xSportsRateMax=30F
    var xInterval:Float=0f
    var bgPaint:Paint
    var dashedLinePaint:Paint
    var rectF=RectF()
    var dashedLinePath:Path
    var mWidth=0
    var mHeight=0

    init {
        bgPaint=Paint()
        bgPaint.isAntiAlias=true
        bgPaint.color=ContextCompat.getColor(context,R.color.color_1afa5151)
        bgPaint.style=Paint.Style.FILL
        dashedLinePaint=Paint()
        dashedLinePaint.isAntiAlias=true
        dashedLinePaint.color=ContextCompat.getColor(context,R.color.color_BDBDBD)
        dashedLinePaint.style=Paint.Style.STROKE
        dashedLinePaint.textSize= SizeUtils.sp2px(2F).toFloat()
        dashedLinePaint.pathEffect= DashPathEffect(floatArrayOf(8F,8F),0F)
        dashedLinePath=Path()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth=w
        mHeight=h
        if(ySportsRateMax!=0f){
          // Height always maps to 155 units whatever ySportsRateMax holds; e.g. h = 310 gives 2.0
          // px per unit.
          this.yInterval= BigDecimalUtil.divide(h.toDouble(),155.0,2).toFloat()
        }
        if(xSportsRateMax==0f) return
        this.xInterval= BigDecimalUtil.divide(mWidth.toDouble(),xSportsRateMax.toDouble(),2).toFloat()
    }
    fun setRectRange(topH:Int,bottomH:Int){
        rectF.left=0F
        // Values count down from 200 at the top edge. With yInterval 2.0, topH 160 and bottomH 120
        // give a band from y 80 to y 160, and a value of 45 would reach the bottom.
        rectF.top=(200-topH)*yInterval
        rectF.right= mWidth.toFloat()
        rectF.bottom = (200-bottomH)*yInterval
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(rectF,bgPaint)
        dashedLinePath.reset()
        for (i in 0..10){
            dashedLinePath.moveTo(0f, i*yInterval*15.5f)
            dashedLinePath.lineTo(mWidth.toFloat(), i*yInterval*15.5f)
        }
        // Thirty-one vertical lines at w/30 spacing run from the left edge to the right edge.
        for (i in 0..30){
            dashedLinePath.moveTo(i*xInterval, 0f)
            dashedLinePath.lineTo(i*xInterval, mHeight.toFloat())
        }
        canvas.drawPath(dashedLinePath,dashedLinePaint)
    }

}
