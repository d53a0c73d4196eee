/*
 * Runs a firmware update through BluetoothWifiUpdateUtils and shows its progress. Pressing confirm
 * in state 0 or 3 sends "url" followed by the file URL. When the device replies "recv url ok", the
 * screen sends "C", and later OTA_START, percent lines, OTA_OK or OTA_FAIL_0000 lines move the
 * status through updateState. The observer is registered in initLocalData and removed in
 * onDestroy. On OTA_OK, the version name received through the intent is stored with
 * setSoftwareVersionData.
 */
package com.yp.velbevo.bluetooth.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.utils.BluetoothWifiUpdateUtils
import com.yp.velbevo.databinding.ActivityFirmwareUpdateBinding
import observer.WifiUpdateObserver

class FirmwareUpdateActivity : BaseViewBindingActivity<ActivityFirmwareUpdateBinding>(), WifiUpdateObserver {

    /**
     * 固件状态
     * 0：未更新，1：更新中，2：更新完成，3：更新失败
     */
    private var status = 0

    private var versionName = ""

    /**
     * This value is readable from outside but is set only from the intent in initLocalData.
     */
    var fileUrl = ""
        private set
    /**
     * Both commands are posted to the main looper, so each one is sent after the current click or
     * update callback returns.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> {
                    // For example, a fileUrl of "a.bin" sends "urla.bin".
                    BluetoothWifiUpdateUtils.sendDate("url$fileUrl")
                }
                1002 -> {
                    BluetoothWifiUpdateUtils.sendDate("C")
                }
            }
        }
    }

    override fun loadViewLayout(): ActivityFirmwareUpdateBinding {
        return ActivityFirmwareUpdateBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {
        // Missing extras become empty strings, and an empty version name is shown as blank text.
        versionName = intent.getStringExtra("EXTRA_1") ?: ""
        fileUrl = intent.getStringExtra("EXTRA_2") ?: ""
        BluetoothWifiUpdateUtils.registerObserver(this)
        updateState(0)

        binding.includeHead.tvTitle.text = getString(R.string.firmware_update_title)
        binding.includeHead.llBack.setOnClickListener { view: View ->
            onBackClick(view)
        }
        binding.tvConfirm.setOnClickListener { view: View ->
            onConfirmClick(view)
        }
    }

    private fun onConfirmClick(view: View) {
        // Status 1 has no branch, so confirm does nothing while an update is running.
        when (status) {
            0, 3 -> {
                handler.sendEmptyMessage(1001)
            }
            2 -> {
                finish()
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        BluetoothWifiUpdateUtils.unregisterObserver(this)
    }

    override fun onWifiUpdate(dateStr: String) {
        super.onWifiUpdate(dateStr)
        // The checks run in this order and the first match returns, so a line with several markers
        // is handled only by the earliest check.
        if (dateStr.contains("recv url ok")) {
            handler.sendEmptyMessage(1002)
            return
        }
        if (dateStr.contains("OTA_START")) {
            updateState(1)
            return
        }
        if (dateStr.contains("OTA_OK")) {
            updateState(2)
            BluetoothWifiUpdateUtils.setSoftwareVersionData(versionName)
            return
        }
        if (dateStr.contains("OTA_FAIL_0000")) {
            updateState(3)
            return
        }
        // A progress line moves status 0 to 1, so the progress bar appears even without an earlier
        // OTA_START.
        if (dateStr.contains("percent =")) {
            if (status == 0) {
                updateState(1)
            }
            // For example, "percent = 42" parses to "42" and sets the bar to 42. "percent = 42%"
            // fails toIntOrNull and is ignored.
            val percent = parseValue(dateStr)
            val percent2: Int? = percent.toIntOrNull()
            if (percent2 != null) {
                val number = percent2.toInt()
                // Values outside 0..100 are dropped, and the bar keeps its last value.
                if (number in 0..100) {
                    binding.progressFirmware.progress = number
                }
            }
        }
    }

    /**
     * All four views are hidden first, then only the ones for the new state are shown, so a type
     * other than 0 to 3 leaves them all hidden.
     */
    fun updateState(type: Int) {
        status = type
        binding.run {
            tvVersionName.visibility = View.GONE
            tvConfirm.visibility = View.GONE
            llProgress.visibility = View.GONE
            llError.visibility = View.GONE
        }

        when(status){
            0 -> {
                // 检查更新
                binding.tvVersionName.visibility = View.VISIBLE
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvVersionName.text = versionName
                binding.tvConfirm.text = getString(R.string.firmware_update_now)
            }
            1 -> {
                // 更新中
                binding.llProgress.visibility = View.VISIBLE
                binding.tvUpdateStatus.text = getString(R.string.firmware_updating)
            }
            2 -> {
                // 更新完成
                binding.tvConfirm.visibility = View.VISIBLE
                binding.llProgress.visibility = View.VISIBLE
                binding.progressFirmware.progress = 100
                binding.tvUpdateStatus.text = getString(R.string.firmware_update_success)
                binding.tvConfirm.text = getString(R.string.firmware_update_confirm_done)
            }
            3 -> {
                // 更新失败
                binding.tvConfirm.visibility = View.VISIBLE
                binding.llError.visibility = View.VISIBLE
                binding.tvConfirm.text = getString(R.string.firmware_update_retry)
            }
        }
    }

    fun parseValue(value: String): String {
        // indexOf returns -1 when there is no '=', and adding 1 gives 0, so index <= 0 means no
        // '=' was found.
        val index = value.indexOf('=') + 1
        if (index <= 0) {
            return ""
        }
        var substring = value.substring(index)
        substring = substring.trim()
        return substring
    }
}
