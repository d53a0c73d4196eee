/*
 * Receives the app-start report response and ignores it, because all three callbacks are empty.
 */
package com.yp.velbevo.login.activity

import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel

class AppStartResponseListener : OnResponseListener {
    override fun onSuccess(model: ServerModel<*>?) {
    }

    override fun onError(model: ServerModel<*>?) {
    }

    override fun onFail() {

    }
}
