package listener

/**
 * 设备软件版本监听（BluetoothInstructionUtils 只保存它）
 */
interface BluetoothSoftwareVersionListener
