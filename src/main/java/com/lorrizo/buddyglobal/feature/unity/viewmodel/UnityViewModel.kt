/*
 * Sends room-leave and session-close requests through the model on this view model's coroutine
 * scope, and gives callers no result.
 */
package com.lorrizo.buddyglobal.feature.unity.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.feature.unity.data.CloseSessionParams
import com.lorrizo.buddyglobal.feature.unity.data.LeaveRoomParam
import com.lorrizo.buddyglobal.feature.unity.model.UnityModel
import kotlinx.coroutines.launch

class UnityViewModel : ViewModel() {

    private val unityModel by lazy { UnityModel() }

    //仅退出房间
    fun leaveRoom(leaveRoomParam: LeaveRoomParam) {
        viewModelScope.launch {
            val response = unityModel.leaveRoom(leaveRoomParam)
            val result = response.result
            val rData = response.data
            val msg = response.rmsg
        }
    }

    //关闭Session
    fun quitLoading(closeSessionParams: CloseSessionParams) {
        // Because this runs on viewModelScope, the close request is cancelled if the view model is
        // cleared before the request completes.
        viewModelScope.launch {
            unityModel.quitLoading(closeSessionParams)
        }
    }

}
