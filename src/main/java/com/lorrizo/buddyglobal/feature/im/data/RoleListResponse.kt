/*
 * Wraps a nullable list of RoleItem with a cookie string and an isEnd integer.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RoleListResponse(
    var roleList: List<RoleItem>? = null,
    var cookie: String = "",
    var isEnd: Int = 0
)
