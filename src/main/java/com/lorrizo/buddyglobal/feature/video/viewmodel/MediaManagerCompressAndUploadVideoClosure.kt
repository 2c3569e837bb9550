/*
 * Adapts video compression callbacks into TaskCallback updates and starts the upload once
 * compression succeeds. Compression progress is halved, so it fills only the lower half of the
 * overall task progress. On success the compressed file's info is read on the IO dispatcher, and
 * files over the 100 MB limit are rejected. Files within the limit go to
 * MediaManager.asyncUploadVideo, with a follow-up callback object that carries the original
 * callback, path and video info.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import com.lorrizo.baseutil.utils.CompressStatus
import com.lorrizo.baseutil.utils.OnCompressCallback
import com.lorrizo.buddyglobal.feature.video.utils.VideoInfoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaManagerCompressAndUploadVideoClosure internal constructor(private val callback:TaskCallback):
    OnCompressCallback {
    override fun onProgressChange(percent: Int, mediaId: String) {
        // Scales compression progress into the 0–50 range, with truncation: 80 becomes 40, and 99
        // gives 49.5, which becomes 49.
        callback.onProgressChange((percent * 0.5f).toInt(), mediaId)
    }

    override fun onStatusChange(compressStatus: Int, mediaId: String, filePath:String) {
        if(compressStatus == CompressStatus.SUCCESS.value) {
            // Reading the video info happens in a new coroutine on Dispatchers.IO, so this
            // callback returns without waiting for the read or the upload.
            CoroutineScope(Dispatchers.IO).launch {
                val videoInfo = VideoInfoUtils.getVideoInfo(filePath)
                // 100 MB upload limit
                if(videoInfo.size > 104857600L) {
                    // Only sizes strictly above 104857600 bytes are rejected, so a file of exactly
                    // 100 MB still uploads.
                    callback.onStatusChange(TaskStatus.SIZE_OVER_LIMIT.value, mediaId, filePath, null)
                    return@launch
                }
                MediaManager.asyncUploadVideo(filePath, mediaId, MediaManagerCompressAndUploadVideoOnStatusChangeClosure1x1x1(callback,filePath,videoInfo))
            }

        } else {
            // Every status other than SUCCESS is reported as a failure with a null path.
            callback.onStatusChange(TaskStatus.FAILURE.value, mediaId, null, null)
        }
    }
}
