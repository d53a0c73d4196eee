package com.yp.velbevo.Class.bean

import l6.c

import java.io.Serializable

data class CourseListRequestBean(
    @c("machineId")
    @JvmField
    var machineId: String? = null,
    @c("quick")
    @JvmField
    var quick: String? = null,
    @c("hot")
    @JvmField
    var hot: String? = null,
    @c("sub")
    @JvmField
    var sub: String? = null,
    @c("diff")
    @JvmField
    var diff: String? = null,
    @c("fat")
    @JvmField
    var fat: String? = null,
    @c("dur")
    @JvmField
    var dur: String? = null,
    @c("pageNo")
    @JvmField
    var pageNo: Int = 1,
    @c("pageSize")
    var pageSize: Int = 10
) : Serializable
