/*
 * Holds one page of records with its paging counts, plus a separate integer list named rainbow.
 */
package com.yp.velbevo.my.bean

import java.util.ArrayList

data class FatBurningPointsBean(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var totalPage: Int = 0,
    var totalRows: Int = 0,
    var rows: ArrayList<RowsDTO> = arrayListOf(),
    var rainbow: ArrayList<Int> = arrayListOf()
) {
    /**
     * One record in that page. Values such as duration, score and calorie are kept as Strings, and
     * sportMode defaults to "0" rather than empty.
     */
    data class RowsDTO(
        var id: String = "",
        @JvmField var typeCode: Int = 0,
        @JvmField var typeName: String = "",
        var createTime: String = "",
        @JvmField var duration: String = "",
        var fatVal: String = "",
        @JvmField var score: String = "",
        @JvmField var calorie: String = "",
        var machineTypeCode: String = "",
        var sportMode: String = "0"
    )
}
