/*
 * Gson type token for a server reply with any data type.
 */
package com.yp.velbevo.sports.fragment

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel

internal class ThemeUnlockToken : TypeToken<ServerModel<*>>()
