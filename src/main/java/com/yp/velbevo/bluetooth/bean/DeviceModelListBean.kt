package com.yp.velbevo.bluetooth.bean

import l6.c

/**
 * Both fields default to empty, so a no-argument instance is a blank code and name pair.
 */
data class DeviceModelListBean(
    @c("code")
    val code: String = "",

    @c("name")
    val name: String = ""
)
