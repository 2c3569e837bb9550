/*
 * A mutable pair of a target id and a chat name, both defaulting to empty strings.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupUpdateData(
    var targetId: String = "", var chatName: String = ""
)
