/*
 * Holds one exercise result for upload as a Serializable data class whose Gson field names match
 * the upload JSON, with each SportMatchDTO carrying per-plan sample series for speed, slope,
 * steps, heart rate, elliptical slope and power. The generated copy() is shallow, so deepCopy
 * rebuilds every nested list to give a copy whose lists can be changed without touching the
 * source. Fields marked @JvmField are reached from Java as plain fields, and the rest through
 * getters and setters.
 */
package com.yp.velbevo.bluetooth.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 运动结果上传的结果bean
 *
 */
data class SportsResultBean(
    /** 运动ID  */
    @SerializedName("actRecordId")
    @JvmField
    var actRecordId: String? = null,

    /** 卡路里  */
    @SerializedName("calorie")
    @JvmField
    var calorie: Float = 0f,

    /** 距离  */
    @SerializedName("distance")
    @JvmField
    var distance: Float = 0f,

    /** 运动时长  */
    @SerializedName("duration")
    @JvmField
    var duration: String? = null,

    /** 结束时间  */
    @SerializedName("endTime")
    @JvmField
    var endTime: String? = null,

    /** 机器ID  */
    @SerializedName("machineId")
    @JvmField
    var machineId: String? = null,

    /** 设备类型ID  */
    @SerializedName("machineTypeId")
    @JvmField
    var machineTypeId: String? = null,


    /** 关联ID  */
    @SerializedName("relId")
    @JvmField
    var relId: String? = null,

    /** 开始时间  */
    @SerializedName("startTime")
    @JvmField
    var startTime: String? = null,

    /** 运动类型  */
    @SerializedName("type")
    @JvmField
    var type: String? = null,


    /** 总步数  */
    @SerializedName("totalSteps")
    @JvmField
    var totalSteps: Int = 0,

    @SerializedName("sceneCode")
    @JvmField
    var sceneCode: String? = null,

    /** 健身主题Id  */
    @SerializedName("sportThemeId")
    @JvmField
    var sportThemeId: String? = null,

    /** 蓝牙名  */
    @SerializedName("bluetooth")
    @JvmField
    var bluetooth: String? = null,

    @SerializedName("sportMatch")
    @JvmField
    var sportMatch: ArrayList<SportMatchDTO> = ArrayList(),

    @SerializedName("matchVal")
    @JvmField
    var matchVal: Float = 0f,

    /** 爬升高度  */
    @SerializedName("climbHeight")
    var climbHeight: Float = 0f,

    @SerializedName("avgHeartRate")
    var avgHeartRate: Int = 0,

    @SerializedName("maxHeartRate")
    var maxHeartRate: Int = 0,


    @SerializedName("outputKj")
    var outputKj: Float = 0f,

    /** 功率  */
    @SerializedName("powerKw")
    var powerKw: Float = 0f,

    @SerializedName("avgPowerKw")
    var avgPowerKw: Float = 0f,

    @SerializedName("maxPowerKw")
    var maxPowerKw: Float = 0f,

    @SerializedName("osType")
    var osType: String = "2",
    @SerializedName("sportMode")
    var sportMode: String = "0"

) : Serializable {

    //深拷贝：sportMatch 及其中的各个列表都复制一份新的
    fun deepCopy(): SportsResultBean {
        // Each SportMatchDTO is deep-copied into a new ArrayList, so the result shares neither the
        // outer list nor any inner series with this instance.
        val sportMatch = ArrayList(this.sportMatch.map {
            it.deepCopy()
        }.toList())
        // copy() carries the other fields over as they are, which is enough because they hold only
        // numbers and immutable Strings. Example: with two matches of three speed samples each,
        // adding a sample to the copy's first match leaves the original at three.
        return this.copy(sportMatch = sportMatch)
    }

    // Only immutable Float vals, so copy() on an instance already yields a fully independent
    // value.
    data class OutputPowerPoint(
        val volumeKg: Float = 0f,
        val powerKw: Float = 0f
    ) : Serializable

    data class SportMatchDTO(
        /** 计划ID  */
        @SerializedName("planId")
        @JvmField
        var planId: String? = null,

        @SerializedName("macheVal")
        @JvmField
        var macheVal: Float = 0f,

        @SerializedName("speedPoint")
        @JvmField
        var speedPoint: ArrayList<Float> = ArrayList(),

        @SerializedName("slopePoint")
        @JvmField
        var slopePoint: ArrayList<Float> = ArrayList(),

        @SerializedName("stepPoint")
        @JvmField
        var stepPoint: ArrayList<Int> = ArrayList(),

        @SerializedName("heartRatePoint")
        @JvmField
        var heartRatePoint: ArrayList<Int> = ArrayList(),

        @SerializedName("ellSlopePoint")
        @JvmField
        var ellSlopePoint: ArrayList<Float> = ArrayList(),

        @SerializedName("powerKwPoint")
        @JvmField
        var powerKwPoint: ArrayList<OutputPowerPoint> = ArrayList()
    ) : Serializable {
        /**
         * Same purpose as the outer deepCopy, applied to the six series lists of one plan.
         */
        fun deepCopy(): SportMatchDTO {
            // The boxed Float and Int elements are immutable, so a new list holding the same
            // elements is enough for independence.
            val speedPoint = ArrayList(this.speedPoint.toList())
            val slopePoint = ArrayList(this.slopePoint.toList())
            val stepPoint = ArrayList(this.stepPoint.toList())
            val heartRatePoint = ArrayList(this.heartRatePoint.toList())
            val ellSlopePoint = ArrayList(this.ellSlopePoint.toList())
            // Points are copied one by one too, so the new list holds new OutputPowerPoint
            // objects.
            val powerKwPoint = ArrayList(this.powerKwPoint.map {
                it.copy()
            }.toList())

            // planId and macheVal are passed through unchanged by copy().
            return this.copy(
                speedPoint = speedPoint,
                slopePoint = slopePoint,
                stepPoint = stepPoint,
                heartRatePoint = heartRatePoint,
                ellSlopePoint = ellSlopePoint,
                powerKwPoint = powerKwPoint
            )
        }
    }


}
