/*
 * Pairs a color string with a selection flag, empty and unselected by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RoleColorInfo(
    var color: String = "",
    var isSelected: Boolean = false,
)
