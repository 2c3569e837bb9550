package com.lorrizo.buddyglobal.feature.im.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

/**
 * 定义DIYMapDetail列表的类型
 */
class ChatDetailLayoutInitLauncherSelectedItemListClosure4x2x1x1 internal constructor() :
    TypeToken<List<DIYMapDetail>>()
