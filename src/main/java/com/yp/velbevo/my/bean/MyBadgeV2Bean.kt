/*
 * Nested data classes hold a badge response, with field names matched to JSON keys through Gson
 * annotations, and can be passed between Android components as Parcelable values. The response
 * carries a total count and a list of badges. Each badge groups badge types under a category
 * string, and each type lists its own badge entries.
 */
package com.yp.velbevo.my.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * badgeCount is stored as its own field rather than computed from badgeList.
 */
@Parcelize
data class MyBadgeV2Bean(
    @SerializedName("badgeCount")
    val badgeCount: Int = 0, // 0
    @SerializedName("badgeList")
    val badgeList: ArrayList<Badge> = arrayListOf()
) : Parcelable {
    @Parcelize
    data class Badge(
        @SerializedName("badgeTypes")
        val badgeTypes: ArrayList<BadgeType> = arrayListOf(),
        @SerializedName("category")
        val category: String = "" // PRACTICE_BADGE
    ) : Parcelable {
        /**
         * hasNum and allNum arrive as separate fields and are not counted from badgeInfos.
         */
        @Parcelize
        data class BadgeType(
            @SerializedName("badgeInfos")
            val badgeInfos: ArrayList<BadgeInfo> = arrayListOf(),
            @SerializedName("type")
            val type: String = "" ,// WEEK
            @SerializedName("hasNum")
            val hasNum: Int = 0, // 已獲得勳章數量
            @SerializedName("allNum")
            val allNum: Int = 0, // 所有勳章數量
        ) : Parcelable {
            /**
             * isHas is a String, not a Boolean, so checks on it compare text; getTime is the only
             * nullable field.
             */
            @Parcelize
            data class BadgeInfo(
                @SerializedName("badgeId")
                val badgeId: String = "", // 326921b4c9d0cb75a44b297af5969bf8
                @SerializedName("badgeName")
                val badgeName: String = "", // 拾級而上
                @SerializedName("description")
                val description: String = "", // 拾級而上
                @SerializedName("getTime")
                val getTime: String? = null,
                @SerializedName("iconUrl")
                val iconUrl: String = "",
                @SerializedName("isHas")
                val isHas: String = "" // false = 未获得
            ) : Parcelable
        }
    }
}
