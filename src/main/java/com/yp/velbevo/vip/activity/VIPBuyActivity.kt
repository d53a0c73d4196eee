/*
 * Hosts the VIP purchase screen. onCreate sets the Compose UI with callbacks that close the page,
 * open activation or the membership terms, copy an order code, or start a purchase. It then
 * creates the WeChat API handle and collects the view model's pay flow through PayStateCollector,
 * which reads this activity's wxApi and viewModel. A purchase only calls resetPayStates on the
 * view model.
 */
package com.yp.velbevo.vip.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.vip.ui.VipBuyUi
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yp.velbevo.R
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.my.activity.VIPActivationActivity
import com.yp.velbevo.vip.model.VIPBuyViewModel
import kotlinx.coroutines.launch

class VIPBuyActivity : ComponentActivity() {
    /**
     * Created on first access; ViewModelProvider scoped to this activity returns the same instance
     * across configuration changes.
     */
    val viewModel by lazy { createViewModel() }

    private fun createViewModel(): VIPBuyViewModel = ViewModelProvider(this)[VIPBuyViewModel::class.java]

    lateinit var wxApi: IWXAPI

    private fun finishActivity() {
        finish()
    }

    private fun openActivationPage() {
        startActivity(Intent(this@VIPBuyActivity, VIPActivationActivity::class.java))
    }

    private fun openMembershipTerms() {
        GetBlueToothUtiles.openWebView(
            "https://store.example/help/vip/membership-terms.html",
            "",
            this@VIPBuyActivity,
        )
    }

    private fun purchaseVip() {
        viewModel.resetPayStates()
    }

    private fun copyOrderCode(orderCode: String) {
        lifecycleScope.launch {
            ClipboardUtils.copyText(orderCode)
            ToastUtils.showShort(getString(R.string.copy_success_text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            VipBuyUi(
                onClickBack = { finishActivity() },
                onClickActivateVip = { openActivationPage() },
                onClickMembershipTerms = { openMembershipTerms() },
                onClickPurchaseVip = { purchaseVip() },
                onClickCopyOrderCode = { copyOrderCode(it) },
            )
        }
        // Must run before the collection below starts, because the collector reads wxApi on
        // Success and reading a lateinit property before assignment throws.
        wxApi = WXAPIFactory.createWXAPI(this@VIPBuyActivity, "YOUR_WECHAT_APP_ID", false)
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.getWxPayFlow().collect(PayStateCollector(this@VIPBuyActivity))
        }
    }
}
