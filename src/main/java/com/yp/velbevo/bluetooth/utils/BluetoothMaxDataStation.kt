/*
 * Holds the latest speed, power and slope limits and the slope-UI flag as shared state, and pushes
 * each change to registered observers. Every setter first stores its values, then calls each
 * observer in registration order with the stored fields. A callback that reads this object
 * therefore sees the new values. A listener registered twice is notified twice, and one unregister
 * call removes only one registration.
 */
package com.yp.velbevo.bluetooth.utils

import listener.BluetoothMaxDataObserver

/**
 *  Des: 最大数据通知站
 */
object BluetoothMaxDataStation {
    /**
     * Observers are called while this list is being iterated, so a callback must not register or
     * unregister.
     */
    var observers: ArrayList<BluetoothMaxDataObserver> = arrayListOf()
    var maxSpeed = 0
    var maxWeight = 0.0
    var minWeight = 0.0
    var maxSlope = 0
    var minSlope = 0
    var isShowSlopUI = true

    /**
     * 注册观察者
     */
    fun registerObserver(listener: BluetoothMaxDataObserver) {
        observers.add(listener)
    }

    /**
     * 注销观察者
     */
    fun unregisterObserver(listener: BluetoothMaxDataObserver) {
        observers.remove(listener)
    }

    /**
     * 通知最大速度
     */
    fun setMaxSpeedData(max: Int) {
        this.maxSpeed = max
        observers.forEachIndexed { _, observer ->
            observer.onMaxSpeedChanged(maxSpeed)
        }
    }

    /**
     * 设置力量最大值和最小值
     */
    fun setPowerMaxAndMinData(max: Double, min: Double) {
        this.maxWeight = max
        this.minWeight = min
        observers.forEachIndexed { _, observer ->
            observer.onPowerMaxAndMinChanged(maxWeight, minWeight)
        }
    }

    /**
     * 设置坡度最大值和最小值
     */
    fun setSlopeMaxAndMinData(max: Int, min: Int) {
        this.maxSlope = max
        this.minSlope = min
        observers.forEachIndexed { _, observer ->
            observer.onSlopeMaxAndMinChanged(maxSlope, minSlope)
        }
    }

    /**
     * 设置是否允许显示坡度UI
     */
    fun setShowSlopData(showSlop: Boolean) {
        this.isShowSlopUI = showSlop
        observers.forEachIndexed { _, observer ->
            observer.onShowSlopChanged(isShowSlopUI)
        }
    }
}
