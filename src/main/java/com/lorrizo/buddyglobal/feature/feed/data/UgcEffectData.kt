/*
 * Holds one item whose exposure has qualified for reporting.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class UgcEffectData(
    var position:Int = 0,
    var itemId:String = "",
    var feedInfo: FeedInfo? = null
)
