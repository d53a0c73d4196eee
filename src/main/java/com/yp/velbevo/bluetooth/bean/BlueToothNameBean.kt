/*
 * Serializable Gson model pairing a Bluetooth name with a connection flag, defaulting to empty and
 * false.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlueToothNameBean(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("isConnect")
    var isConnect: Boolean = false,
) : Serializable
