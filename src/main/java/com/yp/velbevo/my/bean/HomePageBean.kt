package com.yp.velbevo.my.bean

/**
 * 个人主页信息；isSelf 1 为本人，isFollow 0 未关注
 */
data class HomePageBean(
    var isSelf: Int = 0,
    var name: String = "",
    var avatarUrl: String = "",
    var isVip: Int = 0,
    var signature: String = "",
    var prov: String = "",
    var city: String = "",
    var sex: Int = 0,
    var followNum: Int = 0,
    var fansNum: Int = 0,
    var score: Int = 0,
    var isFollow: Int = 0,
    var profile: String = "",
    var homeUrl: String = ""
)
