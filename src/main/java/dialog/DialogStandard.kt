/*
 * A two-button confirmation dialog built in Compose. DialogStandard opens a Dialog, DialogCard
 * wraps the body in a rounded card, and DialogContent stacks the title, an optional link line, a
 * divider and a row holding the cancel and confirm buttons. The callbacks pass straight down
 * through each layer, and no state is kept. Neither button hides the dialog on its own: it stays
 * on screen while the caller keeps composing DialogStandard.
 */
package dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.SuperKotlin.pictureviewer.R

/**
 * Default texts and colors are read from resources when the function is composed. An empty
 * linkText hides the link row, but an empty title is still laid out with its padding.
 */
@Composable
fun DialogStandard(
    onDismissListener: () -> Unit,
    onConfirmation: () -> Unit,
    title: String = "",
    linkText: String = "",
    dismissText: String = stringResource(id = R.string.standard_dialog_cancel),
    confirmText: String = stringResource(id = R.string.standard_dialog_confirm),
    onLinkClick: (() -> Unit)? = null,
    linkColor: Color = colorResource(id = R.color.color_33),
    confirmColor: Color = colorResource(id = R.color.color_33)
) {
    // The same onDismissListener handles a system dismiss request, such as a back press or a tap
    // outside the dialog, and the cancel button, so both paths end up in the same caller logic.
    Dialog(onDismissRequest = onDismissListener) {
        DialogCard(title, linkText, onLinkClick, linkColor, onDismissListener, onConfirmation, dismissText, confirmText, confirmColor)
    }
}

@Composable
private fun DialogCard(
    title: String,
    linkText: String,
    onLinkClick: (() -> Unit)?,
    linkColor: Color,
    onDismissListener: () -> Unit,
    onConfirmation: () -> Unit,
    dismissText: String,
    confirmText: String,
    confirmColor: Color
) {
    // The card spans the dialog width minus 16dp of padding on each side, and its height follows
    // its content.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        DialogContent(title, linkText, onLinkClick, linkColor, onDismissListener, onConfirmation, dismissText, confirmText, confirmColor)
    }
}

/**
 * Declared on ColumnScope, so it is called from inside the Card's content lambda.
 */
@Composable
private fun ColumnScope.DialogContent(
    title: String,
    linkText: String,
    onLinkClick: (() -> Unit)?,
    linkColor: Color,
    onDismissListener: () -> Unit,
    onConfirmation: () -> Unit,
    dismissText: String,
    confirmText: String,
    confirmColor: Color
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), // Auto height for the content
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
            color = colorResource(id = com.yp.lib_common.R.color.color_00),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // Conditionally render "Link Text" if it is not empty
        if (linkText.isNotEmpty()) {
            // With a null onLinkClick the text still takes clicks, but a click does nothing.
            Text(
                text = linkText,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .clickable { onLinkClick?.invoke() },
                color = linkColor,
                fontSize = 16.sp
            )
        }

        // The thin divider sets the text block apart from the button row below it.
        HorizontalDivider(thickness = 0.5.dp)

        // Dismiss (Cancel) and Confirm Buttons
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp), // Fixed height for rows
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight(1f), so they split the row width equally. On a 300dp-wide
            // row, each button gets about 150dp, minus the divider's half dp between them.
            TextButton(
                onClick = onDismissListener,
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f) // Give equal space for both buttons
            ) {
                // The cancel label always uses color_33, while the confirm label's color comes
                // from the confirmColor argument.
                ButtonLabel(dismissText, this)
            }
            VerticalDivider(thickness = 0.5.dp)
            // The confirm button only calls onConfirmation, so closing the dialog after confirming
            // is left to the caller.
            TextButton(
                onClick = onConfirmation,
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
            ) {
                ButtonLabelColored(confirmText, confirmColor, this)
            }
        }
    }
}

@Composable
private fun ButtonLabel(text: String, scope: RowScope) {
    Text(text, color = colorResource(id = R.color.color_33), fontSize = 16.sp)
}

@Composable
private fun ButtonLabelColored(text: String, color: Color, scope: RowScope) {
    // Matches ButtonLabel's 16sp size so the two labels line up, and differs only in taking its
    // color as an argument.
    Text(text, color = color, fontSize = 16.sp)
}
