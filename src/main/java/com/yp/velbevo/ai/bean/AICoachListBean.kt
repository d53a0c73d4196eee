package com.yp.velbevo.ai.bean

import com.google.gson.annotations.SerializedName

/**
 * AI教练列表数据类
 * @param id 教练ID
 * @param name 教练名称
 * @param phraseList 可选短语列表，包含code（短语码）和msg（短语内容）
 * @param picUrl 教练头像URL
 * @param tipMsg 教练提示信息
 * @param type 教练类型
 */
data class AICoachListBean(
    @SerializedName("id")
    val id: Int = 0,                // 教练ID
    @SerializedName("name")
    val name: String = "",          // 教练名称
    @SerializedName("phraseList")
    val phraseList: List<Phrase> = emptyList(),  // 可选短语列表
    @SerializedName("picUrl")
    val picUrl: String = "",        // 教练头像URL
    @SerializedName("tipMsg")
    val tipMsg: String = "",        // 教练提示信息
    @SerializedName("type")
    val type: Int = 0 // 教练类型
) {
    /**
     * 短语信息
     * @param code 短语码
     * @param msg 短语内容
     */
    data class Phrase(
        @SerializedName("code")
        val code: Int = 0,          // 短语码
        @SerializedName("msg")
        val msg: String = ""        // 短语内容
    )
}
