/*
 * Shows a modal bottom sheet for paying for a VipPackage. It contains the package name, the order
 * amount, one WeChat payment row with a select icon that can be toggled, and a gradient submit
 * button. PayBottomSheet creates the selection state and passes the same MutableState down to the
 * content. The content reads that state to choose the icon and flips it when the icon is tapped.
 * Pressing the button goes through notifyComplete, which gives the current boolean to
 * onCompleteListener. Nothing here closes the sheet on submit, so closing is left to the caller.
 */
package ui.activate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.just.agentweb.R
import com.yp.velbevo.vip.data.VipPackage

/**
 * The opt-in is required because ModalBottomSheet is an experimental Material3 API. The sheet
 * shows only while the caller keeps this composable in composition. A scrim tap or a swipe down
 * reaches the caller through onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PayBottomSheet(
    onDismissRequest: () -> Unit,
    onCompleteListener: (Boolean) -> Unit,
    vipPackage: VipPackage,
) {
    // remember keeps the toggle across recompositions but resets it to true whenever
    // PayBottomSheet re-enters composition. Because it starts selected, submitting without
    // touching the icon reports true.
    val selectState = remember { mutableStateOf(true) }
    // Both colors are white, and contentColor is the default for child text. That is why every
    // Text inside sets its own color, or it would be invisible on the white container.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() }, containerColor = colorResource(id = R.color.white), contentColor = colorResource(id = R.color.white)
    ) {
        // The sheet content lambda has a ColumnScope receiver, which is what lets this ColumnScope
        // extension be called here.
        PayBottomSheetContent(vipPackage = vipPackage, onCompleteListener = onCompleteListener, selectState = selectState)
    }
}

/**
 * Expects the same MutableState instance that PayBottomSheet owns. A fresh state passed here would
 * lose the toggle on recomposition and would not match what notifyComplete reports.
 */
@Composable
private fun ColumnScope.PayBottomSheetContent(
    vipPackage: VipPackage, onCompleteListener: (Boolean) -> Unit, selectState: MutableState<Boolean>
) {
    // The amount line joins the resource string and relPrice with plain string concatenation. Any
    // currency sign or number formatting must therefore come from the resource or from relPrice
    // itself.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 标题 套餐名字
        Text(
            text = vipPackage.name, modifier = Modifier.padding(top = 20.dp, bottom = 20.dp), color = colorResource(id = com.SuperKotlin.pictureviewer.R.color.color_33), fontSize = 18.sp
        )

        // 分割线
        HorizontalDivider(thickness = 0.1.dp)

        // 订单金额
        Text(
            text = stringResource(id = com.yp.velbevo.vip.R.string.sheet_money_text) + vipPackage.relPrice,
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            color = colorResource(id = com.SuperKotlin.pictureviewer.R.color.color_33),
            fontSize = 24.sp
        )

        // 分割线
        HorizontalDivider(thickness = 0.1.dp)

        // 微信 Row
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Row is aligned CenterStart and the select icon CenterEnd, so they sit at
            // opposite edges of the full-width Box. The Box's TopStart contentAlignment applies
            // only to children that have no align of their own.
            Row(
                modifier = Modifier.padding(start = 16.dp).align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 微信 icon
                Image(painter = painterResource(id = com.yp.lib_common.R.drawable.ic_vip_wx), contentDescription = null)
                // 微信 文字描述
                Text(text = stringResource(id = com.yp.velbevo.vip.R.string.sheet_wx_text), modifier = Modifier.padding(start = 8.dp), color = colorResource(id = com.yp.lib_common.R.color.color_66), fontSize = 14.sp)
            }

            // 选择 icon 设置 clickable
            Image(
                painter = if (selectState.value) painterResource(id = com.yp.lib_common.R.drawable.icon_select) else painterResource(id = com.yp.lib_common.R.drawable.icon_unselect),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp).size(16.dp).clickable { selectState.value = !selectState.value }.align(Alignment.CenterEnd)
            )
        }

        // 分割线
        HorizontalDivider(thickness = 0.1.dp)

        // 提交按钮
        TextButton(
            onClick = { notifyComplete(onCompleteListener, selectState) }, modifier = Modifier
                .padding(top = 16.dp, bottom = 40.dp)
                .background(
                    brush = Brush.linearGradient(listOf(colorResource(id = com.yp.lib_common.R.color.color_14C8C8), colorResource(id = com.yp.lib_common.R.color.color_4060FF))), shape = RoundedCornerShape(60.dp)
                ).size(width = 215.dp, height = 51.dp), content = SheetUiSingletons.buttonLabel
        )
    }
}

/**
 * The value is read at click time, so the latest toggle is reported. The listener is called even
 * when the option is unselected (false), and the caller must handle that case.
 */
private fun notifyComplete(onCompleteListener: (Boolean) -> Unit, selectState: MutableState<Boolean>) {
    onCompleteListener(selectState.value)
}
