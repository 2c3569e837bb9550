/*
 * ConversationData is a Room entity that caches one chat, either a group or a user, keyed by
 * targetId. toChatItem turns it into a ChatItem and adds a Rong IM Conversation that the caller
 * supplies. The nested LastEditInfo holds the last edit content and its LinkData list, and it
 * moves into the item by reference. Only isNew, groupServerOrderNum and lastEditInfo are var, so
 * they can change in place after loading; every other field changes only through copy().
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import io.rong.imlib.model.Conversation

@Entity
data class ConversationData(
    @PrimaryKey val targetId: String = "",//群ID、用户ID 唯一ID
    val chatName: String = "",//群名称 昵称/名称
    val chatType: Int = 0,
    val chatPortraitUri: List<String?>? = null,//群头像路径 头像路径(用于显示)
    val chatStatus: Int = 0,
    val isOnline: Boolean = false,
    val members: List<String>? = null,
    val creator: String = "",
    val memberNum: Int = 0,
    val officialCert: GroupOfficialCert? = null,
    val announcement: String = "",
    val isHide: Boolean = false,
    val isTeam: Boolean = false,
    val isInChat: Boolean = false,
    val teamInfo: TeamInfo? = null,
    val defaultChannelInfo: Channel?=null,
    val groupCover:String = "",
    val chatDesc:String = "",
    val teamId: String = "",
    val onlineNum: Long = 0,
    val groupIcon: String? = null,
    val isMember: Int = -1,
    var isNew: Int = 0,
    var groupServerOrderNum: Int = 0,
    var lastEditInfo: LastEditInfo? = null,
) {
    /**
     * Both fields are var, so a loaded entity's edit state can be changed without copying it;
     * equality compares both fields.
     */
    data class LastEditInfo(
        var lastEditContent: String = "",
        var lastEditAtData: List<LinkData>? = null
    )

    /**
     * rcConversation is passed on as the item's rcConversation and may be null. The portrait list
     * is copied into a new mutable list; all other lists and objects are passed by reference.
     */
    fun toChatItem(rcConversation: Conversation?): ChatItem {
        /**
         * Fields are matched by name and read at call time, so reassigning a var field later does
         * not reach an item that already exists. lastEditInfo is shared, though, so changes to its
         * own fields do show up in the item.
         */
        return ChatItem(
            targetId = targetId,
            chatName = chatName,
            chatType = chatType,
            chatPortraitUri = chatPortraitUri?.toMutableList(),
            chatStatus = chatStatus,
            isOnline = isOnline,
            members = members,
            creator = creator,
            memberNum = memberNum,
            officialCert = officialCert,
            rcConversation = rcConversation,
            announcement = announcement,
            isHide = isHide,
            isTeam = isTeam,
            isInChat = isInChat,
            teamInfo = teamInfo,
            defaultChannelInfo = defaultChannelInfo,
            groupCover = groupCover,
            chatDesc = chatDesc,
            teamId = teamId,
            onlineNum = onlineNum,
            groupIcon = groupIcon,
            isMember = isMember,
            groupServerOrderNum = groupServerOrderNum,
            lastEditInfo = lastEditInfo,
            isNew = isNew,
        )
    }
}
