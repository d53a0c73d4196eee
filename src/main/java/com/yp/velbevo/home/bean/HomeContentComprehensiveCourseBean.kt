/*
 * Holds a Gson-parsed home-page course section with its own fields, its course items in data, and
 * child sections in sub of the same type, so a response nests into a tree of any depth. Every
 * parameter has a default, so Kotlin also emits a no-argument constructor and keys missing from
 * the JSON keep these empty values.
 */
package com.yp.velbevo.home.bean

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Parsing binds each property by its SerializedName key, not the Kotlin name, so renaming a
 * property is harmless but editing a key string changes parsing.
 */
data class HomeContentComprehensiveCourseBean(
    @SerializedName("backField") val backField: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("data") val `data`: ArrayList<Data> = arrayListOf(),
    @SerializedName("listPicUrl") val listPicUrl: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("pageConfigId") val pageConfigId: String = "",
    @SerializedName("pageType") val pageType: Int = 0,
    @SerializedName("picUrl") val picUrl: String = "",
    @SerializedName("sort") val sort: Int = 0,
    @SerializedName("sub") val sub: ArrayList<HomeContentComprehensiveCourseBean> = arrayListOf(),
    @SerializedName("totalNum") val totalNum: Int = 0
) {
    /**
     * isCollect is a String while isVip is an Int, so comparisons must use matching types.
     */
    data class Data(
        @SerializedName("coachAvatar") val coachAvatar: String = "",
        @SerializedName("coachId") val coachId: String = "",
        @SerializedName("coachName") val coachName: String = "",
        @SerializedName("coverUrl") val coverUrl: String = "",
        @SerializedName("id") val id: String = "",
        @SerializedName("isCollect") val isCollect: String = "",
        @SerializedName("isVip") val isVip: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("releaseTime") val releaseTime: String = "",
        @SerializedName("tagProp") val tagProp: TagProp = TagProp(),
        @SerializedName("videoTime") val videoTime: String = ""
    ) {
        /**
         * A missing tagProp object yields this type with all six tags empty.
         */
        data class TagProp(
            @SerializedName("diffTag") val diffTag: String = "",
            @SerializedName("durTag") val durTag: String = "",
            @SerializedName("fatTag") val fatTag: String = "",
            @SerializedName("hotTag") val hotTag: String = "",
            @SerializedName("machineName") val machineName: String = "",
            @SerializedName("subjectTag") val subjectTag: String = ""
        )
    }
}
