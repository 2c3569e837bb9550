/*
 * Starts a video download in the view model's coroutine scope and reports the outcome through
 * LiveData. Each status change from MediaManager.downloadVideo posts true only when the status
 * equals DownloadStatus.SUCCESS's value and false otherwise, so observers see one boolean per
 * status change. Progress updates are ignored.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.utils.DownloadCallback
import com.lorrizo.buddyglobal.utils.DownloadStatus
import kotlinx.coroutines.launch

class VideoPlayerViewModel : ViewModel() {

    private val realDownloadSuccessLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Observers get this read-only view, while only this class writes through the private mutable
     * field.
     */
    val downloadSuccessLiveData: LiveData<Boolean> = realDownloadSuccessLiveData

    fun startDownload(downloadUrl: String) {
        // 启动协程
        viewModelScope.launch {
            MediaManager.downloadVideo(
                downloadUrl, true,
                object : DownloadCallback {
                    override fun onStatusChange(status: Int, path: String?, url: String) {
                        // postValue works from any thread, so the callback's thread does not
                        // matter here.
                        realDownloadSuccessLiveData.postValue(status == DownloadStatus.SUCCESS.value)
                    }

                    override fun onProgressChange(persent: Int, url: String) {
                    }
                }
            )
        }
    }

}
