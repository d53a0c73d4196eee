/*
 * Parses JSON strings into a requested type through one Gson instance shared via GsonHolder.
 */
package com.yp.lib_common.http

import com.google.gson.Gson
import java.lang.reflect.Type

object Convert {
    private fun create(): Gson = GsonHolder.gson

    fun <T> fromJson(json: String?, type: Type?): T {
        return create().fromJson(json, type)
    }

    object GsonHolder {
        val gson: Gson = Gson()
    }
}
