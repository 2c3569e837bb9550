/*
 * Turns a long URL into a short link through the props remote service while a full-screen loading
 * dialog covers the screen. The request runs on the io scheduler and results are observed on the
 * main thread, so callers may update views directly inside the callback. Failures reach onFailed
 * with an empty message.
 */
package com.lorrizo.buddyglobal.feature.props.view

import com.lorrizo.basenetwork.http.Response
import com.lorrizo.basenetwork.http.ResponseCode
import com.lorrizo.basenetwork.http.RetrofitManager
import com.lorrizo.baseui.customview.CommonFullScreenLoadingDialog
import com.lorrizo.buddyglobal.feature.props.data.ShortUrlBean
import com.lorrizo.buddyglobal.feature.props.data.ShortUrlResponse
import com.lorrizo.buddyglobal.feature.props.model.PropsRemoteService
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ShortUrlManager {

    interface ShortUrlCallback {
        fun onSuccess(shortUrl: String)
        fun onFailed(errorMessage: String)
    }

    fun shortUrl(originUrl: String, shortUrlCallback: ShortUrlCallback) {
        val loading = CommonFullScreenLoadingDialog.show()
        loading.show()

        val shortUrlBean = ShortUrlBean()
        shortUrlBean.url = originUrl
        RetrofitManager.remoteService(PropsRemoteService::class.java)
            .createShortUrl(shortUrlBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<ShortUrlResponse>> {
                // The dialog is closed here or in onError, not in onNext, so it stays up until the
                // stream ends.
                override fun onCompleted() {
                    loading.dismiss()
                }

                // A network error closes the dialog and reports failure through onFailed.
                override fun onError(e: Throwable) {
                    loading.dismiss()
                    shortUrlCallback.onFailed("")
                }

                override fun onNext(response: Response<ShortUrlResponse>) {
                    val data = response.data
                    // Success needs both the SUCCESS result code and a non-null data body, e.g. a
                    // SUCCESS response with null data still ends in onFailed.
                    if (response.result == ResponseCode.SUCCESS.responseCode) {
                        if (data != null) {
                            shortUrlCallback.onSuccess(data.shortLink)
                        } else {
                            shortUrlCallback.onFailed("")
                        }
                    } else {
                        shortUrlCallback.onFailed("")
                    }
                }
            })
    }
}
