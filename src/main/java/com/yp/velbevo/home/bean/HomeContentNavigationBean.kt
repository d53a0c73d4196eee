/*
 * Holds one navigation entry parsed by Gson, pairing each picture and content colour with an
 * active variant; the var fields can be changed after parsing.
 */
package com.yp.velbevo.home.bean

import com.google.gson.annotations.SerializedName

/**
 * Because backupField defaults to a fresh Any(), whose equals is identity, two entries built
 * without that key are never equal under data-class equals.
 */
data class HomeContentNavigationBean(
    @SerializedName("backupField")
    val backupField: Any = Any(),

    @SerializedName("code")
    var code: String = "",

    @SerializedName("content")
    var content: String = "",

    @SerializedName("contentColor")
    var contentColor: String = "",

    @SerializedName("activeContentColor")
    var activeContentColor: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("picId")
    val picId: String = "",

    @SerializedName("picUrl")
    val picUrl: String = "",

    @SerializedName("activePicId")
    val activePicId: String = "",

    @SerializedName("activePicUrl")
    val activePicUrl: String = "",

    @SerializedName("sort")
    val sort: Int = 0,
    @SerializedName("bottomNavType")
    var bottomNavType: Int = 0,
    // 是否选中
    @SerializedName("bottomNavSelect")
    var bottomNavSelect: Boolean = false,
    @SerializedName("bottomNavDrawable")
    var bottomNavDrawable:Int = 0

)
