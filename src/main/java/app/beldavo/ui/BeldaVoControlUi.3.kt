package app.beldavo.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.yp.lib_common.R

/**
 * Stateless: the caller owns selectedIndex and must pass back the index it gets from onSelected,
 * or the highlight never moves. An index outside 0..3 highlights nothing.
 */
@Composable
fun ModelRadioUI(onSelected: ((Int) -> Unit)? = null, selectedIndex: Int = 0){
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
        // The label is picked by position, so this list's order must match the when branches
        // below.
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
                // Children stack in order, so the circle is drawn first and the icon sits on top
                // of it.
                Box() {
                    if (index == selectedIndex) {
                        val brush = Brush.linearGradient(listOf(colorResource(R.color.color_4060FF),colorResource(R.color.color_14C8C8)))
                        // A 50 dp corner radius on a 50 dp square gives a full circle. Both
                        // circles use the same size so the layout does not shift when the
                        // selection changes.
                        val size = 50
                        Box(modifier = Modifier
                            .background(brush = brush, RoundedCornerShape(size.dp))
                            .size(size.dp))
                    }else{
                        val width = 0.5.dp
                        val brush = Brush.linearGradient(listOf(colorResource(R.color.color_AFDBFC),colorResource(R.color.color_4060FF),colorResource(R.color.color_14C8C8)))
                        val border = BorderStroke(width, brush)
                        val size = 50
                        Box(modifier = Modifier
                            .border(border, RoundedCornerShape(size.dp))
                            .size(size.dp))
                    }
                    Image(painter = painterResource(id = i), contentDescription = null)
                    }
                // If an icon is added without a matching branch here, that option gets an empty
                // label.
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
