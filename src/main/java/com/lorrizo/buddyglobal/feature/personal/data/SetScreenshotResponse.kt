/*
 * Holds one read-only photo id string, empty unless the constructor sets it.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class SetScreenshotResponse (
    val photoId: String = ""
)
