/*
 * Holds album backgrounds passed to setList and looks one up by kingdomId, giving null before any
 * list is set or when nothing matches.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.personal.data.PhotoData

object IMImageUtils {
    private  var albumBackgroundsList: List<PhotoData.AlbumBackgrounds>? = null

    fun getAlbumBackground(kingdomId: String): PhotoData.AlbumBackgrounds? {
        return albumBackgroundsList?.let { list ->
            val index = list.indexOfFirst { it.kingdomId == kingdomId }
            if (index >= 0) list[index] else null
        }
    }

    fun setList(albumBackgroundsList: List<PhotoData.AlbumBackgrounds>?) {
        this.albumBackgroundsList = albumBackgroundsList
    }
}
