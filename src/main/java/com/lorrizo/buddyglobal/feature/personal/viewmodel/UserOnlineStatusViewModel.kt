/*
 * Asks the server for one user's online status and delivers it through LiveData.
 * getImUserOnlineServer wraps the uid in a single-element request and runs the call in
 * viewModelScope. On success it stores the response data in the caller's ImUserOnlineReturnData
 * and posts that object; on failure it posts the server message instead.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.GetOnlineStatusReq
import com.lorrizo.buddyglobal.feature.personal.data.ImUserOnlineReturnData
import com.lorrizo.buddyglobal.feature.personal.model.GetUserOnlineStatusMode
import kotlinx.coroutines.launch

class UserOnlineStatusViewModel : ViewModel() {

    private val getUserOnlineStatusMode by lazy { GetUserOnlineStatusMode() }

    //获取在线状态成功的回调
    val getOnlineStatusLiveData by lazy { MutableLiveData<ImUserOnlineReturnData>() }

    //获取在线状态失败的回调
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * 通过im服务器获取指定用户的在线状态
     */
    fun getImUserOnlineServer(uid:String, returnData: ImUserOnlineReturnData)
    {
        val req = GetOnlineStatusReq()
        req.uids = listOf(uid)
        viewModelScope.launch {
            val response = getUserOnlineStatusMode.getOnlineStatus(req)
            if (response.result == ResponseStatus.Success.statusCode)
            {
                // The caller's object is changed in place and then posted, so observers receive
                // the same instance that was passed in.
                returnData.response = response.data
                getOnlineStatusLiveData.value = returnData
            }else{
                requestFailLiveData.value = response.rmsg
            }
        }
    }
}
