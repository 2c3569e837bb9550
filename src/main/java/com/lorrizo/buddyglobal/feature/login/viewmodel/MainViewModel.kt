/*
 * Reads the total unread message count from RongyunManager and sends it two ways. It goes to
 * dmChatUnreadCountLiveData for native observers and, as a getRedDotNum message, to Unity. An
 * error changes neither.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import com.lorrizo.buddyglobal.feature.unity.data.UnityMessage
import com.lorrizo.buddyglobal.module_unity.UnityActivity

/**
 * 主页面（Unity 首页）相关 viewmodel：私信未读数
 */
class MainViewModel : ViewModel() {

    /**
     * 私信（单聊、群聊、系统）未读总数
     */
    val dmChatUnreadCountLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 获取私信未读数，并回传给 Unity（getRedDotNum，type 1 空间顶部 tab 红点）
     */
    fun getDMChatUnreadCount() {
        RongyunManager.getRcUnreadMessageCount(object : RongyunManager.GetRcMessageUnreadCountCallback {
            override fun onSuccess(unreadCount: Int) {
                // postValue works from any thread, so this does not depend on which thread runs
                // the callback.
                dmChatUnreadCountLiveData.postValue(unreadCount)
                sendRedDotNumToUnity(unreadCount)
            }

            override fun onError(errorMessage: String) {
                // The count is unknown, so Unity is not told anything and keeps its last dot.
            }
        })
    }

    private fun sendRedDotNumToUnity(num: Int) {
        // The data is a JSON string nested inside the outer message JSON, so it is encoded twice.
        // For example, num 3 gives a data string of {"type":1,"num":3} inside the serialized
        // UnityMessage.
        val dataJson = JsonObject()
        dataJson.addProperty("type", 1)
        dataJson.addProperty("num", num)

        val message = UnityMessage()
        message.funcName = "getRedDotNum"
        message.data = GsonUtils.toJson(dataJson)
        // The message goes to the MobileInterface object's ReceiveMessageFromClient method on the
        // Unity side.
        UnityActivity.UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", GsonUtils.toJson(message))
    }
}
