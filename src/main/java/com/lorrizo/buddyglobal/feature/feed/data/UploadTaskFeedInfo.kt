/*
 * Links a taskId to a FeedInfo, which is nullable and stays null until it is assigned.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class UploadTaskFeedInfo(
    var feedInfo: FeedInfo? = null,
    var taskId: String = "",
)
