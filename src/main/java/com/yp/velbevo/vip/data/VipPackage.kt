/*
 * Describes one purchasable VIP package with original and actual prices; id, name and numeric
 * fields default to empty or zero, while the other strings may be null.
 */
package com.yp.velbevo.vip.data

data class VipPackage(
    val dateUnit: String? = null,
    val deduClv: String? = null,
    val description: String? = null,
    val expireTime: String? = null,
    val id: String = "",
    val isDedu: Int = 0,
    val isDiscount: Int = 0,
    val name: String = "",
    val origPrice: Double = 0.0,
    val relPrice: Double = 0.0,
    val sort: Int = 0,
    val tagName: String? = null,
    val tagType: Int = 0,
    val vipDay: Int = 0
)
