package com.yp.velbevo.Class.bean

import java.io.Serializable
import l6.c

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor. Java
 * serialization of this object walks into rows and each tagProp, so every nested type and list
 * must stay Serializable.
 */
data class CourseListResponseBean(

    //当前页
    @c("pageNo")
    var pageNo: Int = 0,
    //每页条数
    @c("pageSize")
    var pageSize: Int = 0,

    //总页数
    @c("totalPage")
    var totalPage: Int = 0,
    //总条数
    @c("totalRows")
    var totalRows: Int = 0,

    @c("rows")
    var rows: ArrayList<RowsDTO> = arrayListOf(),
    @c("rainbow")
    var rainbow: ArrayList<Int> = arrayListOf(),
) : Serializable {

    /**
     * Each instance builds its own TagPropDTO default, so instances never share one tagProp.
     */
    data class RowsDTO(
        @c("id")
        var id: String = "",
        @c("name")
        var name: String = "",
        @c("coachId")
        var coachId: String = "",
        @c("coachName")
        var coachName: String = "",
        @c("coachAvatar")
        var coachAvatar: String = "",
        @c("tagProp")
        var tagProp: TagPropDTO = TagPropDTO(),
        @c("coverUrl")
        var coverUrl: String = "",
        @c("releaseTime")
        var releaseTime: String = "",
        @c("videoTime")
        var videoTime: String = "",
        @c("isVip")
        var isVip: Int = 0,
        @c("isCollect")
        var isCollect: String = "",
        @c("hitsNum")
        var hitsNum: Int = 0
    ) : Serializable {
        /**
         * Must stay Serializable because RowsDTO holds one in tagProp.
         */
        data class TagPropDTO(
            @c("subjectTag")
            var subjectTag: String = "",
            @c("diffTag")
            var diffTag: String = "",
            @c("fatTag")
            var fatTag: String = "",
            @c("durTag")
            var durTag: String = "",
            @c("machineName")
            var machineName: String = ""
        ) : Serializable
    }
}
