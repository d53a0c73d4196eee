/*
 * Gson model holding content, file type and file URL strings, each defaulting to empty.
 */
package com.yp.velbevo.bluetooth.bean

import com.google.gson.annotations.SerializedName

data class ConnectDescBean(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("fileType")
    val fileType: String = "",
    @SerializedName("fileUrl")
    val fileUrl: String = ""
)
