/*
 * Pairs a uid with a toUserId, both defaulting to empty strings.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ShowProfileInfo(
    var uid: String = "",
    var toUserId: String = ""
)
