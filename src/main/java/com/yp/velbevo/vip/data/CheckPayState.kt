/*
 * Closed set of five states; only Success carries data, an integer order status.
 */
package com.yp.velbevo.vip.data

sealed class CheckPayState {
    data object NoCheck : CheckPayState()
    data object Check : CheckPayState()
    data class Success(val orderStatus: Int) : CheckPayState()
    data object Error : CheckPayState()
    data object Fail : CheckPayState()
}
