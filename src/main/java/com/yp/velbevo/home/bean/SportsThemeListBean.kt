/*
 * Holds one sports theme entry as parsed from JSON, together with a nested list of per-grade
 * vehicle speed settings. Each @SerializedName ties a property to a JSON key, and @JvmField
 * exposes it as a public field to Java callers. Both classes implement Serializable, so every
 * property type, including the nested list elements, has to stay serializable. Some properties,
 * such as the download and selection flags, are plain mutable state that callers can update after
 * parsing.
 */
package com.yp.velbevo.home.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can then build the object with these defaults and keep them for keys absent from the JSON.
 * As a data class, equals and hashCode cover every property, including mutable ones like
 * selectStatus and downloadProgree, so changing them after insertion into a HashSet or HashMap key
 * leaves the entry unfindable.
 */
data class SportsThemeListBean(
    @SerializedName("sportThemeId")
    @JvmField
    var sportThemeId: String = "",
    @SerializedName("name")
    @JvmField
    var name: String = "",
    @SerializedName("lockType")
    @JvmField
    var lockType: String = "",
    @SerializedName("lockRelId")
    @JvmField
    var lockRelId: String = "",
    @SerializedName("lockRelName")
    @JvmField
    var lockRelName: String = "",
    @SerializedName("lockScoreVal")
    @JvmField
    var lockScoreVal: String = "",
    @SerializedName("lockDistanceVal")
    @JvmField
    var lockDistanceVal: String = "",
    @SerializedName("lockStatus")
    @JvmField
    var lockStatus: Int = 0,
    @SerializedName("machineTypeCode")
    @JvmField
    var machineTypeCode: String = "",
    @SerializedName("picUrl")
    @JvmField
    var picUrl: String = "",
    @SerializedName("audioFileName")
    @JvmField
    var audioFileName: String = "",
    @SerializedName("bgAnsFileName")
    @JvmField
    var bgAnsFileName: String = "",
    @SerializedName("bgSpeed")
    @JvmField
    var bgSpeed: Float = 0f,
    @SerializedName("referAnsFileName")
    @JvmField
    var referAnsFileName: String = "",
    @SerializedName("referInitSpeed")
    @JvmField
    var referInitSpeed: Float = 0f,
    @SerializedName("referIntervalSpeed")
    @JvmField
    var referIntervalSpeed: Float = 0f,
    @SerializedName("vehicleAnsFileName")
    @JvmField
    var vehicleAnsFileName: String = "",
    @SerializedName("description")
    @JvmField
    var description: String = "",
    @SerializedName("userCompleteDistance")
    @JvmField
    var userCompleteDistance: Float = 0f,
    @SerializedName("isVip")
    @JvmField
    var isVip: Int = 0,
    @SerializedName("version")
    @JvmField
    var version: Int = 0,
    @SerializedName("versionZipUrl")
    @JvmField
    var versionZipUrl: String = "",
    @SerializedName("themeVehicleSub")
    @JvmField
    var themeVehicleSub: MutableList<ThemeVehicleSubDTO> = mutableListOf(),
    @SerializedName("upDataStatus")
    @JvmField
    var upDataStatus: Int = 0,
    @SerializedName("isDownloadStatus")
    @JvmField
    var isDownloadStatus: Boolean = false,
    @SerializedName("sportsMode")
    @JvmField
    var sportsMode: Int = 0,
    @SerializedName("downloadProgree")
    @JvmField
    var downloadProgree: Int = 0,

    @SerializedName("seriesId")
    @JvmField
    var seriesId: String = "",
    @SerializedName("selectStatus")
    @JvmField
    var selectStatus: Boolean = false,
): Serializable {

    // Element type of themeVehicleSub, one entry per speedGrade, pairing speed bounds with a
    // startFrame/endFrame range and ansSpeed; it must stay Serializable for the outer class to
    // serialize.
    data class ThemeVehicleSubDTO(
        @SerializedName("speedGrade")
        @JvmField
        var speedGrade: Int = 0,
        @SerializedName("speedUp")
        @JvmField
        var speedUp: Float = 0f,
        @SerializedName("speedDown")
        @JvmField
        var speedDown: Float = 0f,
        @SerializedName("startFrame")
        @JvmField
        var startFrame: Int = 0,
        @SerializedName("endFrame")
        @JvmField
        var endFrame: Int = 0,
        @SerializedName("ansSpeed")
        @JvmField
        var ansSpeed: Float = 0f
    ): Serializable
}
