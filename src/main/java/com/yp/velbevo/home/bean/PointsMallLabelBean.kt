package com.yp.velbevo.home.bean

import com.google.gson.annotations.SerializedName

/**
 * A label of the points mall; goods are listed by its code. selectStatus is local.
 */
data class PointsMallLabelBean(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("code")
    var code: String = "",
    @JvmField
    var selectStatus: Boolean = false
) {
    fun isSelectStatus(): Boolean = selectStatus
}
