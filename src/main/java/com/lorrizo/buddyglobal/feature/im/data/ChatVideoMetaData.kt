/*
 * Holds a video state together with its cover, video and live video strings.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ChatVideoMetaData(
    val state: Int = 0,
    val cover: String = "",
    val video: String = "",
    val liveVideo: String = ""
) {
    /**
     * Only state 1 counts; the default 0 does not.
     */
    fun isIllegalVideo(): Boolean {
        return state == 1
    }
}
