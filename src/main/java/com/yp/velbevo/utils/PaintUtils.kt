package com.yp.velbevo.utils

import android.graphics.Paint

/**
 * Text measuring for the hand-drawn charts.
 */
object PaintUtils {
    /** Width in pixels the text takes when drawn with the paint. */
    @JvmStatic
    fun getTheTextNeedWidth(paint: Paint, text: String?): Float = paint.measureText(text ?: "")
}
