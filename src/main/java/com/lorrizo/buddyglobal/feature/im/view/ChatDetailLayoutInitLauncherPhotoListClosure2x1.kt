package com.lorrizo.buddyglobal.feature.im.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

/**
 * 定义PhotoInfo列表的类型
 */
class ChatDetailLayoutInitLauncherPhotoListClosure2x1 internal constructor() : TypeToken<List<PhotoInfo>>()
