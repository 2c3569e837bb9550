/*
 * Suspend function object that returns the string from MediaManager.uploadVideoCover for the
 * stored uriPath.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class MediaManagerStartVideoFullTaskCoverUrlTaskClosure2x1(
    private val uriPath:String
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope) : String {
        return MediaManager.uploadVideoCover(uriPath)
    }
}
