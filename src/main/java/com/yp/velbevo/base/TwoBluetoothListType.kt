/*
 * Gson TypeToken for a ServerModel wrapping an ArrayList of MyDeviceBean, used by
 * requestMyDevices.
 */
package com.yp.velbevo.base

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.my.bean.MyDeviceBean

import java.util.ArrayList

class TwoBluetoothListType : TypeToken<ServerModel<ArrayList<MyDeviceBean?>?>?>()
