/*
 * Pairs a username with feed text, both empty by default.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class PostFeed(
    var username: String = "",
    var feedContent: String = "")
