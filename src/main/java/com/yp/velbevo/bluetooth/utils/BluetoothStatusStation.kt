/*
 * Broadcasts the latest Bluetooth connection status: setBluetoothStatusChangeData stores the value
 * in statusData and then calls each observer's onStatusChanged in registration order, so
 * statusData already holds the new value during callbacks.
 */
package com.yp.velbevo.bluetooth.utils

import observer.BluetoothStatusObserver

/**
 * 蓝牙状态分发
 */
object BluetoothStatusStation {

    var statusData = 0

    var observers: ArrayList<BluetoothStatusObserver> = arrayListOf()

    fun registerObserver(listener: BluetoothStatusObserver) {
        observers.add(listener)
    }

    fun unregisterObserver(listener: BluetoothStatusObserver) {
        observers.remove(listener)
    }

    fun setBluetoothStatusChangeData(status: Int) {
        statusData = status
        notifyObservers()
    }

    fun notifyObservers() {
        for ((index, observer1) in observers.withIndex()) {
            observer1.onStatusChanged(statusData)
        }
    }
}
