/*
 * Keeps a map of integer values as JSON under mmkvKey in the MMKV store "data_save_yifit", setting
 * one entry per call and returning the updated map.
 */
package com.yp.velbevo.bluetooth.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * 延长屏幕时间Util
 */
object ExtendScreenTimeUtil {

    /**
     * 存储数据
     * @param hashKey 作为存储的hash
     * @param value 保存的存储的值
     * @param mmkvKey 主key，获取数据时
     */
    fun saveData(value:Int,hashKey:String,mmkvKey:String): HashMap<String, Int> {
        val mmkvWithID = MMKV.mmkvWithID("data_save_yifit")
        var allResult = mmkvWithID.decodeString(mmkvKey)
        val type = object : TypeToken<HashMap<String, Int>>() {}.type
        var cacheMutableList = GsonUtils.fromJson<HashMap<String, Int>>(allResult ?: "", type)
        // A missing key or a null or empty parse gives a fresh map, so the first call stores one
        // entry and later calls overwrite hashKey.
        if (cacheMutableList.isNullOrEmpty()) {
            cacheMutableList = HashMap()
            cacheMutableList[hashKey] = value
        } else {
            cacheMutableList[hashKey] = value
        }
        val cacheStr = GsonUtils.toJson(cacheMutableList)
        MMKV.mmkvWithID("data_save_yifit").encode(mmkvKey, cacheStr)
        return cacheMutableList
    }
}
