/*
 * Holds an icon value, title, description and tag code for one verification item.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class VerificationListItem(
    var iconUrl: Int = 0,
    var title: String = "",
    var desc: String = "",
    //对应 VerificationTagType
    var tagType: Int = 0
)
