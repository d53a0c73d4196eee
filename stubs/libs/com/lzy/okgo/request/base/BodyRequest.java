/*
 * Stand-in for OkGo 3's BodyRequest (com.lzy.okgo.request.base), written from the app's callers:
 * a request with a body, which is the upJson text when set, otherwise the params as a multipart
 * form when they hold files, else as a url-encoded form.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.get("application/octet-stream");

    private String json;

    protected BodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    protected RequestBody body() {
        if (json != null) return RequestBody.create(json, JSON);
        // Multipart is chosen only when files were put. This stub has no isMultipart switch,
        // unlike OkGo, which can force a multipart form even without files.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) form.add(e.getKey(), value);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) multipart.addFormDataPart(e.getKey(), value);
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper part : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(part.fileName);
                MediaType mediaType = type == null ? STREAM : MediaType.get(type);
                multipart.addFormDataPart(e.getKey(), part.fileName, RequestBody.create(part.file, mediaType));
            }
        }
        return multipart.build();
    }
}
