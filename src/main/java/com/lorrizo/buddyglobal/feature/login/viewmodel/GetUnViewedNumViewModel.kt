/*
 * Fetches the unviewed counts through LoginModel. A successful fetch sets the data LiveData, and a
 * failed one sets the message LiveData. One fetch runs at creation, and another each time
 * setIsFeedShow reports the feed going from hidden to shown.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.UnViewedNumResponse
import com.lorrizo.buddyglobal.feature.login.model.LoginModel
import kotlinx.coroutines.launch

/**
 * 未查看数（动态、活动、入群邀请等红点）。创建时即请求一次；动态列表回到前台时再刷新。
 */
class GetUnViewedNumViewModel : ViewModel() {

    private val loginModel by lazy {
        LoginModel()
    }

    /**
     * 我的动态列表是否正在显示
     */
    private var isFeedShow = false

    val getUnViewedNumLiveData by lazy {
        MutableLiveData<UnViewedNumResponse?>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    init {
        // This runs during construction, so the first result can arrive before anything observes
        // it. LiveData keeps the last value for later observers.
        getUnViewedNum()
    }

    /**
     * 获取未查看数
     */
    fun getUnViewedNum() {
        viewModelScope.launch {
            val response = loginModel.getUnViewedNum()
            if (response.result == ResponseStatus.Success.statusCode) {
                getUnViewedNumLiveData.value = response.data
            } else {
                // On failure, getUnViewedNumLiveData keeps its last counts.
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    /**
     * 我的动态列表显示/隐藏；变为显示时刷新未查看数，让列表上的新动态提示跟上
     */
    fun setIsFeedShow(isShow: Boolean) {
        // Examples: false then true fetches. true then true does nothing. true then false only
        // records the state.
        val becameVisible = isShow && !isFeedShow
        isFeedShow = isShow
        if (becameVisible) {
            getUnViewedNum()
        }
    }
}
