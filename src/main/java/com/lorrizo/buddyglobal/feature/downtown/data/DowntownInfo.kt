/*
 * Mutable record of a downtown's names, descriptions, media, type, status and owner, plus an
 * optional list of linked maps; its red-point flag is an integer where only 1 counts as set, and
 * clearing it cascades to every linked map.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class DowntownInfo(
    var downtownId: String = "",
    var downtownName: String = "",
    var downtownNameLanguage: String = "",
    var downtownSubNameLanguage: String = "",
    var downtownDesc: String = "",
    var downtownDescLanguage: String = "",
    var downtownCover: String = "",
    var downtownPngPrefix: String = "",
    var downtownJson: String = "",
    var editorVersion: String = "",
    var hasPublicServer: Int = 0,
    var userInfo: UserInfo? = null,
    var downtownStatus: DowntownStatus? = null,
    var downtownSubName: String = "",
    var downtownUnityData: String = "",
    var downtownType: Int = 0,
    var downtownGuideStep: Int = 0,
    var hasRedpoint: Int = 0,
    val linkMapList: MutableList<LinkMapInfo>? = null
) {
    /**
     * Any value other than exactly 1, such as 2 or -1, reads as false.
     */
    fun isHasRedPoint(): Boolean {
        return hasRedpoint == 1
    }

    fun clearAllRedPoint() {
        hasRedpoint = 0
        // When the list is null only this record's flag is reset.
        linkMapList?.forEach {
            it.clearRedPoint()
        }
    }
}
