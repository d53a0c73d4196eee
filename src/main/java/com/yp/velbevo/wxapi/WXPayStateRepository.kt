/*
 * Holds the latest WeChat pay error code in a StateFlow that screens collect; update replaces the
 * code, which starts as NO_RESULT.
 */
package com.yp.velbevo.wxapi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 微信支付结果（BaseResp.errCode：0 成功，-1 错误，-2 取消），由 WXPayEntryActivity 写入
 */
object WXPayStateRepository {
    const val NO_RESULT = Int.MIN_VALUE

    private val state = MutableStateFlow(NO_RESULT)
    val wxPayState: StateFlow<Int> = state.asStateFlow()

    fun update(errCode: Int) {
        // StateFlow skips a value equal to the current one, so two payments in a row with the same
        // code reach collectors once.
        state.value = errCode
    }
}
