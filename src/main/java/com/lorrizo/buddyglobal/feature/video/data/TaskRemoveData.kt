/*
 * Pairs a nullable task id with a flag named isRefresh, defaulting false.
 */
package com.lorrizo.buddyglobal.feature.video.data

data class TaskRemoveData(
    var taskId: String? = "",
    var isRefresh: Boolean = false,
)
