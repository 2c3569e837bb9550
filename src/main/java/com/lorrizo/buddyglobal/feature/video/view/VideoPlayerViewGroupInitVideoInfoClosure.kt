package com.lorrizo.buddyglobal.feature.video.view

import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.utils.VideoInfoUtils
import kotlinx.coroutines.CoroutineScope

// Loads the video's first frame as a thumbnail and shows it in the player.
internal class VideoPlayerViewGroupInitVideoInfoClosure(
    private val videoInfo: VideoInfo,
    private val group: VideoPlayerViewGroup,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = VideoInfoUtils.getVideoThumbnail(group.context, videoInfo.localPathUri)
        // Stores the frame on videoInfo so later users reuse it without decoding again.
        videoInfo.firstFrame = bitmap
        // Reads the cached frame back from videoInfo, so the view shows whatever firstFrame now
        // holds, including null if no thumbnail was produced.
        group.binding.firstFrame.setImageBitmap(videoInfo.firstFrame)
    }
}
