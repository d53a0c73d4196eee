/*
 * Scans for Bluetooth devices of one machine type and lists the named ones so the user can pick
 * one to connect. initLocalData resolves the machine type id to a CourseDeviceListBean, requests
 * the scan-failure tip (tipType 2), sets up the list and passes the bean's code to
 * BluetoothScanUtils.checkBlueToothPremission. Scan progress arrives through
 * BluetoothStatusStation as status 1 (scanning), 2 (done) or 3 (failed). Status 2 rebuilds the
 * list from BluetoothScanUtils.bleDeviceList. A tapped row opens BluetoothConnectActivity with
 * that device's index in bleDeviceList.
 */
package com.yp.velbevo.bluetooth.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.clj.fastble.data.BleDevice
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.Class.bean.CourseDeviceListBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.bean.BlueToothNameBean
import com.yp.velbevo.bluetooth.bean.ConnectDescBean
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.BluetoothStatusStation
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.ActivityBluetoothScanBinding
import app.bluetooth.adapter.BlueToothNameAdapter
import observer.BluetoothStatusObserver

/**
 * 蓝牙扫描界面
 */
class BluetoothScanActivity : BaseViewBindingActivity<ActivityBluetoothScanBinding>(),
    BluetoothStatusObserver {
    var adapter: BlueToothNameAdapter? = null
    /**
     * Row data for the adapter; on each status 2 it is cleared and refilled rather than replaced,
     * then the adapter is notified.
     */
    val bluetoothNames: ArrayList<BlueToothNameBean> = arrayListOf()
    /**
     * The bleDeviceList index of each row in bluetoothNames.
     */
    private val deviceIndexes: ArrayList<Int> = arrayListOf()
    var controlCode: String = ""
    var machineTypeId: String = ""
    /**
     * Resolved from machineTypeId; when it is null, neither the first request nor the retry button
     * starts anything.
     */
    var courseDevice: CourseDeviceListBean? = null

    override fun loadViewLayout(): ActivityBluetoothScanBinding {
        return ActivityBluetoothScanBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {
        controlCode = intent.getStringExtra("to_bluetooth_scan_code") ?: ""
        machineTypeId = intent.getStringExtra("to_bluetooth_scan_machinetypeid") ?: ""
        courseDevice = GetBlueToothUtiles.machineTypeIdGetBean(machineTypeId)
        loadConnectDesc(controlCode)
        setupRecyclerView()
        requestBluetoothPermission()
    }

    override fun click(view: View) {
    }


    override fun initView() {
        BluetoothStatusStation.registerObserver(this)
    }

    override fun initListener() {
        //返回
        binding.llBluetoothScanBack.setOnClickListener {
            finish()
        }

        // Retry goes through the same permission check and scan entry point as the first attempt.
        binding.tvAgainScan.setOnClickListener {
            courseDevice?.let { bluetoothBean ->
                BluetoothScanUtils.checkBlueToothPremission(
                    this,
                    deviceType = bluetoothBean.code
                )
            }
        }
    }

    override fun onStatusChanged(status: Int) {
        when (status) {
            // 扫描中
            1 -> {
                binding.loadingView.show()
                binding.ivOne.background = getDrawable(R.drawable.ic_bluetooth_phone)
            }

            // 扫描成功
            2 -> {
                binding.loadingView.hide()
                binding.rv.visibility = View.VISIBLE
                binding.tvFailContent.visibility = View.GONE
                binding.tvStatus.setText(getString(R.string.bluetooth_current_success))
                // Both lists are rebuilt together so that row i in bluetoothNames matches
                // deviceIndexes[i].
                bluetoothNames.clear()
                deviceIndexes.clear()
                // Devices with a null name get no row; e.g. bleDeviceList [A, unnamed, C] gives
                // rows [A, C] and indexes [0, 2].
                for ((index: Int, bleDevice: BleDevice) in BluetoothScanUtils.bleDeviceList.withIndex()) {
                    if (bleDevice.name != null) deviceIndexes.add(index)
                    if (bleDevice.name != null) bluetoothNames.add(
                        BlueToothNameBean(
                            bleDevice.name,
                            false
                        )
                    )
                }
                adapter?.notifyDataSetChanged()
            }

            // 扫描失败
            3 -> {
                binding.loadingView.hide()
                binding.rv.visibility = View.GONE
                binding.tvFailContent.visibility = View.VISIBLE
                binding.tvStatus.setText(getString(R.string.bluetooth_scan_fail))
                binding.ivOne.background = getDrawable(R.drawable.ic_bluetooth_scan_fail)
            }
        }
    }

    /**
     * Requests the tips for code with clientType 1 and tipType 2 and puts the first entry's
     * content into tvFailContent, which status 3 reveals; failures, errors, non-list data and an
     * empty list leave the text unchanged.
     */
    fun loadConnectDesc(code: String) {
        val params = HttpParams().apply {
            put("controlCode", code)
            put("clientType", 1)
            put("tipType", 2)
        }
        Action.get(this, Urls.CONNECT_DESC_LIST,
            object : TypeToken<ServerModel<ArrayList<ConnectDescBean>>>() {}.type,
            params, object : OnResponseListener {
                override fun onFail() {}

                override fun onError(serverModel: ServerModel<*>?) {}

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    val connectDescBeans: ArrayList<ConnectDescBean> =
                        serverModel?.data as? ArrayList<ConnectDescBean> ?: return
                    if (connectDescBeans.isNotEmpty()) binding.tvFailContent.text =
                        connectDescBeans.get(0).content
                }
            }
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops status updates once the screen is gone.
        BluetoothStatusStation.unregisterObserver(this)
    }

    private fun setupRecyclerView() {
        adapter = BlueToothNameAdapter(bluetoothNames)
        // The connect screen reads bleDeviceList at the row's device index because location is 0.
        adapter?.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, BluetoothConnectActivity::class.java).apply {
                putExtra("to_bluetooth_connect_position", deviceIndexes[position])
                putExtra("to_bluetooth_connect_location", 0)
                putExtra("to_bluetooth_connect_code", controlCode)
                // The name is sent as well, though with location 0 the connect screen replaces it
                // with the scanned device's own name.
                putExtra("to_bluetooth_connect_name", bluetoothNames[position].name)
                putExtra("to_bluetooth_connect_machinetypeid", machineTypeId)
            })
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }

    /**
     * Does nothing when courseDevice could not be resolved from machineTypeId.
     */
    private fun requestBluetoothPermission() {
        courseDevice?.let { bluetoothBean ->
            BluetoothScanUtils.checkBlueToothPremission(this, deviceType = bluetoothBean.code)
        }
    }
}
