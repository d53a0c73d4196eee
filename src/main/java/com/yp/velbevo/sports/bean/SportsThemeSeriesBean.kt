/*
 * Gson-mapped theme series entry holding lock thresholds for distance and score, lock metadata and
 * the user's completed distance; every field has a default, so missing JSON keys fall back to zero
 * or empty.
 */
package com.yp.velbevo.sports.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets whole instances pass through Java serialization; only selectStatus is mutable,
 * so selection changes in place.
 */
data class SportsThemeSeriesBean(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("lockDistanceVal")
    val lockDistanceVal: Float = 0f,

    @SerializedName("lockRelId")
    val lockRelId: String = "",

    @SerializedName("lockRelName")
    val lockRelName: String = "",

    @SerializedName("lockScoreVal")
    val lockScoreVal: Int = 0,

    @SerializedName("lockStatus")
    val lockStatus: Int = 0,

    @SerializedName("lockType")
    val lockType: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("userCompleteDistance")
    val userCompleteDistance: Float = 0f,

    @SerializedName("selectStatus")
    var selectStatus: Boolean = false,
) : Serializable
