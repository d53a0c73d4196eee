package com.yp.velbevo.bluetooth.utils

import com.google.gson.reflect.TypeToken

/**
 * 延长息屏时间数据类型
 */
class ExtendScreenTimeMapType : TypeToken<HashMap<String?, Int?>?>()
