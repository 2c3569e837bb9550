package com.lorrizo.buddyglobal.feature.collections.data

//排序请求体，作为合集操作类型 和 合集内容排序 请求
data class CollectionSortBody(
    val sortType: Int = -1,
    val collectionIds: List<String> = emptyList(),
    val collectionId: String = "",
    var itemIds: List<Item> = emptyList(),
    var queryType: Int = -1,
)
