/*
 * Gson-mapped special-effects version record. A JSON key that is absent falls back to an empty
 * string or zero.
 */
package com.yp.velbevo.home.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SpecialEffectsVersionInfoBean(
    @JvmField @SerializedName("effectVersion")
    var effectVersion: Int = 0,   //   特效版本号
    @JvmField @SerializedName("effectFileUrl")
    var effectFileUrl: String = "", //模板下载地址
    @SerializedName("effectFileId")
    val effectFileId: String = "", //文件名
    @SerializedName("effectFileSize")
    val effectFileSize: String = "",
    @SerializedName("iosCheckCode")
    val iosCheckCode: String = "",     //当前审核码
    @SerializedName("vipPopPic")
    val vipPopPic: String = "",
    @SerializedName("vipCodeDesc")
    val vipCodeDesc: String = "",
    @SerializedName("vipPopUrl")
    val vipPopUrl: String = "",
    @SerializedName("showVip")
    val showVip: Int = 0,
    @JvmField @SerializedName("showStatus")
    var showStatus: Int = 0
) : Serializable
