/*
 * Binds a third-party account by sending the openId and provider to the model inside
 * viewModelScope. The result goes to observers through one of two LiveData fields.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.model.BindAccountModel
import com.lorrizo.buddyglobal.feature.unity.data.ChannelBind
import kotlinx.coroutines.launch

class BindAccountViewModel : ViewModel() {

    private val viewModel: BindAccountModel by lazy {
        BindAccountModel()
    }

    val getBindLiveData by lazy { MutableLiveData<Any>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Setting value directly works because viewModelScope runs on the main dispatcher. On success
     * the response data is posted, which may be null. On failure the server message is posted. The
     * request is cancelled if the ViewModel is cleared first.
     */
    fun bindThirdAccount(openId: String, provider: Int) {
        val bind = ChannelBind(
            openId,
            provider
        )
        viewModelScope.launch {
            val result = viewModel.bindThirdAccount(bind)
            val data = result.data
            val rmsg = result.rmsg

            if (result.result == ResponseStatus.Success.statusCode) {
                getBindLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }


}
