/*
 * Callback for parsed Bluetooth sports readings, one method per reading. Every method has an empty
 * default body, so an implementer overrides only the readings it uses.
 */
package listener

/**
 * 蓝牙运动数据回调：BluetoothDataUtils 解析出的每项数据，实现者只覆盖需要的项
 */
interface BluetoothDataListener {
    fun heartRate(heartRate: Int) {}

    fun cadence(cadence: Float) {}

    fun steps(steps: Int) {}

    fun speed(speed: Float) {}

    fun expendedEnergy(expendedEnergy: Float) {}

    fun slop(slop: Int) {}

    fun resistance(resistance: Int) {}

    fun distance(distance: Int) {}

    fun elapsedTime(elapsedTime: Long) {}

    fun monitorData(responseValue: String) {}

    fun keyWLTData(responseValue: String?) {}

    /**
     * This list, the power lists and the keyWLTData string may be null, so an implementer has to
     * check before using them.
     */
    fun igniteData(sportsList: List<String>?) {}

    fun igniteLevelData(igniteLevel: Int) {}

    fun igniteModelData(model: String) {}

    fun powerSportsData(sportsList: List<String>?) {}

    fun powerStatusData(statusList: List<String>?) {}
}
