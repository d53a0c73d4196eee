/*
 * Converts a dp count to pixels with the system display density, truncating; at density 2.75, 3.dp
 * gives 8.
 */
package com.yp.velbevo.ai.utils

import android.content.res.Resources

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
