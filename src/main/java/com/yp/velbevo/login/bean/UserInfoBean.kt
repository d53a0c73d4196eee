/*
 * Holds one user's profile, filled by Gson from JSON whose keys match each @SerializedName.
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so any
 * key missing from the JSON is left as an empty string or zero.
 */
package com.yp.velbevo.login.bean

import com.google.gson.annotations.SerializedName

data class UserInfoBean(
    @SerializedName("account")
    @JvmField val account: String = "",
    @SerializedName("adminType")
    @JvmField val adminType: Int = 0,
    @SerializedName("age")
    @JvmField val age: Int = 0,
    @SerializedName("avatar")
    @JvmField val avatar: String = "",
    @SerializedName("birthday")
    @JvmField val birthday: String = "",
    @SerializedName("city")
    @JvmField val city: String = "",
    @SerializedName("country")
    @JvmField val country: String = "",
    @SerializedName("id")
    @JvmField val id: String = "",
    @SerializedName("isNew")
    @JvmField val isNew: String = "",
    @SerializedName("isVip")
    @JvmField val isVip: Int = 0,
    @SerializedName("name")
    @JvmField val name: String = "",
    @SerializedName("nickName")
    @JvmField val nickName: String = "",
    @SerializedName("phone")
    @JvmField val phone: String = "",
    @SerializedName("prov")
    @JvmField val prov: String = "",
    @SerializedName("roleType")
    @JvmField val roleType: Int = 0,
    @SerializedName("sex")
    @JvmField val sex: Int = 0,
    @SerializedName("signature")
    @JvmField val signature: String = "",
    @SerializedName("tel")
    @JvmField val tel: String = "",
    @SerializedName("username")
    @JvmField val username: String = ""
)
