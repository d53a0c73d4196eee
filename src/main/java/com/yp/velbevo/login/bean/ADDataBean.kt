package com.yp.velbevo.login.bean

import java.io.Serializable
import serialization.JsonName

/**
 * Every property has a non-null default, so ADDataBean() needs no arguments.
 */
data class ADDataBean(
    @JsonName("linkVal")
    val linkVal: String = "",
    @JsonName("loginBgType")
    val loginBgType: String = "",
    @JsonName("loginBgUrl")
    val loginBgUrl: String = "",
    @JsonName("machineTypeId")
    val machineTypeId: String = "",
    @JsonName("picUrl")
    val picUrl: String = "",
    @JsonName("skipInfo")
    val skipInfo: SkipInfoDTO = SkipInfoDTO(),
    @JsonName("skipPageType")
    val skipPageType: Int = 0,
    @JsonName("startPageId")
    val startPageId: String = "",
    @JsonName("stopSecond")
    val stopSecond: Int = 0,
    @JsonName("type")
    val type: Int = 0
) : Serializable {
    /**
     * Must stay Serializable, or serializing an ADDataBean fails on skipInfo.
     */
    data class SkipInfoDTO(
        @JsonName("picUrl")
        var picUrl: String = "",
        @JsonName("name")
        var name: String = ""
    ) : Serializable

}
