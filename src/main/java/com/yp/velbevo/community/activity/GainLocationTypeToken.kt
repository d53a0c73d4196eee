/*
 * Keeps ServerModel<UserAddressBean> as a full generic type for Gson parsing.
 */
package com.yp.velbevo.community.activity

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.community.bean.UserAddressBean

class GainLocationTypeToken : TypeToken<ServerModel<UserAddressBean>>()
