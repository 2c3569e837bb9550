/*
 * Holds a single mutable token string, which stays empty unless it is set.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GetRongTokenResponse(
    var token: String = ""
)
