/*
 * Holds a screen rotation value as free text, empty unless a caller sets it.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class ChangeiOSScreenRotationReq(
    var screenRotation: String = ""
)
