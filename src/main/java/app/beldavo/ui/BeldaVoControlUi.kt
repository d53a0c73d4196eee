/*
 * Builds the power remote-control screen in Jetpack Compose, along with the small handlers that
 * turn its events into calls on PowerSessionViewModel. RemoteControlContent takes a
 * BeldaVoControlState snapshot and optional callbacks, draws the screen from top to bottom, and
 * reports user actions only as ints, floats or bare calls; it never receives the view model. The
 * free functions further down take the state as a State, read state.value when called, and either
 * pass a copy with one field changed to updateState or call applyControl. InstructionPop is keyed
 * by the showInstruction field: 0 hides it, and the values 1 and 2 that the two row help icons
 * pass to onSelect match the two content types it renders. Track and drawProgressBar draw a
 * progress line whose starting side follows the layout direction.
 */
package app.beldavo.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.SuperKotlin.pictureviewer.R
import com.just.agentweb.R as AgentWebR
import com.yp.lib_common.R as CommonR
import com.yp.velbevo.bluetooth.activity.DeviceTypeActivity
import com.yp.velbevo.bluetooth.bean.BluetoothReturnBean
import com.yp.velbevo.fly.data.BeldaVoControlState
import org.greenrobot.eventbus.EventBus
import kotlin.math.round
import power.PowerSessionViewModel

/**
 * Shows the boost help paragraph. LineBreak.Paragraph and Hyphens.Auto give long localized text
 * paragraph-quality line breaks and automatic hyphenation instead of greedy line filling.
 */
@Composable
fun BoostContent() {
    Text(
        text = stringResource(id = R.string.boost_desp),
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
        color = colorResource(id = R.color.color_33),
        fontSize = 12.sp,
        style = TextStyle.Default.copy(
            lineBreak = LineBreak.Paragraph,
            hyphens = Hyphens.Auto
        )
    )
}

// Row of boost options; the selected one gets a gradient background, the others an outline.
@Composable
fun BoostRadioUI(
    onSelect: ((Int) -> Unit)? = null,
    selectedIndex: Int =  0
) {
    // Gap in dp between the cells. Each cell has weight(1f), so the three cells evenly share the
    // width left after the 20 dp start padding and the two 1 dp gaps.
    val spacedBy = 1
    // The order of this list sets the indices 0, 1 and 2 that are passed to onSelect and compared
    // with selectedIndex.
    val items = listOf(
        R.string.acceleration_boost,
        R.string.jump_through_gears,
        R.string.flameout_facility
    )
    Row(
        modifier = Modifier
            .selectableGroup()
            .fillMaxSize()
            .padding(start = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(spacedBy.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If selectedIndex is outside 0..2, every cell is drawn outlined. If onSelect is null,
        // taps do nothing, but the selected flag is still exposed through the RadioButton
        // semantics.
        items.forEachIndexed { index, textId ->
            val isSelected = index == selectedIndex
            // contentAlignment Center puts the 62 by 36 dp shape and the label on the same center.
            // The Text comes after the shape in this Box, so it is drawn on top.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = isSelected,
                        role = Role.RadioButton,
                        onClick = { onSelect?.invoke(index) }
                    ),contentAlignment = Alignment.Center
            ) {
                if (isSelected) {
                    Box(
                        modifier = Modifier
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        colorResource(id = R.color.color_4060FF),
                                        colorResource(id = R.color.color_14C8C8)
                                    )
                                ),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .size(62.dp, 36.dp)
                    )
                } else {
                    Box(
                        modifier =Modifier
                            .border(
                                BorderStroke(0.5.dp, colorResource(id = R.color.white)),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .size(62.dp, 36.dp)
                    )
                }
                Text(
                    text = stringResource(textId),
                    color = colorResource(id = R.color.white),
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * Modal help overlay. Type 1 lists the four power modes, type 2 shows the boost description, and
 * any other nonzero type shows only the title bar above an empty card.
 */
@Composable
fun InstructionPop(type: Int, onDismiss: (() -> Unit)? = null) {
    // Nothing is shown while type is 0.
    if (type == 0) return
    // The full-screen scrim dims everything behind it with 50 percent black and calls onDismiss
    // when tapped.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.yp.lib_common.R.color.black).copy(alpha = 0.5f))
            .clickable { onDismiss?.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // Only horizontal padding is set. The card's height comes from its content, and the outer
        // Box centers it on screen.
        Box(
            Modifier
                .padding(start = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(com.just.agentweb.R.color.white),
                        RoundedCornerShape(16.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.power_mode_title),
                        Modifier
                            .align(Alignment.Center)
                            .padding(top = 16.dp, bottom = 16.dp),
                        color = colorResource(R.color.color_33),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // The close button sits at the end of the title row and calls the same
                    // onDismiss as the scrim.
                    IconButton(
                        { onDismiss?.invoke() }, Modifier.align(Alignment.CenterEnd)
                    ) {
                        BeldaVoControlComposables.homeFinishLambda()
                    }
                }
                // Each entry pairs an icon with a highlighted mode name and a description. The
                // order matches the four options in ModelRadioUI: standard, iron chain,
                // centrifugation, constant speed.
                if (type == 1) {
                    SportModelContent(
                        com.yp.lib_common.R.drawable.ic_standard,
                        R.string.power_mode_standard,
                        R.string.power_mode_standard_desc
                    )
                    SportModelContent(
                        com.yp.lib_common.R.drawable.ic_iron_chain,
                        R.string.power_mode_iron,
                        R.string.power_mode_iron_desc
                    )
                    SportModelContent(
                        com.yp.lib_common.R.drawable.ic_centrifugation,
                        R.string.power_mode_centri,
                        R.string.power_mode_centri_desc
                    )
                    SportModelContent(
                        com.yp.lib_common.R.drawable.ic_constant_speed, R.string.power_mode_const,
                        R.string.power_mode_const_desc
                    )
                } else if (type == 2) {
                    BoostContent()
                }
            }
        }
    }
}

/**
 * Radio row for the four power models. It works like BoostRadioUI but draws a 50 dp circle with an
 * icon for each option and a small label below. The tapped option's index goes to onSelected.
 */
@Composable
fun ModelRadioUI(onSelected: ((Int) -> Unit)? = null, selectedIndex: Int = 0){
    // Indices 0 to 3 of this list are the model option values. The when block below maps the same
    // indices to labels, so the two must be reordered together.
    val list = listOf(
        R.drawable.ic_standard,
        R.drawable.ic_iron_chain,
        R.drawable.ic_centrifugation,
        R.drawable.ic_constant_speed,
    )
    Row(Modifier
        .selectableGroup()
        .fillMaxSize()
        .padding(start = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.CenterVertically) {
        list.forEachIndexed { index, i ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = index == selectedIndex,
                        onClick = {
                            onSelected?.invoke(index)
                        },
                        role = Role.RadioButton
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ){
                Box() {
                    if (index == selectedIndex) {
                        val brush = Brush.linearGradient(listOf(colorResource(R.color.color_4060FF),colorResource(R.color.color_14C8C8)))
                        // A corner radius equal to the side length is clamped to a full circle, so
                        // this 50 dp box is drawn round.
                        val size = 50
                        Box(modifier = Modifier
                            .background(brush = brush, RoundedCornerShape(size.dp))
                            .size(size.dp))
                    }else{
                        // An unselected option gets only a 0.5 dp gradient outline of the same 50
                        // dp circle. Every cell keeps the same size whichever option is selected.
                        val width = 0.5.dp
                        val brush = Brush.linearGradient(listOf(colorResource(R.color.color_AFDBFC),colorResource(R.color.color_4060FF),colorResource(R.color.color_14C8C8)))
                        val border = BorderStroke(width, brush)
                        val size = 50
                        Box(modifier = Modifier
                            .border(border, RoundedCornerShape(size.dp))
                            .size(size.dp))
                    }
                    // The icon is drawn after the background, so it sits on top. This Box sets no
                    // alignment, so the icon is placed at the top start of the circle.
                    Image(painter = painterResource(id = i), contentDescription = null)
                    }
                Text(text = when(index){
                    0 -> stringResource(R.string.m_label_standard)
                    1 -> stringResource(R.string.m_label_irons)
                    2 -> stringResource(R.string.m_label_centri)
                    3 -> stringResource(R.string.m_label_const)
                    else -> ""
                }, color = colorResource(com.just.agentweb.R.color.white), fontSize = 10.sp)
                }
            }
        }
    }

// Lays out the power remote control screen: the header buttons, the model and
// boost panels, the sports data, the power chart, the weight slider and the
// bottom button.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemoteControlContent(
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onSelect: ((Int) -> Unit)? = null,
    onModel: ((Int) -> Unit)? = null,
    onBoost: ((Int) -> Unit)? = null,
    onSliderChange: ((Float) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    state: BeldaVoControlState = BeldaVoControlState(),
    sliderValue: Int = 0,
    chartPath: Path = Path(),
    curvePath: Path = Path(),
) {
    // Everything shown comes from state and sliderValue, and the callbacks only report events. The
    // screen changes only when the caller recomposes it with new values.
    Column(
        modifier = Modifier
            .background(color = colorResource(CommonR.color.color_1B1C26))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The back icon reports onDismiss. The connect icon reports onConfirm, and its
            // drawable follows state.connectState.
            IconButton(onClick = { runOnDismiss(onDismiss) }, content = BeldaVoControlComposables.backIconLambda)
            IconButton(onClick = { runOnConfirm(onConfirm) }, content = {
                showConnectIcon(state)
            })
        }
        Spacer(Modifier.size(16.dp))

        // The panel takes 90 percent of the width, with square corners at the start and rounded
        // corners at the end. background and border get the same shape so the outline follows the
        // fill.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(76.dp)
                .background(color = colorResource(CommonR.color.black).copy(0.49f), shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 50.dp,
                    bottomEnd = 50.dp,
                    bottomStart = 0.dp
                ))
                .border(
                    border = BorderStroke(
                        0.5.dp, brush = Brush.linearGradient(
                            listOf(
                                colorResource(CommonR.color.color_AFDBFC),
                                colorResource(CommonR.color.color_4060FF),
                                colorResource(CommonR.color.color_14C8C8),
                            )
                        )
                    ), shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 50.dp,
                        bottomEnd = 50.dp,
                        bottomStart = 0.dp
                    )
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = stringResource(R.string.muscle_part), color = colorResource(AgentWebR.color.white), fontSize = 16.sp)
                Text(text = stringResource(R.string.muscle_part_name), color = colorResource(AgentWebR.color.white), fontSize = 16.sp)
            }
            Box(Modifier.weight(1f).fillMaxHeight()) {
                // The model radio takes its selection from state.modelSelectedOption and passes
                // taps straight to onModel.
                ModelRadioUI(onModel, state.modelSelectedOption)
            }
            // This help icon passes 1 to onSelect. The boost row's icon passes 2, matching the two
            // content types InstructionPop renders.
            IconButton(onClick = { invokeWithOne(onSelect) }, content = BeldaVoControlComposables.powerInstructionsLambda)
        }
        Spacer(Modifier.size(16.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(60.dp)
                .background(color = colorResource(CommonR.color.black).copy(0.49f), shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 30.dp,
                    bottomEnd = 30.dp,
                    bottomStart = 0.dp
                ))
                .border(
                    border = BorderStroke(
                        0.5.dp, brush = Brush.linearGradient(
                            listOf(
                                colorResource(CommonR.color.color_AFDBFC),
                                colorResource(CommonR.color.color_4060FF),
                                colorResource(CommonR.color.color_14C8C8),
                            )
                        )
                    ), shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 30.dp,
                        bottomEnd = 30.dp,
                        bottomStart = 0.dp
                    )
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = stringResource(R.string.exercise_part), color = colorResource(AgentWebR.color.white), fontSize = 16.sp)
                Text(text = stringResource(R.string.exercise_part_name), color = colorResource(AgentWebR.color.white), fontSize = 16.sp)
            }
            Box(Modifier.weight(1f).fillMaxHeight()) {
                // The boost selection comes from state.boostSelectOption, and taps go to onBoost.
                BoostRadioUI(onBoost, state.boostSelectOption)
            }
            IconButton(onClick = { invokeWithTwo(onSelect) }, content = BeldaVoControlComposables.powerIconLambda)
        }
        Spacer(Modifier.size(20.dp))
        // These are positional arguments, so they fill SportsDataUI's first three parameters. As a
        // result, state.consume lands in decimalValue and is the figure shown rounded to one
        // decimal.
        SportsDataUI(state.sportTime, state.trainingVolume.toString(), state.consume.toString(), tertiaryValue = state.number)
        Spacer(Modifier.size(30.dp))
        Row(
            modifier = Modifier.padding(start = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(R.string.power_name), color = colorResource(AgentWebR.color.white), fontSize = 12.sp)
            Spacer(Modifier.size(17.dp))
            Text(text = stringResource(R.string.power_eccentric), color = colorResource(AgentWebR.color.white), fontSize = 12.sp)
            Spacer(Modifier.size(5.dp))
            Box(
                Modifier
                    .size(16.dp, 6.dp)
                    .background(colorResource(CommonR.color.color_4060FF), RoundedCornerShape(3.dp))
            )
            Spacer(Modifier.size(17.dp))
            Text(text = stringResource(R.string.power_centripetal), color = colorResource(AgentWebR.color.white), fontSize = 12.sp)
            Spacer(Modifier.size(5.dp))
            Box(
                Modifier
                    .size(16.dp, 6.dp)
                    .background(colorResource(CommonR.color.color_14C8C8), RoundedCornerShape(3.dp))
            )
        }

        drawCurve(chartPath, curvePath, state.chartOriginValueLeft, state.chartOriginValueRight)
        Spacer(Modifier.size(46.dp))
        // The slider's range runs from state.minWeight to state.maxWeight, and the thumb is placed
        // within it.
        val sliderRangeSpan = state.minWeight..state.maxWeight
        // The slider is controlled: the thumb shows the Int sliderValue and moves only when the
        // caller passes a new value. Each drag step reports the value rounded to one decimal
        // through onSliderChange, and releasing the thumb calls onCancel.
        Slider(
            value = sliderValue.toFloat(),
            onValueChange = { reportRoundedValue(onSliderChange, it) },
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            onValueChangeFinished = { runOnCancel(onCancel) },
            thumb = BeldaVoControlComposables.sliderThumbLambda,
            track = BeldaVoControlComposables.sliderTrackLambda,
            valueRange = sliderRangeSpan
        )
        Spacer(Modifier.size(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // Shows the integer sliderValue passed in, not the rounded float reported while
            // dragging.
            Text(text = "$sliderValue", color = colorResource(AgentWebR.color.white), fontSize = 32.sp)
            Spacer(Modifier.size(8.dp))
            Text(
                text = "kg",
                modifier = Modifier.padding(bottom = 6.dp),
                color = colorResource(AgentWebR.color.white),
                fontSize = 16.sp
            )
        }
        Spacer(Modifier.size(30.dp))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The pill-shaped button reports onBack. Its label switches with state.openState.
            TextButton(
                onClick = { runOnBack(onBack) },
                modifier = Modifier
                    .background(
                        Brush.linearGradient(
                            listOf(
                                colorResource(CommonR.color.color_4060FF),
                                colorResource(CommonR.color.color_14C8C8),
                            )
                        ), RoundedCornerShape(60.dp)
                    )
                    .size(93.dp, 33.dp)
            ) {
                showOpenStateText(state)
            }
        }
    }
}

/**
 * This and the other run wrappers invoke an optional callback and do nothing when it is null, so
 * any callback of RemoteControlContent can be left out.
 */
fun runOnDismiss(onDismissClick: (() -> Unit)?) {
    onDismissClick?.invoke()
}

fun runOnConfirm(onConfirmClick: (() -> Unit)?) {
    onConfirmClick?.invoke()
}

/**
 * Tint Unspecified keeps the drawable's own colors; otherwise Icon would tint it with the current
 * content color.
 */
@Composable
fun showConnectIcon(state: BeldaVoControlState) {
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
 * Passes the fixed value 1 through the optional callback. RemoteControlContent attaches it to the
 * model row's help icon.
 */
fun invokeWithOne(action: ((Int) -> Unit)?) {
    action?.invoke(1)
}

/**
 * Passes the fixed value 2 through the optional callback. RemoteControlContent attaches it to the
 * boost row's help icon.
 */
fun invokeWithTwo(action: ((Int) -> Unit)?) {
    action?.invoke(2)
}

// Rounds to one decimal place (half-to-even) before reporting.
fun reportRoundedValue(action: ((Float) -> Unit)?, value: Float) {
    // Example: 12.25 times 10 is 122.5, which rounds to the even 122, and dividing by 10f gives
    // 12.2.
    action?.invoke(round(value * 10) / 10f)
}

fun runOnCancel(onCancelClick: (() -> Unit)?) {
    onCancelClick?.invoke()
}

fun runOnBack(onBackClick: (() -> Unit)?) {
    onBackClick?.invoke()
}

/**
 * Declared on RowScope, so it can only be called inside a Row-scoped lambda such as the TextButton
 * content in RemoteControlContent.
 */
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

/**
 * Calls selectModelOption with the arguments reordered, so the same rule applies: nothing is sent
 * when the option is already selected.
 */
fun forwardSelectModel(
    syncedState: State<BeldaVoControlState>,
    viewModel: PowerSessionViewModel,
    value: Int
) {
    selectModelOption(syncedState, viewModel, value)
}

/**
 * Calls RemoteControlContent with positional arguments. onSelectOne becomes onSelect, onSelectTwo
 * becomes onModel, onSelectThree becomes onBoost and onSelectFour becomes onSliderChange.
 * selectedMode becomes sliderValue, and the two paths become chartPath and curvePath in that
 * order. Reordering either parameter list changes this wiring.
 */
@Composable
fun renderRemoteControlContent(
    onDismiss: (() -> Unit)?,
    onConfirm: (() -> Unit)?,
    onSelectOne: ((Int) -> Unit)?,
    onSelectTwo: ((Int) -> Unit)?,
    onSelectThree: ((Int) -> Unit)?,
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

/**
 * Calls Track with maxValue converted to dp. Track uses it as the bar's height and stroke width,
 * not as an upper limit on progress.
 */
@Composable
fun forwardTrackBlock(progress: Float, modifier: Modifier, maxValue: Float) {
    Track(progress, modifier, maxValue.dp)
}

fun sendFirstCommand(viewModel: PowerSessionViewModel) {
    viewModel.sendCommand(1)
}

/**
 * Sets showInstruction to index on a copy of the current state. 0 hides InstructionPop, and 1 or 2
 * chooses its content. The copy is taken from state.value at call time, so the other fields keep
 * whatever the state held then.
 */
fun selectTab(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>, index: Int) {
    viewModel.updateState(state.value.copy(showInstruction = index))
}

/**
 * Calls applyControl only when the option differs from state.modelSelectedOption, so tapping the
 * model that is already selected sends nothing.
 */
fun selectModelOption(state: State<BeldaVoControlState>, viewModel: PowerSessionViewModel, option: Int) {
    if (state.value.modelSelectedOption != option) {
        viewModel.applyControl(model = option)
    }
}

/**
 * Only records boostSelectOption in a state copy. Unlike the model selection, it makes no
 * applyControl call and does no same-value check.
 */
fun selectItem(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>, index: Int) {
    viewModel.updateState(state.value.copy(boostSelectOption = index))
}

/**
 * Marks a drag as in progress and stores the value truncated toward zero by toInt, so 12.9 becomes
 * 12. Any decimal kept by reportRoundedValue is dropped at this point.
 */
fun onSliderValueChange(dragging: MutableState<Boolean>, sliderValue: MutableState<Int>, value: Float) {
    dragging.value = true
    sliderValue.value = value.toInt()
}

/**
 * Sends the last stored integer as a Double, so the applied value is always a whole number saved
 * by onSliderValueChange.
 */
fun onSliderValueChangeFinished(viewModel: PowerSessionViewModel, sliderValue: MutableState<Int>) {
    viewModel.applyControl(value = sliderValue.value.toDouble())
}

fun resetControl(viewModel: PowerSessionViewModel) {
    viewModel.resetControl()
}

/**
 * With showInstruction at 0, InstructionPop returns early and draws nothing.
 */
fun clearSelectedTab(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>) {
    viewModel.updateState(state.value.copy(showInstruction = 0))
}

/**
 * Hides the disconnected-device dialog by setting showUnConnectDialog to false in a state copy.
 */
fun dismissDeviceDialog(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>) {
    viewModel.updateState(state.value.copy(showUnConnectDialog = false))
}

/**
 * Closes the dialog first, then posts a sticky BluetoothReturnBean before starting
 * DeviceTypeActivity. EventBus keeps a sticky event and delivers it to subscribers that register
 * after this call; a later sticky post of the same event type replaces it. context must be able to
 * start an activity, because Android refuses a start from a non-activity context without
 * FLAG_ACTIVITY_NEW_TASK.
 */
fun openDeviceType(viewModel: PowerSessionViewModel, state: State<BeldaVoControlState>, context: Context) {
    viewModel.updateState(state.value.copy(showUnConnectDialog = false))
    EventBus.getDefault().postSticky(BluetoothReturnBean(3))
    context.startActivity(Intent(context, DeviceTypeActivity::class.java))
}

// Bordered hint text with an icon badge drawn over its left edge.
@Composable
fun SportModelContent(iconRes: Int, highlightRes: Int, textRes: Int) {
    // The outer Box layers its two children. The bordered text starts 23 dp in, while the 25 dp
    // icon starts 7 dp in and spans 7 to 32 dp, so it covers the border's left edge.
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
                // The highlighted name and the description are joined with no separator, so any
                // space between them has to come from the string resources.
                Text(
                    text = buildAnnotatedString {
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
            // This spacer is below the border inside the Column, so stacked entries in
            // InstructionPop are 10 dp apart.
            Spacer(Modifier.size(10.dp))
        }
        Box(
            modifier = Modifier.padding(start = 7.dp),
            contentAlignment = Alignment.Center
        ) {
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

/**
 * Two rows, each with two equal-weight columns, each column a small label over a bold value. Every
 * value is shown as given except decimalValue, which is reformatted.
 */
@Composable
fun SportsDataUI(
    primaryValue: String = "0",
    secondaryValue: String = "0",
    decimalValue: String = "0",
    extraValue: String = "0",
    tertiaryValue: String = "0",
) {
    val rowStyle = Modifier.fillMaxWidth()

    Row(modifier = rowStyle, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(R.string.times), color = colorResource(R.color.white), fontSize = 12.sp)
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = primaryValue, fontSize = 21.sp, color = colorResource(R.color.white), fontWeight = FontWeight.Bold)
        }
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(R.string.mileage), color = colorResource(R.color.white), fontSize = 12.sp)
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = secondaryValue, fontSize = 21.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.white))
        }
    }

    Spacer(modifier = Modifier.size(12.dp))

    // decimalValue must parse as a Float, because toFloat throws NumberFormatException otherwise.
    // Math.rint rounds halves to even: 2.25 gives 22.5, then 22, then 2.2. A whole value such as 3
    // is shown as 3.0 by Float.toString.
    Row(modifier = rowStyle, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Rounded to one decimal place
        val formattedDecimal = (Math.rint((decimalValue.toFloat() * 10f).toDouble()).toFloat() / 10f).toString()
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(R.string.feet), color = colorResource(R.color.white), fontSize = 12.sp)
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = formattedDecimal, fontSize = 21.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.white))
        }
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(R.string.lite), color = colorResource(R.color.white), fontSize = 12.sp)
            Spacer(modifier = Modifier.size(2.dp))
            Text(text = tertiaryValue, fontSize = 21.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.white))
        }
    }
}

/**
 * Draws a horizontal bar as tall as height: a half-transparent white track, with a gradient fill
 * over the first progress fraction. The Canvas always takes the full width allowed by the
 * modifier's constraints.
 */
@Composable
fun Track(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp
) {
    val brush = Brush.linearGradient(
        listOf(
            colorResource(id = com.yp.lib_common.R.color.color_4060FF),
            colorResource(id = com.yp.lib_common.R.color.color_14C8C8)
        )
    )

    val bgColor = colorResource(id = com.just.agentweb.R.color.white).copy(alpha = 0.5f)
    Canvas(modifier = modifier.fillMaxWidth().height(height)) {
        drawProgressBar(height, bgColor, progress, brush)
    }
}

// Draws the full-width background line, then the gradient line from the start up to the
// given progress fraction; the start side follows the layout direction.
private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawProgressBar(
    height: Dp,
    bgColor: androidx.compose.ui.graphics.Color,
    progress: Float,
    brush: androidx.compose.ui.graphics.Brush
) {
    val isRtl = layoutDirection == LayoutDirection.Rtl
    val startOffset = if (isRtl) Offset(size.width, center.y) else Offset(0f, center.y)
    val endOffset = if (isRtl) Offset(0f, center.y) else Offset(size.width, center.y)
    // The stroke width equals the canvas height and the line runs through center.y, so the bar
    // fills the canvas vertically. The round caps reach half the stroke width past each end.
    drawLine(
        color = bgColor,
        start = startOffset,
        end = endOffset,
        strokeWidth = height.toPx(),
        cap = StrokeCap.Round
    )

    // Interpolates between the two ends. With a width of 300 px and progress 0.4, the fill ends at
    // 120 in left-to-right and at 300 + (0 - 300) * 0.4 = 180 in right-to-left. progress is not
    // clamped, so values outside 0..1 draw past the track's ends.
    val progressEndX =
        startOffset.x + (endOffset.x - startOffset.x) * progress
    drawLine(
        brush = brush,
        start = startOffset,
        end = Offset(progressEndX, center.y),
        strokeWidth = height.toPx(),
        cap = StrokeCap.Round
    )
}
