/*
 * Holds album models and the enum codes that tag them, with each enum exposing a raw Int or String
 * value.
 */
package com.lorrizo.buddyglobal.feature.personal.data

object PhotoData {
    enum class AlbumType(val value: Int){
        AllAlbum(0),
        FavoriteAlbum(1),
        Layout(2),
        CheckStyle(3)
    }

    /**
     * type keeps a raw AlbumType code, defaulting to 0 (AllAlbum), and total is the only mutable
     * field.
     */
    data class AlbumInfo(
        val cover: String = "",
        val title: String = "",
        var total: Int = 0,
        val type: Int = AlbumType.AllAlbum.value,
        val icon: String = ""
    )

    data class AlbumBackgrounds(
        val image: String = "",
        val color: String = "",
        val kingdomId: String = "",
        val kingdomName: String = "",
        val downtownName: String = ""
    )

    /**
     * Each value repeats its constant's name as a string.
     */
    enum class AlbumFrom(val value: String){
        AlbumActivity("AlbumActivity"),
        MediaSelectActivity("MediaSelectActivity")
    }

    enum class SelectType(val value: Int) {
        MULTI(0),
        SINGLE(1)
    }


}
