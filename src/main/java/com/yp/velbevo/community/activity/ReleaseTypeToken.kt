/*
 * Supplies the ServerModel<*> type used to parse the release response.
 */
package com.yp.velbevo.community.activity

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel

class ReleaseTypeToken : TypeToken<ServerModel<*>>()
