/*
 * Holds the fields of one instruction as a value that Gson reads and writes, with each JSON key
 * named by SerializedName to match its property.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * leaving absent keys at these values; sendNum is the only property that can change after
 * creation.
 */
data class InstructionBean(
    @SerializedName("cmd1") val cmd1: String = "",
    @SerializedName("cmd2") val cmd2: String = "",
    @SerializedName("dataLenth") val dataLenth: String = "",
    @SerializedName("data") val data: String = "",
    @SerializedName("location") val location: Int = 0,
    @SerializedName("isRemove") val isRemove: Boolean = true,
    @SerializedName("sendNum") var sendNum: Int = 0,
    @SerializedName("cmdStr") val cmdStr: String = "",

    @SerializedName("serviceUUID") val serviceUUID: String? = null,
    @SerializedName("characteristicUUID") val characteristicUUID: String? = null
)
