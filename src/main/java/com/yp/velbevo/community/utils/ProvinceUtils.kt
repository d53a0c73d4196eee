/*
 * Reverse-geocodes one fixed latitude and longitude with a Geocoder in a Chinese locale and prints
 * the first match's country, admin area, locality, sub-locality and thoroughfare to standard
 * output. It returns nothing to the caller. On API 33 and above it uses the listener overload, so
 * printing happens in a callback. Older versions use the blocking overload, which may also return
 * null.
 */
package com.yp.velbevo.community.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.io.IOException
import java.util.Locale

object ProvinceUtils {
    @Throws(IOException::class)
    fun Province(context: Context) {
        // The zh-CN locale asks the geocoder for address names in Chinese.
        val geocoder = Geocoder(context, Locale("zh", "CN"))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API >= 33
            geocoder.getFromLocation(39.9075, 116.3972, 1) { addresses ->
                if (addresses.isEmpty()) {
                    println("无法确定该位置的地址")
                    // This return leaves only the listener lambda, not the enclosing function.
                    return@getFromLocation
                }

                val address: Address = addresses[0]
                val country = address.countryName // 国家
                val state = address.adminArea // 省/州
                val city = address.locality // 城市
                val district = address.subLocality // 区县/乡镇
                val street = address.thoroughfare // 街道
                println("国家：$country")
                println("省/州：$state")
                println("城市：$city")
                println("区县/乡镇：$district")
                println("街道：$street")
            }
        } else {
            // API < 33
            val addresses: List<Address>? = geocoder.getFromLocation(39.9075, 116.3972, 1)
            // Null and empty results are both reported as an unknown address.
            if (addresses == null || addresses.isEmpty()) {
                println("无法确定该位置的地址")
                return
            }

            val address: Address = addresses[0]
            val country = address.countryName // 国家
            val state = address.adminArea // 省/州
            val city = address.locality // 城市
            val district = address.subLocality // 区县/乡镇
            val street = address.thoroughfare // 街道
            println("国家：$country")
            println("省/州：$state")
            println("城市：$city")
            println("区县/乡镇：$district")
            println("街道：$street")
        }

    }
}
