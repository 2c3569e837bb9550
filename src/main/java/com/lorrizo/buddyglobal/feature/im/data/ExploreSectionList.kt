/*
 * Groups a nullable list of ExploreCollection under a section name and section id.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ExploreSectionList(
    val sectionName: String = "",
    val sectionId: String = "",
    val collectionList: List<ExploreCollection>? = null
)
