/*
 * Observer for device limits: maximum speed, the weight and slope ranges, and whether slope is
 * shown. Every method defaults to doing nothing.
 */
package listener

/**
 * BluetoothMaxDataStation 的观察者：最大速度、力量重量范围、坡度范围、是否显示坡度
 */
interface BluetoothMaxDataObserver {
    fun onMaxSpeedChanged(maxSpeed: Int) {}

    fun onPowerMaxAndMinChanged(maxWeight: Double, minWeight: Double) {}

    fun onSlopeMaxAndMinChanged(maxSlope: Int, minSlope: Int) {}

    fun onShowSlopChanged(showSlop: Boolean) {}
}
