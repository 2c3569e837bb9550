/*
 * Loads user profiles and links or unlinks third-party accounts through two network models, and
 * publishes the outcomes to LiveData for the UI to observe. A profile load writes to userInfoData.
 * A link request signals setThirdPartySuccessLiveData. An unlink instead triggers a reload of the
 * local user's profile. Every failure path writes the server's rmsg to the shared
 * requestFailLiveData, so an observer cannot tell which request failed. All requests run in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.base.UserInfoManager
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.feature.login.data.SetThirdPartyReq
import com.lorrizo.buddyglobal.feature.login.model.SetThirdPartyModel
import com.lorrizo.buddyglobal.feature.personal.model.GetUserInfoModel
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {

    /**
     * Both models are created lazily, on the first request that needs them.
     */
    private val getUserInfoModel: GetUserInfoModel by lazy { GetUserInfoModel() }
    private val setThirdPartyModel: SetThirdPartyModel by lazy { SetThirdPartyModel() }

    val userInfoData: MutableLiveData<GetUserInfoResponse> by lazy { MutableLiveData() }
    val setThirdPartySuccessLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    /**
     * Shared by every request and set from the server's rmsg, so its value may be null.
     */
    val requestFailLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }

    @JvmOverloads
    fun getProfile(toUid: String, entryPage: Int = 0) {
        viewModelScope.launch {
            val response = getUserInfoModel.getUserInfo(toUid, entryPage)
            val code = response.result
            // A null data passes this nullable cast, and then only the requestFail path or a null
            // userInfoData value follows.
            val data: GetUserInfoResponse? = response.data as GetUserInfoResponse?
            val msg = response.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                // Observers receive the value even when data is null.
                userInfoData.value = data
                // Keep the cached user info in sync when the loaded profile is the local user's
                data?.userInfo?.let {
                    // The match is by uid against the locally stored id, so viewing another user's
                    // profile leaves the cache untouched.
                    if (it.uid == MMKVUtils.getCustomLocalUid()) {
                        UserInfoManager.setUserInfo(it)
                    }
                }
            } else {
                requestFailLiveData.value = msg
            }
        }
    }


    fun unLink(platformId: Int) {
        // A negative platformId returns silently, and no LiveData is updated.
        if (platformId < 0) {
            return
        }
        val setThirdPartyReq = SetThirdPartyReq()
        val thirdParty = SetThirdPartyReq.ThirdParty()
        thirdParty.platformId = platformId
        setThirdPartyReq.thirdParty = thirdParty
        // Operation type 1 removes the link
        setThirdPartyReq.operationType = 1
        // This goes through setThirdParty rather than setThirdPartyForLink, so success reloads the
        // profile instead of signalling setThirdPartySuccessLiveData.
        setThirdParty(setThirdPartyReq)
    }

    fun setInstagram(username: String?) {
        // A null or empty username is ignored, and the username is sent as both name and value.
        if (username.isNullOrEmpty()) {
            return
        }
        val setThirdPartyReq = SetThirdPartyReq()
        val thirdParty = SetThirdPartyReq.ThirdParty()
        thirdParty.platformId = 0
        thirdParty.platformName = username
        thirdParty.platformValue = username
        setThirdPartyReq.thirdParty = thirdParty
        setThirdPartyReq.operationType = 0
        setThirdPartyForLink(setThirdPartyReq)
    }

    fun setYoutube(title: String, channelId: String) {
        // Only channelId is required, and an empty title is still sent.
        if (channelId.isEmpty()) {
            return
        }
        val setThirdPartyReq = SetThirdPartyReq()
        val thirdParty = SetThirdPartyReq.ThirdParty()
        thirdParty.platformId = 1
        thirdParty.platformName = title
        thirdParty.platformValue = channelId
        setThirdPartyReq.thirdParty = thirdParty
        setThirdPartyReq.operationType = 0
        setThirdPartyForLink(setThirdPartyReq)
    }

    fun setTiktok(displayName: String, profileDeepLink: String) {
        // Only displayName is checked, so an empty profileDeepLink is sent as the value.
        if (displayName.isEmpty()) {
            return
        }
        val setThirdPartyReq = SetThirdPartyReq()
        val thirdParty = SetThirdPartyReq.ThirdParty()
        thirdParty.platformId = 2
        thirdParty.platformName = displayName
        thirdParty.platformValue = profileDeepLink
        setThirdPartyReq.thirdParty = thirdParty
        setThirdPartyReq.operationType = 0
        setThirdPartyForLink(setThirdPartyReq)
    }

    fun setDiscord(server: String?, link: String?) {
        if (server.isNullOrEmpty()) {
            return
        }
        val setThirdPartyReq = SetThirdPartyReq()
        val thirdParty = SetThirdPartyReq.ThirdParty()
        thirdParty.platformId = 3
        thirdParty.platformName = server
        // A null link is sent as an empty string.
        thirdParty.platformValue = link.orEmpty()
        setThirdPartyReq.thirdParty = thirdParty
        setThirdPartyReq.operationType = 0
        setThirdPartyForLink(setThirdPartyReq)
    }

    fun setThirdParty(setThirdPartyReq: SetThirdPartyReq) {
        viewModelScope.launch {
            val response = setThirdPartyModel.setThirdParty(setThirdPartyReq)
            val code = response.result
            val msg = response.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                // Reload the local user's profile after the change
                val localUid: String = MMKVUtils.getCustomLocalUid()
                // getProfile starts its own coroutine, so the refreshed data arrives later through
                // userInfoData.
                getProfile(localUid)
            } else {
                requestFailLiveData.value = msg
            }
        }
    }

    fun setThirdPartyForLink(setThirdPartyReq: SetThirdPartyReq) {
        viewModelScope.launch {
            val response = setThirdPartyModel.setThirdParty(setThirdPartyReq)
            val code = response.result
            val msg = response.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                // The success code itself is posted, so observers should treat any emitted value
                // as success.
                setThirdPartySuccessLiveData.value = code
            } else {
                requestFailLiveData.value = msg
            }
        }
    }
}
