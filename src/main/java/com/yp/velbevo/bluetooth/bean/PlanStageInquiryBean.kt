/*
 * Holds a Gson-mapped plan reply: a second counter plus a list of stages, all Serializable. Each
 * stage also serves as a multi-type list item, with its view type taken from planStatus.
 */
package com.yp.velbevo.bluetooth.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PlanStageInquiryBean(
    @JvmField @SerializedName("secondCount") var secondCount: Int = 0,
    @JvmField @SerializedName("sportPlanStage")
    var sportPlanStage: ArrayList<SportPlanStageBean> = arrayListOf()
): Serializable{

    /**
     * Most numeric values here are strings, so callers must parse them before arithmetic. Only
     * maxWeight and ellSlope are already Int.
     */
    data class SportPlanStageBean(
        @JvmField @SerializedName("id") var id: String = "",
        @JvmField @SerializedName("stageName") var stageName: String = "",
        @JvmField @SerializedName("durationSecond") var durationSecond: String = "",
        @JvmField @SerializedName("durationMinute") var durationMinute: String = "",
        @JvmField @SerializedName("duration") var duration: String = "",
        @JvmField @SerializedName("speed") var speed: String = "",
        @JvmField @SerializedName("slope")var slope: String = "",
        @JvmField @SerializedName("sort") var sort: String = "",
        @JvmField @SerializedName("maxWeight") var maxWeight: Int = 0,
        @JvmField @SerializedName("code") var code: String = "",
        @JvmField @SerializedName("isEditStatus") var isEditStatus: Boolean = false,
        @JvmField @SerializedName("ellSlope") var ellSlope: Int = 0,
        @SerializedName("planStatus") var planStatus: Int = 0
    ): Serializable, MultiItemEntity {
        /**
         * Stages with equal planStatus share a layout. A stage left at the default is type 0.
         */
        override fun getItemType(): Int {
            return planStatus
        }
    }
}
