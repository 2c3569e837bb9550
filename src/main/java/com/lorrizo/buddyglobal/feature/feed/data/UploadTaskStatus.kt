/*
 * Reports an integer status for a mediaId within a taskId, with a url and an ExtraInfo; url is
 * nullable even though its default is a non-null string.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.feature.video.viewmodel.ExtraInfo

data class UploadTaskStatus(
    var status: Int = 0,
    var mediaId: String = "",
    var url: String? = "", // 上传后的文件
    var taskId: String = "",
    var extraInfo: ExtraInfo? = null // 扩展字段，可为空
)
