/*
 * Wraps a single integer order status that defaults to zero.
 */
package com.yp.velbevo.vip.data

data class CheckPayStateBean(
    val orderStatus: Int = 0,
)
