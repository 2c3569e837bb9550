/*
 * Body posted to remove a creator recommendation, carrying target uid, cookie and needNext.
 */
package com.lorrizo.buddyglobal.quickfollow.data

data class DelCreatorRecRequest(
    val toUid: String,
    val cookie: String,
    val needNext: Boolean
)
