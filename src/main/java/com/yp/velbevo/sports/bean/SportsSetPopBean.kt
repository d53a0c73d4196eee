package com.yp.velbevo.sports.bean

import l6.c

/**
 * tipType must always be supplied; tipStatus defaults to true and is mutable.
 */
data class SportsSetPopBean(
    @c("tipType")
    var tipType: Int,
    @c("tipName")
    val tipName: String = "",
    @c("tipStatus")
    var tipStatus: Boolean = true,
)
