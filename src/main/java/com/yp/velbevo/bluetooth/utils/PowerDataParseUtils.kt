/*
 * Helpers for hex-string frames that are wrapped in f5…fa. dataEscape and dataRecover are
 * inverses: escaping replaces any byte f0–ff with f0 followed by 0 and its low digit, and
 * recovering merges those pairs back through mergeAdjacentElementsWithTransform. dataParse cuts a
 * payload into fields of given hex-character widths, and dataFormat and formatWeightIntraction
 * build zero-padded hex fields.
 */
package com.yp.velbevo.bluetooth.utils

import app.codec.HexTimeUtil
import java.math.BigInteger

object PowerDataParseUtils {
    /**
     * 数据转义
     * @return返回转义后的数据
     */
    fun dataEscape(data: String): String {
        // An odd-length string is not whole bytes, so it yields an empty string.
        if (data.length % 2 != 0) return ""
        var pData = data
        if (data.startsWith("f5")) {
            pData = data.substring(2)
        }
        if (data.endsWith("fa")){
            pData = pData.substring(0, pData.length - 2)
        }
        val subData = mutableListOf<String>()
        pData.chunked(2).forEach {
            // Example: f501f3fa is stripped to 01f3; f3 lies in 240..255 and becomes f003, giving
            // f501f003fa.
            if (it.toInt(16) in 240..255) {
                subData.add("f0")
                subData.add("0" + it.substring(1))
            } else {
                subData.add(it)
            }
        }
        return "f5" + subData.joinToString("") + "fa"
    }

    /**
     * 通过len来确保数据长度
     * @param data 数据
     * @param len 格式标准
     * @return返回处理后的数据
     */
    fun dataFormat(data: String, len: Int = 2): String {
        var retData = data
        val distLen = len - data.length
        // Only pads: "a" with len 2 becomes "0a", and text already len or longer is returned
        // unchanged.
        if (distLen > 0) {
            for (item in 0 until distLen) {
                retData = "0$retData"
            }
        }
        return retData
    }

    /**
     * 数据解析
     * @param data        数据
     * @param subList     数据长度
     * @param convertType 转换数据类型：0 不做处理，1 转为十进制整数
     * @param little      是否用小端模式（默认大端模式）
     * @return            返回解析或转化后的数据
     */
    fun dataParse(data: String, subList: List<Int>, convertType: Int = 0, little: Boolean = true): List<String> {
            val retList = mutableListOf<String>()

            for ((idx, item) in subList.withIndex()) {
                // Widths count hex characters, not bytes. For widths [2,4] over "0a1b2c", the
                // fields are 0a and 1b2c; little defaults to true, so 1b2c becomes 2c1b.
                val start = subList.slice(0..idx).sum()
                val after = if (idx > 0) {
                    start - item
                } else 0

                var retStr = if (data.length > start) {
                    data.substring(after, start)
                } else if (data.length > after) {
                    data.substring(after)
                } else {
                    "00"
                }

                if (little) {
                    retStr = retStr.chunked(2).reversed().joinToString("")
                }
                // BigInteger reads the bytes as signed two's complement, so 2c1b gives 11291, but
                // a leading byte of 80 or above gives a negative number.
                if (convertType == 1) retStr = BigInteger(retStr.padStart(item, '0').chunked(2)
                    .map { it.toInt(16).toByte() }
                    .toByteArray()).toString()

                retList.add(retStr)
            }
            return retList
    }

    /**
     * 数据还原
     * @param data 数据
     * @return返回还原后的数据
     */
    fun dataRecover(data: String): String {
        if (data.length % 2 != 0) return ""
        var retData = data
        if (retData.startsWith("f5")) retData = retData.substring(2)
        if (retData.endsWith("fa")) retData = retData.substring(0, retData.length - 2)

        val dataList = retData.chunked(2)
        // Example: 01f003 splits into 01, f0, 03; f0 merges with 03 into f3, giving 01f3.
        val outList = mergeAdjacentElementsWithTransform(
            dataList,
            { prev, _ -> prev == "f0" },
            { prev, after -> listOf(prev.substring(0, 1) + after.substring(1)) }
        )
        return outList.joinToString("")
    }

    /**
     * 格式化重量交互数据
     * @param weight  重量
     * @return        返回格式后的重量数据
     */
    fun formatWeightIntraction(weight: Double): String {
        // The weight is scaled by ten and truncated, so 12.57 becomes 125, and the hex text is
        // left-padded to four characters.
        var retStr = HexTimeUtil.decimalToHex("${(weight * 10).toInt()}")!!
        retStr = dataFormat(retStr, 4)
        return retStr
    }
/**
     * 合并相邻元素并进行转换的通用方法
     *
     * @param T        元素类型
     * @param mergeCondition 合并条件
     * @param mergeTransform 合并方式
     * @return          返回合并后的列表
     */
    fun <T> mergeAdjacentElementsWithTransform(
        list: List<T>,
        mergeCondition: (prev: T, after: T) -> Boolean,
        mergeTransform: (prev: T, after: T) -> List<T>
    ): List<T> {
        if (list.size <= 1) return list
        val mergedList = mutableListOf<T>()
        var index = 0
        // Pairs do not overlap: after a merge the scan skips both elements, so in f0, f0, 05 the
        // first two merge and 05 is kept as it is.
        while (index < list.size) {
            if (index < list.size - 1 && mergeCondition(list[index], list[index + 1])) {
                // 合并并转换
                val merged = mergeTransform(list[index], list[index + 1])
                mergedList.addAll(merged)
                index += 2
            } else {
                // 保留当前元素
                mergedList.add(list[index])
                index++
            }
        }
        return mergedList
    }

}
