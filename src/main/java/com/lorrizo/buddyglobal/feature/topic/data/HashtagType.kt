/*
 * Enumerates hashtag types, each tied to a fixed integer value.
 */
package com.lorrizo.buddyglobal.feature.topic.data

/**
 * 话题类型
 */
enum class HashtagType(
    val value: Int
) {
    ALL(0),
    FEED_FOR_YOU(1),
    TRENDING_TOPIC(2)
}
