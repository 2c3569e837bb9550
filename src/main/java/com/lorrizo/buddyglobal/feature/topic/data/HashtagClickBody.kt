/*
 * Wraps a single hashtag id string, empty by default.
 */
package com.lorrizo.buddyglobal.feature.topic.data

data class HashtagClickBody(
    val hashtagId: String = ""
)
