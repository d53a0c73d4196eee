/*
 * Pairs a picture URL with an integer sort key; the defaults allow construction with no arguments.
 */
package com.yp.velbevo.vip.data

data class DetailPic(
    val picUrl: String = "",
    val sort: Int = 0,
)
