package com.yp.velbevo.vip.data

// 响应VIP购买记录
data class VIPSubrecordBean(
    val pageNo: Int = 0,
    val pageSize: Int = 0,
    val totalPage: Int = 0,
    val totalRows: Int = 0,
    val rows: List<VIPSubrecordListBean> = emptyList(),
    val rainbow: List<Int> = emptyList()
)
