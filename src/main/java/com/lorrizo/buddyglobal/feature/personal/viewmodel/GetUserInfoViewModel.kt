/*
 * Loads a user's profile data through GetUserInfoModel in viewModelScope coroutines and publishes
 * the outcome on LiveData for the UI to observe. All three request methods handle the response the
 * same way. A null result code becomes 0 and is then checked against
 * ResponseStatus.Success.statusCode. On a match the method posts its slice of the payload to its
 * own LiveData. Any other code posts the server message to the shared requestFailLiveData.
 * getFriendNum and getUserInfo send the same model request but expose different parts of the
 * response.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.base.UserInfoManager
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.feature.personal.data.GetPublicProfileResponse
import com.lorrizo.buddyglobal.feature.personal.model.GetUserInfoModel
import kotlinx.coroutines.launch

class GetUserInfoViewModel : ViewModel() {

    /**
     * Built on first use and then reused by every request this ViewModel makes.
     */
    private val getUserInfoModel by lazy {
        GetUserInfoModel()
    }

    val getUserInfoLiveData by lazy {
        MutableLiveData<GetUserInfoResponse?>()
    }

    val getPublicProfileLiveData by lazy {
        MutableLiveData<GetPublicProfileResponse?>()
    }

    /**
     * Shared by all three requests, so an observer cannot tell from the value which request
     * failed, and the posted message may be null.
     */
    val requestFailLiveData by lazy {
        MutableLiveData<String?>()
    }

    val friendNumLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Sends the same request as getUserInfo, but only the friend count is posted and no local
     * profile cache is touched.
     */
    fun getFriendNum(toUid: String, entryPage: Int = 0) {
        viewModelScope.launch {
            val userInfoResponse = getUserInfoModel.getUserInfo(toUid, entryPage)
            // A missing result code becomes 0, so it takes the failure branch unless 0 equals the
            // success status code.
            val result = userInfoResponse.result ?: 0
            val data = userInfoResponse.data
            val msg = userInfoResponse.rmsg
            when (result) {
                ResponseStatus.Success.statusCode -> {
                    // A missing relation posts 0, the field's own default.
                    friendNumLiveData.value = data?.relation?.friendsNum ?: 0
                }

                else -> {
                    requestFailLiveData.value = msg
                }
            }
        }
    }

    fun getUserInfo(toUid: String, entryPage: Int = 0) {
        viewModelScope.launch {
            val userInfoResponse = getUserInfoModel.getUserInfo(toUid, entryPage)
            val result = userInfoResponse.result ?: 0
            val data = userInfoResponse.data
            val msg = userInfoResponse.rmsg
            when (result) {
                ResponseStatus.Success.statusCode -> {
                    // The data is posted even when null, so observers must handle a successful
                    // response with no body.
                    getUserInfoLiveData.value = data
                    // Keep the locally cached profile in sync when the fetched user is the current one
                    val userInfo = data?.userInfo
                    // Only the current user's own profile is written back; a null userInfo or
                    // another user's uid leaves the cache untouched.
                    if (userInfo != null && userInfo.uid == MMKVUtils.getCustomLocalUid()) {
                        UserInfoManager.setUserInfo(userInfo)
                        MMKVUtils.saveCustomLocalUserName(userInfo.userName)
                        MMKVUtils.saveCustomLocalUserNick(userInfo.userNick)
                    }
                }

                else -> {
                    requestFailLiveData.value = msg
                }
            }
        }
    }

    /**
     * Takes no entryPage, unlike the other two requests, and posts to a separate LiveData.
     */
    fun getPublicProfile(toUid: String) {
        viewModelScope.launch {
            val userInfoResponse = getUserInfoModel.getPublicProfile(toUid)
            val result = userInfoResponse.result ?: 0
            val data = userInfoResponse.data
            val msg = userInfoResponse.rmsg
            when (result) {
                ResponseStatus.Success.statusCode -> {
                    getPublicProfileLiveData.value = data
                }

                else -> {
                    requestFailLiveData.value = msg
                }
            }
        }
    }

}
