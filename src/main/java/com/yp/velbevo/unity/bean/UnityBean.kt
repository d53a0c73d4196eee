/*
 * Carries one set of workout readings for JSON through Gson: speed is a float and every other
 * reading is a string.
 */
package com.yp.velbevo.unity.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties are var with defaults, so an empty instance can be filled one field at a time.
 */
data class UnityBean(
    @SerializedName("speed") var speed: Float = 0.0f, //速度
    @SerializedName("distance") var distance: String = "", //距离
    @SerializedName("elapsedTime") var elapsedTime: String = "", //时间
    @SerializedName("slop") var slop: String = "", //坡度
    @SerializedName("expendedEnergy") var expendedEnergy: String = "", //热量
    @SerializedName("heartRate") var heartRate: String = "", //心率
    @SerializedName("cadence") var cadence: String = "", //踏频
    @SerializedName("resistance") var resistance: String = "", //阻力
    @SerializedName("stepCount") var stepCount: String = "", //步数
)
