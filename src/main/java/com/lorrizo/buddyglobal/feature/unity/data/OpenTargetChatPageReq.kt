/*
 * Identifies a chat target by uid and userName; isShowOfficialCert starts false.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenTargetChatPageReq(
    var uid: String = "",
    var userName: String = "",
    var isShowOfficialCert: Boolean = false
)
