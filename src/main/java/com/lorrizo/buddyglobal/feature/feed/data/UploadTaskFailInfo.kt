/*
 * Pairs an errMsg text with the taskId it is reported for; both fields are mutable strings.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class UploadTaskFailInfo(
    var errMsg: String = "",
    var taskId: String = "",
)
