/*
 * Carries a machine type's id and code, read by Gson from matching JSON keys, empty by default.
 */
package com.yp.velbevo.bean

import com.google.gson.annotations.SerializedName

data class MachineTypeIdBean(
    @SerializedName("machineTypeId")
    val machineTypeId: String = "",
    @SerializedName("machineTypeCode")
    val machineTypeCode: String = "",
)
