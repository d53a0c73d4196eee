/*
 * Gson type token for a server reply whose data is a String.
 */
package com.yp.velbevo.sports.fragment

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel

internal class SeriesUnlockToken : TypeToken<ServerModel<String>>()
