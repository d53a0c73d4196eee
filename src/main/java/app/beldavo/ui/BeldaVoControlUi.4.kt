package app.beldavo.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.SuperKotlin.pictureviewer.R
import com.just.agentweb.R as AgentWebR
import com.yp.lib_common.R as CommonR
import com.yp.velbevo.fly.data.BeldaVoControlState

// Lays out the power remote control screen: the header buttons, the model and
// boost panels, the sports data, the power chart, the weight slider and the
// bottom button.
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
    Column(
        modifier = Modifier
            .background(color = colorResource(CommonR.color.color_1B1C26))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(24.dp))
        // SpaceBetween puts the back icon at the left edge and the power icon at the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(onClick = { runOnDismiss(onDismiss) }, content = BeldaVoControlComposables.backIcon)
            IconButton(onClick = { runOnConfirm(onConfirm) }, content = {
                powerIconContent(state)
            })
        }
        Spacer(Modifier.size(16.dp))

        // Background and border share one shape so the gradient outline follows the rounded right
        // end. The left corners stay square. Compose caps each corner at half the smaller side:
        // 50dp on a 76dp height becomes 38dp, giving a full half-circle end.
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
            // The weight takes whatever width is left between the label column and the icon, which
            // keeps the icon pinned to the right edge.
            Box(Modifier.weight(1f).fillMaxHeight()) {
                ModelRadio(onModel, state.modelSelectedOption)
            }
            // Both panel icons report through the same onSelect. Only the wrapper called differs,
            // so a caller must tell them apart by what each wrapper passes.
            IconButton(onClick = { invokeWithOne(onSelect) }, content = BeldaVoControlComposables.modelPanelIcon)
        }
        Spacer(Modifier.size(16.dp))

        // Same styling as the model panel. Here 30dp corners on a 60dp height already form an
        // exact half-circle.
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
                boostRadio(onBoost, state.boostSelectOption)
            }
            // Shares onSelect with the model panel icon above, through a different wrapper.
            IconButton(onClick = { invokeWithTwo(onSelect) }, content = BeldaVoControlComposables.boostPanelIcon)
        }
        Spacer(Modifier.size(20.dp))
        // Training volume and consumption are turned into text here, while sportTime and number go
        // through unchanged.
        SportsDataPanel(state.sportTime, state.trainingVolume.toString(), state.consume.toString(), number = state.number)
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

        // The caller supplies both paths, so the chart redraws only when the caller passes new
        // ones.
        drawCurve(chartPath, curvePath, state.chartOriginValueLeft, state.chartOriginValueRight)
        Spacer(Modifier.size(46.dp))
        // The range bounds come straight from state, and the slider is drawn over this span. The
        // Int sliderValue is widened to Float to sit inside it.
        val sliderRangeSpan = state.minWeight..state.maxWeight
        // The slider is driven by the sliderValue parameter. Dragging only reports the new Float
        // through onSliderChange, so the thumb and the number below move only when the caller
        // passes a new sliderValue back.
        Slider(
            value = sliderValue.toFloat(),
            onValueChange = { sliderValueChanged(onSliderChange, it) },
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            onValueChangeFinished = { runOnCancel(onCancel) },
            thumb = BeldaVoControlComposables.sliderThumb,
            track = BeldaVoControlComposables.sliderTrack,
            valueRange = sliderRangeSpan
        )
        Spacer(Modifier.size(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // Shows the same Int value the slider is given, so the readout and the thumb always
            // agree.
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
            // A 60dp corner on a 33dp height is capped at 16.5dp, which makes the button a pill.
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
                bottomButtonContent(state)
            }
        }
    }
}
