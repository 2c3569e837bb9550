/*
 * Bundles int codes, a target id and a nullable uid list, all defaulted.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SetServerMemberReq(
    var setType: Int = 0,
    var timeOut: Int = 0,
    var targetId: String = "",
    var ban: Int = 0,
    var uids: MutableList<String>? = null
)
