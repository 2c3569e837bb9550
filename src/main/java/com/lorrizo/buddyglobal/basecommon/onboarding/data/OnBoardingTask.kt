/*
 * Holds one task's numeric id, an Int completion flag and its data as a raw String.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.data

import androidx.annotation.Keep

@Keep
data class OnBoardingTask(
     var taskId: Int = 0,
     var isCompleted: Int = 0,
     var taskData: String = "",
)
