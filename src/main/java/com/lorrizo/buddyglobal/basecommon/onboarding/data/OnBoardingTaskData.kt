/*
 * Holds a single mapId string that defaults to empty.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.data

import androidx.annotation.Keep

@Keep
data class OnBoardingTaskData(
     var mapId: String = "",
)
