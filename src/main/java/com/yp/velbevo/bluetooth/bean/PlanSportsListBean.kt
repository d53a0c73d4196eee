/*
 * Models one page of plan results filled from JSON by Gson: paging counts, a list of plan rows and
 * an integer list under "rainbow".
 */
package com.yp.velbevo.bluetooth.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Both lists start empty, so when a key is absent, rows can be iterated without a null check.
 */
data class PlanSportsListBean(
    @SerializedName("pageNo")
    val pageNo: Int = 0,
    @SerializedName("pageSize")
    val pageSize: Int = 0,
    @SerializedName("totalPage")
    val totalPage: Int = 0,
    @SerializedName("totalRows")
    val totalRows: Int = 0,
    @SerializedName("rows")
    val rows: ArrayList<RowsDTO> = arrayListOf(),
    @SerializedName("rainbow")
    val rainbow: ArrayList<Int> = arrayListOf()
) : Serializable {
    /**
     * Must be Serializable because rows holds these objects; otherwise serializing the page fails
     * with NotSerializableException. Only planName, isShowDelete and isSelect are var, so they can
     * change after parsing.
     */
    data class RowsDTO(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("planName")
        var planName: String = "",
        @SerializedName("stageCount")
        val stageCount: String = "",
        @SerializedName("durationCount")
        val durationCount: String = "",
        @SerializedName("durationSecondCount")
        val durationSecondCount: String = "",
        @SerializedName("calorie")
        val calorie: String = "",
        @SerializedName("isShowDelete")
        var isShowDelete: Boolean = false,
        @SerializedName("isSelect")
        var isSelect: Boolean = false,
        @SerializedName("isVip")
        val isVip: Int = 0,
        @SerializedName("bgurl")
        val bgurl: String = "",
    ): Serializable
}
