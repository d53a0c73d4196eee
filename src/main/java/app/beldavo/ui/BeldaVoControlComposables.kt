/*
 * Holds ready-made composable lambdas for a slider thumb, a slider track and several fixed icons,
 * for passing as slot content. The two slider lambdas take a SliderState, which fits Material3's
 * thumb and track slots. The icon lambdas take no arguments and draw drawables from the shared
 * resource module in their own colours.
 */
package app.beldavo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.yp.lib_common.R

@OptIn(ExperimentalMaterial3Api::class)
object BeldaVoControlComposables {
    /**
     * The thumb is a 32dp box with the slider background drawable centred in it. It never reads
     * the state, so it looks the same at every slider value.
     */
    val sliderThumbLambda: @Composable (SliderState) -> Unit = {
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_slider_bg),
                contentDescription = null
            )
        }
    }

    /**
     * Track gets a fixed progress of 1f rather than a value from sliderState, so nothing it draws
     * follows the slider position.
     */
    val sliderTrackLambda: @Composable (SliderState) -> Unit = { sliderState ->
        // Track width is a fixed 334dp, converted to pixels with the current density
        Track(
            progress = 1f,
            modifier = Modifier.width(with(LocalDensity.current) { 334.dp.toPx().toDp() }),
            height = 12.dp
        )
    }
    /**
     * Color.Unspecified leaves the drawable's own colours instead of tinting it with the content
     * colour. The same holds for the other icons here.
     */
    val powerInstructionsLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_power_instructions),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_white_back),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    val homeFinishLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_home_finish),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
    /**
     * Uses the same drawable as powerInstructionsLambda.
     */
    val powerIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_power_instructions),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
