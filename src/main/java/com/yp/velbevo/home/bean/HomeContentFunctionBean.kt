/*
 * Holds one home-screen function entry parsed by Gson, with each JSON key bound through
 * @SerializedName.
 */
package com.yp.velbevo.home.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep those values.
 */
data class HomeContentFunctionBean(
    @SerializedName("backupField")
    val backupField: Any = Any(),
    @SerializedName("code")
    val code: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("picId")
    val picId: String = "",
    @SerializedName("picUrl")
    val picUrl: String = "",
    @SerializedName("sort")
    val sort: Int = 0
)
