/*
 * Composable screen that collects the session view model's state and renders the remote control
 * content, with an instruction popup, a not-connected dialog and a loading overlay on top. Chart
 * samples flow from the view model's chartState into the front and back buffers, and a 50 ms loop
 * moves them one at a time into trails. Each trail is turned into a path that is passed to the
 * content as chartPath and curvePath. The displayed slider weight is kept apart from the state's
 * weight and synced through a loading flag.
 */
package app.beldavo.ui

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.SizeUtils
import com.yp.velbevo.base.ViewModelFactories
import com.yp.velbevo.fly.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import power.PowerSessionViewModel
import ui.dialog.CustomizeDialog

// Wires the session view model's state, chart curves and dialogs into the remote control content.
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
@Composable
fun BeldaVoControlScreen(
    viewModel: PowerSessionViewModel = viewModel(factory = ViewModelFactories.factory),
    returnClick: () -> Unit
) {
    val context = LocalContext.current
    val _viewState = viewModel.stateFlow.collectAsStateWithLifecycle()
    // Slider value shown to the user, separate from the weight reported in the view state so a
    // local edit is not overwritten at once.
    var _displayWeight: MutableState<Int> = remember { mutableStateOf(0) }
    var _isDataLoading: MutableState<Boolean> = remember { mutableStateOf(false) }
    val _frontPower: MutableState<Path> = remember { mutableStateOf(Path()) }
    // Buffers queue incoming samples and trails hold the points that are drawn, front for the left
    // origin and back for the right.
    val _frontBuffer: MutableList<Int> = remember { mutableStateListOf() }
    val _frontTrail: MutableList<Int> = remember { mutableStateListOf() }
    val _backPower: MutableState<Path> = remember { mutableStateOf(Path()) }
    val _backBuffer: MutableList<Int> = remember { mutableStateListOf() }
    val _backTrail: MutableList<Int> = remember { mutableStateListOf() }
    val _enableChartTest = remember { mutableStateOf(true) }
    //判断是否改变重量
    if ((_displayWeight.value) != (_viewState.value.currentWeight.toInt())) {
        if (!_isDataLoading.value) {
            _displayWeight.value = _viewState.value.currentWeight.toInt()
        }
    } else {
        if (_isDataLoading.value) {
            _isDataLoading.value = false
        }
    }
    // Runs once for the life of this composition and keeps collecting chart emissions into both
    // buffers.
    LaunchedEffect(Unit) {
        if (!_enableChartTest.value) return@LaunchedEffect
        viewModel.chartState.collect(PowerChartCollector(_frontBuffer, _backBuffer))
    }
    val flag = remember { mutableStateOf(true) }
    // Moves buffered samples into the chart trails every 50 ms and rebuilds the curves
    LaunchedEffect(Unit){
        // Fixed 375 by 150 dp drawing area, converted to pixels as the bounds for building the
        // paths.
        val width=SizeUtils.dp2px(375f)
        val height=SizeUtils.dp2px(150f)
        if (!flag.value)return@LaunchedEffect
        while(isActive){
            // Samples are drained only while openState is true. Otherwise they stay queued in the
            // buffers.
            if (_viewState.value.openState){
                if (_frontBuffer.isNotEmpty()){
                    val temp=_frontBuffer.first()
                    _frontBuffer.removeAt(0)
                    // The oldest point is dropped only when the size is already above 200, so a
                    // trail holds at most 201 points. For example, 201 becomes 200 after removal
                    // and 201 again after the add.
                    if (_frontTrail.size>200){
                        _frontTrail.removeAt(0)
                        _frontTrail.add(temp)
                    }else{
                        _frontTrail.add(temp)
                    }
                    // A path is built only once there are more than two points. If buildCurvePath
                    // returns null, the previous path is kept.
                    if (_frontTrail.size>2)
                        buildCurvePath(_frontTrail,width.toFloat(),height.toFloat(),_viewState.value.chartOriginValueLeft)?.let { _frontPower.value=it }
                }
                if (_backBuffer.isNotEmpty()){
                    val temp=_backBuffer.first()
                    _backBuffer.removeAt(0)
                    if (_backTrail.size>200){
                        _backTrail.removeAt(0)
                        _backTrail.add(temp)
                    }else{
                        _backTrail.add(temp)
                    }
                    if (_backTrail.size>2)
                        // The back curve is scaled against the right origin value, while the front
                        // one uses the left.
                        buildCurvePath(_backTrail,width.toFloat(),height.toFloat(),_viewState.value.chartOriginValueRight)?.let { _backPower.value=it }
                }
            }
            delay(50)
        }
        flag.value=false
    }
    // Each callback forwards to a helper with the view model or local state. The slider value
    // comes from the displayed weight rather than the state's weight.
    RemoteControlContent(
        onDismiss = returnClick, onConfirm = {
            sendFirstCommand(viewModel)
        }, onSelect = {
            selectTab(viewModel, _viewState, it)
        }, onModel = {
            selectModelOption(_viewState, viewModel, it)
        }, onBoost = {
            selectItem(viewModel, _viewState, it)
        }, onSliderChange = {
            onSliderValueChange(_isDataLoading, _displayWeight, it)
        }, onCancel = {
            onSliderValueChangeFinished(viewModel, _displayWeight)
        }, onBack = {
            resetControl(viewModel)
        }, state = _viewState.value, sliderValue = _displayWeight.value, chartPath = _frontPower.value, curvePath = _backPower.value
    )

    // Shown according to showInstruction. Dismissing it clears the selected tab.
    InstructionPop(_viewState.value.showInstruction) {
        clearSelectedTab(viewModel, _viewState)
    }

    // 显示提醒弹窗
    if (_viewState.value.showUnConnectDialog) {
        // Dismissing only closes the dialog through the view model. Confirming passes the context
        // on so the device-type flow can open.
        CustomizeDialog({
            dismissDeviceDialog(viewModel, _viewState)
        }
            ,
            message = stringResource(R.string.power_train_no_connect_tip),
            cancelText = stringResource(R.string.power_cancel_action),
            title = null,
            confirmText = stringResource(R.string.power_go_connect_bike),
            onConfirm = {
                openDeviceType(viewModel, _viewState,context)
            })
    }
    //  显示loading状态
    if (_viewState.value.isLoading) {
        // Declared last, so this dimmed full-screen layer with a spinner covers the content and
        // dialogs while isLoading is set.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f)),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}
