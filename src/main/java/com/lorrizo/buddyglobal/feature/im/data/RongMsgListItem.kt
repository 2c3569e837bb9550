/*
 * Pairs a message UId with its extra content; both default to empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RongMsgListItem(
    var messageUId: String = "",
    var extraContent: String = ""
)
