/*
 * Holds album groups both as a list and as an insertion-ordered map keyed by name.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class SystemAlbum(
    var groupInfoList: ArrayList<SystemAlbumGroupInfo> = ArrayList(),
    var albumNameMap: LinkedHashMap<String, SystemAlbumGroupInfo> = LinkedHashMap()
)
