package app.beldavo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.just.agentweb.R

/**
 * Emits two rows and a spacer with no container of its own, so they only stack vertically when the
 * caller places this inside a Column or similar layout.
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

    // Each column takes weight 1f, so the two cells split the row width equally whatever the
    // length of their text.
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

    // decimalValue must parse as a Float; an empty or non-numeric string throws while composing.
    // Math.rint breaks ties to even, so "0.25" becomes 2.5, then 2, shown as "0.2"; "3.14" shows
    // "3.1", and a whole "3" shows "3.0".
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
