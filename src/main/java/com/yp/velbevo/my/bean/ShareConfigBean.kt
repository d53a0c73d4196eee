/*
 * Holds share settings that Gson reads from JSON, each property bound to the key in its
 * SerializedName annotation; since every property has a default, a key missing from the JSON
 * yields an empty list, an empty string or 0.
 */
package com.yp.velbevo.my.bean

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Top-level response with two string lists and a list of share entries.
 */
data class ShareConfigBean (

    @SerializedName("brandDescList")val brandDescList : ArrayList<String> = ArrayList(),
    @SerializedName("incentiveList")val incentiveList : ArrayList<String> = ArrayList(),
    @SerializedName("shareConfig")val shareConfig : ArrayList<ShareConfig> = ArrayList()

) : Serializable {
    /**
     * One share entry, in which each picture appears as an id paired with a URL.
     */
    data class ShareConfig (
        @SerializedName("bgList") val bgList : ArrayList<String> = ArrayList(),
        @SerializedName("id") val id : String = "",
        @SerializedName("objBase") val objBase : Int = 0,
        @SerializedName("objDesc") val objDesc : String = "",
        @SerializedName("objPicId") val objPicId : String = "",
        @SerializedName("objPicUrl") val objPicUrl : String = "",
        @SerializedName("picId") val picId : String = "",
        @SerializedName("picUrl") val picUrl : String = "",
        @SerializedName("shareType") val shareType : Int = 0,
        @SerializedName("shareTypeName") val shareTypeName : String = "",
        @SerializedName("bgPicId") val bgPicId : String = "",
        @SerializedName("bgPicUrl") val bgPicUrl : String = ""
    )
}
