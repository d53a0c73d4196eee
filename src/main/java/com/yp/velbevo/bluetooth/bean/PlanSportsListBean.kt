package com.yp.velbevo.bluetooth.bean

import java.io.Serializable

import l6.c

/**
 * RowsDTO must stay Serializable too, or serializing a bean with non-empty rows throws
 * NotSerializableException.
 */
data class PlanSportsListBean(
    @c("pageNo")
    val pageNo: Int = 0,
    @c("pageSize")
    val pageSize: Int = 0,
    @c("totalPage")
    val totalPage: Int = 0,
    @c("totalRows")
    val totalRows: Int = 0,
    @c("rows")
    val rows: ArrayList<RowsDTO> = arrayListOf(),
    @c("rainbow")
    val rainbow: ArrayList<Int> = arrayListOf()
) : Serializable {
    /**
     * Only planName, isShowDelete and isSelect can change after creation; the counts and calorie
     * are held as strings.
     */
    data class RowsDTO(
        @c("id")
        val id: String = "",
        @c("planName")
        var planName: String = "",
        @c("stageCount")
        val stageCount: String = "",
        @c("durationCount")
        val durationCount: String = "",
        @c("durationSecondCount")
        val durationSecondCount: String = "",
        @c("calorie")
        val calorie: String = "",
        @c("isShowDelete")
        var isShowDelete: Boolean = false,
        @c("isSelect")
        var isSelect: Boolean = false,
        @c("isVip")
        val isVip: Int = 0,
        @c("bgurl")
        val bgurl: String = "",
    ): Serializable
}
