package com.yp.velbevo.bluetooth.bean

import l6.c

/**
 * Every property has a default, so BlueSoftwareVersionBean() with no arguments is valid.
 */
data class BlueSoftwareVersionBean(
    @c("factoryName")
    val factoryName: String = "",
    @c("fileUrl")
    val fileUrl: String = "",
    @c("fmwVersion")
    val fmwVersion: String = "",
    @c("isWifi")
    val isWifi: Int = 0,
    @c("machineModel")
    val machineModel: String = "",
    @c("machineName")
    val machineName: String = "",
)
