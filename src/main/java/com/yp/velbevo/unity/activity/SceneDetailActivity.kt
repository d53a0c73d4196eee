/*
 * Shows the detail page of either a real-scene entry (detailType 6) or a scene entry, fetched from
 * the server by id, and launches training from it. Real-scene entries open CourseActivity
 * directly. Other entries need a connected BLE device and a successful unlock; startScene then
 * stores upload metadata, installs a device data listener, registers a broadcast receiver and
 * opens MainUnityActivity. While that runs, machine readings collect in unityBean and go to the
 * scene as same-package broadcasts, and commands broadcast back from the scene become device
 * instructions. uploadScoreFirst allows one upload until the scene resets it, and every upload
 * outcome finishes this activity; onDestroy clears the shared listeners installed here.
 */
package com.yp.velbevo.unity.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.clj.fastble.BleManager
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.base.BaseDialog
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.R
import com.yp.velbevo.Class.activity.CourseTrainActivity
import com.yp.velbevo.Class.bean.CourseDetailBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.activity.DeviceTypeActivity
import com.yp.velbevo.bluetooth.bean.BluetoothReturnBean
import com.yp.velbevo.bluetooth.bean.InstructionBean
import com.yp.velbevo.bluetooth.bean.SportsResultResponseBean
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothIgniteUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.databinding.ActivitySceneDetailBinding
import com.yp.velbevo.my.activity.ShareActivity
import com.yp.velbevo.my.activity.SportsSettlementActivityNew
import com.yp.velbevo.my.utils.VIPManager
import com.yp.velbevo.sports.activity.CourseActivity
import com.yp.velbevo.unity.CustomReceiver
import com.yp.velbevo.unity.adapter.SceneDetailSnapshotAdapter
import com.yp.velbevo.unity.bean.RealDetailBean
import com.yp.velbevo.unity.bean.SceneInfo
import com.yp.velbevo.unity.bean.UnityBean
import com.yp.velbevo.unity.bean.UnityUserInfoBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import listener.BluetoothDataListener
import listener.InstructionWriteListener
import org.greenrobot.eventbus.EventBus

class SceneDetailActivity : BaseViewBindingActivity<ActivitySceneDetailBinding>() {
    var customReceiver: CustomReceiver? = null
    /**
     * Latest speed reported by the device; the step-stall check in steps() counts unchanged
     * readings only while this is above zero.
     */
    private var currentSpeedInt = 0f // 当前速度
    private var fromScencesLocation = 0
    var realDetailBean: RealDetailBean? = null
    /**
     * Last step count that differed from the one before; recordStepsNum counts consecutive
     * readings that repeat it while the machine is moving.
     */
    private var recordSteps = 0 // 记录的步数
    private var recordStepsNum = 0
    var sceneDetailSnapshotAdapter: SceneDetailSnapshotAdapter? = null
    var sportsSuggestionDialog: Dialog? = null
    /**
     * Set to true right before each checkSportsUpload call in this class, so one session uploads
     * once; the scene resets it through the bluetooth-info request "0", and the user-info request
     * does too for ell, row, spin and climb machines.
     */
    var uploadScoreFirst = false // 是否已经上传完成了成绩
    var detailId = ""
    /**
     * Selects the server endpoint, the setUI branch and the training route, and is written into
     * sportsResultBean.type as a string by configureUploadData.
     */
    var detailType = 6 // 详情类型 6实景 其他为场景
    val snapshotDataList = ArrayList<RealDetailBean.Snapshot>()

    /**
     * 终点距离
     */
    var distanceClv = ""
    var myMachinetypeCode = ""
    /**
     * Each device callback overwrites one field, and sendUnityData serializes the whole object, so
     * every push carries the latest value of every field, not only the one that just changed.
     */
    private var unityBean = UnityBean()
    var actRecordScencesId = "" // 挑战赛ID
    /**
     * Registered in init because a result launcher must be registered before the activity reaches
     * STARTED; unlock receives it so it can open a scan screen.
     */
    var activityLauncher: ActivityResultLauncher<Intent>

    init {
        // Runs at construction, before onCreate, so upload data left by an earlier session is gone
        // before any new reading arrives.
        SportUploadUtils.clearSportsUploadData()
        // 如果有点火模块，点火归零
        if (BluetoothIgniteUtils.remoteIgniteModelList.size > 0) {
            BluetoothInstructionUtils.modelControlIgnite("00")
        }
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 1004) {
                val intent = result.data // 得到新Activity 关闭后返回的数据
                val resultString = intent?.getStringExtra("scan_to_result") ?: ""
                if (resultString.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.toast_scan_failure))
                    return@registerForActivityResult
                }
                // Each scanned character is appended with a "0" before it, so a result of "A1"
                // builds "01000A01".
                val instruction = StringBuilder("0100") // 0100代表解锁
                for (element in resultString) {
                    instruction.append("0").append(element)
                }
                // The callback only sends the unlock instruction; it does not call startScene
                // itself.
                BluetoothInstructionUtils.unlock(instruction.toString())
            }
        }
    }

    override fun loadViewLayout(): ActivitySceneDetailBinding {
        return ActivitySceneDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        binding.llSceneDetailBack.setOnClickListener {
            finish()
        }
        binding.rlShare.setOnClickListener {
            val intent = Intent(this, ShareActivity::class.java)
            // Share type is 4 for real-scene entries and 3 for every other detailType.
            intent.putExtra(
                "EXTRA_1",
                if (detailType == 6) 4 else 3
            )
            intent.putExtra("EXTRA_2", GsonUtils.toJson(realDetailBean))
            startActivity(intent)
        }
        binding.rlStartTrain.setOnClickListener {
            // The start button and the cover image both go through jumpActivity, so the VIP and
            // device checks apply to both.
            jumpActivity()
        }
        binding.rlCover.setOnClickListener {
            jumpActivity()
        }
        binding.llTrain.setOnClickListener {
            // Does nothing until a detail response has set realDetailBean.
            val bean = realDetailBean ?: return@setOnClickListener
            val intent = Intent(this, CourseTrainActivity::class.java)
            val courseDetailBean = CourseDetailBean()
            courseDetailBean.distance = bean.distance
            courseDetailBean.videoTime = bean.videoTime
            courseDetailBean.calorie = bean.calorie
            // Machine type comes from the cached code of the connected device, not from the server
            // response.
            courseDetailBean.machineTypeCode = myMachinetypeCode
            courseDetailBean.useNote = bean.useNote
            courseDetailBean.groupPlans = bean.groupPlans
            courseDetailBean.stagePointList = bean.stagePointList
            intent.putExtra("EXTRA_1", GsonUtils.toJson(courseDetailBean))
            startActivity(intent)
        }
    }

    override fun initListener() {}
    override fun initLocalData() {
        LogUtils.d("initLocalData")
        // Missing string extras become "", a missing type falls back to 6 and a missing location
        // to 0.
        detailId = intent.getStringExtra("EXTRA_1") ?: ""
        detailType = intent.getIntExtra("EXTRA_2", 6)
        distanceClv = intent.getStringExtra("EXTRA_3") ?: ""
        fromScencesLocation = intent.getIntExtra("EXTRA_4", 0)
        actRecordScencesId = intent.getStringExtra("EXTRA_5") ?: ""
        // Read once here; setUI, the key handlers and the scene callbacks all compare against this
        // cached code.
        myMachinetypeCode = GetBlueToothUtiles.gainMachineTypeCode()
        // The adapter wraps snapshotDataList itself, which is why setUI refills that same list
        // instead of assigning a new one.
        sceneDetailSnapshotAdapter = SceneDetailSnapshotAdapter(snapshotDataList)
        binding.rvSnapshot.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvSnapshot.adapter = sceneDetailSnapshotAdapter
        BluetoothInstructionUtils.instructionWriteListener = (object :
            InstructionWriteListener {
            override fun writeResultSuccess(type: Int) {
                // Reacts to the instruction type whose write succeeded; types not listed are
                // ignored.
                when (type) {
                    // After a type 102 write, every machine except "run" is started with
                    // startRun(1).
                    102 -> if (myMachinetypeCode != "run") {
                        BluetoothInstructionUtils.startRun(1)
                    }

                    105 -> {
                        BluetoothInstructionUtils.clearBluetoothInstructionData()
                    }

                    203 -> {
                        BluetoothInstructionUtils.clearBluetoothInstructionData()
                    }

                    306 -> BluetoothInstructionUtils.clearBluetoothInstructionData()
                    else -> {}
                }
            }

        })
        // Every outcome of the upload, whether error, failure or success, ends by finishing this
        // activity.
        SportUploadUtils.sportsDataUploadListener = (object : OnResponseListener {
            override fun onError(model: ServerModel<*>?) {
                super.onError(model)
                finish()
            }

            override fun onSuccess(serverModel: ServerModel<*>?) {
                super.onSuccess(serverModel)
                // If the response carries no data, no settlement screen opens but the activity
                // still finishes.
                val data = serverModel?.data as SportsResultResponseBean?
                if (data != null) {
                    val intentSettlement = Intent(
                        this@SceneDetailActivity,
                        SportsSettlementActivityNew::class.java
                    )
                    // The contest id extra is attached only when the current result has a
                    // non-empty actRecordId.
                    if (!SportUploadUtils.sportsResultBean.actRecordId.isNullOrEmpty()) {
                        intentSettlement.putExtra(
                            "to_sports_settlement_contest_id",
                            SportUploadUtils.sportsResultBean.actRecordId
                        )
                    }
                    intentSettlement.putExtra(
                        "to_sports_settlement_id",
                        data.recordId
                    )
                    intentSettlement.putExtra(
                        "to_sports_settlement_type",
                        SportUploadUtils.sportsResultBean.type?.toInt()
                    )
                    intentSettlement.putExtra(
                        "to_sports_settlement_from_location",
                        SportUploadUtils.fromLocation
                    )
                    startActivity(intentSettlement)
                }
                finish()
            }

            override fun onFail() {
                super.onFail()
                finish()
            }
        })
        // Type 6 loads the real-scene detail; every other value loads the scene detail.
        if (detailType == 6) {
            gainRealDetailData()
        } else {
            gainSceneDetailData()
        }
    }

    /**
     * Replaces the shared device data listener; each callback stores its reading in unityBean as
     * text, and when the data goes to the scene depends on protocolType.
     */
    fun initBluetooth() {
        BluetoothDataUtils.bluetoothDataListener = (object : BluetoothDataListener {
            override fun distance(metre: Int) {
                super.distance(metre)
                unityBean.distance = metre.toString()
            }

            override fun speed(speed: Float) {
                super.speed(speed)
                currentSpeedInt = speed
                unityBean.speed = speed
            }

            override fun elapsedTime(second: Long) {
                super.elapsedTime(second)
                unityBean.elapsedTime = second.toString()
            }

            override fun expendedEnergy(calorie: Float) {
                super.expendedEnergy(calorie)
                unityBean.expendedEnergy = calorie.toString()
                // For protocol 3 the push happens after the calorie reading, and monitorData skips
                // its own push for that protocol, so only one of the two paths sends per protocol.
                if (BluetoothDataUtils.protocolType == 3) {
                    sendUnityData()
                }
            }

            override fun heartRate(heartRate: Int) {
                super.heartRate(heartRate)
                unityBean.heartRate = heartRate.toString()
            }

            override fun resistance(resistanceInt: Int) {
                super.resistance(resistanceInt)
                var max = BluetoothInstructionUtils.maxResistanceInt
                // A maxResistanceInt of 0 means no maximum is known, so a per-protocol default is
                // used: 15 for 5, 32 for 6 or 7, 100 for 8, 24 otherwise.
                if (max == 0) {
                    max = if (BluetoothDataUtils.protocolType == 5) {
                        15
                    } else if (BluetoothDataUtils.protocolType == 6 || BluetoothDataUtils.protocolType == 7) {
                        32
                    } else if (BluetoothDataUtils.protocolType == 8) {
                        100
                    } else {
                        24
                    }
                }
                // Converts the raw level to a percentage of max; for example 12 of 24 gives 50,
                // and 5 of 15 gives about 33.3.
                val percentBigDecimal = BigDecimalUtil.multiply(
                    BigDecimalUtil.divide(resistanceInt, max),
                    100.0
                )
                // 百分比向上取整到10的倍数
                val resistanceInt =
                    if (BigDecimalUtil.remainder(percentBigDecimal.toString(), "10", 2) == 0.0) {
                        percentBigDecimal.toInt()
                    } else {
                        (BigDecimalUtil.divide(percentBigDecimal, 10.0)
                            .toInt() + 1) * 10
                    }
                unityBean.resistance = resistanceInt.toString()
            }

            override fun steps(steps: Int) {
                super.steps(steps)
                // Stall detection runs only for positive step counts during a challenge, that is
                // when actRecordId is set.
                if (steps > 0 && !SportUploadUtils.sportsResultBean.actRecordId.isNullOrEmpty()) {
                    if (steps == recordSteps) {
                        if (currentSpeedInt > 0) {
                            recordStepsNum += 1
                        } else {
                            if (recordStepsNum != 0) {
                                recordStepsNum = 0
                            }
                        }
                    } else {
                        if (recordStepsNum != 0) {
                            recordStepsNum = 0
                        }
                        recordSteps = steps
                    }

                    // Compared with exactly 40, so pauseRun fires once per stall streak; the
                    // counter keeps rising afterwards without further pauses until the steps
                    // change or the speed drops to zero.
                    if (recordStepsNum == 40) {
                        BluetoothInstructionUtils.pauseRun()
                    }
                    LogUtils.d("recordStepsNum：${recordStepsNum}====recordSteps：${recordSteps}")
                }
                unityBean.stepCount = steps.toString()
            }

            override fun slop(slopeInt: Int) {
                super.slop(slopeInt)
                unityBean.slop = slopeInt.toString()
            }

            override fun cadence(cadence: Float) {
                super.cadence(cadence)
                unityBean.cadence = cadence.toString()
            }

            override fun keyWLTData(responseValue: String?) {
                super.keyWLTData(responseValue)
                // A null value becomes "", which keyListener rejects because it needs exactly 12
                // characters.
                keyListener(responseValue ?: "")
            }

            override fun monitorData(responseValue: String) {
                super.monitorData(responseValue)
                if (BluetoothDataUtils.protocolType != 3) {
                    sendUnityData()
                }
                keyListener(responseValue)
                // Handles a run machine reaching runStatus 8 when a result type is set and no
                // upload has happened yet; runStatus is reset to 0 first so later frames do not
                // repeat this branch.
                if (myMachinetypeCode == "run" && BluetoothDataUtils.runStatus == 8) {
                    if (!SportUploadUtils.sportsResultBean.type.isNullOrEmpty() && !uploadScoreFirst) {
                        BluetoothDataUtils.runStatus = 0
                        // 跑步到达目的后，上传成绩
                        if (SportUploadUtils.sportsResultBean.distance < 0.5f) {
                            if (SportUploadUtils.sportsResultBean.actRecordId.isNullOrEmpty()) {
                                BluetoothDataUtils.clearBluetoothData()
                                SportUploadUtils.clearSportsUploadData()
                                ToastUtils.showShort(R.string.sports_result_upload_failure)
                            } else {
                                uploadScoreFirst = true
                                SportUploadUtils.checkSportsUpload()
                            }
                        } else {
                            uploadScoreFirst = true
                            SportUploadUtils.checkSportsUpload()
                        }
                        // CloseAndCheckout is broadcast immediately and once more 200 ms later
                        // through a main-looper handler.
                        sendUnityBroadcast("CloseAndCheckout", "0")
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ sendUnityBroadcast("CloseAndCheckout", "0") }, 200)
                    }
                }
            }
        })
    }

    private fun keyListener(responseValue: String) {
        // Only a 12-character value starting with "4406" is read; characters 6 and 7 pick the key,
        // so "440601f10000" gives "f1".
        if (responseValue.isNotEmpty() && responseValue.length == 12 && responseValue.startsWith("4406")) {
            val keyValue = responseValue.substring(6, 8)
            if (keyValue.isNotEmpty()) {
                if (keyValue == "f1") { // 左键
                    sendKey("turnLeft")
                } else if (keyValue == "f2") { // 右键
                    sendKey("turnRight")
                }
            }
        }
    }

    private fun sendKey(command: String) {
        // Produces JSON such as {"command":"turnLeft"}, sent under the extra name "PushControl".
        val map: MutableMap<String, String> = HashMap()
        map["command"] = command
        val unityString = GsonUtils.toJson(map)
        sendUnityBroadcast("PushControl", unityString)
    }

    private fun sendUnityBroadcast(key: String, data: String) {
        val intent = Intent()
        intent.action = "lccgo.com.TestABCD"
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(packageName)
        intent.putExtra(key, data)
        sendBroadcast(intent)
    }

    private fun sendUnityData() {
        // Serializes the whole unityBean and sends it under "PushBluetoothInfo".
        val unityString = GsonUtils.toJson(unityBean)
        sendUnityBroadcast("PushBluetoothInfo", unityString)
        LogUtils.d("unityBean：$unityString")
    }

    fun initScene() {
        // A receiver from an earlier startScene is unregistered first, so starting again does not
        // leave two receivers delivering the same commands.
        this.customReceiver?.run {
            if (isRegistered) {
                unregisterReceiver(this)
            }
        }
        val customReceiver = CustomReceiver()
        customReceiver.registerCustomReceiver(this, customReceiver)
        customReceiver.setOnDataInterface(object : CustomReceiver.DataInterface {
            override fun setRequestBluetoothInfoDataInterface(data: String?) {
                // Most scene requests act only when the payload is exactly "0"; any other value or
                // null is ignored.
                if (!data.isNullOrEmpty() && "0" == data) {
                    uploadScoreFirst = false
                }
            }

            override fun setRequestUserInfoDataInterface(data: String?) {
                if (!data.isNullOrEmpty() && "0" == data) {
                    val loginInfoBean = User.getLoginInfo()
                    if (loginInfoBean != null) {
                        val nickname = loginInfoBean.nickName
                        // A stored value of 1, which is also the default, maps to sex "1"; any
                        // other stored value maps to "2".
                        val sexSp = kv.decodeInt("home_figure_select_status", 1)
                        val unityUserInfoBean = UnityUserInfoBean()
                        if (sexSp == 1) {
                            unityUserInfoBean.sex = "1"
                        } else {
                            unityUserInfoBean.sex = "2"
                        }
                        unityUserInfoBean.userName = nickname
                        // Machine index: empty code, "run" or any unknown code gives 1; "ell"
                        // gives 2, "row" 3, "spin" and "climb" 4, and those four also clear
                        // uploadScoreFirst.
                        if (myMachinetypeCode.isNullOrEmpty()) {
                            unityUserInfoBean.machineTypeIndex = "1"
                        } else {
                            if (myMachinetypeCode == "run") {
                                unityUserInfoBean.machineTypeIndex = "1"
                            } else if (myMachinetypeCode == "ell") {
                                uploadScoreFirst = false
                                unityUserInfoBean.machineTypeIndex = "2"
                            } else if (myMachinetypeCode == "row") {
                                uploadScoreFirst = false
                                unityUserInfoBean.machineTypeIndex = "3"
                            } else if (myMachinetypeCode == "spin" || myMachinetypeCode == "climb") {
                                uploadScoreFirst = false
                                unityUserInfoBean.machineTypeIndex = "4"
                            } else {
                                unityUserInfoBean.machineTypeIndex = "1"
                            }
                        }
                        val unityString = GsonUtils.toJson(unityUserInfoBean)
                        LogUtils.d("PushUserInfo：$unityString")
                        sendUnityBroadcast("PushUserInfo", unityString)
                    }
                }
            }

            override fun setStartMachineDataInterface(data: String?) {
                if (!data.isNullOrEmpty() && "0" == data) {
                    BluetoothInstructionUtils.startRun(1)
                }
            }

            override fun setPauseMachineDataInterface(data: String?) {
                if (!data.isNullOrEmpty() && "0" == data) {
                    BluetoothInstructionUtils.pauseRun()
                }
            }

            override fun setStopMachineDataInterface(data: String?) {
                if (!data.isNullOrEmpty() && "0" == data) {
                    BluetoothInstructionUtils.stopRun()
                }
            }

            override fun setSetUploadScoreDataInterface(data: String?) {
                if (!data.isNullOrEmpty() && "0" == data) {
                    // The flag keeps a repeated upload request from the scene from uploading the
                    // same session twice.
                    if (!uploadScoreFirst) {
                        uploadScoreFirst = true
                        SportUploadUtils.checkSportsUpload()
                    }
                }
            }

            override fun setIndulgeModelInterface(data: String?) {}
            override fun setSetSpeedDataInterface(data: String?) {
                if (!data.isNullOrEmpty()) {
                    val speed = data.toDouble().let {
                        if (it > 0.0 && it < 1.0) {
                            1.0
                        } else {
                            it
                        }
                    }
                    BluetoothInstructionUtils.changeSpeed(speed)
                }
            }

            override fun setSetSlopeDataInterface(data: String?) {
                if (!data.isNullOrEmpty()) {
                    // toInt throws NumberFormatException for text that is not a whole number, such
                    // as "2.5".
                    val slopeInt = data.toInt()
                    BluetoothInstructionUtils.changeSlop(slopeInt)
                }
            }

            override fun setSetSetResistanceDataInterface(data: String?) {
                if (!data.isNullOrEmpty()) {
                    val resistanceInt = data.toInt()
                    // Uses the same per-protocol default maximum as the resistance reading above.
                    var max = BluetoothInstructionUtils.maxResistanceInt
                    if (max == 0) {
                        max = if (BluetoothDataUtils.protocolType == 5) {
                            15
                        } else if (BluetoothDataUtils.protocolType == 6 || BluetoothDataUtils.protocolType == 7) {
                            32
                        } else if (BluetoothDataUtils.protocolType == 8) {
                            100
                        } else {
                            24
                        }
                    }
                    // The value is a percentage of max, so 50 with a default max of 24 gives 0.5 *
                    // 24 = 12, which is passed to changeSpeed; a value of 0 sends nothing.
                    if (resistanceInt != 0) {
                        BluetoothInstructionUtils.changeSpeed(
                            BigDecimalUtil.multiply(
                                BigDecimalUtil.divide(resistanceInt, 100.0),
                                max
                            )
                        )
                    }
                }
            }

            override fun setRequestReceiveSceneInfoInterface(data: String?) {
                if (!data.isNullOrEmpty() && "0" == data) {
                    val sceneInfo = SceneInfo()
                    // With no end distance, the scene gets no end point; otherwise distanceClv is
                    // multiplied by 1000 and 20 is added, so "3" gives 3020.
                    if (distanceClv.isNullOrEmpty()) {
                        sceneInfo.endPoint = false
                        sceneInfo.pointDistance = 0
                    } else {
                        sceneInfo.endPoint = true
                        sceneInfo.pointDistance =
                            BigDecimalUtil.multiply(
                                distanceClv.toFloat(),
                                1000.0
                            ).toInt() + 20
                    }
                    val unityString = GsonUtils.toJson(sceneInfo)
                    sendUnityBroadcast("PushSceneInfo", unityString)
                }
            }
        })
        // Stored only after registration so the next initScene and onDestroy can unregister this
        // receiver.
        this.customReceiver = customReceiver
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys as the launch intent extras, so restored state matches what
        // initLocalData read.
        outState.putString("EXTRA_1", detailId)
        outState.putInt("EXTRA_2", detailType)
        outState.putString("EXTRA_3", distanceClv)
        outState.putInt("EXTRA_4", fromScencesLocation)
        outState.putString("EXTRA_5", actRecordScencesId)
        LogUtils.d("onSaveInstanceState")
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle
    ) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores with the same defaults initLocalData uses for missing values.
        savedInstanceState?.run {
            detailId = getString("EXTRA_1") ?: ""
            detailType = getInt("EXTRA_2", 6)
            distanceClv = getString("EXTRA_3") ?: ""
            fromScencesLocation = getInt("EXTRA_4", 0)
            actRecordScencesId = getString("EXTRA_5") ?: ""
            LogUtils.d("onRestoreInstanceState")
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops the location-307 instruction on every resume, including the return from the scene
        // after jumpScene queued it for spin machines.
        BluetoothInstructionUtils.removeInstruction(307)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.d("onNewIntent")
    }

    override fun click(view: View) {}

    /**
     * 实景详情
     */
    fun gainRealDetailData() {
        val httpParams = HttpParams()
        httpParams.put("realId", detailId)
        Action.get(
            url = Urls.REAL_DETAIL,
            type = object : TypeToken<ServerModel<RealDetailBean>>() {}.type,
            params = httpParams,
            listener = object : OnResponseListener {
                override fun onSuccess(serverModel: ServerModel<*>?) {
                    // A null data field leaves realDetailBean null, and the null check below
                    // skips the UI update.
                    realDetailBean = serverModel?.data as RealDetailBean?
                    val detailBean = realDetailBean
                    if (detailBean != null) {
                        setUI(detailBean)
                    }
                }
            })
    }

    /**
     * 场景详情
     */
    fun gainSceneDetailData() {
        val httpParams = HttpParams()
        httpParams.put("sceneId", detailId)
        Action.get(
            url = Urls.SCENE_DETAIL,
            type = object : TypeToken<ServerModel<RealDetailBean>>() {}.type,
            params = httpParams,
            listener = object : OnResponseListener {
                override fun onSuccess(serverModel: ServerModel<*>?) {
                    // Same handling as the real-scene request, using the sceneId parameter and the
                    // same bean type.
                    realDetailBean = serverModel?.data as RealDetailBean?
                    val detailBean = realDetailBean
                    if (detailBean != null) {
                        setUI(detailBean)
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    fun setUI(realDetailBean: RealDetailBean) {
        // Type 6 fills the real-scene fields and shows the train button; other types show name,
        // title and size only.
        if (detailType == 6) {
            binding.tvTitleName.text = getString(R.string.scene_detail_real)
            binding.tvTitle.text = realDetailBean.realName
            binding.tvGrade.text = realDetailBean.sceneRate
            binding.tvSubtitle.text = getString(R.string.scene_detail_title, realDetailBean.realTitle)
            binding.tvSnapshotName.text = getString(R.string.scene_detail_video_url)
            binding.llTrain.visibility = View.VISIBLE
            binding.tvAllRun.text = realDetailBean.distance.toString()
            // The distance label follows the cached machine type: running, rowing, or the
            // elliptical label for every other code.
            if (myMachinetypeCode == "run") {
                binding.tvAllRunName.text = getString(R.string.home_month_running_distance)
            } else if (myMachinetypeCode == "row") {
                binding.tvAllRunName.text = getString(R.string.home_month_row_distance)
            } else {
                binding.tvAllRunName.text = getString(R.string.home_month_ell_distance)
            }
            binding.tvAllSportsTime.text = "${realDetailBean.videoTime / 60}"
            binding.tvBurnCalories.text = realDetailBean.calorie.toString()
        } else {
            binding.tvTitleName.text = getString(R.string.scene_detail_scene)
            binding.tvTitle.text = realDetailBean.sceneName
            binding.tvGrade.text = realDetailBean.sceneTitle
            binding.tvSubtitle.text = getString(R.string.scene_detail_size, realDetailBean.sceneSize)
            binding.tvSnapshotName.text = getString(R.string.scene_detail_scene_thread)
        }
        // The VIP badge shows only when isVip is 1.
        binding.ivVip.visibility = if (realDetailBean.isVip == 1) View.VISIBLE else View.GONE
        binding.tvLookNum.text = getString(R.string.scene_detail_look_num, realDetailBean.historyNum)
        // 设置圆角角度
        val topRight = MultiTransformation(RoundedCornersTransformation(24, 0, RoundedCornersTransformation.CornerType.ALL))
        Glide.with(this).load(realDetailBean.picUrl).apply(RequestOptions.bitmapTransform(topRight)).into(binding.ivCoverBg)
        // The introduction collapses to two lines; clicking the expand span replaces it with the
        // full text.
        binding.tvIntroduction.setMaxShowLines(2)
        binding.tvIntroduction.setMyText(realDetailBean.sceneDesc)
        binding.tvIntroduction.setOnAllSpanClickListener { binding.tvIntroduction.text = realDetailBean.sceneDesc }
        // Refills the list the adapter already holds, then tells the adapter the data changed.
        snapshotDataList.clear()
        snapshotDataList.addAll(realDetailBean.snapshotList)
        sceneDetailSnapshotAdapter?.notifyDataSetChanged()
    }

    fun jumpActivity() {
        val detailBean = realDetailBean
        // The VIP gate applies only once detail has loaded; before that, the navigation below runs
        // with null fields.
        if (detailBean != null) {
            // 会员实景或场景
            if (detailBean.isVip == 1 && !VIPManager.isVIP()) {
                VIPManager.showOpenVIPPop(this)
                return
            }
        }
        val realId = realDetailBean?.realId
        // Real-scene entries need no device and go straight to CourseActivity with the id, video
        // address, name, type and cover.
        if (detailType == 6) {// 实景训练
            val intent = Intent(this, CourseActivity::class.java)
            intent.putExtra("EXTRA_1", realId) // 实景ID
            intent.putExtra("EXTRA_2", realDetailBean?.videoUrl) // 视频播放地址
            intent.putExtra("EXTRA_3", realDetailBean?.realName) // 实景名字
            intent.putExtra("EXTRA_4", detailType.toString()) // 详情类型
            intent.putExtra("EXTRA_5", realDetailBean?.picUrl) // 实景封面
            startActivity(intent)
        } else {
            // Without a device, or with a device that is no longer connected, a sticky
            // BluetoothReturnBean(1) is posted and the device type screen opens instead.
            if (BluetoothScanUtils.currentBleDevice == null) {
                EventBus.getDefault().postSticky(BluetoothReturnBean(1))
                startActivity(Intent(this, DeviceTypeActivity::class.java))
                return
            }
            // With no Bluetooth adapter, none of the branches below run and nothing happens.
            if (BleManager.getInstance().getBluetoothAdapter() != null) {
                if (!BleManager.getInstance().isConnected(BluetoothScanUtils.currentBleDevice)) {
                    EventBus.getDefault().postSticky(BluetoothReturnBean(1))
                    startActivity(Intent(this, DeviceTypeActivity::class.java))
                    return
                }
                BluetoothScanUtils.bluetoothSuccess()
                // startScene runs now only when unlock returns true; otherwise the flow goes on
                // through activityLauncher.
                if (BluetoothInstructionUtils.unlock(scanLauncher = activityLauncher, activity = this)) {
                    startScene()
                }
            }
        }
    }

    fun startScene() {
        // Order matters: upload metadata is set before the data listener reads it, and the
        // receiver is registered before the scene activity opens and starts sending requests.
        configureUploadData()
        initBluetooth()
        initScene()
        jumpScene()
    }

    /**
     * 设置上传跑步数据
     */
    fun configureUploadData() {
        // A runStatus of 8 left from an earlier session would make monitorData treat the new run
        // as finished at once, so it is reset to 0.
        if (BluetoothDataUtils.runStatus == 8) {
            BluetoothDataUtils.runStatus = 0
        }
        SportUploadUtils.sportsResultBean.type = detailType.toString()
        SportUploadUtils.sportsResultBean.sceneCode = realDetailBean?.sceneCode
        // The challenge id set here turns on stall detection in steps() and the challenge-only
        // upload path for short runs.
        SportUploadUtils.sportsResultBean.actRecordId = actRecordScencesId
        SportUploadUtils.fromLocation = fromScencesLocation
    }

    /**
     * 运动建议弹窗，确认后进入场景
     */
    fun showSportsSuggestionDialog() {
        // The dialog is built once and reused; confirming dismisses it and calls startScene.
        if (sportsSuggestionDialog == null) {
            sportsSuggestionDialog = BaseDialog.Builder(this)
                .setTitle(R.string.sports_suggestion)
                .setPositiveButton { dialog, which ->
                    dialog.dismiss()
                    startScene()
                }
                .setNegativeButton { dialog, which ->
                    dialog.dismiss()
                }
                .create()
        }
        // show is called only when the dialog is not already visible.
        if (sportsSuggestionDialog != null && !sportsSuggestionDialog!!.isShowing) {
            sportsSuggestionDialog!!.show()
        }
    }

    fun jumpScene() {
        // 判断设备类型
        if (myMachinetypeCode == "ell" || myMachinetypeCode == "row" || myMachinetypeCode == "spin" || myMachinetypeCode == "climb") {
            if (myMachinetypeCode == "spin") {
                BluetoothInstructionUtils.addInstruction(
                    InstructionBean(
                        "44",
                        "06",
                        data = "01",
                        location = 307,
                        isRemove = false
                    )
                )
            }
        }
        val intent = Intent(this, MainUnityActivity::class.java)
        // REORDER_TO_FRONT brings an existing MainUnityActivity in the task to the front instead
        // of stacking a second copy.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val code = realDetailBean?.unityCode
        // The scene index is passed as text under "LoadSceneByIndex", and the activity starts with
        // request code 1.
        intent.putExtra("LoadSceneByIndex", code.toString())
        startActivityForResult(intent, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver only if it reports itself as registered.
        customReceiver?.run {
            if (isRegistered) {
                unregisterReceiver(this)
            }
        }
        // Clears the shared listeners so the utilities stop calling back into this destroyed
        // activity, then removes the location-307 instruction and resets the device data.
        BluetoothDataUtils.bluetoothDataListener = null
        BluetoothInstructionUtils.instructionWriteListener = null
        SportUploadUtils.sportsDataUploadListener = null
        BluetoothInstructionUtils.removeInstruction(307)
        BluetoothDataUtils.clearBluetoothData()
    }
}
