/*
 * Groups photo entries, a cookie string, an isEnd flag and a total with album layouts and
 * backgrounds; total is the only read-only field.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class ScreenShotResponse(
    var photoInfo: List<PhotoInfo>? = null,
    var cookie: String = "",
    var isEnd: Int = 0,
    val total: Int = 0,
    var layouts: List<PhotoData.AlbumInfo>? = null,
    var backgrounds: List<PhotoData.AlbumBackgrounds>? = null
)
