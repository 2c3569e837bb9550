/*
 * Keeps one shared BindAccountViewModel and the latest callback so callers can bind a third-party
 * account and get the result. initViewModel must run first: it fetches the view model from the
 * owner and observes its success and failure LiveData. Each result goes to whichever callback is
 * stored when it arrives. bindThirdAccount stores the callback and then starts the request; before
 * initViewModel or after destroy it does nothing.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorrizo.buddyglobal.feature.login.viewmodel.BindAccountViewModel
import kotlin.jvm.JvmStatic

object BindThirdAccountManager {
    private var mBindAccountViewModel: BindAccountViewModel? = null
    private var mBindThirdAccountCallback: BindThirdAccountCallback? = null
    @JvmStatic
    fun initViewModel(owner: ViewModelStoreOwner, lifeOwner: LifecycleOwner) {
        mBindAccountViewModel = ViewModelProvider(owner).get(
            BindAccountViewModel::class.java
        )
        mBindAccountViewModel?.getBindLiveData?.observe(lifeOwner) { account ->
            mBindThirdAccountCallback?.onSuccess()
        }
        mBindAccountViewModel?.requestFailLiveData?.observe(lifeOwner) { errorMsg ->
            if (mBindThirdAccountCallback != null) {
                mBindThirdAccountCallback?.onFailed(errorMsg)
            }
        }
    }

    @JvmStatic
    fun bindThirdAccount(id: String, provider: Int, _bindThirdAccountCallback: BindThirdAccountCallback) {
        mBindThirdAccountCallback = _bindThirdAccountCallback
        mBindAccountViewModel?.bindThirdAccount(id, provider)
    }
    @JvmStatic
    fun destroy() {
        // Only the view model is cleared; the stored callback stays referenced until the next
        // bindThirdAccount call.
        mBindAccountViewModel = null
    }

    interface BindThirdAccountCallback {
        fun onFailed(errorMsg: String)
        fun onSuccess()
    }
}
