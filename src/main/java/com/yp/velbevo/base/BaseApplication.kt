/*
 * Sets up storage when the process starts. Hawk comes first, then MMKV with a default store and a
 * named store kept in two fields, then two activity lifecycle callbacks.
 */
package com.yp.velbevo.base

import android.app.Application
import com.orhanobut.hawk.Hawk
import com.tencent.mmkv.MMKV

class BaseApplication:Application(){

    lateinit var defaultKv: MMKV

    lateinit var dataKv: MMKV

    override fun onCreate() {
        super.onCreate()

        Hawk.init(this).build()

        Hawk.isBuilt()

        // Has to run before defaultMMKV and mmkvWithID below.
        MMKV.initialize(this)
        defaultKv = MMKV.defaultMMKV()
        dataKv = MMKV.mmkvWithID("data_save_yifit")

        registerActivityLifecycleCallbacks(ScreenKeepAliveCallbacks())

        //状态栏适配
        registerActivityLifecycleCallbacks(SystemBarsInsetsCallback())
    }
}
