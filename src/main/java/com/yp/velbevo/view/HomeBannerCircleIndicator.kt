/*
 * Draws the banner's page indicator as a row of thin bars, one per page, with the current page's
 * bar in a different colour and width. onMeasure sizes the view from the same bar widths, extra
 * 11dp and spacing that onDraw uses, so the two must change together or bars get clipped or leave
 * a gap. Both skip their work when there are fewer than two pages.
 */
package com.yp.velbevo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.youth.banner.indicator.BaseIndicator
import com.youth.banner.util.BannerUtils

import kotlin.math.max

/** 自定义banner指示器 */
class HomeBannerCircleIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {
    private var mSelectedRadius = config.selectedWidth / 2
    private var mNormalRadius = config.normalWidth / 2
    private var maxRadius = 0
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count: Int = config.indicatorSize
        if (count <= 1) {
            //指示器数量不大于1则不绘制
            return
        }
        var centerX = 0f
        val centerY = 0f
        for (i in 0 until count) {
            // 设置指示器的颜色和宽度
            mPaint.color = ContextCompat.getColor(
                context, if (config.currentPosition == i) R.color.white else com.yp.lib_common.R.color.color_66FFFFFF
            )
            // Holds a full bar width, not half of one; each bar is this width plus 11dp wide and
            // only 1dp tall, drawn from the top edge.
            val radius = if (config.currentPosition == i) config.selectedWidth else config.normalWidth
            canvas.drawRect(
                centerX,
                centerY, centerX + radius + BannerUtils.dp2px(11f),
                centerY + BannerUtils.dp2px(1f),
                mPaint
            )
            // Advances past the bar and its gap: with selectedWidth 20, normalWidth 10, 11dp = 33
            // and indicatorSpace 6, page 0 selected gives bars at 0–53, 59–102 and 108–151.
            centerX += radius + BannerUtils.dp2px(11f) + config.indicatorSpace
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count: Int = config.indicatorSize
        // With fewer than two pages the size chosen by super.onMeasure is kept.
        if (count <= 1) {
            //指示器数量不大于1则不绘制
            return
        }

        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth / 2
        maxRadius = Math.max(mSelectedRadius, mNormalRadius)
        // Width is every bar plus the gaps between them, so the example above gives 53 + 43·2 +
        // 6·2 = 151, matching the last bar's right edge; height uses the larger width setting, not
        // the 1dp bar height.
        setMeasuredDimension(
            (
                    config.selectedWidth + BannerUtils.dp2px(11f) +
                            //其余指示器是正常宽度
                            (config.normalWidth + BannerUtils.dp2px(11f)) * (count - 1) +
                            // 最后计算指示器间隔的宽度
                            config.indicatorSpace * (count - 1)), max(
                config.normalWidth,
                config.selectedWidth
            )
        )
    }
}
