/*
 * Holds one page of course rows as parsed by Gson: the outer bean carries the paging counts, each
 * Row describes one course, and each Row nests a TagProp of string tags. Every property has a
 * default, so Kotlin emits a no-arg constructor and any field missing from the JSON keeps its
 * empty value.
 */
package com.yp.velbevo.my.bean

import com.google.gson.annotations.SerializedName

data class MyLikeBean(
    @SerializedName("pageNo") val pageNo: Int = 0,
    @SerializedName("pageSize") val pageSize: Int = 0,
    @SerializedName("rainbow") val rainbow: List<Int> = listOf(),
    @SerializedName("rows") val rows: List<Row> = listOf(),
    @SerializedName("totalPage") val totalPage: Int = 0,
    @SerializedName("totalRows") val totalRows: Int = 0
) {
    /**
     * One course entry; isVip is an Int here, while UserVIPBean maps its isVip as a String.
     */
    data class Row(
        @SerializedName("coachName") val coachName: String = "",
        @SerializedName("courseDur") val courseDur: String = "",
        @SerializedName("courseId") val courseId: String = "",
        @SerializedName("courseName") val courseName: String = "",
        @SerializedName("coverUrl") val coverUrl: String = "",
        @SerializedName("isVip") val isVip: Int = 0,
        @SerializedName("releaseTime") val releaseTime: String = "",
        @SerializedName("tagProp") val tagProp: TagProp = TagProp()
    ) {
        /**
         * Each tag is a plain string and stays empty when the server omits it.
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
