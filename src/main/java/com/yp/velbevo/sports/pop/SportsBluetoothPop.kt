/*
 * A popup that guides connecting a Bluetooth device through five pages: scan, device list, scan
 * failure, connecting and connection failure. Each page sits in a ViewStub that is inflated on
 * first use and reused afterwards, and switchBinding hides every other inflated page so one page
 * shows at a time. init opens the list when the recorded current device is connected and the scan
 * page otherwise; from there, rescan and retry buttons move between pages. Nothing here calls
 * showScanFail or showConnectFail, so outside code must call them when a scan or connection fails.
 * The two failure pages fetch their help text from the server once and cache it.
 */
package com.yp.velbevo.sports.pop

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.sports.adapter.BleDeviceAdapter
import com.clj.fastble.data.BleDevice
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.bluetooth.bean.ConnectDescBean
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.databinding.LayoutPopSportsBluetoothConnectBinding
import com.yp.velbevo.databinding.LayoutPopSportsBluetoothConnectFailBinding
import com.yp.velbevo.databinding.LayoutPopSportsBluetoothListBinding
import com.yp.velbevo.databinding.LayoutPopSportsBluetoothScanBinding
import com.yp.velbevo.databinding.LayoutPopSportsBluetoothScanFailBinding
import com.yp.velbevo.databinding.PopSportsBluetoothBinding
import com.clj.fastble.BleManager

/**
 * 运动-蓝牙连接弹窗
 */
class SportsBluetoothPop(
    private val activity: Activity,
    private var binding: PopSportsBluetoothBinding,
    private var machinetypeCode:String
) : BasePopupWindow(activity, binding, -1, -1) {
    /**
     * Each page binding is assigned only in its ViewStub's inflate listener, so isInitialized on
     * it tells whether that page exists yet.
     */
    lateinit var scanBinding: LayoutPopSportsBluetoothScanBinding
    lateinit var listBinding: LayoutPopSportsBluetoothListBinding
    lateinit var scanFailBinding: LayoutPopSportsBluetoothScanFailBinding
    lateinit var connectBinding: LayoutPopSportsBluetoothConnectBinding
    lateinit var connectFailBinding: LayoutPopSportsBluetoothConnectFailBinding
    var currentStep = 1//当前页面
    /**
     * Help texts from the server, cached after the first non-empty answer. While one is empty,
     * every showing of its page requests it again.
     */
    var scanFailContent = ""
    var connectFailContent = ""
    /**
     * Created by bindList. It stays null until the list page is first inflated, hence the safe
     * call in showList.
     */
    private var adapter: BleDeviceAdapter? = null

    init {
        // The scan page opens when no current device is recorded or the isConnected check on it
        // fails. Otherwise the device list is shown.
        if (null == BluetoothScanUtils.currentBleDevice || !BleManager.getInstance()
                .isConnected(BluetoothScanUtils.currentBleDevice)
        ) {
            showScan()
        } else {
            showList()
        }
        binding.rlOne.setOnClickListener { dismiss() }
        binding.rlTwo.isClickable = false
    }

    /**
     * 显示扫描
     */
    fun showScan() {
        // The listener is set before inflate() because the ViewStub calls it during inflate(),
        // which binds and shows the page right away. A stub inflates only once, so later calls
        // take the else branch instead.
        binding.stubScan.setOnInflateListener { stub, inflated ->
            scanBinding = LayoutPopSportsBluetoothScanBinding.bind(inflated)
            switchBinding(scanBinding)
        }
        if (!this::scanBinding.isInitialized) {
            binding.stubScan.inflate()
        } else {
            // The scan page's root, toggled here and in switchBinding, is llOne. The other pages
            // use rlOne.
            scanBinding.llOne.visibility = View.VISIBLE
            switchBinding(scanBinding)
        }
        // Runs on every showing of the scan page, rescans included, with the machine type code
        // given to the constructor.
        BluetoothScanUtils.checkBlueToothPremission(activity, deviceType = machinetypeCode)
    }

    /**
     * 扫描失败
     */
    fun showScanFail() {
        binding.stubScanFail.setOnInflateListener { stub, inflated ->
            scanFailBinding = LayoutPopSportsBluetoothScanFailBinding.bind(inflated)
            switchBinding(scanFailBinding)
            // On first show the failure text is bound from the listener, and later from the else
            // branch. Both paths also rebind the page's click listeners.
            bindScanFailView()
        }
        if (!this::scanFailBinding.isInitialized) {
            binding.stubScanFail.inflate()
        } else {
            scanFailBinding.rlOne.visibility = View.VISIBLE
            switchBinding(scanFailBinding)
            bindScanFailView()
        }
    }

    /**
     * 显示列表
     */
    fun showList() {
        binding.stubBluetoothList.setOnInflateListener { stub, inflated ->
            listBinding = LayoutPopSportsBluetoothListBinding.bind(inflated)
            switchBinding(listBinding)
            bindList()
        }
        if (!this::listBinding.isInitialized) {
            binding.stubBluetoothList.inflate()
        } else {
            listBinding.rlOne.visibility = View.VISIBLE
            switchBinding(listBinding)
            // The adapter holds the shared scan list itself, so a redraw picks up devices added
            // since the adapter was built.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 连接设备
     */
    fun connectDevice(bleDevice: BleDevice) {
        binding.stubConnect.setOnInflateListener { stub, inflated ->
            connectBinding = LayoutPopSportsBluetoothConnectBinding.bind(inflated)
            switchBinding(connectBinding)
            // The device name is set in both branches because, on the first connect, the page does
            // not exist until this listener runs.
            connectBinding.tvName.text=bleDevice.name
        }
        if (!this::connectBinding.isInitialized) {
            binding.stubConnect.inflate()
        } else {
            connectBinding.rlOne.visibility = View.VISIBLE
            switchBinding(connectBinding)
            connectBinding.tvName.text=bleDevice.name
        }
        // The connection starts only after the page is shown. Its outcome is not handled here, so
        // a later page must be switched to from outside.
        BluetoothScanUtils.connectBluetooth(bleDevice)
    }

    /**
     *  连接失败
     */
    fun showConnectFail() {
        binding.stubConnectFail.setOnInflateListener { stub, inflated ->
            connectFailBinding = LayoutPopSportsBluetoothConnectFailBinding.bind(inflated)
            switchBinding(connectFailBinding)
            bindConnectFailView()
        }
        if (!this::connectFailBinding.isInitialized) {
            binding.stubConnectFail.inflate()
        } else {
            connectFailBinding.rlOne.visibility = View.VISIBLE
            switchBinding(connectFailBinding)
            bindConnectFailView()
        }
    }

    /**
     * 切换显示页
     */
    fun switchBinding(binding: ViewBinding) {
        // Hides every inflated page other than the one passed, comparing by reference. It never
        // makes the target visible, so the reuse branches set its root to VISIBLE themselves.
        if (this::scanBinding.isInitialized && binding != scanBinding) {
            scanBinding.llOne.visibility = View.GONE
        }
        if (this::listBinding.isInitialized && binding != listBinding) {
            listBinding.rlOne.visibility = View.GONE
        }
        if (this::scanFailBinding.isInitialized && binding != scanFailBinding) {
            scanFailBinding.rlOne.visibility = View.GONE
        }
        if (this::connectBinding.isInitialized && binding != connectBinding) {
            connectBinding.rlOne.visibility = View.GONE
        }
        if (this::connectFailBinding.isInitialized && binding != connectFailBinding) {
            connectFailBinding.rlOne.visibility = View.GONE
        }
    }

    /**
     * 绑定列表页面
     */
    fun bindList() {
        listBinding.rlScanAgain.setOnClickListener { showScan() }
        adapter = BleDeviceAdapter(BluetoothScanUtils.bleDeviceList).apply {
            setOnItemClickListener { adapter, view, position ->
                if (null != BluetoothScanUtils.currentBleDevice) {
                    //先断开已连接的蓝牙
                    BluetoothDataUtils.notifyDestroy()
                }
                // position indexes the same shared list the adapter draws, so it picks the tapped
                // device as long as that list has not changed in between.
                val currentBleDevice = BluetoothScanUtils.bleDeviceList[position]
                connectDevice(currentBleDevice)
            }
        }
        listBinding.rvList.layoutManager = LinearLayoutManager(activity)
        listBinding.rvList.adapter = adapter

    }

    /**
     * 绑定扫描失败页面
     */
    fun bindScanFailView() {
        scanFailBinding.rlScanAgain.setOnClickListener { showScan() }
        // Only a blank cache triggers the request, with clientType 1 and tipType 2. Otherwise the
        // cached text is shown at once.
        if (scanFailContent == null || scanFailContent.length == 0) {
            val params = HttpParams()
            params.put("clientType", 1)
            params.put("tipType", 2)
            Action.get(activity, Urls.CONNECT_DESC_LIST, object :
                TypeToken<ServerModel<ArrayList<ConnectDescBean>>>() {}.type, params, object :
                OnResponseListener {
                // Errors and failures are ignored: the text view keeps what it had and the cache
                // stays empty, so the next showing retries.
                override fun onError(serverModel: ServerModel<*>?) {}
                override fun onSuccess(serverModel: ServerModel<*>?) {
                    // Only the first entry's content is used. A null or empty list leaves the page
                    // unchanged.
                    val list = serverModel?.data as ArrayList<ConnectDescBean>?
                    if (list != null && !list.isEmpty()) {
                        scanFailContent = list[0].content
                        scanFailBinding.tvScanFailContent.setText(scanFailContent)
                    }
                }

                override fun onFail() {}
            })
        } else {
            scanFailBinding.tvScanFailContent.setText(scanFailContent)
        }
    }

    /**
     * 绑定连接失败页面
     */
    fun bindConnectFailView() {
        // Retry reuses BluetoothScanUtils.failBleDevice. When that is null, the tap does nothing.
        connectFailBinding.rlConnectAgain.setOnClickListener {
            val failBleDevice = BluetoothScanUtils.failBleDevice
            if (failBleDevice != null) {
                connectDevice(failBleDevice)
            }
        }
        connectFailBinding.rlScanAgain.setOnClickListener{showScan()}
        // With no failed device the name is set to null, which a TextView shows as empty text.
        connectFailBinding.tvName.text=BluetoothScanUtils.failBleDevice?.name
        // Same request and caching as bindScanFailView, but with tipType 3 and stored in
        // connectFailContent.
        if (connectFailContent == null || connectFailContent.length == 0) {
            val params = HttpParams()
            params.put("clientType", 1)
            params.put("tipType", 3)
            Action.get(activity, Urls.CONNECT_DESC_LIST, object :
                TypeToken<ServerModel<ArrayList<ConnectDescBean>>>() {}.type, params, object :
                OnResponseListener {
                override fun onError(serverModel: ServerModel<*>?) {}
                override fun onSuccess(serverModel: ServerModel<*>?) {
                    val list = serverModel?.data as ArrayList<ConnectDescBean>?
                    if (list != null && !list.isEmpty()) {
                        connectFailContent = list[0].content
                        connectFailBinding.tvContentFailContent.setText(connectFailContent)
                    }
                }

                override fun onFail() {}
            })
        } else {
            connectFailBinding.tvContentFailContent.setText(connectFailContent)
        }
    }

}
