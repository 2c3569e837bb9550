/*
 * Sends text for review through TextCheckViewModel and reports the outcome to a single callback.
 * initViewModel must be called first: it obtains the view model and observes its review result and
 * its request failures for the given lifecycle. getTextCheck stores the callback, then forwards
 * the text and source. A PASS result calls onSuccess, while ERROR, REJECTED and PENDING call
 * onFailed with a fixed message. Request failures pass their own message to onFailed. Because only
 * one callback is held, a new request takes over any replies still due to an earlier one.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorrizo.buddyglobal.feature.unity.data.TextReviewResponse
import com.lorrizo.buddyglobal.feature.unity.data.TextReviewStatus
import com.lorrizo.buddyglobal.feature.unity.viewmodel.TextCheckViewModel
import kotlin.jvm.JvmStatic

object TextCheckManager {

    /**
     * Null until initViewModel and again after destroy; while it is null, getTextCheck sends
     * nothing.
     */
    private var viewModel: TextCheckViewModel? = null

    /**
     * Only the latest callback is kept, and every observer reports to it.
     */
    private var textCheckCallback:TextCheckCallback?  = null

    @JvmStatic
    fun initViewModel(owner: ViewModelStoreOwner, lifeOwner:LifecycleOwner) {
        // ViewModelProvider returns the same instance for the same owner, so repeated calls reuse
        // its state.
        viewModel = ViewModelProvider(owner)[TextCheckViewModel::class.java]

        viewModel?.apply {
            getTextCheckLiveData?.observe(lifeOwner, object : Observer<TextReviewResponse?> {
                override fun onChanged(textReviewResponse: TextReviewResponse?) {
                    textReviewResponse?.also {
                        // Any other auditResult value calls neither callback.
                        when (it.auditResult) {
                            TextReviewStatus.ERROR.status,
                            TextReviewStatus.REJECTED.status,
                            TextReviewStatus.PENDING.status -> {
                                textCheckCallback?.onFailed("Oops! Something went wrong. Please try again!")
                            }

                            TextReviewStatus.PASS.status -> {
                                textCheckCallback?.apply {
                                    onSuccess()
                                }
                            }
                        }
                    }
                }
            })
        }

        viewModel?.requestFailLiveData?.observe(lifeOwner, object :Observer<String>{
            override fun onChanged(t: String) {
                textCheckCallback?.onFailed(t)
            }
        })

    }

    /**
     * 文本审核
     * @param textBody 文本内容
     * @param source 文本来源
     */
    @JvmStatic
    fun getTextCheck(
        textBody: String,
        source: Int, textCheckCallback: TextCheckCallback){

        // Stored before the request so that the reply reaches this caller's callback.
        this.textCheckCallback = textCheckCallback

        viewModel?.getTextCheck(textBody,source)
    }


    /**
     * 释放资源
     */
    @JvmStatic
    fun destroy() {
        // Only the view model reference is dropped; the stored callback remains, and the observers
        // end with lifeOwner's lifecycle.
        viewModel = null
    }

    interface TextCheckCallback {
        fun onSuccess()
        fun onFailed(errorMsg: String?)
    }

}
