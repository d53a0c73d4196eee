/*
 * Passes each Int emitted on the alert flow to handleState, where code 1 opens the device-type
 * screen and every other code is ignored.
 */
package com.yp.velbevo.fly.activity

import kotlinx.coroutines.flow.FlowCollector

class PowerStateCollector(private val activity: BeldaVoControlActivity) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        handleState(value)
    }

    suspend fun handleState(state: Int) {
        when (state) {
            1 -> activity.openDeviceType()
        }
    }

}
