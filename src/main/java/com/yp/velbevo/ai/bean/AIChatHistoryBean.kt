package com.yp.velbevo.ai.bean

import com.google.gson.annotations.SerializedName

/**
 * AI教练历史会话
 */
data class AIChatHistoryBean(
    @SerializedName("createTime")
    val createTime: String = "", // 创建时间
    @SerializedName("id")
    val id: String = "", // 记录ID
    @SerializedName("title")
    val title: String = "", // 会话标题
    @SerializedName("userId")
    val userId: String = "", // 用户id
    @SerializedName("sessionId")
    val sessionId: String = ""// 会话id
)
