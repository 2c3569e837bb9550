/*
 * Gson TypeToken that captures List<VideoInfo>, so JSON arrays can be parsed into videos.
 */
package com.lorrizo.buddyglobal.feature.video.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo

class MediaSelectFragmentMergePhotoVideoListAndUpdateClosure2x1 internal constructor() : TypeToken<List<VideoInfo>>()
