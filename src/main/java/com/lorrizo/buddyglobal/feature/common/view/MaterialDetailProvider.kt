/*
 * Runs the detail screen for one material item. It builds a top action bar and a header view for
 * the host activity, asks MapDetailViewModel for the item's detail by id, and fills the header
 * with the cover, title, creator row, likes, owner count and a get or buy button. Control starts
 * in initView, which calls initViewModel (observers registered once), initActionBar and
 * initHeaderView, then requests the detail; the LiveData result goes through setUpHeaderView and
 * onDetailLoaded. User actions such as like, follow, get, buy, pin, delete and share call view
 * models. Their LiveData results either patch the cached mMapInfo and the views in place or fetch
 * the detail again. Callbacks share state through mMapInfo, mMapId, toUid, currentType and the
 * open dialog references.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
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
import com.lorrizo.buddyglobal.databinding.UgcMaterialDetailHeaderViewBinding
import com.lorrizo.buddyglobal.databinding.UgcMaterialDetailTopViewBinding
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.viewmodel.SetNotInterestedViewModel
import com.lorrizo.buddyglobal.feature.drafts.view.UgcUploadMaterialActivity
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
import com.lorrizo.buddyglobal.feature.props.view.MapLikesListActivity
import com.lorrizo.buddyglobal.feature.props.view.PurchasePaidUgcViewModel
import com.lorrizo.buddyglobal.feature.props.view.UnityPreviewSplashActivity
import com.lorrizo.buddyglobal.feature.props.viewmodel.PrePayCheckViewModel
import com.lorrizo.buddyglobal.feature.props.viewmodel.SetLikeViewModel
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum

/**
 * Every view model here comes from ViewModelProvider(mHost), so it is scoped to the host activity
 * and is the same instance any other code in that activity gets for the same class.
 */
class MaterialDetailProvider(activity: AppCompatActivity) : DetailViewProvider(activity) {
    /**
     * Each dialog reference is null until its dialog is shown, and it is kept so the purchase,
     * pre-pay and experience observers can dismiss whichever dialog is still open.
     */
    private var getForFreeDialog: CustomDialog? = null
    private var followAndGetDialog: CustomDialog? = null
    private var followAndBuyDialog: CustomDialog? = null
    private var confirmPurchaseDialog: CustomDialog? = null
    /**
     * Internal rather than private, so other code in the module can reach the top-up dialog that
     * the pre-pay observer opens.
     */
    internal var getMoreGemsDialog: CustomDialog? = null

    /**
     * Caches purchasesNum from the last loaded detail, so a successful get can show the count plus
     * one without a new fetch: with 41 owners cached, the header then reads 42.
     */
    private var materialBuyNumTemp = 0L // 临时变量，用于点击 get 后数字加 1
    /**
     * Set from initView and replaced by the id of each loaded detail; while it is empty, the
     * refresh observers skip getMapDetail.
     */
    private var mMapId = ""
    /**
     * Guards the double-tap like. A double tap clears it when it sends a like, and both the like
     * success and failure observers set it back to true.
     */
    private var heartIconCanVote = true
    /**
     * Records which like operation voteImageClick last sent, -1 before any vote, so the setLike
     * result observer knows whether to add or remove a like.
     */
    private var currentType = -1
    /**
     * Uid of the loaded item's creator, used in follow requests and to match follow-status bus
     * events to this screen.
     */
    private var toUid = ""
    /**
     * Inflated lazily with the host's inflater and no parent, on first use by initActionBar or
     * getActionBar.
     */
    private val bindingTopView by lazy {
        UgcMaterialDetailTopViewBinding.inflate(
            mHost.layoutInflater
        )
    }
    /**
     * Inflated lazily like the top view. Every header observer and listener below writes into this
     * one binding.
     */
    private val bindingHeaderView by lazy {
        UgcMaterialDetailHeaderViewBinding.inflate(
            mHost.layoutInflater
        )
    }
    internal val purchasePaidUgcViewModel: PurchasePaidUgcViewModel by lazy {
        ViewModelProvider(mHost).get(PurchasePaidUgcViewModel::class.java)
    }
    internal val prePayCheckViewModel: PrePayCheckViewModel by lazy {
        ViewModelProvider(mHost).get(PrePayCheckViewModel::class.java)
    }
    internal val setMapViewModel: SetMapViewModel by lazy {
        ViewModelProvider(mHost).get(SetMapViewModel::class.java)
    }
    internal val experienceViewModel: ExperienceViewModel by lazy {
        ViewModelProvider(mHost).get(ExperienceViewModel::class.java)
    }
    private val viewModel: MapDetailViewModel by lazy {
        ViewModelProvider(mHost).get(MapDetailViewModel::class.java)
    }
    private val setLikeViewModel: SetLikeViewModel by lazy {
        ViewModelProvider(mHost).get(SetLikeViewModel::class.java)
    }
    private val subscribeViewModel by lazy {
        ViewModelProvider(mHost).get(SubscribeViewModel::class.java)
    }
    private val setNotInterestedViewModel by lazy {
        ViewModelProvider(mHost).get(SetNotInterestedViewModel::class.java)
    }
    /**
     * Latest loaded detail. It is null until the first successful load, so click handlers read it
     * through ?. and either do nothing or send an empty id.
     */
    internal var mMapInfo: DIYMapDetail? = null
    /**
     * Built from each loaded detail together with its whitelist flag, and handed to the preview
     * launch in setUpHeaderView.
     */
    private var mUnityMapInfo : GetGameJsonResponse.UnityMapInfo? = null

    /**
     * Observers are registered before getMapDetail is called, so the detail result always finds
     * its observer. initViewModel runs its body only once, but the action bar and header setup run
     * on every call.
     */
    override fun initView(bizId: String,callSource: CallSource, recommendId: String, dataType: DataType) {
        mMapId = bizId
        initViewModel()
        initActionBar()
        initHeaderView()
        viewModel.getMapDetail(mMapId)
    }

    /**
     * Left empty: this provider builds its screen only through initView and ignores rsFeedback.
     */
    override fun initViewWithRsFeedBack(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType,
        rsFeedback: Int
    ) {
        // nothing here
    }


    override fun getActionBar(): View {
        return bindingTopView.root
    }

    override fun getHeaderView(): View? {
        return bindingHeaderView.root
    }

    /**
     * Returns an empty string while no detail or creator is loaded.
     */
    override fun getCreatorId(): String {
        return mMapInfo?.mapCreator?.uid ?: ""
    }

    /**
     * Comment counts are not shown in this header, so changes are ignored.
     */
    override fun commentsIncrease(count: Int) {
        // nothing
    }

    /**
     * Set on the first initViewModel call, so the show report and every observer are registered at
     * most once per provider, even if initView runs again.
     */
    private var initial = false

    private fun initViewModel() {
        if (initial) {
            return
        }
        initial = true

        // Reports the detail-show event once per provider, with the id passed to initView.
        MobUtils.ugcDetailShow(mMapId, MobUtils.UgcItem.Material)

        // A purchase success closes every purchase-related dialog, including get-for-free, and
        // fetches the detail again, so ownership and button state come from the server.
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
        // A purchase failure stops the price button's spinner and closes the follow, top-up and
        // confirm dialogs. Unlike the success path, it leaves getForFreeDialog open.
        purchasePaidUgcViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.getBtnWithPrice.hideLoading()
            followAndGetDialog?.dismiss()
            followAndBuyDialog?.dismiss()
            getMoreGemsDialog?.dismiss()
            confirmPurchaseDialog?.dismiss()
        }
        // A failed pre-pay check only ends the loading state that the price-button click started
        // and closes the follow-and-buy dialog.
        prePayCheckViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.getBtnWithPrice.hideLoading()
            followAndBuyDialog?.dismiss()
        }
        // A pre-pay result with isAbleToPurchase 0 means the balance is too low, and the top-up
        // dialog opens with topUpGemNum. Any other value opens the purchase confirmation. Either
        // dialog opens only if mMapInfo is loaded.
        prePayCheckViewModel.prePayCheckLiveData.observe(mHost) {
            bindingHeaderView.getBtnWithPrice.hideLoading()
            followAndBuyDialog?.dismiss()
            it?.let {
                if (it.isAbleToPurchase == 0) {
                    // 余额不足
                    mMapInfo?.let { mapInfo ->
                        getMoreGemsDialog = GetMoreGemsDialog.show(mHost, mapInfo, it.topUpGemNum.toString(),MaterialDetailProviderInitViewModelClosure4x1x1x1(this,it,mapInfo))
                    }
                } else {
                    // 确认购买
                    mMapInfo?.let { mapInfo ->
                        confirmPurchaseDialog = ConfirmPurchaseDialog.show(mHost, mapInfo,MaterialDetailProviderInitViewModelClosure4x1x2x1(this,mapInfo))
                    }
                }
            }
        }
        // Runs only when the response carries mapInfo. setUpHeaderView caches it into mMapInfo
        // first, then the Unity info is built and DetailViewProvider is told through
        // onDetailLoaded.
        viewModel.getMapDetailLiveData.observe(mHost) { mapDetail ->

            mapDetail.mapInfo?.let {
                setUpHeaderView(it)

                mUnityMapInfo = GetGameJsonResponse.UnityMapInfo(it, mapDetail.isInWhiteList)
                onDetailLoaded(it)
            }
        }
        // Shows the server message, then finishes the host 200 ms later on the UI thread.
        viewModel.exitPageLiveData.observe(mHost) {
            BudToastUtils.showShort(it)
            ThreadUtils.runOnUiThreadDelayed({
                mHost.finish()
            }, 200L)
        }
        // Updates the cached detail and the views in place instead of fetching again. Example:
        // with 9 likes, a Like shows 10 in red; an UnLike at 1 stores 0 and hides both the count
        // and its label.
        setLikeViewModel.setLikeLiveData.observe(mHost) {
            mMapInfo?.let {
                if (currentType == LikeOptType.Like.value) {
                    it.interactStatus?.liked = 1
                    bindingHeaderView.voteImg.background =
                        ContextCompat.getDrawable(mHost, R.mipmap.liked)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FF3450"))
                    val likesCount = (it.interactStatus?.likes ?: 0L) + 1
                    bindingHeaderView.voteNumber.text = likesCount.toBudCommonNumString()
                    it.interactStatus?.likes = likesCount
                    if (likesCount == 0L) {
                        bindingHeaderView.voteNumber.visibility = View.INVISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.INVISIBLE
                    } else {
                        bindingHeaderView.voteNumber.visibility = View.VISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.VISIBLE
                    }
                } else if (currentType == LikeOptType.UnLike.value) {
                    it.interactStatus?.liked = 0
                    bindingHeaderView.voteImg.background =
                        ContextCompat.getDrawable(mHost, R.mipmap.unliked)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FFFFFF"))
                    val likesCount = (it.interactStatus?.likes ?: 0L) - 1
                    bindingHeaderView.voteNumber.text = likesCount.toBudCommonNumString()
                    it.interactStatus?.likes = likesCount
                    if (likesCount == 0L) {
                        bindingHeaderView.voteNumber.visibility = View.INVISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.INVISIBLE
                    } else {
                        bindingHeaderView.voteNumber.visibility = View.VISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.VISIBLE
                    }
                }
                // Both branches end by re-enabling the heart, which voteImageClick disabled, and
                // allowing another double tap.
                bindingHeaderView.voteImg.isEnabled = true
                heartIconCanVote = true
            }
        }
        // On failure the like state and count stay as they were; only the heart and the double tap
        // are re-enabled.
        setLikeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.voteImg.isEnabled = true
            heartIconCanVote = true
        }
        // Posts the new status on the bus, keyed by creator uid. This provider's own observer in
        // initHeaderView also receives it. The button is then disabled, relabeled for subscribed 1
        // or 3, and the detail is fetched again.
        subscribeViewModel.getSubscribeLiveData.observe(mHost) {
            val followBtnData = FollowBtnData(toUid, it.subscribed)
            LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
                .post(followBtnData)
            bindingHeaderView.materialSubscribeBtn.hideLoading()
            bindingHeaderView.materialSubscribeBtn.setBtnIsEnable(false)
            if (it != null) {
                if (it.subscribed == 1) {
                    bindingHeaderView.materialSubscribeBtn.setCustomText(mHost.getString(R.string.following))
                } else if (it.subscribed == 3) {
                    bindingHeaderView.materialSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual)) // 互相关注
                }
            }

            mMapInfo?.mapId?.let { mapId ->
                viewModel.getMapDetail(mapId)
            }

            // Replaces the follow click handler with an empty one, so further taps do nothing
            // until initMapCreator sets a new one.
            bindingHeaderView.materialSubscribeBtn.setOnCustomClickListener {

            }
        }
        // A follow failure only clears the spinner; the button keeps its label and click handler.
        subscribeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.materialSubscribeBtn.hideLoading()
        }
        // A successful get turns the button into a disabled "own" button. Both owner texts show
        // materialBuyNumTemp + 1, and that count is hidden only if the sum is not positive.
        experienceViewModel.getExperienceLiveData.observe(mHost) {
            followAndGetDialog?.dismiss()
            bindingHeaderView.getBtn.hideLoading()
            bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.a_own))
            bindingHeaderView.getBtn.setBtnIsEnable(false, false)
            val currentNum = materialBuyNumTemp + 1
            bindingHeaderView.materialBuyNum.text = currentNum.toBudCommonNumString()
            bindingHeaderView.ownerText.text = mHost.getString(R.string.owners_with_number, currentNum.toBudCommonNumString())
            bindingHeaderView.materialBuyNum.visibility= if (currentNum > 0) View.VISIBLE else View.INVISIBLE
        }
        // A failed get clears the spinner and leaves the button clickable.
        experienceViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.getBtn.hideLoading()
        }
        // Any setMapLiveData result closes the detail page.
        setMapViewModel.setMapLiveData.observe(mHost) {
            mHost.finish()
        }
        // Pin and unpin results show a toast and fetch the detail again, with an empty id if
        // nothing is loaded, so the menu sees the new pin state.
        setLikeViewModel.setMapPinedLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.pinned_to_the_top)
            viewModel.getMapDetail(mMapInfo?.mapId ?: "")
        }
        setLikeViewModel.setMapUnPinedLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.unpinned)
            viewModel.getMapDetail(mMapInfo?.mapId ?: "")
        }
        // Once the item is marked not interested, the page closes.
        setNotInterestedViewModel.setNotInterestedLiveData.observe(mHost) {
            mHost.finish()
        }
    }

    private fun initActionBar() {
        // The back button finishes the host activity directly.
        bindingTopView.ugcMaterialDetailBack.setOnCustomClickListener {
            mHost.finish()
        }
        bindingTopView.ugcMaterialDetailSetting.setOnCustomClickListener {
            // The item counts as the user's own when the creator uid equals the locally stored
            // uid. The pin flag defaults to 0 when there is no detail or status yet.
            val isMine = mMapInfo?.mapCreator?.uid == MMKVUtils.getCustomLocalUid()
            val isPin = mMapInfo?.mapStatus?.isPin ?: 0
            showBottomDialog(isMine, isPin)
        }

        // Builds the share link from the local uid, the item id (empty if not loaded) and the
        // ShareManager debug flag. It offers four targets in a fixed order: chat, feed, copy link
        // and more.
        bindingTopView.share.setOnCustomClickListener {
            val mapId = mMapInfo?.mapId ?: ""
            val fromUid = MMKVUtils.getCustomLocalUid()
            val h5Url = "https://share.example/h5-share/index.html?fromUid=$fromUid&contentId=$mapId&isDebug=${ShareManager.h5IsDebug}"
            val items = ArrayList<UgcShareBottomDlg.MenuItem>().apply {
                this.add(
                    UgcShareBottomDlg.MenuItem(
                        mHost.getString(R.string.chat),
                        ContextCompat.getDrawable(mHost, R.mipmap.ic_friends_share),
                        UgcShareBottomDlg.ClickType.Share_Friends
                    )
                )
                this.add(
                    UgcShareBottomDlg.MenuItem(
                        mHost.getString(R.string.feed),
                        ContextCompat.getDrawable(mHost, R.mipmap.ic_feed_share),
                        UgcShareBottomDlg.ClickType.Share_Feed
                    )
                )
                this.add(
                    UgcShareBottomDlg.MenuItem(
                        mHost.getString(R.string.copy_link),
                        ContextCompat.getDrawable(mHost, R.mipmap.ic_copylink_share),
                        UgcShareBottomDlg.ClickType.Share_CopyLinks
                    )
                )
                this.add(
                    UgcShareBottomDlg.MenuItem(
                        mHost.getString(R.string.more),
                        ContextCompat.getDrawable(mHost, R.mipmap.ic_more_share),
                        UgcShareBottomDlg.ClickType.Share_More
                    )
                )
            }
            // The share dialog gets the menu list and a callback object built from this provider
            // and the link.
            UgcShareBottomDlg.show(items,MaterialDetailProviderInitActionBarClosure3x1(this,h5Url))
        }
    }

    /**
     * Sets the header's state before any detail arrives: no follow button, vote layout invisible,
     * buy layout gone, both get buttons hidden with spinners off. Later detail loads reveal the
     * parts that apply.
     */
    private fun initHeaderView() {
        // Does nothing until a creator is loaded; initMapCreator later replaces this handler when
        // the creator uid is non-empty.
        bindingHeaderView.materialHeadImage.setOnCustomClickListener {
            val uid = mMapInfo?.mapCreator?.uid ?: ""
            mMapInfo?.mapCreator?.let {
                mHost.toUserPage(uid)
            }
        }
        bindingHeaderView.materialSubscribeBtn.visibility = View.GONE
        bindingHeaderView.materialSubscribeBtn.hideLoading()
        bindingHeaderView.materialSubscribeBtn.setLoadingImg(
            ContextCompat.getDrawable(
                mHost,
                R.mipmap.detail_play_loading
            )
        )
        // A double tap can only add a like, never remove one. It needs a loaded detail, liked
        // equal to 0 (null counts as 0) and heartIconCanVote still true.
        bindingHeaderView.ugcMaterialDetailImageLayout.setOnDoubleClickListener {
            if (mMapInfo != null && mMapInfo?.interactStatus?.liked?:0 == 0 && heartIconCanVote) {
                voteImageClick()
                heartIconCanVote = false
            }
        }
        bindingHeaderView.voteLayout.visibility = View.INVISIBLE
        // Same handlers that initInteractStatus sets again once the detail arrives; the heart
        // toggles like or unlike through voteImageClick.
        bindingHeaderView.voteImg.setOnCustomClickListener {
            voteImageClick()
        }
        // Tapping the count opens the likes list for the loaded id, or for an empty id before
        // load.
        bindingHeaderView.voteNumber.setOnCustomClickListener {
            MapLikesListActivity.launch(mHost,mMapInfo?.mapId ?: "")
        }
        bindingHeaderView.buyLayout.visibility = View.GONE
        bindingHeaderView.getBtn.visibility = View.INVISIBLE
        bindingHeaderView.getBtnWithPrice.visibility = View.GONE
        bindingHeaderView.getBtn.hideLoading()
        bindingHeaderView.getBtn.setLoadingImg(
            ContextCompat.getDrawable(
                mHost,
                R.mipmap.detail_play_loading
            )
        )
        bindingHeaderView.getBtnWithPrice.hideLoading()
        bindingHeaderView.getBtnWithPrice.setLoadingImg(
            ContextCompat.getDrawable(
                mHost,
                R.mipmap.detail_play_loading
            )
        )

        // These two bus events refetch the detail on the UI thread, and only once an id is known.
        LiveEventBus.get("EXIT_CC_UNITY_PERSON_IMAGE", Boolean::class.java)
            .observe(mHost) {
                ThreadUtils.runOnUiThread {
                    if (mMapId.isNotEmpty()) {
                        viewModel.getMapDetail(mMapId)
                    }
                }
            }
        LiveEventBus.get("REFRESH_MATERIAL_DETAIL", Boolean::class.java).observe(mHost) {
            ThreadUtils.runOnUiThread {
                if (mMapId.isNotEmpty()) {
                    viewModel.getMapDetail(mMapId)
                }
            }
        }
        // A generic follow-status change fetches the whole detail again, so the relation and the
        // follow button refresh.
        LiveEventBus.get("UPDATE_FOLLOW_STATUS", Boolean::class.java)
            .observe(mHost) {
                if (mMapId.isNotEmpty()) {
                    viewModel.getMapDetail(mMapId)
                }
            }
        // Acts only on events for this screen's creator. Following and Mutual show a disabled
        // labeled button. Any other status re-enables the button and leaves its current text
        // unchanged.
        LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
            .observe(mHost) {
                if (toUid == it.id) {
                    val subscribed = it.subscribed
                    bindingHeaderView.materialSubscribeBtn.hideLoading()
                    when (subscribed) {
                        FollowTypeEnum.Following.type -> {
                            bindingHeaderView.materialSubscribeBtn.setCustomText(mHost.getString(R.string.following))
                            bindingHeaderView.materialSubscribeBtn.setBtnIsEnable(
                                false,
                                false
                            )
                        }

                        FollowTypeEnum.Mutual.type -> {
                            bindingHeaderView.materialSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                            bindingHeaderView.materialSubscribeBtn.setBtnIsEnable(
                                false,
                                false
                            ) // 互相关注
                        }

                        else -> {
                            bindingHeaderView.materialSubscribeBtn.setBtnIsEnable(true, true)
                        }
                    }
                }
            }
    }

    /**
     * Does nothing for null data. Otherwise it caches the detail and replaces mMapId with the
     * server's id, or an empty string if the server sends none, before drawing the header.
     */
    private fun setUpHeaderView(data: DIYMapDetail?) {
        if (data != null) {
            mMapInfo = data
            mMapId = data.mapId.orEmpty()
            Glide.with(mHost).load(data.mapCover)
                .into(bindingHeaderView.ugcMaterialDetailImage)
            bindingHeaderView.cmtlMapTitle.setMapData(
                data.mapName,
                data.mapDesc,
                data.hashtags,
                data.atInfos,
                data.groupServers,
                data.mapNameLanguage,
                data.mapDescLanguage,
                DataType.Material,
                mHost
            )
            // Preview order: a non-empty clickMsg blocks it with that message. Otherwise, if Unity
            // is already running for this package, the user is told to leave avatar editing.
            // Otherwise the preview starts with the latest mUnityMapInfo.
            bindingHeaderView.unityPreview.setOnCustomClickListener {
                val unAvailableText = data.mapStatus?.clickMsg ?: ""
                if (unAvailableText.isNotEmpty()) {
                    BudToastUtils.showShort(unAvailableText)
                } else if (UnityRunningUtils.isUnityRunning(mHost,mHost.packageName)) {
                    BudToastUtils.showShort(mHost.getString(R.string.you_need_to_leave_edit_avatar_page_to_preview_object))
                } else {
                    UnityPreviewSplashActivity.launch(
                        mHost,
                        data.mapId,
                        SceneTypeEnum.MaterialPreview.type,
                        mapInfo = mUnityMapInfo
                    )
                }
            }
            // A single tap on the image area forwards to the preview button, posted to the UI
            // thread, so it follows the same checks.
            bindingHeaderView.ugcMaterialDetailImageLayout.setOnSimpleClickListener {
                ThreadUtils.runOnUiThread {
                    bindingHeaderView.unityPreview.performClick()
                }
            }
            // The permission tip is refreshed only when permission data is present; otherwise the
            // previous tip stays.
            data.permission?.let {
                refreshBuyPropTips(it)
            }
            // Like and get state is drawn before the creator row, and both read the mMapInfo just
            // assigned above.
            initInteractStatus(data)
            initMapCreator(data)
        }
    }


    /**
     * Opens the more menu for the current item, passing ownership and pin state, and handles the
     * clicked action. Any action not listed here is ignored.
     */
    private fun showBottomDialog( isMine: Boolean,isPined : Int) {
        UgcMapDetailBottomDialog.show(mHost, isMine,isPined,true) {

            when (it) {
                // Delete first asks for confirmation; the callback object built from this provider
                // handles the confirmed case.
                UgcMapDetailBottomDialog.ButtonClickType.DeleteClick -> {
                    //显示删除对话框
                    CommonConfirmDialog.showDelete(
                        mHost,
                        mHost.getString(R.string.a_material_are_you_sure_you_want_to_delete_this_material),
                        buttonClick = MaterialDetailProviderShowBottomDialogClosure1x1(this)
                    )
                }
                // Pin and unpin go through setLike with the cached detail, which may be null if
                // nothing is loaded; their results reach the pin observers in initViewModel.
                UgcMapDetailBottomDialog.ButtonClickType.PinClick -> {
                    setLikeViewModel.setLike(SetLikeReq(mMapInfo, LikeOptType.Pin.value))
                }
                UgcMapDetailBottomDialog.ButtonClickType.UnPinClick -> {
                    setLikeViewModel.setLike(SetLikeReq(mMapInfo, LikeOptType.UnPin.value))
                }

                // Edit opens the upload screen in edit mode with the loaded detail, and only when
                // one exists.
                UgcMapDetailBottomDialog.ButtonClickType.EditClick -> {
                    mMapInfo?.let { mapInfo ->
                        UgcUploadMaterialActivity.launch(
                            mHost,
                            mapInfo,
                            UploadSource.UGC_EDIT.value
                        )
                    }
                }

                // Report opens the report page for the item id, which is empty if nothing is
                // loaded.
                UgcMapDetailBottomDialog.ButtonClickType.ReportClick -> {
                    val mapId = mMapInfo?.mapId ?: ""
                    mHost.toReportPage(12, mapId)
                }
                // Opens the user's collections with this one item: empty itemId, the item's id and
                // its dataType, defaulting to 0.
                UgcMapDetailBottomDialog.ButtonClickType.AddToCollection -> {
                    CollectionsActivity.launch(
                        mHost,
                        listOf(
                            Item(
                                itemId = "",
                                mapId = mMapInfo?.mapId ?: "",
                                dataType = mMapInfo?.dataType ?: 0
                            )
                        ), callSource = CallSource.MaterialDetailPage, queryType = QueryTypeEnum.MyCollections
                    )
                }

                // Sends a not-interested request for this material; the page closes on success.
                UgcMapDetailBottomDialog.ButtonClickType.NotInterested -> {
                    mMapInfo?.let { mapInfo ->
                        setNotInterestedViewModel.setNotInterested(
                            SetNotInterestedRequest(
                                bizType = SetNotInterestedBizTypeEnum.Material.value,
                                bizId = mapInfo.mapId
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Returns early when interactStatus is missing, so the vote and get views keep their initial
     * hidden state.
     */
    private fun initInteractStatus(data: DIYMapDetail) {
        data.interactStatus?.let { interactStatus ->
            bindingHeaderView.voteLayout.visibility = View.VISIBLE
            bindingHeaderView.buyLayout.visibility = View.GONE
            // A count of zero hides both the number and its label instead of showing 0.
            if (interactStatus.likes == 0L) {
                bindingHeaderView.voteNumber.visibility = View.INVISIBLE
                bindingHeaderView.voteNumberBottomTxt.visibility = View.INVISIBLE
            } else {
                bindingHeaderView.voteNumber.visibility = View.VISIBLE
                bindingHeaderView.voteNumberBottomTxt.visibility = View.VISIBLE
            }
            if (interactStatus.purchasesNum == 0L) {
                bindingHeaderView.materialBuyNum.visibility = View.INVISIBLE
            } else {
                bindingHeaderView.materialBuyNum.visibility = View.VISIBLE
            }
            bindingHeaderView.voteImg.setOnCustomClickListener {
                voteImageClick()
            }
            bindingHeaderView.voteNumber.setOnCustomClickListener {
                MapLikesListActivity.launch(mHost,mMapInfo?.mapId ?: "")
            }
            bindingHeaderView.buyLayout.setOnCustomClickListener {

            }
            // Button choice order: own item, no button; already owned, a disabled "own" button;
            // price above 0, the price button; otherwise the free get button. With no creator,
            // neither button changes.
            data.mapCreator?.let {
                if (it.uid == MMKVUtils.getCustomLocalUid()) {
                    // 自己的
                    bindingHeaderView.getBtn.visibility = View.INVISIBLE
                    bindingHeaderView.getBtnWithPrice.visibility = View.GONE
                } else if (interactStatus.isOwned == 1) {
                    bindingHeaderView.getBtn.visibility = View.VISIBLE
                    bindingHeaderView.getBtnWithPrice.visibility = View.GONE
                    bindingHeaderView.getBtn.setBtnIsEnable(false, false)
                    bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.a_own))
                } else if ((mMapInfo?.paymentInfo?.price ?: 0) > 0) {
                    bindingHeaderView.getBtn.visibility = View.INVISIBLE
                    mMapInfo?.permission?.let {
                        refreshBuyPropStatusWithPrice(it)
                    }
                } else {
                    bindingHeaderView.getBtnWithPrice.visibility = View.GONE
                    mMapInfo?.permission?.let {
                        refreshBuyPropStatus(it)
                    }
                }
            }
            // Refreshes the cached owner count that a successful get later shows plus one.
            materialBuyNumTemp = interactStatus.purchasesNum
            bindingHeaderView.materialBuyNum.text =
                interactStatus.purchasesNum.toBudCommonNumString()
            // Only liked values 0 and 1 change the heart and count colour; any other value leaves
            // the previous look.
            when (interactStatus.liked) {
                0 -> {
                    bindingHeaderView.voteImg.background =
                        ContextCompat.getDrawable(mHost, R.mipmap.unliked)
                    bindingHeaderView.voteNumber.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
                }

                1 -> {
                    bindingHeaderView.voteImg.background =
                        ContextCompat.getDrawable(mHost, R.mipmap.liked)
                    bindingHeaderView.voteNumber.setTextColor(ColorUtils.getColor(R.color.color_FF3450))
                }
            }
            val likesCount = interactStatus.likes.toBudCommonNumString()
            bindingHeaderView.voteNumber.text = likesCount
        }
    }

    /**
     * Draws the creator row, decides the follow button, and stores toUid for follow requests. It
     * does nothing when the creator is null.
     */
    private fun initMapCreator(data: DIYMapDetail) {
        data.mapCreator?.let { mapCreator ->
            mapCreator.onlineStatus?.let {
                bindingHeaderView.materialHeadImage.setOnline(
                    it.isOnline > 0
                )
            }
            Glide.with(mHost).load(mapCreator.portraitUrl)
                .into(bindingHeaderView.materialHeadImage)
            // Posted so it runs after layout, when the measured widths are real, and after the
            // official icon's visibility is set further down. Max name width = image width −
            // avatar width − name start margin − follow button width − (icon width + start margin,
            // if visible) − 10dp.
            bindingHeaderView.userName.post {
                // Example: image 1000, avatar 120, name margin 24, button 200, visible icon 40
                // with margin 8, and 10dp worth 30 give a maximum name width of 578 px.
                var width =
                    if (bindingHeaderView.officialIcon.visibility == View.VISIBLE) {
                        bindingHeaderView.officialIcon.run {
                            bindingHeaderView.officialIcon.width + ((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0)
                        }
                    } else {
                        0
                    }
                bindingHeaderView.userName.maxWidth =
                    bindingHeaderView.ugcMaterialDetailImage.width -
                    bindingHeaderView.materialHeadImage.width -
                            bindingHeaderView.userName.run {
                                ((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0)
                            } -
                            bindingHeaderView.materialSubscribeBtn.width - width - getDp(10)
                bindingHeaderView.userName.text = mapCreator.userName
            }
            bindingHeaderView.lastModifiedTime.text =
                mHost.getString(R.string.update_on) + " " + data.lastModifiedTime.toUpdateTime()
            // The badge shows only for accountClass 1 and a non-empty icon on the first
            // certification; every other case hides it.
            if (mapCreator.officialCert != null && mapCreator.officialCert?.accountClass == 1) {
                bindingHeaderView.officialIcon.visibility = View.VISIBLE
                val certIcon =
                    mapCreator.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                if (certIcon.isNotEmpty()) {
                    Glide.with(mHost).load(certIcon)
                        .into(bindingHeaderView.officialIcon)
                } else {
                    bindingHeaderView.officialIcon.visibility = View.GONE
                }
            } else {
                bindingHeaderView.officialIcon.visibility = View.GONE
            }
            // An empty uid leaves the earlier avatar handler in place, which still opens the user
            // page only when a creator exists.
            toUid = mapCreator.uid.orEmpty()
            if (toUid.isNotEmpty()) {
                bindingHeaderView.materialHeadImage.setOnCustomClickListener {
                    mHost.toUserPage(toUid)
                }
            }
            when {
                // On the user's own item, the button reads "me", is disabled and ignores taps.
                mapCreator.uid == MMKVUtils.getCustomLocalUid() -> {
                    bindingHeaderView.materialSubscribeBtn.visibility = View.VISIBLE
                    bindingHeaderView.materialSubscribeBtn.setBtnIsEnable(false)
                    bindingHeaderView.materialSubscribeBtn.setCustomText(mHost.getString(R.string.me))
                    bindingHeaderView.materialSubscribeBtn.setOnCustomClickListener {

                    }
                }

                // Relation values 0 (not following) and 2 (followed by them) offer a follow
                // action. Values 1 and 3 show a disabled label. Any other value, or a null
                // subscribed, leaves the button as it was.
                data.relation != null -> {
                    when (data.relation?.subscribed) {
                        0 -> { // 未关注
                            bindingHeaderView.materialSubscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.materialSubscribeBtn.setBtnIsEnable(true)
                            bindingHeaderView.materialSubscribeBtn.setCustomText(
                                mHost.getString(
                                    R.string.a_follow
                                )
                            )
                            // The click shows the spinner and sends a follow request for toUid;
                            // the result arrives in the subscribe observers in initViewModel.
                            bindingHeaderView.materialSubscribeBtn.setOnCustomClickListener {
                                bindingHeaderView.materialSubscribeBtn.showLoading()
                                val setSubscribeReq = SetSubscribeReq(toUid, 0)
                                subscribeViewModel.setSubscribe(setSubscribeReq)
                            }
                        }

                        1 -> { // 已关注
                            bindingHeaderView.materialSubscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.materialSubscribeBtn.setBtnIsEnable(false)
                            bindingHeaderView.materialSubscribeBtn.setCustomText(
                                mHost.getString(
                                    R.string.following
                                )
                            )
                            bindingHeaderView.materialSubscribeBtn.setOnCustomClickListener {

                            }
                        }

                        2 -> { // 已被关注
                            bindingHeaderView.materialSubscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.materialSubscribeBtn.setBtnIsEnable(true)
                            bindingHeaderView.materialSubscribeBtn.setCustomText(
                                mHost.getString(
                                    R.string.follow_back
                                )
                            )
                            // Follow-back sends the same request as a plain follow.
                            bindingHeaderView.materialSubscribeBtn.setOnCustomClickListener {
                                bindingHeaderView.materialSubscribeBtn.showLoading()
                                val setSubscribeReq = SetSubscribeReq(toUid, 0)
                                subscribeViewModel.setSubscribe(setSubscribeReq)
                            }
                        }

                        3 -> { // 互相关注
                            bindingHeaderView.materialSubscribeBtn.visibility = View.VISIBLE
                            bindingHeaderView.materialSubscribeBtn.setBtnIsEnable(false)
                            bindingHeaderView.materialSubscribeBtn.setCustomText(
                                mHost.getString(
                                    R.string.a_mutual
                                )
                            )
                            bindingHeaderView.materialSubscribeBtn.setOnCustomClickListener {

                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Maps the permission scope to the tip under the header: hidden for ALL, a fixed text for
     * FOLLOWERS and COLLECTIBLE_OWNERS, and for SELECTED_FRIENDS a text that depends on granted.
     * Unknown scopes leave the tip unchanged.
     */
    private fun refreshBuyPropTips(it: DIYMapDetail.UgcPermission) {
        when (it.scope) {
            DIYMapDetail.DcScope.ALL.value -> {
                bindingHeaderView.materialLimitTips.visibility = View.GONE
            }

            DIYMapDetail.DcScope.FOLLOWERS.value -> {
                bindingHeaderView.materialLimitTips.visibility = View.VISIBLE
                bindingHeaderView.materialLimitTips.text = mHost.getString(R.string.a_this_item_is_follower_only)
            }

            DIYMapDetail.DcScope.SELECTED_FRIENDS.value -> {
                bindingHeaderView.materialLimitTips.visibility = View.VISIBLE
                // When granted is 1, the mention count is formatted into the tip, so a count of 3
                // shows in the "only you and others" text.
                if (it.granted == 1) {
                    val mentionNum = it.mentionNum.toBudCommonNumString()
                    bindingHeaderView.materialLimitTips.text =
                        String.format(
                            mHost.getString(R.string.a_private_item_only_you_and_others_can_get_it),
                            mentionNum
                        )
                } else {
                    bindingHeaderView.materialLimitTips.text =
                        mHost.getString(R.string.a_private_item_only_selected_friends_can_get_it)
                }
            }

            DIYMapDetail.DcScope.COLLECTIBLE_OWNERS.value -> {
                bindingHeaderView.materialLimitTips.visibility = View.VISIBLE
                bindingHeaderView.materialLimitTips.text = mHost.getString(R.string.a_private_item_not_for_sale)
            }

            else -> {
            }
        }

    }


    /**
     * Hides the price button when access is not granted, except for FOLLOWERS scope, where
     * following can grant it. Otherwise the button shows the price (0 if missing) and enables it.
     */
    private fun refreshBuyPropStatusWithPrice(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            bindingHeaderView.getBtnWithPrice.visibility = View.GONE
        } else {
            bindingHeaderView.getBtnWithPrice.visibility = View.VISIBLE
            bindingHeaderView.getBtnWithPrice.setCustomText(
                (mMapInfo?.paymentInfo?.price ?: 0).toString()
            )
            bindingHeaderView.getBtnWithPrice.setBtnIsEnable(
                true,
                true
            )
            bindingHeaderView.getBtnWithPrice.setOnCustomClickListener {
                // A non-empty clickMsg blocks every purchase path and is shown as a toast.
                if ((mMapInfo?.mapStatus?.clickMsg ?: "").isNotEmpty()) {
                    ToastUtils.showShort(mMapInfo?.mapStatus?.clickMsg ?: "")
                    return@setOnCustomClickListener
                }
                // Click routes: the user's own item opens the get-for-free dialog; not granted
                // (the follower case) opens follow-and-buy; otherwise it runs a pre-pay check,
                // whose result the initViewModel observer turns into the top-up or confirm dialog.
                val uid = mMapInfo?.mapCreator?.uid ?: ""
                if (uid == MMKVUtils.getCustomLocalUid()) {
                    // 免费获取
                    mMapInfo?.let { safeMapInfo ->
                        getForFreeDialog = GetForFreeDialog.show(mHost,safeMapInfo,MaterialDetailProviderRefreshBuyPropStatusWithPriceClosure1x1x1(this,safeMapInfo))
                    }
                } else if (ugcPermission.granted == 0) {
                    // 需要关注
                    mMapInfo?.let { safeMapInfo ->
                        followAndBuyDialog = FollowAndBuyDialog.show(mHost, safeMapInfo,
                            MaterialDetailProviderRefreshBuyPropStatusWithPriceClosure1x2x1(this, safeMapInfo))
                    }
                } else {
                    mMapInfo?.let { safeMapInfo ->
                        bindingHeaderView.getBtnWithPrice.showLoading()
                        prePayCheckViewModel.prePayCheck(safeMapInfo.mapId)
                    }
                }
            }
        }
    }

    /**
     * Same visibility rule as the price button, but for the free get button, which stays INVISIBLE
     * rather than GONE, so its space in the layout is kept.
     */
    private fun refreshBuyPropStatus(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            bindingHeaderView.getBtn.visibility = View.INVISIBLE
        } else {
            bindingHeaderView.getBtn.visibility = View.VISIBLE
            bindingHeaderView.getBtn.setBtnIsEnable(true)
            bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.get))
            bindingHeaderView.getBtn.setOnCustomClickListener {
                if ((mMapInfo?.mapStatus?.clickMsg ?: "").isNotEmpty()) {
                    ToastUtils.showShort(mMapInfo?.mapStatus?.clickMsg ?: "")
                    return@setOnCustomClickListener
                }
                val uid = mMapInfo?.mapCreator?.uid ?: ""
                // The user's own item is fetched directly with an experience request. It carries
                // only the id and dataType in a fresh DIYMapDetail, not the whole cached detail.
                if (uid == MMKVUtils.getCustomLocalUid()) {
                    bindingHeaderView.getBtn.showLoading()

                    mMapInfo?.let { safeMapInfo ->
                        experienceViewModel.experience(
                            ExperienceReq(
                                mapInfo = DIYMapDetail(mapId = safeMapInfo.mapId,dataType = safeMapInfo.dataType)
                            )
                        )
                    }
                } else {
                    // Not granted means the follower case, so the follow-and-get dialog opens.
                    // Otherwise the same direct experience request is sent, with the spinner shown
                    // until a result or failure.
                    if (ugcPermission.granted == 0) {
                        // 需要关注
                        mMapInfo?.let { safeMapInfo ->
                            followAndGetDialog = FollowAndGetDialog.show(mHost, safeMapInfo,MaterialDetailProviderRefreshBuyPropStatusClosure1x1x1(this,safeMapInfo))
                        }
                    } else {
                        bindingHeaderView.getBtn.showLoading()

                        mMapInfo?.let { safeMapInfo ->
                            experienceViewModel.experience(
                                ExperienceReq(
                                    mapInfo = DIYMapDetail(mapId = safeMapInfo.mapId,dataType = safeMapInfo.dataType)
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Disables the heart until the like result or failure observer runs, so repeated taps cannot
     * stack requests. The current liked value picks Like or UnLike, and currentType records which
     * one was sent for the result observer.
     */
    private fun voteImageClick() {
        bindingHeaderView.voteImg.isEnabled = false
        mMapInfo?.let {
            if (it.interactStatus?.liked == 0) {
                setLikeViewModel.setLike(SetLikeReq(it, LikeOptType.Like.value))
                currentType = LikeOptType.Like.value
            } else if (it.interactStatus?.liked == 1) {
                setLikeViewModel.setLike(SetLikeReq(it, LikeOptType.UnLike.value))
                currentType = LikeOptType.UnLike.value
            }
        }
    }

}
