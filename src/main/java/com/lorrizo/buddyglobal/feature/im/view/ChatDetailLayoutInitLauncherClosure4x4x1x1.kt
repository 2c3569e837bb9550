package com.lorrizo.buddyglobal.feature.im.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo

/**
 * 定义FeedCollectionInfo列表的类型
 */
class ChatDetailLayoutInitLauncherClosure4x4x1x1 internal constructor() : TypeToken<List<FeedCollectionInfo>>()
