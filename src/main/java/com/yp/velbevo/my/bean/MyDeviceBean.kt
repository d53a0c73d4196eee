/*
 * Holds one device record parsed from JSON through Gson's SerializedName keys. Unlike the badge
 * bean, it does not implement Serializable, so it cannot be passed through Java serialization.
 */
package com.yp.velbevo.my.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and missing
 * keys keep these defaults. connectStatus is the only var, so it is the one field that can change
 * after parsing.
 */
data class MyDeviceBean(
    @SerializedName("bluetooth") val bluetooth: String = "",
    @SerializedName("controlCode") val controlCode: String = "",
    @SerializedName("deviceUuid") val deviceUuid: String = "",
    @SerializedName("goodsName") val goodsName: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("isScreen") val isScreen: String = "",
    @SerializedName("macAddr") val macAddr: String = "",
    @SerializedName("machineId") val machineId: String = "",
    @SerializedName("machineTypeId") val machineTypeId: String = "",
    @SerializedName("machineTypeName") val machineTypeName: String = "",
    @SerializedName("machineName") val machineName: String = "",
    @SerializedName("picUrl") val picUrl: String = "",
    @SerializedName("sportDuration") val sportDuration: Int = 0,
    @SerializedName("connectStatus") var connectStatus: Int = 0,
)
