/*
 * Runs a plan workout on the shared sports view. initView reads the plan id and name from the
 * intent, switches the view to plan mode, requests the plan's stages with StageResponseListener
 * handling the reply, and installs an elapsed-time listener. initLocalData tags the upload result
 * with planId and type "3", so it relies on planId already being read.
 */
package com.yp.velbevo.sports.activity

import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import listener.BluetoothDataListener

class PlanActivity : BaseSportsActivity() {
    private var planId = ""
    override fun initLocalData() {
        super.initLocalData()
        SportUploadUtils.sportsResultBean.apply {
            relId = planId
            type = "3" //计划运动
        }
    }

    override fun initView() {
        super.initView()
        sportsView.apply {
            planId = intent.getStringExtra("EXTRA_1") ?: ""
            showViewType = 2
            initSportsView()
            initViews()
            val planName = intent.getStringExtra("EXTRA_2") ?: ""
            sportsControlViewbinding.tvTitleName.text = planName
            bottomLayoutType = 1
            onPlanStageResponseListener = StageResponseListener(this)
            gainStageList(planId)
            initView()
            sportsDataListener = object : BluetoothDataListener {
                override fun elapsedTime(elapsedTime: Long) {
                    super.elapsedTime(elapsedTime)
                    // isSportsDataEnabled makes this a one-shot check: the first tick with elapsed
                    // time above 0 clears it, and the suggestion dialog appears only if that tick
                    // already reports 30 or more.
                    if (isSportsDataEnabled) {
                        if (BluetoothDataUtils.elapsedTimeLong >= 30L) {
                            showSportsSuggestionDialog()
                        }
                        if (BluetoothDataUtils.elapsedTimeLong > 0L) {
                            isSportsDataEnabled = false
                        }
                    }
                }
            }
        }
    }
}
