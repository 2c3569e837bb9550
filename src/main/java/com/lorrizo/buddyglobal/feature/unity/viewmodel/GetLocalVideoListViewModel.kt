/*
 * Fetches a list of LocalVideo from a lazily created model inside viewModelScope and publishes it
 * through getLocalVideoListLiveData, so each call replaces the previously published list.
 */
package com.lorrizo.buddyglobal.feature.unity.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.feature.unity.data.LocalVideo
import com.lorrizo.buddyglobal.feature.unity.model.GetLocalVideoListModel
import kotlinx.coroutines.launch

class GetLocalVideoListViewModel : ViewModel(){

    private val getLocalVideoListModel: GetLocalVideoListModel by lazy { GetLocalVideoListModel() }

    val getLocalVideoListLiveData by lazy {
        MutableLiveData<List<LocalVideo>>()
    }

    fun getLocalVideo(context: Context) {
        viewModelScope.launch {
            val videoList = getLocalVideoListModel.getLocalVideoList(context)
            // Assigning value needs the main thread, which viewModelScope's default Main
            // dispatcher provides.
            getLocalVideoListLiveData.value = videoList
        }
    }

}
