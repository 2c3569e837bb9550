/*
 * Holds a user's uid, name and portrait URL, each defaulting to empty.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class FeedCollectionOwner(
    var uid: String = "",

    var userName: String = "",

    var portraitUrl: String = ""
)
