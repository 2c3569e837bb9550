/*
 * Wraps a caller's TaskCallback for the upload stage of a compressed video. Upload progress is
 * mapped onto the upper half of the overall bar. On success or failure, the temporary compressed
 * file is deleted and the status is passed on with the video's dimensions attached.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import java.io.File

/**
 * 压缩视频的上传回调：进度映射到后半段，上传结束后删除压缩文件
 */
class MediaManagerCompressAndUploadVideoOnStatusChangeClosure1x1x1 internal constructor(
    private val callback: TaskCallback,
    private val filePath: String,
    private val videoInfo: VideoInfo
) : TaskCallback {
    /**
     * For example, 40 percent of the upload becomes 20 + 50 = 70 overall, so 0 to 100 maps to 50
     * to 100.
     */
    override fun onProgressChange(percent: Int, mediaId: String) {
        // 上传的进度值按照0.5倍映射到50~100
        callback.onProgressChange((0.5f * percent).toInt() + 50, mediaId)
    }

    override fun onStatusChange(
        status: Int, mediaId: String, url: String?, extraInfo: ExtraInfo?
    ) {
        // 不管上传视频成功还是失败，最后压缩视频要删除
        if (status == UploadStatus.SUCCESS.value || status == UploadStatus.FAILURE.value) {
            // The file is deleted only if it exists, so a repeated terminal status does no harm.
            val file = File(filePath)
            if (file.exists()) file.delete()
        }
        // The uploaded url is placed in the cover field, or an empty string if there is none, and
        // the size comes from videoInfo rather than from the upload.
        val finalExtraInfo = ExtraInfo(
            cover = url ?: "",
            mediaId = mediaId,
            width = videoInfo.width.toInt(),
            height = videoInfo.height.toInt(),
        )
        callback.onStatusChange(status, mediaId, url, finalExtraInfo)
    }
}
