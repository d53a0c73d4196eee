/*
 * Hosts the four main tabs and a side panel listing the user's Bluetooth devices. Tabs come from
 * the server navigation list or a built-in default of four. A tap on a tab selects its bean and
 * calls switchFragment, which creates each fragment once and then toggles it with hide/show.
 * Device rows and the home fragment's connection header share deviceIndex and connectStatus;
 * requestMyDevices, onStatusChanged and row clicks update these before refreshDeviceStatus redraws
 * both. Each resume may check for an app update, read the clipboard for a share link and reload
 * the device list, while EventBus events switch tabs, log out or close the screen.
 */
package com.yp.velbevo.base

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.yp.lib_common.R
import com.yp.lib_common.bean.LoginExpiredBean
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.lib_common.utils.LongLightUtils
import com.yp.velbevo.Class.ClassFragment
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.Class.bean.CourseDeviceListBean
import com.yp.velbevo.bean.ShareLinkJumpTeamBean
import com.yp.velbevo.bluetooth.activity.BluetoothScanActivity
import com.yp.velbevo.bluetooth.activity.ConnectDescActivity
import com.yp.velbevo.bluetooth.activity.DeviceInfoActivity
import com.yp.velbevo.bluetooth.activity.DeviceTypeActivity
import com.yp.velbevo.bluetooth.utils.ActivityStatusUtils
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.BluetoothStatusStation
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.community.fragment.CommunityFragment
import com.yp.velbevo.contest.activity.ContestListActivity
import com.yp.velbevo.contest.activity.ContestTeamDetailActivity
import com.yp.velbevo.contest.activity.SignUpDetailActivity
import com.yp.velbevo.databinding.ActivityMainBinding
import com.yp.velbevo.home.HomeFragment
import com.yp.velbevo.home.activity.GoodsDetailAtivity
import com.yp.velbevo.home.activity.HomeCourseModuleDetailActivity
import com.yp.velbevo.home.activity.NewUserDeviceSelectActivity
import com.yp.velbevo.home.activity.PointsMallActivity
import com.yp.velbevo.home.bean.HomeContentNavigationBean
import com.yp.velbevo.login.activity.LoginActivity
import com.yp.velbevo.login.bean.ADDataBean
import com.yp.velbevo.login.bean.JumpOneFragment
import com.yp.velbevo.login.bean.MainFinishBean
import com.yp.velbevo.login.bean.VersionUpdateBean
import com.yp.velbevo.my.bean.MyDeviceBean
import com.yp.velbevo.my.fragment.MyFragment
import com.yp.velbevo.sports.activity.PlanListActivity
import com.yp.velbevo.unity.activity.SceneListActivity
import com.yp.velbevo.utils.APPInitUtils

import com.clj.fastble.BleManager

import org.greenrobot.eventbus.ThreadMode

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import app.home.adapter.BottomNavAdapter
import app.home.adapter.MyDeviceAdapter

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

import com.xuexiang.xupdate.XUpdate

import observer.BluetoothStatusObserver

class MainActivity : BaseViewBindingActivity<ActivityMainBinding>(), BluetoothStatusObserver {


    /**
     * Index into deviceList of the row treated as current; every read checks it against
     * deviceList.size because requestMyDevices replaces the list contents.
     */
    private var deviceIndex = 0 //当前默认显示的设备的位置

    /**
     * Written by onStatusChanged, requestMyDevices and setConnectStatus2. It is copied onto the
     * current row by refreshDeviceStatus and by the device listener in setupDeviceRecycler.
     */
    var connectStatus = 0 //当前设备链接的状态 没有链接 0 已经连接 2 连接中 1

    lateinit var mainBottomNavAdapter: BottomNavAdapter

    /**
     * Same order as the titles in loadDefaultNav (0 home, 1 course, 2 social, 3 user), so
     * navIcons[index] pairs each default tab with its icon.
     */
    private val navIcons = intArrayOf(
        R.drawable.ic_nav_home_blue,
        R.drawable.ic_nav_class_blue,
        R.drawable.ic_nav_social_blue,
        R.drawable.ic_nav_user_blue
    )

    private var homeFragment: HomeFragment? = null
    private var classFragment: ClassFragment? = null
    private var communityFragment: CommunityFragment? = null
    private var myFragment: MyFragment? = null
    /**
     * currentFragment is the one asked for by the last switchFragment, shownFragment the one
     * visible in the frameLayout container; comparing them by identity decides whether a hide/show
     * transaction is needed.
     */
    private var currentFragment: Fragment? = null
    private var shownFragment: Fragment? = null

    private var navBeans: ArrayList<HomeContentNavigationBean> = ArrayList()
    private var navTitles: ArrayList<String> = ArrayList()
    /**
     * True for up to 3000 ms after a first back press; a second press while it is set finishes the
     * activity.
     */
    private var backPressed = false
    /**
     * Any message it receives clears backPressed; exitOnDoubleBack is the only sender, with a 3000
     * ms delay.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            onBackPressReset()
        }
    }
    /**
     * A single list instance, handed to MyDeviceAdapter in setupDeviceRecycler and afterwards only
     * cleared and refilled, never reassigned.
     */
    val deviceList = ArrayList<MyDeviceBean>()
    lateinit var mainTwoBlueToothAdapter: MyDeviceAdapter
    var twoView: FrameLayout? = null
    var goHomeView: TextView? = null
    /**
     * Row last tapped in the side panel, taken from deviceList by the click position.
     */
    private var selectedDevice = MyDeviceBean()
    /**
     * Once true, onResume stops calling checkAppVersion. It turns true when no newer version
     * exists, when the check fails, or when an optional update is postponed.
     */
    private var updateSkipped = false


    /**
     * Read from the account-scoped machinetype_id key in initLocalData. The device listener
     * reloads the home fragment when this is empty or differs from the current device's type id.
     */
    private var machineTypeId = ""//当前设备的machineTypeId 用来看设备是否已经更换
    private var sharePopup: PopupWindow? = null
    /**
     * Remembers the listener this instance put on BluetoothInstructionUtils, so onDestroy clears
     * that shared slot only if it still holds this one.
     */
    private var deviceMainListener: OnResponseListener? = null
    /**
     * Reset in onPause, so the clipboard is checked once per resume.
     */
    private var clipboardChecked = false

    override fun loadViewLayout(): ActivityMainBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }


    override fun initView() {
        // Drops any added tab fragments and nulls their fields before the nav list is requested.
        // The nav callback ends in setupNavRecycler, which opens the home tab.
        removeFragments()
        requestNavList()
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this@MainActivity)) {
            EventBus.getDefault().register(this@MainActivity)
        }
        // APPInitUtils.init runs only while the show_user_agreement flag is false or absent.
        if (!saveKv.getBoolean("show_user_agreement", false)) {
            APPInitUtils.init(this, application)
        }
        goHomeView = binding.tvGoHome
        twoView = binding.llTwoView
    }

    override fun initListener() {
        binding.rvHomeGuide.setOnClickListener(this)
        binding.rlOne.setOnClickListener(this)
        binding.tvGoHome.setOnClickListener(this)
        binding.llTwoAddDevice.setOnClickListener(this)
    }

    override fun initLocalData() {
        // The key is scoped to the account; a missing value becomes an empty string.
        machineTypeId = saveKv.decodeString(User.accountScopedKey("machinetype_id")) ?: ""
        requestDeviceList()

        // The typed getSerializableExtra overload exists only from API 33; older releases use the
        // untyped one, so the value is cast to ADDataBean below.
        val adData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("to_main_ad_data", ADDataBean::class.java)
        } else {
            intent.getSerializableExtra("to_main_ad_data")
        }
        adData?.let { showAdDialog(it as ADDataBean) }

        // Sets the GSY video player's engine to the ExoPlayer-based manager for the whole process.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        // Also registers this activity as a Bluetooth status observer and loads the device list.
        setupDeviceRecycler()
        // Back presses go to exitOnDoubleBack instead of closing the activity at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitOnDoubleBack()
            }
        })

    }

    override fun click(view: View) {
        // Hides the guide overlay and stores the account-scoped home_show_guide flag as false.
        if (view.id == R.id.rv_home_guide) {
            binding.rvHomeGuide.visibility = View.GONE
            saveKv.putBoolean(User.accountScopedKey("home_show_guide"), false)
        } else if (view.id == R.id.rl_one || view.id == R.id.tv_go_home) {
            val homeFragment = homeFragment
            homeFragment?.pullScrollView?.closeTwoView()
        } else if (view.id == R.id.ll_two_add_device) {
            startActivity(Intent(this, DeviceTypeActivity::class.java))
        }
    }


    /**
     * 获取最新版本
     */
    private fun checkAppVersion() {
        // Sends osType 1 and the installed version code; the response decides whether the update
        // dialog appears or updateSkipped is set.
        val appVersionCode = AppUtils.getAppVersionCode()
        val params = HttpParams()
        params.put("osType", 1)
        params.put("innerVersion", appVersionCode)
        Action.get(
            this,
            Urls.VERSION_UPDATE,
            AppVersionType().type,
            params,
            object : OnResponseListener {
                override fun onSuccess(response: ServerModel<*>?) {
                    val bean = response?.data as VersionUpdateBean?
                    if (bean != null) {
                        // A dialog appears only when the server innerVersion is higher. Installed
                        // 12 against server 12 sets updateSkipped; against 13 it shows the dialog,
                        // and updateSkipped stays false while that dialog is pending.
                        if (AppUtils.getAppVersionCode() >= bean.innerVersion) {
                            updateSkipped = true
                        } else {
                            showUpdateDialog(bean)
                        }
                    } else {
                        updateSkipped = true
                    }
                }

                override fun onError(response: ServerModel<*>?) {
                    updateSkipped = true
                }

                override fun onFail() {
                    updateSkipped = true
                }
            }
        )
    }


    override fun onDestroy() {
        // Tears down everything this screen started: pending OkGo requests, the EventBus
        // subscription and all sticky events, every BLE connection and the BleManager itself, the
        // screen-on state and the status observer.
        super.onDestroy()
        OkGo.getInstance().cancelAll()
        EventBus.getDefault().unregister(this@MainActivity)
        EventBus.getDefault().removeAllStickyEvents()
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().destroy()
        LongLightUtils.closeScreenLongLight(this)
        BluetoothStatusStation.unregisterObserver(this)
        // Identity check, so a listener installed later by another owner is left in place.
        if (BluetoothInstructionUtils.onSetDeviceMainListener === deviceMainListener) {
            BluetoothInstructionUtils.onSetDeviceMainListener = null
        }
        deviceMainListener = null
    }

    override fun onPause() {
        super.onPause()
        clipboardChecked = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume until updateSkipped turns true.
        if (!updateSkipped) {
            checkAppVersion()
        }
        if (!clipboardChecked) {
            clipboardChecked = true
            // The clipboard is read 500 ms after resume, on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({ checkClipboardShare() }, 500)
        }
        // Reloads the device rows on each resume so their connection marks follow the current BLE
        // state.
        requestMyDevices()
        // While this account-scoped flag stays true, every resume opens
        // NewUserDeviceSelectActivity.
        if (saveKv.getBoolean(User.accountScopedKey("new_user_device_select"), false)) {
            startActivity(Intent(this, NewUserDeviceSelectActivity::class.java))
        }
    }


// ─── 设备列表 ─────────────────────────────────────────────────────────────────

    private fun requestDeviceList() {
        // Fetches the course device catalogue with pageType 8 and caches it as JSON under
        // course_device_list. An empty list or a failed call leaves the stored value as it was.
        val params = HttpParams()
        params.put("pageType", 8)
        Action.get(
            this,
            Urls.COURSE_DEVICE_LIST,
            DeviceListType().type,
            params,
            object : OnResponseListener {
                override fun onSuccess(response: ServerModel<*>?) {
                    val courseDeviceListBeans = response?.data as List<CourseDeviceListBean?>?
                    if (ListUtils.isNotEmpty(courseDeviceListBeans)) {
                        saveKv.putString(
                            "course_device_list",
                            GsonUtils.toJson(courseDeviceListBeans)
                        )
                    }
                }

                override fun onError(response: ServerModel<*>?) {}

                override fun onFail() {}
            }
        )
    }


    private fun requestMyDevices() {
        // Loads the user's devices and marks which one is connected to the current BLE device,
        // then updates deviceIndex, connectStatus and the side panel.
        Action.get(
            this,
            Urls.MY_DEVICE_LIST,
            TwoBluetoothListType().type,
            null,
            object : OnResponseListener {
                override fun onSuccess(response: ServerModel<*>?) {
                    // Local index of the connected row, -1 when there is none. It shadows the
                    // field, which is set only through setDeviceIndex.
                    var deviceIndex = -1

                    @Suppress("UNCHECKED_CAST")
                    val myDeviceBeans = response?.data as ArrayList<MyDeviceBean>? ?: return
                    if (myDeviceBeans.isNotEmpty()) {
                        for (i in myDeviceBeans.indices) {
                            val bean = myDeviceBeans[i]
                            // A row counts as connected (2) only when its bluetooth name equals
                            // the current BLE device's name and BleManager reports that device
                            // connected. With no current device name, every row gets 0.
                            if (BluetoothScanUtils.currentBleDevice?.name.isNullOrEmpty()) {
                                bean.connectStatus = 0
                            } else if (bean.bluetooth == BluetoothScanUtils.currentBleDevice?.name
                                && BleManager.getInstance().isConnected(BluetoothScanUtils.currentBleDevice)
                            ) {
                                deviceIndex = i
                                bean.connectStatus = 2
                            } else {
                                bean.connectStatus = 0
                            }
                        }

                        // Example: three rows with the second one connected give deviceIndex 1 and
                        // connectStatus 2; with no match, both are reset to 0.
                        if (deviceIndex == -1) {
                            setDeviceIndex(0)
                            setConnectStatus2(0)
                        } else {
                            setDeviceIndex(deviceIndex)
                            setConnectStatus2(2)
                        }
                    }
                    // An empty response still clears the list; deviceIndex and connectStatus then
                    // keep their old values.
                    deviceList.clear()
                    deviceList.addAll(myDeviceBeans)

                    // A connected row goes through refreshDeviceStatus(2), which also redraws the
                    // home header; otherwise only the adapter is refreshed.
                    if (deviceIndex != -1) {
                        refreshDeviceStatus(2)
                    } else {
                        mainTwoBlueToothAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(response: ServerModel<*>?) {}

                override fun onFail() {}
            }
        )
    }

    /**
     * 1,首页刷新  2,设备列表刷新
     */
    fun refreshDeviceStatus(location: Int) {
        // Copies connectStatus onto the current row and refreshes the side panel: one row for
        // location 1, the whole list otherwise. It then redraws the home fragment's connection
        // header, so mainTwoBlueToothAdapter must already be assigned.
        var courseDeviceListBean: CourseDeviceListBean? = null
        var machineName: String? = ""
        // The type bean and machine name are looked up only for a valid index; otherwise both stay
        // empty and the connected header keeps its old name and icon.
        if (!deviceList.isNullOrEmpty() && deviceIndex < deviceList.size) {
            deviceList[deviceIndex].connectStatus = (connectStatus)
            courseDeviceListBean =
                GetBlueToothUtiles.machineTypeIdGetBean(deviceList[deviceIndex].machineTypeId)
            machineName = deviceList[deviceIndex].machineName
        }
        if (location == 1 && deviceIndex < deviceList.size) {
            mainTwoBlueToothAdapter.notifyItemChanged(deviceIndex)
        } else {
            mainTwoBlueToothAdapter.notifyDataSetChanged()
        }

        // Only status 2 shows the connected header; 1 (connecting) and 0 both fall through to the
        // unbound header below.
        if (connectStatus == 2) {
            val homeFragment1 = homeFragment
            if (homeFragment1 != null) {
                val homeTwoBinding = homeFragment1.binding
                if (homeTwoBinding != null) {
                    homeTwoBinding.ivBlueToothStatus.background =
                        getDrawable(R.drawable.ic_home_bluetooth_already)
                    homeTwoBinding.tvBluetoothStatus.text = getString(R.string.connected)
                    homeTwoBinding.tvBluetoothStatus.setTextColor(
                        ContextCompat.getColor(
                            this@MainActivity,
                            R.color.color_3662EC
                        )
                    )
                    // Name and icon change only when the row's machineTypeId resolves to a bean.
                    courseDeviceListBean?.let {
                        // The machine name is appended with no separator, so type name "Bike" with
                        // machine name "A1" shows "BikeA1".
                        if (machineName.isNullOrEmpty()) {
                            homeTwoBinding.tvDeviceName.text = (courseDeviceListBean.name)
                        } else {
                            homeTwoBinding.tvDeviceName.text =
                                (courseDeviceListBean.name + machineName)
                        }
                        // Codes other than these six leave the previous icon.
                        when (courseDeviceListBean.code) {
                            "run" -> {
                                homeTwoBinding.ivAddDevice.background =
                                    getDrawable(R.drawable.icon_calories_year_item_device)
                            }

                            "row" -> {
                                homeTwoBinding.ivAddDevice.background =
                                    getDrawable(R.drawable.icon_calories_year_item_device_row)
                            }

                            "climb" -> {
                                homeTwoBinding.ivAddDevice.background =
                                    getDrawable(R.drawable.icon_calories_year_item_device_climb)
                            }

                            "spin" -> {
                                homeTwoBinding.ivAddDevice.background =
                                    getDrawable(R.drawable.icon_calories_year_item_device_spin)
                            }

                            "ell" -> {
                                homeTwoBinding.ivAddDevice.background =
                                    getDrawable(R.drawable.icon_calories_year_item_device_ell)
                            }

                            "pow" -> {
                                homeTwoBinding.ivAddDevice.background =
                                    getDrawable(R.drawable.icon_calories_year_item_device_pow)
                            }
                        }
                    }
                }
            }
        } else {
            val homeFragment1 = homeFragment
            if (homeFragment1 != null) {
                val homeTwoBinding = homeFragment1.binding
                if (homeTwoBinding != null) {
                    homeTwoBinding.ivAddDevice.background =
                        getDrawable(R.drawable.ic_home_add_device_unbind)
                    homeTwoBinding.tvDeviceName.text = getString(R.string.none_device_binding)
                    homeTwoBinding.ivBlueToothStatus.background =
                        getDrawable(R.drawable.ic_home_bluetooth_unalready)
                    homeTwoBinding.tvBluetoothStatus.text = getString(R.string.bluetooth_unalready)
                    homeTwoBinding.tvBluetoothStatus.setTextColor(
                        ContextCompat.getColor(
                            this@MainActivity, R.color.color_99
                        )
                    )
                }
            }
        }
    }
// ─── 蓝牙状态观察者 ─────────────────────────────────────────────────────────────

    /**
     * 蓝牙状态监听
     *
     * @param status
     */
    override fun onStatusChanged(status: Int) {
        // Maps status codes to connectStatus: 4 to 1, 6 to 2, and 7 and 5 to 0; other codes change
        // nothing. Each case then redraws only the current row and the home header.
        when (status) {
            4 -> {
                //连接中
                connectStatus = 1
                refreshDeviceStatus(1)
            }

            6 -> {
                //已连接
                connectStatus = 2
                refreshDeviceStatus(1)
            }

            7 -> {
                //连接失败
                connectStatus = 0
                refreshDeviceStatus(1)
            }

            5 -> {
                //连接断开
                connectStatus = 0
                refreshDeviceStatus(1)

                // After a disconnect, BluetoothScanActivity opens for the current row only under
                // three conditions: ActivityStatusUtils.activitySame reports true for this class,
                // the side panel is open, and deviceIndex is within the list.
                val activityStatus = ActivityStatusUtils.activitySame(MainActivity::class.java.name)
                val homeTwoBinding = homeFragment?.pullScrollView
                if (homeTwoBinding != null && homeTwoBinding.isTwoViewOpen) {
                    //如果侧边栏打开状态
                    if (deviceList.isNotEmpty() && activityStatus && deviceIndex < deviceList.size) {
                        val intent = Intent(this, BluetoothScanActivity::class.java)
                        intent.putExtra(
                            "to_bluetooth_scan_code",
                            deviceList[deviceIndex].controlCode
                        )
                        intent.putExtra(
                            "to_bluetooth_scan_machinetypeid",
                            deviceList[deviceIndex].machineTypeId
                        )
                        startActivity(intent)
                    }
                }
            }
        }
    }

// ─── 点击操作 ─────────────────────────────────────────────────────────────────

    /**
     * 侧边栏点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    private fun handleDeviceChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes deviceList directly, so the adapter rows and deviceList must stay in
        // the same order.
        selectedDevice = deviceList[position]
        when (view.id) {
            R.id.rl_one -> {
                //点击进入设备详情
                val deviceIntent = Intent(this, DeviceInfoActivity::class.java)
                deviceIntent.putExtra("to_device_info_location", 1)
                deviceIntent.putExtra("to_device_info_machineid", selectedDevice.id)
                startActivity(deviceIntent)
            }

            R.id.rl_two -> {
                //点击链接: the row's rl_two, the second view MyDeviceAdapter makes clickable
                val list: MutableList<String> = ArrayList<String>()
                // Bluetooth permissions are always requested. Location permissions are added only
                // up to API 31 (S), e.g. on Android 12 but not on Android 13.
                list.addAll(Permission.Group.BLUETOOTH)
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.S) {
                    list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                    list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                // Any missing permission hands off to checkBlueToothPremission and stops here,
                // leaving deviceIndex unchanged.
                if (!XXPermissions.isGranted(this, list)) {
                    BluetoothScanUtils.checkBlueToothPremission(this, true)
                    return
                }

                // The previously current row is marked disconnected before deviceIndex moves to
                // the tapped row.
                if (deviceIndex < deviceList.size) {
                    deviceList[deviceIndex].connectStatus = (0)
                    mainTwoBlueToothAdapter.notifyItemChanged(deviceIndex)
                }
                deviceIndex = position

                // A row without a MAC address opens the connection guide with its control code and
                // type. A row with one first tears down the previous data session, then starts a
                // scan-and-connect for that address.
                if (selectedDevice.macAddr.isNullOrEmpty()) {
                    val intent = Intent(this, ConnectDescActivity::class.java)
                    intent.putExtra("to_connect_desc_code", selectedDevice.controlCode)
                    intent.putExtra("to_connect_desc_machinetypeid", selectedDevice.machineTypeId)
                    startActivity(intent)
                } else {
                    BluetoothDataUtils.notifyDestroy()
                    BluetoothScanUtils.scanAndConnectBluetooth(selectedDevice.macAddr)
                }
            }
        }
    }

// ─── 剪贴板分享 ─────────────────────────────────────────────────────────────────

    private fun checkClipboardShare() {
        // Only text holding both "$" and "^", plus "yifit", and shorter than 50 characters is sent
        // to the server; a 60-character text with all three markers is ignored.
        val trim = ClipboardUtils.getText().toString().trim()
        if (trim.isEmpty() || !trim.contains("$") || !trim.contains("^")) {
            return
        }
        if (trim.contains("yifit") && trim.length < 50) {
            requestShareLink(trim)
            // Overwriting the clipboard with text that lacks the markers keeps the next resume
            // from sending the same link again.
            ClipboardUtils.copyText("sdd")
        }
    }

    /**
     * Builds a centred popup showing the shared team's poster and name. The window is dimmed to
     * alpha 0.5 while it shows, and the dismiss listener restores it.
     */
    @SuppressLint("InflateParams")
    private fun showSharePopup(data: ShareLinkJumpTeamBean, trim: String?) {
        val popupContent = LayoutInflater.from(this).inflate(R.layout.popup_share_image, null)
        popupContent.isFocusable = true
        popupContent.isFocusableInTouchMode = true
        val imageLogo = popupContent.findViewById<ImageView>(R.id.iv_logo)
        val rlClose = popupContent.findViewById<RelativeLayout>(R.id.rl_close)
        val tvSharedName = popupContent.findViewById<TextView>(R.id.tv_shared_name)
        val tvSharedTeam = popupContent.findViewById<TextView>(R.id.tv_shared_team)
        Glide.with(this).load(data.actPosterPicUrl).into(imageLogo)
        rlClose.setOnClickListener { view: View -> this.closeSharePopup(view) }
        tvSharedName.text = (resources.getString(R.string.shared_team)) + data.teamName
        tvSharedTeam.setOnClickListener { view: View -> this.openSharedTeam(data, trim, view) }
        // Kept in sharePopup so the close and open handlers can dismiss it.
        sharePopup = PopupWindow(popupContent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        sharePopup!!.isOutsideTouchable = true
        sharePopup!!.isTouchable = true
        sharePopup!!.isFocusable = true
        val layoutParams = window.attributes
        layoutParams.alpha = 0.5f
        window.attributes = layoutParams
        sharePopup!!.showAtLocation(popupContent, Gravity.CENTER, 0, 0)
        sharePopup!!.setOnDismissListener { restoreWindowAlpha() }
    }

    private fun closeSharePopup(view: View) {
        sharePopup?.dismiss()
    }

    private fun openSharedTeam(bean: ShareLinkJumpTeamBean, trim: String?, view: View) {
        // Type 1 opens sign-up detail and type 2 the contest team detail; both receive actRecordId
        // and the shared link.
        sharePopup?.dismiss()
        var intent: Intent? = null
        if (bean.type == 1) {
            intent = Intent(this, SignUpDetailActivity::class.java)
            intent.putExtra("to_sign_up_detail_link", trim)
            intent.putExtra("to_sign_up_detail_actteamid", bean.actTeamId)
        } else if (bean.type == 2) {
            intent = Intent(this, ContestTeamDetailActivity::class.java)
            intent.putExtra("contest_team_hall_to_contest_team_detail_actteamid", bean.actTeamId)
            intent.putExtra("to_contest_team_detail_location", 1)
            intent.putExtra("to_contest_team_detail_sharelink", trim)
        }
        intent!!.putExtra("contest_list_to_contest_detail_actrecordid", bean.actRecordId)
        startActivity(intent)
    }

    private fun restoreWindowAlpha() {
        val layoutParams = window.attributes
        layoutParams.alpha = 1f
        window.attributes = layoutParams
    }

    /**
     * 剪切板 链接
     *
     * @param link
     */
    fun requestShareLink(link: String?) {
        // Posts {"shareLink": link} as JSON. A non-null result shows the share popup; an error
        // shows the server message when it is not empty.
        val map: MutableMap<String?, String?> = HashMap<String?, String?>()
        map.put("shareLink", link)
        val gson = GsonUtils.toJson(map)
        Action.post(
            this,
            Urls.SHARE_LINK_JUMP_TEAM,
            ShareJumpType().type,
            gson,
            object : OnResponseListener {
                override fun onSuccess(response: ServerModel<*>?) {
                    val bean = response?.data as ShareLinkJumpTeamBean?
                    if (bean != null) {
                        showSharePopup(bean, link)
                    }
                }


                override fun onError(response: ServerModel<*>?) {
                    if (!response?.message.isNullOrEmpty()) {
                        ToastUtils.showShort(response?.message)
                    }
                }

                override fun onFail() {
                }
            })
    }

    fun showUpdateDialog(bean: VersionUpdateBean) {
        val builder = AlertDialog.Builder(this)
        // Reuses the dialog_connect_bluetooth layout from the com.SuperKotlin.pictureviewer
        // resources, filled with update texts.
        val dialogView = LayoutInflater.from(this).inflate(com.SuperKotlin.pictureviewer.R.layout.dialog_connect_bluetooth, null)
        val title = dialogView.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_title)
        val content = dialogView.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_content)
        val no = dialogView.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_cancel)
        val yes = dialogView.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_confirm)
        title.text = resources.getString(R.string.upgrade_find_new)
        content.gravity = Gravity.LEFT
        content.text = bean.content
        yes.text = resources.getString(R.string.immediate_upgrade)
        no.text = resources.getString(R.string.later_upgrade)
        builder.setView(dialogView)
        val dialog = builder.create()
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false)
        no.setOnClickListener { view: View ->
            onUpdateLaterClick(
                dialog,
                bean,
                view
            )
        }
        yes.setOnClickListener { view: View ->
            onUpdateConfirmClick(
                dialog,
                bean,
                view
            )
        }
        val window = dialog.window
        window!!.setBackgroundDrawableResource(R.drawable.shape_dialog_bg_8)
        dialog.show()
    }

    private fun onUpdateLaterClick(dialog: androidx.appcompat.app.AlertDialog, bean: VersionUpdateBean, view: View) {
        dialog.dismiss()
        // For a mandatory update (isMust 1), postponing closes the activity. An optional one just
        // stops further version checks on resume in this activity.
        if (bean.isMust == 1) {
            finish()
            return
        }
        updateSkipped = true
    }

    private fun onUpdateConfirmClick(dialog: androidx.appcompat.app.AlertDialog, bean: VersionUpdateBean, view: View) {
        dialog.dismiss()
        // Downloads into filesDir; ApkDownloadCallback installs the file only if it belongs to
        // this app.
        XUpdate.newBuild(this).apkCacheDir(filesDir.path).build().download(bean.downloadUrl, ApkDownloadCallback(this))
    }

    /**
     * 获取底部导航集合
     */
    fun getNavList() = navBeans

    /**
     * 获取底部选中的页面
     *
     * @param code 底部切换页面标识
     */
    fun selectNavTab(code: String) {
        // Clears bottomNavSelect on beans up to the match, then triggers the adapter's item click
        // for that index. That click's listener marks the tab selected and calls switchFragment.
        // The return leaves selectNavTab itself, and an unknown code selects nothing.
        if (navBeans.isNotEmpty()) {
            navBeans.forEachIndexed { index, bean ->
                bean.bottomNavSelect = false
                if (bean.code == code) {
                    mainBottomNavAdapter.setOnItemClick(null, index)
                    return
                }
            }
        }
    }

    /**
     * 重置返回键标记
     */
    private fun onBackPressReset() {
        backPressed = false
    }

    private fun loadDefaultNav() {
        // Appends the four default tabs; their index order matches navIcons and the codes
        // switchFragment handles.
        navTitles.add(getString(R.string.home))
        navTitles.add(getString(R.string.bottom_nav_class))
        navTitles.add(getString(R.string.quick_action_chat))
        navTitles.add(getString(R.string.bottom_nav_mine))
        navTitles.forEachIndexed { index, s ->
            val bean = HomeContentNavigationBean()
            bean.bottomNavType = 1
            bean.bottomNavSelect = false
            bean.content = s
            bean.bottomNavDrawable = navIcons[index]
            when (index) {
                0 -> bean.code = "homePage"
                1 -> bean.code = "coursePage"
                2 -> bean.code = "socialPage"
                3 -> bean.code = "userPage"
            }
            navBeans.add(bean)
        }
        setupNavRecycler()
    }

// ─── 数据加载与初始化 ─────────────────────────────────────────────────────────

    fun requestNavList() {
        // Every outcome ends in setupNavRecycler, either with the server tabs or through
        // loadDefaultNav.
        Action.get(
            this,
            Urls.NAV_LIST,
            NavListType().type,
            null,
            object : OnResponseListener {
                override fun onSuccess(response: ServerModel<*>?) {
                    @Suppress("UNCHECKED_CAST") val beans = response?.data as ArrayList<HomeContentNavigationBean>? ?: ArrayList()
                    // A non-empty server list replaces the current tabs; an empty or null one
                    // falls back to the defaults.
                    if (beans.isNotEmpty()) {
                        getNavList().clear()
                        getNavList().addAll(beans)
                        setupNavRecycler()
                    } else {
                        loadDefaultNav()
                    }
                }

                override fun onError(response: ServerModel<*>?) {
                    loadDefaultNav()
                }

                override fun onFail() {
                    loadDefaultNav()
                }
            })
    }

    fun setupNavRecycler() {
        // Each call replaces mainBottomNavAdapter with a new adapter over navBeans. A tab click
        // selects only that bean, redraws the bar and shows its fragment.
        val navAdapter = BottomNavAdapter(navBeans)
        navAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            for (bean in navBeans) bean.bottomNavSelect = false
            navBeans[position].bottomNavSelect = true
            navAdapter.notifyDataSetChanged()
            switchFragment(navBeans[position].code)
        }
        mainBottomNavAdapter = navAdapter
        val rvNav = binding.rvNav
        // One column per tab keeps all tabs in a single row, e.g. four tabs give four columns.
        rvNav.layoutManager = GridLayoutManager(this, navBeans.size)
        rvNav.adapter = mainBottomNavAdapter
        // Opens the home tab after every rebuild.
        selectNavTab("homePage")
    }

    fun switchFragment(index: String) {
        // Each fragment is created on first use and reused afterwards; an unknown code leaves
        // currentFragment unchanged.
        when (index) {
            "homePage" -> {
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                }
                currentFragment = homeFragment
            }

            "coursePage" -> {
                if (classFragment == null) {
                    classFragment = ClassFragment()
                }
                currentFragment = classFragment
            }

            "socialPage" -> {
                if (communityFragment == null) {
                    communityFragment = CommunityFragment()
                }
                currentFragment = communityFragment
            }

            "userPage" -> {
                if (myFragment == null) {
                    myFragment = MyFragment()
                }
                currentFragment = myFragment
            }
        }

        //修改页面显示
        val transaction = supportFragmentManager.beginTransaction()
        // On the first call the fragment is added and becomes shownFragment, so the identity check
        // below is false for that call.
        if (shownFragment == null) {
            transaction.add(binding.frameLayout.id, currentFragment!!).commitAllowingStateLoss()
            shownFragment = currentFragment
        }

        if (shownFragment !== currentFragment) {
            // A fragment already in the container is shown again; otherwise it is added. The old
            // one is hidden rather than removed, keeping its state, and commitAllowingStateLoss
            // lets the switch commit even after state was saved.
            if (currentFragment!!.isAdded) {
                transaction.hide(shownFragment!!).show(currentFragment!!)
                    .commitAllowingStateLoss()
            } else {
                transaction.hide(shownFragment!!).add(binding.frameLayout.id, currentFragment!!)
                    .commitAllowingStateLoss()
            }
            shownFragment = currentFragment
        }
        // Done once, while tvGoHome has no pullScrollView. The 1000 ms delay lets the just-added
        // HomeFragment create its view before pullScrollView is read.
        if (index == "homePage") {
            if (binding.tvGoHome.pullScrollView == null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.tvGoHome.setTwoView(binding.llTwoView, homeFragment?.pullScrollView)
                    binding.llTwoView.visibility = View.VISIBLE
                }, 1000)
            }
        }
    }

    fun setupDeviceRecycler() {
        // Row child clicks go to handleDeviceChildClick.
        val deviceAdapter = MyDeviceAdapter(deviceList)
        deviceAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleDeviceChildClick(adapter, view, position)
        }
        // Assigned before requestMyDevices below, whose callback notifies this adapter.
        mainTwoBlueToothAdapter = deviceAdapter
        binding.rvTwoDeviceList.layoutManager = LinearLayoutManager(this)
        binding.rvTwoDeviceList.adapter = mainTwoBlueToothAdapter
        // Listener called through BluetoothInstructionUtils. It copies connectStatus onto the
        // current row and may reload the home fragment.
        val deviceListener = (object : OnResponseListener {
            override fun onSuccess(response: ServerModel<*>?) {
                if (deviceList.isNotEmpty() && deviceIndex < deviceList.size) {
                    deviceList[deviceIndex].connectStatus = connectStatus
                    val bean =
                        GetBlueToothUtiles.machineTypeIdGetBean(deviceList[deviceIndex].machineTypeId)
                    // Home data reloads when no machineTypeId is stored or when it differs from
                    // the id of the current device's type bean.
                    if (machineTypeId.isNullOrEmpty() || machineTypeId != bean?.id) {
                        homeFragment?.refreshData()
                    }
                }
            }
        })
        deviceMainListener = deviceListener
        BluetoothInstructionUtils.onSetDeviceMainListener = deviceListener
        // From here on, onStatusChanged receives connection events until onDestroy unregisters
        // this activity.
        BluetoothStatusStation.registerObserver(this)
        requestMyDevices()
    }

    /**
     * These setters only store values; the panel and header change on the next
     * refreshDeviceStatus.
     */
    fun setDeviceIndex(s: Int) {
        deviceIndex = s
    }

    fun setConnectStatus2(t: Int) {
        connectStatus = t
    }

    fun getDeviceIndex(): Int {
        return deviceIndex
    }

    fun getMachineTypeId2(): String {
        return machineTypeId
    }

    /**
     * Sticky, so a JumpOneFragment posted before registration is still delivered. jump 1 opens
     * home and 2 the course tab; any other value only consumes the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setJumpOneFragment(jumpOneFragment: JumpOneFragment?) {
        if (jumpOneFragment != null) {
            val jump = jumpOneFragment.jump
            if (jump == 1) {
                selectNavTab("homePage")
            } else if (jump == 2) {
                selectNavTab("coursePage")
            }

            // Removing it stops the sticky event from reaching later subscribers again.
            EventBus.getDefault().removeStickyEvent(jumpOneFragment)
        }

    }

    /**
     * Clears the stored token and login info from kv, opens login and finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setLoginExpired(loginExpiredBean: LoginExpiredBean?) {
        kv.remove("login_token")
        kv.remove("login_info")
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setMainFinish(mainFinishBean: MainFinishBean?) {
        // Only an event with mainFinish true closes the activity.
        if (mainFinishBean != null && mainFinishBean.mainFinish) {
            finish()
        }
    }

    private fun removeFragments() {
        // Removes every added tab fragment in one transaction and nulls the fields, so
        // switchFragment creates fresh instances.
        val fragments = listOf(classFragment, homeFragment, communityFragment, myFragment)
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in fragments) {
            if (fragment != null && fragment.isAdded) {
                transaction.remove(fragment)
            }
        }
        transaction.commit()
        classFragment = null
        homeFragment = null
        communityFragment = null
        myFragment = null
    }

    fun exitOnDoubleBack() {
        // Example: the first press shows the toast and sets backPressed. A second press within
        // 3000 ms finishes the activity; after 3000 ms the handler clears the flag and the toast
        // comes again.
        if (backPressed) {
            finish()
            return
        }
        ToastUtils.showShort(this@MainActivity.resources.getString(R.string.press_again_exit))
        backPressed = true
        handler.sendEmptyMessageDelayed(0, 3000)
    }

    fun showAdDialog(adDataBean: ADDataBean) {
        val builder = AlertDialog.Builder(this)
        // Same layout as showUpdateDialog with the content text hidden; the buttons reuse the
        // immediate_upgrade and later_upgrade strings.
        val dialogView = LayoutInflater.from(this).inflate(com.SuperKotlin.pictureviewer.R.layout.dialog_connect_bluetooth, null)
        val title = dialogView.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_title)
        val content = dialogView.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_content)
        val no = dialogView.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_cancel)
        val yes = dialogView.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_confirm)
        title.text = (resources.getString(R.string.jump))
        content.visibility = View.GONE
        yes.text = (resources.getString(R.string.immediate_upgrade))
        no.text = (resources.getString(R.string.later_upgrade))
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setCancelable(false)
        no.setOnClickListener { view: View ->
            dismissDialog(
                dialog, view
            )
        }
        yes.setOnClickListener { view: View ->
            onAdButtonClick(
                adDataBean,
                dialog,
                view
            )
        }
        val window = dialog.window
        window!!.setBackgroundDrawableResource(R.drawable.shape_dialog_bg_8)
        dialog.show()
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 广告弹窗确认：type 1 打开网页，type 2 按 skipPageType 跳转页面
     */
    private fun onAdButtonClick(bean: ADDataBean, dialog: AlertDialog, view: View) {
        // For type 2, skipPageType picks the screen: 1 contest list, 2 sign-up detail with linkVal
        // as record id, 3 course module detail with skipInfo, 4 course detail, 5 scene list, 7
        // plan list, 8 points mall, 9 goods detail. Other values open nothing, and the dialog
        // closes in every case.
        val type = bean.type
        val skipPageType = bean.skipPageType
        val linkVal = bean.linkVal
        if (type == 1) {
            GetBlueToothUtiles.openWebView(linkVal, "", this)
        } else if (type == 2) {
            when (skipPageType) {
                1 -> startActivity(Intent(this, ContestListActivity::class.java))

                2 -> {
                    val signUpIntent = Intent(this, SignUpDetailActivity::class.java)
                    signUpIntent.putExtra("contest_list_to_contest_detail_actrecordid", linkVal)
                    startActivity(signUpIntent)
                }

                3 -> {
                    val moduleIntent = Intent(this, HomeCourseModuleDetailActivity::class.java)
                    moduleIntent.putExtra("home_to_course_module_detail_title", bean.skipInfo.name)
                    moduleIntent.putExtra("home_to_course_module_detail_machinetypeid", bean.machineTypeId)
                    moduleIntent.putExtra("home_to_course_module_detail_pcid", linkVal)
                    moduleIntent.putExtra("home_to_course_module_detail_picurl", bean.skipInfo.picUrl)
                    startActivity(moduleIntent)
                }

                4 -> {
                    val courseIntent = Intent(this, CourseDetailActivity::class.java)
                    courseIntent.putExtra("to_sports_detail_sportid", linkVal)
                    startActivity(courseIntent)
                }

                5 -> startActivity(Intent(this, SceneListActivity::class.java))

                7 -> startActivity(Intent(this, PlanListActivity::class.java))

                8 -> startActivity(Intent(this, PointsMallActivity::class.java))

                9 -> {
                    val goodsIntent = Intent(this, GoodsDetailAtivity::class.java)
                    goodsIntent.putExtra("to_goods_detail_id", linkVal)
                    startActivity(goodsIntent)
                }
            }
        }
        dialog.dismiss()
    }
}
