/*
 * Holds three integers; photoType has no default, so every caller must supply it.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenProfilePageParams(
    var albumType: Int = 0,
    var guideId: Int = 0,
    var photoType: Int,
)
