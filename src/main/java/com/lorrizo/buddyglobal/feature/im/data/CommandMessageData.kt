/*
 * Carries the target ids for a delete command, each empty when unset.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class CommandMessageData(
    var delUltraGroupId: String = "",
    var delChannelId: String = ""
)
