/*
 * Maps a JSON object onto typed fields through Gson SerializedName keys, including a nested
 * skip-info object. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor, so keys missing from the JSON keep empty strings or zero.
 */
package com.yp.velbevo.login.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ADDataBean(
    @SerializedName("linkVal")
    val linkVal: String = "",
    @SerializedName("loginBgType")
    val loginBgType: String = "",
    @SerializedName("loginBgUrl")
    val loginBgUrl: String = "",
    @SerializedName("machineTypeId")
    val machineTypeId: String = "",
    @SerializedName("picUrl")
    val picUrl: String = "",
    @SerializedName("skipInfo")
    val skipInfo: SkipInfoDTO = SkipInfoDTO(),
    @SerializedName("skipPageType")
    val skipPageType: Int = 0,
    @SerializedName("startPageId")
    val startPageId: String = "",
    @SerializedName("stopSecond")
    val stopSecond: Int = 0,
    @SerializedName("type")
    val type: Int = 0
) : Serializable {
    /**
     * Must be Serializable too, because serializing the outer bean also serializes its skipInfo
     * field.
     */
    data class SkipInfoDTO(
        @SerializedName("picUrl")
        var picUrl: String = "",
        @SerializedName("name")
        var name: String = ""
    ) : Serializable

}
