/*
 * Carries a cookie, an isEnd integer and one nullable DCSection instead of a list.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class UserSectionDCListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var section: DCSection? = null
)
