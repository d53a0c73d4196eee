package com.yp.velbevo.home.bean

import java.util.ArrayList
import l6.c

/**
 * Each `sub` entry is another bean of this type, so sections form a tree of any depth. Every
 * property has a default, with empty lists instead of null.
 */
data class HomeContentComprehensiveCourseBean(
    @c("backField") val backField: String = "",
    @c("code") val code: String = "",
    @c("data") val `data`: ArrayList<Data> = arrayListOf(),
    @c("listPicUrl") val listPicUrl: String = "",
    @c("name") val name: String = "",
    @c("pageConfigId") val pageConfigId: String = "",
    @c("pageType") val pageType: Int = 0,
    @c("picUrl") val picUrl: String = "",
    @c("sort") val sort: Int = 0,
    @c("sub") val sub: ArrayList<HomeContentComprehensiveCourseBean> = arrayListOf(),
    @c("totalNum") val totalNum: Int = 0
) {
    /**
     * `isCollect` is a String but `isVip` is an Int, so each needs its own comparison. `tagProp`
     * defaults to an empty TagProp, not null.
     */
    data class Data(
        @c("coachAvatar") val coachAvatar: String = "",
        @c("coachId") val coachId: String = "",
        @c("coachName") val coachName: String = "",
        @c("coverUrl") val coverUrl: String = "",
        @c("id") val id: String = "",
        @c("isCollect") val isCollect: String = "",
        @c("isVip") val isVip: Int = 0,
        @c("name") val name: String = "",
        @c("releaseTime") val releaseTime: String = "",
        @c("tagProp") val tagProp: TagProp = TagProp(),
        @c("videoTime") val videoTime: String = ""
    ) {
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
