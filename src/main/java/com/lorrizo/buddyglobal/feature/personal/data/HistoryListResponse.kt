package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

/**
 * param cookie 从请求的cookie 原值返回
 * param isEnd 是否到底了
 * param mapInfos 历史记录列表
 * */
data class HistoryListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var mapInfos: List<DIYMapDetail>? = null,
)
