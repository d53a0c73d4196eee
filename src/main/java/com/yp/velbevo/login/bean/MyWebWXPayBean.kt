/*
 * Holds a callback id, a method name and channel and order-id parameters, all defaulting to empty.
 */
package com.yp.velbevo.login.bean

data class MyWebWXPayBean(
    val callbackId: String = "",
    val method: String = "",
    val params: Params = Params()
) {
    data class Params(
        val channel: String = "",
        val orderId: String = ""
    )
}
