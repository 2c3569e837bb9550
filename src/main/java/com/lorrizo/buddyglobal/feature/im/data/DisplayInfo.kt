/*
 * Plain data holder with two integer fields, enable and isShowAllMember, both defaulting to zero.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class DisplayInfo(
    var enable: Int = 0,
    var isShowAllMember: Int = 0
)
