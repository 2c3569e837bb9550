package com.lorrizo.buddyglobal.feature.collections.data

//创建合集/编辑合集请求
data class CollectionRequestBody(
    val type: Int = -1,
    val collection: Collection? = null,
    var itemIds: List<Item> = emptyList(),
    var collectionIds: List<String> = emptyList()
)
