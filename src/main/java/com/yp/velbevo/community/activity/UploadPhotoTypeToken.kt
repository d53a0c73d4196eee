/*
 * Keeps ServerModel<UploadPhotoBean> as a full type for parsing upload responses.
 */
package com.yp.velbevo.community.activity

import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.login.bean.UploadPhotoBean

class UploadPhotoTypeToken : TypeToken<ServerModel<UploadPhotoBean>>()
