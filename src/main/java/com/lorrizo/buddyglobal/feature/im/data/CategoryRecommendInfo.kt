/*
 * Carries recommended ChatItem entries with a cookie and an isEnd value; all default to empty or
 * zero.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class CategoryRecommendInfo(
    val cookie: String = "", val isEnd: Int = 0, val itemList: List<ChatItem> = emptyList()
)
