/*
 * Configures a course workout screen from intent extras. It stores the course ID and sport type in
 * the shared upload result bean, and watches elapsed time so a suggestion dialog can appear at
 * most once.
 */
package com.yp.velbevo.sports.activity

import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.SportUploadUtils
import listener.BluetoothDataListener

/**
 *
 * @description 课程运动页面
 */
class CourseActivity : BaseSportsActivity() {
    /**
     * Filled from EXTRA_4 in initView; the value "1" also makes the view load its feedback list.
     */
    private var sportType:String=""//运动类型
    override fun initLocalData() {
        super.initLocalData()
        // Both values come from initView, so they are only filled if initView ran before this.
        SportUploadUtils.sportsResultBean.relId= sportsView.courseId
        SportUploadUtils.sportsResultBean.type= sportType
    }

    override fun initView() {
        super.initView()
        sportType=intent.getStringExtra("EXTRA_4")?:""//运动类型
        sportsView.apply {
            val courseIdExtra=intent.getStringExtra("EXTRA_1")?:""
            courseId =courseIdExtra//课程ID
            showViewType=0
            videoUrl=intent.getStringExtra("EXTRA_2")?:""//视频路径
            myCoverUrl=intent.getStringExtra("EXTRA_5")?:""//封面路径
            initSportsView()
            showControlPause=true//是否显示暂停按钮
            showControlTime=true//是否显示时间按钮
            if(sportType=="1"){
                loadFeedBackList()
            }
            initViews()
            val titleName=intent.getStringExtra("EXTRA_3")?:""
            sportsControlViewbinding.tvTitleName.text=titleName
            bottomLayoutType=1//布局类型
            // Uses the same extra that was stored as courseId, so the stage list matches the
            // course recorded for upload.
            gainStageList(courseIdExtra)//获取课程或者间歇的 阶段或者组列表
            initView()
        }

        sportsView.sportsDataListener = object : BluetoothDataListener {

            override fun elapsedTime(value: Long) {
                super.elapsedTime(value)
                // The flag is checked on every tick until the first positive elapsed time clears
                // it. A first positive reading of 12 skips the dialog for good, while a first
                // reading of 30 or more shows it once.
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
