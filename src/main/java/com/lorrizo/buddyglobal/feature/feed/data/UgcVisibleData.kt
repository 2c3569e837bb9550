/*
 * Holds a tracked item plus the millisecond times used to time its visibility.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class UgcVisibleData(
    var position:Int = 0,
    var itemId:String = "",
    var startTime:Long = 0,
    var endTime:Long = 0,
    var feedInfo: FeedInfo? = null
)
