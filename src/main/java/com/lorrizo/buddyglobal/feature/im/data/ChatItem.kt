/*
 * ChatItem holds the mutable display and membership state of one conversation (single chat, group
 * or team-backed group), including its owner, announcement, certification, team and default
 * channel. Its methods answer two display questions: whether an edit preview exists and which
 * certification icon to show. toConversationData copies the fields into a ConversationData
 * positionally.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import io.rong.imlib.model.Conversation

data class ChatItem(
    var targetId: String = "",
    var chatName: String = "",
    var chatType: Int = 0,
    var chatPortraitUri: List<String?>? = null,
    var chatStatus: Int = 0,
    var isOnline: Boolean = false,
    var members: List<String>? = null,
    /**
     * 群主Id
     */
    var creator: String = "",
    var memberNum: Int = 0,
    var officialCert: GroupOfficialCert? = null,
    var rcConversation: Conversation? = null,
    /**
     * 群的公告
     */
    var announcement: String = "",
    /**
     * 用于会话设置中判断会话是否隐藏
     */
    var isHide: Boolean = false,
    /**
     * 用于判断是不是通过team封装的群
     */
    var isTeam: Boolean = false,
    /**
     * 判断是否已在群聊内
     */
    var isInChat: Boolean = false,
    var teamInfo: TeamInfo? = null,
    /**
     * 默认频道
     */
    var defaultChannelInfo: Channel? = null,
    val groupCover: String = "",
    val chatDesc: String = "",
    val teamId: String = "",
    val onlineNum: Long = 0,
    val groupIcon: String? = null,
    var isMember: Int = -1,
    var groupServerOrderNum: Int = 0,
    var lastEditInfo: ConversationData.LastEditInfo? = null,
    var isNew: Int = 0
) {
    /**
     * True only for Group or Single chat types whose lastEditInfo is present with non-empty
     * lastEditContent, so an empty content string counts as no edit and any other chat type
     * returns false even when lastEditInfo is set.
     */
    fun hasLastEditInfo(): Boolean {
        return if (chatType == ChatType.Group.type || chatType == ChatType.Single.type) {
            lastEditInfo != null && lastEditInfo!!.lastEditContent.isNotEmpty()
        } else {
            false
        }
    }

    /**
     * Takes the icon of the first certification only, falling back to an empty string when the
     * cert, its list, the first entry or that icon is missing.
     */
    fun getCertIconUrl(): String {
        if (officialCert != null) {
            officialCert!!.certifications?.getOrNull(0)?.certIcon?.let {
                return it
            }
        }
        return ""
    }

    /**
     * The result's lastEditInfo comes from oldConversationData rather than from this item, so
     * passing null yields no edit info.
     */
    fun toConversationData(oldConversationData: ConversationData?): ConversationData {
        return ConversationData(
            this.targetId,
            this.chatName,
            this.chatType,
            this.chatPortraitUri,
            this.chatStatus,
            this.isOnline,
            this.members,
            this.creator,
            this.memberNum,
            this.officialCert,
            this.announcement,
            this.isHide,
            this.isTeam,
            this.isInChat,
            this.teamInfo,
            this.defaultChannelInfo,
            this.groupCover,
            this.chatDesc,
            this.teamId,
            this.onlineNum,
            this.groupIcon,
            this.isMember,
            this.isNew,
            this.groupServerOrderNum,
            oldConversationData?.lastEditInfo
        )
    }
}
