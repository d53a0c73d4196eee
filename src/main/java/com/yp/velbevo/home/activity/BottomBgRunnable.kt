/*
 * Loads the activity's bottomBgUrl into its bottom background image with Glide, but does nothing
 * once the activity is already destroyed.
 */
package com.yp.velbevo.home.activity

import com.bumptech.glide.Glide
import com.yp.velbevo.bluetooth.utils.ActivityStatusUtils

internal class BottomBgRunnable(private var activity: GoodsDetailAtivity ) : Runnable {
    override fun run() {
        if (ActivityStatusUtils.isDestroy(activity)){
            return
        }

        val with = Glide.with(activity)
            .load(activity.bottomBgUrl)
        with.into(activity.binding!!.ivBottomBg)

    }
}
