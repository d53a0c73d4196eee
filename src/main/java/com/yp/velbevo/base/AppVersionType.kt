/*
 * Gson TypeToken for a ServerModel wrapping a nullable VersionUpdateBean, used by checkAppVersion.
 */
package com.yp.velbevo.base

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.login.bean.VersionUpdateBean

class AppVersionType : TypeToken<ServerModel<VersionUpdateBean?>?>()
