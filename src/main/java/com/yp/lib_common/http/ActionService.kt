/*
 * Creates OkGo DELETE, GET and POST requests whose responses a JsonConvert parses into ServerModel
 * for the given type.
 */
package com.yp.lib_common.http

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.request.DeleteRequest
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import java.lang.reflect.Type

open class ActionService {
    fun deleteRequest(
        context: Context? = null,
        url: String,
        type: Type
    ): DeleteRequest<ServerModel<*>> {
        // The tag is the URL plus the current time in milliseconds, so calls to the same URL get
        // different tags unless they are made in the same millisecond.
        return OkGo.delete<ServerModel<*>>(url).tag(url + TimeUtils.getNowMills())
            .converter(JsonConvert(type))
    }

    fun getRequest(
        context: Context? = null,
        url: String,
        type: Type,
    ): GetRequest<ServerModel<*>> {
        return OkGo.get<ServerModel<*>>(url)
            .tag(url + TimeUtils.getNowMills())
            .converter(JsonConvert(type))
    }

    fun postRequest(
        context: Context? = null,
        url: String,
        type: Type,
    ): PostRequest<ServerModel<*>> {
        return OkGo.post<ServerModel<*>>(url)
            .tag(url + TimeUtils.getNowMills())
            .converter(JsonConvert(type))
    }
}
