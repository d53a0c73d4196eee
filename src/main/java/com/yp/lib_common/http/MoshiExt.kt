/*
 * Kotlin helpers that decode a nullable JSON string through MoshiUtil, and build reflected generic
 * Types for lists, maps and one-argument generics to pass to the Type overload.
 */
package com.yp.lib_common.http

import com.squareup.moshi.Types
import java.lang.reflect.Type

inline fun <reified T> String?.fromJson(): T? {
    return MoshiUtil.fromJson(this, T::class.java)
}

/**
 * T is the raw type and E its single type argument, so genericTypeOf<List<*>, String>() describes
 * List<String>.
 */
inline fun <reified T, reified E> genericTypeOf(): Type {
    return Types.newParameterizedType(T::class.java, E::class.java)
}

inline fun <reified T> listTypeOf(): Type {
    return Types.newParameterizedType(List::class.java, T::class.java)
}

inline fun <reified K, reified V> mapTypeOf(): Type {
    return Types.newParameterizedType(Map::class.java, K::class.java, V::class.java)
}

fun <T> String?.fromJson(type: Type): T? {
    return MoshiUtil.fromJson(this, type)
}
