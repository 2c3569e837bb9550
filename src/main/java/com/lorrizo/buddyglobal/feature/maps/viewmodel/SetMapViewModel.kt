/*
 * Runs map save, copy and token-check requests on viewModelScope through a lazily created
 * MapsModel and posts each outcome to LiveData for observers. setMap and copyMap send the same
 * MapsModel.setMap call but post successes to different LiveData. Both send failure messages to
 * requestFailLiveData, while checkToken reports through isPass and passContent.
 */
package com.lorrizo.buddyglobal.feature.maps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.SetMapResponse
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.maps.model.MapsModel
import kotlinx.coroutines.launch

class SetMapViewModel : ViewModel() {

    private val mapsModel by lazy {
        MapsModel()
    }

    val setMapLiveData by lazy {
        MutableLiveData<SetMapResponse?>()
    }

    val copyMapLiveData by lazy {
        MutableLiveData<SetMapResponse?>()
    }

    val isPass by lazy {
        MutableLiveData<Boolean?>()
    }

    val passContent by lazy {
        MutableLiveData<String?>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String?>()
    }

    fun setMap(setMapReq: SetMapReq) {
        viewModelScope.launch {
            val response = mapsModel.setMap(setMapReq)
            if (response.result == ResponseStatus.Success.statusCode) {
                response.data?.let {
                    // Copies the request's operationType onto the response so observers of
                    // setMapLiveData can tell which operation the result belongs to; skipped when
                    // data is null.
                    it.operationType = setMapReq.operationType
                }
                setMapLiveData.value = response.data
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    fun copyMap(setMapReq: SetMapReq) {
        viewModelScope.launch {
            // Same call as setMap, but operationType is not copied onto the response.
            val response = mapsModel.setMap(setMapReq)
            if (response.result == ResponseStatus.Success.statusCode) {
                copyMapLiveData.value = response.data
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }


    fun checkToken() {
        viewModelScope.launch {
            val response = mapsModel.checkToken()
            val data = response.data
            if (response.result == ResponseStatus.Success.statusCode) {
                passContent.value = data?.message.orEmpty()
                // True only when data.isPass equals 1; null data gives false, and a failed call
                // sets false without touching passContent.
                isPass.value = data?.isPass == 1
            } else {
                isPass.value = false
            }
        }
    }
}
