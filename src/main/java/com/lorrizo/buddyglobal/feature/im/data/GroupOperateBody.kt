/*
 * An immutable body that wraps one required target id string, which has no default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupOperateBody(
    val targetId: String
)
