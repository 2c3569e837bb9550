/*
 * Wraps an optional list of MsgWord entries, null when none is given.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RoleAnnouncementData(
    val msgWord: List<MsgWord>? = null
)
