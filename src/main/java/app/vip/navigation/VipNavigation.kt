/*
 * Registers the three VIP destinations in a Compose navigation graph, and each builder reads flows
 * from the single VIPBuyViewModel passed in and hands the state and callbacks to its screen. The
 * purchase screen's callbacks either navigate through AppNavigator or call the ViewModel to reload
 * packages, request WeChat pay parameters or check the order. The record and benefit screens read
 * page config from that same ViewModel instance, so they show whatever state it holds at that
 * point.
 */
package app.vip.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.AppNavigator
import app.vip.ui.BenefitScreen
import app.vip.ui.VIPSubRecordScreen
import app.vip.ui.vipBuyScreen
import app.vip.viewmodel.VipHomeViewModel
import com.yp.velbevo.base.ViewModelFactories
import com.yp.velbevo.vip.model.VIPBuyViewModel
import com.yp.velbevo.wxapi.WXPayStateRepository

/**
 * onItemClick may be null and reaches only the subscription record screen.
 */
fun NavGraphBuilder.addVipGraph(
    navController: AppNavigator,
    finishClick: () -> Unit,
    redeemClick: () -> Unit,
    protocolClick: () -> Unit,
    resetPayStateListener: () -> Unit,
    viewModel: VIPBuyViewModel,
    onItemClick: ((String) -> Unit)?,
) {
    // The destination type serves as the route, and the lambda receives the AnimatedContentScope
    // as this and the NavBackStackEntry as it.
    composable<VIPDestination.VIPBuy> {
        buildVipBuyScreen(
            viewModel,
            finishClick,
            navController,
            redeemClick,
            protocolClick,
            resetPayStateListener,
            this,
            it
        )
    }
    composable<VIPDestination.VIPSubscriptionRecord> {
        buildVipHomeScreen(viewModel, navController, onItemClick, this, it)
    }
    composable<VIPDestination.VIPBenefit> {
        buildRightsScreen(viewModel, navController, this, it)
    }
}

@Composable
private fun buildVipBuyScreen(
    model: VIPBuyViewModel,
    finishClick: () -> Unit,
    navController: AppNavigator,
    redeemClick: () -> Unit,
    protocolClick: () -> Unit,
    resetPayStateListener: () -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The first eight arguments are positional and most are () -> Unit, so reordering them would
    // still compile but wire buttons to the wrong actions.
    vipBuyScreen(
        finishClick,
        { navigateToSubscriptionRecord(navController, entry) },
        { navigateToBenefit(navController, entry) },
        redeemClick,
        { refresh(model) },
        { comboId -> selectCombo(model, comboId) },
        protocolClick,
        { onPayPress(model) },
        vipBuyState = model.getVipBuyFlow().collectAsStateWithLifecycle().value,
        payState = model.getCheckPayFlow().collectAsStateWithLifecycle().value,
        resetPayState = resetPayStateListener,
        payStateFlow = WXPayStateRepository.wxPayState.collectAsStateWithLifecycle().value.toInt(),
        countdownFlow = model.tickerFlow.collectAsState().value
    )
}

@Composable
private fun buildVipHomeScreen(
    model: VIPBuyViewModel,
    navController: AppNavigator,
    onItemClick: ((String) -> Unit)?,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    val vipBuyUiState by model.getVipBuyFlow().collectAsStateWithLifecycle()
    // This ViewModel comes from viewModel() with the shared factory, so it belongs to the current
    // back stack entry rather than being shared like VIPBuyViewModel.
    val viewModel = viewModel<VipHomeViewModel>(factory = ViewModelFactories.factory)
    // Paged subscription records are turned into LazyPagingItems for the list.
    val vipSubData = viewModel.pages.collectAsLazyPagingItems()
    VIPSubRecordScreen(
        navController::navigateUp,
        vipBuyUiState.userInfo,
        vipBuyUiState.pageConfig.picUrl,
        onItemClick,
        vipSubData
    )
}

@Composable
private fun buildRightsScreen(
    model: VIPBuyViewModel,
    navController: AppNavigator,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Only rightsConfigList is passed on, and this screen recomposes whenever the buy flow emits
    // new state.
    BenefitScreen(
        navController::navigateUp,
        model.getVipBuyFlow().collectAsStateWithLifecycle().value.pageConfig.rightsConfigList
    )
}

private fun navigateToSubscriptionRecord(navController: AppNavigator, entry: NavBackStackEntry) {
    navController.navigateTo(VIPDestination.VIPSubscriptionRecord, entry)
}

private fun navigateToBenefit(navController: AppNavigator, entry: NavBackStackEntry) {
    navController.navigateTo(VIPDestination.VIPBenefit, entry)
}

private fun refresh(model: VIPBuyViewModel) {
    model.loadVipPackages()
}

/**
 * Choosing a combo immediately requests WeChat pay parameters for that combo id.
 */
private fun selectCombo(model: VIPBuyViewModel, comboId: String) {
    model.requestWxPayParameters(comboId)
}

private fun onPayPress(model: VIPBuyViewModel) {
    model.checkWxPayOrder()
}
