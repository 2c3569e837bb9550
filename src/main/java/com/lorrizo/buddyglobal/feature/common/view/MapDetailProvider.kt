/*
 * Drives the detail screen for a user-made map or personal space. It fills a header view and a top
 * bar, loads the detail through MapDetailViewModel, and turns each user tap into a request on one
 * of several view models. initView stores the id, call source, recommend id and data type,
 * registers every LiveData observer, wires the header and top bar listeners, then requests the
 * detail. Each detail response, whether the first load or a reload, rebuilds the header and the
 * bar from the DIYMapDetail it carries. Like, follow and collect replies come back through their
 * own observers, which patch mMapInfo and the views in place, while pin changes, game exit and
 * some bus events fetch the detail again. mMapInfo is the shared state most handlers read, so
 * handlers that read it do nothing, or act on null, until the first response arrives.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.marginStart
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.CustomInflater
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.HighlightSpanUtil
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.TextTypeFaceUtil
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toUpdateTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.base.checkVersion
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.MapDetailTopViewBinding
import com.lorrizo.buddyglobal.databinding.UgcMapdetailHeaderActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.GameLiveEventBusData
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.viewmodel.SetNotInterestedViewModel
import com.lorrizo.buddyglobal.feature.downtown.view.DowntownDetailActivity
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.login.view.UgcUploadMapActivity
import com.lorrizo.buddyglobal.feature.maps.data.MapDetailResponse
import com.lorrizo.buddyglobal.feature.maps.data.Perm
import com.lorrizo.buddyglobal.feature.maps.model.PublicServerViewModel
import com.lorrizo.buddyglobal.feature.maps.view.PublicServerActivity
import com.lorrizo.buddyglobal.feature.maps.viewmodel.MapDetailViewModel
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.data.VipType
import com.lorrizo.buddyglobal.feature.personal.view.GetVIPDialog
import com.lorrizo.buddyglobal.feature.personal.view.ReportListActivity
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VipStatusViewModel
import com.lorrizo.buddyglobal.feature.props.data.FollowTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.LikeOptType
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import com.lorrizo.buddyglobal.feature.props.viewmodel.SetLikeViewModel
import com.lorrizo.buddyglobal.feature.recommendation.data.RecommendReportUtils
import com.lorrizo.buddyglobal.feature.recommendation.data.UgcGameStayHelper
import com.lorrizo.buddyglobal.feature.recommendation.data.UploadEventType
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.view.UnityStarter
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import java.util.ArrayList

/**
 * Extends DetailViewProvider, which supplies mHost and the hooks overridden at the end. Every view
 * model is fetched from mHost's ViewModelProvider on first use, so it lives in the activity's
 * ViewModel store. Any other caller that asks the same activity for that class gets the same
 * instance.
 */
class MapDetailProvider(activity: AppCompatActivity) : DetailViewProvider(activity) {
    private var mIsTask = false
    internal val setMapViewModel: SetMapViewModel by lazy {
        ViewModelProvider(mHost).get(SetMapViewModel::class.java)
    }
    private val setLikeViewModel: SetLikeViewModel by lazy {
        ViewModelProvider(mHost).get(SetLikeViewModel::class.java)
    }
    private val mapDetailViewModel: MapDetailViewModel by lazy {
        ViewModelProvider(mHost).get(MapDetailViewModel::class.java)
    }
    private val subscribeViewModel: SubscribeViewModel by lazy {
        ViewModelProvider(mHost).get(SubscribeViewModel::class.java)
    }
    private val publicServerViewModel: PublicServerViewModel by lazy {
        ViewModelProvider(mHost).get(PublicServerViewModel::class.java)
    }
    private val setNotInterestedViewModel: SetNotInterestedViewModel by lazy {
        ViewModelProvider(mHost).get(SetNotInterestedViewModel::class.java)
    }
    private val vipViewModel: VipStatusViewModel by lazy {
        ViewModelProvider(mHost).get(VipStatusViewModel::class.java)
    }

    /**
     * The layout is chosen from mDataType when this property is first read. MySpace gets a
     * CustomInflater built with the my-space header layout, and every other type gets plain
     * inflation. Both paths produce the same binding class, so both layouts must hold the views it
     * binds. initView sets mDataType before anything reads this property; reading the header
     * before initView would lock in the default layout.
     */
    private val bindingHeaderView: UgcMapdetailHeaderActivityBinding by lazy {
        if (mDataType == DataType.MySpace) UgcMapdetailHeaderActivityBinding.inflate(
            CustomInflater(
                mHost, mHost.layoutInflater, R.layout.ugc_my_space_detail_header
            )
        )
        else UgcMapdetailHeaderActivityBinding.inflate(mHost.layoutInflater)
    }
    /**
     * Follows the same rule as the header binding, using the my-space top bar layout when
     * mDataType is MySpace.
     */
    private val bindingTopView: MapDetailTopViewBinding by lazy {
        if (mDataType == DataType.MySpace) MapDetailTopViewBinding.inflate(
            CustomInflater(
                mHost, mHost.layoutInflater, R.layout.my_space_detail_top_view
            )
        )
        else MapDetailTopViewBinding.inflate(mHost.layoutInflater)
    }
    /**
     * Guards the double-tap like. It is cleared when a double tap fires a like request and set
     * again when any setLike request succeeds or fails, so further double taps while a request is
     * pending send nothing.
     */
    private var heartIconCanVote = true

    /**
     * Set from initView's bizId. While it is empty, the bus-driven reloads skip their requests.
     */
    private var mMapId = ""
    private var mCallSource: CallSource = CallSource.NotDefine
    private var mRecommendId = ""
    internal var mDataType = DataType.NotDefine
    /**
     * The last map detail shown. setUpHeaderView replaces it on every detail response, and the
     * like and collect replies patch it in place. It is null until the first response.
     */
    internal var mMapInfo: DIYMapDetail? = null
    private var mUnityMapInfo: GetGameJsonResponse.UnityMapInfo? = null
    /**
     * The full last detail response. The join buttons read its token limit flag, its version data
     * and its map id, and the edit action reads its perm.
     */
    private var mMapDetailResponse: MapDetailResponse? = null
    /**
     * Records which like operation voteImageClick last sent, so the shared like reply observer
     * knows whether to add or remove one like.
     */
    private var currentType = 0
    /**
     * Creator uid of the shown map, or empty. Follow requests target it, and follow-status bus
     * events are matched against it.
     */
    private var toUid = ""

    private var isPremiumVip: Boolean = false
    /**
     * Copied from each detail response before the header is rebuilt. When it is true, the
     * last-modified line is hidden.
     */
    var mSpaceFirstPub: Boolean = false
    /**
     * Asks for the VIP status again on each resume. The reply lands in the vipStatusResponse
     * observer registered in initViewModel.
     */
    override fun onActivityResume() {
        super.onActivityResume()
        vipViewModel.vipStatus()
    }

    /**
     * mDataType must be assigned before initViewModel runs, because that method is the first to
     * touch bindingHeaderView, and the lazy binding picks its layout from mDataType. All observers
     * and listeners are in place before getMapDetail is called.
     */
    override fun initView(
        bizId: String, callSource: CallSource, recommendId: String, dataType: DataType
    ) {
        mMapId = bizId
        mCallSource = callSource
        mRecommendId = recommendId
        mDataType = dataType
        mIsTask = callSource == CallSource.TaskList
        initViewModel()
        initActionBar()
        initHeaderView()
        mapDetailViewModel.getMapDetail(bizId)
    }

    /**
     * Puts the header into its waiting state. The like area is hidden but keeps its space, the
     * follow button is gone, and both join buttons are disabled with their loading image set;
     * setUpHeaderView enables the join buttons once a detail arrives. It also registers the bus
     * observers, each bound to mHost's lifecycle.
     */
    private fun initHeaderView() {
        bindingHeaderView.voteLayout.visibility = View.INVISIBLE
        bindingHeaderView.subscribeBtn.visibility = View.GONE
        bindingHeaderView.subscribeBtn.hideLoading()
        bindingHeaderView.subscribeBtn.setLoadingImg(
            ContextCompat.getDrawable(
                mHost, R.mipmap.detail_play_loading
            )
        )
        bindingHeaderView.joinPublicRoom.setBtnIsEnable(false)
        bindingHeaderView.joinPublicRoom.hideLoading()
        bindingHeaderView.joinPublicRoom.setLoadingImg(
            ContextCompat.getDrawable(
                mHost, R.mipmap.detail_play_loading
            )
        )
        bindingHeaderView.joinPrivateRoom.setBtnIsEnable(false)
        bindingHeaderView.joinPrivateRoom.hideLoading()
        bindingHeaderView.joinPrivateRoom.setLoadingImg(
            ContextCompat.getDrawable(
                mHost, R.mipmap.detail_play_loading
            )
        )
        // A double tap only ever likes and never unlikes. It needs the map not to be blocked by
        // the review check, a loaded map whose liked flag is 0 (a null flag counts as 0), and
        // heartIconCanVote still true.
        bindingHeaderView.ugcMapDetailImageLayout.setOnDoubleClickListener {
            if (showAuditStatusToast().not()) {
                mMapInfo?.let {
                    if ((it.interactStatus?.liked ?: 0) == 0 && heartIconCanVote) {
                        voteImageClick()
                        heartIconCanVote = false
                    }
                }
            }
        }
        bindingHeaderView.publicServerLayoutContainer.setOnCustomClickListener {
            // Opens the public server list with the map id and whatever mMapInfo holds, which is
            // null before the detail loads.
            PublicServerActivity.launch(mHost, mMapId, mMapInfo)
        }
        // The game side posts these events as JSON strings that parse into GameLiveEventBusData.
        // Play-time tracking through UgcGameStayHelper runs only for events whose call source is
        // RecommendList.
        LiveEventBus.get("READY_CC_GAME", String::class.java).observe(mHost) {
            if (GsonUtils.fromJson(it, GameLiveEventBusData::class.java).callSource == CallSource.RecommendList) {
                mMapInfo?.let { data -> UgcGameStayHelper.gameStart(data.mapId, mRecommendId) }
            }
        }
        LiveEventBus.get("GAME_RESUME", String::class.java).observe(mHost) {
            if (GsonUtils.fromJson(it, GameLiveEventBusData::class.java).callSource == CallSource.RecommendList) {
                UgcGameStayHelper.gameResume()
            }
        }
        LiveEventBus.get("GAME_PAUSE", String::class.java).observe(mHost) {
            if (GsonUtils.fromJson(it, GameLiveEventBusData::class.java).callSource == CallSource.RecommendList) {
                UgcGameStayHelper.gamePause()
            }
        }
        // Leaving the game clears the loading state of both join buttons whatever the call source.
        // It ends stay tracking only for RecommendList events and then requests the detail again.
        LiveEventBus.get("EXIT_CC_GAME", String::class.java).observe(mHost) {
            bindingHeaderView.joinPublicRoom.hideLoading()
            bindingHeaderView.joinPublicRoom.setBtnIsEnable(true)
            bindingHeaderView.joinPrivateRoom.hideLoading()
            bindingHeaderView.joinPrivateRoom.setBtnIsEnable(true)
            if (GsonUtils.fromJson(it, GameLiveEventBusData::class.java).callSource == CallSource.RecommendList) {
                UgcGameStayHelper.gameEnd()
            }
            if (mMapId.isNotEmpty()) mapDetailViewModel.getMapDetail(mMapId)
        }
        // This event and UPDATE_JOIN_SERVER_STATUS only undo the loading state that a join tap
        // set; neither reloads the detail.
        LiveEventBus.get("EXIT_UNITY_SPLASH", String::class.java)
            .observe(mHost) {
                bindingHeaderView.joinPublicRoom.hideLoading()
                bindingHeaderView.joinPublicRoom.setBtnIsEnable(true)
                bindingHeaderView.joinPrivateRoom.hideLoading()
                bindingHeaderView.joinPrivateRoom.setBtnIsEnable(true)
            }
        LiveEventBus.get("UPDATE_JOIN_SERVER_STATUS", String::class.java)
            .observe(mHost) {
                bindingHeaderView.joinPublicRoom.hideLoading()
                bindingHeaderView.joinPublicRoom.setBtnIsEnable(true)
                bindingHeaderView.joinPrivateRoom.hideLoading()
                bindingHeaderView.joinPrivateRoom.setBtnIsEnable(true)
            }
        // A plain reload trigger; the Boolean payload is ignored.
        LiveEventBus.get("REFRESH_MAP_DETAIL", Boolean::class.java)
            .observe(mHost) {
                if (mMapId.isNotEmpty()) mapDetailViewModel.getMapDetail(
                    mMapId
                )
            }
        //关注状态有变化更新
        LiveEventBus.get("UPDATE_FOLLOW_STATUS", Boolean::class.java)
            .observe(mHost) {
                // The payload is ignored here as well; the whole detail, including the creator
                // relation, is fetched again.
                if (mMapId.isNotEmpty()) mapDetailViewModel.getMapDetail(mMapId)
            }
        //关注状态整个应用内有变化更新所有关注状态
        LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
            .observe(mHost) {
                // Events for other users are ignored. Following and Mutual lock the button under
                // their label, and any other status re-enables it. The subscribe reply observer in
                // initViewModel posts this same event for the map creator, so this observer also
                // runs after the user's own follow tap.
                if (toUid == it.id) {
                    val status = it.subscribed
                    bindingHeaderView.subscribeBtn.hideLoading()
                    if (status == FollowTypeEnum.Following.type) {
                        bindingHeaderView.subscribeBtn.setCustomText(mHost.getString(R.string.following))
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(false, false)
                    } else if (status == FollowTypeEnum.Mutual.type) {
                        bindingHeaderView.subscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(false, false)
                    } else {
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(true, true)
                    }
                }
            }
    }

    /**
     * Runs on every detail response, so each listener set here is installed again and each
     * visibility is set again from the new data.
     */
    private fun setUpHeaderView(
        data: DIYMapDetail?, perm: Perm?, midBanner: BannerListResponse.BannerInfo?
    ) {
        data?.apply {
            mapStatus?.clickMsg
            // mMapInfo is assigned before anything below reads it. The click handlers set further
            // down, and setAuditStatus, which the caller runs after this method, therefore see the
            // new detail.
            mMapInfo = data
            // Join is the only state this provider requests: the download views are hidden and
            // both join buttons are shown.
            changeBtnView(BtnType.Join)
            Glide.with(mHost).load(mapCover).into(bindingHeaderView.ugcMapDetailImage)
            mMapInfo?.apply {
                bindingHeaderView.capacityText.text =
                    mHost.getString(R.string.capacity, maxPlayer)
            }
            mapCreator?.apply {
                onlineStatus?.let {
                    bindingHeaderView.headImage.setOnline(it.isOnline > 0)
                }
                Glide.with(mHost).load(portraitUrl).into(bindingHeaderView.headImage)
                // The width is computed inside post so that the views have been measured, and the
                // official icon's visibility, set further down in this same pass, is already
                // applied. Example: a title width of 1000 px, head image 120, name margin 20,
                // follow button 200, a visible icon of 40 with an 8 margin, and 10 dp taken as 30
                // px gives 1000-120-20-200-48-30 = 582 px.
                bindingHeaderView.userName.post {
                    val officalIconWidth = if (bindingHeaderView.officalIcon.isVisible) {
                        bindingHeaderView.officalIcon.width + bindingHeaderView.officalIcon.marginStart
                    } else {
                        0
                    }

                    bindingHeaderView.userName.setMaxWidth(
                        bindingHeaderView.cmtlMapTitle.width - bindingHeaderView.headImage.width - bindingHeaderView.userName.marginStart - bindingHeaderView.subscribeBtn.width - officalIconWidth - getDp(
                            10
                        )
                    )
                    bindingHeaderView.userName.text = userName
                }
                // This only hides the line. Nothing in this provider shows it again, so once it is
                // hidden it stays hidden for later reloads of the same screen.
                if (mSpaceFirstPub){
                    bindingHeaderView.lastModifiedTime.setVisibility(View.GONE)
                }
                bindingHeaderView.lastModifiedTime.text =
                    ApplicationUtils.getApplication().getString(R.string.update_on) + " " + data.lastModifiedTime.toUpdateTime()
                // The badge shows only for accountClass 1 with a non-empty icon URL taken from the
                // first certification. A missing or empty icon hides the badge even for that
                // class.
                if (officialCert != null && officialCert!!.accountClass == 1) {
                    bindingHeaderView.officalIcon.visibility = View.VISIBLE
                    val certIcon = officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                    // 如果有icon，则展示，否则不展示图标
                    if (certIcon.isNotEmpty()) {
                        Glide.with(mHost).load(certIcon).into(bindingHeaderView.officalIcon)
                    } else {
                        bindingHeaderView.officalIcon.visibility = View.GONE
                    }
                } else {
                    bindingHeaderView.officalIcon.visibility = View.GONE
                }
                // The avatar opens the creator's page only when a uid is present.
                toUid = mapCreator?.uid ?: ""
                if (toUid.isNotEmpty()) {
                    bindingHeaderView.headImage.setOnCustomClickListener {
                        mHost.toUserPage(toUid)
                    }
                }
                // On the user's own map the button shows the "me" text, disabled, with an empty
                // listener that replaces any earlier one. Otherwise the label and action follow
                // relation.subscribed, and a null relation leaves the button untouched.
                if (mapCreator!!.uid == MMKVUtils.getCustomLocalUid()) {
                    bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                    bindingHeaderView.subscribeBtn.setBtnIsEnable(false)
                    bindingHeaderView.subscribeBtn.setCustomText(mHost.getString(R.string.me))
                    bindingHeaderView.subscribeBtn.setOnCustomClickListener { }
                } else {
                    relation?.let {
                        // NoRelation and Followed send the same follow request, operationType 0
                        // with the recommend id, and differ only in their label. Following and
                        // Mutual show a locked label with a no-op listener.
                        if (it.subscribed == FollowTypeEnum.NoRelation.type) {
                            bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.subscribeBtn.setBtnIsEnable(true, true)
                            bindingHeaderView.subscribeBtn.setCustomText(mHost.getString(R.string.a_follow))
                            bindingHeaderView.subscribeBtn.setOnCustomClickListener {
                                bindingHeaderView.subscribeBtn.showLoading()
                                val reqData = SetSubscribeReq()
                                reqData.toUid = toUid
                                reqData.operationType = 0
                                reqData.recommendId = mRecommendId
                                subscribeViewModel.setSubscribe(reqData)
                            }
                        } else if (it.subscribed == FollowTypeEnum.Followed.type) {
                            bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.subscribeBtn.setBtnIsEnable(true, true)
                            bindingHeaderView.subscribeBtn.setCustomText(mHost.getString(R.string.follow_back))
                            bindingHeaderView.subscribeBtn.setOnCustomClickListener {
                                bindingHeaderView.subscribeBtn.showLoading()
                                val reqData = SetSubscribeReq()
                                reqData.toUid = toUid
                                reqData.operationType = 0
                                reqData.recommendId = mRecommendId
                                subscribeViewModel.setSubscribe(reqData)
                            }
                        } else if (it.subscribed == FollowTypeEnum.Following.type) {
                            bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.subscribeBtn.setBtnIsEnable(false, false)//状态不可改变
                            bindingHeaderView.subscribeBtn.setCustomText(mHost.getString(R.string.following))
                            bindingHeaderView.subscribeBtn.setOnCustomClickListener { }
                        } else if (it.subscribed == FollowTypeEnum.Mutual.type) {
                            bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.subscribeBtn.setBtnIsEnable(false, false)//状态不可改变
                            bindingHeaderView.subscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                            bindingHeaderView.subscribeBtn.setOnCustomClickListener { }
                        }
                    }
                }
            }
            // cmtlMapTitle receives the name, description, hashtags, mentions, group servers and
            // language fields, together with mDataType and the host. Its measured width also feeds
            // the user-name width above.
            bindingHeaderView.cmtlMapTitle.setMapData(
                mapName,
                mapDesc,
                hashtags,
                atInfos,
                groupServers,
                mapNameLanguage,
                mapDescLanguage,
                mDataType,
                mHost
            )
            // The checks run in order, and the first that matches stops the tap. A reached token
            // limit shows the VIP dialog; an own map under audit shows the review toast; a running
            // Unity process shows a toast. Only after checkVersion passes does the button show
            // loading, launch the game for the public server and report a join. The EXIT_CC_GAME,
            // EXIT_UNITY_SPLASH and UPDATE_JOIN_SERVER_STATUS observers clear the loading state.
            bindingHeaderView.joinPublicRoom.setBtnIsEnable(true)
            bindingHeaderView.joinPublicRoom.setOnCustomClickListener {
                if (mMapDetailResponse?.isOverTokenLimit == 1) {
                    GetVIPDialog.show(
                        mHost.getString(R.string.chat_more_with_bud_vip),
                        mHost.getString(R.string.max_ai_limit_has_been_reached_get_unlimited_ai_chat_gems_and_more_with_bud_vip),
                        GetVIPDialog.DialogType.TokenOverLimit,
                        mHost,
                        "token_over_limit"
                    )
                } else {
                    if (showAuditStatusToast().not()) {
                        if (UnityRunningUtils.isUnityRunning(
                                mHost,
                                mHost.packageName
                            )
                        ) {
                            ToastUtils.showShort(R.string.you_need_to_leave_edit_avatar_page_to_join_a_new_room)
                        } else {
                            if (mHost.checkVersion(
                                    mMapDetailResponse
                                )
                            ) {
                                bindingHeaderView.joinPublicRoom.showLoading()

                                // The map id comes from the stored response and falls back to an
                                // empty string. The last argument is 0 here and 1 for the private
                                // button.
                                UnityStarter(mHost).goUnityDirect(
                                    mMapDetailResponse?.mapInfo?.mapId ?: "",
                                    "public_server",
                                    0
                                )
                                RecommendReportUtils.reportRecommend(
                                    UploadEventType.TypeJoinRoom, mMapId,recommendId = mRecommendId
                                )
                            }
                        }
                    }
                }
            }
            // Uses the same checks in the same order as the public button. Only the server string
            // and the final argument passed to goUnityDirect differ.
            bindingHeaderView.joinPrivateRoom.setBtnIsEnable(true)
            bindingHeaderView.joinPrivateRoom.setOnCustomClickListener {
                if (mMapDetailResponse?.isOverTokenLimit == 1) {
                    GetVIPDialog.show(
                        mHost.getString(R.string.chat_more_with_bud_vip),
                        mHost.getString(R.string.max_ai_limit_has_been_reached_get_unlimited_ai_chat_gems_and_more_with_bud_vip),
                        GetVIPDialog.DialogType.TokenOverLimit,
                        mHost,
                        "token_over_limit"
                    )
                } else {
                    if (showAuditStatusToast().not()) {
                        if (UnityRunningUtils.isUnityRunning(
                                mHost,
                                mHost.packageName
                            )
                        ) {
                            ToastUtils.showShort(R.string.you_need_to_leave_edit_avatar_page_to_join_a_new_room)
                        } else {
                            if (mHost.checkVersion(mMapDetailResponse)) {
                                bindingHeaderView.joinPrivateRoom.showLoading()

                                UnityStarter(mHost).goUnityDirect(
                                    mMapDetailResponse?.mapInfo?.mapId ?: "",
                                    "private_server",
                                    1
                                )
                                RecommendReportUtils.reportRecommend(
                                    UploadEventType.TypeJoinRoom,
                                    mMapId,
                                    recommendId = mRecommendId
                                )
                            }
                        }
                    }
                }
            }
            // Without interactStatus the like area stays hidden as initHeaderView left it. Only
            // liked values 0 and 1 change the icon and color; any other value keeps the previous
            // look.
            interactStatus?.apply {
                //喜欢状态
                bindingHeaderView.voteLayout.visibility = View.VISIBLE
                when (liked) {
                    0 -> {
                        bindingHeaderView.voteImg.background =
                            ContextCompat.getDrawable(mHost, R.mipmap.unliked)
                        bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#9E9E9E"))
                    }

                    1 -> {
                        bindingHeaderView.voteImg.background =
                            ContextCompat.getDrawable(mHost, R.mipmap.liked)
                        bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FF3450"))
                    }
                }

                bindingHeaderView.voteNumber.text = likes.toBudCommonNumString()
                // A single tap on the heart both likes and unlikes through voteImageClick, unlike
                // the double tap on the image.
                bindingHeaderView.voteImg.setOnClickListener {
                    if (showAuditStatusToast().not()) voteImageClick()
                }
                //播放数
                bindingHeaderView.playLayout.visibility = View.VISIBLE
                bindingHeaderView.playNumber.text = purchasesNum.toBudCommonNumString()
                bindingHeaderView.voteNumber.setOnCustomClickListener { }
                bindingHeaderView.playLayout.setOnCustomClickListener { }
                // A zero count uses INVISIBLE rather than GONE, so the icons keep their place in
                // the row.
                bindingHeaderView.playNumber.visibility =
                    if (interactStatus!!.purchasesNum == 0L) View.INVISIBLE else View.VISIBLE
                bindingHeaderView.voteNumber.visibility =
                    if (interactStatus!!.likes == 0L) View.INVISIBLE else View.VISIBLE
                bindingHeaderView.root.requestLayout()
            }

            // hasPublicServer is passed straight to setVisibilityBud. The player count request
            // below runs only when it is above 0, and its reply sets this same container again in
            // initViewModel.
            ViewUtils.setVisibilityBud(bindingHeaderView.publicServerLayoutContainer, hasPublicServer)

            if (hasPublicServer>0){
                publicServerViewModel.getPublicServerCount(
                    data.mapId,
                    mDataType.value)
            }

            // The whitelist case is tested first, so a map that is both whitelisted and the user's
            // own gets the whitelist style and text. The creator case picks the space or the
            // experience message by mDataType. A map not in review hides the bar.
            if (isInReview && reviewStatus?.isWhitelist == true) {
                ViewUtils.setVisibilityBud(bindingHeaderView.reviewLayout, true)
                bindingHeaderView.reviewLayout.background =
                    ContextCompat.getDrawable(mHost, R.drawable.bg_3e1d1d_4)
                bindingHeaderView.reviewTv.setTextColor(ColorUtils.getColor(R.color.color_FF334F))
                bindingHeaderView.reviewTv.text = mHost.getString(R.string.a_review_required_tips)
            } else if (isInReview && reviewStatus?.isCreator == true) {
                ViewUtils.setVisibilityBud(bindingHeaderView.reviewLayout, true)
                bindingHeaderView.reviewLayout.background =
                    ContextCompat.getDrawable(mHost, R.drawable.bg_332618_4)
                bindingHeaderView.reviewTv.setTextColor(ColorUtils.getColor(R.color.color_FF9F3E))
                bindingHeaderView.reviewTv.text = mHost.getString(
                    if (mDataType == DataType.MySpace) R.string.a_in_review_space_tips else R.string.a_in_review_experience_tips
                )

            } else {
                ViewUtils.setVisibilityBud(bindingHeaderView.reviewLayout, false)
            }
        }

        // Because of run inside apply, this in the click handlers is the banner itself, which
        // goDowntownDetail receives. The text comes from HighlightSpanUtil given the description
        // and the banner title. With no banner, both banner views are hidden, so a reload without
        // a banner removes one shown earlier.
        midBanner?.apply {
            run {
                val title = this.title
                bindingHeaderView.tvGreatMapMidBannerDesc.text = HighlightSpanUtil.getSpannable(
                    desc, title, ColorUtils.getColor(R.color.color_FFFFFF), TextTypeFaceUtil.heavy
                )
                GlideLoadUtils.getInstance().glideLoad(
                    mHost as Activity, bannerUrl, bindingHeaderView.ivGreatMapMidBannerBg
                )
                bindingHeaderView.greatMapMidBannerLayout.setOnCustomClickListener {
                    goDowntownDetail(this)
                }
                bindingHeaderView.enterGreatMapDetailBtn.setOnCustomClickListener {
                    goDowntownDetail(this)
                }

                ViewUtils.setVisibilityBud(bindingHeaderView.greatMapMidBannerCard, true)
                ViewUtils.setVisibilityBud(bindingHeaderView.enterGreatMapDetailBtn, true)
                bindingHeaderView.enterGreatMapDetailBtn.setCustomText(buttonText)

            }
        } ?: run {
            // 如果banner为空的话，隐藏中间banner布局
            ViewUtils.setVisibilityBud(bindingHeaderView.greatMapMidBannerCard, false)
            ViewUtils.setVisibilityBud(bindingHeaderView.enterGreatMapDetailBtn, false)
        }
    }

    /**
     * skipData is a JSON string parsed into PushManager.SkipDowntownData. A missing banner, skip
     * info or skip data means no navigation happens.
     */
    private fun goDowntownDetail(bannerInfo: BannerListResponse.BannerInfo?) {
        bannerInfo?.apply {
            skipInfo?.skipData?.let {
                val downtownData =
                    GsonUtils.fromJson(it, PushManager.SkipDowntownData::class.java)
                DowntownDetailActivity.launch(mHost, downtownData.downtownId)
            }
        }
    }

    private fun goDcDetail(perm: Perm?) {
        val batchId: String? = perm?.groups?.firstOrNull()?.dcBatchId ?: ""
        if (batchId?.isNotEmpty() == true) {
            val detail =
                DetailLaunchUtil.buildParam(DataType.Clothes.value, "", batchId, "")
            mHost.toDetail(detail)

        }
    }

    private fun initActionBar() {
        // Back finishes the host directly, without any check.
        bindingTopView.back.setOnClickListener { mHost.finish() }
        // An own map under audit blocks the settings sheet with the review toast. Ownership is
        // worked out at tap time from mMapInfo, and a missing pin flag counts as not pinned.
        bindingTopView.setting.setOnCustomClickListener {
            if (!showAuditStatusToast()) {
                val isMine = mMapInfo?.mapCreator?.uid == MMKVUtils.getCustomLocalUid()
                showBottomDialog(isMine, mMapInfo?.mapStatus?.isPin ?: 0)
            }
        }
        // The share is reported before the dialog opens. The link carries the local uid, the map
        // id and ShareManager's debug flag, and the type string is "myspace" or "experience" by
        // mDataType.
        bindingTopView.share.setOnCustomClickListener {
            if (showAuditStatusToast().not()) {
                RecommendReportUtils.reportRecommend(
                    UploadEventType.TypeShare,
                    mMapId,
                    recommendId = mRecommendId
                )

                val shareUrl =
                    "https://share.example/h5-share/index.html?fromUid=" + MMKVUtils.getCustomLocalUid() + "&contentId=" + mMapId + "&isDebug=" + ShareManager.h5IsDebug
                val type =
                    if (mDataType == DataType.MySpace) "myspace" else "experience"
                // The menu order is chat, feed, copy link, more. The dialog receives this list and
                // a closure holding the type, this provider and the link.
                val list = ArrayList<UgcShareBottomDlg.MenuItem>()
                list.add(
                    UgcShareBottomDlg.MenuItem(
                        mHost.getString(R.string.chat),
                        ContextCompat.getDrawable(mHost, R.mipmap.ic_friends_share),
                        UgcShareBottomDlg.ClickType.Share_Friends
                    )
                )
                list.add(
                    UgcShareBottomDlg.MenuItem(
                        mHost.getString(R.string.feed),
                        ContextCompat.getDrawable(mHost, R.mipmap.ic_feed_share),
                        UgcShareBottomDlg.ClickType.Share_Feed
                    )
                )
                list.add(
                    UgcShareBottomDlg.MenuItem(
                        mHost.getString(R.string.copy_link),
                        ContextCompat.getDrawable(mHost, R.mipmap.ic_copylink_share),
                        UgcShareBottomDlg.ClickType.Share_CopyLinks
                    )
                )
                list.add(
                    UgcShareBottomDlg.MenuItem(
                        mHost.getString(R.string.more),
                        ContextCompat.getDrawable(mHost, R.mipmap.ic_more_share),
                        UgcShareBottomDlg.ClickType.Share_More
                    )
                )
                UgcShareBottomDlg.show(
                    list,
                    MapDetailProviderInitActionBarClosure3x1(type, this@MapDetailProvider, shareUrl)
                )
            }
        }
    }

    /**
     * shareFlag holds only for the user's own Map entry, so pin, unpin and delete never appear on
     * a space or on someone else's map. Examples of the resulting sheet: an own pinned Map gives
     * Unpin, Edit, Not interested, Report, Delete; an own space gives Edit, Report; another user's
     * space gives Report only.
     */
    private fun showBottomDialog(isMine: Boolean, isPined: Int) {
        val shareFlag = (isMine && mDataType == DataType.Map)
        val items = ArrayList<CommonBottomDialog.BottomItem>()
        //置顶
        val functionPin: (View) -> Unit = {
            val reqData = SetLikeReq()
            reqData.mapInfo = mMapInfo
            reqData.operationType = 4
            reqData.recommendId = mRecommendId
            setLikeViewModel.setLike(reqData)
        }
        //取消置顶
        val functionUnPin: (View) -> Unit = {
            val reqData = SetLikeReq()
            reqData.mapInfo = mMapInfo
            reqData.operationType = 5
            reqData.recommendId = mRecommendId
            setLikeViewModel.setLike(reqData)
        }
        //删除
        val functionDel: (View) -> Unit = { _ ->
            CommonConfirmDialog.showDelete(
                mHost,
                ApplicationUtils.getApplication().getString(R.string.are_you_sure_you_want_to_delete_experience),
                false,
                MapDetailProviderShowBottomDialogDeleteListenerClosure1x1(this@MapDetailProvider)
            )

        }
        //编辑
        val functionEdit: (View) -> Unit = {
            mMapInfo?.apply {
                // The perm from the last response is added as JSON only when present. The map
                // itself as JSON, the "Edit" origin and the data type value are always added.
                val intent = Intent(mHost, UgcUploadMapActivity::class.java)
                mMapDetailResponse?.apply {
                    if (perm != null) intent.putExtra(
                        "perm",
                        GsonUtils.toJson(perm)
                    )
                }

                intent.putExtra("mapDetail", GsonUtils.toJson(this))
                intent.putExtra("from", "Edit")
                intent.putExtra("type", mDataType.value)
                mHost.startActivity(intent)
            }

        }
        //举报
        val functionReport: (View) -> Unit = {
            val intent = Intent(mHost, ReportListActivity::class.java)
            intent.putExtra("bizType", if (mDataType == DataType.Map) 1 else 9)
            intent.putExtra("bizId", mMapId)
            mHost.startActivity(intent)
        }

        // Sends the Map biz type with the map id. Nothing is sent before the detail loads, and a
        // success reply closes the screen through the setNotInterestedLiveData observer.
        val functionNotInterest: (View) -> Unit = {
            mMapInfo?.let {
                setNotInterestedViewModel.setNotInterested(
                    SetNotInterestedRequest(
                        SetNotInterestedBizTypeEnum.Map.value,
                        it.mapId
                    )
                )
            }
        }

        // Pin sends operation type 4 and unpin sends 5, both through setLike with the current
        // mMapInfo. Their replies show a toast and reload the detail, which refreshes isPin for
        // the next time this sheet opens.
        if (shareFlag) {
            if (isPined > 0) {
                items.add(
                    CommonBottomDialog.BottomItem(
                        mHost.getString(R.string.uppercase_unpin), false, functionUnPin
                    )
                )
            } else {
                items.add(
                    CommonBottomDialog.BottomItem(
                        mHost.getString(R.string.uppercase_pin), false, functionPin
                    )
                )
            }
        }

        if (isMine) {
            items.add(
                CommonBottomDialog.BottomItem(
                    mHost.getString(R.string.uppercase_edit), false, functionEdit
                )
            )

        }
        if (mDataType == DataType.Map) {
            items.add(
                CommonBottomDialog.BottomItem(
                    mHost.getString(R.string.a_not_interested), false, functionNotInterest
                )
            )
        }
        // Report is always added. It opens the report list with bizType 1 for Map and 9 for any
        // other type, and mMapId as the id. Only report and delete pass true as the second
        // argument.
        items.add(
            CommonBottomDialog.BottomItem(
                mHost.getString(R.string.report), true, functionReport
            )
        )
        // Delete asks for confirmation first, through a listener closure that holds this provider.
        if (shareFlag) {
            items.add(
                CommonBottomDialog.BottomItem(
                    mHost.getString(R.string.uppercase_delete), true, functionDel
                )
            )
        }

        CommonBottomDialog.show(mHost, items, true)
    }

    /**
     * Resyncs the collect box from the detail's isCollect, where a missing value counts as 0, and
     * re-enables the box. The collect replies and the setLike failure observer call it.
     */
    private fun setUpActionBar(data: DIYMapDetail?) {
        val isCollect = data?.interactStatus?.isCollect ?: 0
        bindingTopView.collect.isChecked = isCollect > 0
        bindingTopView.collect.isEnabled = true
    }

    /**
     * Called on every detail response, so the collect listener is installed again and its fallback
     * branch uses the latest detail. A tap disables the box, which is enabled again only by a
     * reply, a failure, the next detail, or the blocked-tap fallback; this stops a second send
     * while one is pending.
     */
    private fun initActionBarView(data: DIYMapDetail?) {
        val isCollect = data?.interactStatus?.isCollect ?: 0
        bindingTopView.collect.isChecked = isCollect > 0
        bindingTopView.collect.isEnabled = true
        bindingTopView.collect.setOnCustomClickListener {
            bindingTopView.collect.isEnabled = false
            if (!showAuditStatusToast()) {
                // Operation 2 is sent when the box reads checked at tap time, and 3 otherwise.
                val type = if (bindingTopView.collect.isChecked) 2 else 3
                val reqData = SetLikeReq()
                reqData.mapInfo = mMapInfo
                reqData.operationType = type
                reqData.recommendId = mRecommendId
                setLikeViewModel.setLike(reqData)
            } else {
                // A tap blocked by the review check restores the box to the loaded isCollect
                // value.
                val isCollect = data?.interactStatus?.isCollect ?: 0
                bindingTopView.collect.isChecked = isCollect > 0
                bindingTopView.collect.isEnabled = true
            }

        }
    }

    /**
     * Registers every reply observer, all tied to mHost's lifecycle. initView calls it once,
     * before the first detail request.
     */
    private fun initViewModel() {

        // The values compared are VipType ordinals, so reordering that enum changes who counts as
        // premium.
        vipViewModel.vipStatusResponse.observe(mHost) {
            isPremiumVip =
                it?.isVip == 1 &&
                        (it.vipType == VipType.MONTHLY_PREMIUM
                            .ordinal || it.vipType == VipType.YEARLY_PREMIUM
                            .ordinal || it.vipType == VipType.MONTHLY_PRO
                            .ordinal || it.vipType == VipType.YEARLY_PRO.ordinal)
        }

        // The list runs in reverse, so the first player fills headImage5 and later players move
        // toward headImage1. Example: three players fill headImage5, headImage4 and headImage3.
        val headImages = listOf(
            bindingHeaderView.headImage5,
            bindingHeaderView.headImage4,
            bindingHeaderView.headImage3,
            bindingHeaderView.headImage2,
            bindingHeaderView.headImage1
        )

        publicServerViewModel.getPublicServerCountLiveData.observe(mHost) { countInfo ->
            countInfo?.apply {
                players?.let { playerList ->
                    playerList.forEachIndexed { index, player ->
                        val imageView = headImages[index]
                        Glide.with(mHost).load(player.portraitUrl).into(imageView)
                        imageView.visibility = View.VISIBLE
                    }
                }
                // The container follows count. The small layout is passed true when the player
                // list is null or empty, and the big layout follows the number of players.
                ViewUtils.setVisibilityBud(
                    bindingHeaderView.publicServerLayoutContainer,countInfo.count
                )
                ViewUtils.setVisibilityBud(
                    bindingHeaderView.publicServerLayout, players.isNullOrEmpty()
                )
                ViewUtils.setVisibilityBud(
                    bindingHeaderView.publicServerLayoutBig, players?.size ?: 0
                )
            }
        }
        // The message is shown first, and the host finishes 100 ms later on the UI thread.
        mapDetailViewModel.exitPageLiveData.observe(mHost) {
            BudToastUtils.showShort(it)
            ThreadUtils.runOnUiThreadDelayed({ mHost.finish() }, 100)
        }
        // The observer ignores the reply's value, so currentType decides the change. A like sets
        // liked to 1, adds one to likes and shows the liked look; an unlike sets liked to 0 and
        // subtracts one. Example: with 9 likes and liked 0, a tap sends operation 0 and the reply
        // raises the count to 10. Unliking at 1 drops the count to 0 and hides the number. In both
        // cases the heart and heartIconCanVote are re-enabled.
        setLikeViewModel.setLikeLiveData.observe(mHost) {
            mMapInfo?.apply {
                run {
                    if (currentType == LikeOptType.Like.value) {
                        //喜欢了
                        interactStatus?.liked = 1
                        bindingHeaderView.voteImg.background =
                            ContextCompat.getDrawable(mHost, R.mipmap.liked)
                        bindingHeaderView.voteNumber.setTextColor(
                            Color.parseColor("#FF3450")
                        )
                        var likes = (interactStatus?.likes ?: 0).toLong()
                        likes += 1
                        bindingHeaderView.voteNumber.text = likes.toBudCommonNumString()
                        interactStatus?.likes = likes

                        if (likes == 0L) bindingHeaderView.voteNumber.visibility =
                            View.INVISIBLE else bindingHeaderView.voteNumber.visibility =
                            View.VISIBLE
                    } else if (currentType == LikeOptType.UnLike.value) {
                        //not_like
                        interactStatus?.liked = 0
                        bindingHeaderView.voteImg.background =
                            ContextCompat.getDrawable(mHost, R.mipmap.unliked)
                        bindingHeaderView.voteNumber.setTextColor(
                            Color.parseColor("#9E9E9E")
                        )
                        var likes = (interactStatus?.likes ?: 0).toLong()
                        likes -= 1
                        bindingHeaderView.voteNumber.text = likes.toBudCommonNumString()
                        interactStatus?.likes = likes


                        if (likes == 0L) bindingHeaderView.voteNumber.visibility =
                            View.INVISIBLE else bindingHeaderView.voteNumber.visibility =
                            View.VISIBLE
                    }
                    bindingHeaderView.voteImg.isEnabled = true
                    heartIconCanVote = true
                }
            }
        }
        // A failure of any setLike request re-enables the heart, resets the collect box from
        // mMapInfo and lets double taps vote again. The like count is left alone, since nothing
        // was changed locally before the reply.
        setLikeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.voteImg.isEnabled = true
            setUpActionBar(mMapInfo)
            heartIconCanVote = true
        }
        // On a follow reply the button stops loading and locks. A non-null reply is posted on the
        // bus with the creator uid so every observer of that event can sync, including the one in
        // initHeaderView. The label is set for subscribed values 1 and 3.
        subscribeViewModel.getSubscribeLiveData.observe(mHost) {
            bindingHeaderView.subscribeBtn.hideLoading()
            bindingHeaderView.subscribeBtn.setBtnIsEnable(false)
            it?.apply {
                LiveEventBus.get(
                    "UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java
                ).post(
                    FollowBtnData(mMapInfo?.mapCreator?.uid ?: "", this.subscribed)
                )
                if (subscribed == 1) {
                    bindingHeaderView.subscribeBtn.setCustomText(mHost.getString(R.string.following))
                } else if (subscribed == 3) {
                    bindingHeaderView.subscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                }
            }
            bindingHeaderView.subscribeBtn.setOnClickListener {}
        }
        // A failed follow only stops the loading state; the button keeps its old label and
        // listener.
        subscribeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.subscribeBtn.hideLoading()
        }
        // A success from setMapViewModel closes the screen.
        setMapViewModel.setMapLiveData.observe(mHost) {
            mHost.finish()
        }
        // Pin and unpin replies show a toast and fetch the detail again, so isPin and the settings
        // sheet match the server.
        setLikeViewModel.setMapPinedLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.pinned_to_the_top)
            mapDetailViewModel.getMapDetail(mMapId)
        }
        setLikeViewModel.setMapUnPinedLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.unpinned)
            mapDetailViewModel.getMapDetail(mMapId)
        }
        // Collect replies patch isCollect on mMapInfo locally instead of fetching again, then
        // resync the box.
        setLikeViewModel.setMapCollectLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.add_to_my_favorites)
            mMapInfo?.interactStatus?.isCollect = 1
            setUpActionBar(mMapInfo)
        }
        setLikeViewModel.setMapUnCollectLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.remove_from_my_favorites)
            mMapInfo?.interactStatus?.isCollect = 0
            setUpActionBar(mMapInfo)
        }
        setMapViewModel.requestFailLiveData.observe(mHost, MapDetailProviderInitViewModelClosure13)
        // The order matters. mSpaceFirstPub is set before setUpHeaderView reads it, and
        // setUpHeaderView stores mMapInfo before setAuditStatus checks ownership through it. A
        // response without mapInfo only updates the stored response and the flag.
        mapDetailViewModel.getMapDetailLiveData.observe(mHost) {
            mMapDetailResponse = it
            mSpaceFirstPub = it.spaceFirstPub
            it.mapInfo?.apply {
                setUpHeaderView(this, it.perm, it.midBanner)
                initActionBarView(this)
                onDetailLoaded(this)
                setAuditStatus(this)
                mUnityMapInfo = GetGameJsonResponse.UnityMapInfo(it.mapInfo, it.isInWhiteList)
            }
        }
        mapDetailViewModel.requestFailLiveData.observe(mHost, MapDetailProviderInitViewModelClosure15)
        // A successful not-interested request closes the screen.
        setNotInterestedViewModel.setNotInterestedLiveData.observe(mHost) {
            mHost.finish()
        }
    }

    /**
     * Disables the heart until a reply or failure arrives. Liked 0 sends operation 0 and records
     * Like; liked 1 sends operation 1 and records UnLike.
     */
    private fun voteImageClick() {
        bindingHeaderView.voteImg.isEnabled = false
        mMapInfo?.apply {
            run {
                interactStatus?.apply {
                    if (liked == 0) {
                        val reqData = SetLikeReq()
                        reqData.mapInfo = mMapInfo
                        reqData.operationType = 0
                        reqData.recommendId = mRecommendId
                        setLikeViewModel.setLike(reqData)
                        currentType = LikeOptType.Like.value
                    } else if (liked == 1) {
                        val reqData = SetLikeReq()
                        reqData.mapInfo = mMapInfo
                        reqData.operationType = 1
                        reqData.recommendId = mRecommendId
                        setLikeViewModel.setLike(reqData)
                        currentType = LikeOptType.UnLike.value
                    }
                }
            }

        }
    }

    /**
     * Posts its work through ThreadUtils.runOnUiThread, so any thread may call it. Each state
     * starts with every view INVISIBLE and shows only its own: Download shows the download view,
     * Progress the progress bar and text, and Join both join buttons.
     */
    private fun changeBtnView(type: BtnType) {
        ThreadUtils.runOnUiThread(Runnable {
            var downloadingVisibility = View.INVISIBLE
            var downloadVisibility = View.INVISIBLE
            var joinVisibility = View.INVISIBLE
            when (type) {
                BtnType.Download -> {
                    downloadingVisibility = View.INVISIBLE
                    downloadVisibility = View.VISIBLE
                }

                BtnType.Progress -> {
                    downloadingVisibility = View.VISIBLE
                    downloadVisibility = View.INVISIBLE
                }

                BtnType.Join -> {
                    downloadingVisibility = View.INVISIBLE
                    downloadVisibility = View.INVISIBLE
                    joinVisibility = View.VISIBLE
                }
            }
            bindingHeaderView.download.visibility = downloadVisibility
            bindingHeaderView.joinPublicRoom.visibility = joinVisibility
            bindingHeaderView.joinPrivateRoom.visibility = joinVisibility
            bindingHeaderView.downloadingProgress.visibility = downloadingVisibility
            bindingHeaderView.downloadingProgressText.visibility = downloadingVisibility
        })
    }

    /**
     * The three states that changeBtnView switches between.
     */
    enum class BtnType {
        Download, Progress, Join
    }

    enum class ScopeType {
        Public, Protected
    }


    /**
     * Maps the raw audit status, 0 when missing, to the AuditStatus value passed to
     * updateAuditStatus. The tip text is visible only while the map is under audit and belongs to
     * the current user.
     */
    private fun setAuditStatus(mapDetail: DIYMapDetail) {
        updateAuditStatus(
            DIYMapDetail.MapStatus.AuditStatus.getAuditStatus(
                mapDetail.mapStatus?.auditStatus ?: 0
            )
        )
        ViewUtils.setVisibilityBud(
            bindingHeaderView.tvAuditStatusTips,
            mapDetail.mapStatus?.isAuditing == true && isMine
        )
    }

    /**
     * 判断地图是否正在审核并且自己是地图创建者，如果是，提示Toast
     */
    private fun showAuditStatusToast(): Boolean {
        // Returns true, after showing the toast, only for a map under audit that the current user
        // owns; callers skip their action on true. Before any detail loads it returns false.
        val isAuditing = mMapInfo?.mapStatus?.isAuditing == true
        return if (isAuditing && isMine) {
            BudToastUtils.showShort(mHost.getString(R.string.a_experience_in_review_tips))
            true
        } else {
            false
        }
    }

    /**
     * Compares the creator uid, which is empty when no detail is loaded, with the locally stored
     * uid.
     */
    private val isMine: Boolean
        get() = getCreatorId() == MMKVUtils.getCustomLocalUid()

    override fun commentsIncrease(count: Int) {}
    /**
     * Reading this triggers the lazy header inflation, so mDataType should already be set.
     */
    override fun getHeaderView(): View {
        return bindingHeaderView.root
    }

    /**
     * Map entries use the top view as a fixed bar and MySpace entries as a floating bar, while
     * other types get neither. The view is therefore handed out through at most one of the two
     * methods.
     */
    override fun getActionBar(): View? {
        return if (mDataType == DataType.Map) bindingTopView.root else null
    }

    override fun getFloatActionBar(): View? {
        return if (mDataType == DataType.MySpace) bindingTopView.root else null
    }

    /**
     * Returns an empty string until a detail with a creator arrives.
     */
    override fun getCreatorId(): String {
        return mMapInfo?.mapCreator?.uid ?: ""
    }

    override fun initViewWithRsFeedBack(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType,
        rsFeedback: Int,
    ) {
    }
}
