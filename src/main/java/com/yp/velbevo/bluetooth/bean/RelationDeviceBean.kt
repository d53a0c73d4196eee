package com.yp.velbevo.bluetooth.bean

import l6.c

/**
 * Its only field has a default, so Kotlin also generates a no-argument constructor.
 */
data class RelationDeviceBean(
    @c("id")
    val id: String = ""
)
