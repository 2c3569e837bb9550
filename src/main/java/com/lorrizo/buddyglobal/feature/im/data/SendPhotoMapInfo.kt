/*
 * Photo and map identifiers; mapType defaults to 0, which equals Type.MAP, while Type.DOWNTOWN is
 * 1.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SendPhotoMapInfo(
    val photoId: String = "",
    val mapId: String = "",
    val mapType: Int = 0,
) {
    enum class Type(val type: Int) {
        MAP(0),
        DOWNTOWN(1)
    }
}
