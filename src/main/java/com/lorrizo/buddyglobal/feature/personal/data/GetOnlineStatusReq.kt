/*
 * Holds a nullable list of user id strings for an online status request.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class GetOnlineStatusReq(
    var uids: List<String>? = null,
)
