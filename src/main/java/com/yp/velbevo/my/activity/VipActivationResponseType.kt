/*
 * Captures ServerModel<String> as a generic type for parsing the activation response.
 */
package com.yp.velbevo.my.activity

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel

class VipActivationResponseType : TypeToken<ServerModel<String>>() {

}
