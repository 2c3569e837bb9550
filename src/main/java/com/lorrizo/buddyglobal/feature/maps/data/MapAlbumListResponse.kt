/*
 * Holds map album photos with cookie and isEnd; photos defaults to null.
 */
package com.lorrizo.buddyglobal.feature.maps.data

data class MapAlbumListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var photos: MutableList<MapPhotoInfo>? = null
)
