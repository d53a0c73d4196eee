/*
 * Serializable Gson model holding one integer, loction, with no default.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BluetoothReturnBean(
    @SerializedName("loction")
    var loction: Int,
) : Serializable
