/*
 * Creates each feature model's Retrofit service once, on first read of apiStores, and reuses it.
 * addSubscription runs an RxJava call on the IO pool and sends its results to the main thread.
 */
package com.lorrizo.basenetwork.http

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Base of the feature models. Each subclass names its Retrofit interface in createApiStores(),
 * and apiStores is built from it through RetrofitManager on first use.
 */
abstract class UgcBaseModel<Service> {

    val apiStores: Service by lazy { RetrofitManager.remoteService(createApiStores()) }

    abstract fun createApiStores(): Class<Service>

    /**
     * Runs an RxJava call on the IO scheduler and delivers it on the main thread. The callback's
     * type parameter is not checked against the call's, as some callers pass ApiCallback<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> addSubscription(observable: Observable<T>, subscriber: Subscriber<*>) {
        // subscribeOn puts the request on the IO pool; observeOn moves the subscriber's callbacks
        // to the main thread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber as Subscriber<in T>)
    }
}
