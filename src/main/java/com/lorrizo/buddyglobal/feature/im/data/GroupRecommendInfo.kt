/*
 * An immutable holder of a cookie, an integer end flag and a category list, all defaulting to
 * empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupRecommendInfo(
    val cookie: String = "",
    val isEnd: Int = 0,
    val itemList: List<RecommendCategory> = emptyList()
)
