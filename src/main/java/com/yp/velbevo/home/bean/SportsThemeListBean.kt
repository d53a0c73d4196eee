package com.yp.velbevo.home.bean

import java.io.Serializable
import l6.c

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor. equals and
 * hashCode cover every field, including mutable ones such as downloadProgree and selectStatus, so
 * changing an instance used as a hash-based set element or map key breaks its lookup.
 */
data class SportsThemeListBean(
    @c("sportThemeId")
    @JvmField
    var sportThemeId: String = "",
    @c("name")
    @JvmField
    var name: String = "",
    @c("lockType")
    @JvmField
    var lockType: String = "",
    @c("lockRelId")
    @JvmField
    var lockRelId: String = "",
    @c("lockRelName")
    @JvmField
    var lockRelName: String = "",
    @c("lockScoreVal")
    @JvmField
    var lockScoreVal: String = "",
    @c("lockDistanceVal")
    @JvmField
    var lockDistanceVal: String = "",
    @c("lockStatus")
    @JvmField
    var lockStatus: Int = 0,
    @c("machineTypeCode")
    @JvmField
    var machineTypeCode: String = "",
    @c("picUrl")
    @JvmField
    var picUrl: String = "",
    @c("audioFileName")
    @JvmField
    var audioFileName: String = "",
    @c("bgAnsFileName")
    @JvmField
    var bgAnsFileName: String = "",
    @c("bgSpeed")
    @JvmField
    var bgSpeed: Float = 0f,
    @c("referAnsFileName")
    @JvmField
    var referAnsFileName: String = "",
    @c("referInitSpeed")
    @JvmField
    var referInitSpeed: Float = 0f,
    @c("referIntervalSpeed")
    @JvmField
    var referIntervalSpeed: Float = 0f,
    @c("vehicleAnsFileName")
    @JvmField
    var vehicleAnsFileName: String = "",
    @c("description")
    @JvmField
    var description: String = "",
    @c("userCompleteDistance")
    @JvmField
    var userCompleteDistance: Float = 0f,
    @c("isVip")
    @JvmField
    var isVip: Int = 0,
    @c("version")
    @JvmField
    var version: Int = 0,
    @c("versionZipUrl")
    @JvmField
    var versionZipUrl: String = "",
    @c("themeVehicleSub")
    @JvmField
    var themeVehicleSub: MutableList<ThemeVehicleSubDTO> = mutableListOf(),
    @c("upDataStatus")
    @JvmField
    var upDataStatus: Int = 0,
    @c("isDownloadStatus")
    @JvmField
    var isDownloadStatus: Boolean = false,
    @c("sportsMode")
    @JvmField
    var sportsMode: Int = 0,
    @c("downloadProgree")
    @JvmField
    var downloadProgree: Int = 0,

    @c("seriesId")
    @JvmField
    var seriesId: String = "",
    @c("selectStatus")
    @JvmField
    var selectStatus: Boolean = false,
): Serializable {

    // Must stay Serializable because the outer bean holds these in themeVehicleSub; otherwise
    // serializing the outer bean throws NotSerializableException. As a nested class, it keeps no
    // reference to the outer instance.
    data class ThemeVehicleSubDTO(
        @c("speedGrade")
        @JvmField
        var speedGrade: Int = 0,
        @c("speedUp")
        @JvmField
        var speedUp: Float = 0f,
        @c("speedDown")
        @JvmField
        var speedDown: Float = 0f,
        @c("startFrame")
        @JvmField
        var startFrame: Int = 0,
        @c("endFrame")
        @JvmField
        var endFrame: Int = 0,
        @c("ansSpeed")
        @JvmField
        var ansSpeed: Float = 0f
    ): Serializable
}
