package com.yp.velbevo.bluetooth.bean

import l6.c
import java.io.Serializable

/**
 * Serializable, so it can travel in an Intent extra or Bundle. Both fields can be changed after
 * creation.
 */
data class BlueToothNameBean(
    @c("name")
    var name: String = "",
    @c("isConnect")
    var isConnect: Boolean = false,
) : Serializable
