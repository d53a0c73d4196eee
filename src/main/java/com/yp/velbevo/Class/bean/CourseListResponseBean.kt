/*
 * Holds one page of a paged course list as Gson reads it from JSON. It carries paging counters and
 * a list of course rows, and each row has a nested tag object. Every constructor parameter has a
 * default, so Kotlin generates a no-argument constructor, and any key missing from the JSON keeps
 * its default value.
 */
package com.yp.velbevo.Class.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The paging counters default to 0, and both lists start empty rather than null.
 */
data class CourseListResponseBean(

    //当前页
    @SerializedName("pageNo")
    var pageNo: Int = 0,
    //每页条数
    @SerializedName("pageSize")
    var pageSize: Int = 0,

    //总页数
    @SerializedName("totalPage")
    var totalPage: Int = 0,
    //总条数
    @SerializedName("totalRows")
    var totalRows: Int = 0,

    @SerializedName("rows")
    var rows: ArrayList<RowsDTO> = arrayListOf(),
    @SerializedName("rainbow")
    var rainbow: ArrayList<Int> = arrayListOf(),
) : Serializable {

    /**
     * In each course row, the times stay as strings and are not parsed, isVip is an Int, and
     * isCollect is a String.
     */
    data class RowsDTO(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("coachId")
        var coachId: String = "",
        @SerializedName("coachName")
        var coachName: String = "",
        @SerializedName("coachAvatar")
        var coachAvatar: String = "",
        @SerializedName("tagProp")
        var tagProp: TagPropDTO = TagPropDTO(),
        @SerializedName("coverUrl")
        var coverUrl: String = "",
        @SerializedName("releaseTime")
        var releaseTime: String = "",
        @SerializedName("videoTime")
        var videoTime: String = "",
        @SerializedName("isVip")
        var isVip: Int = 0,
        @SerializedName("isCollect")
        var isCollect: String = "",
        @SerializedName("hitsNum")
        var hitsNum: Int = 0
    ) : Serializable {
        /**
         * Each nested class implements Serializable, because serializing a page also serializes
         * its rows and their tags.
         */
        data class TagPropDTO(
            @SerializedName("subjectTag")
            var subjectTag: String = "",
            @SerializedName("diffTag")
            var diffTag: String = "",
            @SerializedName("fatTag")
            var fatTag: String = "",
            @SerializedName("durTag")
            var durTag: String = "",
            @SerializedName("machineName")
            var machineName: String = ""
        ) : Serializable
    }
}
