package observer

/**
 * BluetoothStatusStation 的观察者。状态：1 扫描中，2 扫描完成，3 扫描失败，4 连接中，5 连接失败，6 已连接，7 已断开
 */
interface BluetoothStatusObserver {
    fun onStatusChanged(status: Int)
}
