/*
 * Pairs each task action with an Int code from -1 to 2.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.data

import androidx.annotation.Keep

@Keep
enum class OnBoardingTaskType (val type: Int) {
    ClickTask(-1),
    FinishTask(0),
    HideTask(1),
    HideHomePageTask(2),
}
