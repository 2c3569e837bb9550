/*
 * Thin model layer that hands video listing to VideoInfoUtils, which returns media-store videos on
 * the IO dispatcher, newest first.
 */
package com.lorrizo.buddyglobal.feature.video.model

import android.content.ContentResolver

import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.utils.VideoInfoUtils

class VideoInfoModel {
    suspend fun getSystemVideos(contentResolver: ContentResolver): List<MediaInfo> {

        return VideoInfoUtils.getSystemVideos(contentResolver)
    }
}
