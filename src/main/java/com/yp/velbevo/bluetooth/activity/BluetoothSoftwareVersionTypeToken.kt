/*
 * Gives Gson the full generic type for parsing the firmware-version response, which is
 * `ServerModel` of `BlueSoftwareVersionBean`.
 */
package com.yp.velbevo.bluetooth.activity

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.bluetooth.bean.BlueSoftwareVersionBean

class BluetoothSoftwareVersionTypeToken : TypeToken<ServerModel<BlueSoftwareVersionBean?>?>()
