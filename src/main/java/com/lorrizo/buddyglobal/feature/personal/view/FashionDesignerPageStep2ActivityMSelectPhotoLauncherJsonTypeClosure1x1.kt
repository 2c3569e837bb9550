/*
 * Gson TypeToken that keeps List<VideoInfo>, so a JSON array parses into typed elements.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo

class FashionDesignerPageStep2ActivityMSelectPhotoLauncherJsonTypeClosure1x1 : TypeToken<List<VideoInfo>>()
