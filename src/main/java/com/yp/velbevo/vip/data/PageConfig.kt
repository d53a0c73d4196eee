/*
 * Holds VIP page configuration, detail pictures and rights entries, each defaulting to empty.
 */
package com.yp.velbevo.vip.data

data class PageConfig(

    val detailPicList: List<DetailPic> = emptyList(),

    val id: String = "",

    val name: String = "",

    val picUrl: String = "",

    val rightsConfigList: List<RightsConfig> = emptyList(),
)
