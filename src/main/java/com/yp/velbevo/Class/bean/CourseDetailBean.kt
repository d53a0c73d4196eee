package com.yp.velbevo.Class.bean

import java.io.Serializable
import l6.c

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The var
 * fields can be reassigned after construction, and because equals and hashCode include them, doing
 * so changes the hash of an instance already used as a map key or set element.
 */
data class CourseDetailBean(
    @c("calorie")
    var calorie: Int = 0,
    @c("coachAvatar")
    val coachAvatar: String = "",
    @c("coachId")
    val coachId: String = "",
    @c("coachIntroduce")
    val coachIntroduce: String = "",
    @c("coachName")
    val coachName: String = "",
    @c("coverUrl")
    val coverUrl: String = "",
    @c("description")
    val description: String = "",
    @c("distance")
    var distance: Float = 0f,
    @c("fileUrl")
    val fileUrl: String = "",
    @c("groupPlans")
    var groupPlans: ArrayList<GroupPlan> = ArrayList(),
    @c("hitsNum")
    val hitsNum: Int = 0,
    @c("id")
    val id: String = "",
    @c("isCoachFollow")
    val isCoachFollow: String = "",
    @c("isCollect")
    val isCollect: String = "",
    @c("isVip")
    val isVip: Int = 0,
    @c("machineTypeCode")
    var machineTypeCode: String = "",
    @c("machineTypeId")
    val machineTypeId: String = "",
    @c("name")
    val name: String = "",
    @c("plans")
    val plans: ArrayList<Plan> = ArrayList(),
    @c("releaseTime")
    val releaseTime: String = "",
    @c("stagePointList")
    var stagePointList: StagePointList = StagePointList(),
    @c("tagProp")
    val tagProp: TagProp = TagProp(),
    @c("useNote")
    var useNote: String = "",
    @c("videoTime")
    var videoTime: Int = 0,
    @c("videoTimeSecond")
    val videoTimeSecond: Int = 0
) : Serializable {
    /**
     * Nested types must also be Serializable for a CourseDetailBean to pass through java.io
     * serialization. Distance and duration are Double here but Float in Plan.
     */
    data class GroupPlan(
        @c("calorie")
        val calorie: Int = 0,
        @c("distance")
        val distance: Double = 0.0,
        @c("duration")
        val duration: Double = 0.0,
        @c("value")
        val value: Double = 0.0,
        @c("durationSecond")
        val durationSecond: Int = 0,
        @c("name")
        val name: String = "",
        @c("sort")
        val sort: Int = 0
    ):Serializable

    /**
     * The flag-like isMatch is an Int, while isCollect and isCoachFollow above are Strings.
     */
    data class Plan(
        @c("calorie")
        val calorie: Int = 0,
        @c("distance")
        val distance: Float = 0f,
        @c("duration")
        val duration: Float = 0f,
        @c("durationSecond")
        val durationSecond: Int = 0,
        @c("ellSlope")
        val ellSlope: Int = 0,
        @c("isMatch")
        val isMatch: Int = 0,
        @c("name")
        val name: String = "",
        @c("planId")
        val planId: String = "",
        @c("slope")
        val slope: Int = 0,
        @c("sort")
        val sort: Int = 0,
        @c("speed")
        val speed: Int = 0,
    ):Serializable

    /**
     * Both lists default to empty, so readers of x and y must handle zero entries.
     */
    data class StagePointList(
        @c("avg")
        val avg: Int = 0,
        @c("max")
        val max: Int = 0,
        @c("x")
        val x: ArrayList<String> = ArrayList(),
        @c("y")
        val y: ArrayList<Int> = ArrayList()
    ):Serializable

    data class TagProp(
        @c("diffTag")
        val diffTag: String = "",
        @c("durTag")
        val durTag: String = "",
        @c("fatTag")
        val fatTag: String = "",
        @c("hotTag")
        val hotTag: String = "",
        @c("machineName")
        val machineName: String = "",
        @c("subjectTag")
        val subjectTag: String = ""
    ):Serializable
}
