/*
 * Sends an account deletion request in a coroutine tied to the ViewModel's lifetime and routes the
 * outcome to one of three LiveData streams: success data, top-user data or the server's failure
 * message. Observers should watch all three, since a completed call sets only one of them.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.DeleteAccountReq
import com.lorrizo.buddyglobal.feature.personal.model.DeleteAccountModel
import kotlinx.coroutines.launch

class DeleteAccountViewModel: ViewModel() {

    private val deleteAccountModel: DeleteAccountModel by lazy {
        DeleteAccountModel()
    }

    val getDeleteAccountLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * Receives the response data when the server reports the account
     * to be deleted as a top user
     */
    val isTopLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    /**
     * The status code picks the stream: Success posts data to getDeleteAccountLiveData, IsTopUser
     * posts data to isTopLiveData, and any other code, including unknown ones, posts rmsg to
     * requestFailLiveData.
     */
    fun deleteAccount(deleteAccountReq: DeleteAccountReq) {
        viewModelScope.launch {
            val result = deleteAccountModel.logout(deleteAccountReq)
            if (result.result == ResponseStatus.Success.statusCode){
                getDeleteAccountLiveData.value = result.data
            }else if (result.result == ResponseStatus.IsTopUser.statusCode) {// Is top user
                isTopLiveData.value = result.data
            }else{
                requestFailLiveData.value = result.rmsg
            }
        }
    }

}
