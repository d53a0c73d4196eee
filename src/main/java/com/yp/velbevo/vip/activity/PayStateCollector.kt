/*
 * Turns each WeChat pay-parameter state from a flow into an action on its activity. Success builds
 * a PayReq from the bean and sends it through the activity's wxApi, while Fail and Error both tell
 * the activity's view model that the check failed. Other states are ignored. Because it reads
 * wxApi, collection must start only after the activity has assigned it.
 */
package com.yp.velbevo.vip.activity

import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.yp.velbevo.vip.data.WXPayParameterState
import kotlinx.coroutines.flow.FlowCollector

class PayStateCollector(private val activity: VIPBuyActivity) : FlowCollector<WXPayParameterState> {
    override suspend fun emit(value: WXPayParameterState) {
        handleState(value)
    }

    private suspend fun handleState(state: WXPayParameterState) {
        when (state) {
            is WXPayParameterState.Success -> {
                LogUtils.d("packageName:${state.bean.packageName}")
                val req = PayReq().also {
                    it.appId = "YOUR_WECHAT_APP_ID"
                    it.partnerId = state.bean.partnerid
                    it.prepayId = state.bean.prepayid
                    it.packageValue = state.bean.packageName
                    it.nonceStr = state.bean.noncestr
                    it.timeStamp = state.bean.timestamp
                    it.sign = state.bean.sign
                }
                activity.wxApi.sendReq(req)
            }

            is WXPayParameterState.Fail, is WXPayParameterState.Error -> {
                activity.viewModel.setCheckPayFail()
            }

            else -> {

            }
        }
    }
}
