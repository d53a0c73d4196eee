/*
 * Groups page configuration, user info and VIP packages, each with an empty default.
 */
package com.yp.velbevo.vip.data

data class VIPBuyBean(

    val pageConfig: PageConfig = PageConfig(),

    val userInfo: UserInfo = UserInfo(),

    val vipPackageList: List<VipPackage> = emptyList(),
)
