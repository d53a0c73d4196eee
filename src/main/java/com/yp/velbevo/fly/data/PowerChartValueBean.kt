/*
 * A mutable holder for old and new left and right integers, all defaulting to zero.
 */
package com.yp.velbevo.fly.data

data class PowerChartValueBean(
    var oldLeft: Int = 0,
    var newLeft: Int = 0,
    var oldRight: Int = 0,
    var newRight: Int = 0,
)
