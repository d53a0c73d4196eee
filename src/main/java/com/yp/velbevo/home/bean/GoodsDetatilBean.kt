package com.yp.velbevo.home.bean

import java.io.Serializable

import json.JsonName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor. Absent keys
 * read as "" or 0, but carouselList and detailList stay null.
 */
data class GoodsDetatilBean(
    @JsonName("integralGoodsId")
    @JvmField
    var integralGoodsId: String = "",
    @JsonName("name")
    @JvmField
    var name: String = "",
    @JsonName("description")
    var description: String = "",
    @JsonName("exchangeDesc")
    var exchangeDesc: String = "",
    @JsonName("goodsType")
    @JvmField
    var goodsType: Int = 0,
    @JsonName("stock")
    var stock: Int = 0,
    @JsonName("relCost")
    @JvmField
    var relCost: Int = 0,
    @JsonName("isVip")
    var isVip: Int = 0,
    @JsonName("isRestrict")
    var isRestrict: Int = 0,
    @JsonName("restrictNum")
    var restrictNum: Int = 0,
    @JsonName("releaseTime")
    var releaseTime: String = "",
    @JsonName("goodsTags")
    var goodsTags: String = "",
    @JsonName("carouselList")
    var carouselList: List<CarouselListDTO>? = null,
    @JsonName("detailList")
    var detailList: List<DetailListDTO>? = null,
    @JsonName("goodsPicUrl")
    @JvmField
    var goodsPicUrl: String = "",
    @JsonName("userExchangeStatus")
    var userExchangeStatus: Int = 0
) : Serializable {

    /**
     * Must stay Serializable, because the outer bean holds lists of this type and serializing it
     * fails if any element type is not.
     */
    data class CarouselListDTO(
        @JsonName("commonId")
        var commonId: String = "",
        @JsonName("commonVal")
        var commonVal: String = "",
        @JsonName("sort")
        var sort: Int = 0
    ) : Serializable

    /**
     * Same rule as CarouselListDTO applies here.
     */
    data class DetailListDTO(
        @JsonName("commonId")
        var commonId: String = "",
        @JsonName("commonVal")
        @JvmField
        var commonVal: String = "",
        @JsonName("sort")
        var sort: Int = 0
    ) : Serializable
}
