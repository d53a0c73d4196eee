/*
 * Sends DELETE, GET and POST requests built by ActionService and reports the results to an
 * OnResponseListener. Each method adapts its request to an RxJava Observable of the response and
 * maps it to the parsed ServerModel body. It then subscribes a ResponseObservable that receives
 * the listener plus an ErrorUploadBean describing the call's method, URL and parameters.
 */
package com.yp.lib_common.http

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.lzy.okgo.model.HttpParams
import com.lzy.okrx2.adapter.ObservableResponse
import com.yp.lib_common.bean.ErrorUploadBean
import java.lang.reflect.Type

object Action : ActionService() {
    /**
     * Lets Java callers reach the singleton object as Action.getInstance().
     */
    @JvmStatic
    fun getInstance() = this

    fun delete(
        context: Context? = null,
        url: String,
        type: Type,
        listener: OnResponseListener
    ) {
        // DELETE sends no parameters, so the error record's param is empty.
        deleteRequest(context, url, type).adapt(ObservableResponse<ServerModel<*>>())
            .map { it.body() }
            .subscribe(
                ResponseObservable<Any?>(
                    listener, ErrorUploadBean(
                        param = "",
                        reqMethod = "delete",
                        url = url
                    )
                )
            )
    }

    fun get(
        context: Context? = null,
        url: String,
        type: Type,
        params: HttpParams? = null,
        listener: OnResponseListener
    ) {
        // The parameters are serialized to JSON with Gson only for the error record; null
        // parameters give an empty string.
        val param = if (params != null) GsonUtils.toJson(params) else ""
        getRequest(context, url, type).params(params).adapt(ObservableResponse<ServerModel<*>>())
            .map { it.body() }
            .subscribe(
                ResponseObservable<Any?>(
                    listener, ErrorUploadBean(
                        param = param,
                        reqMethod = "get",
                        url = url
                    )
                )
            )
    }

    /**
     * Sends the string as the JSON request body through upJson, unlike the overload below, which
     * sends HttpParams.
     */
    fun post(
        context: Context? = null,
        url: String,
        type: Type,
        json: String?,
        listener: OnResponseListener
    ) {
        // A null json is recorded as an empty string in the error record.
        postRequest(context, url, type).upJson(json).adapt(ObservableResponse<ServerModel<*>>())
            .map { it.body() }.subscribe(
                ResponseObservable<Any?>(
                    listener, ErrorUploadBean(
                        param = json ?: "",
                        reqMethod = "post",
                        url = url
                    )
                )
            )
    }

    fun post(
        context: Context? = null,
        url: String,
        type: Type,
        params: HttpParams?,
        listener: OnResponseListener
    ) {
        // Same JSON serialization for the error record as in get.
        val param = if (params != null) GsonUtils.toJson(params) else ""
        postRequest(context, url, type).params(params).adapt(ObservableResponse<ServerModel<*>>())
            .map { it.body() }.subscribe(
                ResponseObservable<Any?>(
                    listener, ErrorUploadBean(
                        param = param,
                        reqMethod = "post",
                        url = url
                    )
                )
            )
    }
}
