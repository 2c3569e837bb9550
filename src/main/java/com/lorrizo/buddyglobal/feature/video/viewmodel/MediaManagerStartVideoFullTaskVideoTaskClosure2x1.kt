/*
 * Suspend function object that returns the TaskResult from MediaManager.compressAndUploadVideoSync
 * for the stored mediaId and uriPath.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class MediaManagerStartVideoFullTaskVideoTaskClosure2x1(
    private val mediaId: String,
    private val uriPath:String
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = MediaManager.compressAndUploadVideoSync(mediaId,uriPath)
}
