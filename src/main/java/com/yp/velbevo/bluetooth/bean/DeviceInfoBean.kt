package com.yp.velbevo.bluetooth.bean

import l6.c

data class DeviceInfoBean(

    @c("bluetooth")
    val bluetooth: String = "",

    @c("goodsName")
    val goodsName: String = "",

    @c("id")
    val id: String = "",

    @c("macAddr")
    val macAddr: String = "",

    @c("machineId")
    val machineId: String = "",

    @c("machineTypeCode")
    val machineTypeCode: String = "",

    @c("machineTypeId")
    val machineTypeId: String = "",

    @c("machineName")
    val machineName: String = "",

    @c("picUrl")
    val picUrl: String = "",

    @c("guideUrl")
    val guideUrl: String = "",

    @c("slope")
    val slope: Int = 0,

    @c("speed")
    val speed: Int = 0,

    @c("sportDuration")
    val sportDuration: Int = 0,

    @c("sportDistance")
    val sportDistance: Float = 0f,

    @c("sportCalorie")
    val sportCalorie: Int = 0,

    @c("isWire")
    val isWire: Int = 0

)
