/*
 * Mutable record for one album group: its ids, cover image, count, two selection flags and its
 * photos.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class SystemAlbumGroupInfo(
    var groupId: String = "",
    var headImage: String = "",
    var name: String = "",
    var count: Int = 0,
    var isSelected: Boolean = false,
    var isChosen: Boolean = false,
    var photoInfoList: ArrayList<PhotoInfo> = ArrayList()
)
