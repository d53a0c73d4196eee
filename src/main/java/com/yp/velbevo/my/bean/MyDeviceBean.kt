package com.yp.velbevo.my.bean

import l6.c

/**
 * All properties default to empty or zero, which also yields a no-argument constructor.
 */
data class MyDeviceBean(
    @c("bluetooth") val bluetooth: String = "",
    @c("controlCode") val controlCode: String = "",
    @c("deviceUuid") val deviceUuid: String = "",
    @c("goodsName") val goodsName: String = "",
    @c("id") val id: String = "",
    @c("isScreen") val isScreen: String = "",
    @c("macAddr") val macAddr: String = "",
    @c("machineId") val machineId: String = "",
    @c("machineTypeId") val machineTypeId: String = "",
    @c("machineTypeName") val machineTypeName: String = "",
    @c("machineName") val machineName: String = "",
    @c("picUrl") val picUrl: String = "",
    @c("sportDuration") val sportDuration: Int = 0,
    @c("connectStatus") var connectStatus: Int = 0,
)
