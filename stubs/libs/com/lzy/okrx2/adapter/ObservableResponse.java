/*
 * Stand-in for okrx2's ObservableResponse (com.lzy.okrx2.adapter), OkGo 3's RxJava 2 adapter,
 * written from the app's callers (Action): each subscription sends the request once on RxJava's
 * io scheduler and emits the Response, or the failure, on the Android main thread, where the
 * app's listeners update the screen.
 */
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {

    @Override
    public Observable<Response<T>> adapt(Request<T, ?> request) {
        return Observable.fromCallable(request::executeBlocking)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
