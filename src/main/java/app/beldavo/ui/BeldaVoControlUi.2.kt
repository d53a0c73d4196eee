package app.beldavo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.SuperKotlin.pictureviewer.R

/**
 * Shows a dimmed overlay whose card content depends on type: 1 lists four modes, 2 shows
 * boostContent, and any other non-zero value shows only the title row. With a null onDismiss, taps
 * and the close button do nothing.
 */
@Composable
fun InstructionPop(type: Int, onDismiss: (() -> Unit)? = null) {
    // Nothing is shown while type is 0.
    if (type == 0) return
    // Half-transparent black fills the screen; taps that no child consumes, including taps on the
    // card, reach this handler and dismiss.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.yp.lib_common.R.color.black).copy(alpha = 0.5f))
            .clickable { onDismiss?.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // The 16dp side padding keeps the card clear of the screen edges.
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
                    // The title and close button share this Box, so the title stays centred across
                    // the full width whatever the button's size.
                    Text(
                        text = stringResource(2131887547),
                        Modifier
                            .align(Alignment.Center)
                            .padding(top = 16.dp, bottom = 16.dp),
                        colorResource(R.color.color_33),
                        18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    IconButton(
                        { onDismiss?.invoke() }, Modifier.align(Alignment.CenterEnd)
                    ) {
                        homeFinishLambda()
                    }
                }
                // Each entry pairs an icon with two string ids; call order is display order.
                if (type == 1) {
                    SportModelContent(
                        com.yp.lib_common.R.drawable.ic_standard,
                        2131887531,
                        2131887532
                    )
                    SportModelContent(
                        com.yp.lib_common.R.drawable.ic_iron_chain,
                        2131887534,
                        2131887535
                    )
                    SportModelContent(
                        com.yp.lib_common.R.drawable.ic_centrifugation,
                        2131887536,
                        2131887537
                    )
                    SportModelContent(
                        com.yp.lib_common.R.drawable.ic_constant_speed, 2131887538,
                        2131887539
                    )
                } else if (type == 2) {
                    boostContent()
                }
            }
        }
    }
}
