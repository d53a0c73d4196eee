/*
 * Start target holding an integer type, -1 by default, and a string value.
 */
package com.yp.velbevo.sports.bean

data class TargetStartSportBean(
    val type: Int = -1,
    //数值
    val value: String = "",
)
