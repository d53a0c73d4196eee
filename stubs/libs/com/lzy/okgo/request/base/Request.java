/*
 * Stand-in for OkGo 3's Request (com.lzy.okgo.request.base), written from the app's callers: a
 * request being built (tag, params, converter) that is then sent through OkHttp, either with a
 * Callback (execute) or through a CallAdapter (adapt). A call that fails in transport is sent
 * again up to OkGo's retry count.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** The OkHttp request for this method: GET puts the params in the query, body requests in the body. */
    protected abstract okhttp3.Request.Builder generateRequest();

    protected HttpUrl urlWithQuery() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) builder.addQueryParameter(e.getKey(), value);
        }
        return builder.build();
    }

    private Call newCall() {
        okhttp3.Request.Builder builder = generateRequest();
        if (tag != null) builder.tag(Object.class, tag);
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }

    /** Sends the request on the calling thread and converts the answer with the converter. */
    public Response<T> executeBlocking() throws Exception {
        okhttp3.Response raw = sendWithRetry(converter);
        try {
            return Response.success(converter.convertResponse(raw), raw);
        } catch (Exception e) {
            throw e;
        } catch (Throwable t) {
            throw new Exception(t);
        } finally {
            raw.close();
        }
    }

    private okhttp3.Response sendWithRetry(Converter<T> converter) throws IOException {
        if (converter == null) throw new IllegalStateException("no converter for " + url);
        int retries = OkGo.getInstance().getRetryCount();
        while (true) {
            Call call = newCall();
            try {
                return call.execute();
            } catch (IOException e) {
                if (call.isCanceled() || retries-- <= 0) throw e;
            }
        }
    }

    /**
     * Sends the request on OkHttp's thread pool. onStart, the progress, onSuccess or onError, then
     * onFinish reach the callback on the main thread.
     */
    public void execute(final Callback<T> callback) {
        onMain(() -> callback.onStart(this));
        OkGo.getInstance().getOkHttpClient().dispatcher().executorService().execute(() -> {
            okhttp3.Response raw = null;
            Response<T> result;
            try {
                raw = sendWithRetry(callback);
                result = Response.success(callback.convertResponse(raw), raw);
            } catch (Throwable t) {
                result = Response.error(t, raw);
            } finally {
                if (raw != null) raw.close();
            }
            final Response<T> response = result;
            MAIN.post(() -> {
                if (response.isSuccessful()) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            });
        });
    }

    private static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else MAIN.post(task);
    }
}
