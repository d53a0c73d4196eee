/*
 * Describes one goods item's detail for Gson to fill from JSON, with each JSON key named by
 * @SerializedName, and carousel and detail entries held as nested classes of the same three-field
 * shape.
 */
package com.yp.velbevo.home.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class GoodsDetatilBean(
    @SerializedName("integralGoodsId")
    @JvmField
    var integralGoodsId: String = "",
    @SerializedName("name")
    @JvmField
    var name: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("exchangeDesc")
    var exchangeDesc: String = "",
    @SerializedName("goodsType")
    @JvmField
    var goodsType: Int = 0,
    @SerializedName("stock")
    var stock: Int = 0,
    @SerializedName("relCost")
    @JvmField
    var relCost: Int = 0,
    @SerializedName("isVip")
    var isVip: Int = 0,
    @SerializedName("isRestrict")
    var isRestrict: Int = 0,
    @SerializedName("restrictNum")
    var restrictNum: Int = 0,
    @SerializedName("releaseTime")
    var releaseTime: String = "",
    @SerializedName("goodsTags")
    var goodsTags: String = "",
    @SerializedName("carouselList")
    var carouselList: List<CarouselListDTO>? = null,
    @SerializedName("detailList")
    var detailList: List<DetailListDTO>? = null,
    @SerializedName("goodsPicUrl")
    @JvmField
    var goodsPicUrl: String = "",
    @SerializedName("userExchangeStatus")
    var userExchangeStatus: Int = 0
) : Serializable {

    /**
     * Must be Serializable, because serializing the outer object also writes these list elements
     * and would otherwise throw NotSerializableException.
     */
    data class CarouselListDTO(
        @SerializedName("commonId")
        var commonId: String = "",
        @SerializedName("commonVal")
        var commonVal: String = "",
        @SerializedName("sort")
        var sort: Int = 0
    ) : Serializable

    /**
     * Same shape as CarouselListDTO, but only commonVal is exposed to Java as a direct field.
     */
    data class DetailListDTO(
        @SerializedName("commonId")
        var commonId: String = "",
        @SerializedName("commonVal")
        @JvmField
        var commonVal: String = "",
        @SerializedName("sort")
        var sort: Int = 0
    ) : Serializable
}
