package com.yp.velbevo.bluetooth.activity

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.bluetooth.bean.ConnectDescBean

/**
 * Carries the full generic type ServerModel<ArrayList<ConnectDescBean>> so Gson parses the
 * instruction list; ConnectDescActivity passes its type to Action.get.
 */
class ConnectDescListTypeToken : TypeToken<ServerModel<ArrayList<ConnectDescBean>>>()
