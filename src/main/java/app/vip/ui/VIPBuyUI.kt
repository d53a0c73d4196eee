/*
 * Hosts the VIP purchase flow in Compose. It creates a navigator, gets the purchase view model
 * scoped to the hosting activity, and starts a NavHost at the VIPBuy destination. The graph built
 * there receives the callbacks and that view model, and the optional copy-order-code callback is
 * passed on as onItemClick.
 */
package app.vip.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import app.vip.navigation.addVipGraph
import com.yp.velbevo.vip.activity.VIPBuyActivity
import com.yp.velbevo.vip.model.VIPBuyViewModel

/**
 * app compose 层入口：VIP开通页面
 */
@Composable
fun VipBuyUi(
    onClickBack: () -> Unit,
    onClickActivateVip: () -> Unit,
    onClickMembershipTerms: () -> Unit,
    onClickPurchaseVip: () -> Unit,
    onClickCopyOrderCode: ((String) -> Unit)? = null
) {
    val navigator = app.navigation.rememberAppNavigator()
    val context = LocalContext.current
    // This cast throws unless the local context is a VIPBuyActivity. That activity then owns the
    // view model, so it outlives recomposition and screen changes inside the NavHost.
    val activity = context as VIPBuyActivity
    val vIpBuyViewModel = viewModel<VIPBuyViewModel>(
        viewModelStoreOwner = activity,
        factory = com.yp.velbevo.base.ViewModelFactories.factory,
        extras = activity.defaultViewModelCreationExtras
    )

    NavHost(
        navController = navigator.navController,
        startDestination = app.vip.navigation.VIPDestination.VIPBuy
    ) {
        addVipGraph(
            navController = navigator,
            finishClick = onClickBack,
            redeemClick = onClickActivateVip,
            protocolClick = onClickMembershipTerms,
            resetPayStateListener = onClickPurchaseVip,
            viewModel = vIpBuyViewModel,
            onItemClick = onClickCopyOrderCode
        )
    }
}
