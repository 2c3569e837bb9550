/*
 * Gson type token capturing List<VideoInfo> at runtime despite generic type erasure.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo

class PublishStatusActivityMSelectPhotoLauncherJsonTypeClosure1x1 : TypeToken<List<VideoInfo>>() {}
