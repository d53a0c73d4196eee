package com.yp.velbevo.bluetooth.bean

import l6.c

/**
 * All three fields default to empty strings, so ConnectDescBean() with no arguments is valid.
 */
data class ConnectDescBean(
    @c("content")
    val content: String = "",
    @c("fileType")
    val fileType: String = "",
    @c("fileUrl")
    val fileUrl: String = ""
)
