/*
 * Receives ServerModel results from an RxJava stream and routes each one. Successful results go to
 * the listener's onSuccess. Login-expiry codes are broadcast on the EventBus, other server
 * failures go to onError, and stream errors go to onFail. Every non-success path also calls
 * errorUpload. errorUpload copies the ErrorUploadBean given at construction, sets the relevant
 * message, and posts the copy to the error-upload endpoint through Action.post. It skips beans
 * whose url already contains that endpoint.
 */
package com.yp.lib_common.http

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.bean.ErrorUploadBean
import com.yp.lib_common.bean.LoginExpiredBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class ResponseObservable<T> : Observer<ServerModel<*>> {

    /**
     * May be null; results are then still reported, but nobody is notified.
     */
    private val mOnResponseListener: OnResponseListener?

    private val errorUploadBean: ErrorUploadBean

    constructor(
        mOnResponseListener: OnResponseListener?,
        errorUploadBean: ErrorUploadBean
    ) {
        this.mOnResponseListener = mOnResponseListener
        this.errorUploadBean = errorUploadBean
    }

    /**
     * 错误上传
     */
    fun errorUpload(errorUploadBean: ErrorUploadBean) {

        // 避免无限循环请求
        if (errorUploadBean.url.contains(Urls.ERROR_UPLOAD)) return

        val json = GsonUtils.toJson(errorUploadBean)
        // The reply is parsed as ServerModel<Any> because nothing reads its content.
        Action.post(
            url = Urls.ERROR_UPLOAD,
            type = object : TypeToken<ServerModel<Any>>(){}.type,
            json = json,
            listener = object : OnResponseListener {
                // Each override only delegates to the interface's empty default, so the upload's
                // outcome is dropped.
                override fun onError(serverModel: ServerModel<*>?) {
                    super.onError(serverModel)
                }

                override fun onFail() {
                    super.onFail()
                }

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    super.onSuccess(serverModel)
                }
            }
        )
    }

    // -------------------------------------------------------------上面是动作相关---------------------------------------------------------
    // -------------------------------------------------------------下面是Observer相关---------------------------------------------------------
    override fun onSubscribe(disposable: Disposable) {}

    override fun onNext(serverModel: ServerModel<*>) {
        try {
            // Either flag counts as success, so a result with success false but code 200 still
            // goes to onSuccess.
            if (serverModel.success || serverModel.code == 200) {
                if (mOnResponseListener != null) {
                    mOnResponseListener.onSuccess(serverModel)
                }
            } else {
                // These two codes never reach onError; a LoginExpiredBean with expired set is
                // posted on the EventBus instead.
                if (serverModel.code == 1011008 || serverModel.code == 1011006) {
                    val bean = LoginExpiredBean().apply {
                        expired = true
                    }
                    EventBus.getDefault().post(bean)
                } else {
                    if (mOnResponseListener != null) {
                        mOnResponseListener.onError(serverModel)
                    }
                }
                // Runs for both the expiry branch and the onError branch, with the server message
                // passed as the copy's first argument.
                errorUpload(errorUploadBean.copy(serverModel.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception thrown anywhere in onNext is reported with its message or the fixed
            // fallback text. This includes one thrown by onSuccess or onError, and the listener is
            // not told.
            errorUpload(errorUploadBean.copy(e.message ?:"Error-try-catch异常"))
        }
    }

    override fun onError(throwable: Throwable) {
        // Stream or network errors are reported first, using the throwable's message or the
        // fallback text onFail.
        errorUpload(errorUploadBean.copy(throwable.message ?:"onFail"))
        try {
            if (mOnResponseListener != null) {
                // If onFail throws, the exception is caught and printed, so the log line below
                // still runs.
                mOnResponseListener.onFail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("ResponseObservable", "HTTP_ERROR = " + throwable.message)
    }

    override fun onComplete() {}
}
