/*
 * Collects a workout result into the shared sportsResultBean plus one SportMatchDTO per stage,
 * then posts it as JSON to one of two server endpoints. All state lives in this object's mutable
 * fields and in BluetoothDataUtils. saveStageData closes a stage and checkSportsUpload schedules
 * sportsDataUpload on the main looper after two seconds. sportsDataUpload stamps endTime,
 * refreshes the result from live counters, checks the required fields and posts. On a network
 * outcome it stops the device and forwards the outcome to sportsDataUploadListener.
 * saveSportsUploadFailData keeps an account-scoped list of results in MMKV, and
 * clearSportsUploadData resets the in-memory state.
 */
package com.yp.velbevo.bluetooth.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.codec.HexTimeUtil
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.bean.SportsResultBean
import com.yp.velbevo.bluetooth.bean.SportsResultResponseBean

object SportUploadUtils {

    var fromLocation = 0

    /**
     * Receives each upload outcome after settlementStopDevice has run; it also gets onFail when
     * required fields are missing, in which case no post is made and the device is not stopped.
     */
    var sportsDataUploadListener: OnResponseListener? = null

    /**
     * 通用阶段数据
     */
    var sportMatchListUpload: ArrayList<SportsResultBean.SportMatchDTO> = ArrayList()
    /**
     * Copied into planId of every stage entry that saveStageData creates.
     */
    var stageId = ""//阶段挑战id
    /**
     * clearSportsUploadData assigns a new instance rather than clearing this one, so references
     * taken earlier keep the old values.
     */
    var sportsResultBean = SportsResultBean()
    /**
     * Bound to the main looper, so the delayed upload and everything it calls run on the main
     * thread.
     */
    var uploadHandler: Handler

    init {
        val hashCode = sportsResultBean.hashCode()
        LogUtils.d("sportsResultBean：$sportsResultBean,hashCode：$hashCode")
        uploadHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only message 1001 starts an upload; checkSportsUpload looks for the same code to
                // detect a pending one.
                if (msg.what == 1001) {
                    sportsDataUpload()
                }
            }
        }
    }

    /**
     * 若没有待处理的上传消息，则延时两秒上传
     */
    fun checkSportsUpload() {
        // Debounces without restarting the delay: calls at 0 s and 1.5 s give a single upload at 2
        // s.
        if (!uploadHandler.hasMessages(1001)) {
            uploadHandler.sendEmptyMessageDelayed(1001, 2000)
        }
    }

    /**
     * 清理内存中数据
     */
    fun clearSportsUploadData() {
        // Leaves BluetoothDataUtils lists and any queued 1001 message untouched, so an upload
        // already scheduled runs against the reset state.
        fromLocation = 0
        sportMatchListUpload.clear()
        stageId = ""
        sportsResultBean = SportsResultBean()
    }

    fun saveSportsUploadFailData(s: SportsResultBean) {

        val mmkv: MMKV = MMKV.mmkvWithID("data_save_yifit")
        val json: String? = mmkv.decodeString(User.accountScopedKey("sports_data_list_upload"))

        var sportsResultBeanList =  GsonUtils.fromJson<ArrayList<SportsResultBean>>(
            json,
            object : TypeToken<ArrayList<SportsResultBean?>?>() {}.type
        )
        // A missing or empty stored list starts a new list holding only s.
        if (sportsResultBeanList == null || sportsResultBeanList.isEmpty()) {
            sportsResultBeanList = ArrayList()
            sportsResultBeanList.add(s)
        } else {
            val index =
                sportsResultBeanList.indexOfFirst { it.startTime == s.startTime }
            // A startTime with no match in the stored list appends s to it; a match replaces
            // that entry with s.
            if (index == -1) {
                sportsResultBeanList.add(s)
            } else {
                sportsResultBeanList[index] = s
            }
        }
        // The whole list is re-serialized and overwrites the value under the current account's
        // key.
        val sportsResultBeanListJson = GsonUtils.toJson(sportsResultBeanList)
        mmkv.encode(
            User.accountScopedKey("sports_data_list_upload"),
            sportsResultBeanListJson
        )

    }

    /**
     * 保存阶段数据
     */
    fun saveStageData() {
        // Each call yields exactly one entry, even if every source list is empty, and it is
        // appended at the end.
        val sportMatchDTO = SportsResultBean.SportMatchDTO()
        sportMatchDTO.planId = stageId
        sportMatchDTO.macheVal = BluetoothDataUtils.stageMatchVal
        //清除上一阶段挑战的匹配值
        BluetoothDataUtils.stageMatchVal = 0F

        //保存完数据记得清空数据
        when (GetBlueToothUtiles.deviceType(BluetoothScanUtils.currentBleDevice?.name)) {
            1 -> {
                if (!BluetoothDataUtils.speedPointList.isNullOrEmpty()) {
                    sportMatchDTO.speedPoint.addAll(BluetoothDataUtils.speedPointList)
                    BluetoothDataUtils.speedPointList.clear()
                }
                if (!BluetoothDataUtils.slopePointList.isNullOrEmpty()) {
                    sportMatchDTO.slopePoint.addAll(BluetoothDataUtils.slopePointList)
                    BluetoothDataUtils.slopePointList.clear()
                }
            }
            // For this device type, drag points go into slopePoint and slope points into
            // ellSlopePoint.
            6 -> {
                if (!BluetoothDataUtils.speedPointList.isNullOrEmpty()) {
                    sportMatchDTO.speedPoint.addAll(BluetoothDataUtils.speedPointList)
                    BluetoothDataUtils.speedPointList.clear()
                }
                if (!BluetoothDataUtils.dragPointList.isNullOrEmpty()) {
                    sportMatchDTO.slopePoint.addAll(BluetoothDataUtils.dragPointList)
                    BluetoothDataUtils.dragPointList.clear()
                }
                if (!BluetoothDataUtils.slopePointList.isNullOrEmpty()) {
                    sportMatchDTO.ellSlopePoint.addAll(BluetoothDataUtils.slopePointList)
                    BluetoothDataUtils.slopePointList.clear()
                }
                // Cadence points are dropped for this type rather than stored.
                BluetoothDataUtils.cadencePointList.clear()
            }
            else -> {
                // Any other type stores cadence points in speedPoint.
                if (!BluetoothDataUtils.cadencePointList.isNullOrEmpty()) {
                    sportMatchDTO.speedPoint.addAll(BluetoothDataUtils.cadencePointList)
                    BluetoothDataUtils.cadencePointList.clear()
                }
                if (!BluetoothDataUtils.dragPointList.isNullOrEmpty()) {
                    sportMatchDTO.slopePoint.addAll(BluetoothDataUtils.dragPointList)
                    BluetoothDataUtils.dragPointList.clear()
                }
                if (!BluetoothDataUtils.slopePointList.isNullOrEmpty()) {
                    sportMatchDTO.ellSlopePoint.addAll(BluetoothDataUtils.slopePointList)
                    BluetoothDataUtils.slopePointList.clear()
                }
            }
        }

        // Step and heart-rate points are moved for every device type.
        if (!BluetoothDataUtils.stepPointList.isNullOrEmpty()) {
            sportMatchDTO.stepPoint.addAll(BluetoothDataUtils.stepPointList)
            BluetoothDataUtils.stepPointList.clear()
        }
        if (!BluetoothDataUtils.heartRatePointList.isNullOrEmpty()) {
            sportMatchDTO.heartRatePoint.addAll(BluetoothDataUtils.heartRatePointList)
            BluetoothDataUtils.heartRatePointList.clear()
        }
        sportMatchListUpload.add(sportMatchDTO)
    }

    /**
     * 上传结束后结算设备
     */
    fun settlementStopDevice() {
        // Only the exact value "0" calls stopRun; any other value takes the
        // statueControlIgnite("00") branch.
        if (sportsResultBean.sportMode == "0") {
            BluetoothInstructionUtils.stopRun()
        } else {
            BluetoothInstructionUtils.statueControlIgnite("00")
        }
    }

    /**
     * 运动结果跟随实时数据(消耗、距离、时长、步数)；开始时间按已运动时长倒推
     */
    fun updateResultData() {
        sportsResultBean.apply {
            calorie = BluetoothDataUtils.kcalFloat
            distance = BluetoothDataUtils.distanceKilometer
            duration = HexTimeUtil.formatHourMinSec(BluetoothDataUtils.elapsedTimeLong)
            totalSteps = BluetoothDataUtils.stepInt
            // Set only once and only after some time has elapsed. For example, elapsedTimeLong
            // 1800 at 10:30:00 gives a startTime of 10:00:00, since the value is multiplied by
            // 1000 as seconds.
            if (startTime.isNullOrEmpty() && BluetoothDataUtils.elapsedTimeLong > 0) {
                startTime = TimeUtils.millis2String(System.currentTimeMillis() - BluetoothDataUtils.elapsedTimeLong * 1000)
            }
        }
    }

    /**
     * 数据上传方法
     */
    fun sportsDataUpload() {
        // Stamped before the checks below, so the interval test measures up to the moment of
        // upload.
        sportsResultBean.endTime = TimeUtils.getNowString()
        // With powerKw at 0 (not a power trainer session, whose screen sets its own result) the
        // result follows the live counters and the current stage's point lists are flushed into
        // sportMatchListUpload before it is attached.
        if (sportsResultBean.powerKw == 0f) {
            updateResultData()
            saveStageData()
        }
        if (BluetoothDataUtils.recordSlope > 0) {
            BluetoothDataUtils.countAccumulateClimb(BluetoothDataUtils.recordSlope + 1)
        }
        sportsResultBean.sportMatch = sportMatchListUpload
        sportsResultBean.matchVal = BluetoothDataUtils.stageMatchValAll
        val sportsResultBeanDeepCopy = sportsResultBean.deepCopy()
        // type, duration and startTime must all be non-empty; otherwise the listener gets onFail
        // and nothing is posted.
        if (!sportsResultBeanDeepCopy.type.isNullOrEmpty() && !sportsResultBeanDeepCopy.duration.isNullOrEmpty() && !sportsResultBeanDeepCopy.startTime.isNullOrEmpty()) {
            if (!sportsResultBeanDeepCopy.actRecordId.isNullOrEmpty()) {
                //判断开始和结束时间的时间差，时长异常时不计入赛事
                val intervalSeconds = TimeUtils.getTimeSpan(
                    sportsResultBeanDeepCopy.endTime, sportsResultBeanDeepCopy.startTime,
                    TimeConstants.SEC
                ) + 120
                val timeSeconds = HexTimeUtil.clockToSeconds(sportsResultBeanDeepCopy.duration)
                if (intervalSeconds < timeSeconds) {
                    LogUtils.d(
                        "startTime:" + sportsResultBeanDeepCopy.startTime + ",endTime:"
                                + sportsResultBeanDeepCopy.endTime + ",intervalSecond:" + intervalSeconds
                                + ",convertTimeToSeconds:" + timeSeconds + ",duration" + sportsResultBeanDeepCopy.duration
                    )
                    // Only the copy loses actRecordId, which redirects this post to SPORTS_RESULT
                    // below.
                    sportsResultBeanDeepCopy.actRecordId = ""
                }
            }
            val sportsResultBeanToJson = GsonUtils.toJson(sportsResultBeanDeepCopy)
            Log.e("SportUploadUtils", "sportsDataUpload: $sportsResultBeanToJson")
            // The endpoint depends on actRecordId as it stands after the interval check.
            val url: String = if (!sportsResultBeanDeepCopy.actRecordId.isNullOrEmpty()) {
                Urls.CONTEST_SPORTS_RESULT
            } else {
                Urls.SPORTS_RESULT
            }
            Action.post(
                url = url,
                type = object : TypeToken<ServerModel<SportsResultResponseBean?>?>() {}.type,
                json = sportsResultBeanToJson,
                listener = object : OnResponseListener {
                    override fun onSuccess(serverModel: ServerModel<*>?) {
                        // The device is stopped before the listener is told, and the same order
                        // holds in onError and onFail.
                        settlementStopDevice()
                        sportsDataUploadListener?.onSuccess(serverModel)
                    }

                    override fun onError(serverModel: ServerModel<*>?) {
                        if (!sportsResultBeanDeepCopy.startTime.isNullOrEmpty() && sportsResultBeanDeepCopy.calorie != 0f && sportsResultBeanDeepCopy.distance != 0F && !sportsResultBeanDeepCopy.duration.isNullOrEmpty()) {
                        }
                        //无论结果怎么样都结算设备
                        settlementStopDevice()
                        sportsDataUploadListener?.onError(serverModel)
                    }

                    override fun onFail() {
                        if (!sportsResultBeanDeepCopy.startTime.isNullOrEmpty() && sportsResultBeanDeepCopy.calorie != 0f && sportsResultBeanDeepCopy.distance != 0F && !sportsResultBeanDeepCopy.duration.isNullOrEmpty()) {
                        }
                        //无论结果怎么样都结算设备
                        settlementStopDevice()
                        sportsDataUploadListener?.onFail()
                    }
                })
        } else {
            // In this branch settlementStopDevice is not called.
            sportsDataUploadListener?.onFail()
        }
    }


}
