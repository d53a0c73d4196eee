/*
 * Keeps the ordered list of motion modes a remote control box offers and fills it from the box's
 * notification frames. On first use the object reloads the list saved as JSON under the current
 * device's MAC. checkIgniteModel then either rebuilds the list from a "0001" definition frame or
 * copies a "0008" run-parameter frame into the matching mode. Both paths write the shared
 * remoteIgniteModelList and lastModelCode. Parameters only reach modes already in the list, so a
 * definition frame has to come before its parameter frames.
 */
package com.yp.velbevo.bluetooth.utils

import app.codec.HexTimeUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.youth.banner.util.LogUtils
import com.yp.lib_common.R
import com.yp.velbevo.sports.bean.RemoteIgniteModelBean

/**
 * Des:类说明： 燃动控制盒业务处理
 */
object BluetoothIgniteUtils {

    /**
     * 控制盒的运动模式序列
     */
    val remoteIgniteModelList = arrayListOf<RemoteIgniteModelBean>()

    /**
     * 上一次控制的模式Code
     */
    var lastModelCode = ""

    /**
     * Runs once, when the object is first accessed. With no current device, the list starts empty
     * and lastModelCode stays "".
     */
    init {
        BluetoothScanUtils.currentBleDevice?.let {
            val modelList: ArrayList<RemoteIgniteModelBean>? = GsonUtils.fromJson(
                BluetoothDataUtils.saveKv.decodeString(it.mac),
                object : TypeToken<ArrayList<RemoteIgniteModelBean>>() {}.type
            )
            // A null or empty parse result leaves the list untouched instead of clearing it.
            if (!modelList.isNullOrEmpty()) {
                remoteIgniteModelList.clear()
                remoteIgniteModelList.addAll(modelList)
            }
        }
    }

    /**
     * 运动模式显示
     */
    fun checkIgniteModel(sportsList: List<String?>) {
        // An empty frame is ignored. Element 0 picks the frame type, and types other than "0001"
        // and "0008" do nothing.
        if (sportsList.isNotEmpty()) {
            val typeCode = sportsList[0] // 控制盒数据所属类型
            when (typeCode) {
                "0001" -> { // 定义
                    remoteIgniteModelList.clear() // 先清除一下已有数据
                    // The default mode "00" always comes first and is the only bean built with the
                    // extra true flag.
                    remoteIgniteModelList.add(
                        RemoteIgniteModelBean(
                            "00",
                            StringUtils.getString(R.string.sports_mode),
                            R.drawable.ic_remote_default,
                            true
                        )
                    )
                    // After the checks below, lastModelCode holds the code of the last mode added,
                    // or "0" when no mode bit is set. These codes drop the leading zero used in
                    // modelCode, which matches element 1 of "0008" frames.
                    lastModelCode = "0"
                    val integerMark = sportsList.getOrNull(1)
                    integerMark?.let {
                        // 2进制mark，从低位起第1位表示倒步,第2位表示摇摆,第3位表示冲浪,第4位表示雪橇,对应选中0或1
                        val binaryMark = PowerDataParseUtils.dataFormat(HexTimeUtil.hexToBinary(integerMark)!!, 8)
                        // Bits are read from the 8-character string, with index 7 as the lowest
                        // bit. Swing is tested before backward, so list order follows the checks
                        // and not bit order. Example: 00001011 sets sled, swing and backward, so
                        // the list becomes 00, 02, 01, 04 and lastModelCode ends as "4".
                        if (binaryMark.substring(6, 7) == "1") { // 摇摆
                            remoteIgniteModelList.add(
                                RemoteIgniteModelBean(
                                    "02",
                                    StringUtils.getString(R.string.sport_swing),
                                    R.drawable.ic_remote_shake,
                                )
                            )
                            lastModelCode = "2"
                            // Each enabled mode also triggers checkModelIgnite with its code and a
                            // paired number, in the same order the modes join the list.
                            BluetoothInstructionUtils.checkModelIgnite("02", 10002)
                        }
                        if (binaryMark.substring(7) == "1") { // 倒步
                            remoteIgniteModelList.add(
                                RemoteIgniteModelBean(
                                    "01",
                                    StringUtils.getString(R.string.sport_backward),
                                    R.drawable.ic_remote_walk_backward,
                                )
                            )
                            lastModelCode = "1"
                            BluetoothInstructionUtils.checkModelIgnite("01", 10001)
                        }
                        if (binaryMark.substring(5, 6) == "1") { // 冲浪
                            remoteIgniteModelList.add(
                                RemoteIgniteModelBean(
                                    "03",
                                    StringUtils.getString(R.string.sport_surfing),
                                    R.drawable.ic_remote_surfing,
                                )
                            )
                            lastModelCode = "3"
                            BluetoothInstructionUtils.checkModelIgnite("03", 10003)
                        }
                        if (binaryMark.substring(4, 5) == "1") { // 雪橇
                            remoteIgniteModelList.add(
                                RemoteIgniteModelBean(
                                    "04",
                                    StringUtils.getString(R.string.sport_sled),
                                    R.drawable.ic_remote_sled,
                                )
                            )
                            lastModelCode = "4"
                            BluetoothInstructionUtils.checkModelIgnite("04", 10004)
                        }
                    }
                    LogUtils.d("燃动模式列表：$remoteIgniteModelList")
                    // Listeners learn that the list was rebuilt through igniteData with the single
                    // marker WLT_SUCCESS. This also happens when element 1 is missing and only the
                    // default mode exists.
                    BluetoothDataUtils.bluetoothDataListenerIgnite?.igniteData(
                        listOf("WLT_SUCCESS")
                    )
                }

                "0008" -> { // 运行参数
                    // Elements 2 to 8 are parsed as decimal integers. Elements 2 and 5 go to
                    // maxSpeed and maxLevel, and 3 and 6 go to the minimums. The countdown is in
                    // minutes times 60, so a value of 5 becomes 300.
                    val speedStart = (sportsList.getOrNull(2) ?: "").toInt() // 速度档位上限
                    val speedEnd = (sportsList.getOrNull(3) ?: "").toInt() // 速度档位下限
                    val speedUnit = (sportsList.getOrNull(4) ?: "").toInt() // 速度档位单位
                    val levelStart = (sportsList.getOrNull(5) ?: "").toInt() // 力量档位上限
                    val levelEnd = (sportsList.getOrNull(6) ?: "").toInt() // 力量档位下限
                    val levelUnit = (sportsList.getOrNull(7) ?: "").toInt() // 力量档位单位
                    val countdown =
                        (sportsList.getOrNull(8) ?: "").toInt() * 60 // 倒计时 = 数值 * 60
                    // Each mode bean is found by its modelCode, so a device that enables only some
                    // modes updates the right one. An unknown code or a mode not in the list updates
                    // nothing.
                    when (sportsList.getOrNull(1)) { // 运动模式code
                        "1" -> {
                            // The four branches differ only in the code they search for. find
                            // takes the first bean with that code, and a definition frame adds
                            // each code at most once.
                            remoteIgniteModelList.find { it.modelCode == "01" }?.apply {
                                maxLevel = levelStart
                                minLevel = levelEnd
                                this.levelUnit = levelUnit
                                maxSpeed = speedStart
                                minSpeed = speedEnd
                                this.speedUnit = speedUnit
                                this.countdown = countdown
                            }
                        }

                        "2" -> {
                            remoteIgniteModelList.find { it.modelCode == "02" }?.apply {
                                maxLevel = levelStart
                                minLevel = levelEnd
                                this.levelUnit = levelUnit
                                maxSpeed = speedStart
                                minSpeed = speedEnd
                                this.speedUnit = speedUnit
                                this.countdown = countdown
                            }
                        }

                        "3" -> {
                            remoteIgniteModelList.find { it.modelCode == "03" }?.apply {
                                maxLevel = levelStart
                                minLevel = levelEnd
                                this.levelUnit = levelUnit
                                maxSpeed = speedStart
                                minSpeed = speedEnd
                                this.speedUnit = speedUnit
                                this.countdown = countdown
                            }
                        }

                        "4" -> {
                            remoteIgniteModelList.find { it.modelCode == "04" }?.apply {
                                maxLevel = levelStart
                                minLevel = levelEnd
                                this.levelUnit = levelUnit
                                maxSpeed = speedStart
                                minSpeed = speedEnd
                                this.speedUnit = speedUnit
                                this.countdown = countdown
                            }
                        }
                    }
                    // Only a frame for the mode equal to lastModelCode is saved. Frames for other
                    // modes change memory only, but the JSON written here holds every bean as it
                    // stands at that moment.
                    if (sportsList.getOrNull(1) == lastModelCode) { // 当前修改的模式，则需要保存到本地
                        BluetoothScanUtils.currentBleDevice?.let {
                            // With an empty list nothing is written, so any list saved earlier
                            // under this MAC is kept.
                            if (!remoteIgniteModelList.isNullOrEmpty()) {
                                val saveJsonStr = GsonUtils.toJson(remoteIgniteModelList)
                                BluetoothDataUtils.saveKv.encode(it.mac, saveJsonStr)
                            }
                        }
                    }
                }
            }
        }
    }
}
