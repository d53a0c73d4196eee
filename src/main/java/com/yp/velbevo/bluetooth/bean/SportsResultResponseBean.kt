package com.yp.velbevo.bluetooth.bean

import java.io.Serializable

import json.JsonName

/**
 * 运动结果 响应封装
 **/

data class SportsResultResponseBean(
    @JvmField
    @JsonName("recordId")
    var recordId: String = "",
    @JvmField
    @JsonName("badges")
    var badges: ArrayList<BadgesDTO> =  ArrayList(),
) : Serializable {
    /**
     * This class must stay Serializable. The outer bean is Serializable and holds these in badges,
     * so a non-serializable element would make Java serialization of the outer bean throw
     * NotSerializableException.
     */
    data class BadgesDTO(
        @JvmField
        @JsonName("badgeId")
        var badgeId: String = "",
        @JvmField
        @JsonName("badgeName")
        var badgeName: String = "",
        @JvmField
        @JsonName("type")
        var type: String = "",
        @JvmField
        @JsonName("description")
        var description: String = "",
        @JvmField
        @JsonName("iconUrl")
        var iconUrl: String = "",
        @JvmField
        @JsonName("getTime")
        var getTime: String = ""
    ) : Serializable
}
