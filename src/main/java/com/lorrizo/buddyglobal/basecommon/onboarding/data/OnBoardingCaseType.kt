/*
 * Carries a lowercase string value for each case in its type field.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.data

import androidx.annotation.Keep

@Keep
enum class OnBoardingCaseType (val type: String) {
    HOME_PAGE("home_page"),
    PROFILE("profile"),
    PUBLIC_PROFILE("public_profile"),
    CHAT("chat"),
}
