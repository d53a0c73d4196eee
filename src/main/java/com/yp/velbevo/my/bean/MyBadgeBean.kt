package com.yp.velbevo.my.bean

import java.io.Serializable
import l6.c

/**
 * Every property has a default, so a no-argument constructor exists and absent values fall back to
 * zero or empty.
 */
data class MyBadgeBean(
    @c("badgeCount") val badgeCount: Int = 0,
    @c("badgeList") val badgeList: List<Badge> = listOf()
) : Serializable {
    /**
     * Must stay Serializable, because serializing the outer bean also writes each Badge in
     * badgeList.
     */
    data class Badge(
        @c("badgeId") val badgeId: String = "",
        @c("badgeName") val badgeName: String = "",
        @c("description") val description: String = "",
        @c("getTime") val getTime: String = "",
        @c("iconUrl") val iconUrl: String = "",
        @c("isHas") val isHas: Int = 0,
        @c("type") val type: String = "",
    ) : Serializable
}
