/*
 * Gson-mapped tip entry whose type and status are mutable; status defaults to true, name to empty.
 */
package com.yp.velbevo.sports.bean

import com.google.gson.annotations.SerializedName

data class SportsSetPopBean(
    @SerializedName("tipType")
    var tipType: Int,
    @SerializedName("tipName")
    val tipName: String = "",
    @SerializedName("tipStatus")
    var tipStatus: Boolean = true,
)
