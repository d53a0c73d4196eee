/*
 * Keeps, in one process-wide object, the reward effects a workout can trigger and the user's
 * on/off choices for workout prompts. On first access it loads the effect catalogue from the
 * account-scoped key-value cache. initSpecialEffect sorts that catalogue by achieveType into
 * per-metric lists, and a server refresh then rewrites both the cache and the lists. During a
 * workout, setEffectData compares a metric against the next threshold in its list, using the
 * position counters and the toggles that initSportsSet and setSportsSetStatus take from
 * sportsSetBeanList, and queues reached effects in showEffectList for showSpecialEffect. Calling
 * clearSpecialEffectData between workouts makes thresholds start again from the first one.
 */
package com.yp.velbevo.bluetooth.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.R
import com.yp.velbevo.base.User
import com.yp.velbevo.databinding.PopSportsSpecialEffectsBinding
import com.yp.velbevo.home.bean.VideoSpecialEffectsBean
import com.yp.velbevo.sports.bean.SportPaceIntervelBean
import com.yp.velbevo.sports.bean.SportsSetPopBean
import com.yp.velbevo.utils.LottieUtils

import app.popup.LottieSpecialEffectsPopup

import listener.SportsControllerShowListener

@SuppressLint("StaticFieldLeak")
object SportSpecialEffectsUtils {

    /**
     * Kept while its popup is showing; otherwise showSpecialEffect replaces it with a new
     * instance.
     */
    var specialEffectsPop: LottieSpecialEffectsPopup? = null
    /**
     * Raw catalogue with one entry per achieveType; it is replaced wholesale from the cache or the
     * server before initSpecialEffect splits it.
     */
    var specialEffectsBeanList = ArrayList<VideoSpecialEffectsBean.DataDTO>()
    /**
     * Threshold entries for distance; setEffectData checks them front to back, one at a time,
     * through distancePosition, so an entry is only tested after every earlier one has fired.
     */
    var distanceEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    var durationEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    var stepEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    var calorieEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    var heartEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    var paceEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    /**
     * One interval per pace effect, in the same order as paceEffectList; initSpecialEffect builds
     * it and gainPaceIntervel searches it.
     */
    var paceIntervelList = ArrayList<SportPaceIntervelBean>()
    var heartHeightEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    var heartIgniteEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    var sportsStartEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    var sportsPauseEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()
    var sportsEndEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()

    /**
     * Index of the next unreached entry in the matching list; setEffectData advances it and
     * clearSpecialEffectData resets it. Once it passes the end, getOrNull returns null and that
     * metric triggers nothing more.
     */
    var distancePosition = 0
    var durationPosition = 0
    var stepPosition = 0
    var caloriePosition = 0

    /**
     * Reached effects waiting to be shown, with no two sharing an effectConfigId. setEffectData
     * replaces the list object on each add, so keep no reference to an older instance.
     */
    var showEffectList = ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>()

    /**
     * Does nothing when index is out of range. Otherwise the local path is the account's saved
     * effect directory plus "/<effectConfigId>.mp3", and it is handed to LottieUtils.setAudio
     * together with the entry's remote audioUrl.
     */
    fun setAudioData(
        audioList: ArrayList<VideoSpecialEffectsBean.DataDTO.EcSubDTO>,
        index: Int = 0
    ) {
        audioList.getOrNull(index)?.let {
            val url = BluetoothDataUtils.saveKv
                .decodeString(
                    User.accountScopedKey("special_effect_data_save_url")
                ) + "/" + it.effectConfigId + ".mp3"
            LottieUtils.setAudio(url, it.audioUrl, false)
        }
    }

    /**
     * Resets progress only. The effect lists, pace intervals and toggles stay, so the next workout
     * reuses the same catalogue from its first thresholds.
     */
    fun clearSpecialEffectData(){
        distancePosition = 0
        durationPosition = 0
        stepPosition = 0
        caloriePosition = 0
        showEffectList.clear()
    }

    /**
     * Returns the first interval whose paceDown..paceUp range holds currentPace, with both ends
     * inclusive. With intervals 0–300 and 300–360, a pace of 300 gives 0 and 330 gives 1. A pace
     * outside every interval, or an empty list, also gives 0, the same result as a match on the
     * first interval.
     */
    fun gainPaceIntervel(currentPace: Int):Int{
        var index = 0

        for ((indexs, bean) in paceIntervelList.withIndex()) {
            if (currentPace <= bean.paceUp && currentPace >= bean.paceDown) {
                index = indexs
                break
            }
        }

        LogUtils.d("paceIntervelList${paceIntervelList}")
        return index
    }

    /**
     * Fetches the catalogue asynchronously. On failure or error nothing changes, so the lists
     * built from the cache stay in use.
     */
    fun getSpecialEffectsInfo() {
        Action.get(
            url = Urls.VIDEO_SPECIAL_EFFECT,
            type = object : TypeToken<ServerModel<VideoSpecialEffectsBean>>() {}.type,
            listener = object : OnResponseListener {
                override fun onFail() {
                }

                override fun onError(model: ServerModel<*>?) {
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    // Cached as JSON under the same key the init block reads, so the next start
                    // can build the lists before the request returns.
                    val effectBean = model?.data as VideoSpecialEffectsBean
                    BluetoothDataUtils.saveKv.putString(
                        User.accountScopedKey("video_special_effect_data"),
                        GsonUtils.toJson(effectBean)
                    )
                    specialEffectsBeanList.clear()
                    specialEffectsBeanList.addAll(effectBean.data)
                    initSpecialEffect()
                }


            }
        )
    }

    /**
     * A list is cleared and refilled only when its achieveType appears. A type missing from the
     * catalogue keeps what its list held before, and if a type appears twice the later entry wins.
     * Unknown types are ignored.
     */
    fun initSpecialEffect() {
        specialEffectsBeanList.forEach {
            when (it.achieveType) {
                "distance" -> {
                    distanceEffectList.clear()
                    distanceEffectList.addAll(it.ecSub)
                }
                "duration" -> {
                    durationEffectList.clear()
                    durationEffectList.addAll(it.ecSub)
                }
                "step" -> {
                    stepEffectList.clear()
                    stepEffectList.addAll(it.ecSub)
                }
                "calorie" -> {
                    calorieEffectList.clear()
                    calorieEffectList.addAll(it.ecSub)
                }
                "heart_icon" -> {
                    heartEffectList.clear()
                    heartEffectList.addAll(it.ecSub)
                }
                "pace" -> {
                    paceEffectList.clear()
                    paceEffectList.addAll(it.ecSub)

                    if (paceEffectList.isNotEmpty()){
                        // Each interval pairs an effect's achieveVal with the previous effect's
                        // achieveVal, and the first with 0, so the catalogue's pace values become
                        // consecutive ranges. For example, values 300, 360 and 420 give the pairs
                        // (300, 0), (360, 300) and (420, 360).
                        val list = paceEffectList.mapIndexed { index, ec ->
                            if (index == 0){
                                SportPaceIntervelBean(ec.achieveVal,0)
                            }else{
                                SportPaceIntervelBean(ec.achieveVal,paceEffectList[index - 1].achieveVal)
                            }
                        }
                        if (list.isNotEmpty()) {

                            // Replaced only when pace data exists, so an empty pace entry leaves
                            // the earlier intervals in place.
                            paceIntervelList.clear()
                            paceIntervelList.addAll(list)
                        }
                    }

                }
                "high_heart_rate" -> {
                    heartHeightEffectList.clear()
                    heartHeightEffectList.addAll(it.ecSub)
                }
                "normallheart_rate" -> {
                    heartIgniteEffectList.clear()
                    heartIgniteEffectList.addAll(it.ecSub)
                }
                "sport_start" -> {
                    sportsStartEffectList.clear()
                    sportsStartEffectList.addAll(it.ecSub)
                }
                "sport_pause" -> {
                    sportsPauseEffectList.clear()
                    sportsPauseEffectList.addAll(it.ecSub)
                }
                "sport_end" -> {
                    sportsEndEffectList.clear()
                    sportsEndEffectList.addAll(it.ecSub)
                }
            }
        }
    }

    var consumeBool = true      //控制能量消耗状态
    var mileageBool = true      //控制公里数状态
    var stepBool = true         //控制步数状态
    var timeBool = true         //控制运动时间
    var heartRateBool = true    //控制目标区间心率
    var heartRateControlBool = true    //控制5区心率
    var slopeBool = true        //控制坡度变化
    var themeBgMusiceBool = true    //控制主题背景音乐变化
    var runMusiceBool = true        //控制跑步音乐变化

    var sportsSetBeanList = ArrayList<SportsSetPopBean>()       //设置弹窗实时数据集合
    var showControllerBool = false       //控制器展示样式
    var controlShowStatus = false       //控制器展示状态


    var minHeartRate = 0     //最低目标心率
    var maxHeartRate = 0     //最高目标心率

    /**
     * Runs once on first access to the object, after the property initializers above it. With a
     * cached catalogue, the lists are built from it at once and a server refresh still follows.
     * With no cache, the lists stay empty until the request succeeds.
     */
    init {
        //初始化特效数据
        showControllerBool = true
        val effectData = BluetoothDataUtils.saveKv
            .decodeString(User.accountScopedKey("video_special_effect_data")) ?: ""
        if (effectData.isEmpty()) {
            getSpecialEffectsInfo()
        } else {
            val fromJson: VideoSpecialEffectsBean =
                GsonUtils.fromJson(effectData, object : TypeToken<VideoSpecialEffectsBean>() {}.type)
            specialEffectsBeanList.clear()
            specialEffectsBeanList.addAll(fromJson.data)
            initSpecialEffect()
            getSpecialEffectsInfo()
        }
        // Uses the logged-in user's age at this moment; initSportsSet recomputes the zone at each
        // workout start.
        initHeartRateZone()
        // Restores the last list written by saveSportsSet. Its statuses are not applied to the
        // toggles until initSportsSet runs.
        val controlStatus = BluetoothDataUtils.saveKv
            .decodeString(User.accountScopedKey("sports_control_status")) ?: ""
        if (controlStatus.isNotEmpty()) {
            val fromJson: java.util.ArrayList<SportsSetPopBean> =
                GsonUtils.fromJson(
                    controlStatus,
                    object : TypeToken<java.util.ArrayList<SportsSetPopBean>>() {}.type
                )
            sportsSetBeanList.clear()
            sportsSetBeanList.addAll(fromJson)
        }
        showControllerBool = BluetoothDataUtils.saveKv
            .decodeBool(User.accountScopedKey("show_controller_status"), true)
    }

    /**
     * Example: age 30 gives (220 - 30) * 0.65 = 123.5 and (220 - 30) * 0.85 = 161.5, stored as 123
     * and 161 after toInt drops the fraction. With no login, both bounds keep their previous
     * values, which are 0 at start.
     */
    fun initHeartRateZone() {
        val userData = User.getLoginInfo()
        userData?.let {
            /**
             * 初始化心率数据，去算目标区间心率
             * 公式：（220-年龄）* 目标区间百分比数 ( 最低值计算 65%，最高值计算 85% )
             */
            minHeartRate =
                BigDecimalUtil.multiply(BigDecimalUtil.subtract(220.0, it.age), 0.65).toInt()
            maxHeartRate =
                BigDecimalUtil.multiply(BigDecimalUtil.subtract(220.0, it.age), 0.85).toInt()
        }
    }

    /**
     * A restored list is adjusted and then applied to the toggles. A fresh default list is built
     * but not applied, so the toggles keep their current values, and the list is only persisted
     * when saveSportsSet is called.
     */
    fun initSportsSet(mContext: Context, myMachinetypeCode: String) {
        // 每次运动开始按当前用户年龄重算目标心率区间(生日可能已修改)
        initHeartRateZone()
        if (sportsSetBeanList.isNotEmpty()) {
            // A saved list longer than 3 has slot 2 rebuilt for the current machine: "row" puts
            // type 3 there, and anything else puts type 2. The saved on/off state is kept.
            if (sportsSetBeanList.size > 3) {
                val stepTipStatus = sportsSetBeanList.removeAt(2).tipStatus
                if (myMachinetypeCode == "row") {
                    sportsSetBeanList.add(
                        2,
                        SportsSetPopBean(
                            3,
                            mContext.getString(R.string.sports_control_pop_str_8),
                            stepTipStatus
                        )
                    )
                } else {
                    sportsSetBeanList.add(
                        2,
                        SportsSetPopBean(
                            2,
                            mContext.getString(R.string.sports_control_pop_str_6),
                            stepTipStatus
                        )
                    )
                }
            }

            // Restored entries keep the labels saved with them; only slot 2 is re-read from
            // resources above.
            sportsSetBeanList.forEach {
                setSportsSetStatus(it)
            }
        } else {
            // The defaults hold eight entries with tip types 0, 1, 2 or 3 depending on the
            // machine, 4, 5, 6, 8 and 9; type 7 has no default entry.
            sportsSetBeanList.add(
                SportsSetPopBean(
                    0,
                    mContext.getString(R.string.sports_control_pop_str_1)
                )
            )
            sportsSetBeanList.add(
                SportsSetPopBean(
                    1,
                    mContext.getString(R.string.sports_control_pop_str_2)
                )
            )
            if (myMachinetypeCode == "row") {
                sportsSetBeanList.add(
                    SportsSetPopBean(
                        3,
                        mContext.getString(R.string.sports_control_pop_str_8)
                    )
                )
            } else {
                sportsSetBeanList.add(
                    SportsSetPopBean(
                        2,
                        mContext.getString(R.string.sports_control_pop_str_6)
                    )
                )
            }
            sportsSetBeanList.add(
                SportsSetPopBean(
                    4,
                    mContext.getString(R.string.sports_control_pop_str_9)
                )
            )
            sportsSetBeanList.add(
                SportsSetPopBean(
                    5,
                    mContext.getString(R.string.sports_control_pop_str_3)
                )
            )
            sportsSetBeanList.add(
                SportsSetPopBean(
                    6,
                    mContext.getString(R.string.sports_control_pop_str_4)
                )
            )
            sportsSetBeanList.add(
                SportsSetPopBean(
                    8,
                    mContext.getString(R.string.sports_control_pop_str_10)
                )
            )
            sportsSetBeanList.add(
                SportsSetPopBean(
                    9,
                    mContext.getString(R.string.sports_control_pop_str_11)
                )
            )
        }
    }

    /**
     * An empty list is never written, so the previously saved settings remain.
     */
    fun saveSportsSet() {
        if (sportsSetBeanList.isNotEmpty()) {
            val toJson = GsonUtils.toJson(sportsSetBeanList)
            BluetoothDataUtils.saveKv.encode(User.accountScopedKey("sports_control_status"), toJson)
        }
    }

    /**
     * location picks the metric: 1 is distance, 2 duration, 3 step and 4 calorie, and any other
     * value only reaches the popup check. Only the next threshold is tested, so one call fires at
     * most one effect: with thresholds 1, 2 and 3 and a value of 2.5, the first call fires 1 and
     * the second fires 2. While the metric's toggle is off the position does not move, so the
     * pending threshold fires once the toggle is on again and the value still meets it.
     */
    fun setEffectData(activity: Activity, value: Float, location: Int) {
        when (location) {
            1 -> {
                distanceEffectList.getOrNull(distancePosition)?.let {
                    if (value >= it.achieveVal && mileageBool) {
                        distancePosition++
                        showEffectList.add(it)
                        // distinctBy keeps the first effect for each effectConfigId, so an effect
                        // already waiting is not queued twice.
                        showEffectList = ArrayList(showEffectList.distinctBy { it.effectConfigId })
                    }
                }
            }
            2 -> {
                durationEffectList.getOrNull(durationPosition)?.let {
                    if (value >= it.achieveVal && timeBool) {
                        durationPosition++
                        showEffectList.add(it)
                        showEffectList = ArrayList(showEffectList.distinctBy { it.effectConfigId })
                    }
                }
            }
            3 -> {
                stepEffectList.getOrNull(stepPosition)?.let {
                    if (value >= it.achieveVal && stepBool) {
                        stepPosition++
                        showEffectList.add(it)
                        showEffectList = ArrayList(showEffectList.distinctBy { it.effectConfigId })
                    }
                }
            }
            4 -> {
                calorieEffectList.getOrNull(caloriePosition)?.let {
                    if (value >= it.achieveVal && consumeBool) {
                        caloriePosition++
                        showEffectList.add(it)
                        showEffectList = ArrayList(showEffectList.distinctBy { it.effectConfigId })
                    }
                }
            }
        }
        // Runs whenever anything is still queued, not only when this call added an effect.
        if (showEffectList.isNotEmpty()) {
            showSpecialEffect(activity)
        }
    }

    /**
     * Types 2 and 3 both drive stepBool, so the step entry for "row" and the one for other
     * machines switch the same threshold check. Unknown types are ignored.
     */
    fun setSportsSetStatus(sportsSetPopBean: SportsSetPopBean) {
        when (sportsSetPopBean.tipType) {
            0 -> consumeBool = sportsSetPopBean.tipStatus
            1 -> mileageBool = sportsSetPopBean.tipStatus
            2 -> stepBool = sportsSetPopBean.tipStatus
            3 -> stepBool = sportsSetPopBean.tipStatus
            4 -> timeBool = sportsSetPopBean.tipStatus
            5 -> heartRateBool = sportsSetPopBean.tipStatus
            6 -> heartRateControlBool = sportsSetPopBean.tipStatus
            7 -> slopeBool = sportsSetPopBean.tipStatus
            8 -> themeBgMusiceBool = sportsSetPopBean.tipStatus
            9 -> runMusiceBool = sportsSetPopBean.tipStatus
        }
    }

    var sportsControllerShowListener: SportsControllerShowListener? = null


    /**
     * A new popup is built only when none exists or the last one is no longer showing. While one
     * is showing it is kept, and queued effects stay in showEffectList.
     */
    fun showSpecialEffect(activity: Activity) {
        if (specialEffectsPop == null || !specialEffectsPop!!.isShowing) {
            specialEffectsPop = LottieSpecialEffectsPopup(
                activity,
                PopSportsSpecialEffectsBinding.inflate(LayoutInflater.from(activity))
            )
        }
    }
}
