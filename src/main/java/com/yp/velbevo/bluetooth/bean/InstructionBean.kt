package com.yp.velbevo.bluetooth.bean

import json.JsonName

/**
 * Every field has a default, so a JSON object with missing keys still builds an instance. Only
 * sendNum can change after construction.
 */
data class InstructionBean(
    @JsonName("cmd1") val cmd1: String = "",
    @JsonName("cmd2") val cmd2: String = "",
    @JsonName("dataLenth") val dataLenth: String = "",
    @JsonName("data") val data: String = "",
    @JsonName("location") val location: Int = 0,
    @JsonName("isRemove") val isRemove: Boolean = true,
    @JsonName("sendNum") var sendNum: Int = 0,
    @JsonName("cmdStr") val cmdStr: String = "",

    @JsonName("serviceUUID") val serviceUUID: String? = null,
    @JsonName("characteristicUUID") val characteristicUUID: String? = null
)
