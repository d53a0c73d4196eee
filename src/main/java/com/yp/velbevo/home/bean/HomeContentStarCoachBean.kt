/*
 * Holds a coach record parsed by Gson with picture URL, user id, name and tags.
 */
package com.yp.velbevo.home.bean

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * A missing tags key leaves an empty list.
 */
data class HomeContentStarCoachBean(
    @SerializedName("starPicUrl")
    val starPicUrl: String = "",
    @SerializedName("tags")
    val tags: ArrayList<String> = arrayListOf(),
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("userName")
    val userName: String = ""
)
