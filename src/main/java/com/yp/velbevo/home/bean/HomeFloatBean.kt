/*
 * Holds one home float item read from JSON by Gson, with each key mapped by @SerializedName. Every
 * field defaults to an empty string or zero, so a key missing from the JSON still yields a
 * non-null value.
 */
package com.yp.velbevo.home.bean

import com.google.gson.annotations.SerializedName

data class HomeFloatBean(
    @SerializedName("fileId")
    val fileId: String = "",  //文件id
    @SerializedName("fileType")
    val fileType: Int =0 ,
    @SerializedName("fileUrl")
    val fileUrl: String ="" ,  //文件链接
    @SerializedName("id")
    val id: String = "",
    @SerializedName("relId")
    val relId: String = "", //关联id
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("value")
    val value: String = "",  //关联数值
    @SerializedName("title")
    val title: String = "",
    @SerializedName("commonStatus")
    val commonStatus: Int = 0
)
