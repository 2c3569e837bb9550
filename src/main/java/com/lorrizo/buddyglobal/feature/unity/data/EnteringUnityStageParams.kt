/*
 * Holds a single integer stage as a mutable parameter object, zero by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class EnteringUnityStageParams(
    var stage: Int = 0
)
