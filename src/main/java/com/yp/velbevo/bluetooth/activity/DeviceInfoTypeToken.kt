/*
 * Gives Gson the full generic type for parsing device info responses.
 */
package com.yp.velbevo.bluetooth.activity

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.bluetooth.bean.DeviceInfoBean

class DeviceInfoTypeToken : TypeToken<ServerModel<DeviceInfoBean?>?>()
