/*
 * Turns the link metadata attached to a feed post into display data. preHandleLinkTxt rewrites
 * link URLs in the post text into localized short tags. preConvert turns the first link into one
 * of the feed's typed card lists (UGC/DC, collection, profile, room server, team, downtown),
 * picking a builder by the link's dataType. Each builder copies the link's title, description and
 * image, and parses the link's skipInfo.skipData JSON into a typed object for ids and extra
 * fields. handleSkip forwards a tapped link's skip info to PushManager. The two lookup maps are
 * read-only, so calls share no mutable state.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.NotificationType
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.basecommon.data.DcInfo
import com.lorrizo.buddyglobal.basecommon.data.SpaceInfo
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollection
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionMap
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionOwner
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.RoomServerInfo
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import com.lorrizo.buddyglobal.feature.feed.data.UserProfileInfo
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo
import com.lorrizo.buddyglobal.feature.im.data.LinkType
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import kotlin.jvm.JvmStatic

object BudLinkConverter {


    /**
     * Maps a link type to the DataType whose value becomes UgcInfo.ugcType. Link types missing
     * here, such as Dc or Collection, fall back to DataType.Map in getUgcDataType.
     */
    private val linkTypeMap = mapOf(
        LinkType.Prop.type to DataType.Prop,
        LinkType.Cloth.type to DataType.Clothes,
        LinkType.Material.type to DataType.Material,
        LinkType.Space.type to DataType.MySpace,
        LinkType.Experience.type to DataType.Map,
    )

    //link短文本:按链接类型替换成下面的标签文本
    private val tagMap = mapOf(
        LinkType.Prop.type to R.string.a_prop_tag,
        LinkType.Cloth.type to R.string.a_clothing_tag,
        LinkType.Space.type to R.string.a_space_tag,
        LinkType.Experience.type to R.string.a_experience_tag,
        LinkType.Dc.type to R.string.a_digital_collectible_tag,
        LinkType.Collection.type to R.string.a_collection_tag,
        LinkType.UserProfile.type to R.string.a_profile_tag,
        LinkType.ServerInvite.type to R.string.a_server_tag,
        LinkType.GroupServer.type to R.string.a_group_server_tag,
        LinkType.Material.type to R.string.a_material_tag,
        LinkType.Downtown.type to R.string.a_bud_odyssey_tag,
    )

    /**
     * Mutates both the feed and its metadata entries in place. Each entry whose type has a tag
     * resource is formatted and substituted for its URL in feedContent, and is also stored as that
     * entry's shortLink.
     */
    fun preHandleLinkTxt(context: Context, feedInfo: FeedInfo) {
        feedInfo.urlMetadatas?.forEach { info ->
            val url = feedInfo.feedContent
            // Downtown tags are formatted with the subtitle and all other tagged types with the
            // title. A type with no tag yields an empty string.
            val string = tagMap[info.dataType]?.let {
                if (info.dataType == LinkType.Downtown.type) {
                    context.getString(it, info.subtitle)
                } else {
                    context.getString(it, info.title)
                }
            } ?: ""
            // Skipping empty results leaves untagged link types unchanged in the text, and their
            // shortLink untouched.
            if (string.isNotEmpty()) {
                feedInfo.feedContent = url.replace(info.url, string)
                info.shortLink = string
            }
        }
    }


    /**
     * Exposes preConvert as a static method to Java callers, so they need not go through INSTANCE.
     */
    @JvmStatic
    fun preConvert(feedInfo: FeedInfo) {
        // Only the first metadata entry is converted. Any further links affect only the text
        // rewriting in preHandleLinkTxt.
        val linkInfo = feedInfo.urlMetadatas?.firstOrNull()
        if (linkInfo != null) {
            if (linkInfo.isExternal()) {
                return
            }
            // A feed that already carries any card, photo or video list is left as is, so builders
            // never overwrite data supplied with the feed.
            if (!needHandle(feedInfo)) {
                return
            }
            // Each branch replaces the target list with a single-element list built from this
            // link. Unknown types leave the feed unchanged.
            when (linkInfo.dataType) {
                LinkType.Prop.type, LinkType.Cloth.type,
                LinkType.Material.type, LinkType.Space.type,
                LinkType.Experience.type,
                -> {
                    feedInfo.ugcInfo = listOf(buildUgcOrDc(linkInfo))
                }

                LinkType.Collection.type -> {
                    feedInfo.collectionList = listOf(buildCollection(linkInfo))
                }

                LinkType.UserProfile.type -> {
                    feedInfo.profileInfos = listOf(buildProfile(linkInfo))
                }

                LinkType.ServerInvite.type -> {
                    feedInfo.roomServerInfo = listOf(buildServerInfo(linkInfo))
                }

                LinkType.GroupServer.type -> {
                    feedInfo.teamInfos = listOf(buildGroupServer(linkInfo))
                }

                LinkType.Downtown.type -> {
                    feedInfo.downtownInfos = listOf(buildDowntown(linkInfo))
                }

                // Dc shares the UGC builder, which flags the result as a DC and forces its type to
                // Prop.
                LinkType.Dc.type -> {
                    feedInfo.ugcInfo = listOf(buildUgcOrDc(linkInfo))
                }

                else -> {
                    //nothing
                }
            }
        }
    }

    //处理链接跳转
    fun handleSkip(context: Context, linkInfo: LinkInfo) {
        // A link without skip info cannot be navigated, so the tap is ignored.
        val skipInfo = linkInfo.skipInfo ?: return
        // Room-code activity skips are deliberately not dispatched from here. Every other skip
        // type goes to npcHandlePush.
        if (skipInfo.skipType == NotificationType.ROOM_CODE_ACTIVITY_TYPE.type) {
            return
        }
        PushManager.npcHandlePush(context, skipInfo)
    }


    /**
     * If skipData does not parse, roomCode, mapId and downtownId all become empty strings. The
     * result is still marked fromLink. A non-empty mapId attaches a UgcInfo and a non-empty
     * downtownId attaches a DowntownInfo. Both can be set, and both reuse the link's title,
     * description and cover.
     */
    private fun buildServerInfo(linkInfo: LinkInfo): RoomServerInfo {
        val getServerInfo = getServerInfo(linkInfo)
        val roomServerInfo = RoomServerInfo()
        roomServerInfo.roomCode = getServerInfo?.roomCode ?: ""
        roomServerInfo.mapId = getServerInfo?.mapId.orEmpty()
        roomServerInfo.downtownId = getServerInfo?.downtownId.orEmpty()
        roomServerInfo.fromLink = true
        val mapId = roomServerInfo.mapId
        val downtownId = roomServerInfo.downtownId
        if (mapId.isNotEmpty()) {
            val ugcInfo = UgcInfo()
            ugcInfo.ugcId = mapId
            ugcInfo.ugcName = linkInfo.title
            ugcInfo.ugcDesc = linkInfo.description
            ugcInfo.ugcCover = linkInfo.image?.url ?: ""
            roomServerInfo.ugcInfo = ugcInfo
        }
        if (downtownId.isNotEmpty()) {
            val downtownInfo = DowntownInfo()
            downtownInfo.downtownId = downtownId
            downtownInfo.downtownName = linkInfo.title
            downtownInfo.downtownDesc = linkInfo.description
            downtownInfo.downtownCover = linkInfo.image?.url ?: ""
            roomServerInfo.downtownInfo = downtownInfo
        }
        return roomServerInfo
    }

    /**
     * The downtown id comes from skipData, and is empty when parsing yields null. The visible
     * fields come straight from the link.
     */
    private fun buildDowntown(linkInfo: LinkInfo): DowntownInfo {
        val downtownInfo = DowntownInfo()
        downtownInfo.downtownName = linkInfo.title
        downtownInfo.downtownDesc = linkInfo.description
        downtownInfo.downtownCover = linkInfo.image?.url ?: ""
        downtownInfo.downtownId = getDowntownId(linkInfo)
        return downtownInfo
    }

    /**
     * When skipData does not parse into a TeamInfo, teamInfo stays null and the link's title,
     * photo and counts are dropped. The member count defaults to 0.
     */
    private fun buildGroupServer(linkInfo: LinkInfo): TeamHomeResponseData {
        val responseData = TeamHomeResponseData()
        val teamInfo = getTeamInfo(linkInfo)
        teamInfo?.let {
            it.teamName = linkInfo.title
            it.teamDesc = linkInfo.description
            it.teamPhoto = linkInfo.image?.url ?: ""
            it.teamMemberNum = linkInfo.bud?.memberCount ?: 0L
            it.teamOwner = linkInfo.bud?.creator ?: null
        }
        responseData.teamInfo = teamInfo
        return responseData
    }

    /**
     * The profile cover is the link image, placed in SpaceInfo.mapCoverFull. userInfo is the same
     * object as linkInfo.bud.creator, so setting uid and officialCert here also changes the link's
     * creator. With no creator, userInfo is null.
     */
    private fun buildProfile(linkInfo: LinkInfo): UserProfileInfo {
        val userProfileInfo = UserProfileInfo()
        userProfileInfo.relation = linkInfo.bud?.relation
        val headImage = linkInfo.image?.url ?: ""
        val spaceInfo = SpaceInfo(mapCoverFull = headImage)
        userProfileInfo.spaceInfo = spaceInfo
        val userId = getUserId(linkInfo)
        //构建认证
        val photo = linkInfo.bud?.verifyIcon ?: ""
        // A single certification is built from the verify icon, which is an empty string when
        // missing.
        val certifications =
            UserInfo.Certifications(certIcon = photo)
        val officialCert = UserInfo.OfficialCert()
        officialCert.certifications = listOf(certifications)
        val userInfo = linkInfo.bud?.creator
        userInfo?.let {
            it.uid = userId
            it.officialCert = officialCert
        }
        userProfileInfo.userInfo = userInfo
        return userProfileInfo
    }

    /**
     * mapList wraps each top member cover in a FeedCollectionMap. It stays null when the link has
     * no covers. The owner fields default to empty strings.
     */
    private fun buildCollection(linkInfo: LinkInfo): FeedCollectionInfo {
        val collectionInfo = FeedCollectionInfo()
        val mapList = linkInfo.bud?.topMemberCovers?.map {
            FeedCollectionMap(it)
        }
        collectionInfo.mapList = mapList
        val uid = linkInfo.bud?.creator?.uid ?: ""
        val userName = linkInfo.bud?.creator?.userName ?: ""
        val portrait = linkInfo.bud?.creator?.portraitUrl ?: ""
        val collectionOwner = FeedCollectionOwner(uid, userName, portrait)
        val collectionInfoObject = getCollectionInfo(linkInfo)
        collectionInfoObject?.let {
            it.cover = linkInfo.image?.url ?: ""
            it.collectionOwner = collectionOwner
            // The Long member count is narrowed with toInt; a missing count becomes 0.
            it.collectionItemNum = (linkInfo.bud?.memberCount ?: 0L).toInt()
        }
        // A null parse result leaves the collection null, so cover, owner and item count are not
        // applied.
        collectionInfo.collection = collectionInfoObject
        return collectionInfo
    }

    /**
     * ugcType comes from linkTypeMap. For example, Cloth gives DataType.Clothes.value. The id is
     * the mapId field of skipData for every type, props and clothes included.
     */
    private fun buildUgcOrDc(linkInfo: LinkInfo): UgcInfo {
        val info = UgcInfo()
        info.ugcCover = linkInfo.image?.url ?: ""
        info.ugcDesc = linkInfo.description
        info.ugcId = getUgcId(linkInfo)
        info.ugcName = linkInfo.title
        info.ugcType = getUgcDataType(linkInfo)
        // Dc is not in linkTypeMap, so it first receives Map's value. It is then overridden to
        // Prop's value, with isDC = 1 and dcInfo parsed from skipData.
        if (linkInfo.dataType == LinkType.Dc.type) {
            info.isDC = 1
            info.dcInfo = getDcInfo(linkInfo)
            info.ugcType = DataType.Prop.value
        }
        return info
    }

    /**
     * Returns true only when every listed content list is null or empty. Photos and videos block
     * conversion too, even though preConvert never fills them. Some lists are checked twice, which
     * does not change the result.
     */
    private fun needHandle(feedInfo: FeedInfo): Boolean {
        if (feedInfo.ugcInfo != null && feedInfo.ugcInfo?.isNotEmpty() == true) {
            return false
        }
        if (feedInfo.photoInfo != null && feedInfo.photoInfo?.isNotEmpty() == true) {
            return false
        }
        if (feedInfo.videoInfos != null && feedInfo.videoInfos?.isNotEmpty() == true) {
            return false
        }
        if (feedInfo.roomServerInfo != null && feedInfo.roomServerInfo?.isNotEmpty() == true) {
            return false
        }
        if (feedInfo.downtownInfos != null && feedInfo.downtownInfos?.isNotEmpty() == true) {
            return false
        }
        if (feedInfo.collectionList != null && feedInfo.collectionList?.isNotEmpty() == true) {
            return false
        }
        if (feedInfo.teamInfos != null && feedInfo.teamInfos?.isNotEmpty() == true) {
            return false
        }
        if (feedInfo.profileInfos != null && feedInfo.profileInfos?.isNotEmpty() == true) {
            return false
        }
        if (feedInfo.collectionList != null && feedInfo.collectionList?.isNotEmpty() == true) {
            return false
        }
        if (feedInfo.downtownInfos != null && feedInfo.downtownInfos?.isNotEmpty() == true) {
            return false
        }
        return true
    }

    /**
     * For example, Material maps to DataType.Material.value, while Collection or any unmapped type
     * yields DataType.Map.value.
     */
    private fun getUgcDataType(linkInfo: LinkInfo): Int {
        return linkTypeMap[linkInfo.dataType]?.value ?: DataType.Map.value
    }

    /**
     * Like the other get helpers, this one parses the same skipData string into a different type.
     * An empty string is passed when skipInfo or skipData is null, and callers treat a null result
     * as absent.
     */
    private fun getServerInfo(linkInfo: LinkInfo): RoomServerInfo? {
        return BudGsonUtils.fromJson(linkInfo.skipInfo?.skipData ?: "", RoomServerInfo::class.java)
    }

    /**
     * Reads only toUid from skipData and returns an empty string when parsing yields null.
     */
    private fun getUserId(linkInfo: LinkInfo): String {
        return BudGsonUtils.fromJson(
            linkInfo.skipInfo?.skipData ?: "", PushManager.SkipDataUserInfo::class.java
        )?.toUid ?: ""
    }

    private fun getDowntownId(linkInfo: LinkInfo): String {
        return BudGsonUtils.fromJson(
            linkInfo.skipInfo?.skipData ?: "", PushManager.SkipDowntownData::class.java
        )?.downtownId ?: ""
    }

    private fun getTeamInfo(linkInfo: LinkInfo): TeamInfo? {
        return BudGsonUtils.fromJson(linkInfo.skipInfo?.skipData ?: "", TeamInfo::class.java)
    }

    private fun getDcInfo(linkInfo: LinkInfo): DcInfo? {
        return BudGsonUtils.fromJson(linkInfo.skipInfo?.skipData ?: "", DcInfo::class.java)
    }

    /**
     * Uses SkipMapOrPropData's mapId as the UGC id, whatever the link's type.
     */
    private fun getUgcId(linkInfo: LinkInfo): String {
        return BudGsonUtils.fromJson(
            linkInfo.skipInfo?.skipData ?: "", PushManager.SkipMapOrPropData::class.java
        )?.mapId ?: ""
    }

    private fun getCollectionInfo(linkInfo: LinkInfo): FeedCollection? {
        return BudGsonUtils.fromJson(linkInfo.skipInfo?.skipData ?: "", FeedCollection::class.java)
    }
}
