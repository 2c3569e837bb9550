/*
 * Sends a batch of events to the recommendation service and returns at once, so the caller gets no
 * result back. uploadEvent gets the service from RetrofitManager, runs the network call on the IO
 * scheduler and delivers callbacks on the Android main thread.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

import com.lorrizo.basenetwork.http.Response
import com.lorrizo.basenetwork.http.RetrofitManager
import com.lorrizo.buddyglobal.feature.recommendation.model.RecommendationRemoteService
import kotlin.jvm.JvmStatic
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object UploadEventRequest {
    @JvmStatic
    fun uploadEvent(uploadEventBody: UploadEventBody) {
        RetrofitManager.remoteService(RecommendationRemoteService::class.java)
            .uploadEvent(uploadEventBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Any>> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(response: Response<Any>) {

                }

            })
    }
}
