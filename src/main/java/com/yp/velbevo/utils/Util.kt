package com.yp.velbevo.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Helpers for the WeChat share messages.
 */
object Util {
    /** The bitmap as PNG bytes (the share thumbnail); recycles it when asked. */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }
}
