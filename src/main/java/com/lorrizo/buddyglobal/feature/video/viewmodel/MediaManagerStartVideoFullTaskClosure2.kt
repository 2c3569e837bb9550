/*
 * Starts the cover upload and the video upload together in the given scope and merges both results
 * into one VideoResult for mediaId.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 并行执行封面上传任务和视频上传任务，并把两者的结果合并为一个 [VideoResult]。
 * 封面地址为空时结果码为失败。
 */
internal class MediaManagerStartVideoFullTaskClosure2(
    private val mediaId: String,
    private val uriPath: String
) : suspend (CoroutineScope) -> VideoResult {

    override suspend fun invoke(scope: CoroutineScope): VideoResult {
        val url = VideoResult(mediaId)
        //封面任务
        val job1 = scope.async(block = MediaManagerStartVideoFullTaskCoverUrlTaskClosure2x1(uriPath))
        //视频上传
        val job2 = scope.async(block = MediaManagerStartVideoFullTaskVideoTaskClosure2x1(mediaId, uriPath))

        // Both tasks are already running, so waiting for the cover first does not hold back the
        // video upload.
        url.coverUrl = job1.await()
        val videoResult = job2.await()
        url.videoUrl= videoResult.url
        url.code = videoResult.status

        // An empty cover URL marks the result as failed even when the video upload itself
        // succeeded.
        if (url.coverUrl.isEmpty() ) {
            url.code = TaskStatus.FAILURE.value
        }

        return url
    }
}
