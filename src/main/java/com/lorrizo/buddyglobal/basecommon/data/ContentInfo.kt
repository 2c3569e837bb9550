/*
 * Pairs a content id with a publish time kept as a Long, defaulting to zero.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class ContentInfo(
    var id: String = "",
    var publishTime: Long = 0,
)
