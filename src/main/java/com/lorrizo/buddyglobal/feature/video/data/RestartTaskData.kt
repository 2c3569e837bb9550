/*
 * Carries a task id and an integer status, both nullable with defaults.
 */
package com.lorrizo.buddyglobal.feature.video.data

data class RestartTaskData(
    var taskId: String? = "",
    var status: Int? = 0
)
