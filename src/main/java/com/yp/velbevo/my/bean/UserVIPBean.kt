/*
 * Gson-mapped VIP status, where @JvmField exposes isVip to Java as a public field rather than a
 * getter.
 */
package com.yp.velbevo.my.bean

import com.google.gson.annotations.SerializedName

data class UserVIPBean(
    @SerializedName("isVip")
    @JvmField
    var isVip: String = "",
    @SerializedName("expireTime")
    var expireTime: String = ""
)
