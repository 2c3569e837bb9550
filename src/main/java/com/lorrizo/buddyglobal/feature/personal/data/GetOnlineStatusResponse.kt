/*
 * Wraps a nullable list of UserStatus entries for an online status reply.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class GetOnlineStatusResponse(
    var userStatus: List<UserStatus>? = null,
)
