/*
 * Routes push notifications and H5 /openApp links to app screens. npcHandlePush switches on a
 * Skip's integer skipType, parses its skipData JSON string into the payload class for that type,
 * and launches the matching activity or detail page. handleH5PushOnClickMessage first turns a
 * link's query parameters into a Skip through h5UriToSkip, which builds the same payload JSON the
 * push path expects, and then hands it to npcHandlePush. Every payload field has a default, so
 * parsing fills only the keys present and the rest keep their defaults; the property names are the
 * JSON keys a sender must use.
 */
package com.lorrizo.buddyglobal.base

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.clothes.view.UgcUploadClothesActivity
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.view.WebviewManager
import com.lorrizo.buddyglobal.feature.downtown.view.DowntownDetailActivity
import com.lorrizo.buddyglobal.feature.feed.view.PropPackDetailActivity
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.login.data.Skip
import com.lorrizo.buddyglobal.feature.login.view.AppliesActivity
import com.lorrizo.buddyglobal.feature.notification.data.NotificationRequestType
import com.lorrizo.buddyglobal.feature.notification.view.NotificationActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.props.view.UgcUploadPropActivity
import com.lorrizo.buddyglobal.feature.topic.data.HashTagJumpType
import com.lorrizo.buddyglobal.feature.topic.view.TopicDetailActivity
import com.lorrizo.buddyglobal.feature.unity.view.JoinGameRoomActivity
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil

/**
 * PushManager
 *
 * 关注@NotificationType
 */
object PushManager {

    /**
     * skipData 跳转数据字段
     */
    data class SkipMapOrPropData(
        /**  mapId、propId都对应这个字段*/
        var mapId:String = "",

        /** 数据子类型*/
        var dataSubType:Int = 0,

        /** 评论id*/
        var commentId:String = "",
    )


    /**
     * notificationType is turned into a NotificationRequestType, which picks how
     * NotificationActivity opens.
     */
    data class SkipDataNotification(
        // 类型
        var notificationType:Int = 0
    )

    /**
     * toUid names the user whose public page PersonalPublicActivity shows.
     */
    data class SkipDataUserInfo(
        var toUid:String = "",
    )

    // 加入房间
    data class SkipDataJoinRoom(
        var roomCode:String = ""
    ){


    }

    /**
     * tab is mapped through HashTagJumpType.getHashTagJumpTypeByValue; a result of POST keeps the
     * topic page from opening.
     */
    data class SkipDataTopic(
        var hashtagId:String = "",
        var tab : Int = 0
    )

    /**
     * Only collectionId decides the launch; h5UriToSkip fills it and leaves dataType at
     * DataType.NotDefine.value.
     */
    data class SkipDataPropOrClothCollection(
        var collectionId:String = "",

        // 类型 详见@DataType
        var dataType:Int = DataType.NotDefine.value
    )

    /**
     * mapId, budActId and itemId go into buildParam in that order for a clothes detail, and
     * commentId becomes the pinned top comment.
     */
    data class SkipDataListClothToDcSuccessfully(
        var mapId:String = "",

        // 子项ID (如道具ID)
        var itemId:String = "",

        // 活动id
        var budActId:String = "",
        var commentId:String = "",

        )

    /**
     * Carries the whole DIYMapDetail so the clothes upload screen can reopen with it; a null
     * mapInfo opens nothing.
     */
    data class SkipDataListClothToDcFailed(
        var mapInfo: DIYMapDetail? = null,
    )

    /**
     * Same shape as the clothes success payload, but read for a DataType.Prop detail.
     */
    data class SkipDataListPropToDcSuccessfully(
        var mapId:String = "",
        // 子项ID (如道具ID)
        var itemId:String = "",

        // 活动id
        var budActId:String = "",
        var commentId:String = "",
    )

    /**
     * Same as the clothes failure payload, but handed to UgcUploadPropActivity.
     */
    data class SkipDataListPropToDcFailed(
        var mapInfo: DIYMapDetail? = null,
    )

    /**
     * downtownId is passed unchanged to DowntownDetailActivity.launch.
     */
    data class SkipDowntownData(
        var downtownId: String = ""
    )

    /**
     * Only the item id is known, so buildParam is given empty strings for the map id and the
     * activity id.
     */
    data class SkipDataToDcItemDetail(
        var itemId:String = "",
    )

    data class SkipDataToImData (
        val type: Int = 0,
        val chatType:Int = ChatType.Single.type,
        val targetId:String = "",
        val channelId:String = "",
        val toUserName:String = "",
        val iconUrl:String = ""
    )

    data class SkipDataToBalanceActivity(
        var notificationType:Int = 0
    )

    /**
     *  根据推送的 skipType 解析 skipData 并跳转到对应页面
     */
    @JvmStatic
    fun npcHandlePush(context: Context, skip: Skip, isFromActivity: Boolean = false) {
        /**
         * A parse or launch exception ends the call with no page opened and nothing reported to
         * the caller.
         */
        try {
            // skipType is compared with the NotificationType type integers, and only the first
            // matching branch runs.
            when (skip.skipType) {
                // NONE returns before skipData is parsed at all.
                NotificationType.NONE.type -> return
                NotificationType.MAP_DETAIL_TYPE.type -> {
                    // The ?.let skips the launch when parsing yields null; mapId is the map id and
                    // commentId pins a top comment.
                    GsonUtils.fromJson(skip.skipData, SkipMapOrPropData::class.java)
                        ?.let {
                            DetailLaunchUtil.toUgcMapDetail(
                                context = context,
                                mapId = it.mapId,
                                topCommentId = it.commentId,
                                isFromPush = !isFromActivity
                            )
                        }

                }
                NotificationType.PROP_DETAIL_TYPE.type -> {
                    GsonUtils.fromJson(skip.skipData, SkipMapOrPropData::class.java)
                        ?.let {
                            // Any other dataSubType, including the default 0, opens the generic
                            // prop detail; the pack route passes neither commentId nor isFromPush.
                            if(it.dataSubType == 99){
                                // 盲盒道具（道具包），道具包也是道具
                                PropPackDetailActivity.launch(context, it.mapId)
                            }else{
                                DetailLaunchUtil.toDetail(
                                    context = context,
                                    mapInfo = DetailLaunchUtil.buildParam(DataType.Prop.value, it.mapId),
                                    topCommentId = it.commentId,
                                    isFromPush = !isFromActivity
                                )
                            }

                        }
                }
                // NPC and clothes detail reuse SkipMapOrPropData, and only the DataType handed to
                // buildParam differs from the prop route.
                NotificationType.NPC_DETAIL_TYPE.type -> {
                    GsonUtils.fromJson(skip.skipData, SkipMapOrPropData::class.java)
                        ?.let {
                            DetailLaunchUtil.toDetail(
                                context = context,
                                mapInfo = DetailLaunchUtil.buildParam(DataType.Npc.value, it.mapId),
                                topCommentId = it.commentId,
                                isFromPush = !isFromActivity
                            )
                        }
                }
                NotificationType.CLOTHES_DETAIL_TYPE.type -> {
                    GsonUtils.fromJson(skip.skipData, SkipMapOrPropData::class.java)
                        ?.let {
                            DetailLaunchUtil.toDetail(
                                context = context,
                                mapInfo = DetailLaunchUtil.buildParam(DataType.Clothes.value, it.mapId),
                                topCommentId = it.commentId,
                                isFromPush = !isFromActivity
                            )
                        }
                }
                // Matching these types with empty bodies keeps them out of the else toast, so a
                // known but unrouted type opens nothing silently; FEED, TEAM_HOME and IM_TAB below
                // work the same way.
                NotificationType.MY_SPACE_DETAIL_TYPE.type -> {
                    // 暂不处理
                }
                NotificationType.NOTIFICATION_TYPE.type -> {
                    val skipDataNotification = GsonUtils.fromJson(skip.skipData, SkipDataNotification::class.java)
                    // The parsed result is used directly here, with no ?.let guard as the other
                    // branches have.
                    NotificationActivity.newInstance(context,NotificationRequestType.getNotificationRequestType(skipDataNotification.notificationType))
                }

                NotificationType.USER_ACTIVITY_TYPE.type -> {
                    val skipDataUserInfo = GsonUtils.fromJson(skip.skipData, SkipDataUserInfo::class.java)
                    skipDataUserInfo?.let {
                        val toUid = it.toUid
                        // isFromPush is the inverse of isFromActivity, so the detail page is told
                        // whether it was opened from outside the running activity stack.
                        PersonalPublicActivity.launch(context,toUid,isFromPush = !isFromActivity)
                    }

                }
                NotificationType.ADD_FRIEND_ACTIVITY_TYPE.type -> {
                    // skipData is not read; AppliesActivity always opens with 0 as its second
                    // argument.
                    AppliesActivity.launch(context, 0, isFromPush = !isFromActivity)
                }

                NotificationType.ROOM_CODE_ACTIVITY_TYPE.type ->{
                    // 加入房间
                    val skipDataJoinRoom = GsonUtils.fromJson(skip.skipData, SkipDataJoinRoom::class.java)
                    skipDataJoinRoom?.let {
                        val roomCode = it.roomCode
                        // The room code goes in an explicit Intent extra under the key "roomCode",
                        // which JoinGameRoomActivity has to read under that same key. An empty
                        // roomCode still starts the activity.
                        val intent = Intent(context, JoinGameRoomActivity::class.java)
                        intent.putExtra("roomCode",roomCode)
                        context.startActivity(intent)
                    }
                }
                NotificationType.FEED_ACTIVITY_TYPE.type ->{
                    // 暂不处理
                }

                NotificationType.TOPIC_TYPE.type ->{
                    val skipDataTopic = GsonUtils.fromJson(skip.skipData, SkipDataTopic::class.java)
                    // The tab is resolved before the null check below, from the tab field of the
                    // parsed payload.
                    val enum = HashTagJumpType.getHashTagJumpTypeByValue(skipDataTopic.tab)

                    skipDataTopic?.let {
                        val hashtagId = it.hashtagId
                        // A POST jump type is dropped here, so only the other HashTagJumpType
                        // values reach TopicDetailActivity.
                        if(hashtagId != null && enum !=HashTagJumpType.POST){
                            TopicDetailActivity.toTopicDetail(context, hashtagId,enum)
                        }
                    }
                }
                NotificationType.TEAM_HOME_ACTIVITY_TYPE.type, NotificationType.IM_TAB_ACTIVITY_TYPE.type -> {
                    // 暂不处理
                }

                NotificationType.PROP_OR_CLOTH_COLLECTION_TYPE.type ->{

                    val skipDataProp = GsonUtils.fromJson(skip.skipData, SkipDataPropOrClothCollection::class.java)

                    if(skipDataProp != null) {
                        // A missing collectionId key leaves the default "" in place, and
                        // CollectionsDetailActivity is still launched with it.
                        skipDataProp.collectionId?.let { CollectionsDetailActivity.launch(context, it) }
                    }
                }

                // 服装上架成功，跳转到服装详情

                NotificationType.LIST_CLOTH_TO_DC_SUCCESSFULLY.type -> {
                    val skipDataList = GsonUtils.fromJson(skip.skipData, SkipDataListClothToDcSuccessfully::class.java)
                    if (skipDataList != null) {
                        // recommendId is passed as an empty string, and isFromPush follows the
                        // same inversion of isFromActivity used on the other detail routes.
                        DetailLaunchUtil.toDetail(
                            context = context,
                            mapInfo = DetailLaunchUtil.buildParam(DataType.Clothes.value, skipDataList.mapId, skipDataList.budActId, skipDataList.itemId),
                            recommendId = "",
                            topCommentId = skipDataList.commentId,
                            isFromPush = !isFromActivity
                        )
                    }
                }

                // 服装上架失败，重新打开服装上传页
                NotificationType.LIST_CLOTH_TO_DC_FAILED.type -> {
                    val skipDataList = GsonUtils.fromJson(skip.skipData, SkipDataListClothToDcFailed::class.java)
                    if (skipDataList != null) {
                        // Launches only when the payload carried mapInfo; the upload screen is
                        // seeded with that DIYMapDetail.
                        skipDataList.mapInfo?.let {
                            UgcUploadClothesActivity.launch(context,it)
                        }
                    }
                }

                // 道具上架成功，跳转到道具详情
                NotificationType.LIST_PROP_TO_DC_SUCCESSFULLY.type -> {
                    val skipDataList = GsonUtils.fromJson(skip.skipData, SkipDataListPropToDcSuccessfully::class.java)
                    if (skipDataList != null) {
                        DetailLaunchUtil.toDetail(
                            context = context,
                            mapInfo = DetailLaunchUtil.buildParam(DataType.Prop.value, skipDataList.mapId, skipDataList.budActId, skipDataList.itemId),
                            recommendId = "",
                            topCommentId = skipDataList.commentId,
                            isFromPush = !isFromActivity
                        )
                    }
                }

                // 道具上架失败，重新打开道具上传页
                NotificationType.LIST_PROP_TO_DC_FAILED.type -> {
                    val skipDataList = GsonUtils.fromJson(skip.skipData, SkipDataListPropToDcFailed::class.java)
                    if (skipDataList != null) {
                        // Same as the clothes failure branch, but reopens the prop upload screen.
                        skipDataList.mapInfo?.let {
                            UgcUploadPropActivity.launch(context ,it)
                        }
                    }
                }

                // 跳转到 Downtown 详情
                NotificationType.DOWN_TOWN_DETAIL_TYPE.type -> {
                        // This branch parses with BudGsonUtils instead of GsonUtils; if parsing
                        // gives null, launch receives a null downtownId.
                        var skipDataList= BudGsonUtils.fromJson(skip.skipData, SkipDowntownData::class.java)
                    DowntownDetailActivity.launch(context, skipDataList?.downtownId)
                }

                // 跳转到道具详情
                NotificationType.DC_ITEM_DETAIL_TYPE.type ->{
                    val skipDataList = GsonUtils.fromJson(skip.skipData, SkipDataToDcItemDetail::class.java)
                    if (skipDataList != null) {
                        // No isFromPush is passed; CallSource.PersonalManagerPage tells the detail
                        // page where the call came from instead.
                        DetailLaunchUtil.toDetail(
                            context = context,
                            mapInfo = DetailLaunchUtil.buildParam(DataType.Prop.value, "", "", skipDataList.itemId),
                            callSource = CallSource.PersonalManagerPage,
                        )
                    }
                }

                //element 跳转到元素详情页
                NotificationType.MATERIAL_DETAIL_TYPE.type ->{
                    GsonUtils.fromJson(skip.skipData, SkipMapOrPropData::class.java)
                        ?.let {
                            // Unlike the other detail routes, material detail passes no isFromPush
                            // flag, so the launcher's default applies.
                            DetailLaunchUtil.toDetail(
                                context = context,
                                mapInfo = DetailLaunchUtil.buildParam(DataType.Material.value, it.mapId),
                                topCommentId = it.commentId
                            )
                        }
                }

                else -> {
                    // A skipType not matched above, such as one sent for a newer build, shows the
                    // R.string.version_update text as a long toast.
                    BudToastUtils.showLong(context.getString(R.string.version_update))
                }
            }
        } catch (e: Exception) {
        }
    }



    const val KEY_TOP_COMMENT_ID = "topCommentId"

    @JvmStatic // 静态方法
    fun handleH5PushOnClickMessage(context: Context, data: Uri) {
        try {
            // isFromActivity is left at false, so detail routes reached from a link get isFromPush
            // = true. A null Skip opens nothing.
            h5UriToSkip(data)?.let { npcHandlePush(context, it) }
        } catch (e: Exception) {
        }
    }

    /**
     * Turns an H5 /openApp link into the Skip it stands for. A "skip" JSON, or skipType with
     * skipData, is taken as it is; otherwise the share-page parameters pick the page, as
     * WebviewManager.urlToNative does: roomCode joins the room, contentId opens the item by its id
     * suffix, then toUid and collectionId. Anything else gives null and nothing opens.
     */
    private fun h5UriToSkip(data: Uri): Skip? {
        // A non-empty "skip" parameter wins over every other parameter. An empty one falls through
        // to the checks below.
        data.getQueryParameter("skip")?.takeIf { it.isNotEmpty() }?.let {
            return GsonUtils.fromJson(it, Skip::class.java)
        }
        // skipType must parse as an Int; a value such as "abc" gives null and falls through to the
        // share-page parameters. A missing skipData becomes "".
        data.getQueryParameter("skipType")?.toIntOrNull()?.let {
            return Skip(it, data.getQueryParameter("skipData") ?: "")
        }
        // Missing parameters become "", so the isNotEmpty checks below treat absent and empty the
        // same way.
        val contentId = data.getQueryParameter("contentId") ?: ""
        val roomCode = data.getQueryParameter("roomCode") ?: ""
        val toUid = data.getQueryParameter("toUid") ?: ""
        val collectionId = data.getQueryParameter("collectionId") ?: ""
        // Order sets the priority: with ?roomCode=R1&toUid=U2 only the room join is built, and
        // toUid is ignored.
        return when {
            roomCode.isNotEmpty() ->
                Skip(NotificationType.ROOM_CODE_ACTIVITY_TYPE.type, GsonUtils.toJson(SkipDataJoinRoom(roomCode)))
            // Downtown ids are checked before the generic UGC classification, so they never reach
            // getUgcTypeByUgcId.
            contentId.isNotEmpty() && WebviewManager.isDowntown(contentId) ->
                Skip(NotificationType.DOWN_TOWN_DETAIL_TYPE.type, GsonUtils.toJson(SkipDowntownData(contentId)))
            contentId.isNotEmpty() -> {
                // Map and Mixer both open map detail. Space maps to MY_SPACE_DETAIL_TYPE, which
                // npcHandlePush leaves unhandled, so a space link opens nothing.
                val type = when (WebviewManager.getUgcTypeByUgcId(contentId)) {
                    WebviewManager.UgcType.Map, WebviewManager.UgcType.Mixer -> NotificationType.MAP_DETAIL_TYPE
                    WebviewManager.UgcType.Prop -> NotificationType.PROP_DETAIL_TYPE
                    WebviewManager.UgcType.Clothes -> NotificationType.CLOTHES_DETAIL_TYPE
                    WebviewManager.UgcType.Space -> NotificationType.MY_SPACE_DETAIL_TYPE
                    WebviewManager.UgcType.Material -> NotificationType.MATERIAL_DETAIL_TYPE
                    WebviewManager.UgcType.Npc -> NotificationType.NPC_DETAIL_TYPE
                    // This return leaves h5UriToSkip entirely with null, not just the inner when,
                    // so toUid and collectionId are not tried.
                    WebviewManager.UgcType.None -> return null
                }
                // A non-numeric or missing dataSubType becomes 0. Only 99 on a prop id changes the
                // route in npcHandlePush, and commentId stays "", so no comment is pinned.
                val dataSubType = data.getQueryParameter("dataSubType")?.toIntOrNull() ?: 0
                Skip(type.type, GsonUtils.toJson(SkipMapOrPropData(mapId = contentId, dataSubType = dataSubType)))
            }
            // Reached only when roomCode and contentId are both empty.
            toUid.isNotEmpty() ->
                Skip(NotificationType.USER_ACTIVITY_TYPE.type, GsonUtils.toJson(SkipDataUserInfo(toUid)))
            // The lowest-priority share parameter; it builds the collection payload with only
            // collectionId filled in.
            collectionId.isNotEmpty() ->
                Skip(NotificationType.PROP_OR_CLOTH_COLLECTION_TYPE.type, GsonUtils.toJson(SkipDataPropOrClothCollection(collectionId)))
            else -> null
        }
    }
}
