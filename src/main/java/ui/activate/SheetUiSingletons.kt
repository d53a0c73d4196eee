/*
 * Holds the submit button's label as one composable lambda stored in an object.
 * PayBottomSheetContent therefore passes the same instance to TextButton on every recomposition.
 */
package ui.activate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.yp.velbevo.vip.R

internal object SheetUiSingletons {
    val buttonLabel: @Composable RowScope.() -> Unit = {
        // 按钮文字
        Text(
            text = stringResource(id = R.string.sheet_btn_text), color = Color.White, fontSize = 18.sp
        )
    }


}
