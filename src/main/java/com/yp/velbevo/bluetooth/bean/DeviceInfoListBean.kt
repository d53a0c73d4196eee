/*
 * Describes one row of a list that mixes several row kinds, read from JSON by Gson or built in
 * code.
 */
package com.yp.velbevo.bluetooth.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class DeviceInfoListBean(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("value")
    var value: String = "",

    @SerializedName("machineTypeCode")
    var machineTypeCode: String = "",

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("isShowExclamation")
    var isShowExclamation: Boolean = false,

    @SerializedName("alreadyConnect")
    var alreadyConnect: Boolean = false,

    @SerializedName("dataType")
    var dataType: Int = 0

) : MultiItemEntity {

    /**
     * Returns type unchanged, so the adapter uses this number to choose the row's layout; type is
     * 0 when it is not set.
     */
    override fun getItemType(): Int = type

}
