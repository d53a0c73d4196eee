package com.yp.velbevo.login.bean

/**
 * Reply of RUN_SUGGESTION: the saved profile (avatar as a picture URL, sex 1 man / 2 woman) with
 * the sport and diet advice worked out from it.
 */
class RunSuggestionResultBean {
    var avatar: String? = null
    var nickName: String? = null
    var birthday: String? = null
    var sex: Int = 0
    var height: String? = null
    var weight: String? = null
    var sportAdvice: String? = null
    var dietAdvice: String? = null
}
