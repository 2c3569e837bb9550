package com.lorrizo.buddyglobal.feature.im.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

/**
 * 定义DIYMapDetail列表的类型
 */
class ChatDetailLayoutInitLauncherClosure4x3x1x1 internal constructor() : TypeToken<List<DIYMapDetail>>()
