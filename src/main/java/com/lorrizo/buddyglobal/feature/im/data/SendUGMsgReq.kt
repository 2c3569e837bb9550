/*
 * Request body holding one optional RongMsg, null unless assigned.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SendUGMsgReq(
    var rongMsg: RongMsg? = null,
)
