/*
 * Stand-in for OkGo 3's Callback (com.lzy.okgo.callback), written from the app's callers (the
 * theme and special-effect downloads). Every method is called on the main thread except
 * convertResponse, which runs on OkHttp's thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);
}
