/*
 * Gives Gson the response type for unbinding, which ignores its data.
 */
package com.yp.velbevo.bluetooth.activity

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel

class UnbindTypeToken : TypeToken<ServerModel<Any?>?>()
