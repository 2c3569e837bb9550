/*
 * Carries a cookie, an isEnd integer and a nullable, mutable list of DCSection values.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class UserDCListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var sectionList: MutableList<DCSection>? = null
)
