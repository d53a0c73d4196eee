/*
 * Request outcome callbacks with empty defaults, so implementers override only the ones they need.
 */
package com.yp.lib_common.http

interface OnResponseListener {
    fun onError(serverModel: ServerModel<*>?) {
    }

    fun onFail() {
    }

    fun onSuccess(serverModel: ServerModel<*>?) {
    }
}
