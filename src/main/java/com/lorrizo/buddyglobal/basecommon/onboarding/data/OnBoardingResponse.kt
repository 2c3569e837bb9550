/*
 * Holds the task list, which may be null, and a needTasks count that defaults to zero.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.data

import androidx.annotation.Keep

@Keep
data class OnBoardingResponse(
    var taskList: List<OnBoardingTask>? = null,
    var needTasks: Int = 0,
)
