/*
 * Carries an optional PhotoInfo, null by default, which readers must check before use.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

data class EnterUnityStyleCheckResponse(
    var photoInfo: PhotoInfo? = null
)
