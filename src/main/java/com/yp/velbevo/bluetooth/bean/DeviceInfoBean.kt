/*
 * Holds one device record that Gson fills from JSON, binding each property to the key named in its
 * @SerializedName annotation. Every parameter has a default, so Kotlin also generates a
 * no-argument constructor, and a key missing from the JSON keeps its empty string or zero.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties are val, so changing a value means making a new instance, for example with
 * copy(); sportDistance is the only Float, while the other numeric fields are Int.
 */
data class DeviceInfoBean(

    @SerializedName("bluetooth")
    val bluetooth: String = "",

    @SerializedName("goodsName")
    val goodsName: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("macAddr")
    val macAddr: String = "",

    @SerializedName("machineId")
    val machineId: String = "",

    @SerializedName("machineTypeCode")
    val machineTypeCode: String = "",

    @SerializedName("machineTypeId")
    val machineTypeId: String = "",

    @SerializedName("machineName")
    val machineName: String = "",

    @SerializedName("picUrl")
    val picUrl: String = "",

    @SerializedName("guideUrl")
    val guideUrl: String = "",

    @SerializedName("slope")
    val slope: Int = 0,

    @SerializedName("speed")
    val speed: Int = 0,

    @SerializedName("sportDuration")
    val sportDuration: Int = 0,

    @SerializedName("sportDistance")
    val sportDistance: Float = 0f,

    @SerializedName("sportCalorie")
    val sportCalorie: Int = 0,

    @SerializedName("isWire")
    val isWire: Int = 0

)
