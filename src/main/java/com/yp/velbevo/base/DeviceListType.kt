/*
 * Gson TypeToken for a ServerModel wrapping a list of CourseDeviceListBean, used by
 * requestDeviceList.
 */
package com.yp.velbevo.base

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.Class.bean.CourseDeviceListBean

class DeviceListType : TypeToken<ServerModel<List<CourseDeviceListBean?>?>?>()
