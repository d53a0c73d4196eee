/*
 * Models one chat message read by Gson. Every field is mutable and has a default, and msgType
 * doubles as the list item type, so a multi-item adapter picks each message's layout from it.
 */
package com.yp.velbevo.ai.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import com.google.gson.annotations.SerializedName

data class AIChatMessageBean(
    @SerializedName("aiAvatarUrl")
    var aiAvatarUrl: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("msgContent")
    var msgContent: String = "",
    @SerializedName("msgType")
    var msgType: Int = 0,
    @SerializedName("sessionId")
    var sessionId: String = "",
    @SerializedName("userAvatarUrl")
    var userAvatarUrl: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("isPrint")
    var isPrint :Boolean = false ,
    @SerializedName("refreshStatus")
    var refreshStatus :Int = -1 , /* 刷新状态 */
    @SerializedName("clearLayout")
    var clearLayout:Boolean = true ,  /* 是否重置布局 */
) : MultiItemEntity {
    /**
     * Returns msgType unchanged, so a message whose msgType is still the default 0 uses the layout
     * registered for type 0.
     */
    override fun getItemType(): Int {
        return msgType
    }
}
