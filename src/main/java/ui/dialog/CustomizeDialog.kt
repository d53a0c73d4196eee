/*
 * Shows a modal two-button dialog in Compose: a white rounded card with an optional bold title, an
 * optional message, a thin horizontal rule, and a row of two equal-width text buttons split by a
 * thin vertical rule. The back action, a tap outside the card and the cancel button all go through
 * onDismissRequest. The confirm button only runs onConfirm, so after confirming, the caller closes
 * the dialog through its own state.
 */
package ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.SuperKotlin.pictureviewer.R

/**
 * The default button labels are read from string resources during composition, so callers can omit
 * them or pass their own text.
 */
@Composable
fun CustomizeDialog(
    onDismissRequest: () -> Unit,
    title: String? = null,
    message: String? = null,
    cancelText: String = stringResource(id = R.string.cancel),
    confirmText: String = stringResource(id = R.string.sure),
    onConfirm: (() -> Unit)? = null
) {
    // Dialog calls onDismissRequest on back press or a tap outside the card. The dialog stays on
    // screen only while the caller keeps composing this function.
    Dialog(onDismissRequest = onDismissRequest) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(com.just.agentweb.R.color.white), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.size(24.dp))
                // A null title or message is shown as an empty Text. The spacers around it remain,
                // so the card keeps the same vertical spacing either way.
                Text(
                    text = title?:"",
                    modifier = Modifier
                        .padding(start = 16.dp,end = 16.dp),
                    color = colorResource(R.color.color_33),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.size(16.dp))
                Text(
                    text = message?:"",
                    modifier = Modifier
                        .padding(start = 16.dp,end = 16.dp),
                    color = colorResource(R.color.color_33),
                    fontSize = 16.sp
                )
                Spacer(Modifier.size(16.dp))
                //横线
                Box(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(colorResource(com.yp.lib_common.R.color.line)))
                Row(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Cancel reuses onDismissRequest, so it closes the dialog the same way as back
                    // or an outside tap.
                    TextButton(modifier = Modifier.weight(1f), onClick = { onDismissRequest() }) {
                        Text(
                            text = cancelText,
                            color = colorResource(R.color.color_33),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    // fillMaxHeight makes this divider span the full 50.dp row. The two weight(1f)
                    // buttons split the width left after its 0.5.dp equally.
                    Box(modifier = Modifier.fillMaxHeight().width(0.5.dp).background(colorResource(com.yp.lib_common.R.color.line)))
                    // When onConfirm is null, tapping this button does nothing. It never calls
                    // onDismissRequest.
                    TextButton(modifier = Modifier.weight(1f), onClick = { onConfirm?.invoke() }) {
                        Text(
                            text = confirmText,
                            color = colorResource(R.color.color_33),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
