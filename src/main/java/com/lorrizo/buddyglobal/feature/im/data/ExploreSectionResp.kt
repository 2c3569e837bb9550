/*
 * Pairs a nullable list of ExploreSectionList with an isEnd integer and a cookie string.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ExploreSectionResp(
    val isEnd: Int = 0,
    val cookie: String = "",
    val sectionList: List<ExploreSectionList>? = null
)
