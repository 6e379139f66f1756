/*
 * Base RxJava Observer that routes the outcome of a request to a BaseView. When
 * GymooApplication.isAllowed is false, onSubscribe disposes the subscription at once. onNext turns
 * the value into a Gson tree and hands it to onResultReceived or onSuccess, and onError logs the
 * failure and passes a user-facing message to showError. Once view is null, none of the abstract
 * callbacks or view calls run.
 */
package com.dormetia.direct.net

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.velnevio.myapplication.GymooApplication
import com.velnevio.myapplication.base.BaseView
import com.velnevio.myapplication.bean.ErrorResponse
import com.velnevio.myapplication.tools.FileLogger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

abstract class BaseObserver<T>(mView: BaseView) : Observer<T> {
    @JvmField
    var view: BaseView? = mView

    abstract fun showError(msg: String)

    override fun onError(e: Throwable) {
        when (e) {
            is HttpException -> {
                FileLogger.logError(
                    "网络请求异常",
                    "code:${e.response()!!.code()} message:${e.response()!!.message()}"
                )
            }
            is SSLHandshakeException -> FileLogger.logError(
                "网络请求异常",
                "SSLHandshakeException Https证书异常"
            )
        }
        FileLogger.logError("请求异常", "message:${e.message}")
        if (view != null) {

            // The message is picked from the lowercased exception text or the timeout's type. For an
            // HTTP error with a non-empty body, the server's error.message replaces it when the body
            // is JSON that carries one.
            var msg = when {
                // The connection check comes first, so a SocketTimeoutException whose message
                // contains "Failed to connect to" gets the connection message, not the timeout
                // one.
                e.message?.lowercase(Locale.getDefault())?.contains("failed to connect to") == true -> "服务器连接失败,请重试"
                e is SocketTimeoutException -> "服务器请求超时,请重试"
                else -> "请求失败,请重试"
            }
            if (e is HttpException) {
                // string() reads the error body to its end and closes it, so it can be read only
                // once.
                val response = e.response()!!.errorBody()!!.string()
                if (response.isNotEmpty()) {
                    FileLogger.logError("response:", response)
                    // A body that is not JSON throws JsonSyntaxException, and msg keeps the value
                    // chosen above.
                    val errorResponse = try {
                        Gson().fromJson(response, ErrorResponse::class.java)
                    } catch (ex: JsonSyntaxException) {
                        null
                    }
                    FileLogger.logError("请求失败返回值:", "$errorResponse")
                    errorResponse?.error?.message?.let {
                        msg  = it
                    }
                }
            }

            view!!.hideLoading()
            showError(msg)
        }
    }

    abstract fun onSuccess(mModel: T)
    abstract fun onResultReceived(mModel: T)

    override fun onComplete() {}
    override fun onNext(t: T & Any) {
        if (view == null) {
            return
        }
        if (t == null) {
            view!!.hideLoading()
            showError("返回数据异常")
            return
        }

        var json = Gson().toJson(t)

        // T must serialize to a JSON object, because asJsonObject throws for arrays and
        // primitives.
        var jsonObject = JsonParser().parse(json).asJsonObject
        // A value with a result key goes to onResultReceived without hideLoading, so the loading
        // indicator is not hidden here. Any other value hides it and goes to onSuccess.
        if (jsonObject.has("result")) {
            if (view != null) {
                onResultReceived(t)
            }
        }else{
            if (view != null) {
                view!!.hideLoading()
                onSuccess(t)
            }
        }


    }

    /**
     * Disposes the subscription so its result is not delivered, and shows the offline message here
     * instead.
     */
    override fun onSubscribe(d: Disposable) {
        if (!GymooApplication.isAllowed) {
            if (view != null) {
                view!!.hideLoading()
                showError("网络未连接，请检查网络配置")
            }
            d.dispose()
        }
    }


}
