/*
 * Holds target and rel duration and calorie counts parsed by Gson, with machineTypeCodes kept as
 * one unsplit string.
 */
package com.yp.velbevo.home.bean

import com.google.gson.annotations.SerializedName

/**
 * The numeric fields default to 0 when their keys are absent.
 */
data class HomeContentTargetBean(
    @SerializedName("targetDuration")
    val targetDuration: Int = 0,

    @SerializedName("targetCalorie")
    val targetCalorie: Int = 0,

    @SerializedName("relDuration")
    val relDuration: Int = 0,

    @SerializedName("relCalorie")
    val relCalorie: Int = 0,

    @SerializedName("machineTypeCodes")
    val machineTypeCodes: String = ""
)
