package com.yp.velbevo.bluetooth.bean

import e2.b_2
import java.io.Serializable
import l6.c

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this bean.
 */
data class PlanStageInquiryBean(
    @JvmField @c("secondCount") var secondCount: Int = 0,
    @JvmField @c("sportPlanStage")
    var sportPlanStage: ArrayList<SportPlanStageBean> = arrayListOf()
): Serializable{

    /**
     * Must stay Serializable, or serializing the enclosing bean's stage list throws
     * NotSerializableException.
     */
    data class SportPlanStageBean(
        @JvmField @c("id") var id: String = "",
        @JvmField @c("stageName") var stageName: String = "",
        @JvmField @c("durationSecond") var durationSecond: String = "",
        @JvmField @c("durationMinute") var durationMinute: String = "",
        @JvmField @c("duration") var duration: String = "",
        @JvmField @c("speed") var speed: String = "",
        @JvmField @c("slope")var slope: String = "",
        @JvmField @c("sort") var sort: String = "",
        @JvmField @c("maxWeight") var maxWeight: Int = 0,
        @JvmField @c("code") var code: String = "",
        @JvmField @c("isEditStatus") var isEditStatus: Boolean = false,
        @JvmField @c("ellSlope") var ellSlope: Int = 0,
        @c("planStatus") var planStatus: Int = 0
    ): Serializable, b_2 {
        /**
         * The item type is planStatus itself, so each distinct planStatus value becomes its own
         * type.
         */
        override fun getItemType(): Int {
            return planStatus
        }
    }
}
