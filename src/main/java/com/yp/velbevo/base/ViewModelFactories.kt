/*
 * Holds one shared factory that creates four view models through no-argument constructors. Each
 * initializer is registered under its view model class, so asking this factory for any other class
 * throws instead of creating it.
 */
package com.yp.velbevo.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.yp.velbevo.vip.model.VIPBuyViewModel
import power.PowerSessionViewModel
import app.vip.viewmodel.VipCenterViewModel
import app.vip.viewmodel.VipHomeViewModel

object ViewModelFactories {

    val factory: ViewModelProvider.Factory =  viewModelFactory {
            initializer {
                 PowerSessionViewModel()
            }
            initializer {
                VIPBuyViewModel()
            }
            initializer {
                VipCenterViewModel()
            }
            initializer {
                VipHomeViewModel()
            }
        }
}
