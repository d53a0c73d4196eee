/*
 * Loads VIP packages when created and exposes them, pay-parameter results and payment-check
 * results as read-only StateFlows. requestWxPayParameters posts a goodsId, keeps the returned
 * orderId in the shared orderId field and emits Success. checkWxPayOrder then queries that
 * orderId, and an orderStatus of 1 reloads the packages. checkWxPayOrder should therefore follow a
 * successful parameter request, or it queries with an empty id. resetPayStates puts both pay flows
 * back to idle before the next purchase, and tickerFlow supplies the current time to compare with
 * the absolute expireTime values.
 */
package com.yp.velbevo.vip.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.my.utils.VIPManager
import com.yp.velbevo.vip.data.CheckPayState
import com.yp.velbevo.vip.data.CheckPayStateBean
import com.yp.velbevo.vip.data.VIPBuyBean
import com.yp.velbevo.vip.data.VipPackage
import com.yp.velbevo.vip.data.WXPayParameterBean
import com.yp.velbevo.vip.data.WXPayParameterState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class VIPBuyViewModel : ViewModel() {
    private val vipBuyState = MutableStateFlow(VIPBuyBean())
    fun getVipBuyFlow() = vipBuyState.asStateFlow()

    /**
     * Starts as a bare base instance, which is not equal to Reset, so collectors can tell "never
     * requested" apart from "reset".
     */
    private val wxPayState = MutableStateFlow<WXPayParameterState>(WXPayParameterState())
    fun getWxPayFlow() = wxPayState.asStateFlow()

    private val checkPayState = MutableStateFlow<CheckPayState>(CheckPayState.NoCheck)
    fun getCheckPayFlow() = checkPayState.asStateFlow()

    /**
     * Set by a successful parameter request, cleared on error or failure, and sent as the query
     * parameter by checkWxPayOrder.
     */
    var orderId = ""

    // Emits the current time once a second while collected
    val tickerFlow: StateFlow<Long> = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(1_000)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        System.currentTimeMillis()
    )

    init {
        // Runs once per ViewModel; later reloads come from explicit calls or from a confirmed
        // payment in checkWxPayOrder.
        loadVipPackages()
    }

    fun loadVipPackages() {
        Action.get(
            url = Urls.VIP_BUY,
            type = object : TypeToken<ServerModel<VIPBuyBean>>() {}.type,
            listener = object : OnResponseListener {
                // Errors and failures leave vipBuyState unchanged, so the previously loaded bean
                // stays visible.
                override fun onError(model: ServerModel<*>?) {
                    super.onError(model)
                }

                override fun onFail() {
                    super.onFail()
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    super.onSuccess(model)
                    model?.let {
                        // Runs on every successful load, including the reload after a confirmed
                        // payment.
                        VIPManager.refreshVIPStatus()
                        // Example: with now = 5000 ms, expireTime "30" becomes 5000 + 30 × 1000 =
                        // "35000"; a non-numeric value counts as 0 and becomes "5000"; null or
                        // empty is kept as is.
                        vipBuyState.value = (it.data as VIPBuyBean).copy(
                            // expireTime comes as remaining seconds and is stored as an absolute time in millis
                            vipPackageList = (it.data as VIPBuyBean).vipPackageList.map { item ->
                                item.copy(
                                    expireTime = if (item.expireTime.isNullOrEmpty()) item.expireTime
                                    else (System.currentTimeMillis() + (item.expireTime.toLongOrNull() ?: 0) * 1000).toString()
                                )
                            }
                        )
                    }
                }
            }
        )
    }

    fun requestWxPayParameters(goodsId: String) {

        Action.post(
            url = Urls.WX_PAY_PARAMETER,
            type = object : TypeToken<ServerModel<WXPayParameterBean>>() {}.type,
            json = GsonUtils.toJson(
                HashMap<String, String>().apply {
                    put("goodsId", goodsId)
                    put("orderSource", "1")
                }
            ),
            listener = object : OnResponseListener {
                override fun onError(model: ServerModel<*>?) {
                    super.onError(model)

                    // Clearing the id here keeps a later checkWxPayOrder from querying a stale
                    // order.
                    orderId = ""
                    wxPayState.value = WXPayParameterState.Error
                }

                override fun onFail() {
                    super.onFail()

                    orderId = ""
                    wxPayState.value = WXPayParameterState.Fail
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    super.onSuccess(model)
                    model?.let {
                        val bean = it.data as WXPayParameterBean
                        orderId = bean.orderId
                        // StateFlow drops a value equal to the current one, so an identical
                        // Success is only delivered again after resetPayStates has changed the
                        // state.
                        wxPayState.value = WXPayParameterState.Success(bean)
                    }
                }
            }
        )
    }


    fun checkWxPayOrder() {
        // Set before the request so collectors see a check in progress; each call overwrites the
        // previous result.
        checkPayState.value = CheckPayState.Check

        Action.get(
            url = Urls.WX_PAY_STATE,
            type = object : TypeToken<ServerModel<CheckPayStateBean>>() {}.type,
            params = HttpParams().apply {
                put("orderId", orderId)
            },
            listener = object : OnResponseListener {
                override fun onError(model: ServerModel<*>?) {
                    super.onError(model)
                    checkPayState.value = CheckPayState.Error
                }

                override fun onFail() {
                    super.onFail()
                    // Request failures end in Fail through setCheckPayFail, while onError sets
                    // Error.
                    setCheckPayFail()
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    super.onSuccess(model)
                    model?.let {
                        val bean = it.data as CheckPayStateBean
                        // The state is published first, and the reload is started only for status
                        // 1; every other status is just reported.
                        checkPayState.value = CheckPayState.Success(bean.orderStatus).apply {
                            if (bean.orderStatus == 1) {
                                loadVipPackages()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Moving both flows to new values lets the next identical result emit again.
     */
    fun resetPayStates() {
        checkPayState.value = CheckPayState.NoCheck
        wxPayState.value = WXPayParameterState.Reset
    }

    fun setCheckPayFail() {
        checkPayState.value = CheckPayState.Fail
    }

    /**
     * tickerFlow is shared in viewModelScope, which is cancelled when the ViewModel is cleared, so
     * nothing else is released here.
     */
    override fun onCleared() {

    }
}
