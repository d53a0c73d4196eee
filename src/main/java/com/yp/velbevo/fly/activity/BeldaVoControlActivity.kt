/*
 * Runs the Compose control screen for a power session and ties it to a PowerSessionViewModel, an
 * alert-code flow and the shared sport-upload callback. The on-screen return button and system
 * back follow the same rule: if the view model holds output points, call finishSession, otherwise
 * close. Alert codes are collected in the lifecycle scope and passed to PowerStateCollector. Every
 * upload outcome clears the upload data and finishes; only a successful upload with a result body
 * first opens the settlement screen. onDestroy clears the static listeners and buffers held by the
 * Bluetooth and upload utilities.
 */
package com.yp.velbevo.fly.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.beldavo.ui.BeldaVoControlScreen
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.base.ViewModelFactories
import com.yp.velbevo.bluetooth.activity.DeviceTypeActivity
import com.yp.velbevo.bluetooth.bean.SportsResultResponseBean
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.my.activity.SportsSettlementActivityNew
import kotlinx.coroutines.launch
import power.PowerSessionViewModel

class BeldaVoControlActivity : ComponentActivity() {
    lateinit var viewModel: PowerSessionViewModel

    fun openDeviceType() {
        startActivity(Intent(this, DeviceTypeActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity through the shared factory, so it survives
        // configuration changes; it must be set before the callbacks below read it.
        viewModel = ViewModelProvider(this, ViewModelFactories.factory)
            .get(PowerSessionViewModel::class.java)
        enableEdgeToEdge()
        setContent {
            BeldaVoControlScreen(
                returnClick = {
                    if (viewModel.outputPoints.size > 0) {
                        // This branch does not call finish; in this file the activity closes only
                        // from the upload listener callbacks.
                        viewModel.finishSession()
                    } else {
                        finish()
                    }
                }
            )
        }

        lifecycleScope.launch {
            // Collection ends when lifecycleScope is cancelled at destroy.
            viewModel.alertCode.collect(PowerStateCollector(this@BeldaVoControlActivity))
        }
        // A single static listener slot, so assigning here replaces any earlier one; onDestroy
        // nulls it so it stops referencing this activity.
        SportUploadUtils.sportsDataUploadListener = (object :OnResponseListener{
            override fun onError(model: ServerModel<*>?) {
                super.onError(model)
                SportUploadUtils.clearSportsUploadData()
                finish()
            }

            override fun onFail() {
                super.onFail()
                SportUploadUtils.clearSportsUploadData()
                finish()
            }

            override fun onSuccess(model: ServerModel<*>?) {
                super.onSuccess(model)
                // A null model or null data gives null here, so no settlement screen is opened.
                val resultBean = model?.data as SportsResultResponseBean?
                if (resultBean != null) {
                    val intent = Intent(this@BeldaVoControlActivity, SportsSettlementActivityNew::class.java)
                    // The contest id extra is added only when actRecordId is non-empty.
                    if (!SportUploadUtils.sportsResultBean.actRecordId.isNullOrEmpty()) {
                        intent.putExtra("to_sports_settlement_contest_id", SportUploadUtils.sportsResultBean.actRecordId)
                    }
                    intent.putExtra("to_sports_settlement_id", resultBean.recordId)
                    intent.putExtra("to_sports_settlement_type", SportUploadUtils.sportsResultBean.type?.toInt())
                    intent.putExtra("to_sports_settlement_from_location", SportUploadUtils.fromLocation)
                    intent.putExtra("EXTRA_1", "pow")
                    startActivity(intent)
                }
                // Runs whether or not the settlement screen was started.
                SportUploadUtils.clearSportsUploadData()
                finish()
            }
        })
        // Always enabled, so back never falls through to the default finish and applies the same
        // rule as returnClick.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.outputPoints.size > 0) {
                    viewModel.finishSession()
                } else {
                    finish()
                }
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears shared static Bluetooth state and listeners so nothing keeps pointing at this
        // destroyed activity.
        BluetoothInstructionUtils.clearBluetoothInstructionData()
        viewModel.unregisterObservers()
        viewModel.outputPoints.clear()
        BluetoothDataUtils.bluetoothDataListener = null
        BluetoothInstructionUtils.instructionWriteListener = null
        SportUploadUtils.sportsDataUploadListener = null
        BluetoothDataUtils.clearBluetoothData()
    }

}
