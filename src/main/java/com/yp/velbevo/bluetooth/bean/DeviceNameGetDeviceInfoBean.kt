package com.yp.velbevo.bluetooth.bean

import l6.c

/**
 * All fields have defaults, so a no-argument instance has empty text and zero slope and speed.
 */
data class DeviceNameGetDeviceInfoBean(
    @c("id")
    val id: String = "",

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
