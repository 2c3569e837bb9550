/*
 * Sends a batch photo-info request through the model inside viewModelScope and routes the outcome
 * to one of two LiveData fields: the response data when the result code matches the success
 * status, otherwise the returned rmsg.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.BatchGetPhotoInfoReq
import com.lorrizo.buddyglobal.feature.personal.data.BatchGetPhotoInfoResponse
import com.lorrizo.buddyglobal.feature.personal.model.BatchGetPhotoInfoModel
import kotlinx.coroutines.launch

//批量获取照片信息
class BatchGetPhotoInfoViewModel : ViewModel() {
    private val batchGetPhotoInfoModel by lazy { BatchGetPhotoInfoModel() }

    /**
     * Set only when the request succeeds, so observers receive the latest successful response.
     */
    val batchGetPhotoInfoLiveData: MutableLiveData<BatchGetPhotoInfoResponse> by lazy { MutableLiveData<BatchGetPhotoInfoResponse>() }


    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun batchGetPhotoInfo(batchGetPhotoInfoReq: BatchGetPhotoInfoReq) {
        // viewModelScope runs on the main dispatcher, so assigning value directly below is
        // allowed, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val batchGetPhotoInfoResponseResult = batchGetPhotoInfoModel.batchGetPhotoInfo(batchGetPhotoInfoReq)
            val result = batchGetPhotoInfoResponseResult.result
            val data = batchGetPhotoInfoResponseResult.data
            val rmsg = batchGetPhotoInfoResponseResult.rmsg
            // Every other result code goes to the failure field.
            if (result == ResponseStatus.Success.statusCode) {
                batchGetPhotoInfoLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
