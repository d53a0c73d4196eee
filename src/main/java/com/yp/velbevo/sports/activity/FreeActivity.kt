/*
 * Configures a free workout screen from the theme selected for the current machine type. It tags
 * the shared upload result bean as type "2" with that theme's ID, and shows a suggestion dialog at
 * most once based on elapsed time.
 */
package com.yp.velbevo.sports.activity

import com.blankj.utilcode.util.LogUtils
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import com.yp.velbevo.sports.util.SportsThemeUtils
import listener.BluetoothDataListener

/**
 * 自由运动页面
 */
class FreeActivity : BaseSportsActivity() {
    override fun initLocalData() {
        super.initLocalData()
        SportUploadUtils.sportsResultBean.type= "2"
        // sportsThemeListBean is set in initView; when no theme was selected it stays null and the
        // fallback is used instead.
        SportUploadUtils.sportsResultBean.sportThemeId = sportsView.sportsThemeListBean?.sportThemeId?:""
        LogUtils.d("sportsResultBean："+SportUploadUtils.sportsResultBean+",hashCode："+SportUploadUtils.sportsResultBean.hashCode())
    }

    override fun initView() {
        super.initView()
        sportsView.apply {
            val mCurTheme=SportsThemeUtils.gainSelectThemeBean(myMachinetypeCode)
            // With no saved theme, the theme picker opens, but setup still continues with a null
            // theme, so the title set below is also null.
            if(mCurTheme==null){
                openThemeActivity()
            }
            showViewType=1
            sportsThemeListBean=mCurTheme
            initSportsView()
            // Only the "run" machine type gets a pause control in this mode.
            if (myMachinetypeCode == "run"){//如果是跑步机终端用户可以暂停运动
                showControlPause=true
            }
            showControlTheme=true
            initViews()
            sportsControlViewbinding.tvTitleName.text=sportsThemeListBean?.name
            bottomLayoutType=0
            initView()
        }
        sportsView.sportsDataListener = object : BluetoothDataListener {
            override fun elapsedTime(value: Long) {
                super.elapsedTime(value)
                // The flag is cleared on the first positive elapsed time, so the dialog appears
                // only if that first reading is already 30 or more.
                if (isSportsDataEnabled) {
                    if (BluetoothDataUtils.elapsedTimeLong >= 30) {
                        showSportsSuggestionDialog()
                    }
                    if (BluetoothDataUtils.elapsedTimeLong > 0) {
                        isSportsDataEnabled = false
                    }
                }
            }
        }
    }

}
