/*
 * User uid, name and portrait URL, each defaulting to an empty string.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class InviteUser(
    var uid: String = "",
    var userName: String = "",
    var portraitUrl: String = ""
)
