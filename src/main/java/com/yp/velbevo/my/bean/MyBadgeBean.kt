/*
 * Holds a parsed badge response: a count and a list of nested Badge entries, with JSON keys bound
 * through Gson's SerializedName. Both classes implement Serializable, so the whole object can be
 * passed through Java serialization.
 */
package com.yp.velbevo.my.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class MyBadgeBean(
    @SerializedName("badgeCount") val badgeCount: Int = 0,
    @SerializedName("badgeList") val badgeList: List<Badge> = listOf()
) : Serializable {
    /**
     * Badge must be Serializable too, because the outer list of badges is only serializable if its
     * elements are.
     */
    data class Badge(
        @SerializedName("badgeId") val badgeId: String = "",
        @SerializedName("badgeName") val badgeName: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("getTime") val getTime: String = "",
        @SerializedName("iconUrl") val iconUrl: String = "",
        @SerializedName("isHas") val isHas: Int = 0,
        @SerializedName("type") val type: String = "",
    ) : Serializable
}
