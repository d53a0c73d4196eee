/*
 * Stand-in for OkGo 3's Converter (com.lzy.okgo.convert), written from the app's callers
 * (JsonConvert): turns the raw OkHttp response into the request's result type.
 */
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
