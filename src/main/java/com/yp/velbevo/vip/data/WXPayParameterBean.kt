/*
 * Carries the WeChat Pay parameters for starting a payment plus the order id; the JSON key package
 * maps to packageName because package is a Kotlin keyword.
 */
package com.yp.velbevo.vip.data

import com.google.gson.annotations.SerializedName

data class WXPayParameterBean(
    val appid: String = "",
    val noncestr: String = "",
    val orderId: String = "",
    @SerializedName("package")
    val packageName: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val sign: String = "",
    val signType: String = "",
    val timestamp: String = ""
)
