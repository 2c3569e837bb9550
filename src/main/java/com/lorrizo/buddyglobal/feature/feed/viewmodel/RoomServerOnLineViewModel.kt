/*
 * Holds a room's online status in LiveData, which callers can set directly or which a room-code
 * lookup can set. checkRoomValid starts at most one lookup at a time for each room code. When a
 * lookup returns 9999, it posts that code with status 1. updateHisMsg sends a chat message update
 * on the same scope.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.feature.feed.data.RoomServerData
import com.lorrizo.buddyglobal.feature.im.data.UpdateMsgReq
import com.lorrizo.buddyglobal.feature.im.model.ChatUpdateMsgModel
import com.lorrizo.buddyglobal.feature.unity.model.GetMapIdByRoomCodeModel
import kotlinx.coroutines.launch

class RoomServerOnLineViewModel : ViewModel() {


    val getServerOnLineInfo: MutableLiveData<RoomServerData> by lazy {
        MutableLiveData<RoomServerData>()
    }

    private val getMapIdByRoomCodeModel: GetMapIdByRoomCodeModel by lazy {
        GetMapIdByRoomCodeModel()
    }

    private val chatUpdateMsgModel: ChatUpdateMsgModel by lazy {
        ChatUpdateMsgModel()
    }

    /**
     * Room codes whose lookup is still running. A code is added before the launch and removed once
     * the lookup returns.
     */
    private val requestingMap = mutableSetOf<String>()

    fun changeStatus(serverInfo: RoomServerData) {
        getServerOnLineInfo.value = serverInfo
    }

    fun checkRoomValid(roomCode: String) {
        // Empty codes are skipped, and so are repeat calls for a code that is already being
        // checked.
        if (requestingMap.contains(roomCode) || roomCode.isEmpty()) {
            return
        }
        requestingMap.add(roomCode)
        viewModelScope.launch {
            val res = getMapIdByRoomCodeModel.getMapIdByRoomCode(roomCode, false)
            // Other result values leave the LiveData unchanged, so observers only see the status-1
            // case.
            if (res.result == 9999) {
                getServerOnLineInfo.value = RoomServerData(roomCode, 1)
            }
            requestingMap.remove(roomCode)
        }
    }

    fun updateHisMsg(req: UpdateMsgReq) {
        viewModelScope.launch {
            // The update's return value is ignored.
            chatUpdateMsgModel.updateMsg(req)
        }
    }
}
