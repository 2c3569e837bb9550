/*
 * Pairs a nullable list of ExploreCollection with an isEnd integer and a cookie string.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ExploreCollectionResp(
    val isEnd: Int = 0,
    val cookie: String = "",
    val collectionList: List<ExploreCollection>? = null
)
