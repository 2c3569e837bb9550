/*
 * Pairs an optional collection with an optional list of map entries.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class FeedCollectionInfo(
    var collection: FeedCollection? = null,
    var mapList:List<FeedCollectionMap>?=null
)
