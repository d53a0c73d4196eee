/*
 * Device details that Gson fills from JSON, with each property read from the key in its
 * SerializedName annotation.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep their defaults: an empty string or zero.
 */
data class DeviceNamrGetDeviceInfoBean(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("isWire")
    val isWire: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("picUrl")
    val picUrl: String = "",
    @SerializedName("slope")
    val slope: Int = 0,
    @SerializedName("speed")
    val speed: Int = 0,
    @SerializedName("supplier")
    val supplier: String = ""
)
