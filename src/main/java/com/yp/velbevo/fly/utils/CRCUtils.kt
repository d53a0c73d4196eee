/*
 * Computes and checks a 16-bit CRC over hex text: calcCRC runs a reflected bitwise CRC over the
 * decoded bytes and returns it byte-swapped as hex, and checkCRC recomputes it over a rebuilt
 * frame and compares it with the frame's last four hex characters.
 */
package com.yp.velbevo.fly.utils

import app.codec.HexTimeUtil
import com.yp.velbevo.bluetooth.utils.PowerDataParseUtils

object CRCUtils {
    /**
     * 计算CRC16校验值
     *
     * @param data 待计算的数据
     * @return 校验值的十六进制字符串
     */
    fun calcCRC(data: String): String {
        var i: Int
        val len: Int
        var crc: Int
        crc = 0xFFFF
        val bs = HexTimeUtil.hexToBytes(data)
        len = bs.size
        i = 0
        while (i < len) {
            // Masking stops a negative byte such as -1 from setting all high bits; it enters as
            // 255.
            crc = crc xor (bs[i].toInt() and 0xff)
            for (j in 0..7) {
                crc = if (crc and 1 != 0) {
                    crc shr 1 xor 0xA327
                } else {
                    crc shr 1
                }
            }
            i++
        }
        // Swaps the two low bytes, so 0x1234 becomes 0x3412, before the decimal text is turned
        // into hex.
        return HexTimeUtil.decimalToHex(((crc shr 8 and 0xff or (crc shl 8 and 0xff00)).toString()))!!
    }

    /**
     * 校验CRC16校验值
     */
    fun checkCRC(data: String): Boolean {
        if (data.length<=2)return false
        // 按字节计算数据长度，再加2
        val size = data.chunked(2)
        // Counts two-character chunks of the whole frame, checksum included, plus 2; a
        // 10-character frame gives 7.
        val s = size.toList().size+2
        val s1 = PowerDataParseUtils.dataFormat(HexTimeUtil.decimalToHex(s.toString())!!)
        // 提取指令内容
        val newData = data.substring(2, data.length - 4)
        // 提取校验值
        val crc = data.substring(data.length - 4);
        // The CRC covers "f5", the recomputed length and the body, not the frame's own first byte,
        // so that byte is never compared.
        val calculated = PowerDataParseUtils.dataFormat(calcCRC("f5" + s1 + newData), 4)
        if (calculated == crc) {
            return true
        }
        return false

    }

    fun isValidHexString(input: String): Boolean {
        for (c in input) {
            if (Character.digit(c, 16) == -1) {
                return false
            }
        }
        return true
    }
}
