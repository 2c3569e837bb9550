/*
 * Gson TypeToken that captures List<PhotoInfo>, so JSON arrays can be parsed into photos.
 */
package com.lorrizo.buddyglobal.feature.video.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class MediaSelectFragmentMergePhotoVideoListAndUpdateClosure1x1 internal constructor() : TypeToken<List<PhotoInfo>>()
