/*
 * Holds the detail of one course as read from JSON. Gson maps each key named in @SerializedName
 * onto a constructor property, and the nested GroupPlan, Plan, StagePointList and TagProp types
 * hold the list and object parts of the same payload. Because every parameter has a default,
 * Kotlin also emits a no-argument constructor, so a key missing from the JSON keeps its default.
 * All five types implement Serializable, so the whole tree can be written with Java serialization.
 */
package com.yp.velbevo.Class.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CourseDetailBean(
    @SerializedName("calorie")
    @JvmField
    var calorie: Int = 0,
    @SerializedName("coachAvatar")
    @JvmField
    val coachAvatar: String = "",
    @SerializedName("coachId")
    @JvmField
    val coachId: String = "",
    @SerializedName("coachIntroduce")
    @JvmField
    val coachIntroduce: String = "",
    @SerializedName("coachName")
    @JvmField
    val coachName: String = "",
    @SerializedName("coverUrl")
    @JvmField
    val coverUrl: String = "",
    @SerializedName("description")
    @JvmField
    val description: String = "",
    @SerializedName("distance")
    @JvmField
    var distance: Float = 0f,
    @SerializedName("fileUrl")
    @JvmField
    val fileUrl: String = "",
    @SerializedName("groupPlans")
    @JvmField
    var groupPlans: ArrayList<GroupPlan> = ArrayList(),
    @SerializedName("hitsNum")
    @JvmField
    val hitsNum: Int = 0,
    @SerializedName("id")
    @JvmField
    val id: String = "",
    @SerializedName("isCoachFollow")
    @JvmField
    val isCoachFollow: String = "",
    @SerializedName("isCollect")
    @JvmField
    val isCollect: String = "",
    @SerializedName("isVip")
    @JvmField
    val isVip: Int = 0,
    @SerializedName("machineTypeCode")
    @JvmField
    var machineTypeCode: String = "",
    @SerializedName("machineTypeId")
    @JvmField
    val machineTypeId: String = "",
    @SerializedName("name")
    @JvmField
    val name: String = "",
    @SerializedName("plans")
    @JvmField
    val plans: ArrayList<Plan> = ArrayList(),
    @SerializedName("releaseTime")
    @JvmField
    val releaseTime: String = "",
    @SerializedName("stagePointList")
    @JvmField
    var stagePointList: StagePointList = StagePointList(),
    @SerializedName("tagProp")
    @JvmField
    val tagProp: TagProp = TagProp(),
    @SerializedName("useNote")
    @JvmField
    var useNote: String = "",
    @SerializedName("videoTime")
    @JvmField
    var videoTime: Int = 0,
    @SerializedName("videoTimeSecond")
    @JvmField
    val videoTimeSecond: Int = 0
) : Serializable {
    // These properties have no @JvmField, so Java code reads them through getters. Here distance,
    // duration and value are Double.
    data class GroupPlan(
        @SerializedName("calorie")
        val calorie: Int = 0,
        @SerializedName("distance")
        val distance: Double = 0.0,
        @SerializedName("duration")
        val duration: Double = 0.0,
        @SerializedName("value")
        val value: Double = 0.0,
        @SerializedName("durationSecond")
        val durationSecond: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("sort")
        val sort: Int = 0
    ):Serializable

    // Plan shares the calorie, distance, duration and durationSecond keys with GroupPlan, but its
    // distance and duration are Float, so items of the two lists are not interchangeable.
    data class Plan(
        @SerializedName("calorie")
        val calorie: Int = 0,
        @SerializedName("distance")
        val distance: Float = 0f,
        @SerializedName("duration")
        val duration: Float = 0f,
        @SerializedName("durationSecond")
        val durationSecond: Int = 0,
        @SerializedName("ellSlope")
        val ellSlope: Int = 0,
        @SerializedName("isMatch")
        val isMatch: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("planId")
        val planId: String = "",
        @SerializedName("slope")
        val slope: Int = 0,
        @SerializedName("sort")
        val sort: Int = 0,
        @SerializedName("speed")
        val speed: Int = 0,
    ):Serializable

    // Data class equality includes these lists, so two instances are equal only when x and y hold
    // the same elements in the same order.
    data class StagePointList(
        @SerializedName("avg")
        val avg: Int = 0,
        @SerializedName("max")
        val max: Int = 0,
        @SerializedName("x")
        val x: ArrayList<String> = ArrayList(),
        @SerializedName("y")
        val y: ArrayList<Int> = ArrayList()
    ):Serializable

    // Every tag is a String that defaults to empty, so a missing tagProp object yields a TagProp
    // whose fields are all empty strings rather than null.
    data class TagProp(
        @SerializedName("diffTag")
        @JvmField
        val diffTag: String = "",
        @SerializedName("durTag")
        @JvmField
        val durTag: String = "",
        @SerializedName("fatTag")
        @JvmField
        val fatTag: String = "",
        @SerializedName("hotTag")
        @JvmField
        val hotTag: String = "",
        @SerializedName("machineName")
        @JvmField
        val machineName: String = "",
        @SerializedName("subjectTag")
        @JvmField
        val subjectTag: String = ""
    ):Serializable
}
