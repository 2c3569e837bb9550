/*
 * Holds a pre-audit result; pass stays false until set.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class PreAuditInfo(
    var pass: Boolean = false,
)
