/*
 * Starts photo and video uploads for a stored media task and reports their results. Each handler
 * looks up the task by id, first in the in-memory map kept by MediaTaskManager and otherwise in
 * the JSON copy saved in MMKV. It then hands the media to MediaManager with a TaskCallback. Video
 * progress and status go to this ViewModel's LiveData, while photo status goes out on
 * LiveEventBus. Two sets of task ids keep a second start of the same task from running while an
 * upload is active.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.common.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.LiveEventBusTag
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.feed.data.UploadTaskProgress
import com.lorrizo.buddyglobal.feature.feed.data.UploadTaskStatus
import com.lorrizo.buddyglobal.feature.video.data.MediaTask
import com.lorrizo.buddyglobal.feature.video.viewmodel.ExtraInfo
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaManager
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaTaskManager
import com.lorrizo.buddyglobal.feature.video.viewmodel.TaskCallback
import kotlinx.coroutines.launch

class GetProgressViewModel : ViewModel() {

    /**
     * Created on first access and fed by video progress callbacks through postValue, so observers
     * receive it on the main thread.
     */
    val getUploadVideoProgressLiveData: MutableLiveData<UploadTaskProgress> by lazy {
        MutableLiveData<UploadTaskProgress>()
    }

    /**
     * Takes one UploadTaskStatus each time the video callback reports a status change, tagged with
     * the task id.
     */
    val getUploadVideoStatusLiveData: MutableLiveData<UploadTaskStatus> by lazy {
        MutableLiveData<UploadTaskStatus>()
    }

    val requestDataFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Task ids with an upload in flight: added just before the upload starts and removed on the
     * first status callback, so a repeat start is ignored until then.
     */
    val runningVideoTaskSet = mutableSetOf<String>()
    val runningPhotoTaskSet = mutableSetOf<String>()


    /**
     * The handlers are not suspend functions, so the launched coroutine only moves the call into
     * viewModelScope.
     */
    fun startUploadVideo(mTaskId: String) {
        viewModelScope.launch {
           handleUploadVideo(mTaskId)
        }
    }

    fun startUploadPhoto(mTaskId: String) {
        viewModelScope.launch {
            handleUploadPhoto(mTaskId)
        }
    }

    private fun handleUploadPhoto(mTaskId: String)
    {
        // The MMKV copy is read only when the in-memory map is empty; a task missing from a
        // non-empty map is not looked up there.
        val mediaTaskMap: Map<String, MediaTask> =  MediaTaskManager.uploadMediaTaskMap.ifEmpty {
            val type = object : TypeToken<MutableMap<String, MediaTask>>() {}.type
            // Bad or unreadable JSON gives an empty map, so an unknown id simply does nothing.
            runCatching {
                GsonUtils.fromJson<MutableMap<String, MediaTask>>(
                    MMKVUtils.getUploadMediaMap(),
                    type
                )
            }.getOrDefault(mutableMapOf())
        }

        val mediaTask: MediaTask? = mediaTaskMap[mTaskId]
        //判断是否有在执行的任务，有就不重复发起，避免重复执行
        if (runningPhotoTaskSet.contains(mTaskId)) {
            return
        }
        if (mediaTask != null) {
            // Marked before any upload starts, so a start arriving before the callbacks cannot
            // launch the task twice.
            runningPhotoTaskSet.add(mTaskId)
            val mediaInfoList = mediaTask.localPhotoInfos
            // Each photo uploads on its own with its own callback, and all of those callbacks
            // share the same task id.
            mediaInfoList?.forEach {
                MediaManager.asyncUploadImage(it, true, object : TaskCallback {
                    override fun onStatusChange(
                        status: Int,
                        mediaId: String,
                        url: String?,
                        extraInfo: ExtraInfo?
                    ) {
                        // Posted on UPLOAD_PHOTO_STATUS, which UploadProgressLayout listens for.
                        val uploadTaskStatus = UploadTaskStatus(status, mediaId, url, mTaskId, extraInfo)
                        // Any photo's status change clears the task id, even while other photos of
                        // the same task may still be uploading.
                        runningPhotoTaskSet.remove(mTaskId)
                        LiveEventBus.get(LiveEventBusTag.UPLOAD_PHOTO_STATUS, UploadTaskStatus::class.java).post(uploadTaskStatus)
                    }

                    // Photo progress is not reported.
                    override fun onProgressChange(percent: Int, mediaId: String) {

                    }
                })
            }
        }
    }

    private fun handleUploadVideo(mTaskId:String)
    {
        val mediaTaskMap: Map<String, MediaTask> =  MediaTaskManager.uploadMediaTaskMap.ifEmpty {
            val type = object : TypeToken<MutableMap<String, MediaTask>>() {}.type
            runCatching {
                GsonUtils.fromJson<MutableMap<String, MediaTask>>(
                    MMKVUtils.getUploadMediaMap(),
                    type
                )
            }.getOrDefault(mutableMapOf())
        }

        val mediaTask: MediaTask? = mediaTaskMap[mTaskId]
        //判断是否有在执行的任务，有就不重复发起，避免重复执行
        if (runningVideoTaskSet.contains(mTaskId)) {
            return
        }
        if (mediaTask != null) {
            runningVideoTaskSet.add(mTaskId)
            val mediaVideoInfo = mediaTask.localVideoInfo
            // Null video info fields are passed as empty strings instead of skipping the call.
            MediaManager.compressAndUploadVideo(
                mediaVideoInfo?.mediaId.orEmpty(),
                mediaVideoInfo?.localPathUri.orEmpty(),
                object : TaskCallback {
                    override fun onProgressChange(percent: Int, mediaId: String) {
                        val uploadTaskProgress = UploadTaskProgress(mediaId,percent,mTaskId)
                        // postValue can be called from any thread, but if several posts arrive
                        // before the main thread runs, only the latest reaches observers.
                        getUploadVideoProgressLiveData.postValue(uploadTaskProgress)
                    }

                    override fun onStatusChange(
                        status: Int,
                        mediaId: String,
                        url: String?,
                        extraInfo: ExtraInfo?
                    ) {
                        val uploadTaskStatus = UploadTaskStatus(status, mediaId, url, mTaskId, extraInfo)
                        // Cleared on every status, success or failure, so the task can be started
                        // again.
                        runningVideoTaskSet.remove(mTaskId)
                        getUploadVideoStatusLiveData.postValue(uploadTaskStatus)
                    }
                })

        }
    }
}
