/*
 * Holds a team's profile as mutable fields with defaults, so an empty instance can be built and
 * filled in later. Computed helpers read the official certification, and the integer isSelected is
 * used as a 0/1 selection flag.
 */
package com.lorrizo.buddyglobal.feature.team.data

import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.im.data.GroupOfficialCert

data class TeamInfo
    (
        var targetId: String= "",
        var teamId: String = "",
        var teamName: String = "",
        var teamDesc: String = "",
        var teamAnnouncement: TeamAnnouncement?=null,
        var teamPhoto:String = "",
        var teamIcon: String = "",
        var teamOwner: UserInfo? = null,
        var teamMemberNum: Long = 0L,
        var createTime: Long = 0L,
        var ownerRelation: OwnerRelation?=null,
        var thirdParty: List<UserInfo.ThirdPartyInfo>? = null,
        var joinType: Int = 0,
        var teamDescLanguage: String = "",
        var officialCert: GroupOfficialCert? = null,
        var topMembers: List<TeamMember>? = null,
        var translateType: TranslationType = TranslationType.SEE_TRANSLATION,
        var announcementTranslatetype: TranslationType = TranslationType.SEE_TRANSLATION,
        var originalTranslateText: String = "",
        var originalAnnoTranslateText: String = "",
        var showSelectedIcon:Boolean = true,
        var isSelected: Int = 0,
        var onlineUserNum: Long = 0L,
    )
{
    // Gives the icon of the first certification, or an empty string when the cert, its list, the
    // first entry or its icon is missing.
    val certIconUrl: String
        get() = this.officialCert?.certifications?.getOrNull(0)?.certIcon?:""

    // A null cert compares as null == 1, so it yields false.
    fun isOfficialGroup():Boolean{
        return officialCert?.accountClass == 1
    }

    // Any value other than 1, including the default 0, counts as unselected.
    fun isSelectedFlag(): Boolean {
        return isSelected == 1
    }

    fun cancelSelected() {
        isSelected = 0
    }

    // Only this method and cancelSelected write the flag, keeping it at 1 or 0.
    fun setSelected() {
        isSelected = 1
    }

}
