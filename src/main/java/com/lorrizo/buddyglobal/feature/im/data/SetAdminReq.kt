/*
 * Targets a group and users with an Int operation, default 0.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SetAdminReq(
    // 指定群
    var targetId: String = "",

    // 指定用户
    var uids: List<String?>? = null,
    var operation: Int = 0,
)
