/*
 * Holds a video's width, height and duration, all defaulting to zero.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ChatVideoBaseData(
    val width: Int = 0,
    val height: Int = 0,
    val duration: Long = 0L
)
