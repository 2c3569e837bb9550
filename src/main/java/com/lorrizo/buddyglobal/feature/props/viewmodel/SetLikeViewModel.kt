/*
 * Sends a like request through SetLikeModel in the view model's coroutine scope and posts the
 * outcome to one of several LiveData holders. On success the request's operation type picks the
 * holder, so each observer gets only its own action's data. Any other result posts the response
 * message to requestFailLiveData instead.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import com.lorrizo.buddyglobal.feature.props.model.SetLikeModel
import kotlinx.coroutines.launch

class SetLikeViewModel : ViewModel() {
    private val setLikeModel by lazy {
        SetLikeModel()
    }

    val setLikeLiveData by lazy {
        MutableLiveData<Any>()
    }

    val setMapPinedLiveData by lazy {
        MutableLiveData<Any>()
    }

    val setMapUnPinedLiveData by lazy {
        MutableLiveData<Any>()
    }

    val setMapCollectLiveData by lazy {
        MutableLiveData<Any>()
    }

    val setMapUnCollectLiveData by lazy {
        MutableLiveData<Any>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    fun setLike(setLikeReq: SetLikeReq) {
        // viewModelScope cancels the request when the view model is cleared and resumes on the
        // main thread, which setting LiveData.value requires.
        viewModelScope.launch {
            val response = setLikeModel.setLike(setLikeReq)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                // Types 2 to 5 go to the map collect, uncollect, pin and unpin holders; any other
                // value, such as 1, falls through to setLikeLiveData.
                when (setLikeReq.operationType) {
                    2 -> {
                        setMapCollectLiveData.value = data
                    }

                    3 -> {
                        setMapUnCollectLiveData.value = data
                    }

                    4 -> {
                        setMapPinedLiveData.value = data
                    }

                    5 -> {
                        setMapUnPinedLiveData.value = data
                    }

                    else -> {
                        setLikeLiveData.value = data
                    }
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
