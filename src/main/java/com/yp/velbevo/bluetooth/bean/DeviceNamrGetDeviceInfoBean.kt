package com.yp.velbevo.bluetooth.bean

import l6.c

/**
 * All properties default to empty text or zero, so the class can be built with no arguments.
 */
data class DeviceNamrGetDeviceInfoBean(
    @c("id")
    val id: String = "",
    @c("isWire")
    val isWire: Int = 0,
    @c("name")
    val name: String = "",
    @c("picUrl")
    val picUrl: String = "",
    @c("slope")
    val slope: Int = 0,
    @c("speed")
    val speed: Int = 0,
    @c("supplier")
    val supplier: String = ""
)
