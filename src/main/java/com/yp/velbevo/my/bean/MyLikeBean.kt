package com.yp.velbevo.my.bean

import l6.c

/**
 * All properties have defaults, so MyLikeBean() gives an empty page with zero counts and empty
 * lists.
 */
data class MyLikeBean(
    @c("pageNo") val pageNo: Int = 0,
    @c("pageSize") val pageSize: Int = 0,
    @c("rainbow") val rainbow: List<Int> = listOf(),
    @c("rows") val rows: List<Row> = listOf(),
    @c("totalPage") val totalPage: Int = 0,
    @c("totalRows") val totalRows: Int = 0
) {
    data class Row(
        @c("coachName") val coachName: String = "",
        @c("courseDur") val courseDur: String = "",
        @c("courseId") val courseId: String = "",
        @c("courseName") val courseName: String = "",
        @c("coverUrl") val coverUrl: String = "",
        @c("isVip") val isVip: Int = 0,
        @c("releaseTime") val releaseTime: String = "",
        @c("tagProp") val tagProp: TagProp = TagProp()
    ) {
        /**
         * Row defaults tagProp to an empty TagProp rather than null, so every tag reads as an
         * empty string when unset.
         */
        data class TagProp(
            @c("diffTag") val diffTag: String = "",
            @c("durTag") val durTag: String = "",
            @c("fatTag") val fatTag: String = "",
            @c("hotTag") val hotTag: String = "",
            @c("machineName") val machineName: String = "",
            @c("subjectTag") val subjectTag: String = ""
        )
    }
}
