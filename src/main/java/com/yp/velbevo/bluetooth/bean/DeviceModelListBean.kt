/*
 * Holds a code and name pair from JSON, both empty when absent.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName

data class DeviceModelListBean(
    @SerializedName("code")
    val code: String = "",

    @SerializedName("name")
    val name: String = ""
)
