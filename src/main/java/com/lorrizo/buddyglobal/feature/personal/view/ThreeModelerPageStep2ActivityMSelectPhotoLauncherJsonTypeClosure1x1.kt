/*
 * Captures the generic type of a nullable list of nullable VideoInfo so Gson can deserialize it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo

class ThreeModelerPageStep2ActivityMSelectPhotoLauncherJsonTypeClosure1x1 : TypeToken<List<VideoInfo?>?>()
