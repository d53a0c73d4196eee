package com.yp.velbevo.bluetooth.activity

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.bluetooth.bean.DeviceModelListBean

/**
 * Carries the full generic type ServerModel<List<DeviceModelListBean>> so Gson parses the device
 * model list that DeviceModelActivity requests.
 */
class DeviceModelListTypeToken : TypeToken<ServerModel<List<DeviceModelListBean>>>()
