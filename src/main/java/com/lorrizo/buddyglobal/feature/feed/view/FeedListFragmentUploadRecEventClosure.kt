/*
 * RxJava observer of Response<Any> whose three callbacks are empty, so results and errors are
 * ignored.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.lorrizo.basenetwork.http.Response
import rx.Observer

class FeedListFragmentUploadRecEventClosure() : Observer<Response<Any>> {
    override fun onCompleted() {
    }

    override fun onError(e: Throwable) {
    }

    override fun onNext(response: Response<Any>) {
    }

}
