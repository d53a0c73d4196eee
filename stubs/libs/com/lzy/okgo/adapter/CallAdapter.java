/*
 * Stand-in for OkGo 3's CallAdapter (com.lzy.okgo.adapter), written from the app's callers
 * (adapt(ObservableResponse)): turns a built request into another form of call.
 */
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, R> {
    R adapt(Request<T, ?> request);
}
