/*
 * Gson model of a firmware version record: factory name, machine name and model, firmware version,
 * download URL and an integer isWifi flag, each defaulting to empty or zero.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName

data class BlueSoftwareVersionBean(
    @SerializedName("factoryName")
    val factoryName: String = "",
    @SerializedName("fileUrl")
    val fileUrl: String = "",
    @SerializedName("fmwVersion")
    val fmwVersion: String = "",
    @SerializedName("isWifi")
    val isWifi: Int = 0,
    @SerializedName("machineModel")
    val machineModel: String = "",
    @SerializedName("machineName")
    val machineName: String = "",
)
