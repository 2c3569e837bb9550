/*
 * Mutable entry holding a name, icon, description and new flag, all with defaults.
 */
package com.lorrizo.buddyglobal.feature.vip.data

data class VipLandData(
    var name: String = "",
    var icon: Int = 0,
    var desc: String = "",
    var isNew: Boolean = false
)
