package com.yp.velbevo.bluetooth.bean

import e2.b_2
import l6.c

data class DeviceInfoListBean(
    @c("name")
    var name: String = "",

    @c("value")
    var value: String = "",

    @c("machineTypeCode")
    var machineTypeCode: String = "",

    @c("type")
    var type: Int = 0,

    @c("isShowExclamation")
    var isShowExclamation: Boolean = false,

    @c("alreadyConnect")
    var alreadyConnect: Boolean = false,

    @c("dataType")
    var dataType: Int = 0

) : b_2 {

    /**
     * Read from type on every access, so later changes to type show up here too.
     */
    override val itemType: Int
        get() = type

}
