/*
 * Groups one media task's type, source feed, local video, chosen and all photos, id, and separate
 * video and photo status codes.
 */
package com.lorrizo.buddyglobal.feature.video.data

import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

/**
 * Every field has a null or zero default.
 */
data class MediaTask (
    var taskType: Int = 0,
    var feedInfo: FeedInfo? = null,
    var localVideoInfo: VideoInfo? = null,
    var localPhotoInfos: List<PhotoInfo>? = null,
    var allPhotos: List<PhotoInfo>? = null,
    var taskId: String? = null,
    var videoTaskStatus: Int = 0,
    var photoTaskStatus: Int = 0
)
