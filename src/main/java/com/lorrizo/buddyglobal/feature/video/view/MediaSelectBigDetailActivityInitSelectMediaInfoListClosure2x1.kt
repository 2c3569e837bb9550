/*
 * Gson TypeToken keeping the generic type List<VideoInfo> when parsing a JSON array.
 */
package com.lorrizo.buddyglobal.feature.video.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo

class MediaSelectBigDetailActivityInitSelectMediaInfoListClosure2x1 internal constructor() : TypeToken<List<VideoInfo>>() {}
