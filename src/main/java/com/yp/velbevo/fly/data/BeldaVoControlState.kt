/*
 * Holds the mutable state of a device control screen: connection and loading flags, workout
 * figures kept as text or numbers, a weight range with the current weight, selected options,
 * two-character status codes, and the left and right chart series with their starting values.
 */
package com.yp.velbevo.fly.data

/**
 * Every property is a var, so an instance can be changed in place. Each default expression runs
 * again for each new instance, so every instance starts with its own empty chart lists rather than
 * sharing one.
 */
data class BeldaVoControlState(
    var showUnConnectDialog: Boolean = false,
    var connectState: Boolean = false,
    var isLoading: Boolean = false,

    var sportTime: String = "00:00",
    var outputEnergy: Double = .0,
    var outputPower: Double = .0,
    var trainingVolume: Double = .0,
    var consume: Double = .0,
    var heartRate: String = "0",

    var openState: Boolean = false,

    var maxWeight: Float = 50f,
    var minWeight: Float = .0f,

    var showInstruction: Int = 0,
    var modelSelectedOption:Int = 0,
    var boostSelectOption:Int = 0,

    var deviceState: String = "02",
    var errorContent: String = "00",

    var currentWeight: Float = .0f,

    var number: String = "0",

    var chartListLeft: MutableList<Int> = mutableListOf(),
    var chartListRight: MutableList<Int> = mutableListOf(),
    var chartOriginValueLeft: Int = 0,
    var chartOriginValueRight: Int = 0,

)
