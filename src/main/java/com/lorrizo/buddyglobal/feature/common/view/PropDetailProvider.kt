/*
 * Drives a prop detail screen: it fetches one item's detail by id through MapDetailViewModel,
 * fills the header and action bar views it hands to DetailViewProvider, and sends like, follow,
 * get, purchase, pin, delete, report and share actions to their view models and dialogs. initView
 * must run first. It stores the id, registers the LiveData observers once, wires the action bar,
 * puts the header in its empty state and then starts the fetch. Each detail response runs
 * setUpHeaderView again, which replaces mMapInfo, mMapId and toUid and re-binds the click
 * listeners. Most successful actions either patch the header in place or ask for the detail again,
 * and they dismiss any purchase dialog recorded in the dialog fields.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.marginStart
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toUpdateTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.PropDetailTopViewBinding
import com.lorrizo.buddyglobal.databinding.UgcPropDetailHeaderActivityBinding
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.viewmodel.SetNotInterestedViewModel
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.maps.view.UgcMapDetailBottomDialog
import com.lorrizo.buddyglobal.feature.maps.viewmodel.MapDetailViewModel
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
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
import com.lorrizo.buddyglobal.feature.props.view.UgcUploadPropActivity
import com.lorrizo.buddyglobal.feature.props.view.UnityPreviewSplashActivity
import com.lorrizo.buddyglobal.feature.props.viewmodel.PrePayCheckViewModel
import com.lorrizo.buddyglobal.feature.props.viewmodel.SetLikeViewModel
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum

/**
 * Gives the base DetailViewProvider a header view and an action bar for a single prop. The fetched
 * detail is kept in mMapInfo, so any handler that reads it does nothing until the first response
 * arrives.
 */
class PropDetailProvider(activity: AppCompatActivity) : DetailViewProvider(activity) {

    /**
     * Holds the purchase count from the latest detail. The free-get success observer shows this
     * count plus one without fetching again; for example, a stored 41 is displayed as 42.
     */
    private var propBuyNumTemp = 0L
    /**
     * Guards initViewModel so its observers are registered only once. If initView ran twice
     * without it, every LiveData result would be handled twice, which would mean duplicate fetches
     * and toasts.
     */
    private var initial = false
    /**
     * Inflated lazily from the host's inflater on first access. initActionBar and getActionBar
     * both see this same instance, so the listeners set here belong to the view the base class
     * shows.
     */
    private val bindingTopView: PropDetailTopViewBinding by lazy {
        PropDetailTopViewBinding.inflate(mHost.layoutInflater)
    }

    private val bindingHeaderView: UgcPropDetailHeaderActivityBinding by lazy {
        UgcPropDetailHeaderActivityBinding.inflate(mHost.layoutInflater)
    }

    /**
     * Every view model comes from the host's ViewModelStore, so it is shared with anything else in
     * the same host that asks for the same class, and it survives configuration changes.
     */
    internal val purchasePaidUgcViewModel: PurchasePaidUgcViewModel by lazy {
        ViewModelProvider(mHost as ViewModelStoreOwner).get(PurchasePaidUgcViewModel::class.java)
    }

    internal val prePayCheckViewModel: PrePayCheckViewModel by lazy {
        ViewModelProvider(mHost as ViewModelStoreOwner).get(PrePayCheckViewModel::class.java)
    }

    internal val setMapViewModel: SetMapViewModel by lazy {
        ViewModelProvider(mHost as ViewModelStoreOwner).get(SetMapViewModel::class.java)
    }

    /**
     * Holds the latest detail and is assigned only in setUpHeaderView. It stays null until the
     * first non-null mapInfo response.
     */
    internal var mMapInfo: DIYMapDetail? = null
    /**
     * Rebuilt from every detail response together with its whitelist flag, and handed to the Unity
     * preview launch. It is null before the first response.
     */
    private var mUnityMapInfo: GetGameJsonResponse.UnityMapInfo? = null

    internal val experienceViewModel: ExperienceViewModel by lazy {
        ViewModelProvider(mHost as ViewModelStoreOwner).get(ExperienceViewModel::class.java)
    }

    private val viewModel: MapDetailViewModel by lazy {
        ViewModelProvider(mHost as ViewModelStoreOwner).get(MapDetailViewModel::class.java)
    }

    private val setLikeViewModel: SetLikeViewModel by lazy {
        ViewModelProvider(mHost as ViewModelStoreOwner).get(SetLikeViewModel::class.java)
    }

    private val subscribeViewModel: SubscribeViewModel by lazy {
        ViewModelProvider(mHost as ViewModelStoreOwner).get(SubscribeViewModel::class.java)
    }

    private val setNotInterestedViewModel: SetNotInterestedViewModel by lazy {
        ViewModelProvider(mHost as ViewModelStoreOwner).get(SetNotInterestedViewModel::class.java)
    }

    /**
     * Each open dialog is recorded here so the purchase and get result observers can close
     * whichever one is showing. A null entry is skipped by the safe call.
     */
    private var followAndGetDialog: CustomDialog? = null
    private var followAndBuyDialog: CustomDialog? = null
    internal var getMoreGemsDialog: CustomDialog? = null
    private var confirmPurchaseDialog: CustomDialog? = null
    private var getForFreeDialog: CustomDialog? = null

    /**
     * Becomes false after a double-tap like, so further double-taps are ignored. The like result
     * and failure observers set it back to true.
     */
    private var heartIconCanVote = true
    /**
     * Set by initView and again by every detail response. While it is empty, the refreshes
     * triggered by the event bus and by a purchase result are skipped.
     */
    private var mMapId: String = ""
    /**
     * Records the last like operation sent, so the setLike observer knows whether to add or
     * subtract one. It is -1 until the first vote, and with that value neither branch runs.
     */
    private var currentType = -1
    /**
     * Holds the creator uid from the latest detail. Follow requests use it, and it filters
     * follow-status bus events down to this creator.
     */
    private var toUid = ""

    /**
     * Every observer uses the host as lifecycle owner. Callbacks therefore arrive only while the
     * host is at least started, and they are removed when the host is destroyed.
     */
    private fun initViewModel() {
        if (initial) return
        initial = true

        // Uses mMapId, which initView assigns before calling this method. Reversing that order
        // would report an empty id.
        MobUtils.ugcDetailShow(mMapId, MobUtils.UgcItem.Prop)

        // After a successful purchase, every purchase-related dialog is closed and the detail is
        // fetched again, so ownership and counts come from the server.
        purchasePaidUgcViewModel.purchasePaidUgcLiveData.observe(mHost) { response ->
            followAndGetDialog?.dismiss()
            followAndBuyDialog?.dismiss()
            getMoreGemsDialog?.dismiss()
            confirmPurchaseDialog?.dismiss()
            getForFreeDialog?.dismiss()

            if (mMapId.isNotEmpty()) {
                viewModel.getMapDetail(mMapId)
            }
        }

        purchasePaidUgcViewModel.requestFailLiveData.observe(mHost) {
            // 让dialog关闭
            bindingHeaderView.getBtnWithPrice.hideLoading()
            // Stops the spinner on the price button and closes the dialogs, so a failed purchase
            // leaves the screen interactive.
            followAndGetDialog?.dismiss()
            followAndBuyDialog?.dismiss()
            getMoreGemsDialog?.dismiss()
            confirmPurchaseDialog?.dismiss()
        }

        // The prepay check decides which dialog comes next. Both the failure and the response
        // first stop the price button spinner that was started by its click handler.
        prePayCheckViewModel.run {
            requestFailLiveData.observe(mHost) {
                bindingHeaderView.getBtnWithPrice.hideLoading()
                followAndBuyDialog?.dismiss()
            }
            prePayCheckLiveData.observe(mHost) { response ->
                bindingHeaderView.getBtnWithPrice.hideLoading()
                followAndBuyDialog?.dismiss()
                response?.let {
                    with(it) {
                        // An isAbleToPurchase of 0 opens GetMoreGemsDialog with topUpGemNum as
                        // text; any other value opens ConfirmPurchaseDialog. Both branches need
                        // mMapInfo, so a null detail shows nothing.
                        if (isAbleToPurchase == 0) {
                            // 弹窗-补充gem的弹窗
                            mMapInfo?.let { data ->
                                getMoreGemsDialog = GetMoreGemsDialog.show(
                                    mHost,
                                    data,
                                    topUpGemNum.toString(),
                                    PropDetailProviderInitViewModelClosure4x1x1x1(this@PropDetailProvider, this, data)
                                )
                            }

                        } else {
                            // 弹窗-确认付款弹窗
                            mMapInfo?.let { data ->
                                confirmPurchaseDialog = ConfirmPurchaseDialog.show(
                                    mHost,
                                    data,
                                    PropDetailProviderInitViewModelClosure4x1x2x1(this@PropDetailProvider, data)
                                )
                            }
                        }

                    }

                }
            }
        }

        // Only a non-null mapInfo is applied. setUpHeaderView runs first because it sets mMapInfo;
        // then the Unity info is rebuilt, and then the base class is told through onDetailLoaded.
        viewModel.getMapDetailLiveData.observe(mHost) { response ->
            response.mapInfo?.let {
                setUpHeaderView(it)

                mUnityMapInfo = GetGameJsonResponse.UnityMapInfo(it, response.isInWhiteList)

                onDetailLoaded(it)
            }
        }

        // Shows the server message, then finishes the host 200 ms later on the UI thread.
        viewModel.exitPageLiveData.observe(mHost) {
            BudToastUtils.showShort(it)
            ThreadUtils.runOnUiThreadDelayed({
                mHost.finish()
            }, 200)
        }

        // Applies a like or unlike locally without fetching again, and also mutates the cached
        // interactStatus so the next tap sends the opposite operation. For example, 5 likes with
        // liked 0 becomes liked 1 and shows 6; an unlike from 6 shows 5. When interactStatus is
        // null, the count starts from 0 and the write-back is skipped.
        setLikeViewModel.setLikeLiveData.observe(mHost) {
            mMapInfo?.apply {
                // 点赞的情况
                if (currentType == LikeOptType.Like.value) {

                    interactStatus?.liked = 1
                    bindingHeaderView.voteImg.background =
                        ContextCompat.getDrawable(mHost, R.mipmap.liked)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FF3450"))
                    var cnt = interactStatus?.likes ?: 0L
                    ++cnt
                    bindingHeaderView.voteNumber.text = cnt.toBudCommonNumString()
                    interactStatus?.likes = cnt

                    // The count and its caption are hidden whenever the new count is zero.
                    if (cnt == 0L) {
                        bindingHeaderView.voteNumber.visibility = View.INVISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.INVISIBLE
                    } else {
                        bindingHeaderView.voteNumber.visibility = View.VISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.VISIBLE
                    }
                } else if (currentType == LikeOptType.UnLike.value) {
                    // 不点赞的情况
                    interactStatus?.liked = 0
                    bindingHeaderView.voteImg.background =
                        ContextCompat.getDrawable(mHost, R.mipmap.unliked)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FFFFFF"))
                    var cnt = interactStatus?.likes ?: 0L
                    --cnt
                    bindingHeaderView.voteNumber.text = cnt.toBudCommonNumString()
                    interactStatus?.likes = cnt

                    // For example, unliking at 1 gives 0, which hides both the number and its
                    // caption.
                    if (cnt == 0L) {
                        bindingHeaderView.voteNumber.visibility = View.INVISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.INVISIBLE
                    } else {
                        bindingHeaderView.voteNumber.visibility = View.VISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.VISIBLE
                    }
                }

                // Re-enables the heart that voteImageClick disabled, and allows double-tap voting
                // again.
                bindingHeaderView.voteImg.isEnabled = true
                heartIconCanVote = true
            }
        }

        // On failure, only the guards are reset; the icon and the count keep their previous state.
        setLikeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.voteImg.isEnabled = true
            heartIconCanVote = true
        }

        // Broadcasts the new follow state for toUid. This provider's own
        // UPDATE_FOLLOW_STATUS_WITH_UID observer receives it too. The button is then disabled and
        // relabelled for status 1 or 3, and the detail is fetched again.
        subscribeViewModel.getSubscribeLiveData.observe(mHost) { response ->
            LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
                .post(FollowBtnData(toUid, response.subscribed))

            bindingHeaderView.propSubscribeBtn.hideLoading()
            bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false)
            if(response != null){
                if (response.subscribed == 1){
                    bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.following))
                }else if(response.subscribed == 3){
                    bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                }
            }
            mMapInfo?.mapId?.let {
                viewModel.getMapDetail(it)
            }
            // Replaces the follow handler with an empty one, so tapping again sends no second
            // request.
            bindingHeaderView.propSubscribeBtn.setOnClickListener {
            }
        }

        subscribeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.propSubscribeBtn.hideLoading()
        }

        // On a successful free get, the item is marked as owned and its button is disabled. The
        // shown owner count is propBuyNumTemp + 1; for example, 0 becomes 1, and the count becomes
        // visible.
        experienceViewModel.getExperienceLiveData.observe(mHost) {
            followAndGetDialog?.dismiss()
            //刷新页面
            bindingHeaderView.getBtn.hideLoading()
            bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.a_own))
            bindingHeaderView.getBtn.setBtnIsEnable(false, false)

            var cnt = propBuyNumTemp + 1
            bindingHeaderView.propBuyNum.text = cnt.toBudCommonNumString()
            bindingHeaderView.ownerText.text = mHost.getString(R.string.owners_with_number, cnt.toBudCommonNumString())
            bindingHeaderView.propBuyNum.visibility = if (cnt > 0) View.VISIBLE else View.INVISIBLE
        }

        experienceViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.getBtn.hideLoading()
        }

        // Any successful setMap result closes the host.
        setMapViewModel.setMapLiveData.observe(mHost) {
            mHost.finish()
        }

        // Pin and unpin both refresh the detail so the pinned state used by the settings menu is
        // current. If no detail has loaded yet, the refresh is requested with an empty id.
        setLikeViewModel.setMapPinedLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.pinned_to_the_top)
            viewModel.getMapDetail(mMapInfo?.mapId ?: "")
        }

        setLikeViewModel.setMapUnPinedLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.unpinned)
            viewModel.getMapDetail(mMapInfo?.mapId ?: "")
        }


        // The failure message is passed on with null turned into an empty string.
        setMapViewModel.requestFailLiveData.observe(mHost) {
            PropDetailProviderInitViewModelClosure16.invoke(it.orEmpty())
        }

        // Marking the item as not interested closes the host.
        setNotInterestedViewModel.setNotInterestedLiveData.observe(mHost) {
            mHost.finish()
        }
    }

    /**
     * The settings handler computes isMine and the pin state at click time from the latest detail.
     * Before the detail loads, isMine is false and the pin state is 0.
     */
    private fun initActionBar() {
        bindingTopView.ugcPropDetailBack.setOnClickListener {
            mHost.finish()
        }

        bindingTopView.ugcPropDetailSetting.setOnCustomClickListener {
            showBottomDialog(
                mMapInfo?.mapCreator?.uid == MMKVUtils.getCustomLocalUid(), mMapInfo?.mapStatus?.isPin ?: 0)
        }

        // The share link is built at click time from the local uid, the current map id (empty
        // before loading) and the share debug flag. The four menu items are shown in the order
        // they are added.
        bindingTopView.share.setOnCustomClickListener {
            val mapId = mMapInfo?.mapId ?: ""
            val shareUrl =
                "https://share.example/h5-share/index.html?fromUid=${MMKVUtils.getCustomLocalUid()}&contentId=$mapId&isDebug=${ShareManager.h5IsDebug}"

            val menuItems = ArrayList<UgcShareBottomDlg.MenuItem>()
            menuItems.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(R.string.chat),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_friends_share),
                    UgcShareBottomDlg.ClickType.Share_Friends
                )
            )
            menuItems.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(R.string.feed),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_feed_share),
                    UgcShareBottomDlg.ClickType.Share_Feed
                )
            )
            menuItems.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(R.string.copy_link),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_copylink_share),
                    UgcShareBottomDlg.ClickType.Share_CopyLinks
                )
            )
            menuItems.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(R.string.more),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_more_share),
                    UgcShareBottomDlg.ClickType.Share_More
                )
            )
            UgcShareBottomDlg.show(menuItems, PropDetailProviderInitActionBarClosure3x1(this@PropDetailProvider, shareUrl))
        }
    }

    /**
     * Runs on every detail response and overwrites mMapInfo and mMapId. The listeners it sets
     * capture this data instance, so each response replaces the handlers from the one before.
     */
    private fun setUpHeaderView(data: DIYMapDetail?) {
        if (data == null) return
        mMapInfo = data
        mMapId = data.mapId
        //预览层setOnCustomClickListener
        bindingHeaderView.unityPreview.setOnCustomClickListener {

            // A non-empty clickMsg blocks the preview and shows the message instead. Otherwise,
            // the preview is refused while Unity is already running, and launched in all other
            // cases.
            val clickMsg = data.mapStatus?.clickMsg ?: ""
            if (clickMsg.isNotEmpty()) {
                BudToastUtils.showShort(clickMsg)
                return@setOnCustomClickListener
            }

            if(UnityRunningUtils.isUnityRunning(mHost, mHost.packageName)){
                BudToastUtils.showShort(mHost.getString(R.string.you_need_to_leave_edit_avatar_page_to_preview_object))
            }else {
                UnityPreviewSplashActivity.launch(mHost, data.mapId, SceneTypeEnum.PropPreview.type, 0, mUnityMapInfo)
            }
        }
        // A single tap on the image area is forwarded to the preview handler through performClick.
        // Double-taps are handled separately in initHeaderView.
        bindingHeaderView.ugcPropDetailImageLayout.setOnSimpleClickListener {
            ThreadUtils.runOnUiThread {
                bindingHeaderView.unityPreview.performClick()
            }
        }

        // ugcPropDetailImage
        Glide.with(mHost)
            .load(data.mapCover)
            .into(bindingHeaderView.ugcPropDetailImage)
        // propLimitTips

        data.permission?.apply {
            // The tip text depends only on the permission scope; see refreshBuyPropTips.
            refreshBuyPropTips(this)
        }

        bindingHeaderView.cmtlMapTitle.setMapData(
            data.mapName,
            data.mapDesc,
            data.hashtags,
            data.atInfos,
            data.groupServers,
            data.mapNameLanguage,
            data.mapDescLanguage,
            DataType.Prop,
            mHost
        )

        // Button state is set only when interactStatus is present. The creator sees no get
        // buttons; an owned item shows a disabled own label; a price above 0 takes the paid path;
        // a null or zero price takes the free path.
        data.interactStatus?.apply {
            data.mapCreator?.apply {
                if (uid == MMKVUtils.getCustomLocalUid()) {
                    bindingHeaderView.getBtn.visibility = View.INVISIBLE
                    bindingHeaderView.getBtnWithPrice.visibility = View.GONE
                } else {
                    if (isOwned == 1) {
                        bindingHeaderView.getBtn.visibility = View.VISIBLE
                        bindingHeaderView.getBtnWithPrice.visibility = View.GONE
                        bindingHeaderView.getBtn.setBtnIsEnable(false, false)
                        bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.a_own))
                    } else {
                        // Reads mMapInfo, which was assigned to data at the start of this method,
                        // so both refer to the same detail.
                        if ((mMapInfo?.paymentInfo?.price ?: 0) > 0) {
                            bindingHeaderView.getBtn.visibility = View.INVISIBLE
                            mMapInfo?.permission?.apply {
                                refreshBuyPropStatusWithPrice(this)
                            }
                        } else {
                            bindingHeaderView.getBtnWithPrice.visibility = View.GONE
                            mMapInfo?.permission?.apply {
                                refreshBuyPropStatus(this)
                            }
                        }
                    }
                }
            }
            // 商品不显示这个
            bindingHeaderView.buyLayout.visibility = View.GONE

            val cnt = purchasesNum
            // Cached for the free-get success observer, which shows this value plus one.
            propBuyNumTemp = purchasesNum
            bindingHeaderView.propBuyNum.text = cnt.toBudCommonNumString()
            bindingHeaderView.voteLayout.visibility = View.VISIBLE
            // A liked value other than 0 or 1 leaves the heart icon and text colour unchanged.
            when (liked) {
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
            val voteNumberStr = likes.toBudCommonNumString()
            bindingHeaderView.voteNumber.text = voteNumberStr
            bindingHeaderView.voteImg.setOnClickListener {
                voteImageClick()
            }

            bindingHeaderView.voteNumber.setOnCustomClickListener {
            }
            bindingHeaderView.buyLayout.setOnCustomClickListener {
            }

            // The owner count is hidden at zero, matching the rule used for likes below.
            if (purchasesNum == 0L) {
                bindingHeaderView.propBuyNum.visibility = View.INVISIBLE
            } else {
                bindingHeaderView.propBuyNum.visibility = View.VISIBLE
            }

            if (likes == 0L) {
                bindingHeaderView.voteNumber.visibility = View.INVISIBLE
                bindingHeaderView.voteNumberBottomTxt.visibility = View.INVISIBLE
            } else {
                bindingHeaderView.voteNumber.visibility = View.VISIBLE
                bindingHeaderView.voteNumberBottomTxt.visibility = View.VISIBLE
            }
        }

        // Creator fields are bound only when mapCreator is present; otherwise the avatar, name and
        // follow button keep their earlier state.
        data.mapCreator?.apply {
            onlineStatus?.run {
                bindingHeaderView.propHeadImage.setOnline(isOnline > 0)
            }
            Glide.with(mHost)
                .load(portraitUrl)
                .into(bindingHeaderView.propHeadImage)

            // Posted so that the widths are measured after layout. The name's maximum width is the
            // cover width minus the avatar width, the name margin, the follow button width, the
            // certification icon width and margin (when visible) and 10 dp. For example, 1000 -
            // 120 - 16 - 200 - 0 - 30 = 634 px at 3x density.
            bindingHeaderView.userName.post {
                val width = bindingHeaderView.ugcPropDetailImage.width - bindingHeaderView.propHeadImage.width
                bindingHeaderView.userName.maxWidth =
                    width - bindingHeaderView.userName.marginStart - bindingHeaderView.propSubscribeBtn.width - ( if(bindingHeaderView.officalIcon.isVisible) bindingHeaderView.officalIcon.width + bindingHeaderView.officalIcon.marginStart else 0 ) - 10.getDp()

                bindingHeaderView.userName.text = userName
            }
            bindingHeaderView.lastModifiedTime.text = mHost.getString(R.string.update_on) + " " + (data.lastModifiedTime).toUpdateTime()

            // The certification icon shows only when accountClass is 1 and the first certification
            // has a non-empty icon; in every other case it is gone. This runs before the posted
            // width calculation above, so that calculation sees the final visibility.
            officialCert?.let {
                if(officialCert?.accountClass == 1) {
                    bindingHeaderView.officalIcon.visibility = View.VISIBLE
                    val certIcon =
                        officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                    if (certIcon.isNotEmpty()) {
                        Glide.with(mHost)
                            .load(certIcon)
                            .into(bindingHeaderView.officalIcon)
                    } else {
                        bindingHeaderView.officalIcon.visibility = View.GONE
                    }
                }else{
                    bindingHeaderView.officalIcon.visibility = View.GONE
                }
            } ?: run {
                bindingHeaderView.officalIcon.visibility = View.GONE
            }

            // An empty uid leaves the avatar with the listener from initHeaderView, which reads
            // the uid from mMapInfo.
            toUid = uid
            if (toUid.isNotEmpty()) {
                bindingHeaderView.propHeadImage.setOnCustomClickListener {
                    mHost.toUserPage(toUid)
                }
            }

            // On the user's own item, the button reads as "me", is disabled and does nothing when
            // tapped.
            if (uid == MMKVUtils.getCustomLocalUid()) {
                bindingHeaderView.propSubscribeBtn.visibility = View.VISIBLE
                bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false)
                bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.me))
                bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {
                }
            } else {
                // A subscribed value of 0 or 2 enables a follow request (operationType 0), and 1
                // or 3 shows a disabled state. Other values, or a missing relation, leave the
                // button as it was, which is hidden after initHeaderView.
                data.relation?.apply {
                    when (subscribed) {
                        0 -> {
                            bindingHeaderView.propSubscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.propSubscribeBtn.setBtnIsEnable(true)
                            bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.a_follow))
                            bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {
                                bindingHeaderView.propSubscribeBtn.showLoading()
                                subscribeViewModel.setSubscribe(SetSubscribeReq().apply {
                                    this.toUid = this@PropDetailProvider.toUid
                                    this.operationType = 0
                                })
                            }
                        }
                        1 -> {
                            bindingHeaderView.propSubscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false)
                            bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.following))
                            bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {

                            }
                        }
                        2 -> {
                            bindingHeaderView.propSubscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.propSubscribeBtn.setBtnIsEnable(true)
                            bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.follow_back))
                            bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {
                                bindingHeaderView.propSubscribeBtn.showLoading()
                                subscribeViewModel.setSubscribe(SetSubscribeReq().apply {
                                    this.toUid = this@PropDetailProvider.toUid
                                    this.operationType = 0
                                })
                            }
                        }
                        3 -> {
                            bindingHeaderView.propSubscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false)
                            bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                            bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pin and unpin are sent through setLikeViewModel.setLike. Their results arrive on
     * setMapPinedLiveData and setMapUnPinedLiveData, which refresh the detail.
     */
    private fun showBottomDialog(isMine: Boolean, isPined: Int) {
        UgcMapDetailBottomDialog.show(
            mHost,
            isMine,
            isPined,
            true
        ) { buttonClickType ->
            when (buttonClickType) {
                UgcMapDetailBottomDialog.ButtonClickType.PinClick -> {
                    //pin
                    // 调用接口
                    setLikeViewModel.setLike(
                        SetLikeReq().apply {
                            this.mapInfo = this@PropDetailProvider.mMapInfo
                            this.operationType = LikeOptType.Pin.value
                        }
                    )

                }

                UgcMapDetailBottomDialog.ButtonClickType.UnPinClick -> {
                    //unpin
                    // 调用接口
                    setLikeViewModel.setLike(
                        SetLikeReq().apply {
                            this.mapInfo = this@PropDetailProvider.mMapInfo
                            this.operationType = LikeOptType.UnPin.value
                        }
                    )
                }

                // Asks for confirmation first; the chosen action is passed to a callback built
                // with this provider.
                UgcMapDetailBottomDialog.ButtonClickType.DeleteClick -> {
                    CommonConfirmDialog.showDelete(
                        mHost, mHost.getString(R.string.are_you_sure_you_want_to_delete_this_prob)
                    ) { PropDetailProviderShowBottomDialogClosure1x1(this@PropDetailProvider).invoke(it) }
                }

                UgcMapDetailBottomDialog.ButtonClickType.EditClick -> {
                    mMapInfo?.let {
                        // Opens the upload screen in edit mode with the current detail. Nothing
                        // happens before the detail loads.
                        UgcUploadPropActivity.launch(mHost, it, UploadSource.UGC_EDIT.value)
                    }
                }

                UgcMapDetailBottomDialog.ButtonClickType.ReportClick -> {
                    // Passes 2 and the current map id, or an empty string before loading.
                    mHost.toReportPage(2, mMapInfo?.mapId ?: "")
                }

                UgcMapDetailBottomDialog.ButtonClickType.AddToCollection -> {
                    // The collection item carries only the map id and data type, with a data type
                    // of 0 when no detail has loaded.
                    val item = Item("", "", mMapInfo?.mapId ?: "", mMapInfo?.dataType ?: 0)
                    CollectionsActivity.launch(mHost, listOf(item), CallSource.PropDetailPage, QueryTypeEnum.MyCollections)
                }
                // Sends the prop's id as not interested; the success observer closes the host.
                UgcMapDetailBottomDialog.ButtonClickType.NotInterested ->{
                    mMapInfo?.let {
                        setNotInterestedViewModel.setNotInterested(SetNotInterestedRequest(
                            SetNotInterestedBizTypeEnum.Prop.value,
                            it.mapId,
                        ))
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Maps the permission scope to the tip under the cover. For SELECTED_FRIENDS with granted 1,
     * mentionNum is formatted into the text. A scope that matches none of the four cases leaves
     * the tip as it was.
     */
    private fun refreshBuyPropTips(
        ugcPermission: DIYMapDetail.UgcPermission
    ) {
        with(ugcPermission) {
            if (scope == DIYMapDetail.DcScope.ALL.value) {
                bindingHeaderView.propLimitTips.visibility = View.GONE
            } else if (scope == DIYMapDetail.DcScope.FOLLOWERS.value) {
                bindingHeaderView.propLimitTips.visibility = View.VISIBLE
                bindingHeaderView.propLimitTips.text =
                    mHost.getString(R.string.a_this_item_is_follower_only)
            } else if (scope == DIYMapDetail.DcScope.SELECTED_FRIENDS.value) {
                bindingHeaderView.propLimitTips.visibility = View.VISIBLE
                if (granted == 1) {
                    bindingHeaderView.propLimitTips.text = mHost.getString(R.string.a_private_item_only_you_and_others_can_get_it).format(
                        mentionNum.toBudCommonNumString())
                } else {
                    bindingHeaderView.propLimitTips.text =
                        mHost.getString(R.string.a_private_item_only_selected_friends_can_get_it)
                }
            } else if (scope == DIYMapDetail.DcScope.COLLECTIBLE_OWNERS.value) {
                bindingHeaderView.propLimitTips.visibility = View.VISIBLE
                bindingHeaderView.propLimitTips.text =
                    mHost.getString(R.string.a_private_item_not_for_sale)
            }
        }
    }

    /**
     * Puts the header into its pre-load state and subscribes to the bus events that trigger a
     * refresh. Everything here is set before any detail exists, so the handlers read mMapInfo when
     * they run.
     */
    private fun initHeaderView() {
        bindingHeaderView.voteImg.setOnCustomClickListener {
            voteImageClick()
        }
        bindingHeaderView.voteNumber.setOnCustomClickListener {
        }

        bindingHeaderView.propHeadImage.setOnCustomClickListener {
            mMapInfo?.mapCreator?.let {
                mHost.toUserPage(it.uid)
            }
        }

        // 双击图片点赞
        bindingHeaderView.ugcPropDetailImageLayout.setOnDoubleClickListener {
            mMapInfo?.apply {
                if ((interactStatus?.liked ?: 0) == 0 && heartIconCanVote) {
                    voteImageClick()
                    heartIconCanVote = false
                }
            }
        }

        // 商品不显示这个
        bindingHeaderView.buyLayout.visibility = View.GONE

        // Action controls stay hidden until setUpHeaderView decides which ones apply to this
        // detail.
        bindingHeaderView.voteLayout.visibility = View.INVISIBLE
        bindingHeaderView.getBtn.visibility = View.INVISIBLE
        bindingHeaderView.getBtnWithPrice.visibility = View.GONE
        bindingHeaderView.propSubscribeBtn.visibility = View.GONE

        // Each button starts without a spinner and uses the same loading image whenever a request
        // later calls showLoading.
        bindingHeaderView.propSubscribeBtn.hideLoading()
        bindingHeaderView.propSubscribeBtn.setLoadingImg(ContextCompat.getDrawable(mHost, R.mipmap.detail_play_loading))
        bindingHeaderView.getBtn.hideLoading()
        bindingHeaderView.getBtn.setLoadingImg(ContextCompat.getDrawable(mHost, R.mipmap.detail_play_loading))
        bindingHeaderView.getBtnWithPrice.hideLoading()
        bindingHeaderView.getBtnWithPrice.setLoadingImg(ContextCompat.getDrawable(mHost, R.mipmap.detail_play_loading))

        // These bus events refresh the detail only once mMapId is known, so an event that arrives
        // before initView has set it is ignored.
        LiveEventBus.get(
            "EXIT_CC_UNITY_PERSON_IMAGE",
            Boolean::class.java
        ).observe(mHost) {
            ThreadUtils.runOnUiThread {
                if (mMapId.isNotEmpty()) {
                    viewModel.getMapDetail(mMapId)
                }
            }
        }

        LiveEventBus.get(
            "REFRESH_PROP_DETAIL",
            Boolean::class.java
        ).observe(mHost) {
            ThreadUtils.runOnUiThread {
                if (mMapId.isNotEmpty()) {
                    viewModel.getMapDetail(mMapId)
                }
            }
        }

        LiveEventBus.get(
            "UPDATE_FOLLOW_STATUS",
            Boolean::class.java
        ).observe(mHost) {
            if (mMapId.isNotEmpty()) {
                viewModel.getMapDetail(mMapId)
            }
        }

        // Reacts only to events for this creator, including the ones this provider posts itself.
        // Following and mutual disable the button; any other status enables it again.
        LiveEventBus.get(
            "UPDATE_FOLLOW_STATUS_WITH_UID",
            FollowBtnData::class.java
        ).observe(mHost) {
            if(toUid == it.id){
                val subscribeStatus = it.subscribed
                bindingHeaderView.propSubscribeBtn.hideLoading()
                if (subscribeStatus == FollowTypeEnum.Following.type) {
                    bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.following))
                    bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false, false)
                } else if(subscribeStatus == FollowTypeEnum.Mutual.type){
                    bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                    bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false, false)
                }else{
                    bindingHeaderView.propSubscribeBtn.setBtnIsEnable(true, true)
                }
            }
        }
    }

    /**
     * 刷新购买商品button（付费版）
     */
    private fun refreshBuyPropStatusWithPrice(ugcPermission: DIYMapDetail.UgcPermission) {
        // The button is hidden when access is not granted, unless the scope is FOLLOWERS. On
        // click: the creator gets GetForFreeDialog, an ungranted user gets FollowAndBuyDialog, and
        // a granted user triggers a prepay check whose response opens the next dialog. For
        // example, granted 0 with scope FOLLOWERS shows the price and opens FollowAndBuyDialog.
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            bindingHeaderView.getBtnWithPrice.visibility = View.GONE
        } else {
            bindingHeaderView.getBtnWithPrice.visibility = View.VISIBLE
            bindingHeaderView.getBtnWithPrice.setCustomText("${mMapInfo?.paymentInfo?.price ?: 0}")
            bindingHeaderView.getBtnWithPrice.setBtnIsEnable(
                true,
                true
            )
            bindingHeaderView.getBtnWithPrice.setOnCustomClickListener {
                val clickMsg = mMapInfo?.mapStatus?.clickMsg ?: ""
                if (clickMsg.isNotEmpty()) {
                    ToastUtils.showShort(clickMsg)
                    return@setOnCustomClickListener
                }

                // 通过UID判断，若id相同，弹窗2 获取商品
                var uid = mMapInfo?.mapCreator?.uid ?: ""
                if (uid == MMKVUtils.getCustomLocalUid()) {
                    // 弹窗2
                    mMapInfo?.let {
                        getForFreeDialog = GetForFreeDialog.show(
                            mHost,
                            it,
                            PropDetailProviderRefreshBuyPropStatusWithPriceClosure1x1x1(this@PropDetailProvider, it)
                        )
                    }
                } else {
                    if (ugcPermission.granted == 0) {
                        mMapInfo?.apply {
                            followAndBuyDialog =
                                FollowAndBuyDialog.show(
                                    mHost,
                                    this,
                                    PropDetailProviderRefreshBuyPropStatusWithPriceClosure1x2x1(this@PropDetailProvider, this)
                                )
                        }
                    } else {
                        mMapInfo?.apply {
                            bindingHeaderView.getBtnWithPrice.showLoading()
                            prePayCheckViewModel.prePayCheck(mapId)
                        }
                    }
                }

            }
        }
    }

    /**
     * 刷新购买商品button（非付费版本）
     * @param ugcPermission 权限
     */
    private fun refreshBuyPropStatus(ugcPermission: DIYMapDetail.UgcPermission) {
        // 判断获取商品按钮需不需要显示
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            // Uses the same visibility rule as the paid button. The creator or a granted user
            // sends an experience request with a fresh detail that carries only the map id and
            // dataType 1; anyone else is shown FollowAndGetDialog.
            bindingHeaderView.getBtn.visibility = View.INVISIBLE
        } else {
            bindingHeaderView.getBtn.visibility = View.VISIBLE
            bindingHeaderView.getBtn.setBtnIsEnable(
                true
            )
            bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.get))
            bindingHeaderView.getBtn.setOnCustomClickListener {
                val clickMsg = mMapInfo?.mapStatus?.clickMsg ?: ""
                if (clickMsg.isNotEmpty()) {
                    ToastUtils.showShort(clickMsg)
                    return@setOnCustomClickListener
                }

                // 通过UID判断，若id相同或已有权限，直接获取商品
                var uid = mMapInfo?.mapCreator?.uid ?: ""
                if (uid == MMKVUtils.getCustomLocalUid() || ugcPermission.granted != 0) {
                    bindingHeaderView.getBtn.showLoading()
                    mMapInfo?.let {
                        experienceViewModel.experience(ExperienceReq().apply {
                            this.mapInfo = DIYMapDetail().apply {
                                this.mapId = it.mapId
                                this.dataType = 1
                            }
                        })
                    }
                } else {
                    // 弹窗1
                    mMapInfo?.let {
                        followAndGetDialog = FollowAndGetDialog.show(
                            mHost,
                            it,
                            PropDetailProviderRefreshBuyPropStatusClosure1x1x1(it, this@PropDetailProvider)
                        )
                    }
                }
            }
        }
    }

    /**
     * 点赞
     */
    private fun voteImageClick() {
        // Disables the heart until the setLike result or failure arrives, then sends the operation
        // opposite to the cached liked flag and records it in currentType. If there is no detail,
        // no interactStatus, or liked is neither 0 nor 1, no request is sent.
        bindingHeaderView.voteImg.isEnabled = false
        mMapInfo?.apply {
            interactStatus?.apply {
                if (liked == 0) {
                    setLikeViewModel.setLike(
                        SetLikeReq().apply {
                            this.mapInfo = this@PropDetailProvider.mMapInfo
                            this.operationType = LikeOptType.Like.value
                        }
                    )
                    currentType = LikeOptType.Like.value
                } else if (liked == 1) {
                    setLikeViewModel.setLike(
                        SetLikeReq().apply {
                            this.mapInfo = this@PropDetailProvider.mMapInfo
                            this.operationType = LikeOptType.UnLike.value
                        }
                    )
                    currentType = LikeOptType.UnLike.value
                }
            }
        }
    }


    /**
     * Ignored by this provider.
     */
    override fun initViewWithRsFeedBack(bizId: String, callSource: CallSource, recommendId: String, dataType: DataType, rsFeedback: Int) {
    }

    /**
     * @param bizId          用于查询详情的业务id
     */
    override fun initView(bizId: String, callSource: CallSource, recommendId: String, dataType: DataType) {
        // The id is stored first so the show event and the refresh guards can see it. Observers
        // are wired next, then the views, and only then is the first fetch started, so its
        // response always has an observer.
        mMapId = bizId
        initViewModel()
        initActionBar()
        initHeaderView()

        viewModel.getMapDetail(mapId = bizId)
    }

    /**
     * Returns the lazily inflated header root, creating it on the first call.
     */
    override fun getHeaderView(): View {
        return bindingHeaderView.root
    }

    /**
     * Returns the action bar root. initActionBar sets its listeners on this same instance.
     */
    override fun getActionBar(): View {
        return bindingTopView.root
    }

    /**
     * Comment counts do not change anything in this header.
     */
    override fun commentsIncrease(count: Int) {

    }

    /**
     * 获取到地图详情的uid
     */
    override fun getCreatorId(): String {
        // Returns an empty string until a detail with a creator has loaded.
        return mMapInfo?.mapCreator?.uid ?: ""
    }
}
