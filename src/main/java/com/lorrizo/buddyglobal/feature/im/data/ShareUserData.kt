/*
 * Mutable record of a shared user's nick, name, url, uid and cert icon, all defaulting to empty
 * strings.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ShareUserData(
    var userNick: String = "",
    var userName: String = "",
    var url: String = "",
    var uid: String = "",
    var certIcon: String = "",
)
