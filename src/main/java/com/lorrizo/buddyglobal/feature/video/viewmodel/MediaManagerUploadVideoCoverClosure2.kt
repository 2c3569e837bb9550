/*
 * Extracts a thumbnail from the video at uriPath, uploads it under a key derived from that path
 * and returns the cover URL.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.feature.video.utils.VideoInfoUtils
import kotlinx.coroutines.CoroutineScope

//封面上传流程代码 先取视频缩略图 再上传
internal class MediaManagerUploadVideoCoverClosure2(
    private val uriPath: String
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        var coverUrl = ""
        var thumbnail =
            VideoInfoUtils.getVideoThumbnail(ApplicationUtils.application, uriPath)

        // No thumbnail and a null upload result both give an empty string.
        if (thumbnail == null) return ""
        val coverKey = MediaManager.genCoverKey(uriPath)
        val coverUrl2 = MediaManager.getCoverUrl(
            coverKey,
            MediaManager.convertToInputStream(thumbnail)
        )
        coverUrl = coverUrl2 ?: ""
        return coverUrl
    }
}
