/*
 * Mutable collection record; strings default empty, numbers zero and owner null, allowing
 * no-argument construction.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class FeedCollection(
    var collectionId: String = "",
    var cover: String = "",
    var collectionName: String = "",
    var collectionItemNum: Int = 0,
    var collectionOwner: FeedCollectionOwner? = null,
    var dataType: Int = 0
)
