/*
 * Observer for hardware and software version strings and for Wi-Fi setup or update messages. Every
 * method defaults to doing nothing.
 */
package observer

/**
 * BluetoothWifiUpdateUtils 的观察者：硬件版本、软件版本、配网/升级文本通道的消息
 */
interface WifiUpdateObserver {
    fun onHardwareVersion(version: String) {}

    fun onSoftwareVersion(version: String) {}

    fun onWifiUpdate(data: String) {}
}
