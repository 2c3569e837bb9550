/*
 * Holds a collection's covers, name, item count, id and custom cover, with every field defaulted
 * so an empty instance can be built.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ExploreCollection(
    val cover: List<String>? = null,
    var collectionName: String = "",
    var collectionItemNum: Int = 0,
    var collectionId: String = "",
    var customCover: String = ""
)
