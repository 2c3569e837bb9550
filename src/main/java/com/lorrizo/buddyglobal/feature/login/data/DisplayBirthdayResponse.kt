/*
 * Carries one flag, defaulting to false, saying whether a birthday must be set.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class DisplayBirthdayResponse(
    var needSetBirthday: Boolean = false
)
