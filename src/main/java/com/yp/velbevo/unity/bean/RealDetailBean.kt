/*
 * Holds one scene's details as Gson parses them from JSON. Each constructor property is bound to
 * its JSON key through @SerializedName, and the list fields are filled with nested Snapshot items
 * and with plan types taken from CourseDetailBean. Every parameter has a default, so Kotlin
 * generates a no-argument constructor and any key missing from the JSON keeps its default value.
 * @JvmField exposes each property as a plain field with no generated getter, which lets the
 * hand-written getX methods serve as Java-style accessors without a signature clash.
 */
package com.yp.velbevo.unity.bean

import com.google.gson.annotations.SerializedName
import com.yp.velbevo.Class.bean.CourseDetailBean

/**
 * As a data class, its equals, hashCode and copy cover every property, including the lists and
 * nested objects. Two beans whose snapshot lists hold equal entries therefore compare equal.
 */
data class RealDetailBean(
    @SerializedName("adviceEllSlope") @JvmField val adviceEllSlope: Int = 0,
    @SerializedName("adviceSlope") @JvmField val adviceSlope: Int = 0,
    @SerializedName("adviceSpeed") @JvmField val adviceSpeed: Int = 0,
    @SerializedName("calorie") @JvmField val calorie: Int = 0,
    @SerializedName("distance") @JvmField val distance: Float = 0f,
    @SerializedName("historyNum") @JvmField val historyNum: Int = 0,
    @SerializedName("isVip") @JvmField val isVip: Int = 0,
    @SerializedName("machineTypeId") @JvmField val machineTypeId: String = "",
    @SerializedName("machineTypeName") @JvmField val machineTypeName: String = "",
    @SerializedName("picUrl") @JvmField val picUrl: String = "",
    @SerializedName("realId") @JvmField val realId: String = "",
    @SerializedName("realName") @JvmField val realName: String = "",
    @SerializedName("realTitle") @JvmField val realTitle: String = "",
    @SerializedName("sceneDesc") @JvmField val sceneDesc: String = "",
    @SerializedName("sceneRate") @JvmField val sceneRate: String = "",
    @SerializedName("sceneSize") @JvmField val sceneSize: String = "",
    @SerializedName("sharePicUrl") @JvmField val sharePicUrl: String = "",
    @SerializedName("snapshotList") @JvmField val snapshotList: ArrayList<Snapshot> = arrayListOf(),
    @SerializedName("videoTime") @JvmField val videoTime: Int = 0,
    @SerializedName("videoUrl") @JvmField val videoUrl: String = "",
    @SerializedName("useNote") @JvmField val useNote: String = "",
    @SerializedName("groupPlans") @JvmField val groupPlans: ArrayList<CourseDetailBean.GroupPlan> = arrayListOf(),
    @SerializedName("plans") @JvmField val plans: ArrayList<CourseDetailBean.Plan> = arrayListOf(),
    @SerializedName("stagePointList") @JvmField val stagePointList: CourseDetailBean.StagePointList = CourseDetailBean.StagePointList(),
    @SerializedName("fileUrl") @JvmField val fileUrl: String = "",
    @SerializedName("sceneCode") @JvmField val sceneCode: String = "",
    @SerializedName("sceneId") @JvmField val sceneId: String = "",
    @SerializedName("sceneName") @JvmField val sceneName: String = "",
    @SerializedName("sceneTitle") @JvmField val sceneTitle: String = "",
    @SerializedName("unityCode") @JvmField val unityCode: Int = 1
) {

    // One entry of snapshotList. The sort value is kept as received, and nothing in this class
    // orders the list by it.
    data class Snapshot(
        @SerializedName("commonId") @JvmField val commonId: String = "",
        @SerializedName("commonVal") @JvmField val commonVal: String = "",
        @SerializedName("sort") @JvmField val sort: Int = 0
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

    // Returns the raw integer flag, not a Boolean, so each caller decides which values count as
    // VIP.
    fun isVip(): Int {
        return isVip
    }

    fun getSharePicUrl(): String {
        return sharePicUrl
    }

    // unityCode defaults to 1 rather than 0, so a response without this key yields 1 here.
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

    // Returns the bean's own list rather than a copy. A caller that adds or removes snapshots
    // changes this bean as well.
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

    // distance is the only Float property; every other numeric property is an Int.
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
