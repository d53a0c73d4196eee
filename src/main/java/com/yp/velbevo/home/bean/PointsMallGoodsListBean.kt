/*
 * Gson-mapped record for one points-mall goods entry. Its fields are vars, and those marked
 * @JvmField appear to Java as plain public fields that it reads and writes without getters or
 * setters.
 */
package com.yp.velbevo.home.bean

import com.google.gson.annotations.SerializedName

data class PointsMallGoodsListBean(
    @SerializedName("integralGoodsId")
    var integralGoodsId: String = "",
    @JvmField @SerializedName("name")
    var name: String ="" ,
    @JvmField @SerializedName("stock")
    var stock: Int = 0,
    @JvmField @SerializedName("relCost")
    var relCost: Int =0 ,
    @SerializedName("isVip")
    var isVip: Int = 0,
    @JvmField @SerializedName("isRestrict")
    var isRestrict: Int = 0,
    @SerializedName("restrictNum")
    var restrictNum: Int = 0,
    @JvmField @SerializedName("picUrl")
    var picUrl: String =""
)
