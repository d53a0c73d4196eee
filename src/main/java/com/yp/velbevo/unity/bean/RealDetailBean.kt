package com.yp.velbevo.unity.bean

import com.google.gson.annotations.SerializedName
import com.yp.velbevo.Class.bean.CourseDetailBean

data class RealDetailBean(
    @SerializedName("adviceEllSlope") private val adviceEllSlope: Int = 0,
    @SerializedName("adviceSlope") private val adviceSlope: Int = 0,
    @SerializedName("adviceSpeed") private val adviceSpeed: Int = 0,
    @SerializedName("calorie") private val calorie: Int = 0,
    @SerializedName("distance") private val distance: Float = 0f,
    @SerializedName("historyNum") private val historyNum: Int = 0,
    @SerializedName("isVip") private val isVip: Int = 0,
    @SerializedName("machineTypeId") private val machineTypeId: String = "",
    @SerializedName("machineTypeName") private val machineTypeName: String = "",
    @SerializedName("picUrl") private val picUrl: String = "",
    @SerializedName("realId") private val realId: String = "",
    @SerializedName("realName") private val realName: String = "",
    @SerializedName("realTitle") private val realTitle: String = "",
    @SerializedName("sceneDesc") private val sceneDesc: String = "",
    @SerializedName("sceneRate") private val sceneRate: String = "",
    @SerializedName("sceneSize") private val sceneSize: String = "",
    @SerializedName("sharePicUrl") private val sharePicUrl: String = "",
    @SerializedName("snapshotList") private val snapshotList: ArrayList<Snapshot> = arrayListOf(),
    @SerializedName("videoTime") private val videoTime: Int = 0,
    @SerializedName("videoUrl") private val videoUrl: String = "",
    @SerializedName("useNote") @JvmField val useNote: String = "",
    @SerializedName("groupPlans") @JvmField val groupPlans: ArrayList<CourseDetailBean.GroupPlan> = arrayListOf(),
    @SerializedName("plans") @JvmField val plans: ArrayList<CourseDetailBean.Plan> = arrayListOf(),
    @SerializedName("stagePointList") @JvmField val stagePointList: CourseDetailBean.StagePointList = CourseDetailBean.StagePointList(),
    @SerializedName("fileUrl") private val fileUrl: String = "",
    @SerializedName("sceneCode") private val sceneCode: String = "",
    @SerializedName("sceneId") private val sceneId: String = "",
    @SerializedName("sceneName") private val sceneName: String = "",
    @SerializedName("sceneTitle") private val sceneTitle: String = "",
    @SerializedName("unityCode") private val unityCode: Int = 1
) {

    // Snapshots stay in the order they arrive. Sort is only carried, and nothing here reorders the
    // list by it.
    data class Snapshot(
        @SerializedName("commonId") private val commonId: String = "",
        @SerializedName("commonVal") private val commonVal: String = "",
        @SerializedName("sort") private val sort: Int = 0
    ) {

        fun getCommonId(): String {
            return commonId
        }

        fun getCommonVal(): String {
            return commonVal
        }

        fun getSort(): Int {
            return sort
        }
    }

    // This returns the raw Int flag, so callers compare numbers rather than test a Boolean.
    fun isVip(): Int {
        return isVip
    }

    fun getSharePicUrl(): String {
        return sharePicUrl
    }

    // This falls back to 1, not 0, when the response has no unityCode key.
    fun getUnityCode(): Int {
        return unityCode
    }

    fun getMachineTypeName(): String {
        return machineTypeName
    }

    fun getRealId(): String {
        return realId
    }

    fun getRealName(): String {
        return realName
    }

    fun getRealTitle(): String {
        return realTitle
    }

    fun getSceneId(): String {
        return sceneId
    }

    fun getSceneTitle(): String {
        return sceneTitle
    }

    fun getPicUrl(): String {
        return picUrl
    }

    fun getHistoryNum(): Int {
        return historyNum
    }

    fun getVideoUrl(): String {
        return videoUrl
    }

    fun getVideoTime(): Int {
        return videoTime
    }

    fun getSceneRate(): String {
        return sceneRate
    }

    fun getSceneSize(): String {
        return sceneSize
    }

    // This hands out the backing list itself, so a caller's changes show up in this bean and in
    // its equals and hashCode.
    fun getSnapshotList(): ArrayList<Snapshot> {
        return snapshotList
    }

    fun getSceneDesc(): String {
        return sceneDesc
    }

    fun getMachineTypeId(): String {
        return machineTypeId
    }

    fun getCalorie(): Int {
        return calorie
    }

    fun getDistance(): Float {
        return distance
    }

    fun getAdviceSpeed(): Int {
        return adviceSpeed
    }

    fun getAdviceSlope(): Int {
        return adviceSlope
    }

    fun getAdviceEllSlope(): Int {
        return adviceEllSlope
    }

    fun getFileUrl(): String {
        return fileUrl
    }

    fun getSceneCode(): String {
        return sceneCode
    }

    fun getSceneName(): String {
        return sceneName
    }
}
