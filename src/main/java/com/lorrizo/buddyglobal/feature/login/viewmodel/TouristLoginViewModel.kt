/*
 * Runs the tourist login request in viewModelScope and reports the outcome through one of two
 * LiveData fields. The response data goes to touristLoginLiveData on success, and the server's
 * rmsg goes to requestFailLiveData otherwise.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.TouristLoginResponse
import com.lorrizo.buddyglobal.feature.login.model.TouristLoginModel
import kotlinx.coroutines.launch

class TouristLoginViewModel:ViewModel() {

    private val touristLoginModel by lazy{ TouristLoginModel() }
    val touristLoginLiveData by lazy{MutableLiveData<TouristLoginResponse>()}
    val requestFailLiveData by lazy{MutableLiveData<String>()}

    fun touristLogin(){
        viewModelScope.launch {
            val response = touristLoginModel.touristLogin()
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            // Only the exact success status code counts as success; every other result code is
            // reported with rmsg, even if that message is null.
            if(result == ResponseStatus.Success.statusCode){
                touristLoginLiveData.value = data
            }else{
                requestFailLiveData.value = rmsg
            }
        }
    }
}
