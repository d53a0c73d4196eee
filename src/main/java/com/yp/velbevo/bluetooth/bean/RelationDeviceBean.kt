/*
 * Gson-mapped device reference holding only an id, empty by default.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName

data class RelationDeviceBean(
    @SerializedName("id")
    val id: String = ""
)
