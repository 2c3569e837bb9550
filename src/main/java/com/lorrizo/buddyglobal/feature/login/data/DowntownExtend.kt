/*
 * Holds a single isWhiteUser flag that stays false unless set.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class DowntownExtend(
    var isWhiteUser: Boolean = false,
)
