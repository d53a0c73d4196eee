/*
 * Holds a three-level model mapped by Gson from JSON keys: a root with effectVersion and zipPath
 * plus a list of DataDTO, each grouping EcSubDTO entries under an achieveType string. Every
 * constructor parameter has a default, so Kotlin also emits a no-arg constructor, and keys missing
 * from the JSON keep these defaults.
 */
package com.yp.velbevo.home.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class VideoSpecialEffectsBean(
    @SerializedName("effectVersion")
    @JvmField
    var effectVersion: Int = 0,
    @SerializedName("zipPath")
    @JvmField
    var zipPath: String = "",
    @SerializedName("data")
    @JvmField
    var data: ArrayList<DataDTO> = arrayListOf()
) : Serializable {

    /**
     * Kotlin nested classes are static by default, so this type serializes without any reference
     * to the enclosing bean.
     */
    data class DataDTO(
        @SerializedName("achieveType")
        @JvmField
        var achieveType: String = "",
        @SerializedName("ecSub")
        @JvmField
        var ecSub: ArrayList<EcSubDTO> = arrayListOf()
    ) : Serializable {

        /**
         * Any key missing from the JSON leaves the matching field at its default: the string
         * fields stay empty, and achieveVal and durType stay zero.
         */
        data class EcSubDTO(
            @SerializedName("effectConfigId")
            @JvmField
            var effectConfigId: String = "",
            @SerializedName("effectName")
            @JvmField
            var effectName: String = "",
            @SerializedName("achieveVal")
            @JvmField
            var achieveVal: Int = 0,
            @SerializedName("audioId")
            @JvmField
            var audioId: String = "",
            @SerializedName("audioUrl")
            @JvmField
            var audioUrl: String = "",
            @SerializedName("jsonAnsId")
            @JvmField
            var jsonAnsId: String = "",
            @SerializedName("jsonAnsUrl")
            @JvmField
            var jsonAnsUrl: String = "",
            @SerializedName("durType")
            @JvmField
            var durType: Int = 0,
            @SerializedName("description")
            @JvmField
            var description: String = ""
        ) : Serializable

    }
}
