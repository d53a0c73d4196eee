/*
 * Checks the wire formats the live workout data is decoded from, by feeding hand-built hex frames
 * straight into the parsers and reading the decoded values back from the shared
 * `BluetoothDataUtils` and `BluetoothInstructionUtils` fields. Each test builds its frame in the
 * same steps as a machine would: a body, then an XOR or CRC check over it, and for power frames
 * escaping of the whole frame. The parsers write into shared static state, so `tearDown` clears
 * that state after every test.
 */
package com.yp.velbevo.bluetooth

import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.PowerDataParseUtils
import com.yp.velbevo.fly.utils.CRCUtils
import listener.BluetoothDataListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The protocol rules the live data rests on: FTMS fields, a9 and 02..03 XOR frames, f5..fa CRC frames. */
@RunWith(RobolectricTestRunner::class)
class BluetoothFrameTest {

    /**
     * The parsers keep their results in shared objects, so the listener and instruction data are
     * reset here to stop one test's values from reaching the next.
     */
    @After
    fun tearDown() {
        BluetoothDataUtils.bluetoothDataListener = null
        BluetoothInstructionUtils.clearBluetoothInstructionData()
    }

    /**
     * XORs every byte of the hex string and gives the result as two lowercase hex digits; for
     * example "a902" gives a9 xor 02 = "ab". This is the check byte the a9 and 02..03 frames end
     * with.
     */
    private fun xor(hex: String) = hex.chunked(2).fold(0) { x, b -> x xor b.toInt(16) }.let { "%02x".format(it) }

    @Test
    fun ftmsTreadmillFieldsAreLittleEndianInFlagOrder() {
        // flags 8c 25: speed, distance, inclination + ramp, energy, heart rate, elapsed time, steps
        BluetoothDataUtils.runHuaWeiParse("8c25" + "5802" + "e80300" + "32000000" + "2c01000000" + "78" + "2c01" + "d00700")
        assertEquals(6.0f, BluetoothDataUtils.speedFloat)
        assertEquals(1000, BluetoothDataUtils.distanceMeter)
        assertEquals(5, BluetoothDataUtils.slopeInt)
        assertEquals(300f, BluetoothDataUtils.kcalFloat)
        assertEquals(120, BluetoothDataUtils.heartRateInt)
        assertEquals(300L, BluetoothDataUtils.elapsedTimeLong)
        assertEquals(2000, BluetoothDataUtils.stepInt)
    }

    @Test
    fun ftmsCrossTrainerSkipsItsThirdFlagByte() {
        // flags 8c 2c (00): speed, distance, step rate + average, resistance ×10, energy, heart rate, elapsed
        BluetoothDataUtils.ellHuaWeiParse("8c2c" + "00" + "2003" + "f40100" + "78007800" + "a000" + "3200320001" + "64" + "5a00")
        assertEquals(8.0f, BluetoothDataUtils.speedFloat)
        assertEquals(500, BluetoothDataUtils.distanceMeter)
        assertEquals(100, BluetoothDataUtils.heartRateInt)
        assertEquals(90L, BluetoothDataUtils.elapsedTimeLong)
    }

    @Test
    fun eslDataFrameIsBigEndian() {
        // After a9 02 comes a length byte: 0d = 13, the bytes before the check byte. Fields are
        // high byte first: 0004b0 = 1200 read as 12.0 kcal, 03e8 = 1000 m, 0007d0 = 2000 steps,
        // 012c = 300 s, and 3c = 60 read as 6.0 km/h.
        val body = "a9020d" + "78" + "0004b0" + "03e8" + "0007d0" + "012c" + "3c" + "05"
        BluetoothDataUtils.runEslParse(body + xor(body))
        assertEquals(120, BluetoothDataUtils.heartRateInt)
        assertEquals(12.0f, BluetoothDataUtils.kcalFloat)
        assertEquals(1000, BluetoothDataUtils.distanceMeter)
        assertEquals(2000, BluetoothDataUtils.stepInt)
        assertEquals(300L, BluetoothDataUtils.elapsedTimeLong)
        assertEquals(6.0f, BluetoothDataUtils.speedFloat)
        assertEquals(5, BluetoothDataUtils.slopeInt)
    }

    @Test
    fun eslChallengeRepliesAndAnswersFollowTheRuleOfEachRemainder() {
        // For each remainder the reply puts the two values, their sum and their product in a
        // different order, and `checkYiShiData` must return the fourth byte of that layout. For
        // example, r = 1 sends 80 02 00 82 and expects "82".
        for (r in 0..5) {
            BluetoothInstructionUtils.randomNum = r
            // two free values 128 and 2: their sum 130 and product 256 (wrapped to 0) go where r % 6 says
            val (a, b) = 128 to 2
            val s = (a + b) % 256
            val p = (a * b) % 256
            val v = when (r) {
                0 -> listOf(a, b, s, p); 1 -> listOf(a, b, p, s); 2 -> listOf(s, a, b, p)
                3 -> listOf(p, a, b, s); 4 -> listOf(s, p, a, b); else -> listOf(p, s, a, b)
            }
            val body = "a90804" + v.joinToString("") { "%02x".format(it) }
            assertEquals("%02x".format(v[3]), BluetoothInstructionUtils.checkYiShiData(body + xor(body)))
        }
        // a failed reply (status 01) is not accepted
        assertEquals("", BluetoothInstructionUtils.checkYiShiData("a90801000000002f"))
        // Each key orders the four answer bytes in its own way. The `when` below puts them back
        // into (value, value, sum, product) order, so for key 2 answer[0] is the sum and answer[3]
        // is the product.
        for (key in 0..5) {
            val answer = BluetoothInstructionUtils.generateYiShiCheckData("%02x".format(key)).chunked(2).map { it.toInt(16) }
            assertEquals(4, answer.size)
            val (r1, r2, sum, product) = when (key) {
                0 -> answer; 1 -> listOf(answer[0], answer[1], answer[3], answer[2])
                2 -> listOf(answer[1], answer[2], answer[0], answer[3]); 3 -> listOf(answer[1], answer[2], answer[3], answer[0])
                4 -> listOf(answer[2], answer[3], answer[0], answer[1]); else -> listOf(answer[2], answer[3], answer[1], answer[0])
            }
            assertEquals((r1 + r2) % 256, sum)
            assertEquals((r1 * r2) % 256, product)
        }
    }

    @Test
    fun zhiJianFramesCarryRangeTimeAndSpeed() {
        // Body: command 41, length 02, then two data bytes. The 0x10 byte sets the maximum
        // resistance to 16.
        val range = "410210" + "01"
        BluetoothDataUtils.ellZhiJianParse("02" + range + xor(range) + "03")
        assertEquals(16, BluetoothInstructionUtils.maxResistanceInt)
        // Length 08, then four 2-byte fields read low byte first: 0x005a = 90 s, 0x0064 = 100 m,
        // an unchecked 100, and 0x0032 = 50 steps.
        val time = "4308" + "5a00" + "6400" + "6400" + "3200"
        BluetoothDataUtils.ellZhiJianParse("02" + time + xor(time) + "03")
        assertEquals(90L, BluetoothDataUtils.elapsedTimeLong)
        assertEquals(100, BluetoothDataUtils.distanceMeter)
        assertEquals(50, BluetoothDataUtils.stepInt)
        // Length 09: speed 0x012c = 300 read as 3.0, resistance 05, an unchecked 2-byte field,
        // heart rate 0x6e = 110, another unchecked 2-byte field, and slope 03.
        val live = "4209" + "2c01" + "05" + "3c00" + "6e" + "3200" + "03"
        BluetoothDataUtils.ellZhiJianParse("02" + live + xor(live) + "03")
        assertEquals(3.0f, BluetoothDataUtils.speedFloat)
        assertEquals(5, BluetoothDataUtils.resistanceInt)
        assertEquals(110, BluetoothDataUtils.heartRateInt)
        assertEquals(3, BluetoothDataUtils.slopeInt)
    }

    @Test
    fun powerCommandFramesCarryTheirCrcLowByteFirst() {
        for (frame in listOf("f50800050499c2fa", "f508000502eee2fa", "f508000501f251fa", "f5080009041677fa", "f507000126d8fa")) {
            // Drops the last six hex digits (the 4-digit CRC and the closing "fa"), so the CRC and
            // `dataFormat` must rebuild the exact bytes the expected frame carries.
            val body = frame.substring(0, frame.length - 6)
            assertEquals(frame, PowerDataParseUtils.dataFormat(CRCUtils.calcCRC(body), 4).let { body + it + "fa" })
        }
        // escaping: every byte f0..ff inside the frame goes as f0 0X, and back
        assertEquals("f50100f00af00500fa", PowerDataParseUtils.dataEscape("f50100fa f500fa".replace(" ", "")))
        // Recovery removes the frame markers as well as undoing the escapes, so only the inner
        // bytes come back.
        assertEquals("0100faf500", PowerDataParseUtils.dataRecover("f50100f00af00500fa"))
    }

    @Test
    fun powerDataFrameIsUnescapedCheckedAndParsed() {
        val statuses = mutableListOf<List<String>?>()
        BluetoothDataUtils.bluetoothDataListener = object : BluetoothDataListener {
            override fun powerStatusData(statusList: List<String>?) {
                statuses += statusList
            }
        }
        // 01: weight range max 24.5 kg (00f5, escaped f0 05 on the wire) and min 2.0 kg
        val raw = "f5" + "15" + "00" + "01" + "0001" + "0001" + "0001" + "00" + "00f5" + "0014" + "00" + "0000"
        // The CRC is computed over the unescaped bytes, and escaping is then applied to the whole
        // frame, CRC included.
        val frame = PowerDataParseUtils.dataEscape(raw + PowerDataParseUtils.dataFormat(CRCUtils.calcCRC(raw), 4) + "fa")
        assertTrue(frame.contains("00f005"))
        BluetoothDataUtils.powerParse(frame)
        assertEquals(24.5, BluetoothInstructionUtils.maxWeight, 0.0)
        assertEquals(2.0, BluetoothInstructionUtils.minWeight, 0.0)

        // 09 02: status bytes; the same frame with a damaged CRC is dropped
        val status = "f5" + "0f" + "00" + "0902" + "04000a00000000"
        val crc = PowerDataParseUtils.dataFormat(CRCUtils.calcCRC(status), 4)
        // Flips the lowest bit of the first CRC byte, so the frame differs from `good` only in its
        // check value.
        val damaged = "%02x".format(crc.substring(0, 2).toInt(16) xor 1) + crc.substring(2)
        val good = PowerDataParseUtils.dataEscape(status + crc + "fa")
        val bad = PowerDataParseUtils.dataEscape(status + damaged + "fa")
        BluetoothDataUtils.powerParse(bad)
        // The listener must not have been called for the damaged frame, so `single()` below sees
        // only the good frame.
        assertTrue(statuses.isEmpty())
        BluetoothDataUtils.powerParse(good)
        assertEquals(listOf("04", "00", "0a", "00", "00", "00", "00"), statuses.single())
    }
}
