/*
 * Sends feed actions (like, unlike, add, delete) as SetFeedReq calls to a FeedModel inside
 * viewModelScope, and reports each outcome through LiveData fields that the UI observes. addFeed
 * builds a FeedInfo from the attachment lists and passes it to setFeed with the add type.
 * setFeedWithTaskId sends the same request but links its success or failure to an upload task id.
 * After a successful add, reportPostPublished picks one publish category from the feed's contents
 * and passes it to MobUtils.postPublishSuccess. viewModelScope runs on the main dispatcher, so the
 * launched blocks can set LiveData.value directly.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail.AtData
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail.HashTag
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.feed.data.PostPoll
import com.lorrizo.buddyglobal.feature.feed.data.PreAuditInfo
import com.lorrizo.buddyglobal.feature.feed.data.PreAuditReq
import com.lorrizo.buddyglobal.feature.feed.data.RoomServerInfo
import com.lorrizo.buddyglobal.feature.feed.data.SetFeedReq
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import com.lorrizo.buddyglobal.feature.feed.data.UploadTaskFailInfo
import com.lorrizo.buddyglobal.feature.feed.data.UploadTaskFeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.UserProfileInfo
import com.lorrizo.buddyglobal.feature.feed.model.FeedModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.video.data.FeedVideoInfo

import kotlinx.coroutines.launch

class SetFeedViewModel : ViewModel() {
    /**
     * Each LiveData is created on first access and then reused, so observers and the request
     * coroutines always share the same instance.
     */
    val cancelLikeResultLiveData by lazy { MutableLiveData<FeedInfo>() }
    val likeResultLiveData: MutableLiveData<FeedInfo> by lazy(SetFeedViewModelLikeResultLiveDataClosure2)
    val addResultLiveData by lazy { MutableLiveData<UploadTaskFeedInfo>() }
    val deleteResultLiveData by lazy { MutableLiveData<FeedInfo>() }
    val requestDataFailLiveData: MutableLiveData<String> by lazy(SetFeedViewModelRequestDataFailLiveDataClosure2)
    val requestUploadTaskDataFailLiveData: MutableLiveData<UploadTaskFailInfo> by lazy(SetFeedViewModelRequestUploadTaskDataFailLiveDataClosure2)
    val preAuditResultLiveData: MutableLiveData<PreAuditInfo> by lazy(SetFeedViewModelPreAuditResultLiveDataClosure2)
    val requestPreAuditDataFailLiveData: MutableLiveData<String> by lazy(SetFeedViewModelRequestPreAuditDataFailLiveDataClosure2)
    val setVote: MutableLiveData<Boolean> by lazy(SetFeedViewModelSetVoteClosure2)
    val failMessage: MutableLiveData<String> by lazy(SetFeedViewModelFailMessageClosure2)
    val model: FeedModel by lazy(SetFeedViewModelModelClosure2)
    fun preAudit(textContent: String, path: String){
        // Only the text goes into the request; path and this view model are handed to the launched
        // block together with it.
        val preAuditReq = PreAuditReq()
        preAuditReq.textContent = textContent
        viewModelScope.launch(block = SetFeedViewModelPreAuditClosure(preAuditReq, path, this))
    }

    fun setFeedWithTaskId(feedInfo: FeedInfo, taskId: String, type: Int){
        val setFeedReq = SetFeedReq()
        setFeedReq.feedInfo = feedInfo
        setFeedReq.type = type
        // Serializing to JSON and back gives observers a new UploadTaskFeedInfo built from the
        // Gson-serialized fields, not the caller's object.
        val info =GsonUtils.fromJson<UploadTaskFeedInfo>(
            GsonUtils.toJson(UploadTaskFeedInfo(feedInfo,taskId)),
            UploadTaskFeedInfo::class.java
        )
        viewModelScope.launch {
            val rsp = model.setFeed(setFeedReq)
            // Any result code other than the success status code counts as failure, whatever the
            // data holds.
            if (rsp.result == ResponseStatus.Success.statusCode) {
                addResultLiveData.value = info
                reportPostPublished(feedInfo)
            } else {
                // The failure carries the task id so an observer can tell which upload failed;
                // this local shadows the outer info.
                val info = UploadTaskFailInfo(
                    rsp.rmsg,
                    taskId
                )
                requestUploadTaskDataFailLiveData.value = info
            }
        }
    }

    /**
     * The type chooses which LiveData gets the result; fromForYou is sent as source 1, otherwise
     * 0.
     */
    fun setFeed(
        feedInfo: FeedInfo,
        type: Int,
        fromForYou:Boolean = false
    ) {
        val setFeedReq = SetFeedReq()
        setFeedReq.feedInfo = feedInfo
        setFeedReq.type = type
        setFeedReq.source = if (fromForYou) 1 else 0
        // Like-count changes are made on this JSON copy, so the caller's feedInfo keeps its old
        // counts.
        val info = GsonUtils.fromJson(
            GsonUtils.toJson(feedInfo),
            FeedInfo::class.java
        )
        viewModelScope.launch {
            val rsp = model.setFeed(setFeedReq)
            val result = rsp.result
            // The response data is read only by the delete branch.
            val data = rsp.data as FeedInfo?
            if (result == ResponseStatus.Success.statusCode) {
                if (type == Opt.LIKE.type) {
                    // If interactStatus is null, the counts stay as they are but the copy is still
                    // posted; otherwise likeNum 4 becomes 5 and isLike becomes 1.
                    info.interactStatus?.apply {
                        this.isLike = 1
                        this.likeNum += 1
                    }
                    likeResultLiveData.value = info
                } else if (type == Opt.UNLIKE.type) {
                    // Mirrors the like branch: likeNum 5 becomes 4 and isLike becomes 0, and the
                    // copy goes to the cancel observer.
                    info.interactStatus?.apply {
                        this.isLike = 0
                        this.likeNum -= 1
                    }
                    cancelLikeResultLiveData.value = info
                } else if (type == Opt.ADD.type) {
                    // A direct add has no upload task, so the task id is empty.
                    val uploadTaskFeedInfo = UploadTaskFeedInfo(info,"")
                    addResultLiveData.value = uploadTaskFeedInfo
                    // Reporting reads the caller's feedInfo, which holds the same attachments as
                    // the copy.
                    reportPostPublished(feedInfo)
                } else if (type == Opt.DELETE.type) {
                    // A successful delete with null data posts nothing and reports no failure.
                    // Otherwise the server's object is stamped with the requested feedId before it
                    // is posted.
                    if (data != null) {
                        data.feedId = feedInfo.feedId
                        deleteResultLiveData.value = data
                    }
                }
            } else {
                // Failures of every type go to this one LiveData as the server message.
                requestDataFailLiveData.value = rsp.rmsg
            }
        }
    }

    /**
     * Each attachment list may contain nulls; they are dropped, so an all-null list becomes an
     * empty list rather than null.
     */
    fun addFeed(
        mapInfo: DIYMapDetail?,
        feedContent: String,
        atList: List<AtData>,
        hashtags: List<HashTag>,
        urlList: List<String>,
        screenShotInfos: List<PhotoInfo?>,
        roomServerInfo: List<RoomServerInfo?>,
        profileInfos: List<UserProfileInfo?>,
        teamInfos: List<TeamHomeResponseData?>,
        collectionList: List<FeedCollectionInfo?>,
        downtownInfos: List<DowntownInfo?>,
        feedVideoInfos: List<FeedVideoInfo?>,
        postPoll: PostPoll ?= null
    ) {
        val feedInfo = FeedInfo()
        feedInfo.atInfos = atList
        feedInfo.feedContent = feedContent
        feedInfo.hashtags = hashtags
        feedInfo.urlList = urlList
        // A map detail becomes a one-element ugcInfo list; without one, ugcInfo is left unset.
        if (null != mapInfo){
            val infoList = arrayListOf<UgcInfo>()
            infoList.add(
                UgcInfo(
                    mapInfo.mapCover,
                    mapInfo.mapDesc,
                    mapInfo.mapId,
                    mapInfo.mapName,
                    mapInfo.dataType,
                    mapInfo.mapCreator?.toUserInfo(),
                    mapInfo.isDC,
                    mapInfo.dcInfo,
                    mapInfo.dataSubType
                )
            )
            feedInfo.ugcInfo = infoList
        }
        feedInfo.photoInfo = screenShotInfos.filterNotNull()
        feedInfo.roomServerInfo = roomServerInfo.filterNotNull()
        feedInfo.profileInfos = profileInfos.filterNotNull()
        feedInfo.teamInfos = teamInfos.filterNotNull()
        feedInfo.collectionList = collectionList.filterNotNull()
        feedInfo.downtownInfos = downtownInfos.filterNotNull()
        feedInfo.videoInfos = feedVideoInfos.filterNotNull()
        feedInfo.postPoll = postPoll
        // No fromForYou is passed, so an added feed is always sent with source 0.
        setFeed(feedInfo, Opt.ADD.type)
    }

    /**
     * Later checks overwrite earlier ones, so the order sets the priority: video, then collection,
     * team, profile, server, image, UGC, text. For example, a feed with photos and a video is
     * reported as Video.
     */
    private fun reportPostPublished(feedInfo: FeedInfo){
        var type = MobUtils.PostPublishType.TEXT
        feedInfo.ugcInfo?.firstOrNull()?.let {
            // This value is overwritten at once by the when below; it only matters as the fallback
            // the when also gives.
            type = MobUtils.PostPublishType.EXPERIENCE
            type = when(it.ugcType){
                DataType.Map.value ->{
                    MobUtils.PostPublishType.EXPERIENCE
                }
                DataType.Prop.value ->{
                    MobUtils.PostPublishType.PROP
                }
                DataType.Clothes.value ->{
                    MobUtils.PostPublishType.CLOTHING
                }
                DataType.MySpace.value ->{
                    MobUtils.PostPublishType.SPACE
                }
                DataType.Material.value ->{
                    MobUtils.PostPublishType.MATERIAL
                }
                else ->{
                    MobUtils.PostPublishType.EXPERIENCE
                }
            }
            // When isDC is positive, the DC result replaces the category from the when: clothes
            // become a clothing variant and every other ugcType, maps included, becomes a prop
            // variant, split by whether dcInfo is a listing.
            if (it.isDC > 0){
                type = if (it.dcInfo?.isListing() == true){
                    if (it.ugcType == DataType.Clothes.value){
                        MobUtils.PostPublishType.DC_CLOTHING_LISTING
                    }else{
                        MobUtils.PostPublishType.DC_PROP_LISTING
                    }
                }else{
                    if (it.ugcType == DataType.Clothes.value){
                        MobUtils.PostPublishType.DC_CLOTHING_ITEM
                    }else{
                        MobUtils.PostPublishType.DC_PROP_ITEM
                    }
                }
            }

        }

        // An empty photo list leaves the earlier category as it is.
        feedInfo.photoInfo?.apply {
            if (this.isNotEmpty()){
                type = MobUtils.PostPublishType.IMAGE
            }
        }
        feedInfo.roomServerInfo?.firstOrNull()?.let {
            type = MobUtils.PostPublishType.SERVER
        }
        feedInfo.profileInfos?.firstOrNull()?.let {
            type = MobUtils.PostPublishType.PROFILE
        }

        feedInfo.teamInfos?.firstOrNull()?.let {
            type = MobUtils.PostPublishType.GROUP
        }

        feedInfo.collectionList?.firstOrNull()?.let {
            type = MobUtils.PostPublishType.COLLECTION
        }

        feedInfo.videoInfos?.firstOrNull()?.let {
            type = MobUtils.PostPublishType.Video
        }

        // Called once per successful add, with the category that won the overrides above.
        MobUtils.postPublishSuccess(type)


    }

    /**
     * Tells whether setVote casts or withdraws a vote.
     */
    enum class SetType {
        Vote,
        Unvote
    }

    fun setVote(feedId: String, setType: SetType, optionIndex: Int) {

        // The feed id, vote direction and option index go unchanged to the launched block, along
        // with this view model.
        viewModelScope.launch(block = SetFeedViewModelSetVoteClosure4(feedId, setType, optionIndex, this))
    }

}
