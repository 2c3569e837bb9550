/*
 * Runs a video-to-audio conversion inside viewModelScope, passing the context, source URI, file
 * name and the caller's RxFFmpegSubscriber straight to a lazily created model; this class keeps no
 * result or state of its own.
 */
package com.lorrizo.buddyglobal.feature.unity.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.feature.unity.model.ConvertVideoToAudioModel
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import kotlinx.coroutines.launch

class ConvertVideoToAudioViewModel : ViewModel(){

    private val convertVideoToAudioModel: ConvertVideoToAudioModel by lazy { ConvertVideoToAudioModel() }

    fun convertVideoToAudio(context: Context, videoUri: Uri,fileName :String, myRxFFmpegSubscriber: RxFFmpegSubscriber) {
        viewModelScope.launch {
            convertVideoToAudioModel.convertVideoToAudio(context,videoUri,fileName, myRxFFmpegSubscriber)
        }
    }

}
