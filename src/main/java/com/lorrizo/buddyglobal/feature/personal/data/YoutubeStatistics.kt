/*
 * Holds a subscriber count and a flag marking whether it is hidden.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class YoutubeStatistics(
    var hiddenSubscriberCount: Boolean = false,
    var subscriberCount: Long = 0,
)
