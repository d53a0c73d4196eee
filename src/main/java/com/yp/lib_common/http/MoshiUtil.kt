/*
 * Decodes JSON through one shared Moshi instance with reflection-based Kotlin adapters, either by
 * Class or by generic Type.
 */
package com.yp.lib_common.http

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

object MoshiUtil {

    /**
     * Built on first access and then reused by both overloads.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        // Null, empty or whitespace-only input gives null without touching Moshi.
        if (json.isNullOrBlank()) return null
        return try {
            moshi.adapter<T>(clazz).fromJson(json)
        } catch (e: Exception) {
            // Malformed JSON or a type mismatch is printed and turned into null, so callers cannot
            // tell it apart from blank input.
            e.printStackTrace()
            null
        }
    }

    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrBlank()) return null
        return try {
            moshi.adapter<T>(type).fromJson(json)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
