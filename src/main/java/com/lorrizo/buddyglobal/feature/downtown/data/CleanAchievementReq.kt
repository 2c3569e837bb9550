/*
 * Carries a nullable, mutable list of downtown ids for a clean-achievement request.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class CleanAchievementReq(
    var downTownIds: MutableList<String>? = null
)
