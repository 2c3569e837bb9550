package com.lorrizo.buddyglobal.feature.im.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo

/**
 * 定义VideoInfo列表的类型
 */
class ChatDetailLayoutInitLauncherVideoListClosure2x1 internal constructor() : TypeToken<List<VideoInfo>>()
