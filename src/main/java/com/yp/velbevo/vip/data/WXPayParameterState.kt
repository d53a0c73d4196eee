/*
 * Pay-parameter request outcomes; Success carries the returned bean, and the open base class
 * serves as the initial state.
 */
package com.yp.velbevo.vip.data

open class WXPayParameterState {
    data object Reset : WXPayParameterState()
    data object Fail : WXPayParameterState()
    data object Error : WXPayParameterState()
    data class Success(val bean: WXPayParameterBean) : WXPayParameterState()
}
