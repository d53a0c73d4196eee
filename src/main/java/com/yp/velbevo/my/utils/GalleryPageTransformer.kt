package com.yp.velbevo.my.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class GalleryPageTransformer : ViewPager2.PageTransformer {
    private val MIN_SCALE = 0.8f //两边视图scaleX, scaleY 最小是0.8f
    private val MAX_ROTATION = 35f
    override fun transformPage(page: View, position: Float) {
        if (position <= 1)
        {
            // Position 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8. Positions below -1 also enter
            // here and stay at 0.8.
            val scaleFactor = MIN_SCALE + (1 - Math.min(Math.abs(position), 1f)) * (1 - MIN_SCALE)
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
        }
        else
        {
            page.scaleX = MIN_SCALE
            page.scaleY = MIN_SCALE
        }
    }
}
