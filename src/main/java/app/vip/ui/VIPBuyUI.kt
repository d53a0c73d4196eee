package app.vip.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import com.yp.velbevo.vip.activity.VIPBuyActivity
import com.yp.velbevo.vip.model.VIPBuyViewModel

/**
 * app compose 层入口：VIP开通页面
 */
@Composable
fun VIPBuyUI(
    finishClick: () -> Unit,
    redeemClick: () -> Unit,
    protocolClick: () -> Unit,
    resetPayStateListener: () -> Unit,
    payActivityFinish: ((Boolean) -> Unit)? = null
) {
    val navigator = app.navigation.rememberAppNavigator()
    val context = LocalContext.current
    // The cast throws ClassCastException unless this composable is hosted by a VIPBuyActivity.
    val activity = context as VIPBuyActivity
    // Scoped to the activity, so the instance outlives recomposition and is the one instance
    // handed to addVipGraph.
    val vIpBuyViewModel = viewModel<VIPBuyViewModel>(
        viewModelStoreOwner = activity,
        factory = com.yp.velbevo.base.ViewModelFactories.Companion.getFactory(),
        extras = activity.defaultViewModelCreationExtras
    )

    // VIPBuy is the start destination, so the graph added below must define it.
    NavHost(
        navController = navigator.navController,
        startDestination = app.vip.navigation.VIPDestination.VIPBuy
    ) {
        app.vip.navigation.VipNavigation.addVipGraph(
            builder = this,
            navigator = navigator,
            finishClick = finishClick,
            redeemClick = redeemClick,
            protocolClick = protocolClick,
            resetPayStateListener = resetPayStateListener,
            payActivityFinish = payActivityFinish,
            viewModel = vIpBuyViewModel
        )
    }
}
