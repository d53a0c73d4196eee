/*
 * Holds the detail of one finished sports record as parsed from JSON through Gson, with each
 * property bound to its JSON key by @SerializedName. The top-level class carries summary figures,
 * machine and share text, and several chart series. Nested classes model the chart data, bonus
 * entries and match stages. Every class here implements java.io.Serializable, so the whole object
 * graph can go through Java serialization. Writing it succeeds only if
 * SportsResultBean.OutputPowerPoint is serializable too.
 */
package com.yp.velbevo.my.bean

import com.google.gson.annotations.SerializedName
import com.yp.velbevo.bluetooth.bean.SportsResultBean
import java.io.Serializable

/**
 * Most properties default to zero, an empty string or an empty list. The six ChartPointList fields
 * and powerChartPointList are nullable with no default, so code building this class directly must
 * pass each of them, even if only as null. sportMode is the only var, so it alone can change after
 * construction, and it defaults to the string "0". As a data class, equals, hashCode and copy
 * cover every constructor property, the lists included.
 */
data class SportsDetailBean(
        @SerializedName("avgHeartRate")
        val avgHeartRate: Float = 0F,
        @SerializedName("avgRelSpeed")
        val avgRelSpeed: Float = 0F,
        @SerializedName("avgSpeed")
        val avgSpeed: Float = 0F,
        @SerializedName("baseScore")
        val baseScore: Int = 0,
        @SerializedName("bonusDescList")
        val bonusDescList: ArrayList<BonusDesc> = ArrayList(),
        @SerializedName("calorie")
        val calorie: Float = 0F,
        @SerializedName("climbHeight")
        val climbHeight: Float = 0F,
        @SerializedName("distance")
        val distance: Float = 0f,
        @SerializedName("duration")
        val duration: String = "",
        @SerializedName("durationSecond")
        val durationSecond: Int = 0,
        @SerializedName("endTime")
        val endTime: String = "",
        @SerializedName("fatVal")
        val fatVal: Int = 0,
        @SerializedName("heartRateChartPointList")
        val heartRateChartPointList: ChartPointList?,
        @SerializedName("machineGoodsName")
        val machineGoodsName: String = "",
        @SerializedName("machinePicUrl")
        val machinePicUrl: String = "",
        @SerializedName("machineTypeCode")
        val machineTypeCode: String = "",
        @SerializedName("matchChartPointList")
        val matchChartPointList: ChartPointList?,
        @SerializedName("matchGrade")
        val matchGrade: String = "",
        @SerializedName("matchList")
        val matchList: ArrayList<Match> = ArrayList(),
        @SerializedName("matchVal")
        val matchVal: Int = 0,
        @SerializedName("paceChartPointList")
        val paceChartPointList: ChartPointList?,
        @SerializedName("recordId")
        val recordId: String = "",
        @SerializedName("sceneCode")
        val sceneCode: String = "",
        @SerializedName("settleScore")
        val settleScore: Int = 0,
        @SerializedName("sharePicUrl")
        val sharePicUrl: String = "",
        @SerializedName("coverPicUrl")
        val coverPicUrl: String = "",
        @SerializedName("shareTags")
        val shareTags: ArrayList<String> = ArrayList<String>(),
        @SerializedName("shareTitle")
        val shareTitle: String = "",
        @SerializedName("speedChartPointList")
        val speedChartPointList: ChartPointList?,
        @SerializedName("stepChartPointList")
        val stepChartPointList: ChartPointList?,
        @SerializedName("stepFreq")
        val stepFreq: Int = 0,
        @SerializedName("stepSpm")
        val stepSpm: Int = 0,
        @SerializedName("strideChartPointList")
        val strideChartPointList: ChartPointList?,
        @SerializedName("subTitle")
        val subTitle: String = "",
        @SerializedName("title")
        val title: String = "",

        @SerializedName("totalSteps")
        val totalSteps: Int = 0,
        @SerializedName("type")
        val type: Int = 0,//训练类型

        @SerializedName("powerChartPointList")
        val powerChartPointList: PowerChartPointList?,

        @SerializedName("outputKj")
        val outputKj: Float = 0F,

        @SerializedName("powerKw")
        val powerKw: Float = 0F,

        @SerializedName("avgPowerKw")
        val avgPowerKw: Float = 0F,  //（整段骑行平均功率）

        @SerializedName("maxPowerKw")
        val maxPowerKw: Float = 0F,   //（整段骑行最大功率）

        @SerializedName("shareRelSpeed")
        val shareRelSpeed: Float = 0F,  //分享相对速度

        @SerializedName("sportMode")
        var sportMode: String = "0" //运动模式
) : Serializable {

    // One chart series: x holds the labels as strings and y holds the plotted values, kept as two
    // separate lists whose lengths nothing here ties together. avg and max are taken from the JSON
    // as given rather than computed from y, so they can disagree with the points.
    data class ChartPointList(
            @SerializedName("avg")
            val avg: Float = 0F,
            @SerializedName("max")
            val max: Float = 0F,
            @SerializedName("x")
            val x: ArrayList<String> = ArrayList(),
            @SerializedName("y")
            val y: ArrayList<Float> = ArrayList()
    ) : Serializable

    // Has the same shape as ChartPointList, except that each y entry is a
    // SportsResultBean.OutputPowerPoint object instead of a plain Float. It is used only for
    // powerChartPointList.
    data class PowerChartPointList(
            @SerializedName("avg")
            val avg: Float = 0F,
            @SerializedName("max")
            val max: Float = 0F,
            @SerializedName("x")
            val x: ArrayList<String> = ArrayList(),
            @SerializedName("y")
            val y: ArrayList<SportsResultBean.OutputPowerPoint> = ArrayList()
    ) : Serializable

    // One bonus line. bonusScore is kept as a String, unlike the Int baseScore and settleScore, so
    // adding it to those scores needs a parse first.
    data class BonusDesc(
            @SerializedName("bonusName")
            val bonusName: String = "",
            @SerializedName("bonusScore")
            val bonusScore: String = ""
    ) : Serializable

    // One entry of matchList: stageName and planDuration are text, while sportMatch is an integer
    // that defaults to 0 when the key is absent.
    data class Match(
            @SerializedName("planDuration")
            val planDuration: String = "",
            @SerializedName("sportMatch")
            val sportMatch: Int = 0,
            @SerializedName("stageName")
            val stageName: String = ""
    ) : Serializable
}
