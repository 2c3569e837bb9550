package com.lorrizo.buddyglobal.feature.collections.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

/**
 * 合集列表 响应体
 */
data class GetCollectionListResponse(
    var collectionList: MutableList<CollectionData>? = null,
    var cookie: String = "",
    var isEnd: Int = 0,
    var hashtag: DIYMapDetail.HashTag? = null
)
