/*
 * Holds one feed entry as a plain mutable record with no logic of its own: text with its language
 * and translation state, author and relation, two timestamps, interaction state, and optional
 * attached lists such as photos, videos, links, teams and a poll.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.video.data.FeedVideoInfo

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor on the JVM. List
 * properties default to null, not empty, so readers must handle both cases. equals, hashCode and
 * copy cover all these vars, so changing one changes the hash of an instance already stored in a
 * hashed collection. copy is shallow, so a copy shares the same list instances.
 */
data class FeedInfo(
    var daysTimestamp:Long = 0,
    var feedContent: String = "",
    var feedId: String = "",
    var interactStatus: InteractStatus?=null,
    var timeStamp: Long = 0,
    var ugcInfo: List<UgcInfo>? = null,
    var userInfo: UserInfo? = null,
    var atInfos: List<DIYMapDetail.AtData>? = null,
    var hashtags: List<DIYMapDetail.HashTag>? = null,
    var photoInfo: List<PhotoInfo>? = null,
    var roomServerInfo: List<RoomServerInfo>? = null,
    var teamInfos: List<TeamHomeResponseData>? = null,
    var feedContentLanguage:String = "",
    var translateType: TranslationType = TranslationType.SEE_TRANSLATION,
    var originTranslateText:String = "",
    var relation: GetUserInfoResponse.Relation? = null,
    var profileInfos: List<UserProfileInfo>? = null,
    var collectionList: List<FeedCollectionInfo>? = null,
    var downtownInfos: List<DowntownInfo>? = null,
    var videoInfos: List<FeedVideoInfo>? = null,
    var urlList: List<String>?= null,
    var urlMetadatas: List<LinkInfo>? = null,
    var videoStatus:Int = 0,
    var debugCfg: DebugCfg? = null,
    var isRecommend:Int = 0,
    var postPoll: PostPoll? = null,
) {

}
