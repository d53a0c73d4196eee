/*
 * One rights entry with a name, picture URL and sort value.
 */
package com.yp.velbevo.vip.data

data class RightsConfig(

    val name: String = "",

    val picUrl: String = "",

    val sort: Int = 0,
)
