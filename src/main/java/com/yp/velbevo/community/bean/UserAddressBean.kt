/*
 * Holds a user's city, country, prov and regionCode, each read by Gson from the same-named JSON
 * key.
 */
package com.yp.velbevo.community.bean

import com.google.gson.annotations.SerializedName

data class UserAddressBean(
    @SerializedName("city")
    val city: String="",
    @SerializedName("country")
    val country: String="",
    @SerializedName("prov")
    val prov: String="",
    @SerializedName("regionCode")
    val regionCode: String=""
)
