/*
 * Fetches one downtown's detail by id and splits the outcome into two LiveData streams: the detail
 * on success, and the server message on any other result code.
 */
package com.lorrizo.buddyglobal.feature.downtown.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownDetailResponse
import com.lorrizo.buddyglobal.feature.downtown.model.GetDowntownInfoModel
import kotlinx.coroutines.launch

class GetDowntownInfoViewModel : ViewModel() {

    val getDowntownInfoLiveData by lazy { MutableLiveData<DowntownDetailResponse>() }

    val requestDataFailLiveData by lazy { MutableLiveData<String>() }

    val model by lazy { GetDowntownInfoModel() }

    /**
     * 获取唐顿信息
     */
    fun getDowntownInfo(downtownId: String) {
        // Each call starts a new coroutine, so repeated calls can finish out of order, and the
        // last one to finish sets the value.
        viewModelScope.launch {
            val response = model.getDowntown(downtownId)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                // The value is set even when data is null, because only the result code is
                // checked.
                getDowntownInfoLiveData.value = data
            } else {
                requestDataFailLiveData.value = rmsg
            }
        }
    }
}
