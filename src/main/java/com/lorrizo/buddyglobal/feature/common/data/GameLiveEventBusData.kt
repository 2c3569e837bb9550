/*
 * Holds a nullable call source, defaulting to NotDefine, and an integer scene type defaulting to
 * 0.
 */
package com.lorrizo.buddyglobal.feature.common.data

data class GameLiveEventBusData(
    val callSource: CallSource? = CallSource.NotDefine,
    val sceneType: Int = 0,
)
