/*
 * Links a targetId to an optional list of role ids, which defaults to null rather than an empty
 * list.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SortRoleData(
    var targetId: String = "",
    var roleIds: List<String>? = null,
)
