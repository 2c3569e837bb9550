/*
 * Subclassing Gson's TypeToken keeps List<VideoInfo> available at runtime for reading JSON into
 * that list type.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo

class GameCenterPageStep2ActivityMSelectPhotoLauncherJsonTypeClosure1x1 : TypeToken<List<VideoInfo>>()
