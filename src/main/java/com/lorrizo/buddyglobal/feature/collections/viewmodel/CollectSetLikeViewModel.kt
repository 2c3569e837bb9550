/*
 * Sends a like-style request through CollectionSetLikeModel on viewModelScope. On a success status
 * it posts the same request back on one of six LiveData streams, chosen by its operationType, so
 * observers can tell which action finished by which stream fires. Any other status posts the
 * response message to requestFailLiveData instead.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.collections.model.CollectionSetLikeModel
import com.lorrizo.buddyglobal.feature.props.data.LikeOptType
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import kotlinx.coroutines.launch

class CollectSetLikeViewModel : ViewModel() {

    /**
     * Created on first use, so the model exists only once setLike has been called.
     */
    private val setLikeModel: CollectionSetLikeModel by lazy {
        CollectionSetLikeModel()
    }
    /**
     * Catch-all stream: it receives any successful request whose operationType matches none of
     * Favor, UnFavor, Pin, UnPin or UnLike.
     */
    val setLikeLiveData by lazy {
        MutableLiveData<SetLikeReq>()
    }

    val setUnLikeLiveData by lazy {
        MutableLiveData<SetLikeReq>()
    }

    val setPinedLiveData by lazy {
        MutableLiveData<SetLikeReq>()
    }

    val setUnPinedLiveData by lazy {
        MutableLiveData<SetLikeReq>()
    }

    val setFavorLiveData by lazy {
        MutableLiveData<SetLikeReq>()
    }

    val setUnFavorLiveData by lazy {
        MutableLiveData<SetLikeReq>()
    }
    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    fun setLike(
        setLikeReq: SetLikeReq
    ) {
        // viewModelScope runs on the main dispatcher by default, which the direct value
        // assignments below rely on, and it cancels the call when the ViewModel is cleared.
        viewModelScope.launch {
            val setLikeResponse = setLikeModel.setLikeCollection(setLikeReq)
            val result = setLikeResponse.result
            val rmsg = setLikeResponse.rmsg
            // The result is compared with the success code only, so every other code takes the
            // failure branch.
            if (result == ResponseStatus.Success.statusCode) {
                val operationType = setLikeReq.operationType
                if (operationType == LikeOptType.Favor.value) {
                    setFavorLiveData.value = setLikeReq
                } else if (operationType == LikeOptType.UnFavor.value) {
                    setUnFavorLiveData.value = setLikeReq
                } else if (operationType == LikeOptType.Pin.value) {
                    setPinedLiveData.value = setLikeReq
                } else if (operationType == LikeOptType.UnPin.value) {
                    setUnPinedLiveData.value = setLikeReq
                } else if (operationType == LikeOptType.UnLike.value) {
                    setUnLikeLiveData.value = setLikeReq
                } else {
                    setLikeLiveData.value = setLikeReq
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
