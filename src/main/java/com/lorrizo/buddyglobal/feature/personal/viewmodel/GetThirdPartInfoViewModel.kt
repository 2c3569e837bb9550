/*
 * Looks up account names from two third-party services. Instagram takes two steps, first trading
 * an authorization code for an access token and then fetching the username. TikTok takes one
 * lookup with an access token and open id. Each result goes to its own LiveData.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.feature.personal.model.GetThirdPartInfoModel
import kotlinx.coroutines.launch

class GetThirdPartInfoViewModel: ViewModel() {

    val instagramUsername = MutableLiveData<String>()
    val tiktokDisplayName = MutableLiveData<String>()
    val requestFailureData = MutableLiveData<String>()

    private val thirdPartInfoModel: GetThirdPartInfoModel by lazy {
        GetThirdPartInfoModel()
    }

    fun getInsUserName(code: String) {
        viewModelScope.launch {
            // A null token is turned into an empty string, so null and empty both stop here and
            // post an empty failure message, and the username lookup never runs.
            val token = thirdPartInfoModel.fetchInsAccessToken(code) ?: ""
            if (token.isEmpty()){
                requestFailureData.value = ""
                return@launch
            }
            val insUserName = thirdPartInfoModel.fetchInsUsername(token) ?: ""
            // A missing username posts nothing, so the observer gets neither a name nor a failure.
            if (insUserName.isNotEmpty()){
                instagramUsername.value = insUserName
            }
        }
    }

    fun getTiktokDisplayName(accessToken: String, openId: String) {
        viewModelScope.launch {
            val displayName = thirdPartInfoModel.getTiktokDisplayName(accessToken, openId) ?: ""
            // A missing display name leaves tiktokDisplayName unchanged and posts no failure.
            if (displayName.isNotEmpty()){
                tiktokDisplayName.value = displayName
            }
        }
    }

}
