/*
 * Sends a block request through SetBlockModel from viewModelScope and splits the response by its
 * result code. A success status posts the data, cast to SetBlockResponse, to setBlockLiveData, and
 * any other code posts rmsg to requestFailLiveData. Both LiveData are created lazily on first
 * access.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.SetBlockRequest
import com.lorrizo.buddyglobal.feature.personal.data.SetBlockResponse
import com.lorrizo.buddyglobal.feature.personal.model.SetBlockModel
import kotlinx.coroutines.launch

class SetBlockViewModel : ViewModel() {

    private val setBlockModel: SetBlockModel by lazy {
        SetBlockModel()
    }

    val setBlockLiveData: MutableLiveData<SetBlockResponse> by lazy {
        MutableLiveData()
    }

    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun setBlock(setBlockRequest: SetBlockRequest) {
        viewModelScope.launch {
            val response = setBlockModel.setBlock(setBlockRequest)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg

            when (result) {
                ResponseStatus.Success.statusCode -> {
                    // The nullable cast lets a success that carries no data post null, so
                    // observers of setBlockLiveData must handle a null value.
                    setBlockLiveData.value = data as SetBlockResponse?
                }
                else -> {
                    requestFailLiveData.value = rmsg
                }
            }
        }
    }

}
