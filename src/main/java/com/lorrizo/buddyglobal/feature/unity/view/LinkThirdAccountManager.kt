/*
 * Holds one ProfileViewModel and one callback so callers can link third-party accounts and learn
 * the outcome. initViewModel must run first. Until it does, and after destroy, viewModel is null
 * and every set call does nothing. Each set call replaces the stored callback, so the success and
 * failure observers notify only the most recent caller.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ProfileViewModel
import kotlin.jvm.JvmStatic

object LinkThirdAccountManager {

    interface LinkThirdAccountManagerCallback {
        fun onSuccess()
        fun onFailed(errorMsg: String)
    }

    private var callback: LinkThirdAccountManagerCallback? = null


    private var viewModel: ProfileViewModel? = null


    @JvmStatic
    fun initViewModel(owner: ViewModelStoreOwner, lifeOwner: LifecycleOwner) {
        // Both observers are bound to lifeOwner, so they stop delivering once that lifecycle is
        // destroyed.
        viewModel = ViewModelProvider(owner).get(ProfileViewModel::class.java)

        viewModel?.setThirdPartySuccessLiveData?.observe(lifeOwner, Observer {
            if (callback != null) {
                callback?.onSuccess()
            }
        })

        viewModel?.requestFailLiveData?.observe(lifeOwner, Observer {
            if (callback != null) {
                // A null failure message is passed on as an empty string.
                callback?.onFailed(it ?: "")
            }
        })
    }

    @JvmStatic
    fun setInstagram(username: String, _callback: LinkThirdAccountManagerCallback) {
        callback = _callback
        viewModel?.setInstagram(username)
    }

    @JvmStatic
    fun setYoutube(title: String, channelId: String, _callback: LinkThirdAccountManagerCallback) {
        callback = _callback
        viewModel?.setYoutube(title, channelId)
    }

    @JvmStatic
    fun setTiktok(
        displayName: String,
        profileDeepLink: String,
        _callback: LinkThirdAccountManagerCallback
    ) {
        callback = _callback
        viewModel?.setTiktok(displayName, profileDeepLink)
    }

    @JvmStatic
    fun setDiscord(
        server: String,
        link: String,
        _callback: LinkThirdAccountManagerCallback
    ) {
        callback = _callback
        viewModel?.setDiscord(server, link)
    }

    @JvmStatic
    fun destroy() {
        // Only the view model reference is dropped; the callback stays stored.
        viewModel = null
    }


}
