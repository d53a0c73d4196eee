/*
 * Holds the optional filters and paging of a course list request as a Serializable data class,
 * with Gson keys equal to the property names.
 */
package com.yp.velbevo.Class.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CourseListRequestBean(
    @SerializedName("machineId")
    @JvmField
    var machineId: String? = null,
    @SerializedName("quick")
    @JvmField
    var quick: String? = null,
    @SerializedName("hot")
    @JvmField
    var hot: String? = null,
    @SerializedName("sub")
    @JvmField
    var sub: String? = null,
    @SerializedName("diff")
    @JvmField
    var diff: String? = null,
    @SerializedName("fat")
    @JvmField
    var fat: String? = null,
    @SerializedName("dur")
    @JvmField
    var dur: String? = null,
    @SerializedName("pageNo")
    @JvmField
    var pageNo: Int = 1,
    @SerializedName("pageSize")
    var pageSize: Int = 10
) : Serializable
