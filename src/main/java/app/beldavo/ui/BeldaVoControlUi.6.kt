package app.beldavo.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.SuperKotlin.pictureviewer.R
import com.yp.velbevo.bluetooth.activity.DeviceTypeActivity
import com.yp.velbevo.bluetooth.bean.BluetoothReturnBean
import com.yp.velbevo.fly.data.BeldaVoControlState
import power.PowerSessionViewModel
import repository.DataRepository

fun sendFirstCommand(viewModel: PowerSessionViewModel) {
    viewModel.sendCommand(1)
}

fun selectTab(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>, index: Int) {
    // copy() changes only selectedTab and keeps every other field.
    viewModel.updateState(state.value.copy(selectedTab = index))
}

fun selectModelOption(state: State<BeldaVoControlState>, viewModel: PowerSessionViewModel, option: Int) {
    // Skips the call when the option is already selected, so re-tapping the current model sends
    // nothing.
    if (state.value.modelSelectedOption != option) {
        viewModel.applyControl(model = option)
    }
}

fun selectItem(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>, index: Int) {
    viewModel.updateState(state.value.copy(selectedItem = index))
}

fun onSliderValueChange(dragging: MutableState<Boolean>, sliderValue: MutableState<Int>, value: Float) {
    // Sets the dragging flag before updating the value; this function never clears it.
    dragging.value = true
    // toInt() truncates toward zero, so 3.7 becomes 3.
    sliderValue.value = value.toInt()
}

/**
 * The value is applied only here, once per gesture, not on every drag step; the dragging flag is
 * left as it is.
 */
fun onSliderValueChangeFinished(viewModel: PowerSessionViewModel, sliderValue: MutableState<Int>) {
    viewModel.applyControl(value = sliderValue.value.toDouble())
}

fun resetControl(viewModel: PowerSessionViewModel) {
    viewModel.resetControl()
}

fun clearSelectedTab(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>) {
    viewModel.updateState(state.value.copy(selectedTab = 0))
}

fun dismissDeviceDialog(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>) {
    viewModel.updateState(state.value.copy(showDeviceDialog = false))
}

fun openDeviceType(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>, context: Context) {
    // Closes the dialog in state before posting the event and leaving the screen.
    viewModel.updateState(state.value.copy(showDeviceDialog = false))
    // Posted before the activity starts, in that order.
    DataRepository.getInstance().post(BluetoothReturnBean(3))
    context.startActivity(Intent(context, DeviceTypeActivity::class.java))
}

// Bordered hint text with an icon badge drawn over its left edge.
@Composable
fun SportModelContent(iconRes: Int, highlightRes: Int, textRes: Int) {
    Box {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 23.dp, end = 12.dp)
                    .border(
                        BorderStroke(
                            0.5.dp,
                            Brush.linearGradient(
                                listOf(
                                    colorResource(com.yp.lib_common.R.color.color_AFDBFC),
                                    colorResource(com.yp.lib_common.R.color.color_4060FF),
                                    colorResource(com.yp.lib_common.R.color.color_14C8C8)
                                )
                            )
                        ),
                        RoundedCornerShape(10.dp)
                    )
            ) {
                Text(
                    text = buildAnnotatedString {
                        // Only the highlight prefix gets the accent colour; the rest uses
                        // color_33.
                        withStyle(SpanStyle(color = colorResource(com.yp.lib_common.R.color.color_4060FF))) {
                            append(stringResource(highlightRes))
                        }
                        append(stringResource(textRes))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp, 4.dp, 12.dp, 4.dp),
                    color = colorResource(R.color.color_33),
                    fontSize = 12.sp
                )
            }
            // Adds 10dp below the bordered box.
            Spacer(Modifier.size(10.dp))
        }
        // Declared after the Column so it draws on top. The badge spans 7dp to 32dp from the left,
        // across the bordered box's left edge at 23dp.
        Box(
            modifier = Modifier.padding(start = 7.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 25dp corner radius on a 25dp square is clamped to half the size, which gives a
            // circle.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .background(
                        Brush.linearGradient(
                            listOf(
                                colorResource(com.yp.lib_common.R.color.color_4060FF),
                                colorResource(com.yp.lib_common.R.color.color_14C8C8)
                            )
                        ),
                        RoundedCornerShape(25.dp)
                    )
                    .size(25.dp)
            )
        }
    }
}
