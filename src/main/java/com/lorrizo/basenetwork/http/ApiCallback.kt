/*
 * Adapts an RxJava 1 subscriber of Response<M> into onSuccess, onFailure and onFinish callbacks
 * that subclasses implement. onStart cancels the subscription before any request when there is no
 * network and reports a generic failure. onError turns a throwable into a failure message, and
 * onNext dispatches on the result code. onFinish follows the failure paths in onStart and onError
 * and normal completion, but onNext never calls it.
 */
package com.lorrizo.basenetwork.http

import com.blankj.utilcode.util.NetworkUtils
import com.lorrizo.basenetwork.R
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.TokenExpiredUtils
import java.net.SocketTimeoutException
import rx.Subscriber

abstract class ApiCallback<M> : Subscriber<Response<M>>() {
    override fun onStart() {
        super.onStart()
        if (!NetworkUtils.isConnected()) {
            if (!isUnsubscribed)
                unsubscribe()
            onFailure(-1, ApplicationUtils.application.getString(R.string.oops_something_went_wrong))
            onFinish()
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        val msg: String? = when{
            // Timeouts and release builds always get the generic string, so raw exception text
            // only reaches debug and alpha users.
            e is SocketTimeoutException -> ApplicationUtils.application.getString(R.string.oops_something_went_wrong)
            Constant.RELEASE -> ApplicationUtils.application.getString(R.string.oops_something_went_wrong)
            else -> e.message
        }
        // e.message can be null, and the generic string covers that case.
        onFailure(-1, msg ?: ApplicationUtils.application.getString(R.string.oops_something_went_wrong))
        onFinish()
    }

    /**
     * A null response produces no callback at all.
     */
    override fun onNext(resp: Response<M>?) {
        resp?.run {
            val code = resp.result
            // Example: result 5 passes rsmg to onFailure, 20000 passes an empty message, and
            // -200000 logs out with no callback.
            when (code) {
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    onSuccess(resp.result, resp.rsmg, resp.data as M)
                }
                // Token expired: log the user out
                -200000, -200002 -> {
                    TokenExpiredUtils.realLogout(resp.rsmg)
                }
                in 1..9999 -> {
                    onFailure(resp.result, resp.rsmg)
                }
                else -> {
                    onFailure(resp.result, "")
                }
            }
        }
    }

    override fun onCompleted() {
        onFinish()
    }

    abstract fun onSuccess(code: Int, msg: String?, data: M)

    abstract fun onFailure(code: Int, msg: String?)

    abstract fun onFinish()
}
