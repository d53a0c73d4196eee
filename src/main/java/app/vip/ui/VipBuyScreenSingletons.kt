/*
 * Keeps two shared composable lambdas for the purchase screen. The first is an untinted back icon,
 * where Color.Unspecified keeps the drawable's own colors. The second is a white 12 sp
 * recharge-record label used in a row slot.
 */
package app.vip.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.yp.lib_common.R

object VipBuyScreenSingletons {
    val backIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.icon_white_back), contentDescription = null, tint = Color.Unspecified)
    }

    val rechargeRecordText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.recharge_record), color = Color.White, fontSize = 12.sp)
    }
}
