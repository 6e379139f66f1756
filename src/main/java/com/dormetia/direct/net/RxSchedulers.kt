/*
 * Subscribes an Observable, and so starts its Retrofit call, on the io scheduler and delivers its
 * items on the Android main thread, wrapped as a transformer for compose().
 */
package com.dormetia.direct.net

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    fun <T> applySchedulers(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun <T> getSchedulerTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { observable -> applySchedulers(observable) }

}
