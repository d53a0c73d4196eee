/*
 * Shows the result of connecting to one Bluetooth device and updates it as the connection state
 * changes. initLocalData reads the device and screen details from the intent. It requests the
 * failure tip text and, when no picture URL was passed, the device picture. It also installs a
 * listener on BluetoothInstructionUtils that opens DeviceInfoActivity once the device is linked on
 * the server. Coming from the scan list (location 0), it starts connecting to the chosen entry of
 * BluetoothScanUtils.bleDeviceList; BluetoothStatusStation then reports status 5 or 6, which
 * switch the view between failure and success.
 */
package com.yp.velbevo.bluetooth.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.bean.ConnectDescBean
import com.yp.velbevo.bluetooth.bean.DeviceNameGetDeviceInfoBean
import com.yp.velbevo.bluetooth.bean.RelationDeviceBean
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.BluetoothStatusStation
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.ActivityBluetoothConnectBinding
import observer.BluetoothStatusObserver

/**
 * 蓝牙连接成功/失败界面
 */
class BluetoothConnectActivity : BaseViewBindingActivity<ActivityBluetoothConnectBinding>(),
    BluetoothStatusObserver {
    /**
     * Index into BluetoothScanUtils.bleDeviceList of the device to connect; only read when
     * location is 0.
     */
    var position = 0
    /**
     * Entry mode: 0 connects the device at position on open, 1 shows the failure state at once,
     * and other values do neither.
     */
    var location = 0
    var controlCode: String = ""
    var bluetoothName: String = ""
    var model: String = ""
    var picUrl: String = ""
    /**
     * Cached connect-failure tip; once it is non-empty, showConnectFailure stops requesting it.
     */
    var failContent: String = ""
    var machineTypeId: String = ""
    override fun loadViewLayout(): ActivityBluetoothConnectBinding {
        return ActivityBluetoothConnectBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {
        position = intent.getIntExtra("to_bluetooth_connect_position", 0)
        location = intent.getIntExtra("to_bluetooth_connect_location", 0)
        controlCode = intent.getStringExtra("to_bluetooth_connect_code") ?: ""
        bluetoothName = intent.getStringExtra("to_bluetooth_connect_name") ?: ""
        model = intent.getStringExtra("to_bluetooth_connect_model") ?: ""
        picUrl = intent.getStringExtra("to_bluetooth_connect_pic_url") ?: ""
        machineTypeId = intent.getStringExtra("to_bluetooth_connect_machinetypeid") ?: ""

        // failContent starts empty, so on first entry the tip (tipType 3) is requested here.
        if (failContent.isEmpty()) loadConnectDesc()
        // Runs before the scan-list branch below, so the lookup uses the name from the intent
        // rather than the scanned device's name.
        if (picUrl.isEmpty()) loadDeviceInfo()

        // The code and the listener are set on the shared BluetoothInstructionUtils, so the
        // listener stays in place until onDestroy clears it.
        BluetoothInstructionUtils.controlCode = controlCode
        BluetoothInstructionUtils.onRelationDeviceListener = object : OnResponseListener {
            override fun onFail() {
                showConnectFailure()
            }

            override fun onError(serverModel: ServerModel<*>?) {
                ToastUtils.showShort(serverModel?.message)
                showConnectFailure()
            }

            override fun onSuccess(serverModel: ServerModel<*>?) {
                // On success the response data is a RelationDeviceBean whose id is passed to
                // DeviceInfoActivity as the machine id, with location 0.
                val relationDeviceBean = serverModel?.data as RelationDeviceBean
                startActivity(
                    Intent(this@BluetoothConnectActivity, DeviceInfoActivity::class.java)
                        .putExtra("to_device_info_location", 0)
                        .putExtra("to_device_info_machineid", relationDeviceBean.id)
                )
            }
        }
        // 扫描界面进入
        if (location == 0 && BluetoothScanUtils.bleDeviceList != null
            && BluetoothScanUtils.bleDeviceList.isNotEmpty()
        ) {
            // position is the device's index in the full list, not the row index; e.g. with list
            // [A, unnamed, C], tapping C's row (row 1) arrives here as 2.
            val bleDevice = BluetoothScanUtils.bleDeviceList[position]
            // The scanned device's name replaces the one from the intent for the status text
            // below.
            bluetoothName = bleDevice.name
            BluetoothScanUtils.connectBluetooth(bleDevice)
        }
        binding.tvStatus.setText(bluetoothName)
        // 直接显示连接失败
        if (location == 1) showConnectFailure()
    }

    /**
     * Switches the text and icon to the failure state and shows the tip and the retry button. It
     * fetches the tip only if it has not been loaded yet. Reached from status 5, from location 1
     * and from the relation listener's onFail and onError.
     */
    private fun showConnectFailure() {
        binding.tvOne.setText(getString(R.string.bluetooth_connect_fail))
        Glide.with(this).load(R.drawable.icon_bluetooth_connect_fail)
            .into(binding.ivOne)
        binding.tvFailContent.visibility = View.VISIBLE
        binding.tvAgainConnect.visibility = View.VISIBLE
        if (failContent.isNotEmpty()) return
        loadConnectDesc()
    }


    /**
     * Requests the connect-failure tips for controlCode (clientType 1, tipType 3) and shows the
     * first entry's content; failures, errors, non-list data and an empty list leave the tip
     * unchanged.
     */
    private fun loadConnectDesc() {
        val params = HttpParams().apply {
            put("controlCode", controlCode)
            put("clientType", 1)
            put("tipType", 3)
        }
        Action.get(this, Urls.CONNECT_DESC_LIST,
            object : TypeToken<ServerModel<ArrayList<ConnectDescBean>>>() {}.type,
            params, object : OnResponseListener {
                override fun onFail() {}

                override fun onError(serverModel: ServerModel<*>?) {}

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    val connectDescBeans: ArrayList<ConnectDescBean> =
                        serverModel?.data as? ArrayList<ConnectDescBean> ?: return
                    if (connectDescBeans.isNotEmpty()) {
                        failContent = connectDescBeans.get(0).content
                        binding.tvFailContent.text = failContent
                    }
                }
            }
        )
    }

    override fun initView() {
        // Subscribes to connection status updates; onStatusChanged receives them until onDestroy
        // unsubscribes.
        BluetoothStatusStation.registerObserver(this)
    }

    override fun initListener() {
        binding.llBluetoothConnectBack.setOnClickListener {
            finish()
        }
        binding.tvAgainConnect.setOnClickListener {
            // Retries with the device BluetoothScanUtils recorded as failed, scanning for its MAC
            // address; does nothing if none is recorded.
            BluetoothScanUtils.failBleDevice?.let { failBleDevice ->
                BluetoothScanUtils.scanAndConnectBluetooth(failBleDevice.mac)
            }
        }
    }

    override fun click(view: View) {
    }

    /**
     * Looks up the device picture by Bluetooth name, model name and machine type id. If the
     * server's picUrl is null or empty, it falls back to the local picture GetBlueToothUtiles
     * finds for bluetoothName, then loads the resulting URL into ivOne. Failures, errors and null
     * data leave picUrl unchanged.
     */
    private fun loadDeviceInfo() {
        val params = HttpParams().apply {
            put("bluetoothName", bluetoothName)
            put("name", model)
            put("machineTypeId", machineTypeId)
        }
        Action.get(this, Urls.DEVICE_NAME_GET_DEVICE_INFO,
            object : TypeToken<ServerModel<DeviceNameGetDeviceInfoBean>>() {}.type,
            params, object : OnResponseListener {
                override fun onFail() {}

                override fun onError(serverModel: ServerModel<*>?) {}

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    val deviceNameGetDeviceInfoBean =
                        serverModel?.data as DeviceNameGetDeviceInfoBean?
                    if (deviceNameGetDeviceInfoBean != null) {
                        picUrl = deviceNameGetDeviceInfoBean.picUrl
                        if (deviceNameGetDeviceInfoBean.picUrl.isNullOrEmpty()) {
                            val blueToothDeviceTypeEntity =
                                GetBlueToothUtiles.deviceTypePicUrl(bluetoothName)
                            if (null != blueToothDeviceTypeEntity) {
                                picUrl = blueToothDeviceTypeEntity.picUrl
                            }
                        }
                        Glide.with(this@BluetoothConnectActivity).load(picUrl)
                            .into(binding.ivOne)
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared listener so a later relation result cannot start DeviceInfoActivity
        // from this finished screen.
        BluetoothInstructionUtils.onRelationDeviceListener = null
        BluetoothStatusStation.unregisterObserver(this)
    }

    /**
     * Only 6 (connected) and 5 (failed) are handled; other values are ignored.
     */
    override fun onStatusChanged(status: Int) {
        when (status) {
            // 连接失败
            5 -> {
                showConnectFailure()
            }

            // 连接成功
            6 -> {
                // Success hides the tip and the retry button; the device picture is shown only if
                // picUrl has already been filled, otherwise the icon stays as it is.
                binding.tvOne.setText(getString(R.string.bluetooth_connect_success))
                binding.tvFailContent.visibility = View.GONE
                binding.tvAgainConnect.visibility = View.GONE
                if (picUrl.isNotEmpty()) Glide.with(this@BluetoothConnectActivity).load(picUrl)
                    .into(binding.ivOne)
            }
        }
    }

}
