package com.lorrizo.buddyglobal.feature.collections.data

//合集列表搜索 响应体
data class GetCollectionSearchListResponse(
    var collectionList: List<Collection>? = null,
    var cookie: String = "",
    var isEnd: Int = 0
)
