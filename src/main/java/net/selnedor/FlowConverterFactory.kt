/*
 * Turns a streamed Retrofit response body into a Flow. Any endpoint whose declared return type has
 * Flow as its raw class gets a converter that reads the body line by line. Each "data:" line is
 * parsed as TextAnswerBean JSON, and its data field is emitted. IOException failures are retried
 * with a delay.
 */
package net.selnedor

import com.blankj.utilcode.util.LogUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.yp.velbevo.ai.bean.TextAnswerBean

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

import okhttp3.ResponseBody


import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 使用okio流对象
 */


class FlowConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: java.lang.reflect.Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returning null for other types lets Retrofit ask the next registered converter factory.
        if (getRawType(type) == Flow::class.java) {
            return Converter<ResponseBody, Flow<Any?>> { value -> bodyToFlow(value) }
        }
        return null
    }

    /**
     * The flow is cold, so nothing is read until it is collected, and the finally block closes the
     * body when reading ends or throws.
     */
    fun bodyToFlow(body: ResponseBody): Flow<Any?> {
        return flow<Any?> {
            val source = body.source()
            try {
                while (!source.exhausted()) {
                    // Reads one whole line per pass, so each event's data line is parsed complete.
                    val single = source.readUtf8Line() ?: break
                    if (single.isNotEmpty()) {
                        // Only lines starting with the "data:" prefix are parsed; the five prefix
                        // characters are dropped before parsing JSON.
                        if (single.startsWith("data:")) {
                            // For example, "data: {...}" becomes "{...}" after the prefix is cut
                            // and whitespace is trimmed.
                            val text = single.substring(5).trim()
                            // A new Moshi instance is built for every line, and a null parse
                            // result is skipped rather than emitted.
                            val textObj =
                                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                                    .adapter(TextAnswerBean::class.java)
                                    .fromJson(text)
                            if (textObj != null) {
                                emit(textObj.data)
                            }
                            LogUtils.d("AI_single_data：$text")
                        }
                    }
                }
            } finally {
                body.close()
            }
        }.retryWhen { cause, attempt ->
            if (cause is IOException && attempt < 3){
                delay(2000)
                return@retryWhen true
            }else{
                return@retryWhen false
            }
        }
    }


}
