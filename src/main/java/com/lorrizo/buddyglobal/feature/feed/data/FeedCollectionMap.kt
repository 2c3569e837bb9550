/*
 * Mutable data holder for one cover string, empty by default.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class FeedCollectionMap(
    var mapCover:String="",
)
