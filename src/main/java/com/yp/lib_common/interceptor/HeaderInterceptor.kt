package com.yp.lib_common.interceptor

import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the login token stored in the default MMKV store ("login_token") to every request as the
 * "token" header; no header is sent before login.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = MMKV.defaultMMKV()?.decodeString("login_token", "")
        val request = chain.request()
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("token", token).build())
    }
}
