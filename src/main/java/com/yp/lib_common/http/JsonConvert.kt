/*
 * Turns an OkHttp response into a ServerModel for the type given to the constructor; OkGo calls
 * convertResponse for the requests that ActionService builds.
 */
package com.yp.lib_common.http

import android.util.Log
import com.lzy.okgo.convert.Converter
import okhttp3.Response
import java.lang.reflect.Type

class JsonConvert(private val type: Type) : Converter<ServerModel<*>> {
    override fun convertResponse(response: Response) = parseType(response, type)
    private fun parseType(response: Response, type: Type?): ServerModel<*>? {
        if (type == null) return null
        val body = response.body ?: return null
        val res: ServerModel<*>? = try {
            // Reads the whole body into memory as one string, which consumes the body.
            val jsonStr = body.string()
            // An empty body returns a ServerModel with code 0 and a fixed message directly from
            // inside the try.
            if (jsonStr.isEmpty()) {
                Log.e("JsonConvert", "Response JSON is empty!")
                val empty = ServerModel<Any>()
                empty.setMessage("\u670d\u52a1\u5668\u65e0\u8fd4\u56de")
                empty.code = 0
                return empty
            }
            Convert.fromJson<ServerModel<*>?>(jsonStr, type)
        } catch (e: Exception) {
            // Any failure while reading or parsing becomes a JsonConvertException carrying the
            // default error code.
            throw JsonConvertException("\u6570\u636e\u89e3\u6790\u5931\u8d25: " + e.message)
        }
        response.close()
        return res
    }
}
