package com.yp.velbevo.my.bean

import l6.c

/**
 * isVip is a bare field for Java callers, while expireTime keeps its getter and setter.
 */
data class UserVIPBean(
    @c("isVip")
    @JvmField
    var isVip: String = "",
    @c("expireTime")
    var expireTime: String = ""
)
