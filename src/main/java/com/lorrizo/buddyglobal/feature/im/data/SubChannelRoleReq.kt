/*
 * Pairs a category id and a channel id with a nullable list of role ids; both strings default to
 * empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SubChannelRoleReq(
    var categoryId: String = "",
    var channelId: String = "",
    var roleIdList: List<String>? = null
)
