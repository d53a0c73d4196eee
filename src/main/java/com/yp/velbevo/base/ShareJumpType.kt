/*
 * Gson TypeToken for a ServerModel wrapping a ShareLinkJumpTeamBean, used by requestShareLink.
 */
package com.yp.velbevo.base

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.bean.ShareLinkJumpTeamBean

class ShareJumpType : TypeToken<ServerModel<ShareLinkJumpTeamBean?>?>()
