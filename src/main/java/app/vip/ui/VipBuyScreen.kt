/*
 * Renders the membership purchase page in Compose, along with the small pieces it is built from.
 * vipBuyScreen keeps two pieces of local state, the selected package index and a retry flag, and
 * reads everything else from its parameters. Tapping a card or the open button hands the chosen
 * package id to selectCombo. A change of payStateFlow away from NO_RESULT calls onPay, and
 * payState then draws a spinner or a result box over the list; that box's confirm resets both pay
 * states.
 */
package app.vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.yp.lib_common.R
import com.yp.velbevo.vip.data.CheckPayState
import com.yp.velbevo.vip.data.UserInfo
import com.yp.velbevo.vip.data.VIPBuyBean
import com.yp.velbevo.vip.data.VipPackage
import com.yp.velbevo.wxapi.WXPayStateRepository

/**
 * 标题栏：返回 + 居中标题
 */
@Composable
fun buyTitleUI(modifier: Modifier, upPress: () -> Unit, title: String) {
    // The 44 dp top padding leaves room above the bar. Box stacks its children, so the title is
    // centred across the full width while the back button sits at the top start.
    Box(modifier = modifier.fillMaxWidth().padding(top = 44.dp).height(44.dp)) {
        IconButton(onClick = upPress, content = VipBuyScreenSingletons.backIcon)
        Text(title, Modifier.align(Alignment.Center), color = Color.White, fontSize = 18.sp)
    }
}

/**
 * 头像、昵称与会员到期时间
 */
@Composable
fun userInfoUI(modifier: Modifier, userInfo: UserInfo) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The placeholder and the error image are the same default avatar, so it shows while the
        // image loads and whenever the load fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(userInfo.avatarUrl).build(),
            contentDescription = null,
            modifier = Modifier.size(48.dp).clip(CircleShape),
            placeholder = painterResource(R.drawable.icon_user_avatar),
            error = painterResource(R.drawable.icon_user_avatar)
        )
        Column(Modifier.padding(start = 12.dp)) {
            Text(userInfo.name, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // Only isVip == 1 counts as a member; any other value shows the not-open text. The
            // expiry time is appended straight after the label string.
            Text(
                if (userInfo.isVip == 1) stringResource(R.string.vip_expired_time) + userInfo.expireTime
                else stringResource(R.string.vip_not_open),
                color = Color.White, fontSize = 12.sp
            )
        }
    }
}

/**
 * 套餐卡片：选中时描边高亮，点击先选中再回调
 */
@Composable
fun comboItemUI(vp: VipPackage, index: Int, selected: Int, onSelect: (Int) -> Unit, onClick: () -> Unit, color: Color) {
    Column(
        Modifier
            .width(104.dp)
            .border(if (index == selected) 2.dp else 0.5.dp, if (index == selected) color else Color.LightGray, RoundedCornerShape(12.dp))
            .clickable {
                // The selection callback runs first, so a click handler that reads the selection
                // already sees this card's index.
                onSelect(index)
                onClick()
            }
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tag line appears only when tagName is neither null nor empty.
        vp.tagName?.takeIf { it.isNotEmpty() }?.let { Text(it, color = color, fontSize = 10.sp) }
        Text(vp.name, color = colorResource(com.SuperKotlin.pictureviewer.R.color.color_33), fontSize = 14.sp)
        Text("¥${vp.relPrice}", color = color, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // The struck-through original price shows only when it is above the real price; an equal
        // price, such as 30 against 30, hides it.
        if (vp.origPrice > vp.relPrice) {
            Text("¥${vp.origPrice}", color = colorResource(R.color.color_99), fontSize = 12.sp, textDecoration = TextDecoration.LineThrough)
        }
    }
}

/**
 * 开通会员：套餐列表、选择后请求微信支付，返回后查询订单并显示结果，优惠倒计时
 */
@Composable
fun vipBuyScreen(
    finishClick: () -> Unit,
    toRecord: () -> Unit,
    toBenefit: () -> Unit,
    redeemClick: () -> Unit,
    refresh: () -> Unit,
    selectCombo: (String) -> Unit,
    protocolClick: () -> Unit,
    onPay: () -> Unit,
    vipBuyState: VIPBuyBean,
    payState: CheckPayState,
    resetPayState: () -> Unit,
    payStateFlow: Int,
    countdownFlow: Long
) {
    val gold = colorResource(R.color.color_4A92FF)
    // Starts at the first package. If the list shrinks below this index, getOrNull returns null:
    // the countdown and description disappear and the open button does nothing.
    val selected = remember { mutableStateOf(0) }
    val packages = vipBuyState.vipPackageList
    // Set by the delayed effect below while the list is empty, and never cleared here. The retry
    // text also requires an empty list, so it hides as soon as packages arrive.
    val showRetry = remember { mutableStateOf(false) }
    // 2 秒内套餐仍未到达才显示重新加载
    LaunchedEffect(packages.isEmpty()) { if (packages.isEmpty()) SetTrueAfterDelay(showRetry)(this) }
    // 微信支付返回（任何结果码）后向服务器查询订单状态
    LaunchedEffect(payStateFlow) { if (payStateFlow != WXPayStateRepository.NO_RESULT) onPay() }
    // Rebuilt only when the package list changes by equality. The selection callback captures the
    // state holder and reads selected.value when it is invoked, so a new selection needs no
    // rebuild.
    val itemContent = remember(packages) {
        VipPackageItemContent(packages, selected, { packages.getOrNull(selected.value)?.let { selectCombo(it.id) } }, gold)
    }
    // The Box lets the pay-state spinner or result box be drawn centred on top of the scrolling
    // content.
    Box(Modifier.fillMaxSize().background(colorResource(R.color.color_00317B))) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp)) {
            item {
                Row(Modifier.fillMaxWidth().padding(top = 44.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = finishClick, content = VipBuyScreenSingletons.backIcon)
                    Box(Modifier.weight(1f))
                    TextButton(onClick = toRecord, content = VipBuyScreenSingletons.rechargeRecordText)
                }
                userInfoUI(Modifier.padding(start = 24.dp, top = 8.dp), vipBuyState.userInfo)
            }
            item {
                Column(
                    Modifier.padding(16.dp).fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(16.dp)).padding(vertical = 16.dp)
                ) {
                    if (packages.isEmpty() && showRetry.value) {
                        Text(stringResource(R.string.text_load_failed), Modifier.padding(16.dp).clickable { refresh() }, color = gold)
                    }
                    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Each card is drawn by the remembered item content, which receives the
                        // LazyItemScope and the card's index.
                        items(packages.size) { index -> itemContent(this, index) }
                    }
                    // expireTime is read as a number in the same unit as countdownFlow,
                    // milliseconds given the division by 1000; a non-numeric value shows no
                    // countdown. The remaining time is clamped at zero and turned into seconds.
                    // For example, 3,725,000 ms gives 3725 seconds, shown as 01:02:05; more than
                    // 99 hours simply prints more digits.
                    packages.getOrNull(selected.value)?.let { vp ->
                        vp.expireTime?.toLongOrNull()?.let { end ->
                            val left = (end - countdownFlow).coerceAtLeast(0) / 1000
                            // A countdown that has reached zero is hidden rather than shown as
                            // 00:00:00.
                            if (left > 0) Text(
                                stringResource(R.string.vip_offer_countdown, "%02d:%02d:%02d".format(left / 3600, left / 60 % 60, left % 60)),
                                Modifier.padding(start = 16.dp, top = 8.dp), color = gold, fontSize = 12.sp
                            )
                        }
                        vp.description?.let { Text(it, Modifier.padding(start = 16.dp, top = 8.dp), color = colorResource(R.color.color_99), fontSize = 12.sp) }
                    }
                    // Does the same as tapping the selected card: it hands that package's id to
                    // selectCombo, and does nothing when no package exists at the selected index.
                    Text(
                        stringResource(R.string.vip_open_now),
                        Modifier.padding(16.dp).fillMaxWidth().background(gold, RoundedCornerShape(22.dp))
                            .clickable { packages.getOrNull(selected.value)?.let { selectCombo(it.id) } }.padding(12.dp),
                        color = Color.White, fontSize = 16.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    )
                    Row(Modifier.padding(horizontal = 16.dp)) {
                        Text(stringResource(R.string.vip_membership_terms), Modifier.clickable { protocolClick() }, color = colorResource(R.color.color_66), fontSize = 12.sp)
                        Box(Modifier.weight(1f))
                        Text(stringResource(R.string.vip_redeem_code), Modifier.clickable { redeemClick() }, color = gold, fontSize = 12.sp)
                    }
                }
            }
            item {
                Text(
                    stringResource(R.string.vip_center_equity_center),
                    Modifier.padding(16.dp).clickable { toBenefit() }, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
            }
            items(vipBuyState.pageConfig.detailPicList.size) { index -> DetailPicItemContent(vipBuyState.pageConfig.detailPicList)(this, index) }
        }
        // Check shows a spinner, while Success, Fail and Error show the result box; any other
        // state draws nothing.
        when (payState) {
            is CheckPayState.Check -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            is CheckPayState.Success, CheckPayState.Fail, CheckPayState.Error -> Column(
                Modifier.align(Alignment.Center).background(Color.White, RoundedCornerShape(16.dp)).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The success text needs both a Success state and orderStatus 1. A Success with
                // any other status, Fail and Error all show the unpaid text.
                Text(
                    stringResource(
                        if (payState is CheckPayState.Success && payState.orderStatus == 1) R.string.vip_pay_success
                        else R.string.vip_pay_unpaid
                    ),
                    color = colorResource(com.SuperKotlin.pictureviewer.R.color.color_33), fontSize = 16.sp
                )
                // Clearing payState first hides this box. The payStateFlow effect above reruns
                // only when its key changes, so the value must return to NO_RESULT before an
                // identical later result can call onPay again.
                Text(stringResource(R.string.string_confirm), Modifier.padding(top = 16.dp).clickable {
                    resetPayState()
                    WXPayStateRepository.update(WXPayStateRepository.NO_RESULT)
                }, color = gold, fontSize = 14.sp)
            }
            else -> {}
        }
    }
}
