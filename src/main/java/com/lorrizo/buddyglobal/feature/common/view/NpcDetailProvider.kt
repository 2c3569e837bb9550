/*
 * Builds and drives the detail screen for one NPC item: a lazily inflated action bar and header
 * view, handed to the DetailViewProvider base through getActionBar and getHeaderView. initView
 * stores the item id, registers the view-model observers once, binds the static click handlers and
 * default visibility, then asks MapDetailViewModel for the detail. Each detail response goes
 * through setUpHeaderView, which caches it in mMapInfo and redraws the creator, follow, like,
 * comment, owner and get/buy controls. User actions (like, follow, get, buy, pin, delete, share)
 * are sent to activity-scoped view models. Their LiveData observers either patch the header in
 * place or reload the whole detail, and they reset the shared spinner and dialog fields on both
 * success and failure.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.marginStart
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toUpdateTime
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.NpcDetailTopViewBinding
import com.lorrizo.buddyglobal.databinding.UgcNpcDetailHeaderActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.viewmodel.SetNotInterestedViewModel
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.maps.view.UgcMapDetailBottomDialog
import com.lorrizo.buddyglobal.feature.maps.viewmodel.MapDetailViewModel
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.npc.view.UgcUploadNpcActivity
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.personal.view.GetVIPDialog
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ExperienceViewModel
import com.lorrizo.buddyglobal.feature.props.data.FollowTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.LikeOptType
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import com.lorrizo.buddyglobal.feature.props.data.UploadSource
import com.lorrizo.buddyglobal.feature.props.view.ConfirmPurchaseDialog
import com.lorrizo.buddyglobal.feature.props.view.FollowAndBuyDialog
import com.lorrizo.buddyglobal.feature.props.view.FollowAndGetDialog
import com.lorrizo.buddyglobal.feature.props.view.GetForFreeDialog
import com.lorrizo.buddyglobal.feature.props.view.GetMoreGemsDialog
import com.lorrizo.buddyglobal.feature.props.view.PurchasePaidUgcViewModel
import com.lorrizo.buddyglobal.feature.props.view.UnityPreviewSplashActivity
import com.lorrizo.buddyglobal.feature.props.viewmodel.PrePayCheckViewModel
import com.lorrizo.buddyglobal.feature.props.viewmodel.SetLikeViewModel
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum

/**
 * Keeps per-screen state in plain fields. Every observer registered here is bound to the host
 * activity's lifecycle, so observers stop when the activity is destroyed.
 */
class NpcDetailProvider(activity: AppCompatActivity) : DetailViewProvider(activity) {
    /**
     * Inflated on first access with the host's inflater. getActionBar returns its root, and
     * initActionBar attaches the back, settings and share handlers to it.
     */
    private val bindingTopView: NpcDetailTopViewBinding by lazy {
        NpcDetailTopViewBinding.inflate(mHost.layoutInflater)
    }
    /**
     * Every header update in this class goes through this binding, so the first access, from
     * initHeaderView or an observer, inflates it.
     */
    private val bindingHeaderView: UgcNpcDetailHeaderActivityBinding by lazy {
        UgcNpcDetailHeaderActivityBinding.inflate(mHost.layoutInflater)
    }

    /**
     * Guard that makes initViewModel register its observers only once. Without it, a second
     * initView would add duplicate observers and each result would be applied twice, for example a
     * like raising the counter by two.
     */
    private var initial = false
    /**
     * Last detail received from the server, assigned in setUpHeaderView. It stays null until the
     * first response, so click handlers that go through `?.let` do nothing before the detail has
     * loaded.
     */
    internal var mMapInfo: DIYMapDetail? = null
    /**
     * Local comment count. It is seeded from interactStatus.commentNum on every detail load and
     * changed by commentsIncrease, so the comment counters can update without a reload.
     */
    private var globalCommentNum = 0L
    /**
     * ViewModelProvider(mHost) scopes each view model to the activity, so any other code in the
     * same activity that requests the same class gets this instance and its LiveData. `internal`
     * lets other code in the module reach these fields.
     */
    internal val purchasePaidUgcViewModel by lazy {
        ViewModelProvider(mHost).get(PurchasePaidUgcViewModel::class.java)
    }
    internal val prePayCheckViewModel by lazy {
        ViewModelProvider(mHost).get(PrePayCheckViewModel::class.java)
    }
    internal val setMapViewModel by lazy {
        ViewModelProvider(mHost).get(SetMapViewModel::class.java)
    }
    internal val experienceViewModel by lazy {
        ViewModelProvider(mHost).get(ExperienceViewModel::class.java)
    }
    private val viewModel by lazy {
        ViewModelProvider(mHost).get(MapDetailViewModel::class.java)
    }
    private val setLikeViewModel by lazy {
        ViewModelProvider(mHost).get(SetLikeViewModel::class.java)
    }
    private val subscribeViewModel by lazy {
        ViewModelProvider(mHost).get(SubscribeViewModel::class.java)
    }
    private val setNotInterestedViewModel by lazy {
        ViewModelProvider(mHost).get(SetNotInterestedViewModel::class.java)
    }
    /**
     * Debounce flag for the double-tap like. It is cleared when a double tap sends a like, and set
     * again when the like request succeeds or fails.
     */
    private var heartIconCanVote = true
    /**
     * Id of the shown item. It is set from bizId in initView and overwritten from each detail. The
     * refresh listeners skip reloading while it is empty.
     */
    private var mMapId: String = ""
    /**
     * Dialog references are kept so the purchase and pre-pay observers can dismiss whichever
     * dialog is open. `?.dismiss()` makes a never-shown (null) dialog a no-op.
     */
    internal var getMoreGemsDialog: CustomDialog? = null
    /**
     * Last like operation sent, or -1 before any. The setLikeLiveData observer reads this value,
     * not the response, to decide whether to apply a like or an unlike locally.
     */
    private var currentType = -1
    /**
     * Creator uid from the last detail. It is used as the follow target and to filter
     * UPDATE_FOLLOW_STATUS_WITH_UID bus events.
     */
    private var toUid = ""
    /**
     * Filled from setMapViewModel.isPass, with null mapped to false. The preview click opens the
     * Unity preview only when this is true; otherwise it shows the VIP dialog with passContent.
     */
    private var isPass = false
    /**
     * Starts empty, gets a local string resource in initView, and is replaced by whatever
     * setMapViewModel.passContent emits, with null becoming "".
     */
    private var passContent = ""
    private var followAndGetDialog: CustomDialog? = null
    private var followAndBuyDialog: CustomDialog? = null
    private var getForFreeDialog: CustomDialog? = null
    private var confirmPurchaseDialog: CustomDialog? = null
    /**
     * Purchase count from the last detail load. The experience observer shows this value plus one
     * without reloading, for example 41 becomes 42.
     */
    private var npcBuyNumTemp = 0L
    /**
     * Rebuilt from each detail response together with its white-list flag, and passed to the Unity
     * preview launch. It is null until the first detail arrives.
     */
    private var mUnityMapInfo: GetGameJsonResponse.UnityMapInfo? = null

    /**
     * Adds count to the local total and writes it back into mMapInfo, so later reads of
     * interactStatus agree. The header text is refreshed only once a detail exists. Example: 0 + 1
     * = 1, so the three comment counters switch from INVISIBLE to VISIBLE; a negative count lowers
     * the total and hides them again at 0.
     */
    override fun commentsIncrease(count: Int) {
        globalCommentNum += count
        mMapInfo?.interactStatus?.commentNum = globalCommentNum
        mMapInfo?.let {
            bindingHeaderView.commentNumber.text = globalCommentNum.toBudCommonNumString()
            // INVISIBLE rather than GONE keeps the counter's space, so neighbouring views don't
            // shift when the count moves between 0 and 1.
            bindingHeaderView.commentNumber.visibility = if (globalCommentNum > 0) View.VISIBLE else View.INVISIBLE
            bindingHeaderView.commentsNewRight.text = globalCommentNum.toBudCommonNumString()
            bindingHeaderView.commentsNewRight.visibility = if (globalCommentNum > 0) View.VISIBLE else View.INVISIBLE
            bindingHeaderView.commentsNewLeft.visibility = if (globalCommentNum > 0) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun initViewWithRsFeedBack(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType,
        rsFeedback: Int
    ) {
    }

    /**
     * Order matters. mMapId is set first because the observers and refresh listeners read it.
     * Observers and click handlers are in place before the request goes out. passContent gets a
     * local default so the VIP dialog has text even if setMapViewModel never emits.
     */
    override fun initView(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType
    ) {
        mMapId = bizId
        initViewModel()
        initActionBar()
        initHeaderView()
        passContent = mHost.getString(R.string.max_npc_chat_limit_of_1000_words_has_been_reached_get_unlimited_npc_chat_gems_and_more_with_bud_vip)
        viewModel.getMapDetail(bizId)
    }

    /**
     * Returns "" when no detail has loaded or the creator uid is null.
     */
    override fun getCreatorId(): String {
        return mMapInfo?.mapCreator?.uid ?: ""
    }

    private fun initViewModel() {
        if (initial) {
            return
        }
        initial = true
        // Sits behind the guard, so this display event is reported once per provider instance, not
        // once per initView.
        MobUtils.ugcDetailShow(mMapId, MobUtils.UgcItem.Npc)
        setMapViewModel.isPass.observe(mHost){
            isPass = it == true
        }
        setMapViewModel.passContent.observe(mHost){
            passContent = it.orEmpty()
        }
        // Purchase success closes every purchase-related dialog and reloads the detail, so the
        // owned state and counts come from the server instead of being patched locally.
        purchasePaidUgcViewModel.purchasePaidUgcLiveData.observe(mHost) {
            followAndGetDialog?.dismiss()
            followAndBuyDialog?.dismiss()
            getMoreGemsDialog?.dismiss()
            confirmPurchaseDialog?.dismiss()
            getForFreeDialog?.dismiss()
            if (mMapId.isNotEmpty()) {
                viewModel.getMapDetail(mMapId)
            }
        }

        // Purchase failure stops the priced button's spinner and closes the open purchase dialogs,
        // leaving the button usable for another try.
        purchasePaidUgcViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.getBtnWithPrice.hideLoading()
            followAndGetDialog?.dismiss()
            followAndBuyDialog?.dismiss()
            getMoreGemsDialog?.dismiss()
            confirmPurchaseDialog?.dismiss()
        }
        prePayCheckViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.getBtnWithPrice.hideLoading()
            followAndBuyDialog?.dismiss()
        }
        // Pre-pay check result. The spinner stops and the follow dialog closes first.
        // isAbleToPurchase == 0 opens the top-up dialog with topUpGemNum as text, and any other
        // value opens the purchase confirmation. A null response or a missing mMapInfo shows
        // nothing.
        prePayCheckViewModel.prePayCheckLiveData.observe(mHost) {
            bindingHeaderView.getBtnWithPrice.hideLoading()
            followAndBuyDialog?.dismiss()
            it?.let { response ->
                if (response.isAbleToPurchase == 0) {
                    mMapInfo?.let { it1 ->
                        getMoreGemsDialog = GetMoreGemsDialog.show(
                            mHost,
                            it1,
                            response.topUpGemNum.toString(),
                            NpcDetailProviderInitViewModelClosure6x1x1x1(this@NpcDetailProvider, response, it1)
                        )
                    }
                } else {
                    mMapInfo?.let { it1 ->
                        confirmPurchaseDialog =
                            ConfirmPurchaseDialog.show(mHost, it1, NpcDetailProviderInitViewModelClosure6x1x2x1(this@NpcDetailProvider, it1))
                    }
                }
            }
        }

        // Only responses with a non-null mapInfo are handled; anything else leaves the screen
        // unchanged. The header is redrawn before mUnityMapInfo is rebuilt and before the base
        // class is told through onDetailLoaded.
        viewModel.getMapDetailLiveData.observe(mHost) { response ->
            response.mapInfo?.let {
                setUpHeaderView(it)
                mUnityMapInfo = GetGameJsonResponse.UnityMapInfo(it, response.isInWhiteList)
                onDetailLoaded(it)
            }
        }
        // Shows the server message, then finishes the activity 200 ms later on the main thread.
        viewModel.exitPageLiveData.observe(mHost) { str ->
            BudToastUtils.showShort(str)
            ThreadUtils.runOnUiThreadDelayed({
                mHost.finish()
            }, 200L)
        }
        // Like success. The response body is not read: currentType picks the branch, and the count
        // is adjusted locally by one. Example: 9 likes plus a like gives 10 with the red colour; 1
        // like minus an unlike gives 0, which hides both the count and its label. Both branches
        // re-enable the heart and the double-tap.
        setLikeViewModel.setLikeLiveData.observe(mHost) {
            mMapInfo?.let {
                if (currentType == LikeOptType.Like.value) {
                    it.interactStatus?.liked = 1
                    bindingHeaderView.voteImg.background =
                        ContextCompat.getDrawable(mHost, R.mipmap.liked)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FF3450"))
                    val voteNum = (it.interactStatus?.likes ?: 0L) + 1
                    bindingHeaderView.voteNumber.text = voteNum.toBudCommonNumString()
                    it.interactStatus?.likes = voteNum
                    bindingHeaderView.voteNumber.visibility = if (voteNum != 0L) View.VISIBLE else View.INVISIBLE
                    bindingHeaderView.voteNumberBottomTxt.visibility = if (voteNum != 0L) View.VISIBLE else View.INVISIBLE
                } else if (currentType == LikeOptType.UnLike.value) {
                    it.interactStatus?.liked = 0
                    bindingHeaderView.voteImg.background =
                        ContextCompat.getDrawable(mHost, R.mipmap.unliked)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FFFFFF"))
                    val voteNum = (it.interactStatus?.likes ?: 0L) - 1
                    bindingHeaderView.voteNumber.text = voteNum.toBudCommonNumString()
                    it.interactStatus?.likes = voteNum
                    bindingHeaderView.voteNumber.visibility = if (voteNum != 0L) View.VISIBLE else View.INVISIBLE
                    bindingHeaderView.voteNumberBottomTxt.visibility = if (voteNum != 0L) View.VISIBLE else View.INVISIBLE
                }
                bindingHeaderView.voteImg.isEnabled = true
                heartIconCanVote = true
            }
        }
        // Failure only unlocks the heart and the double-tap; the like state and counts stay as
        // they were.
        setLikeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.voteImg.isEnabled = true
            heartIconCanVote = true
        }
        // Follow success. The new state is broadcast on the bus, which also reaches this
        // provider's own listener in initHeaderView. The button is then disabled with the text for
        // 1 or 3, the detail is reloaded, and the click becomes a no-op so a second follow can't
        // be sent.
        subscribeViewModel.getSubscribeLiveData.observe(mHost) {
            LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
                .post(FollowBtnData(toUid, it.subscribed))
            bindingHeaderView.npcSubscribeBtn.hideLoading()
            bindingHeaderView.npcSubscribeBtn.setBtnIsEnable(false)
            if (it?.subscribed == 1) {
                bindingHeaderView.npcSubscribeBtn.setCustomText(mHost.getString(R.string.following))
            } else if (it?.subscribed == 3) {
                bindingHeaderView.npcSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
            }
            mMapInfo?.mapId?.let { mapId ->
                viewModel.getMapDetail(mapId)
            }
            bindingHeaderView.npcSubscribeBtn.setOnClickListener { }
        }
        subscribeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.npcSubscribeBtn.hideLoading()
        }
        // Get success is applied locally: the dialog closes, the button becomes a disabled "own",
        // and the owner count becomes npcBuyNumTemp + 1 without reloading the detail.
        experienceViewModel.getExperienceLiveData.observe(mHost) {
            followAndGetDialog?.dismiss()
            bindingHeaderView.getBtn.hideLoading()
            bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.a_own))
            bindingHeaderView.getBtn.setBtnIsEnable(false, false)
            val buyNum = npcBuyNumTemp + 1
            bindingHeaderView.npcBuyNum.text = buyNum.toBudCommonNumString()
            bindingHeaderView.ownerText.text = mHost.getString(R.string.owners_with_number, buyNum.toBudCommonNumString())
            bindingHeaderView.npcBuyNum.visibility = if (buyNum > 0) View.VISIBLE else View.INVISIBLE
        }
        experienceViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.getBtn.hideLoading()
        }
        // Any successful setMap call closes the screen.
        setMapViewModel.setMapLiveData.observe(mHost) {
            mHost.finish()
        }
        // Pin and unpin results show a toast and reload the detail, so mapStatus.isPin, which the
        // settings menu reads, is up to date. Without a detail, an empty id is sent.
        setLikeViewModel.setMapPinedLiveData.observe(mHost){
            ToastUtils.showShort(R.string.pinned_to_the_top)
            viewModel.getMapDetail(mMapInfo?.mapId?: "")
        }
        setLikeViewModel.setMapUnPinedLiveData.observe(mHost){
            ToastUtils.showShort(R.string.unpinned)
            viewModel.getMapDetail(mMapInfo?.mapId?: "")
        }
        // The failure message is passed on with null turned into "".
        setMapViewModel.requestFailLiveData.observe(mHost){message->
            NpcDetailProviderInitViewModelClosure18.invoke(message.orEmpty())
        }
        setNotInterestedViewModel.setNotInterestedLiveData.observe(mHost){
            mHost.finish()
        }
    }

    /**
     * Back finishes the activity. Settings and share read mMapInfo at click time, so they reflect
     * the most recently loaded detail.
     */
    private fun initActionBar() {
        bindingTopView.ugcNpcDetailBack.setOnClickListener {
            mHost.finish()
        }
        bindingTopView.ugcNpcDetailSetting.setOnCustomClickListener {
            // isPined defaults to 0 when no detail or status is loaded; both values decide which
            // entries the bottom dialog offers.
            var isMine = mMapInfo?.mapCreator?.uid == MMKVUtils.getCustomLocalUid()
            var isPined = mMapInfo?.mapStatus?.isPin?: 0
            showBottomDialog(isMine, isPined)
        }

        // The share link is built from the local uid, the current item id (empty before the detail
        // loads) and ShareManager's debug flag. Menu items are added in display order: chat, feed,
        // copy link, more.
        bindingTopView.share.setOnCustomClickListener {
            val contentId = mMapInfo?.mapId ?: ""
            val url =
                "https://share-page.example/index.html?fromUid=${MMKVUtils.getCustomLocalUid()}&contentId=${contentId}&isDebug=${ShareManager.h5IsDebug}"
            val listDataList: MutableList<UgcShareBottomDlg.MenuItem> = mutableListOf()
            listDataList.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(
                        R.string.chat
                    ),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_friends_share),
                    UgcShareBottomDlg.ClickType.Share_Friends
                )
            )
            listDataList.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(
                        R.string.feed
                    ),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_feed_share),
                    UgcShareBottomDlg.ClickType.Share_Feed
                )
            )
            listDataList.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(
                        R.string.copy_link
                    ),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_copylink_share),
                    UgcShareBottomDlg.ClickType.Share_CopyLinks
                )
            )
            listDataList.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(
                        R.string.more
                    ),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_more_share),
                    UgcShareBottomDlg.ClickType.Share_More
                )
            )
            // The url captured at click time is handed to the menu callback together with this
            // provider.
            UgcShareBottomDlg.show(listDataList, NpcDetailProviderInitActionBarClosure3x1(this@NpcDetailProvider, url))
        }

    }

    /**
     * Null data does nothing. Otherwise the detail is cached, and every handler bound below reads
     * its own captured `info` or the latest mMapInfo at click time.
     */
    private fun setUpHeaderView(data: DIYMapDetail?) {
        data?.let { info ->
            this.mMapInfo = info
            this.mMapId = info.mapId ?: ""
            // Preview checks run in this order: a server click message blocks everything, then a
            // running Unity instance in this package, then the VIP pass decides between the
            // preview and the VIP dialog.
            bindingHeaderView.unityPreview.setOnCustomClickListener {
                val clickMsg = info.mapStatus?.clickMsg ?: ""
                if (clickMsg.isNotEmpty()) {
                    BudToastUtils.showShort(clickMsg)
                    return@setOnCustomClickListener
                }
                if (UnityRunningUtils.isUnityRunning(mHost, mHost.packageName)) {
                    BudToastUtils.showShort(mHost.getString(R.string.you_need_to_leave_edit_avatar_page_to_preview_object))
                } else {
                    if (isPass) {
                        UnityPreviewSplashActivity.launch(
                            mHost, info.mapId, SceneTypeEnum.NpcPreview.type, mapInfo = mUnityMapInfo
                        )
                    } else {
                        GetVIPDialog.show(
                            mHost.getString(R.string.chat_more_with_bud_vip),
                            passContent,
                            GetVIPDialog.DialogType.NPC,
                            mHost,
                            "npc_chat"
                        )
                    }
                }
            }
            // Tapping the image area forwards to the preview through performClick, so the same
            // three checks apply. The call runs through ThreadUtils.runOnUiThread.
            bindingHeaderView.ugcNpcDetailImageLayout.setOnSimpleClickListener {
                ThreadUtils.runOnUiThread {
                    bindingHeaderView.unityPreview.performClick()
                }
            }
            Glide.with(mHost).load(info.mapCover).into(bindingHeaderView.ugcNpcDetailImage)
            val permission = info.permission
            // Limit tips are refreshed only when permission is present; otherwise the previous tip
            // stays.
            permission?.let { refreshBuyPropTips(it) }
            bindingHeaderView.cmtlMapTitle.setMapData(
                info.mapName,
                info.mapDesc,
                info.hashtags,
                info.atInfos,
                info.groupServers,
                info.mapNameLanguage,
                info.mapDescLanguage,
                DataType.Npc,
                mHost
            )
            // The whole interaction block, including the get buttons, counters and like state, is
            // skipped when interactStatus is null.
            info.interactStatus?.let { interact ->
                info.mapCreator?.let {
                    if (it.uid == MMKVUtils.getCustomLocalUid()) {
                        bindingHeaderView.getBtn.visibility = View.INVISIBLE
                        bindingHeaderView.getBtnWithPrice.visibility = View.GONE
                    } else {
                        if (interact.isOwned == 1) {
                            bindingHeaderView.getBtn.visibility = View.VISIBLE
                            bindingHeaderView.getBtnWithPrice.visibility = View.GONE
                            bindingHeaderView.getBtn.setBtnIsEnable(false, false)
                            bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.a_own))
                        } else {
                            // At this point mMapInfo is already `info`, so this is the price of
                            // the item just loaded; a null price counts as 0, that is free.
                            if ((this@NpcDetailProvider.mMapInfo?.paymentInfo?.price?: 0) > 0) {
                                bindingHeaderView.getBtn.visibility = View.INVISIBLE
                                this@NpcDetailProvider.mMapInfo?.permission?.let {
                                    refreshBuyPropStatusWithPrice(it)
                                }
                            } else {
                                bindingHeaderView.getBtnWithPrice.visibility = View.GONE
                                this@NpcDetailProvider.mMapInfo?.permission?.let {
                                    refreshBuyPropStatus(it)
                                }
                            }

                        }
                    }
                }

                // The comment and buy layouts are kept GONE, but their counters are still filled
                // in below.
                bindingHeaderView.commentLayout.visibility = View.GONE
                bindingHeaderView.commentLayout.setOnCustomClickListener {
                    showSoftInput()
                }
                // Resets the local count to the server value, which replaces any increments made
                // through commentsIncrease.
                globalCommentNum = interact.commentNum
                bindingHeaderView.commentNumber.text =
                    interact.commentNum.toBudCommonNumString()
                bindingHeaderView.commentsNewRight.text =
                    interact.commentNum.toBudCommonNumString()

                bindingHeaderView.buyLayout.visibility = View.GONE
                val purchaseNum = interact.purchasesNum
                // Saved so the experience observer can show the new owner count without a reload.
                npcBuyNumTemp = interact.purchasesNum
                bindingHeaderView.npcBuyNum.text = purchaseNum.toBudCommonNumString()

                bindingHeaderView.voteLayout.visibility = View.VISIBLE
                val isLiked = interact.liked
                // Only 0 and 1 restyle the heart; any other value leaves the icon and colour as
                // they were.
                when (isLiked) {
                    0 -> {
                        bindingHeaderView.voteImg.background =
                            ContextCompat.getDrawable(mHost, R.mipmap.unliked)
                        bindingHeaderView.voteNumber.setTextColor(
                            ColorUtils.getColor(
                                R.color.color_FFFFFF
                            )
                        )
                    }

                    1 -> {
                        bindingHeaderView.voteImg.background =
                            ContextCompat.getDrawable(mHost, R.mipmap.liked)
                        bindingHeaderView.voteNumber.setTextColor(
                            ColorUtils.getColor(
                                R.color.color_FF3450
                            )
                        )
                    }
                }
                bindingHeaderView.voteNumber.text = interact.likes.toBudCommonNumString()
                // The vote click is bound again on every load.
                bindingHeaderView.voteImg.setOnClickListener {
                    voteImageClick()
                }
                bindingHeaderView.voteNumber.setOnCustomClickListener { }
                bindingHeaderView.buyLayout.setOnCustomClickListener { }
                // Zero counts are hidden with INVISIBLE so the row layout stays fixed.
                bindingHeaderView.commentNumber.visibility = if (interact.commentNum != 0L) View.VISIBLE else View.INVISIBLE
                bindingHeaderView.commentsNewLeft.visibility = if (interact.commentNum != 0L) View.VISIBLE else View.INVISIBLE
                bindingHeaderView.commentsNewRight.visibility = if (interact.commentNum != 0L) View.VISIBLE else View.INVISIBLE
                bindingHeaderView.npcBuyNum.visibility = if (interact.purchasesNum != 0L) View.VISIBLE else View.INVISIBLE
                bindingHeaderView.voteNumber.visibility = if (interact.likes != 0L) View.VISIBLE else View.INVISIBLE
                bindingHeaderView.voteNumberBottomTxt.visibility = if (interact.likes != 0L) View.VISIBLE else View.INVISIBLE

            }
            // The creator block runs only when mapCreator is present; otherwise the avatar, name,
            // certificate and follow button keep their previous state.
            info.mapCreator?.let { creator ->
                creator.onlineStatus?.let { bindingHeaderView.npcHeadImage.setOnline(it.isOnline > 0) }
                Glide.with(mHost).load(creator.portraitUrl)
                    .into(bindingHeaderView.npcHeadImage)
                // post defers the work until after layout, so the widths are measured. It also
                // runs after the certificate visibility below has been set. Example: 1000 − 120 −
                // 24 − 200 − 0 − 30 (10dp) = 626 px maximum name width when the certificate icon
                // is hidden.
                bindingHeaderView.userName.post {
                    val maxNameWidth = bindingHeaderView.ugcNpcDetailImage.width -
                            bindingHeaderView.npcHeadImage.width -
                            bindingHeaderView.userName.marginStart -
                            bindingHeaderView.npcSubscribeBtn.width -
                            (if (bindingHeaderView.officalIcon.isVisible) bindingHeaderView.officalIcon.width + bindingHeaderView.officalIcon.marginStart else 0) -
                            10.dp
                    bindingHeaderView.userName.maxWidth = maxNameWidth
                    bindingHeaderView.userName.text = creator.userName ?: ""
                }
                bindingHeaderView.lastModifiedTime.text =
                    mHost.getString(R.string.update_on) + " " + info.lastModifiedTime.toUpdateTime()

                // The certificate icon is shown only for accountClass 1 with a non-empty icon URL
                // on the first certification; every other case hides it.
                if(creator.officialCert?.accountClass == 1){
                    bindingHeaderView.officalIcon.visibility = View.VISIBLE
                    val certIcon = (creator.officialCert?.certifications?.firstOrNull())?.certIcon?: ""
                    if(certIcon.isNotEmpty()){
                        Glide.with(mHost).load(certIcon)
                            .into(bindingHeaderView.officalIcon)
                    }else{
                        bindingHeaderView.officalIcon.visibility = View.GONE
                    }
                }else{
                    bindingHeaderView.officalIcon.visibility = View.GONE
                }
                // When the uid is empty, the avatar keeps the listener bound earlier.
                toUid = creator.uid ?: ""
                if (toUid.isNotEmpty()) {
                    bindingHeaderView.npcHeadImage.setOnCustomClickListener {
                        mHost.toUserPage(toUid)
                    }
                }
                // On the user's own item the button shows a disabled "me" with a no-op click.
                if (creator.uid == MMKVUtils.getCustomLocalUid()) {
                    bindingHeaderView.npcSubscribeBtn.visibility = View.VISIBLE
                    bindingHeaderView.npcSubscribeBtn.setBtnIsEnable(false)
                    bindingHeaderView.npcSubscribeBtn.setCustomText(mHost.getString(R.string.me))
                    bindingHeaderView.npcSubscribeBtn.setOnCustomClickListener { }
                } else {
                    // With no relation, the button keeps its previous state, which on the first
                    // load is GONE from initHeaderView.
                    info.relation?.let {
                        // States 0 and 2 enable the button and send a subscribe request; 1 and 3
                        // show disabled text with a no-op click. Any other value leaves the button
                        // unchanged. The result is handled by the getSubscribeLiveData observer.
                        when (it.subscribed) {
                            0 -> {
                                bindingHeaderView.npcSubscribeBtn.visibility = View.VISIBLE
                                bindingHeaderView.npcSubscribeBtn.setBtnIsEnable(true)
                                bindingHeaderView.npcSubscribeBtn.setCustomText(mHost.getString(R.string.a_follow))
                                bindingHeaderView.npcSubscribeBtn.setOnCustomClickListener {
                                    bindingHeaderView.npcSubscribeBtn.showLoading()
                                    val setSubscribeReq = SetSubscribeReq().apply {
                                        this.toUid = this@NpcDetailProvider.toUid
                                        // Follow and follow-back send the same request,
                                        // operationType 0 with the creator uid.
                                        this.operationType = 0
                                    }
                                    subscribeViewModel.setSubscribe(setSubscribeReq)
                                }
                            }

                            1 -> {
                                bindingHeaderView.npcSubscribeBtn.visibility = View.VISIBLE
                                bindingHeaderView.npcSubscribeBtn.setBtnIsEnable(false)
                                bindingHeaderView.npcSubscribeBtn.setCustomText(
                                    mHost.getString(
                                        R.string.following
                                    )
                                )
                                bindingHeaderView.npcSubscribeBtn.setOnCustomClickListener { }
                            }

                            2 -> {
                                bindingHeaderView.npcSubscribeBtn.visibility = View.VISIBLE
                                bindingHeaderView.npcSubscribeBtn.setBtnIsEnable(true)
                                bindingHeaderView.npcSubscribeBtn.setCustomText(
                                    mHost.getString(
                                        R.string.follow_back
                                    )
                                )
                                bindingHeaderView.npcSubscribeBtn.setOnCustomClickListener {
                                    bindingHeaderView.npcSubscribeBtn.showLoading()
                                    val setSubscribeReq = SetSubscribeReq().apply {
                                        this.toUid = this@NpcDetailProvider.toUid
                                        this.operationType = 0
                                    }
                                    subscribeViewModel.setSubscribe(setSubscribeReq)
                                }
                            }

                            3 -> {
                                bindingHeaderView.npcSubscribeBtn.visibility = View.VISIBLE
                                bindingHeaderView.npcSubscribeBtn.setBtnIsEnable(false)
                                bindingHeaderView.npcSubscribeBtn.setCustomText(
                                    mHost.getString(
                                        R.string.a_mutual
                                    )
                                )
                                bindingHeaderView.npcSubscribeBtn.setOnCustomClickListener { }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Routes each bottom-dialog choice. Choices not listed are ignored.
     */
    private fun showBottomDialog(
        isMine: Boolean,
        isPined: Int
    ){
        UgcMapDetailBottomDialog.show(
            mHost, isMine, isPined, false, false, false
        ){ buttonClickType ->
            when (buttonClickType) {
                UgcMapDetailBottomDialog.ButtonClickType.DeleteClick -> {
                    var content = mHost.getString(R.string.are_you_sure_you_want_to_delete_this_npc)
                    // Delete only asks for confirmation here; the confirm callback is handed this
                    // provider.
                    CommonConfirmDialog.showDelete(mHost, content, buttonClick = NpcDetailProviderShowBottomDialogClosure1x1(this@NpcDetailProvider))
                }
                UgcMapDetailBottomDialog.ButtonClickType.EditClick -> {
                    // Editing requires a loaded detail and opens the upload screen in edit mode
                    // with it.
                    mMapInfo?.let { mapInfo ->
                        UgcUploadNpcActivity.launch(mHost, mapInfo, UploadSource.UGC_EDIT.value)
                    }
                }
                // Pin and unpin reuse the like request and differ only in operationType.
                UgcMapDetailBottomDialog.ButtonClickType.PinClick ->{
                    val setLikeReq = SetLikeReq()
                    setLikeReq.mapInfo = mMapInfo
                    setLikeReq.operationType = LikeOptType.Pin.value
                    setLikeViewModel.setLike(setLikeReq)
                }
                UgcMapDetailBottomDialog.ButtonClickType.UnPinClick ->{
                    val setLikeReq = SetLikeReq()
                    setLikeReq.mapInfo = mMapInfo
                    setLikeReq.operationType = LikeOptType.UnPin.value
                    setLikeViewModel.setLike(setLikeReq)
                }
                UgcMapDetailBottomDialog.ButtonClickType.ReportClick -> {
                    // Sends an empty id when no detail is loaded.
                    mHost.toReportPage(13, mMapInfo?.mapId?: "")
                }
                else->{}
            }
        }
    }

    /**
     * Maps the permission scope to the limit tip. An unknown scope leaves the tip unchanged. For
     * selected friends with granted == 1, mentionNum is formatted as a number and placed into the
     * string's placeholder, for example 3 becomes "3".
     */
    private fun refreshBuyPropTips(ugcPermission: DIYMapDetail.UgcPermission) {
        when (ugcPermission.scope) {
            DIYMapDetail.DcScope.FOLLOWERS.value -> {
                bindingHeaderView.npcLimitTips.visibility = View.VISIBLE
                bindingHeaderView.npcLimitTips.text =
                    mHost.getString(R.string.a_this_item_is_follower_only)
            }

            DIYMapDetail.DcScope.SELECTED_FRIENDS.value -> {
                bindingHeaderView.npcLimitTips.visibility = View.VISIBLE
                if (ugcPermission.granted == 1) {
                    val friendName = ugcPermission.mentionNum.toBudCommonNumString()
                    val content = mHost.getString(R.string.a_private_item_only_you_and_others_can_get_it)
                    bindingHeaderView.npcLimitTips.text = String.format(content, friendName)
                } else {
                    bindingHeaderView.npcLimitTips.text =
                        mHost.getString(R.string.a_private_item_only_selected_friends_can_get_it)
                }
            }

            DIYMapDetail.DcScope.COLLECTIBLE_OWNERS.value -> {
                bindingHeaderView.npcLimitTips.visibility = View.VISIBLE
                bindingHeaderView.npcLimitTips.text =
                    mHost.getString(R.string.a_private_item_not_for_sale)
            }

            DIYMapDetail.DcScope.ALL.value -> {
                bindingHeaderView.npcLimitTips.visibility = View.GONE
            }
        }
    }

    /**
     * Binds handlers that don't depend on the detail and hides the data-driven controls until the
     * first response arrives.
     */
    private fun initHeaderView() {
        bindingHeaderView.commentImg.setOnCustomClickListener {
            showSoftInput()
        }
        bindingHeaderView.voteImg.setOnCustomClickListener {
            voteImageClick()
        }
        bindingHeaderView.voteNumber.setOnCustomClickListener { }
        bindingHeaderView.npcHeadImage.setOnCustomClickListener {
            mMapInfo?.mapCreator?.let {
                mHost.toUserPage(it.uid)
            }
        }

        // A double tap only likes, never unlikes. It fires when the item is not liked and
        // heartIconCanVote is set, and then clears the flag until the like request finishes.
        bindingHeaderView.ugcNpcDetailImageLayout.setOnDoubleClickListener {
            mMapInfo?.let {
                if ((it.interactStatus?.liked ?: 0) == 0) {
                    if (heartIconCanVote) {
                        voteImageClick()
                        heartIconCanVote = false
                    }
                }
            }
        }

        // Until the detail arrives, the vote row is INVISIBLE so it keeps its space, while the
        // buttons and buy row are hidden.
        bindingHeaderView.buyLayout.visibility = View.GONE
        bindingHeaderView.voteLayout.visibility = View.INVISIBLE
        bindingHeaderView.getBtn.visibility = View.INVISIBLE
        bindingHeaderView.getBtnWithPrice.visibility = View.GONE
        bindingHeaderView.npcSubscribeBtn.visibility = View.GONE
        bindingHeaderView.npcSubscribeBtn.hideLoading()
        // All three buttons use the same loading drawable, and each starts with its spinner
        // stopped.
        bindingHeaderView.npcSubscribeBtn.setLoadingImg(
            ContextCompat.getDrawable(
                mHost,R.mipmap.detail_play_loading
            )
        )
        bindingHeaderView.getBtn.hideLoading()
        bindingHeaderView.getBtn.setLoadingImg(
            ContextCompat.getDrawable(
                mHost,R.mipmap.detail_play_loading
            )
        )

        bindingHeaderView.getBtnWithPrice.hideLoading()
        bindingHeaderView.getBtnWithPrice.setLoadingImg(
            ContextCompat.getDrawable(
                mHost,R.mipmap.detail_play_loading
            )
        )


        // Returning from the Unity avatar editor reloads both the detail and the comment list,
        // when an id is known.
        LiveEventBus.get("EXIT_CC_UNITY_PERSON_IMAGE", Boolean::class.java)
            .observe(mHost) {
                ThreadUtils.runOnUiThread {
                    if (mMapId.isNotEmpty()) {
                        viewModel.getMapDetail(mMapId)
                        refreshCommentList()
                    }
                }
            }

        // External request to refresh this NPC detail; it reloads only once an id is known.
        LiveEventBus.get("REFRESH_NPC_DETAIL", Boolean::class.java)
            .observe(mHost) {
                ThreadUtils.runOnUiThread {
                    if (mMapId.isNotEmpty()) {
                        viewModel.getMapDetail(mMapId)
                    }
                }
            }
        // A follow change elsewhere reloads the detail, so the relation comes from the server.
        LiveEventBus.get("UPDATE_FOLLOW_STATUS", Boolean::class.java)
            .observe(mHost) {
                if (mMapId.isNotEmpty()) {
                    viewModel.getMapDetail(mMapId)
                }
            }

        // Only events for the current creator are applied. Following and Mutual disable the
        // button; any other state re-enables it. This provider's own follow observer also posts
        // this event.
        LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
            .observe(mHost) { followBtnData ->
                if(toUid == followBtnData.id){
                    val subscribed = followBtnData.subscribed
                    bindingHeaderView.npcSubscribeBtn.hideLoading()
                    if (subscribed == FollowTypeEnum.Following.type) {
                        bindingHeaderView.npcSubscribeBtn.setCustomText(mHost.getString(R.string.following))
                        bindingHeaderView.npcSubscribeBtn.setBtnIsEnable(false, false)
                    } else if (subscribed == FollowTypeEnum.Mutual.type) {
                        bindingHeaderView.npcSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                        bindingHeaderView.npcSubscribeBtn.setBtnIsEnable(false, false)
                    } else {
                        bindingHeaderView.npcSubscribeBtn.setBtnIsEnable(true, true)
                    }
                }
            }
    }

    /**
     * The priced button is hidden only when access is not granted and the scope is not
     * followers-only. A followers-only item still shows it to non-followers so they can follow and
     * buy. The label is the raw price as an integer string, for example "50".
     */
    private fun refreshBuyPropStatusWithPrice(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            bindingHeaderView.getBtnWithPrice.visibility = View.GONE
        } else {
            bindingHeaderView.getBtnWithPrice.visibility = View.VISIBLE
            bindingHeaderView.getBtnWithPrice.setCustomText(
                (((mMapInfo?.paymentInfo?.price
                    ?: 0))).toString()
            )
            bindingHeaderView.getBtnWithPrice.setBtnIsEnable(true, true)
            bindingHeaderView.getBtnWithPrice.setOnCustomClickListener {
                // Click order: a server block message, then the user's own item (get-for-free
                // dialog), then not granted (follow-and-buy dialog), else a pre-pay check with a
                // spinner whose result arrives in the prePayCheckLiveData observer.
                val clickMsg = mMapInfo?.mapStatus?.clickMsg ?: ""
                if (clickMsg.isNotEmpty()) {
                    ToastUtils.showShort(clickMsg)
                    return@setOnCustomClickListener
                }
                // The elvis operator binds tighter than ==, so a null creator uid is compared as
                // "".
                if (mMapInfo?.mapCreator?.uid ?: "" == MMKVUtils.getCustomLocalUid()) {
                    //yourself
                    mMapInfo?.let {
                        getForFreeDialog = GetForFreeDialog.show(
                            mHost,
                            it,
                            NpcDetailProviderRefreshBuyPropStatusWithPriceClosure1x1x1(this@NpcDetailProvider, it)
                        )
                    }
                } else if (ugcPermission.granted == 0) {
                    //no follow
                    mMapInfo?.let {
                        followAndBuyDialog = FollowAndBuyDialog.show(
                            mHost,
                            it,
                            NpcDetailProviderRefreshBuyPropStatusWithPriceClosure1x2x1(this@NpcDetailProvider, it)
                        )
                    }
                } else {
                    mMapInfo?.let {
                        bindingHeaderView.getBtnWithPrice.showLoading()
                        prePayCheckViewModel.prePayCheck(it.mapId)
                    }
                }
            }
        }
    }

    /**
     * Same visibility rule as the priced path. Free items either open the follow-and-get dialog or
     * send the get request directly.
     */
    private fun refreshBuyPropStatus(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            bindingHeaderView.getBtn.visibility = View.INVISIBLE
        } else {
            bindingHeaderView.getBtn.visibility = View.VISIBLE
            bindingHeaderView.getBtn.setBtnIsEnable(true)
            bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.get))
            bindingHeaderView.getBtn.setOnCustomClickListener {
                val clickMsg = mMapInfo?.mapStatus?.clickMsg ?: ""
                if (clickMsg.isNotEmpty()) {
                    ToastUtils.showShort(clickMsg)
                    return@setOnCustomClickListener
                }
                // For the user's own item, or when access is granted, the request is sent without
                // the follow dialog.
                if (mMapInfo?.mapCreator?.uid ?: "" != MMKVUtils.getCustomLocalUid() && ugcPermission.granted == 0) {
                    //no follow
                    mMapInfo?.let {
                        followAndGetDialog = FollowAndGetDialog.show(
                            mHost,
                            it,
                            NpcDetailProviderRefreshBuyPropStatusClosure1x1x1(it, this@NpcDetailProvider)
                        )
                    }
                } else {
                    bindingHeaderView.getBtn.showLoading()
                    mMapInfo?.let {
                        val req = ExperienceReq()
                        // The request carries a fresh detail holding only the id and the Npc data
                        // type, not the cached mMapInfo.
                        val diyMapDetail = DIYMapDetail().apply {
                            mapId = it.mapId
                            dataType = DataType.Npc.value
                        }
                        req.mapInfo = diyMapDetail
                        experienceViewModel.experience(req)
                    }
                }
            }
        }
    }

    /**
     * Disables the heart until the like observers re-enable it. liked 0 sends Like and 1 sends
     * UnLike. currentType is recorded after the request call, and the observer reads it when the
     * response is delivered.
     */
    private fun voteImageClick() {
        bindingHeaderView.voteImg.isEnabled = false
        mMapInfo?.let {
            it.interactStatus?.let { status ->
                if (status.liked == 0) {
                    val setLikeReq = SetLikeReq()
                    setLikeReq.mapInfo = mMapInfo
                    setLikeReq.operationType = LikeOptType.Like.value
                    setLikeViewModel.setLike(setLikeReq)
                    currentType = LikeOptType.Like.value
                } else if (status.liked == 1) {
                    val setLikeReq = SetLikeReq()
                    setLikeReq.mapInfo = mMapInfo
                    setLikeReq.operationType = LikeOptType.UnLike.value
                    setLikeViewModel.setLike(setLikeReq)
                    currentType = LikeOptType.UnLike.value
                }
            }
        }
    }

    /**
     * Returning the root inflates the header binding if it has not been inflated yet.
     */
    override fun getHeaderView(): View {
        return bindingHeaderView.root
    }

    override fun getActionBar(): View {
        return bindingTopView.root
    }
}
