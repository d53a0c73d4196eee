/*
 * Runs one sports session screen by tying a SportsDataShowView to shared Bluetooth, upload and
 * media singletons. The initializer clears earlier Bluetooth and upload data. initView builds the
 * view and a main-looper handler. initLocalData reads sportsView, so it relies on initView having
 * run first, and installs listeners on BluetoothInstructionUtils and SportUploadUtils. Certain
 * write results post message 1001 two seconds later, which opens the start dialog whose confirm
 * button sends startRun(1) and starts video and chart; upload responses open settlement on success
 * and finish the screen in every case, and onDestroy detaches all of these listeners.
 */
package com.yp.velbevo.sports.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.clj.fastble.BleManager
import com.clj.fastble.exception.BleException
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.base.BaseDialog
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.bean.SportsResultResponseBean
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothIgniteUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothMaxDataStation
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.BluetoothStatusStation
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.databinding.ActivityBaseSportsBinding
import com.yp.velbevo.my.activity.SportsSettlementActivityNew
import com.yp.velbevo.sports.SportsDataShowView
import listener.InstructionWriteListener
import listener.PlanStageListener

open class BaseSportsActivity : BaseViewBindingActivity<ActivityBaseSportsBinding>() {

    /**
     * 控件类
     */
    lateinit var sportsView: SportsDataShowView

    /**
     * Set only for the "run" machine type, so it stays null otherwise and onDestroy skips
     * unregistering it.
     */
    var appStatusListener: Utils.OnAppStatusChangedListener? = null

    /**
     * Its onStart is called when the user confirms the start dialog; cleared in onDestroy.
     */
    var planStageListener: PlanStageListener? = null

    /**
     * Built once by showFinishDialog and reused on later calls.
     */
    var sportsDialog: Dialog? = null

    /**
     * Message 1001 opens the start dialog and 1002 clears the heart-rate hint text; both are
     * removed in onDestroy.
     */
    var handler: Handler? = null

    /**
     * Makes the connection check in onWindowFocusChanged run only on the first focus gain.
     */
    private var isNeedGoScanActivity = true

    var isSportsDataEnabled = true

    /**
     * Records whether onPause paused the music, so onResume restarts only music that was actually
     * playing.
     */
    private var isBackgroundMusicPaused = false

    /**
     * Runs during construction, before any lifecycle callback, so data left in the shared
     * singletons by an earlier session is gone before this screen uses them.
     */
    init {
        BluetoothDataUtils.clearBluetoothData()
        //每次进入页面是全新的数据
        SportUploadUtils.clearSportsUploadData()
        //有点火模式时发送00归零
        if (BluetoothIgniteUtils.remoteIgniteModelList.size > 0) {
            // Sent only when at least one remote ignite model is listed.
            BluetoothInstructionUtils.modelControlIgnite("00")
        }
    }

    override fun loadViewLayout(): ActivityBaseSportsBinding {
        return ActivityBaseSportsBinding.inflate(LayoutInflater.from(this))
    }

    override fun click(view: View) {

    }

    override fun initLocalData() {
        // Only treadmill-type machines get the background listener, which sends a pause command
        // when the app leaves the foreground.
        if (sportsView.myMachinetypeCode == "run") {
            val listener = AppStatusListener()
            appStatusListener = listener
            AppUtils.registerAppStatusChangedListener(listener)
        }

        // Replaces whatever listener the singleton held; onDestroy sets it back to null.
        BluetoothInstructionUtils.instructionWriteListener = object : InstructionWriteListener {
            override fun writeResult(what: Int) {
                super.writeResult(what)
                // Result 309 schedules the start dialog whatever the write outcome was, two
                // seconds later.
                if (what == 309) {
                    handler?.sendEmptyMessageDelayed(1001, 2000L)
                }
            }

            override fun writeResultFail(what: Int, bleException: BleException?) {
                super.writeResultFail(what, bleException)
            }

            override fun writeResultSuccess(what: Int) {

                // Successful writes 102 or 207 also schedule the dialog; repeated postings do not
                // stack dialogs because showFinishDialog shows only when it is not already
                // showing.
                if (what == 102 || what == 207) {
                    handler?.sendEmptyMessageDelayed(1001, 2000L)
                }

                // Successful writes 105, 203 or 306 clear the cached instruction data.
                if (what == 105 || what == 203 || what == 306) {
                    BluetoothInstructionUtils.clearBluetoothInstructionData()
                }
            }
        }

        // All three outcomes clear the upload data and close the screen; only a success carrying
        // result data also opens the settlement screen.
        SportUploadUtils.sportsDataUploadListener = object : OnResponseListener {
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
                // Null data gives null here, so navigation is skipped and the screen just
                // finishes.
                val sportsResultResponseBean = model?.data as SportsResultResponseBean?
                if (sportsResultResponseBean != null) {
                    startActivity(
                        Intent(
                            this@BaseSportsActivity, SportsSettlementActivityNew::class.java
                        ).apply {
                            // The contest id extra is added only when a record id was set, as
                            // ContestActivity does.
                            if (!SportUploadUtils.sportsResultBean.actRecordId.isNullOrEmpty())
                                putExtra(
                                    "to_sports_settlement_contest_id",
                                    SportUploadUtils.sportsResultBean.actRecordId
                                )
                            putExtra("to_sports_settlement_id", sportsResultResponseBean.recordId)
                            putExtra(
                                "to_sports_settlement_type",
                                SportUploadUtils.sportsResultBean.type?.toInt()
                            )
                            putExtra(
                                "to_sports_settlement_from_location",
                                SportUploadUtils.fromLocation
                            )
                        }
                    )
                }
                // Cleared only after the intent above has read the upload fields, so the extras
                // still carry the session values.
                SportUploadUtils.clearSportsUploadData()
                finish()
            }
        }
    }

    override fun initView() {
        // The registries are assigned before registerLaunchers so the launchers can be registered
        // against this activity.
        sportsView = binding.sportsView.apply {
            loadingView = binding.loadingView
            myMachinetypeCode = GetBlueToothUtiles.gainMachineTypeCode()
            myActivity = this@BaseSportsActivity
            registryScan = activityResultRegistry
            registryTheme = activityResultRegistry
            registerLaunchers()
        }

        // Bound to the main looper so handleMessage may touch views directly.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                if (msg.what == 1001) {
                    showFinishDialog()
                }
                if (msg.what == 1002) {
                    sportsView.layoutSportsHrcBinding.tvHintContent.text = ""
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        // View type 0 plays video through GSYVideoManager; other types use the background music
        // player.
        if (sportsView.showViewType == 0) {
            GSYVideoManager.onResume(false)
        } else if (isBackgroundMusicPaused) {
            isBackgroundMusicPaused = false
            sportsView.backgroundMediaPlayer?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (sportsView.showViewType == 0) {
            GSYVideoManager.onPause()

        } else {
            sportsView.backgroundMediaPlayer?.let {
                // The playing state is captured before pausing, otherwise it would always read
                // false afterwards.
                isBackgroundMusicPaused = it.isPlaying
                if (isBackgroundMusicPaused) it.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases launchers, players and the view's listeners and observers so the shared
        // singletons no longer reach this view.
        sportsView.apply {
            themeLauncher?.unregister()
            scanLauncher?.unregister()

            if (showViewType == 0) {
                GSYVideoManager.releaseAllVideos()
            }
            // The heart-rate player is stopped, then its reference dropped.
            getMediaPlayerHeartRate()?.stop()
            setMediaPlayerHeartRate(null)

            onPlanStageResponseListener = null

            mHandler = null

            // Inside apply, this is the sportsView, which is the registered observer.
            BluetoothStatusStation.unregisterObserver(this)

            sportsDataListener = null

            bluetoothMaxAndMinListenerControl?.let {
                BluetoothMaxDataStation.unregisterObserver(it)
            }
            bluetoothMaxAndMinListenerData?.let {
                BluetoothMaxDataStation.unregisterObserver(it)
            }
        }

        // Null for non-treadmill machines, so nothing is unregistered then.
        appStatusListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }

        //清除指令缓存
        BluetoothDataUtils.clearBluetoothData()

        planStageListener = null

        BluetoothDataUtils.bluetoothDataListener = null

        BluetoothInstructionUtils.instructionWriteListener = null

        SportUploadUtils.sportsDataUploadListener = null

        //控制台 当前是否显示
        SportSpecialEffectsUtils.controlShowStatus = false

        // Drops pending delayed messages so a queued 1001 cannot open the dialog after the screen
        // is destroyed.
        handler?.removeMessages(1001)
        handler?.removeMessages(1002)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on the first focus gain only, once the window is showing, then never again for this
        // screen.
        if (hasFocus && isNeedGoScanActivity) {
            isNeedGoScanActivity = false
            //无蓝牙连接 且没有控制器连接成功
            if (BluetoothScanUtils.currentBleDevice == null) {
                sportsView.showBluetoothPop()
            } else {

                // With no Bluetooth adapter neither the status nor the popup is updated.
                if (BleManager.getInstance().bluetoothAdapter != null) {
                    val isConnected = BleManager.getInstance().isConnected(BluetoothScanUtils.currentBleDevice)
                    sportsView.setBluetoothConnectStatusUI(isConnected)
                    // When connected, the scan helper is told of success before the unlock command
                    // is sent; otherwise the connection popup opens.
                    if (isConnected) {
                        BluetoothScanUtils.bluetoothSuccess()
                        //解锁设备
                        BluetoothInstructionUtils.unlock(
                            scanLauncher = sportsView.scanLauncher,
                            activity = this
                        )
                    } else {
                        sportsView.showBluetoothPop()
                    }
                }
            }
        }
    }

    var suggestionDialog: Dialog? = null

    /**
     * Lazily built once; calling it again while shown does nothing.
     */
    fun showSportsSuggestionDialog() {
        if (suggestionDialog == null) {
            suggestionDialog = BaseDialog.Builder(this).setTitle(R.string.sport_suggestion_hint)
                .setWith(0.5f).setIsShowNegative(false)
                .setPositiveButton(getString(R.string.sport_start)) { dialog, which ->
                    dialog.dismiss()
                }.create()
        }
        suggestionDialog?.apply {
            if (!this.isShowing) {
                this.show()
            }
        }
    }

    /**
     * Confirming sends startRun(1), closes the Bluetooth popup, autostarts idle video, starts the
     * course stage and chart, then notifies planStageListener; cancelling finishes the screen.
     */
    fun showFinishDialog() {
        if (sportsDialog == null) {
            sportsDialog = com.yp.lib_common.base.BaseDialog.Builder(this)
                .setTitle(R.string.message_finish).setWith(0.5f).setPositiveButton() { it, _ ->
                    it.dismiss()
                    BluetoothInstructionUtils.startRun(1)
                    sportsView.sportsBluetoothPop?.dismiss()
                    //自动播放
                    if (sportsView.showViewType == 0 && !sportsView.layoutSportsShowVideoBinding.videoPlayer.isInPlayingState) {
                        sportsView.layoutSportsShowVideoBinding.videoPlayer.startPlayLogic()
                        //记录
                        if (!sportsView.courseId.isNullOrEmpty()) {
                            // The play count is recorded only when playback starts here and a
                            // course id exists.
                            recordPlayNum(sportsView.courseId)
                        }
                    }
                    // Stage start and charts apply only to the course bottom layout.
                    if (sportsView.bottomLayoutType == 1) {
                        //开始当前阶段
                        sportsView.startCurrentStage()

                        //绘制背景一次
                        if (!sportsView.stageList.isNullOrEmpty() && (sportsView.layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.stageList
                                .isNullOrEmpty())
                        ) {
                            val stageDurationSecondList = arrayListOf<Int>()
                            val stageSpeedList = arrayListOf<Float>()
                            sportsView.stageList.forEachIndexed { _, s ->
                                stageDurationSecondList.add(s.durationSecond.toInt())
                                stageSpeedList.add(
                                    s.speed.toFloat()
                                )
                            }
                            sportsView.layoutSportsDataShowBottomCourseBinding.sportsRateChartBg.setStageData(
                                stageDurationSecondList,
                                stageSpeedList
                            )
                        }

                        //准备完成,启动
                        sportsView.layoutSportsDataShowBottomCourseBinding.sportsRateChart.start()
                    }
                    planStageListener?.onStart()
                }.setNegativeButton() { it, _ ->
                    finish()
                    it.dismiss()
                }.create()
        }
        sportsDialog?.apply {
            if (!this.isShowing) {
                this.show()
            }
        }
    }

    /**
     * A nested class, so it holds no reference to the activity and can outlive it safely
     * registered.
     */
    class AppStatusListener : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity) {

        }

        override fun onBackground(activity: Activity) {
            //暂停命令
            if (BluetoothDataUtils.distanceMeter > 0) {
                BluetoothInstructionUtils.pauseRun()
            }
        }
    }


    override fun isStatusBarVisibility(): Boolean {
        return false
    }

    override fun isVerticaleScreen(): Boolean {
        return false
    }

    /**
     * Back goes through the view's finish-or-upload flow, and returning true marks the key as
     * consumed.
     */
    override fun onKeyBack(): Boolean {
        sportsView.finishOrUpload()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Videos are released after the default back handling for the video view type.
        if (sportsView.showViewType == 0) {
            GSYVideoManager.releaseAllVideos()
        }
    }


    //记录课程播放次数
    fun recordPlayNum(id: String) {
        // The request body is the JSON object with the single key courseId.
        val params: MutableMap<String, String> = HashMap()
        params["courseId"] = id
        val energyArrayList: String = GsonUtils.toJson(params)

        Action.post(
            url = Urls.RECORD_COURSE_PLAY_NUM,
            type = object : TypeToken<ServerModel<*>>() {}.type,
            json = energyArrayList,
            listener = PlayNumResponseListener()
        )
    }


    /**
     * Every callback only defers to the default behaviour, so the play-count response is ignored.
     */
    class PlayNumResponseListener : OnResponseListener {
        override fun onError(responseData: ServerModel<*>?) {
            super.onError(responseData)
        }

        override fun onFail() {
            super.onFail()
        }

        override fun onSuccess(responseData: ServerModel<*>?) {
            super.onSuccess(responseData)
        }
    }
}
