/*
 * Runs the detail screen for one clothing item inside a host activity: it inflates a header and a
 * top bar, wires their clicks, and loads the item through MapDetailViewModel. initView must be
 * called first, because it stores the id and call source, registers the LiveData observers (only
 * once) and event-bus observers, and sends the first detail request. Each detail response goes to
 * setUpHeaderView, which caches the item in mMapInfo and redraws the cover, likes, ownership,
 * purchase and follow state. Likes, follows, gets, purchases, pins and menu actions each go
 * through their own view model. Their success observers either patch the header in place or
 * request the detail again so the header is rebuilt from server data.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.marginStart
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toUpdateTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.checkVersion
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.FollowStatus
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.ClothDetailTopViewBinding
import com.lorrizo.buddyglobal.databinding.UgcClothDetailHeaderBinding
import com.lorrizo.buddyglobal.feature.clothes.view.UgcUploadClothesActivity
import com.lorrizo.buddyglobal.feature.clothes.view.WearPreviewSplashActivity
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.viewmodel.SetNotInterestedViewModel
import com.lorrizo.buddyglobal.feature.drafts.data.ClothesType
import com.lorrizo.buddyglobal.feature.login.view.UgcShareBottomDlg
import com.lorrizo.buddyglobal.feature.maps.data.MapDetailResponse
import com.lorrizo.buddyglobal.feature.maps.view.UgcMapDetailBottomDialog
import com.lorrizo.buddyglobal.feature.maps.view.UgcMapDetailBottomDialog.ButtonClickType
import com.lorrizo.buddyglobal.feature.maps.viewmodel.MapDetailViewModel
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.personal.view.PersonalUnitySplashActivity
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
import com.lorrizo.buddyglobal.feature.props.viewmodel.PrePayCheckViewModel
import com.lorrizo.buddyglobal.feature.props.viewmodel.SetLikeViewModel
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubTypePersonImageEnum

class ClothDetailProvider(activity: AppCompatActivity): DetailViewProvider(
    mHost = activity
) {

    /**
     * Guards initViewModel so its observers are registered at most once per provider. A second
     * registration would attach duplicate observers, and every result would then be handled twice.
     */
    private var initial = false
    /**
     * Latest full detail response, null until the first one arrives. It is kept only so the
     * preview, get and wear paths can pass it to checkVersion.
     */
    private var mMapDetailResponse: MapDetailResponse? = null

    override fun getHeaderView(): View {
        return bindingHeaderView.root
    }

    override fun getActionBar(): View {
        return bindingTopView.root
    }

    /**
     * Returns an empty string until a detail with a creator has loaded. isMine compares this value
     * with the locally stored uid, so audit gating is off before data arrives.
     */
    override fun getCreatorId(): String {
        return mMapInfo?.mapCreator?.uid ?: ""
    }

    /**
     * The id and call source are stored before initViewModel because its show event reads mMapId.
     * An empty bizId sends no request, so the header stays in the hidden state that initHeaderView
     * sets up.
     */
    override fun initView(bizId: String, callSource: CallSource, recommendId: String, dataType: DataType) {
        mMapId = bizId
        mCallSource = callSource
        initViewModel()
        initActionBar()
        initHeaderView()

        if (bizId.isNotEmpty()){
            viewModel.getMapDetail(bizId)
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

    override fun commentsIncrease(count: Int) {

    }

    /**
     * Inflated lazily from the host's inflater on first access. getActionBar and getHeaderView
     * return the roots of these same instances, and every later update writes to the views the
     * host has attached.
     */
    private val bindingTopView: ClothDetailTopViewBinding by lazy {
        ClothDetailTopViewBinding.inflate(
            mHost.layoutInflater
        )
    }

    private val bindingHeaderView: UgcClothDetailHeaderBinding by lazy {
        UgcClothDetailHeaderBinding.inflate(
            mHost.layoutInflater
        )
    }

    /**
     * Every view model comes from ViewModelProvider(mHost), so it is scoped to the host activity,
     * and any other code that asks that activity for the same class gets the same instance.
     */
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
    private val subscribeViewModel: SubscribeViewModel by lazy {
        ViewModelProvider(mHost).get(SubscribeViewModel::class.java)
    }
    private val setNotInterestedViewModel: SetNotInterestedViewModel by lazy {
        ViewModelProvider(mHost).get(SetNotInterestedViewModel::class.java)
    }

    /**
     * Set by initView and overwritten from each loaded detail. Most refresh paths check that it is
     * non-empty before requesting the detail again.
     */
    private var mMapId: String = ""
    /**
     * Last loaded item, null until the first response. Most handlers reach it through ?.run or
     * ?.apply, so they do nothing before data arrives.
     */
    internal var mMapInfo: DIYMapDetail? = null
    /**
     * Stops repeated double-tap likes while a like request is in flight. The double-tap handler
     * clears it, and both the like success and like failure observers set it back to true.
     */
    private var heartIconCanVote: Boolean = true
    /**
     * The like operation last sent, or -1 before any. The setLike success observer does not read
     * the response; it relies on this value to decide whether to add or subtract one like.
     */
    private var currentType = -1
    /**
     * Creator uid from the latest detail. Follow requests target it, and follow-status events are
     * compared with it so that only this creator's button is updated.
     */
    private var toUid = ""
    /**
     * Purchase count from the latest detail. A successful free get shows this plus one without a
     * reload, so 41 is shown as 42.
     */
    private var propBuyNumTemp = 0L
    private var mCallSource: CallSource = CallSource.NotDefine
    /**
     * Handles to whichever purchase-flow dialogs were last shown. They are kept so that purchase
     * and pre-pay results can close them through ?. without knowing which one is open.
     */
    private var confirmPurchaseDialog: CustomDialog? = null
    private var followAndBuyDialog: CustomDialog? = null
    private var getForFreeDialog: CustomDialog? = null
    private var followAndGetDialog: CustomDialog? = null
    internal var getMoreGemsDialog: CustomDialog? = null

    /**
     * Rebuilt from each detail together with its whitelist flag. It is passed to
     * WearPreviewSplashActivity when the preview opens and serialised to JSON for the wear scene.
     */
    private var mUnityMapInfo: GetGameJsonResponse.UnityMapInfo? = null
    /**
     * Set to true once a free get request has been sent. The back button clears it when the screen
     * was opened from PublicUserPage.
     */
    internal var mIsOperateGet = false

    /**
     * Registers every view-model observer against the host lifecycle. Success paths either adjust
     * the header locally or call getMapDetail again so setUpHeaderView redraws from fresh data.
     * Failure paths mostly stop loading spinners and close dialogs.
     */
    private fun initViewModel() {
        if (initial) { return }
        initial = true
        MobUtils.ugcDetailShow(mMapId, MobUtils.UgcItem.Clothing)
        // A completed purchase closes every purchase dialog and reloads the detail, so ownership
        // and the button state come from the server rather than being patched here.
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
        // The pre-pay check picks the next dialog. If isAbleToPurchase is 0, GetMoreGemsDialog
        // opens with topUpGemNum as text; any other value opens ConfirmPurchaseDialog. Both need
        // mMapInfo, so no dialog appears before the detail has loaded.
        prePayCheckViewModel.prePayCheckLiveData.observe(mHost) {
            bindingHeaderView.getBtnWithPrice.hideLoading()
            followAndBuyDialog?.dismiss()
            it?.run {
                // The response is aliased here because inside the nested mMapInfo?.run block, this
                // refers to the DIYMapDetail instead.
                val response = this
                if (isAbleToPurchase == 0) {
                    mMapInfo?.run {
                        getMoreGemsDialog =
                            GetMoreGemsDialog.show(mHost, this, response.topUpGemNum.toString(), ClothDetailProviderInitViewModelClosure4x1x1x1(this@ClothDetailProvider, response, this))
                    }
                } else {
                    mMapInfo?.run {
                        confirmPurchaseDialog = ConfirmPurchaseDialog.show(mHost, this, ClothDetailProviderInitViewModelClosure4x1x2x1(this@ClothDetailProvider, this))
                    }
                }
            }
        }

        // Every detail response passes through here. The response is always stored, but the header
        // rebuild, the new preview payload, the onDetailLoaded callback and the audit views run
        // only when mapInfo is present. The order matters: setUpHeaderView sets mMapInfo first,
        // and isMine, which setAuditStatus uses, depends on it.
        viewModel.getMapDetailLiveData.observe(mHost) {
            mMapDetailResponse = it
            it.mapInfo?.run {
                setUpHeaderView(this)
                mUnityMapInfo = GetGameJsonResponse.UnityMapInfo(this, it.isInWhiteList)
                onDetailLoaded(this)
                setAuditStatus(this)
            }
        }

        // The message is shown, then the host is finished on the UI thread 200 ms later.
        viewModel.exitPageLiveData.observe(mHost) {
            BudToastUtils.showShort(it)
            ThreadUtils.runOnUiThreadDelayed({
                mHost.finish()
            }, 200)
        }

        // The success payload is ignored and local state is adjusted from currentType. With 9
        // likes, Like stores and shows 10 and switches to the liked icon; UnLike gives 8 and the
        // unliked icon. A resulting 0 hides the number and its caption. Either way the heart is
        // enabled again at the end.
        setLikeViewModel.setLikeLiveData.observe(mHost) {
            mMapInfo?.apply {
                if (currentType == LikeOptType.Like.value){
                    interactStatus?.liked = 1
                    bindingHeaderView.voteImg.background = ContextCompat.getDrawable(mHost, R.mipmap.ic_like_new)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FF3450"))
                    // A missing interactStatus counts as 0 likes here. voteImageClick sends
                    // nothing in that case, though, so this branch is normally reached with data
                    // present.
                    val count = (interactStatus?.likes ?: 0L) + 1
                    bindingHeaderView.voteNumber.text = count.toBudCommonNumString()
                    interactStatus?.likes=count

                    if (count == 0L){
                        bindingHeaderView.voteNumber.visibility = View.INVISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.INVISIBLE
                    } else {
                        bindingHeaderView.voteNumber.visibility = View.VISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.VISIBLE
                    }
                }else if (currentType == LikeOptType.UnLike.value){
                    interactStatus?.liked = 0
                    bindingHeaderView.voteImg.background = ContextCompat.getDrawable(mHost, R.mipmap.ic_unlike_new)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FFFFFF"))
                    val count = (interactStatus?.likes ?: 0L) - 1
                    bindingHeaderView.voteNumber.text = count.toBudCommonNumString()
                    interactStatus?.likes=count

                    if (count == 0L){
                        bindingHeaderView.voteNumber.visibility = View.INVISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.INVISIBLE
                    } else {
                        bindingHeaderView.voteNumber.visibility = View.VISIBLE
                        bindingHeaderView.voteNumberBottomTxt.visibility = View.VISIBLE
                    }
                }
                bindingHeaderView.voteImg.isEnabled = true
                heartIconCanVote = true
            }
        }
        // The icon and count are left alone on failure, because they are only changed after a
        // success. Only the heart's enabled state and the double-tap guard are reset.
        setLikeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.voteImg.isEnabled = true
            heartIconCanVote = true
        }
        // After a follow succeeds, the spinner stops, the button is disabled, and the new status
        // is broadcast for this creator's uid. This provider's own UPDATE_FOLLOW_STATUS_WITH_UID
        // observer also receives that broadcast. A status of 1 shows "following" and 3 shows
        // "mutual"; other values keep the current text. The detail is then reloaded.
        subscribeViewModel.getSubscribeLiveData.observe(mHost) {
            bindingHeaderView.propSubscribeBtn.hideLoading()
            bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false)
            it?.run {

                LiveEventBus
                    .get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
                    .post(FollowBtnData(mMapInfo?.mapCreator?.uid ?: "", subscribed))

                if (subscribed == 1) {
                    bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.following))
                } else if (subscribed == 3) {
                    bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                }
            }
            mMapInfo?.run {
                mapId?.run {
                    viewModel.getMapDetail(this)
                }
            }

            bindingHeaderView.propSubscribeBtn.setOnClickListener {  }
        }

        subscribeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.propSubscribeBtn.hideLoading()
        }

        // A free get succeeded. The follow-and-get dialog closes, the get button turns into a
        // disabled "own" button, and the purchase count shows propBuyNumTemp + 1. A count of 0 or
        // less is hidden.
        experienceViewModel.getExperienceLiveData.observe(mHost) {
            followAndGetDialog?.dismiss()
            bindingHeaderView.getBtn.hideLoading()
            bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.a_own))
            bindingHeaderView.getBtn.setBtnIsEnable(false, false)
            val count = propBuyNumTemp + 1
            bindingHeaderView.propBuyNum.text = count.toBudCommonNumString()
            bindingHeaderView.propBuyNum.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        }

        experienceViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.getBtn.hideLoading()
        }

        // A successful SetMapViewModel result closes the host page.
        setMapViewModel.setMapLiveData.observe(mHost) {
            mHost.finish()
        }

        // Pin and unpin are sent through SetLikeViewModel. After the toast, the detail is reloaded
        // so mapStatus.isPin, which is passed to the bottom dialog next time, matches the new
        // state.
        setLikeViewModel.setMapPinedLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.pinned_to_the_top)
            viewModel.getMapDetail(mMapInfo?.mapId ?: "")
        }

        setLikeViewModel.setMapUnPinedLiveData.observe(mHost) {
            ToastUtils.showShort(R.string.unpinned)
            viewModel.getMapDetail(mMapInfo?.mapId ?: "")
        }

        // A null failure message becomes an empty string before it is handed on.
        setMapViewModel.requestFailLiveData.observe(mHost){
            ClothDetailProviderInitViewModelClosure16.invoke(it.orEmpty())
        }

        // Once the item is marked as not interesting, the page is closed.
        setNotInterestedViewModel.setNotInterestedLiveData.observe(mHost){
            mHost.finish()
        }
    }

    /**
     * Wires the top bar's back, settings and share buttons. Settings and share first call
     * showAuditStatusToast, so they are blocked while the user's own item is in review.
     */
    private fun initActionBar(){
        bindingTopView.ugcClothDetailBack.setOnClickListener {
            // When the screen came from PublicUserPage after a get, the get flag is cleared before
            // finishing.
            if (mCallSource == CallSource.PublicUserPage && mIsOperateGet) {
                mIsOperateGet = false
            }
            mHost.finish()
        }
        // The menu opens only after the detail has loaded. isMine and the pin flag (0 when
        // mapStatus is missing) are passed on to UgcMapDetailBottomDialog.
        bindingTopView.ugcClothDetailSetting.setOnCustomClickListener {
            if (!showAuditStatusToast()) {
                mMapInfo?.run {
                    val isMine: Boolean = mapCreator?.uid == MMKVUtils.getCustomLocalUid()
                    showBottomDialog(isMine, mMapInfo?.mapStatus?.isPin ?: 0)
                }
            }
        }

        bindingTopView.share.setOnCustomClickListener {
            if (showAuditStatusToast()) {
                return@setOnCustomClickListener
            }
            // The share URL carries the local uid, the item id (empty if nothing has loaded) and
            // the ShareManager debug flag as query parameters.
            val contentId = mMapInfo?.mapId ?: ""
            val shareBaseUrl = "https://share.example/h5-share/index.html"
            val shareUrl = "${shareBaseUrl}?fromUid=${MMKVUtils.getCustomLocalUid()}&contentId=${contentId}&isDebug=${ShareManager.h5IsDebug}"
            // Four share entries are added in a fixed order: chat, feed, copy link, more. The
            // ClickType on each entry is what identifies the chosen one to the callback.
            val mMenuItemList: MutableList<UgcShareBottomDlg.MenuItem> = ArrayList()
            mMenuItemList.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(R.string.chat),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_friends_share),
                    UgcShareBottomDlg.ClickType.Share_Friends
                )
            )
            mMenuItemList.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(R.string.feed),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_feed_share),
                    UgcShareBottomDlg.ClickType.Share_Feed
                )
            )
            mMenuItemList.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(R.string.copy_link),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_copylink_share),
                    UgcShareBottomDlg.ClickType.Share_CopyLinks
                )
            )
            mMenuItemList.add(
                UgcShareBottomDlg.MenuItem(
                    mHost.getString(R.string.more),
                    ContextCompat.getDrawable(mHost, R.mipmap.ic_more_share),
                    UgcShareBottomDlg.ClickType.Share_More
                )
            )
            // The callback object gets this provider and the URL built above.
            val menuCallback = ClothDetailProviderInitActionBarClosure3x1(this@ClothDetailProvider, shareUrl)
            UgcShareBottomDlg.show(mMenuItemList, menuCallback)
        }
    }

    /**
     * Rebuilds the whole header from one detail, and runs again on every detail response. It
     * therefore reassigns listeners with setters instead of stacking them. data is stored in
     * mMapInfo and mMapId first, because the purchase helpers called below read mMapInfo rather
     * than data. Null data changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpHeaderView(data: DIYMapDetail?){
        if (null == data) {
            return
        }
        mMapInfo = data
        mMapId = data.mapId ?: ""

        // Preview is blocked while the user's own item is in review, or when checkVersion fails.
        // If Unity is already running, preview is allowed only from PublicUserPage and tells only
        // face painting apart from other clothes. Otherwise hats also get their own scene. Unknown
        // subtypes fall back to the clothes preview.
        bindingHeaderView.unityPreview.setOnCustomClickListener{
            if (!showAuditStatusToast()) {
                if (!mHost.checkVersion(mMapDetailResponse)) {
                    return@setOnCustomClickListener
                }
                // 预览
                if (UnityRunningUtils.isUnityRunning(mHost, mHost.packageName)) {
                    if (mCallSource == CallSource.PublicUserPage){
                        val type = when (ClothesType.getClothesType(data.dataSubType)) {
                            ClothesType.FacePainting -> {
                                SceneTypeEnum.FacePaintingPreview.type
                            }
                            else -> SceneTypeEnum.ClothesPreview.type
                        }
                        WearPreviewSplashActivity.launch(mHost, data.mapId, type, data.templateId, mUnityMapInfo)
                    } else {
                        BudToastUtils.showShort(mHost.getString(R.string.a_you_need_to_leave_edit_avatar_page_to_preview_object))
                    }
                } else {
                    val type = when (ClothesType.getClothesType(data.dataSubType)) {
                        ClothesType.FacePainting -> {
                            SceneTypeEnum.FacePaintingPreview.type
                        }
                        ClothesType.CommonClothes -> {
                            SceneTypeEnum.ClothesPreview.type
                        }
                        ClothesType.Hat -> {
                            SceneTypeEnum.HatPreview.type
                        }
                        else -> SceneTypeEnum.ClothesPreview.type
                    }
                    WearPreviewSplashActivity.launch(mHost, data.mapId, type, data.templateId, mUnityMapInfo)
                }
            }
        }

        // The try-on label and the cover image forward to the preview handler through
        // performClick, so all three share the same audit, version and Unity checks.
        bindingHeaderView.tvTryOn.setOnCustomClickListener {
            bindingHeaderView.unityPreview.performClick()
        }
        bindingHeaderView.ugcClothDetailImageLayout.setOnSimpleClickListener {
            ThreadUtils.runOnUiThread {
                bindingHeaderView.unityPreview.performClick()
            }
        }

        //图片设置
        Glide
            .with(mHost)
            .load(data.mapCover)
            .into(bindingHeaderView.ugcClothDetailImage)

        //设置购买限制信息
        data.permission?.run {
            // The restriction label depends on the permission scope and is updated only when
            // permission is present.
            refreshBuyClothTips(this)
        }

        // Title, description, hashtags, mentions and groups are passed on with their language
        // fields, tagged as the Clothes data type.
        bindingHeaderView.cmtlMapTitle.setMapData(data.mapName, data.mapDesc, data.hashtags, data.atInfos, data.groupServers, data.mapNameLanguage, data.mapDescLanguage, DataType.Clothes, mHost)

        // Button choice: the creator sees neither get button, and an owned item shows a disabled
        // "own" button. Otherwise a price above 0 uses the priced button and a missing or zero
        // price uses the free button, each then filtered by permission. All of this is skipped
        // when interactStatus or mapCreator is null.
        data.interactStatus?.apply {
            //设置领取状态信息
            data.mapCreator?.run {
                if (this.uid == MMKVUtils.getCustomLocalUid()) {
                    bindingHeaderView.getBtn.setVisibility(View.INVISIBLE)
                    bindingHeaderView.getBtnWithPrice.setVisibility(View.GONE)
                } else if (this@apply.isOwned == 1){
                    bindingHeaderView.getBtn.setVisibility(View.VISIBLE)
                    bindingHeaderView.getBtnWithPrice.setVisibility(View.GONE)
                    bindingHeaderView.getBtn.setBtnIsEnable(false, false)
                    bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.a_own))
                } else {
                    if ((mMapInfo?.paymentInfo?.price ?: 0) > 0) {
                        bindingHeaderView.getBtn.setVisibility(View.INVISIBLE)
                        mMapInfo?.permission?.run {
                            refreshBuyClothStatusWithPrice(this)
                        }
                    } else {
                        bindingHeaderView.getBtnWithPrice.setVisibility(View.GONE)
                        mMapInfo?.permission?.run {
                            refreshBuyClothStatus(this)
                        }
                    }
                }
            }

            // Kept so a later free get can show the count plus one without reloading.
            propBuyNumTemp = purchasesNum
            bindingHeaderView.propBuyNum.text = purchasesNum.toBudCommonNumString()

            bindingHeaderView.voteLayout.setVisibility(View.VISIBLE)
            // A liked value other than 0 or 1 leaves the heart icon and text colour as they were
            // drawn before.
            when (liked) {
                0 -> {
                    bindingHeaderView.voteImg.background = ContextCompat.getDrawable(mHost, R.mipmap.ic_unlike_new)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FFFFFF"))
                }
                1 -> {
                    bindingHeaderView.voteImg.background = ContextCompat.getDrawable(mHost, R.mipmap.ic_like_new)
                    bindingHeaderView.voteNumber.setTextColor(Color.parseColor("#FF3450"))
                }
            }
            bindingHeaderView.voteNumber.text = likes.toBudCommonNumString()

            bindingHeaderView.voteImg.setOnClickListener {
                if (showAuditStatusToast()) {
                    return@setOnClickListener
                }
                voteImageClick()
            }
            bindingHeaderView.voteNumber.setOnCustomClickListener { }
            bindingHeaderView.buyLayout.setOnCustomClickListener { }

            // A zero count is made INVISIBLE rather than GONE, so the layout keeps its space.
            if (purchasesNum == 0L){
                bindingHeaderView.propBuyNum.visibility = View.INVISIBLE
            } else {
                bindingHeaderView.propBuyNum.visibility = View.VISIBLE
            }

            if (likes == 0L){
                bindingHeaderView.voteNumber.visibility = View.INVISIBLE
                bindingHeaderView.voteNumberBottomTxt.visibility = View.INVISIBLE
            } else {
                bindingHeaderView.voteNumber.visibility = View.VISIBLE
                bindingHeaderView.voteNumberBottomTxt.visibility = View.VISIBLE
            }
        }

        data.mapCreator?.run {
            //设置用户信息
            onlineStatus?.run {
                bindingHeaderView.propHeadImage.setOnline(isOnline > 0)
            }
            Glide
                .with(mHost)
                .load(this.portraitUrl)
                .into(bindingHeaderView.propHeadImage)
            // Posted so the widths are read after layout, when they are no longer zero. The name's
            // maximum width is the cover width minus the avatar, the name margin, the follow
            // button, the official icon (its width plus margin when visible) and 10 dp. For
            // example, 1000 − 120 − 20 − 200 − 0 − 30 leaves 630 px. The official icon's
            // visibility is set further down in this method, so the posted block sees the new
            // value.
            bindingHeaderView.userName.post {
                val padding = if(bindingHeaderView.officalIcon.visibility == View.VISIBLE) bindingHeaderView.officalIcon.width + bindingHeaderView.officalIcon.marginStart else 0
                bindingHeaderView.userName.maxWidth = bindingHeaderView.ugcClothDetailImage.width - bindingHeaderView.propHeadImage.width - bindingHeaderView.userName.marginStart - bindingHeaderView.propSubscribeBtn.width - padding - 10.dp
                bindingHeaderView.userName.text = this.userName
            }
            // The "update on" label is followed by a space and the modified time formatted through
            // toUpdateTime.
            bindingHeaderView.lastModifiedTime.text = mHost.getString(R.string.update_on) + " " + data.lastModifiedTime.toUpdateTime()

            //设置官方信息
            if ((officialCert?.accountClass ?: 0) == 1) {
                // The official badge shows only for accountClass 1 with a non-empty icon URL on
                // the first certification. Otherwise it is GONE and takes no space in the width
                // calculation above.
                bindingHeaderView.officalIcon.visibility = View.VISIBLE
                val url = officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                if (url.isNotEmpty()) {
                    Glide
                        .with(mHost)
                        .load(url)
                        .into(bindingHeaderView.officalIcon)
                }else{
                    bindingHeaderView.officalIcon.visibility = View.GONE
                }
            } else {
                bindingHeaderView.officalIcon.visibility = View.GONE
            }

            // Refreshed on every load. The avatar listener set in initHeaderView is replaced only
            // when the uid is non-empty.
            toUid = this.uid ?: ""
            if (toUid.isNotEmpty()){
                bindingHeaderView.propHeadImage.setOnCustomClickListener {
                    mHost.toUserPage(toUid)
                }
            }
            //设置关注信息
            if (this.uid == MMKVUtils.getCustomLocalUid()) {
                // On the user's own item the follow button is a disabled "me" label. Otherwise
                // relation decides: None and BeFollowed send a follow request (operationType 0)
                // with a spinner, while Following and Mutual are disabled. A null relation leaves
                // the button as it was, which is GONE on first load.
                bindingHeaderView.propSubscribeBtn.setVisibility(View.VISIBLE)
                bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false)
                bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.me))
                bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {  }
            } else {
                data.relation?.apply {
                    val subscribed = this.subscribed
                    if (subscribed == FollowStatus.None.value){
                        bindingHeaderView.propSubscribeBtn.setVisibility(View.VISIBLE)
                        bindingHeaderView.propSubscribeBtn.setBtnIsEnable(true)
                        bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.a_follow))
                        bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {
                            bindingHeaderView.propSubscribeBtn.showLoading()
                            subscribeViewModel.setSubscribe(SetSubscribeReq().apply {
                                this.toUid = this@ClothDetailProvider.toUid
                                this.operationType = 0
                            })
                        }
                    }else if (subscribed == FollowStatus.BeFollowed.value){
                        bindingHeaderView.propSubscribeBtn.setVisibility(View.VISIBLE)
                        bindingHeaderView.propSubscribeBtn.setBtnIsEnable(true)
                        bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.follow_back))
                        bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {
                            bindingHeaderView.propSubscribeBtn.showLoading()
                            subscribeViewModel.setSubscribe(SetSubscribeReq().apply {
                                this.toUid = this@ClothDetailProvider.toUid
                                this.operationType = 0
                            })
                        }
                    }else if (subscribed == FollowStatus.Following.value){
                        bindingHeaderView.propSubscribeBtn.setVisibility(View.VISIBLE)
                        bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false)
                        bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.following))
                        bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {  }
                    }else if (subscribed == FollowStatus.Mutual.value){
                        bindingHeaderView.propSubscribeBtn.setVisibility(View.VISIBLE)
                        bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false)
                        bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                        bindingHeaderView.propSubscribeBtn.setOnCustomClickListener {  }
                    }
                }
            }
        }
    }

    /**
     * The label is shown only when mapStatus reports isAuditing as false; a missing status also
     * hides it. ALL hides the label and FOLLOWERS shows the follower-only text. SELECTED_FRIENDS
     * shows the granted text with mentionNum formatted in, or the selected-friends text if not
     * granted. COLLECTIBLE_OWNERS shows the not-for-sale text. Any other scope leaves the label
     * unchanged.
     */
    private fun refreshBuyClothTips(ugcPermission: DIYMapDetail.UgcPermission) {
        if (mMapInfo?.mapStatus?.isAuditing == false) {
            if (ugcPermission.scope == DIYMapDetail.DcScope.ALL.value){
                bindingHeaderView.clothLimitTips.visibility = View.GONE
            }else if (ugcPermission.scope == DIYMapDetail.DcScope.FOLLOWERS.value){
                bindingHeaderView.clothLimitTips.visibility = View.VISIBLE
                bindingHeaderView.clothLimitTips.text = mHost.getString(R.string.a_this_item_is_follower_only)
            }else if (ugcPermission.scope == DIYMapDetail.DcScope.SELECTED_FRIENDS.value){
                bindingHeaderView.clothLimitTips.visibility = View.VISIBLE
                if (ugcPermission.granted == 1){
                    val mentionNum = ugcPermission.mentionNum.toBudCommonNumString()
                    bindingHeaderView.clothLimitTips.text = String.format(mHost.getString(R.string.a_private_item_only_you_and_others_can_get_it), mentionNum)
                }else{
                    bindingHeaderView.clothLimitTips.text = mHost.getString(R.string.a_private_item_only_selected_friends_can_get_it)
                }
            }else if (ugcPermission.scope == DIYMapDetail.DcScope.COLLECTIBLE_OWNERS.value) {
                bindingHeaderView.clothLimitTips.visibility = View.VISIBLE
                bindingHeaderView.clothLimitTips.text = mHost.getString(R.string.a_private_item_not_for_sale)
            }
        } else {
            bindingHeaderView.clothLimitTips.visibility = View.GONE
        }
    }

    /**
     * Maps each bottom-dialog button to its action. Delete asks for confirmation through a
     * closure, and pin and unpin results are handled by the setLikeViewModel observers in
     * initViewModel. Edit reopens the upload screen in edit mode, report opens the report page for
     * this id, collection adds a single item, and not interested ends at the observer that
     * finishes the page.
     */
    private fun showBottomDialog(isMine: Boolean, pined: Int) {
        // 底部对话框
        //展开更多
        UgcMapDetailBottomDialog.show(mHost ,isMine, pined, true) { type ->
            when (type) {
                ButtonClickType.DeleteClick -> {
                    CommonConfirmDialog.showDelete(mHost, mHost.getString(R.string.are_you_sure_you_want_to_delete_this_clothing), false, ClothDetailProviderShowBottomDialogClosure1x1(this@ClothDetailProvider))
                }
                ButtonClickType.PinClick -> {
                    setLikeViewModel.setLike(SetLikeReq().apply {
                        mapInfo = mMapInfo
                        operationType = LikeOptType.Pin.value
                    })
                }
                ButtonClickType.UnPinClick -> {
                    setLikeViewModel.setLike(SetLikeReq().apply {
                        mapInfo = mMapInfo
                        operationType = LikeOptType.UnPin.value
                    })
                }
                ButtonClickType.EditClick -> {
                    mMapInfo?.run {
                        UgcUploadClothesActivity.launch(mHost, this, UploadSource.UGC_EDIT.value)
                    }
                }
                ButtonClickType.ReportClick -> {
                    mHost.toReportPage(8, mMapInfo?.mapId ?: "")
                }
                ButtonClickType.AddToCollection -> {
                    // The id and dataType fall back to an empty string and 0 when the detail is
                    // missing.
                    val item = Item("","", mMapInfo?.mapId ?: "", mMapInfo?.dataType ?: 0)
                    CollectionsActivity.launch(mHost, listOf(item), CallSource.ClothDetailPage, QueryTypeEnum.MyCollections)
                }
                ButtonClickType.NotInterested -> {
                    mMapInfo?.run {
                        setNotInterestedViewModel.setNotInterested(SetNotInterestedRequest(bizType = SetNotInterestedBizTypeEnum.Clothes.value, bizId = mapId))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on each initView, before any data exists. It sets the listeners that do not depend on
     * the detail, hides the buttons until setUpHeaderView decides on them, installs the spinner
     * images, and subscribes to the event-bus keys that trigger reloads.
     */
    private fun initHeaderView(){
        //点赞
        bindingHeaderView.voteImg.setOnCustomClickListener {
            // Audit gating comes before voting, as it does for every like entry point.
            if (showAuditStatusToast()) {
                return@setOnCustomClickListener
            }
            voteImageClick()
        }

        bindingHeaderView.voteNumber.setOnCustomClickListener {  }
        // Uses whatever creator is loaded at tap time. setUpHeaderView replaces this listener once
        // a non-empty uid is known.
        bindingHeaderView.propHeadImage.setOnCustomClickListener {
            mMapInfo?.run {
                this.mapCreator?.run {
                    mHost.toUserPage(uid)
                }
            }
        }
        // A double tap only likes and never unlikes. heartIconCanVote stays false until the like
        // request returns, so quick repeated double taps send one request.
        bindingHeaderView.ugcClothDetailImageLayout.setOnDoubleClickListener {
            if (showAuditStatusToast()) {
                return@setOnDoubleClickListener
            }
            mMapInfo?.apply {
                if ((this.interactStatus?.liked ?: 0) == 0 && heartIconCanVote){
                    voteImageClick()
                    heartIconCanVote = false
                }
            }
        }

        // The buy and get views start GONE or INVISIBLE, and the like area INVISIBLE, until the
        // first detail decides what to show.
        bindingHeaderView.buyLayout.setVisibility(View.GONE)
        bindingHeaderView.voteLayout.setVisibility(View.INVISIBLE)
        bindingHeaderView.getBtn.setVisibility(View.INVISIBLE)
        bindingHeaderView.getBtnWithPrice.setVisibility(View.GONE)

        bindingHeaderView.propSubscribeBtn.setVisibility(View.GONE)
        bindingHeaderView.propSubscribeBtn.hideLoading()
        bindingHeaderView.propSubscribeBtn.setLoadingImg(ContextCompat.getDrawable(mHost, R.mipmap.detail_play_loading))
        bindingHeaderView.getBtn.hideLoading()
        bindingHeaderView.getBtn.setLoadingImg(ContextCompat.getDrawable(mHost, R.mipmap.detail_play_loading))
        bindingHeaderView.getBtnWithPrice.hideLoading()
        bindingHeaderView.getBtnWithPrice.setLoadingImg(ContextCompat.getDrawable(mHost, R.mipmap.detail_play_loading))

        // Both keys trigger a detail reload on the UI thread once an id is known, so the header
        // reflects changes made on other screens.
        LiveEventBus
            .get("EXIT_CC_UNITY_PERSON_IMAGE", Boolean::class.java)
            .observe(mHost) {
                ThreadUtils.runOnUiThread {
                    if (mMapId.isNotEmpty()) {
                        viewModel.getMapDetail(mMapId)
                    }
                }
            }

        LiveEventBus
            .get("REFRESH_CLOTHES_DETAIL", Boolean::class.java)
            .observe(mHost) {
                ThreadUtils.runOnUiThread {
                    if (mMapId.isNotEmpty()) {
                        viewModel.getMapDetail(mMapId)
                    }
                }
            }

        // Follow changes made elsewhere cause a full reload of this detail.
        LiveEventBus
            .get("UPDATE_FOLLOW_STATUS", Boolean::class.java)
            .observe(mHost) {
                if (mMapId.isNotEmpty()) {
                    viewModel.getMapDetail(mMapId)
                }
        }

        // Only events for the creator shown here are applied. Following and Mutual disable the
        // button with their labels, and any other status enables it again.
        LiveEventBus
            .get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
            .observe(mHost) {

                if (toUid == it.id) {
                    val subscribed = it.subscribed
                    bindingHeaderView.propSubscribeBtn.hideLoading()
                    if (subscribed == FollowTypeEnum.Following.type) {
                        bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.following))
                        bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false, false)
                    } else if (subscribed == FollowTypeEnum.Mutual.type) {
                        bindingHeaderView.propSubscribeBtn.setCustomText(mHost.getString(R.string.a_mutual))
                        bindingHeaderView.propSubscribeBtn.setBtnIsEnable(false, false)
                    } else {
                        bindingHeaderView.propSubscribeBtn.setBtnIsEnable(true, true)
                    }
                }
            }
    }

    /**
     * Hidden when not granted unless the scope is FOLLOWERS, so a follower-only item still shows
     * the button to a non-follower. On tap, a non-empty clickMsg shows a toast and stops. The
     * creator gets GetForFreeDialog, a non-granted user gets FollowAndBuyDialog, and everyone else
     * starts a pre-pay check whose result opens the next dialog in initViewModel.
     */
    private fun refreshBuyClothStatusWithPrice(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            bindingHeaderView.getBtnWithPrice.setVisibility(View.GONE)
        } else {
            bindingHeaderView.getBtnWithPrice.setVisibility(View.VISIBLE)
            // The price text is "0" when the payment info is missing.
            bindingHeaderView.getBtnWithPrice.setCustomText(mMapInfo?.paymentInfo?.price?.toString() ?: "0")
            bindingHeaderView.getBtnWithPrice.setBtnIsEnable(true, true)
            bindingHeaderView.getBtnWithPrice.setOnCustomClickListener {

                val clickMsg = mMapInfo?.mapStatus?.clickMsg ?: ""

                if (clickMsg.isNotEmpty()) {
                    ToastUtils.showShort(clickMsg)
                    return@setOnCustomClickListener
                }

                val uid = mMapInfo?.mapCreator?.uid ?: ""
                if (uid == MMKVUtils.getCustomLocalUid()) {
                    mMapInfo?.run {
                        getForFreeDialog = GetForFreeDialog.show(mHost, this, ClothDetailProviderRefreshBuyClothStatusWithPriceClosure1x1x1(this@ClothDetailProvider, this))
                    }
                } else if (ugcPermission.granted == 0) {
                    mMapInfo?.run {
                        followAndBuyDialog = FollowAndBuyDialog.show(mHost, this, ClothDetailProviderRefreshBuyClothStatusWithPriceClosure1x2x1(this@ClothDetailProvider, this))
                    }
                } else {
                    mMapInfo?.run {
                        bindingHeaderView.getBtnWithPrice.showLoading()
                        prePayCheckViewModel.prePayCheck(this.mapId)
                    }
                }
            }
        }
    }

    /**
     * Uses the same visibility gate as the priced button. On tap, audit and version are checked
     * first. A non-creator without a grant gets FollowAndGetDialog; otherwise a get request is
     * sent with a spinner, and the result is handled by the experience observers.
     */
    private fun refreshBuyClothStatus(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            bindingHeaderView.getBtn.setVisibility(View.INVISIBLE)
        } else {
            bindingHeaderView.getBtn.setVisibility(View.VISIBLE)
            bindingHeaderView.getBtn.setBtnIsEnable(true)
            bindingHeaderView.getBtn.setCustomText(mHost.getString(R.string.get))
            bindingHeaderView.getBtn.setOnCustomClickListener {
                if (showAuditStatusToast()) {
                    return@setOnCustomClickListener
                }
                if (!mHost.checkVersion(mMapDetailResponse)) {
                    return@setOnCustomClickListener
                }
                val uid = mMapInfo?.mapCreator?.uid ?: ""
                if (uid != MMKVUtils.getCustomLocalUid() && ugcPermission.granted == 0) {
                    mMapInfo?.run {
                        followAndGetDialog = FollowAndGetDialog.show(mHost, this, ClothDetailProviderRefreshBuyClothStatusClosure1x1x1(this, this@ClothDetailProvider))
                    }
                } else {
                    bindingHeaderView.getBtn.showLoading()
                    mMapInfo?.run {
                        // The request carries a fresh DIYMapDetail holding only this id and the
                        // Clothes data type, not the whole cached detail.
                        val mapInfo = DIYMapDetail()
                        mapInfo.apply { mapId = this@run.mapId }
                        mapInfo.dataType = DataType.Clothes.value
                        experienceViewModel.experience(ExperienceReq().apply {
                            this.mapInfo = mapInfo
                        })
                    }
                    mIsOperateGet = true
                }
            }
        }
    }

    /**
     * The heart is disabled before the request goes out, so taps cannot stack. liked 0 sends Like
     * and liked 1 sends UnLike, and currentType is recorded for the success observer. If the
     * detail or interactStatus is missing, or liked has another value, no request is sent.
     */
    private fun voteImageClick(){
        bindingHeaderView.voteImg.setEnabled(false)
        mMapInfo?.run mapDetail@{
            this.interactStatus?.run {
                if (liked == 0) {
                    setLikeViewModel.setLike(SetLikeReq().apply {
                        mapInfo = this@mapDetail
                        operationType = LikeOptType.Like.value
                    })
                    currentType = LikeOptType.Like.value
                }else if (liked == 1){
                    setLikeViewModel.setLike(SetLikeReq().apply {
                        mapInfo = this@mapDetail
                        operationType = LikeOptType.UnLike.value
                    })
                    currentType = LikeOptType.UnLike.value
                }
            }
        }
    }

    private fun wear(diyMapDetail: DIYMapDetail) {
        if (!mHost.checkVersion(mMapDetailResponse)) {
            return
        }
        if (UnityRunningUtils.isUnityRunning(mHost, mHost.packageName)) {
            PersonalUnitySplashActivity.launch(mHost, SceneTypeEnum.PersonImage.type, SubTypePersonImageEnum.Wear.type, GsonUtils.toJson(mUnityMapInfo))
        } else {
            PersonalUnitySplashActivity.launch(mHost, SceneTypeEnum.PersonImage.type, SubTypePersonImageEnum.Wear.type, GsonUtils.toJson(mUnityMapInfo))
        }
    }


    /**
     * A missing auditStatus is treated as 0 before mapping it to the enum for updateAuditStatus.
     * Elvis binds tighter than &&, so the tip shows only when isAuditing is true and the item is
     * the user's own.
     */
    private fun setAuditStatus(mapDetail: DIYMapDetail) {
        updateAuditStatus(DIYMapDetail.MapStatus.AuditStatus.getAuditStatus(mapDetail.mapStatus?.auditStatus ?: 0))
        ViewUtils.setVisibilityBud(bindingHeaderView.tvAuditStatusTips, mapDetail.mapStatus?.isAuditing ?: false && isMine())
    }

    /**
     * Returns true, and shows the in-review toast, only when the loaded item is under review and
     * belongs to the current user. Callers stop their action when it returns true.
     */
    private fun showAuditStatusToast(): Boolean {
        val showToast = mMapInfo?.mapStatus?.isAuditing == true && isMine()
        if (showToast) {
            BudToastUtils.showShort(mHost.getString(R.string.a_clothing_in_review_tips))
        }
        return showToast
    }

    /**
     * Both sides come from the stored creator uid and the local uid. Before a load, this compares
     * an empty string with the local uid.
     */
    private fun isMine(): Boolean {
        return getCreatorId() == MMKVUtils.getCustomLocalUid()
    }
}
