/*
 * Holds a new channel ordering for one ultra group, as a list of categories, each with its own
 * ordered channel list.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ReorderChannelListBody(
    var newOrder: MutableList<ReorderChannelData> = mutableListOf(),
    var ultraGroupId: String = ""
){
    data class ReorderChannelData(
        var categoryId: String = "",
        var channelList: MutableList<String> = mutableListOf()
    )
}
