/*
 * Holds a device's identity, picture, supplier, slope and speed as Gson reads them from JSON; each
 * key that is absent keeps its empty string or zero default.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName

data class DeviceNameGetDeviceInfoBean(
    @SerializedName("id")
    val id: String = "",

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
