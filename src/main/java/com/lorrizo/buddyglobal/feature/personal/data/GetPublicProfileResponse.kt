/*
 * Holds ProfileInfo entries, starting as an empty list rather than null.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class GetPublicProfileResponse(
    var info: List<ProfileInfo> = ArrayList(),
)
