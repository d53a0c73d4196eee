package com.yp.velbevo.unity.bean

import json.JsonName

/**
 * Only speed is numeric; other readings are kept as text, and every field is mutable.
 */
data class UnityBean(
    @JsonName("speed") var speed: Float = 0.0f, //速度
    @JsonName("distance") var distance: String = "", //距离
    @JsonName("elapsedTime") var elapsedTime: String = "", //时间
    @JsonName("slop") var slop: String = "", //坡度
    @JsonName("expendedEnergy") var expendedEnergy: String = "", //热量
    @JsonName("heartRate") var heartRate: String = "", //心率
    @JsonName("cadence") var cadence: String = "", //踏频
    @JsonName("resistance") var resistance: String = "", //阻力
    @JsonName("stepCount") var stepCount: String = "", //步数
)
