/*
 * Mutable record of a shared team or group, carrying an optional official certification from which
 * an icon url is read.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ShareTeamData(
    var targetId: String = "",
    var groupTitle: String = "",
    var groupDesc: String = "",
    var url: String = "",
    var groupId: String = "",
    var content: String = "",
    var type: Int = 0,
    var officialCert: GroupOfficialCert? = null,
    var memberNum: Long = 0,
) {
    fun getCertIconUrl(): String {
        // Reads only the first certification's icon; a null cert, empty or missing list, or null
        // icon gives an empty string.
        return officialCert?.certifications?.getOrNull(0)?.certIcon ?: ""
    }
}
