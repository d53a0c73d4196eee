package com.yp.velbevo.home.bean

import java.io.Serializable
import l6.c

data class VideoSpecialEffectsBean(
    @c("effectVersion")
    @JvmField
    var effectVersion: Int = 0,
    @c("zipPath")
    @JvmField
    var zipPath: String = "",
    @c("data")
    @JvmField
    var data: ArrayList<DataDTO> = arrayListOf()
) : Serializable {

    /**
     * Nested types implement Serializable too, because Java serialization of the outer bean fails
     * on any non-serializable element in its lists.
     */
    data class DataDTO(
        @c("achieveType")
        @JvmField
        var achieveType: String = "",
        @c("ecSub")
        @JvmField
        var ecSub: ArrayList<EcSubDTO> = arrayListOf()
    ) : Serializable {

        data class EcSubDTO(
            @c("effectConfigId")
            @JvmField
            var effectConfigId: String = "",
            @c("effectName")
            @JvmField
            var effectName: String = "",
            @c("achieveVal")
            @JvmField
            var achieveVal: Int = 0,
            @c("audioId")
            @JvmField
            var audioId: String = "",
            @c("audioUrl")
            @JvmField
            var audioUrl: String = "",
            @c("jsonAnsId")
            @JvmField
            var jsonAnsId: String = "",
            @c("jsonAnsUrl")
            @JvmField
            var jsonAnsUrl: String = "",
            @c("durType")
            @JvmField
            var durType: Int = 0,
            @c("description")
            @JvmField
            var description: String = ""
        ) : Serializable

    }
}
