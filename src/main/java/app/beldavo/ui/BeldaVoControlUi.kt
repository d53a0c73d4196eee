package app.beldavo.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.SuperKotlin.pictureviewer.R

@Composable
fun BoostContent() {
    // Paragraph line breaking with automatic hyphenation keeps the wrapped description lines more
    // even.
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
    val spacedBy = 1
    val items = listOf(
        R.string.acceleration_boost,
        R.string.jump_through_gears,
        R.string.flameout_facility
    )
    // selectableGroup with Role.RadioButton lets accessibility services treat the three options as
    // one radio group.
    Row(
        modifier = Modifier
            .selectableGroup()
            .fillMaxSize()
            .padding(start = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(spacedBy.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each option takes an equal third of the row's width after the two 1dp gaps; its fixed
        // 62x36dp shape is centred in that cell and shrinks if the cell is narrower.
        items.forEachIndexed { index, textId ->
            val isSelected = index == selectedIndex
            // Children stack in order, so the shape is drawn first and the label sits on top of
            // it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = isSelected,
                        role = Role.RadioButton,
                        onClick = { onSelect?.invoke(index) }
                    ),contentAlignment = Alignment.Center
            ) {
                // A selectedIndex outside 0..2 leaves every option outlined and none highlighted.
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
