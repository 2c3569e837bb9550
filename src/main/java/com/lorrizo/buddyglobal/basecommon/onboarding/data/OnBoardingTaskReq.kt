/*
 * Request body that pairs a setType code with a taskId, both defaulting to zero.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.data

import androidx.annotation.Keep

@Keep
data class OnBoardingTaskReq(
  var setType: Int = 0,
  var taskId: Int = 0,
)
