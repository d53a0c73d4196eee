/*
 * Carries a sports result response, a record id plus a list of badges, mapped to JSON through
 * Gson. Each instance starts with its own empty badge list, and both classes implement
 * Serializable for Java serialization.
 */
package com.yp.velbevo.bluetooth.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 运动结果 响应封装
 **/

data class SportsResultResponseBean(
    @JvmField
    @SerializedName("recordId")
    var recordId: String = "",
    @JvmField
    @SerializedName("badges")
    var badges: ArrayList<BadgesDTO> =  ArrayList(),
) : Serializable {
    /**
     * Each badge keeps every field as a string, including getTime, with an empty string as the
     * default; JvmField exposes them as public Java fields without getters or setters.
     */
    data class BadgesDTO(
        @JvmField
        @SerializedName("badgeId")
        var badgeId: String = "",
        @JvmField
        @SerializedName("badgeName")
        var badgeName: String = "",
        @JvmField
        @SerializedName("type")
        var type: String = "",
        @JvmField
        @SerializedName("description")
        var description: String = "",
        @JvmField
        @SerializedName("iconUrl")
        var iconUrl: String = "",
        @JvmField
        @SerializedName("getTime")
        var getTime: String = ""
    ) : Serializable
}
