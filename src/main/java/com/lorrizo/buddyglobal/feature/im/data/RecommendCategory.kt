package com.lorrizo.buddyglobal.feature.im.data

/**
 * RecommendCategory
 * @property categoryId Int
 * @property categoryName String
 * @property groupList List<ChatItem>
 * @property isSelected Boolean
 * @constructor
 */
data class RecommendCategory(
    val categoryId: Int = 0,
    val categoryName: String = "",
    val groupList: List<ChatItem> = emptyList(),
    var isSelected: Boolean = false
)
