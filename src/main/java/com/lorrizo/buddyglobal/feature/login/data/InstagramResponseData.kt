/*
 * Holds an access token and user id, both empty strings by default.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class InstagramResponseData (
    var access_token: String = "",
    var user_id: String = ""
)
