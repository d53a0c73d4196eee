/*
 * Guides a device through joining the phone's current Wi-Fi network over Bluetooth, one command at
 * a time, after the user enters the password. Confirm posts 1001 to the main-thread handler, which
 * sends the SSID prefixed with "S". The activity, registered as a WifiUpdateObserver in
 * initLocalData and unregistered in onDestroy, receives the device's replies in onWifiUpdate. It
 * posts 1002 (password prefixed with "P") after "recv_ssid_ok" and 1003 ("connect") after
 * "recv_pwd_ok". "connected_successful" marks the link online, may open the firmware update screen
 * and finishes, while "connection fail" marks it offline and shows the error row.
 */
package com.yp.velbevo.bluetooth.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.utils.BluetoothWifiUpdateUtils
import com.yp.velbevo.databinding.ActivityConfigureNetworkBinding
import com.yp.velbevo.bluetooth.utils.BluetoothStatusLogger
import observer.WifiUpdateObserver

class ConfigureNetworkActivity : BaseViewBindingActivity<ActivityConfigureNetworkBinding>(), WifiUpdateObserver {

    /**
     * An empty value means the phone reported no Wi-Fi, and Confirm refuses to start while it
     * stays empty.
     */
    private var currentSsid = ""

    /**
     * Both are copied from the starting intent and forwarded unchanged to FirmwareUpdateActivity;
     * only a non-empty extraOne makes that screen open after success.
     */
    private var extraOne = ""
    private var extraTwo = ""

    override fun loadViewLayout(): ActivityConfigureNetworkBinding {
        return ActivityConfigureNetworkBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {
        extraOne = intent.getStringExtra("EXTRA_1") ?: ""
        extraTwo = intent.getStringExtra("EXTRA_2") ?: ""
        binding.includeHead.tvTitle.text = getString(R.string.distribution_network)
        // Registration must happen before any command is sent so no reply is missed; it is paired
        // with unregisterObserver in onDestroy.
        BluetoothWifiUpdateUtils.registerObserver(this)
        currentSsid = BluetoothWifiUpdateUtils.getCurrentWifiSSID(this)
        binding.tvWifiName.text = currentSsid

        binding.includeHead.llBack.setOnClickListener {
            finish()
        }

        // Tapping the Wi-Fi row rereads the SSID, so a network change made after the screen opened
        // is picked up before Confirm.
        binding.llOne.setOnClickListener {
            currentSsid = BluetoothWifiUpdateUtils.getCurrentWifiSSID(this)
            binding.tvWifiName.text = currentSsid
        }

        binding.tvConfirm.setOnClickListener {
            if (currentSsid.isNotEmpty()) {
                // The password is trimmed, so input of only spaces counts as empty; the same
                // trimmed text is what 1002 later sends.
                if (binding.etWifiPassword.text.toString().trim().isNotEmpty()) {
                    showLoading()
                    binding.llError.visibility = View.GONE
                    // Only the first step starts here; each later step waits for the device's
                    // acknowledgement in onWifiUpdate.
                    handler.sendEmptyMessage(1001)
                } else {
                    ToastUtils.showShort(getString(R.string.please_enter_wifi_pwd))
                }
            } else {
                ToastUtils.showShort(getString(R.string.please_access_wifi))
            }
        }
    }

    fun onStatusChanged(message: String?) {
        BluetoothStatusLogger.onStatusChanged(this@ConfigureNetworkActivity, message)
    }

    override fun onDestroy() {
        super.onDestroy()
        BluetoothWifiUpdateUtils.unregisterObserver(this)
    }

    override fun onWifiUpdate(dateStr: String) {
        BluetoothStatusLogger.onDataReceived(this@ConfigureNetworkActivity, dateStr)
        // Replies are matched by substring in this order, so a reply containing several keywords
        // takes the first matching branch; "online" is tested before the acknowledgement keywords.
        if (dateStr.contains("recv_ssid_ok")) {
            handler.sendEmptyMessage(1002)
        } else if (dateStr.contains("online")) {
            hideLoading()
            ToastUtils.showShort(getString(R.string.distribution_network_success))
        } else if (dateStr.contains("recv_pwd_ok")) {
            handler.sendEmptyMessage(1003)
        } else if (dateStr.contains("connected_successful")) {
            // The shared online state is set before leaving, so other screens reading it see the
            // new connection.
            BluetoothWifiUpdateUtils.setWifiUpdate("online")
            hideLoading()
            ToastUtils.showShort(getString(R.string.init_success))
            if (extraOne.isNotEmpty()) {
                val intent = Intent(this@ConfigureNetworkActivity, FirmwareUpdateActivity::class.java)
                intent.putExtra("EXTRA_1", extraOne)
                intent.putExtra("EXTRA_2", extraTwo)
                startActivity(intent)
            }
            // The screen closes after success whether or not the firmware update screen was
            // opened.
            finish()
        } else if (dateStr.contains("connection fail")) {
            // On failure the screen stays open with the error row visible, and a new Confirm hides
            // it and restarts from the SSID step.
            BluetoothWifiUpdateUtils.setWifiUpdate("offline")
            hideLoading()
            binding.llError.visibility = View.VISIBLE
        }
    }

    // Sends the SSID, then the password, then the connect command; each next step is triggered by the device's acknowledgement.
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Each code sends exactly one command and other codes are ignored; the password is read
        // from the field when 1002 is handled, not when Confirm was pressed.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> {
                    BluetoothWifiUpdateUtils.sendDate("S$currentSsid")
                }

                1002 -> {
                    BluetoothWifiUpdateUtils.sendDate("P" + binding.etWifiPassword.text.toString().trim())
                }

                1003 -> {
                    BluetoothWifiUpdateUtils.sendDate("connect")
                }
            }
        }
    }

    fun onDataSent(message: String?) {
        BluetoothStatusLogger.onDataSent(this@ConfigureNetworkActivity, message)
    }
}
