/*
 * Shows one bound machine. It loads the machine's record from the server, turns it into
 * RecyclerView rows, and offers settings, network setup, firmware update, a screen-duration picker
 * and unbinding. initLocalData registers for EventBus and Wi-Fi observer callbacks, then calls
 * fetchDeviceInfo. Its success runs renderDeviceInfo, which rebuilds dataList and queues Bluetooth
 * reads of the device's versions. A hardware version arriving in onHardwareVersion triggers
 * fetchBluetoothSoftwareVersion. For Wi-Fi machines that call inserts a network row at index 1 and
 * a firmware row at the end, which onWifiUpdate and onSoftwareVersion then patch by position.
 * returnLocation, set from a sticky event, decides which screen leaving this page opens.
 */
package com.yp.velbevo.bluetooth.activity

import app.bluetooth.adapter.DeviceInfoAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.SuperKotlin.pictureviewer.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.MainActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.bean.BlueSoftwareVersionBean
import com.yp.velbevo.bluetooth.bean.BluetoothReturnBean
import com.yp.velbevo.bluetooth.bean.DeviceInfoBean
import com.yp.velbevo.bluetooth.bean.DeviceInfoListBean
import com.yp.velbevo.bluetooth.bean.InstructionBean
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.BluetoothWifiUpdateUtils
import com.yp.velbevo.bluetooth.utils.ExtendScreenTimeUtil
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.ActivityDeviceInfoBinding
import com.yp.velbevo.databinding.PopExtendScreenTimeBinding
import com.yp.velbevo.fly.activity.BeldaVoControlActivity
import com.yp.velbevo.sports.activity.RemoteControlActivity
import com.yp.velbevo.unity.activity.SceneDetailActivity
import com.clj.fastble.BleManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import observer.WifiUpdateObserver
import org.greenrobot.eventbus.ThreadMode
import app.popup.ScreenTimePopup

class DeviceInfoActivity : BaseViewBindingActivity<ActivityDeviceInfoBinding>(), WifiUpdateObserver {

    /**
     * Holds an empty bean until fetchDeviceInfo succeeds. fetchBluetoothSoftwareVersion reads
     * machineName from it and unbindDevice reads macAddr, so both rely on that request having
     * completed.
     */
    var deviceInfo: DeviceInfoBean = DeviceInfoBean()
    /**
     * Comes from the "to_device_info_machineid" extra, or is empty when that extra is missing. It
     * is sent as "id" in both the info request and the unbind request.
     */
    private var machineId = ""
    /**
     * Comes from the "to_device_info_location" intent extra. Only the value 0 starts an unlock in
     * initLocalData.
     */
    private var location = 0
    /**
     * Chooses the target screen in openHomePage. It stays 0, which means MainActivity, until a
     * BluetoothReturnBean event replaces it.
     */
    private var returnLocation = 0
    /**
     * The order of rows matters: onWifiUpdate expects the network row at index 1, and
     * onSoftwareVersion expects the firmware row to be last.
     */
    val dataList = ArrayList<DeviceInfoListBean>()
    private var adapter: DeviceInfoAdapter? = null
    /**
     * Holds the server's latest firmware record, or null until fetchBluetoothSoftwareVersion
     * succeeds. While it is null, taps on the network and firmware rows do nothing.
     */
    var bluetoothSoftwareVersion: BlueSoftwareVersionBean? = null
    /**
     * Only onWifiUpdate changes this flag. It decides whether a firmware tap goes to network setup
     * or to the update screen.
     */
    private var isOnline = false
    /**
     * Starts from the key-value cache in readDeviceVersions and is overwritten when the device
     * reports its version through onSoftwareVersion.
     */
    var currentSoftwareVersion: String = ""
    /**
     * Sent as "mcuName" in the firmware lookup, so the lookup can only match once this has been
     * filled.
     */
    private var hardwareVersion: String = ""

    /**
     * Must be registered during construction, as the Activity Result API requires. It is passed to
     * the unlock call, and its result is routed to handleScanResult.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleScanResult(this, result)
    }

    override fun loadViewLayout() : ActivityDeviceInfoBinding {
        return ActivityDeviceInfoBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Updates the firmware row in place. For example, if the device reports "1.2" and the server
     * has "1.3", the row shows "1.2" with an exclamation mark. If the firmware row is not last
     * yet, nothing changes apart from the stored version.
     */
    override fun onSoftwareVersion(versionName: String) {
        super.onSoftwareVersion(versionName)
        currentSoftwareVersion = versionName
        val item = dataList.getOrNull(
            dataList.size - 1
        )
        // The dataType check keeps a different last row from being overwritten, such as the
        // settings row before the firmware row has been appended.
        if (item != null && item.dataType == 7){
            item.value = currentSoftwareVersion
            item.isShowExclamation = currentSoftwareVersion != bluetoothSoftwareVersion?.fmwVersion
            adapter?.notifyItemChanged(dataList.size - 1)
        }
    }

    override fun onHardwareVersion(versionName: String) {
        super.onHardwareVersion(versionName)
        // Must be stored before the lookup below, because the lookup sends it as "mcuName".
        hardwareVersion = versionName
        // Each reported hardware version starts a new server lookup keyed on that version.
        fetchBluetoothSoftwareVersion()
    }

    override fun onWifiUpdate(dateStr: String) {
        super.onWifiUpdate(dateStr)
        // Matches by substring. For example, "state:online" sets isOnline to true. A string
        // containing neither word keeps the previous state, but the row below is still refreshed.
        if (dateStr.contains("online")) {
            isOnline = true
        } else if (dateStr.contains("offline")) {
            isOnline = false
        }
        // Index 1 holds the network row only for Wi-Fi machines. For other machines index 1 holds
        // the machine name row or another row, and the type check skips it.
        val item = dataList.getOrNull(1)
        if (item != null && item.dataType == 6){
            item.value = if (isOnline) {
                getString(R.string.online)
            } else {
                getString(R.string.offline)
            }
            item.alreadyConnect = isOnline
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        binding.llDeviceInfoBack.setOnClickListener {
            openHomePage()
        }

        binding.tvUnbind.setOnClickListener {
            showUnbindDialog()
        }
    }

    override fun initLocalData() {
        EventBus.getDefault().register(this)
        BluetoothWifiUpdateUtils.registerObserver(this)
        location = getIntent().getIntExtra("to_device_info_location", 0)
        val name = getIntent().getStringExtra("to_device_info_machineid")
        // A missing extra leaves an empty id, and the info request is still sent with it.
        machineId = name ?: ""
        // Only entry location 0 starts an unlock before the info request.
        if (location == 0) {
            BluetoothInstructionUtils.unlock(scanLauncher = launcher, activity = this)
        }
        fetchDeviceInfo()
    }

    override fun click(view: View) {

    }

    override fun initView() {

    }

    /**
     * Loads the machine record by machineId. Failures and server errors are ignored, so the page
     * keeps its previous contents.
     */
    fun fetchDeviceInfo() {
        val httpParams = HttpParams()
        httpParams.put("id", machineId)
        Action.get(
            this,
            Urls.DEVICE_INFO,
            DeviceInfoTypeToken().type,
            httpParams,
            object : OnResponseListener {
                override fun onFail() {
                }

                override fun onError(serverModel: ServerModel<*>?) {
                }

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    // The safe cast drops null data or data of another type, leaving deviceInfo
                    // and the list unchanged.
                    val data = serverModel?.data as? DeviceInfoBean
                    if (data != null) {
                        deviceInfo = data
                        renderDeviceInfo(deviceInfo)
                    }
                }
            }
        )
    }

    /**
     * Fills the header and rebuilds every row from the bean, then installs a fresh adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun renderDeviceInfo(deviceInfoBean: DeviceInfoBean) {
        Glide.with(this).load(deviceInfoBean.picUrl)
            .into(binding.ivDevice)
        binding.tvDeviceName.text = deviceInfoBean.goodsName
        binding.tvSportsTime.text =
            getString(R.string.total_completed_time, deviceInfoBean.sportDuration)

        // Clearing first makes a second call rebuild the list rather than append to it. It also
        // drops the network and firmware rows, which return only when
        // fetchBluetoothSoftwareVersion runs again.
        dataList.clear()
        // The last argument is the row's dataType. The click listener below reacts only to 6, 7
        // and 8, and the other numbers simply identify rows.
        addItem(
            getString(R.string.bluetooth_id),
            deviceInfoBean.bluetooth,
            deviceInfoBean.machineTypeCode,
            0,
            dataList,
            1
        )
        // The machine name row is skipped when the name is null or empty. In that case the
        // distance row moves up to index 1.
        if (!deviceInfoBean.machineName.isNullOrEmpty()){
            addItem(
                getString(R.string.machine_name),
                deviceInfoBean.machineName,
                deviceInfoBean.machineTypeCode,
                0,
                dataList,
                2
            )
        }
        // Only machines with isWire == 1 get the screen-duration row. Its value comes from a JSON
        // map, stored under an account-scoped key, that maps a bluetooth id to a duration.
        if (deviceInfoBean.isWire == 1) {
            val s = saveKv.decodeString(User.accountScopedKey("self_electricity_list"))
            val dataMap: HashMap<String?, Int?>? = GsonUtils.fromJson(
                s ?: "",
                HashMapSelfTypeToken().type
            )
            val value: Int
            // For example, if the stored map is {"AB":3} and bluetooth is "AB", the row shows "3".
            // If the id is absent, 1 is shown and saved so that the next read finds it.
            if (dataMap != null && dataMap.isNotEmpty() && dataMap.containsKey(deviceInfoBean.bluetooth)) {
                // 安全地获取值并转换为 Int
                value = (dataMap[deviceInfoBean.bluetooth] ?: 1) as Int
            } else {
                // 默认值为 1
                value = 1
                ExtendScreenTimeUtil.saveData(value, deviceInfoBean.bluetooth, User.accountScopedKey("self_electricity_list"))
            }
            addItem(
                getString(R.string.devices_self_electricity_screen_duration),
                value.toString(),
                deviceInfoBean.machineTypeCode,
                1,
                dataList,
                3
            )
        }
        // "pow" machines show effort with a Kg suffix and every other type shows distance in Km.
        // For example, a sportDistance of 2.5 becomes "2.5(Km)".
        addItem(
            if (deviceInfoBean.machineTypeCode == "pow") getString(R.string.exercise_effort) else getString(
                R.string.movement_distance
            ),
            if (deviceInfoBean.machineTypeCode == "pow") deviceInfoBean.sportDistance.toString() + "(Kg)" else deviceInfoBean.sportDistance.toString() + "(Km)",
            deviceInfoBean.machineTypeCode,
            0,
            dataList,
            4
        )
        addItem(
            getString(R.string.calories_burned),
            deviceInfoBean.sportCalorie.toString() + "(Kcal)",
            deviceInfoBean.machineTypeCode,
            0,
            dataList,
            5
        )
        // Only these five type codes get a settings row (dataType 8), and any other code gets no
        // settings row.
        if (!deviceInfoBean.machineTypeCode.isNullOrEmpty())
            when (deviceInfoBean.machineTypeCode) {
                "run" -> {
                    addItem(
                        getString(R.string.treadmill_settings),
                        "",
                        deviceInfoBean.machineTypeCode,
                        3,
                        dataList,
                        8
                    )
                }

                "row" -> {
                    addItem(
                        getString(R.string.rowing_machine_settings),
                        "",
                        deviceInfoBean.machineTypeCode,
                        3,
                        dataList,
                        8
                    )
                }

                "spin" -> {
                    addItem(
                        getString(R.string.spin_bike_settings),
                        "",
                        deviceInfoBean.machineTypeCode,
                        3,
                        dataList,
                        8
                    )
                }

                "ell" -> {
                    addItem(
                        getString(R.string.elliptical_machine_settings),
                        "",
                        deviceInfoBean.machineTypeCode,
                        3,
                        dataList,
                        8
                    )
                }

                "climb" -> {
                    addItem(
                        getString(R.string.step_machine_settings),
                        "",
                        deviceInfoBean.machineTypeCode,
                        3,
                        dataList,
                        8
                    )
                }
            }

        // A new adapter is built on each render, so its listeners capture this deviceInfoBean.
        val deviceInfoAdapter = DeviceInfoAdapter(dataList)
        deviceInfoAdapter.setOnItemClickListener({ adapter, view, position ->
            val item = dataList.getOrNull(position)
            if (item != null) {
                when (item.dataType) {
                    // The network row opens network setup only while offline and after the
                    // firmware record has loaded. While online, a tap does nothing.
                    6 -> {
                        if (!isOnline) {
                            if (this.bluetoothSoftwareVersion != null) {
                                val intent = Intent(this, ConfigureNetworkActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }

                    // When offline, the firmware row sends the user to network setup carrying the
                    // target version and file URL. When online, it opens the update screen only if
                    // the versions differ, and otherwise the tap is ignored.
                    7 -> {
                        val bluetoothSoftwareVersion = this.bluetoothSoftwareVersion
                        if (bluetoothSoftwareVersion != null) {
                            if (!isOnline) {
                                val intent = Intent(this, ConfigureNetworkActivity::class.java)
                                intent.putExtra(
                                    "EXTRA_1",
                                    bluetoothSoftwareVersion.fmwVersion
                                )
                                intent.putExtra(
                                    "EXTRA_2",
                                    bluetoothSoftwareVersion.fileUrl
                                )
                                startActivity(intent)
                            } else {
                                if (currentSoftwareVersion != bluetoothSoftwareVersion.fmwVersion) {
                                    val intent =
                                        Intent(this, FirmwareUpdateActivity::class.java)
                                    intent.putExtra(
                                        "EXTRA_1",
                                        bluetoothSoftwareVersion.fmwVersion
                                    )
                                    intent.putExtra(
                                        "EXTRA_2",
                                        bluetoothSoftwareVersion.fileUrl
                                    )
                                    startActivity(intent)
                                }

                            }
                        }
                    }

                    // The settings row opens the machine's guideUrl, passing the row's name along.
                    8 -> {
                        deviceInfoBean?.let {
                            GetBlueToothUtiles.openWebView(
                                it.guideUrl,
                                item.name,
                                this
                            ) //跳转到web页面
                        }
                    }
                }
            }
        })

        // A child click opens the duration picker. The row's value must be an integer string,
        // because it is parsed with toInt and used as the selected position.
        deviceInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = dataList[position]
            val popBinding = PopExtendScreenTimeBinding.inflate(LayoutInflater.from(this))
            val popupWindow = ScreenTimePopup(this, popBinding)
            // 设置默认选中
            popupWindow.adapter!!.setSelectedPosition(item.value.toInt())
            // The picked option value is saved under the same account-scoped key that
            // renderDeviceInfo reads. It is also used as the new selected position, which matches
            // how the picker was preselected.
            popupWindow.adapter!!.setOnItemClickListener { _, _, optionPosition ->

                ExtendScreenTimeUtil.saveData(
                    popupWindow.options[optionPosition],
                    deviceInfoBean.bluetooth,
                    User.accountScopedKey("self_electricity_list")
                )
                popupWindow.dismiss()
                popupWindow.adapter!!.setSelectedPosition(popupWindow.options[optionPosition])
                // Changes only the row text and that single item, so the rest of the list is not
                // redrawn.
                dataList[position].value = popupWindow.options[optionPosition].toString()
                adapter.notifyItemChanged(position)
            }
            // Anchors the picker under the tapped child view, offset 5 pixels down.
            popupWindow.showAsDropDown(view, 0, 5)
        }
        // Kept in a field so that the version and Wi-Fi callbacks, which arrive later, can notify
        // the list.
        adapter = deviceInfoAdapter


        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // The version reads are queued after the list exists, so the callbacks have rows to patch.
        readDeviceVersions() //读取设备"180a"里面的软件版本,硬件版本
    }

    /**
     * Needs deviceInfo.machineName from fetchDeviceInfo and hardwareVersion from
     * onHardwareVersion. Failures and errors are ignored and leave bluetoothSoftwareVersion as it
     * was.
     */
    fun fetchBluetoothSoftwareVersion() {
        val httpParams = HttpParams()
        httpParams.put("machineName", deviceInfo.machineName)
        httpParams.put("mcuName", hardwareVersion)
        Action.get(
            this,
            Urls.SOFTWARE_VERSION,
            BluetoothSoftwareVersionTypeToken().type,
            httpParams,
            object : OnResponseListener {
                override fun onFail() {
                }

                override fun onError(serverModel: ServerModel<*>?) {

                }

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    // A failed cast stores null, so the network and firmware rows stay inactive.
                    this@DeviceInfoActivity.bluetoothSoftwareVersion = serverModel?.data as? BlueSoftwareVersionBean
                    val bluetoothSoftwareVersion = this@DeviceInfoActivity.bluetoothSoftwareVersion
                    bluetoothSoftwareVersion?.let {
                        // Only machines with isWifi == 1 get the notification subscription and the
                        // two extra rows. The network row starts as "offline" until onWifiUpdate
                        // reports otherwise.
                        if (it.isWifi == 1) {
                            // 订阅 wifi 机器与蓝牙设备通信（读）
                            BluetoothWifiUpdateUtils.subscriptionNotify()
                            // Inserted at index 1, where onWifiUpdate looks for it.
                            addItem(
                                getString(R.string.configure_network),
                                getString(R.string.offline),
                                deviceInfo.machineTypeCode,
                                2,
                                dataList,
                                6,
                                1
                            )
                            // Appended with position -1 so it ends up last, where
                            // onSoftwareVersion looks for it.
                            addItem(
                                getString(R.string.firmware_update),
                                currentSoftwareVersion,
                                deviceInfo.machineTypeCode,
                                2,
                                dataList,
                                7,
                                -1,
                                currentSoftwareVersion != it.fmwVersion
                            )
                            // Uses a full refresh because rows changed at two separate positions.
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds one row, or does nothing when name is empty. A position of -1 appends the row. Any
     * other position inserts it and shifts later rows: inserting at 1 moves the machine name row
     * from 1 to 2. ArrayList.add throws if the index is beyond the list size.
     */
    fun addItem(
        name: String,
        value: String,
        machineTypeCode: String,
        type: Int,
        dataList: ArrayList<DeviceInfoListBean>,
        dataType: Int,
        position: Int = -1,
        isShowExclamation: Boolean = false,
        alreadyConnect: Boolean = false
    ) {
        if (name.length == 0) return
        val item = DeviceInfoListBean()
        item.name = name
        item.value = value
        item.machineTypeCode = machineTypeCode
        item.type = type
        item.isShowExclamation = isShowExclamation
        item.alreadyConnect = alreadyConnect
        item.dataType = dataType
        if (position == -1) {
            dataList.add(item)
        } else {
            dataList.add(position, item)
        }
    }

    /**
     * Sends {"id": machineId} as JSON. Every outcome hides the loading indicator shown at the
     * start.
     */
    fun unbindDevice() {
        showLoading()
        val map = HashMap<String?, String?>()
        map.put("id", machineId)
        val mapToJson = GsonUtils.toJson(map)
        Action.post(
            this,
            Urls.DEVICE_UNBIND,
            UnbindTypeToken().type,
            mapToJson,
            object : OnResponseListener {
                // A transport failure only hides the indicator and shows no message.
                override fun onFail() {
                    hideLoading()
                }

                override fun onError(
                    serverModel: ServerModel<*>?
                ) {
                    hideLoading()
                    ToastUtils.showShort(serverModel?.message)
                }

                override fun onSuccess(
                    serverModel: ServerModel<*>?
                ) {
                    hideLoading()
                    ToastUtils.showShort(serverModel?.message)
                    // The BLE link is dropped only when the unbound machine is the currently
                    // connected device. A connection to any other device is kept.
                    if (deviceInfo.macAddr == BluetoothScanUtils.currentBleDevice?.mac) {
                        BleManager.getInstance().disconnect(BluetoothScanUtils.currentBleDevice)
                        BluetoothScanUtils.clearBluetoothScanData()
                    }
                    // The stored unlock code for this MAC address is removed whether or not the
                    // device was connected.
                    BluetoothInstructionUtils.removeUnlockCode(deviceInfo.macAddr)
                    openHomePage()
                }
            }
        )
    }

    /**
     * 展示取消绑定弹窗
     */
    private fun showUnbindDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_connect_bluetooth, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)!!
        val tvContent: TextView = dialogView.findViewById<TextView>(R.id.tv_content)!!
        val cancelButton: TextView = dialogView.findViewById<TextView>(R.id.tv_cancel)!!
        val yesButton: TextView = dialogView.findViewById<TextView>(R.id.tv_confirm)!!
        tvTitle.text = resources.getString(R.string.unbind_machine_title)
        tvContent.visibility = View.GONE
        yesButton.text = resources.getString(R.string.tips_yes)
        cancelButton.text = resources.getString(R.string.tips_no)

        builder.setView(dialogView)
        val dialog = builder.create()
        // Because the dialog cannot be cancelled, only its two buttons close it.
        dialog.setCancelable(false)

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        // unbindDevice runs asynchronously, so the dialog closes immediately while the request's
        // loading indicator takes over.
        yesButton.setOnClickListener {
            unbindDevice()
            dialog.dismiss()
        }

        dialog.getWindow()!!.setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8);
        dialog.show()
    }

    /**
     * Because the event is sticky, one posted before initLocalData registers is still delivered at
     * registration. Removing it stops later registrants from receiving the same location.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun returnLisener(bean: BluetoothReturnBean) {
        returnLocation = bean.loction

        EventBus.getDefault().removeStickyEvent(bean)
    }

    /**
     * Maps returnLocation to a screen: 0 opens MainActivity, 1 opens SceneDetailActivity, 3 opens
     * BeldaVoControlActivity, and any other value, including 2, opens RemoteControlActivity.
     */
    fun openHomePage() {
        val intent: Intent?
        when (returnLocation) {
            0 -> {
                intent = Intent(this, MainActivity::class.java)
            }

            1 -> {
                intent = Intent(this, SceneDetailActivity::class.java)
            }

            3 -> {
                intent = Intent(this, BeldaVoControlActivity::class.java)
            }

            else -> {
                intent = Intent(this, RemoteControlActivity::class.java)
            }
        }
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are finished.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Does not call super, so back always goes through openHomePage rather than just finishing
     * this page.
     */
    override fun onBackPressed() {
        openHomePage()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Matches the registrations made in initLocalData.
        EventBus.getDefault().unregister(this)

        BluetoothWifiUpdateUtils.unregisterObserver(this)
    }

    /**
     * 读取设备的一些版本号
     */
    fun readDeviceVersions() {
        // Runs only while the current BLE device is connected. Otherwise neither the cached
        // versions nor the reads are loaded.
        if (BluetoothScanUtils.currentBleDevice != null &&
            BleManager.getInstance().isConnected(BluetoothScanUtils.currentBleDevice)
        ) {
            // The cached values are keyed by device name plus "_soft" or "_hard" and are shown
            // until fresh values arrive.
            currentSoftwareVersion = kv.decodeString(BluetoothScanUtils.currentBleDevice?.name + "_soft") ?: ""
            hardwareVersion = kv.decodeString(BluetoothScanUtils.currentBleDevice?.name + "_hard") ?: ""

            // Reads from the standard Device Information service (180a): characteristic 2a28 is
            // the Software Revision String and 2a27 is the Hardware Revision String.
            BluetoothInstructionUtils.addInstruction(
                InstructionBean(
                    serviceUUID = "0000180a-0000-1000-8000-00805f9b34fb",
                    characteristicUUID = "00002a28-0000-1000-8000-00805f9b34fb",
                    location = 504
                )
            )

            BluetoothInstructionUtils.addInstruction(
                InstructionBean(
                    serviceUUID = "0000180a-0000-1000-8000-00805f9b34fb",
                    characteristicUUID = "00002a27-0000-1000-8000-00805f9b34fb",
                    location = 505
                )
            )
        }
    }

    companion object {
        /**
         * Lives in the companion, so the launcher callback passes the activity in explicitly.
         */
        fun handleScanResult(
            activity: DeviceInfoActivity,
            result: ActivityResult
        ) {
            // Only result code 1004 is handled, and every other result is ignored.
            if (result.resultCode == 1004) {
                // 在这里处理返回的数据
                val scanResult = result.data?.getStringExtra("scan_to_result") ?: ""
                if (scanResult.isNotEmpty() && scanResult.isNotEmpty()) {
                    // Each scanned character is prefixed with "0" after a "0100" header. For
                    // example, "12" becomes "01000102".
                    var unlockCode = "0100"
                    for (ch in scanResult) {
                        unlockCode += "0$ch"
                    }
                    BluetoothInstructionUtils.unlock(unlockCode)
                } else {
                    // An empty or missing scan result produces a failure toast and no unlock
                    // attempt.
                    ToastUtils.showShort(activity.getString(R.string.bluetooth_unlock_failed))
                }
            }
        }
    }
}
