/*
 * Sends subscription requests through SetSubscribeModel and publishes the outcome on LiveData
 * fields that screens observe. Each public method launches one coroutine in viewModelScope, waits
 * for the model's setSubscribe call, then routes the response by the request's operationType. A
 * successful response goes to a stream chosen by operation type. A non-success result puts rmsg on
 * requestFailLiveData. setSubscribeNew also pairs results with the caller's item, and failures
 * with toUid, so an observer can tell which entry a response belongs to.
 */
package com.lorrizo.buddyglobal.basecommon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeResponse
import com.lorrizo.buddyglobal.basecommon.model.SetSubscribeModel
import kotlinx.coroutines.launch

class SubscribeViewModel : ViewModel() {
    private val setSubscribeModel by lazy { SetSubscribeModel() }
    val getSubscribeLiveData by lazy { MutableLiveData<SetSubscribeResponse>() }
    /**
     * Pairs the request's toUid with the failure message.
     */
    val getSubscribeFailLiveData by lazy { MutableLiveData<Pair<String, String?>>() }
    val getFriendLiveData by lazy { MutableLiveData<SetSubscribeResponse>() }
    val getAlertLiveData by lazy { MutableLiveData<SetSubscribeResponse>() }
    /**
     * The first value is the item passed to setSubscribeNew, returned unchanged alongside the
     * response.
     */
    val getSubscribeNewLiveData by lazy { MutableLiveData<Pair<Any, SetSubscribeResponse>>() }
    val getFriendNewLiveData by lazy { MutableLiveData<Pair<Any, SetSubscribeResponse>>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun setSubscribe(setSubscribeReq: SetSubscribeReq) {
        // viewModelScope runs on the main dispatcher, so setting LiveData.value here is allowed,
        // and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val response = setSubscribeModel.setSubscribe(setSubscribeReq)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            // This runs before the result check, so operation type 0 is reported even when the
            // request fails.
            if (setSubscribeReq.operationType == 0) {
                MobUtils.follow(ApplicationUtils.getApplication())
            }
            // Data is not null-checked here, so observers may receive null. Operation types
            // outside 0, 1, 2, 3, 5 and 6 post nothing on success.
            if (result == ResponseStatus.Success.statusCode) {
                when (setSubscribeReq.operationType) {
                    0, 1 -> {
                        getSubscribeLiveData.value = data
                    }
                    2, 3 -> {
                        getFriendLiveData.value = data
                    }

                    5, 6 -> {
                        getAlertLiveData.value = data
                    }
                }
                if (setSubscribeReq.operationType == 2) {
                    // A friendship value of 3 passes toUid to addFriendSuccess; any other value,
                    // including null data, calls addFriend.
                    if (data?.friendship == 3) {
                        MobUtils.addFriendSuccess(setSubscribeReq.toUid)
                    } else {
                        MobUtils.addFriend()
                    }
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

    fun setSubscribeNew(item: Any, request: SetSubscribeReq) {
        viewModelScope.launch {
            val response = setSubscribeModel.setSubscribe(request)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (request.operationType == 0) {
                MobUtils.follow(ApplicationUtils.getApplication())
            }
            if (result == ResponseStatus.Success.statusCode && null != data) {
                when (request.operationType) {
                    0, 1 -> {
                        getSubscribeNewLiveData.value = Pair(item, data)
                    }

                    // Type 4 is routed here, while types 5 and 6 post nothing in this method.
                    2, 3, 4 -> {
                        getFriendNewLiveData.value = Pair(item, data)
                    }
                }
                if (request.operationType == 2) {
                    if (data.friendship == 3) {
                        MobUtils.addFriendSuccess(request.toUid)
                    } else {
                        MobUtils.addFriend()
                    }
                }
            } else {
                requestFailLiveData.value = rmsg
                // A failure is posted to both streams, so an observer of each receives it once.
                getSubscribeFailLiveData.value = Pair(request.toUid, rmsg)
            }
        }
    }

    /**
     * Sends the same request but posts no success value: it only makes the MobUtils friend call
     * for operationType 2, and posts rmsg on failure.
     */
    fun addFriend(request: SetSubscribeReq) {
        viewModelScope.launch {
            val response = setSubscribeModel.setSubscribe(request)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode && null != data) {
                if (request.operationType == 2) {
                    if (data.friendship == 3) {
                        MobUtils.addFriendSuccess(request.toUid)
                    } else {
                        MobUtils.addFriend()
                    }
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
