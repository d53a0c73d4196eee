package app.beldavo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.yp.lib_common.R
import com.yp.velbevo.fly.data.BeldaVoControlState
import power.PowerSessionViewModel
import kotlin.math.round

/**
 * A null callback makes this a no-op. The other run helpers below behave the same way.
 */
fun runOnDismiss(onDismissClick: (() -> Unit)?) {
    onDismissClick?.invoke()
}

fun runOnConfirm(onConfirmClick: (() -> Unit)?) {
    onConfirmClick?.invoke()
}

@Composable
fun showConnectIcon(state: BeldaVoControlState) {
    // Color.Unspecified keeps the drawable's own colors, and the null description makes
    // accessibility services skip the icon.
    Icon(
        painter = painterResource(
            if (state.connectState) {
                R.drawable.ic_sports_bluetooth_pow_connect
            } else {
                R.drawable.ic_sports_bluetooth_pow_unconnect
            }
        ),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * Passes the fixed value 1 and does nothing when action is null.
 */
fun invokeWithOne(action: ((Int) -> Unit)?) {
    action?.invoke(1)
}

/**
 * Passes the fixed value 2 and does nothing when action is null.
 */
fun invokeWithTwo(action: ((Int) -> Unit)?) {
    action?.invoke(2)
}

// Rounds to one decimal place (half-to-even) before reporting.
fun reportRoundedValue(action: ((Float) -> Unit)?, value: Float) {
    // For example, 0.25 becomes 2.5, which rounds to 2 and is reported as 0.2, not 0.3. A null
    // action is skipped and nothing is reported.
    action?.invoke(round(value * 10) / 10f)
}

fun runOnCancel(onCancelClick: (() -> Unit)?) {
    onCancelClick?.invoke()
}

fun runOnBack(onBackClick: (() -> Unit)?) {
    onBackClick?.invoke()
}

@Composable
fun RowScope.showOpenStateText(state: BeldaVoControlState) {
    Text(
        text = if (state.openState) stringResource(R.string.str_power_sport_remote_opened) else
            stringResource(
            R.string.str_power_sport_remote_closed),
        color = Color.White,
        fontSize = 12.sp
    )

}

fun forwardSelectModel(
    syncedState: State<Boolean?>,
    viewModel: PowerSessionViewModel,
    value: Int
) {
    selectModelIfChanged(syncedState, viewModel, value)
}

@Composable
fun renderRemoteControlContent(
    onDismiss: (() -> Unit)?,
    onConfirm: (() -> Unit)?,
    onSelectOne: ((Int) -> Unit)?,
    onSelectTwo: ((Int) -> Unit)?,
    onSelectThree: ((Float) -> Unit)?,
    onSelectFour: ((Float) -> Unit)?,
    onCancel: (() -> Unit)?,
    onBack: (() -> Unit)?,
    state: BeldaVoControlState,
    selectedMode: Int,
    actionArrowDownPath: Path,
    actionArrowUpPath: Path
) {
    RemoteControlContent(
        onDismiss,
        onConfirm,
        onSelectOne,
        onSelectTwo,
        onSelectThree,
        onSelectFour,
        onCancel,
        onBack,
        state,
        selectedMode,
        actionArrowDownPath,
        actionArrowUpPath
    )
}

@Composable
fun forwardTrackBlock(progress: Float, modifier: Modifier, maxValue: Float) {
    TrackBlock(progress, modifier, maxValue)
}
