package com.yp.velbevo.community.bean

import java.io.Serializable

/**
 * A topic's header; isFollow is 1 when the user follows the topic.
 */
data class TopicDetailBean(
    var name: String? = null,
    var picUrl: String? = null,
    var hitsNum: Int = 0,
    var dynamicNum: Int = 0,
    var isFollow: Int = 0,
    var userAvatarUrl: String? = null,
    var userName: String? = null,
    var content: String? = null
) : Serializable
