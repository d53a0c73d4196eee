/*
 * Control layer of the sports screen, drawn over the theme layer it extends. It inflates the
 * control bar, opens popups from its buttons, and sends speed, resistance, slope, pause and unlock
 * commands through BluetoothInstructionUtils based on current values in BluetoothDataUtils. As a
 * BluetoothStatusObserver it updates the connection icon and the Bluetooth popup. Callers set
 * showViewType and the showControl flags, then call initViews, which creates the binding most
 * methods use. registerLaunchers must run for scan and theme results to arrive back here. Ending a
 * run goes through finishOrUpload and then finishSports.
 */
package com.yp.velbevo.sports

import android.app.Activity
import android.content.Intent
import android.util.AttributeSet
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import app.popup.SportsControlPopup
import app.popup.SportsDefinitionPopup
import app.popup.SportsRunPausePopup
import app.popup.SportsSetPopup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.base.BaseDialog
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.R
import com.yp.velbevo.bluetooth.bean.FeedBackBean
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothMaxDataStation
import com.yp.velbevo.bluetooth.utils.BluetoothStatusStation
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.databinding.FramlayoutSportsControlBinding
import com.yp.velbevo.databinding.LayoutSportsControlCourseTimeBinding
import com.yp.velbevo.databinding.LayoutSportsControlHrcChangeTargetBinding
import com.yp.velbevo.databinding.LayoutSportsControlSlopeBinding
import com.yp.velbevo.databinding.LayoutSportsControlSpeedBinding
import com.yp.velbevo.databinding.PopSportsBluetoothBinding
import com.yp.velbevo.databinding.PopSportsControlBinding
import com.yp.velbevo.databinding.PopSportsDefinitionBinding
import com.yp.velbevo.databinding.PopSportsRunPauseBinding
import com.yp.velbevo.databinding.PopSportsSetBinding
import com.yp.velbevo.home.bean.SportsThemeListBean
import com.yp.velbevo.sports.activity.SportsThemeActivity
import com.yp.velbevo.sports.pop.SportsBluetoothPop
import listener.BluetoothMaxDataObserver
import observer.BluetoothStatusObserver

/**
 *  运动控制层：返回、标题、蓝牙、设置、音量，速度/坡度/暂停/时间/清晰度/主题/更换目标按钮
 *  位于数据展示层(SportsDataShowView)与主题展示层(SportsShowFramLayout)之间
 */
open class SportsControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SportsShowFramLayout(context, attrs, defStyleAttr), BluetoothStatusObserver {

    /**
     * Assigned only in initViews. setBluetoothConnectStatusUI and the theme callback check
     * isInitialized before touching it.
     */
    lateinit var sportsControlViewbinding: FramlayoutSportsControlBinding
    /**
     * Null until its ViewStub inflates. The slope binding stays null for every machine type except
     * run and ell, and isSlopeShown depends on that.
     */
    var layoutSportsControlSpeedBinding: LayoutSportsControlSpeedBinding? = null
    var layoutSportsControlSlopeBinding: LayoutSportsControlSlopeBinding? = null
    /**
     * Assigned only when showControlTime is true, and isTimeShown checks isInitialized before
     * relying on it.
     */
    lateinit var layoutSportsControlCourseTimeBinding: LayoutSportsControlCourseTimeBinding
    /**
     * Assigned only when showControlHrcChangeTarget is true at initViews time.
     */
    lateinit var layoutSportsControlHrcChangeTargetBinding: LayoutSportsControlHrcChangeTargetBinding

    // 控制面板自动隐藏倒计时(秒)
    var countdown = 10

    // 需要展示的按钮 在 initViews 之前设置
    var showControlPause = false
    var showControlTime = false
    var showControlTheme = false
    /**
     * Set through setShowHRCChangeTarget. Like the other flags, it has no effect unless it is set
     * before initViews.
     */
    private var showControlHrcChangeTarget = false

    var courseId = ""

    /**
     * Supplied by the host. A null registry leaves its launcher null, and openThemeActivity then
     * falls back to startActivity, which returns no result.
     */
    var registryScan: ActivityResultRegistry? = null
    var registryTheme: ActivityResultRegistry? = null
    var scanLauncher: ActivityResultLauncher<Intent>? = null
    var themeLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Kept so that showBluetoothPop and onStatusChanged act on the one open popup instead of
     * stacking another.
     */
    var sportsBluetoothPop: SportsBluetoothPop? = null
    var sportsRunPausePop: SportsRunPausePopup? = null
    /**
     * Created in initViews and registered with BluetoothMaxDataStation so that slope-display
     * changes update the controls.
     */
    var bluetoothMaxAndMinListenerControl: BluetoothMaxDataObserver? = null

    fun setShowHRCChangeTarget(show: Boolean) {
        showControlHrcChangeTarget = show
    }

    /**
     * The registration keys are fixed: sports_scan and sports_theme. onStatusChanged passes the
     * scan launcher to unlock.
     */
    fun registerLaunchers() {
        scanLauncher = registryScan?.register("sports_scan", ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1004) {
                // Reached only when the scan returns result code 1004; other codes, including a
                // cancel, are ignored. A missing extra counts as empty and shows an error toast.
                val contents = result.data?.getStringExtra("scan_to_result") ?: ""
                if (contents.isEmpty()) {
                    ToastUtils.showShort(mContext.getString(R.string.scan_to_result_error))
                } else {
                    // 解锁码: "0100" + 每个扫码字符前补 "0"
                    var mRfidID = "0100"
                    // Each scanned character gets a "0" in front. For example, "12" becomes "0100"
                    // + "01" + "02" = "01000102", so the code is 4 + 2n characters long.
                    for (index in contents.indices) {
                        mRfidID = mRfidID + "0" + contents[index].toString()
                    }
                    BluetoothInstructionUtils.unlock(mRfidID)
                }
            }
        }
        themeLauncher = registryTheme?.register("sports_theme", ActivityResultContracts.StartActivityForResult()) { result ->
            val json = result.data?.getStringExtra("to_bluetooth_connect_name")
            // Requires both RESULT_OK and a non-empty JSON extra; otherwise the current theme is
            // kept.
            if (result.resultCode == Activity.RESULT_OK && !json.isNullOrEmpty()) {
                val bean = GsonUtils.fromJson(json, SportsThemeListBean::class.java)
                // The choice is stored in the inherited sportsThemeListBean and in the upload
                // record, so the uploaded result carries the new theme id.
                sportsThemeListBean = bean
                SportUploadUtils.sportsResultBean.sportThemeId = bean.sportThemeId
                // The callback can arrive before initViews has created the binding, so the title
                // update is guarded.
                if (::sportsControlViewbinding.isInitialized) {
                    sportsControlViewbinding.tvTitleName.text = bean.name
                }
                // Theme resources are reapplied only for showViewType 1. Other view types just
                // record the choice.
                if (showViewType == 1) {
                    applyThemeResources()
                }
            }
        }
    }

    /**
     * 初始化控制层 (showViewType 与 showControl* 需先设置)
     */
    fun initViews() {
        // attachToRoot is true, so the control layout is added to this view. A second initViews
        // call would add a second copy.
        sportsControlViewbinding = FramlayoutSportsControlBinding.inflate(LayoutInflater.from(mContext), this, true)
        sportsControlViewbinding.llSportsBack.setOnClickListener { finishOrUpload() }
        sportsControlViewbinding.llSportsBluetooth.setOnClickListener { showBluetoothPop() }
        sportsControlViewbinding.llSportsSet.setOnClickListener {
            // Needs a host activity; when myActivity is null the tap does nothing. The listener
            // only constructs the popup.
            myActivity?.let { SportsSetPopup(it, PopSportsSetBinding.inflate(LayoutInflater.from(it))) }
        }
        sportsControlViewbinding.llSportsControlKey.setOnClickListener {
            myActivity?.let {
                SportsControlPopup(it, PopSportsControlBinding.inflate(LayoutInflater.from(it)), myMachinetypeCode)
            }
        }
        sportsControlViewbinding.rlVolume.setOnClickListener { toggleVolume() }
        // Sets the icon's opacity from the current music flag before any tap.
        updateVolumeIcon()

        // 速度(非跑步机为阻力)与坡度快捷调节
        sportsControlViewbinding.stubSportsControlSpeed.setOnInflateListener { _, inflated ->
            layoutSportsControlSpeedBinding = LayoutSportsControlSpeedBinding.bind(inflated)
        }
        // The inflate listener is set beforehand, so the binding is captured during inflate() and
        // the let block below can see it.
        sportsControlViewbinding.stubSportsControlSpeed.inflate()
        layoutSportsControlSpeedBinding?.let {
            it.ivSpeedAdd.setOnClickListener { increaseSpeed() }
            it.ivSpeedSub.setOnClickListener { decreaseSpeed() }
        }
        // Slope buttons exist only for run and ell. For any other type the slope binding stays
        // null, which keeps isSlopeShown false.
        if (myMachinetypeCode == "run" || myMachinetypeCode == "ell") {
            sportsControlViewbinding.stubSportsControlSlope.setOnInflateListener { _, inflated ->
                layoutSportsControlSlopeBinding = LayoutSportsControlSlopeBinding.bind(inflated)
            }
            sportsControlViewbinding.stubSportsControlSlope.inflate()
            layoutSportsControlSlopeBinding?.let {
                it.ivSlopeAdd.setOnClickListener { changeSlope(1) }
                it.ivSlopeSub.setOnClickListener { changeSlope(-1) }
            }
        }
        // Applies visibility once now. The effects listener and the max-data observer below keep
        // it in sync afterwards.
        updateControllerVisibility()
        // A single listener slot, so each call replaces the one set before and only the latest
        // control view is notified.
        SportSpecialEffectsUtils.sportsControllerShowListener = { updateControllerVisibility() }
        bluetoothMaxAndMinListenerControl = object : BluetoothMaxDataObserver {
            override fun onShowSlopChanged(showSlop: Boolean) {
                updateControllerVisibility()
            }
        }
        BluetoothMaxDataStation.registerObserver(bluetoothMaxAndMinListenerControl!!)

        if (showControlPause) {
            // The cast assumes the pause stub's layout root is an ImageView.
            val pauseView = sportsControlViewbinding.stubSportsControlPause.inflate() as ImageView
            pauseView.setOnClickListener {
                // In runStatus 6 a tap sends startRun(1) and shows the pause icon; any other
                // status pauses and shows the play icon. The icon changes at once, without waiting
                // for the device.
                if (BluetoothDataUtils.runStatus == 6) {
                    BluetoothInstructionUtils.startRun(1)
                    pauseView.setImageResource(R.drawable.icon_white_pause)
                } else {
                    BluetoothInstructionUtils.pauseRun()
                    pauseView.setImageResource(R.drawable.icon_white_play)
                }
            }
        }
        if (showControlTime) {
            // This is the only place the course-time binding is assigned.
            sportsControlViewbinding.stubSportsControlCourseTime.setOnInflateListener { _, inflated ->
                layoutSportsControlCourseTimeBinding = LayoutSportsControlCourseTimeBinding.bind(inflated)
            }
            sportsControlViewbinding.stubSportsControlCourseTime.inflate()
        }
        // The definition button appears only for showViewType 0, the same type whose video
        // showRunPausePop pauses.
        if (showViewType == 0) {
            sportsControlViewbinding.stubSportsControlDefinition.inflate().setOnClickListener {
                myActivity?.let { SportsDefinitionPopup(it, PopSportsDefinitionBinding.inflate(LayoutInflater.from(it))) }
            }
        }
        if (showControlTheme) {
            sportsControlViewbinding.stubSportsControlFreeTheme.inflate().setOnClickListener { openThemeActivity() }
        }
        if (showControlHrcChangeTarget) {
            sportsControlViewbinding.stubSportsControlHrcChangeTarget.setOnInflateListener { _, inflated ->
                layoutSportsControlHrcChangeTargetBinding = LayoutSportsControlHrcChangeTargetBinding.bind(inflated)
            }
            sportsControlViewbinding.stubSportsControlHrcChangeTarget.inflate()
        }
        // Registered last, so status callbacks reach a fully built control layout.
        BluetoothStatusStation.registerObserver(this)
    }

    /**
     * Three conditions must all hold: the controller display is on, the slope stub was inflated
     * (run or ell only), and BluetoothInstructionUtils reports slope UI.
     */
    fun isSlopeShown(): Boolean {
        return SportSpecialEffectsUtils.showControllerBool && layoutSportsControlSlopeBinding != null &&
                BluetoothInstructionUtils.isShowSlopUI
    }

    /**
     * Checks isInitialized as well as the flag, because the binding is created only inside
     * initViews.
     */
    fun isTimeShown(): Boolean = showControlTime && this::layoutSportsControlCourseTimeBinding.isInitialized

    fun isPauseCheckEnabled(): Boolean = showControlPause

    /**
     * The speed row follows only the global controller flag, while the slope row also needs
     * isSlopeShown. Bindings that were never inflated are skipped.
     */
    private fun updateControllerVisibility() {
        val show = SportSpecialEffectsUtils.showControllerBool
        layoutSportsControlSpeedBinding?.llSpeed?.visibility = if (show) VISIBLE else GONE
        layoutSportsControlSlopeBinding?.llSlope?.visibility = if (isSlopeShown()) VISIBLE else GONE
    }

    /**
     * The new state is the inverse of themeBgMusiceBool. When a setting with tipType 8 exists, it
     * is updated and saved; otherwise only the in-memory flag changes.
     */
    private fun toggleVolume() {
        val on = !SportSpecialEffectsUtils.themeBgMusiceBool
        val bean = SportSpecialEffectsUtils.sportsSetBeanList.find { it.tipType == 8 }
        if (bean != null) {
            bean.tipStatus = on
            SportSpecialEffectsUtils.setSportsSetStatus(bean)
            SportSpecialEffectsUtils.saveSportsSet()
        } else {
            SportSpecialEffectsUtils.themeBgMusiceBool = on
        }
        // Playback follows the requested state directly, and a null player is skipped.
        if (on) backgroundMediaPlayer?.start() else backgroundMediaPlayer?.pause()
        // The icon reads themeBgMusiceBool, so in the tipType 8 branch it shows whatever
        // setSportsSetStatus leaves in that flag.
        updateVolumeIcon()
    }

    private fun updateVolumeIcon() {
        // The icon is dimmed to 40% opacity when music is off.
        sportsControlViewbinding.ivVolume.alpha = if (SportSpecialEffectsUtils.themeBgMusiceBool) 1f else 0.4f
    }

    /**
     * 跑步机加速 1km/h(不超过最大速度)，其他设备阻力增加 10%
     */
    fun increaseSpeed() {
        // The speed is truncated before adding 1, and huaweiMaxSpeed / 100 caps the result. With a
        // stored max of 1800 the cap is 18.0: 7.8 gives 8.0, while 17.4 gives 18.0 and 18.4 would
        // give 19.0, which is cut to 18.0. A max of 0 or below means no cap.
        val nextValue = if (myMachinetypeCode == "run") {
            val maxSpeed = BluetoothInstructionUtils.huaweiMaxSpeed / 100.0
            (BluetoothDataUtils.speedFloat.toInt() + 1.0).let { if (maxSpeed > 0 && it > maxSpeed) maxSpeed else it }
        } else {
            // Current resistance is converted to a percentage, 10 is added, and the result is
            // converted back. Any bound on the value is left to those two helpers.
            BluetoothDataUtils.percentageConverResistance(
                BluetoothDataUtils.resistanceConvertPercentage(BluetoothDataUtils.resistanceInt) + 10
            ).toDouble()
        }
        // The same command carries both cases, and the machine type decides whether nextValue is a
        // speed or a resistance.
        BluetoothInstructionUtils.changeSpeed(nextValue)
    }

    /**
     * 跑步机减速 1km/h(不低于 1)，其他设备阻力减少 10%
     */
    fun decreaseSpeed() {
        // Truncates and then subtracts 1, with a floor of 1.0. For example, 3.7 gives 2.0, and 1.5
        // gives 0.0, which is raised to 1.0.
        val nextValue = if (myMachinetypeCode == "run") {
            (BluetoothDataUtils.speedFloat.toInt() - 1.0).coerceAtLeast(1.0)
        } else {
            BluetoothDataUtils.percentageConverResistance(
                BluetoothDataUtils.resistanceConvertPercentage(BluetoothDataUtils.resistanceInt) - 10
            ).toDouble()
        }
        // Only the resistance path can produce 0.0, since the treadmill value is at least 1.0. A
        // resistance result of 0 sends no command.
        if (nextValue == 0.0) return
        BluetoothInstructionUtils.changeSpeed(nextValue)
    }

    private fun changeSlope(step: Int) {
        // The current slope plus one step goes through constrainSlope before it is sent.
        BluetoothInstructionUtils.changeSlop(BluetoothInstructionUtils.constrainSlope(BluetoothDataUtils.slopeInt + step))
    }

    /** 课程反馈选项 */
    var feedBackBeanList: List<FeedBackBean>? = null

    /**
     * 课程反馈列表
     */
    fun loadFeedBackList() {
        // An asynchronous GET. The list stays null until onSuccess runs; only onSuccess is
        // overridden, so a failure leaves the previous value.
        Action.get(mContext, Urls.BASE_URL + "/api/main/app/feedback/getCourseFeedbackList",
            object : TypeToken<ServerModel<List<FeedBackBean>>>() {}.type, null, object : OnResponseListener {
                override fun onSuccess(serverModel: ServerModel<*>?) {
                    // The cast relies on the TypeToken above having parsed data as a list of
                    // FeedBackBean. A null data field makes the list null.
                    @Suppress("UNCHECKED_CAST")
                    feedBackBeanList = serverModel?.data as List<FeedBackBean>?
                }
            })
    }

    /**
     * 打开主题选择页，结果在 themeLauncher 回调中应用
     */
    fun openThemeActivity() {
        val intent = Intent(mContext, SportsThemeActivity::class.java)
        intent.putExtra("EXTRA_1", myMachinetypeCode)
        // Without a theme launcher the page opens through startActivity, and its result never
        // reaches the theme callback.
        themeLauncher?.launch(intent) ?: mContext.startActivity(intent)
    }

    fun showBluetoothPop() {
        // Needs a host activity, and a popup that is already showing is left as it is rather than
        // replaced.
        val activity = myActivity ?: return
        if (sportsBluetoothPop?.isShowing == true) return
        sportsBluetoothPop = SportsBluetoothPop(
            activity, PopSportsBluetoothBinding.inflate(LayoutInflater.from(activity)), myMachinetypeCode
        )
    }

    fun setBluetoothConnectStatusUI(connected: Boolean) {
        // Before initViews this returns early, so status events that arrive first leave no mark.
        // Unknown machine types, like run, use the run icons.
        if (!::sportsControlViewbinding.isInitialized) return
        val res = when (myMachinetypeCode) {
            "ell" -> if (connected) com.yp.lib_common.R.drawable.ic_sports_bluetooth_ell_connect else com.yp.lib_common.R.drawable.ic_sports_bluetooth_ell_unconnect
            "row" -> if (connected) com.yp.lib_common.R.drawable.ic_sports_bluetooth_row_connect else com.yp.lib_common.R.drawable.ic_sports_bluetooth_row_unconnect
            "spin" -> if (connected) com.yp.lib_common.R.drawable.ic_sports_bluetooth_spin_connect else com.yp.lib_common.R.drawable.ic_sports_bluetooth_spin_unconnect
            "climb" -> if (connected) com.yp.lib_common.R.drawable.ic_sports_bluetooth_climb_connect else com.yp.lib_common.R.drawable.ic_sports_bluetooth_climb_unconnect
            "pow" -> if (connected) com.yp.lib_common.R.drawable.ic_sports_bluetooth_pow_connect else com.yp.lib_common.R.drawable.ic_sports_bluetooth_pow_unconnect
            else -> if (connected) com.yp.lib_common.R.drawable.ic_sports_bluetooth_run_connect else com.yp.lib_common.R.drawable.ic_sports_bluetooth_run_unconnect
        }
        sportsControlViewbinding.ivBlueToothStatus.setImageResource(res)
    }

    /**
     * 蓝牙状态：2 扫描到设备 3 扫描失败 5 连接失败 6 已连接 7 断开
     */
    override fun onStatusChanged(status: Int) {
        // Popup updates apply only while the Bluetooth popup is showing. Status codes not listed
        // here are ignored.
        when (status) {
            2 -> sportsBluetoothPop?.takeIf { it.isShowing }?.showList()
            3 -> sportsBluetoothPop?.takeIf { it.isShowing }?.showScanFail()
            5 -> {
                setBluetoothConnectStatusUI(false)
                sportsBluetoothPop?.takeIf { it.isShowing }?.showConnectFail()
            }
            6 -> {
                setBluetoothConnectStatusUI(true)
                // 运动未开始时 连接后解锁设备，解锁成功后弹出开始运动弹窗
                if (BluetoothDataUtils.elapsedTimeLong == 0L) {
                    // Unlock is sent only when elapsedTimeLong is 0, so reconnecting during a run
                    // does not unlock again. The scan launcher and the activity are passed as they
                    // are and may be null.
                    BluetoothInstructionUtils.unlock(scanLauncher = scanLauncher, activity = myActivity)
                }
            }
            7 -> setBluetoothConnectStatusUI(false)
        }
    }

    /**
     * 暂停弹窗 (视频课程同时暂停视频)
     */
    fun showRunPausePop() {
        // A popup that is already showing is not recreated. For showViewType 0 the video in the
        // parent layer is paused before the popup opens.
        val activity = myActivity ?: return
        if (sportsRunPausePop?.isShowing == true) return
        if (showViewType == 0) {
            layoutSportsShowVideoBinding.videoPlayer.gsyVideoManager.pause()
        }
        sportsRunPausePop = SportsRunPausePopup(activity, PopSportsRunPauseBinding.inflate(LayoutInflater.from(activity)))
    }

    /**
     * 返回键/返回按钮：确认后结束运动
     */
    fun finishOrUpload() {
        val activity = myActivity ?: return
        // Only the positive button ends the run. The negative button just closes the dialog, and
        // the session continues.
        BaseDialog.Builder(activity)
            .setTitle(R.string.sports_dialog_confirm_end_title)
            .setMessage(R.string.sports_dialog_confirm_end_content)
            .setPositiveButton(R.string.dialog_confirm_end_known) { dialog, _ ->
                dialog.dismiss()
                finishSports()
            }
            .setNegativeButton(R.string.dialog_confirm_end_continue) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * 结束运动：有效运动(距离 >= 0.1km)上传结果(上传后停止设备)，否则停止设备并关闭页面
     */
    fun finishSports() {
        // Results are refreshed first so the distance check uses current data. For example, 0.08
        // km takes the stop-and-close path and uploads nothing, while 0.12 km shows loading and
        // hands over to checkSportsUpload.
        SportUploadUtils.updateResultData()
        if (SportUploadUtils.sportsResultBean.distance >= 0.1f) {
            loadingView?.show()
            SportUploadUtils.checkSportsUpload()
        } else {
            // The device is stopped first, then the upload data is cleared, then the page closes.
            SportUploadUtils.settlementStopDevice()
            SportUploadUtils.clearSportsUploadData()
            myActivity?.finish()
        }
    }
}
