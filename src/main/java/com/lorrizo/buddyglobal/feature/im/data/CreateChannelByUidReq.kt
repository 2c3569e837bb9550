/*
 * Carries the user ids for a channel request; the list stays null until assigned.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class CreateChannelByUidReq(
    var userIds: List<String>? = null
)
