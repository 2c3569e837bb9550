/*
 * Role search result whose roleList defaults to null rather than empty, so callers must null-check
 * it.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SearchRoleListResp(
    var roleList: List<RoleItem>? = null,
    var cookie: String = "",
    var isEnd: Int = 0
)
