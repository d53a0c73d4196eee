/*
 * Holds one row of the VIP purchase record page; only outTradeNo may be null.
 */
package com.yp.velbevo.vip.data

data class VIPSubrecordListBean(
    val id: String = "",
    val createTime: String = "",
    val name: String = "",
    val openChannel: String = "",
    val openTime: String = "",
    val outTradeNo: String? = null
)
