/*
 * Carries download logging fields; ints default to -1, abfilesize to 0, strings empty.
 */
package com.lorrizo.buddyglobal.feature.maps.data

data class DownloadLogEvent(
    val scene: Int = -1,
    val subType: Int = -1,
    val roomMode: Int = -1,
    val roomCode: String = "",
    val mapId: String = "",
    val seq: String = "",
    val abfile: String = "",
    val abfilesize: Long = 0,
)
