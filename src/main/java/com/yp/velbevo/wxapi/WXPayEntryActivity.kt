/*
 * Handles a WeChat response: the WeChat API decodes the intent this activity is started with and
 * calls onResp. A pay response's error code is stored in WXPayStateRepository, and every response
 * finishes the activity.
 */
package com.yp.velbevo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调页（微信 SDK 约定的 包名.wxapi.WXPayEntryActivity），把支付结果交给 WXPayStateRepository
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current when the activity is reused, and the new intent is
        // decoded the same way.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only pay responses are stored; other types are ignored but still close the activity.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPayStateRepository.update(resp.errCode)
        }
        finish()
    }
}
