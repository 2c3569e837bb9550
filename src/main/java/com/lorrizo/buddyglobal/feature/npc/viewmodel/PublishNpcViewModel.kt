/*
 * Starts a publish in viewModelScope and reports the outcome through two LiveData streams: the
 * response data on success, or the error message otherwise. The model is created lazily on first
 * use, and observers watch whichever stream they need.
 */
package com.lorrizo.buddyglobal.feature.npc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.npc.data.PublishNpcReq
import com.lorrizo.buddyglobal.feature.npc.model.PublishNpcModel
import kotlinx.coroutines.launch

class PublishNpcViewModel : ViewModel() {

    private val publishNpcModel: PublishNpcModel by lazy { PublishNpcModel() }

    val publishNpcLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    fun publishNpc(publishNpcReq: PublishNpcReq) {
        viewModelScope.launch {
            publishNpcModel.publishNpc(publishNpcReq).run {
                // Only a result equal to the Success status code counts as success; every other
                // code sends rmsg to the failure stream.
                if (result == ResponseStatus.Success.statusCode) {
                    // Setting value directly is allowed here because viewModelScope launches on
                    // the main dispatcher, and withContext returns to it after the IO work.
                    publishNpcLiveData.value = data
                } else {
                    requestFailLiveData.value = rmsg
                }
            }
        }
    }

}
