/*
 * Carries an integer progress value for one mediaId inside a taskId; progress starts at 0.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class UploadTaskProgress(
    var mediaId: String = "",
    var progress: Int = 0,
    var taskId: String = "",
)
