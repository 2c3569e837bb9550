/*
 * Holds an optional list of removed user strings, null by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupMessageData(
    var removedUser: List<String>? = null
)
