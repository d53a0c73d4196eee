/*
 * Holds user profile fields, with isVip as an Int defaulting to 0.
 */
package com.yp.velbevo.vip.data

data class UserInfo(

    val avatarUrl: String = "",

    val expireTime: String = "",

    val id: String = "",

    val isVip: Int = 0,

    val name: String = "",
)
