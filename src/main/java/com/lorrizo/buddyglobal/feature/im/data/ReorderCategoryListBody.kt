package com.lorrizo.buddyglobal.feature.im.data

/**
 * 修改频道顺序
 * @property newOrder MutableList<String>
 * @property ultraGroupId String
 * @constructor
 */
data class ReorderCategoryListBody(
    var newOrder: MutableList<String> = mutableListOf(),
    var ultraGroupId: String = "",
)
