package com.yp.velbevo.bluetooth.bean

import l6.c
import java.io.Serializable

/**
 * loction has no default, so every construction must supply it. Serializable for Intent or Bundle
 * use.
 */
data class BluetoothReturnBean(
    @c("loction")
    var loction: Int,
) : Serializable
