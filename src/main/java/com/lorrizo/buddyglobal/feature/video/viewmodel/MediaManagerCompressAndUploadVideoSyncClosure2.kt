/*
 * Runs compression, the size check and the upload in order inside one suspend call, returning a
 * TaskResult instead of using callbacks. Each failing step returns at once with its status set.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import com.lorrizo.baseutil.utils.VideoCompressUtil
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.utils.VideoInfoUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class MediaManagerCompressAndUploadVideoSyncClosure2(
    private val mediaId: String,
    private val uriPath: String
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope) : TaskResult {
        val result = TaskResult()
        val filePath = VideoCompressUtil.compressVideo(mediaId, uriPath)
        // An empty path from compressVideo means compression failed, so nothing is uploaded.
        if(filePath.isEmpty()) {
            result.status = TaskStatus.FAILURE.value
            return result
        }
        val videoInfo = VideoInfoUtils.getVideoInfo(filePath)
        // 100 MB upload limit
        if(videoInfo.size > 104857600L) {
            result.status = TaskStatus.SIZE_OVER_LIMIT.value
            return result
        }
        val url =  MediaManager.uploadMedia(filePath, MediaInfo.MediaType.VIDEO)
        // remove the compressed copy, never the original file
        if(filePath != uriPath) {
            // Compression can hand back the original path, and only a separate compressed copy is
            // deleted after the upload.
            val needDeleteFile = File(filePath)
            if (needDeleteFile.exists()) {
                needDeleteFile.delete()
            }
        }
        result.url = url
        // The URL is stored even when empty, and an empty URL marks the upload as failed.
        if(url.isEmpty()) {
            result.status = TaskStatus.FAILURE.value
        }
        return result


    }
}
