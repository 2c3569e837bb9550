package com.lorrizo.buddyglobal.feature.collections.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

//合集内容响应体
data class GetCollectionInfoResponse(
    var collection: Collection? = null,
    var mapList: List<DIYMapDetail>? = null,
    var cookie: String = "",
    var isEnd: Int = 0
)
