/*
 * Loads the device's videos through the model in a coroutine and publishes the list to LiveData.
 * The coroutine is cancelled when the ViewModel is cleared.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.model.VideoInfoModel
import kotlinx.coroutines.launch

class VideoInfoViewModel : ViewModel() {

    // LiveData of system videos
    val getSystemVideosLiveData: MutableLiveData<List<MediaInfo>> by lazy { MutableLiveData() }

    // Model
    private val model by lazy {
        VideoInfoModel()
    }

    /**
     * Gets system videos.
     */
    fun getSystemVideos(contentResolver: ContentResolver) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value here happens on the
            // main thread.
            getSystemVideosLiveData.value = model.getSystemVideos(contentResolver = contentResolver)
        }
    }
}
