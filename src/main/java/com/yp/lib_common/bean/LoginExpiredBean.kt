package com.yp.lib_common.bean

/**
 * Posted on the EventBus when the server answers with an expired-login code.
 */
class LoginExpiredBean {
    var expired: Boolean = false
}
