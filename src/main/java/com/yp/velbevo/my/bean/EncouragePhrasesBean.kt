package com.yp.velbevo.my.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 激励话术
 */
data class EncouragePhrasesBean(
        /** 营销话术 */
        @SerializedName("brandDescList") val brandDescList: ArrayList<String> = arrayListOf(),     //营销话术
        /** 激励话术 */
        @SerializedName("incentiveList") val incentiveList: ArrayList<String> = arrayListOf(),      //激励话术
):Serializable
