/*
 * Shows the landscape detail page for one user-made clothing item, identified by the map id passed
 * in the Intent. onCreate reads the extras, registers the LiveData observers, puts the buttons
 * into a hidden starting state and attaches the header view to the list, and only then requests
 * the detail, so the observers are ready when the response arrives. The detail observer stores the
 * item in mMapInfo and picks which action to show: a priced buy button, a free get button, or the
 * owned or place button, plus the like, follow and audit views. Clicks on buy, get, like and
 * follow go through view models, and their success observers update the same views or reload the
 * detail.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toUpdateTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.checkVersion
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.UgcClothDetailHeaderLandActivityBinding
import com.lorrizo.buddyglobal.databinding.UgcClothDetailLandActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.maps.data.MapDetailResponse
import com.lorrizo.buddyglobal.feature.maps.viewmodel.MapDetailViewModel
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ExperienceViewModel
import com.lorrizo.buddyglobal.feature.props.data.FollowTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import com.lorrizo.buddyglobal.feature.props.view.ConfirmPurchaseLandDialog
import com.lorrizo.buddyglobal.feature.props.view.FollowAndBuyLandDialog
import com.lorrizo.buddyglobal.feature.props.view.FollowAndGetLandDialog
import com.lorrizo.buddyglobal.feature.props.view.GetForFreeLandDialog
import com.lorrizo.buddyglobal.feature.props.view.GetMoreGemsLandDialog
import com.lorrizo.buddyglobal.feature.props.view.PurchasePaidUgcViewModel
import com.lorrizo.buddyglobal.feature.props.view.UgcDetaliRecyclerviewAdapter
import com.lorrizo.buddyglobal.feature.props.viewmodel.PrePayCheckViewModel
import com.lorrizo.buddyglobal.feature.props.viewmodel.SetLikeViewModel

class UgcClothDetailLandActivity : BaseLandActivity() {

    companion object {
        const val KEY_MAP_ID = "mapId"
        const val KEY_CALL_SOURCE = "callSource"
        /**
         * Starts the page with the map id and call source. The call source travels as a
         * Serializable extra and later decides whether an owned item shows a place button or an
         * owned label.
         */
        fun toUgcClothLandDetail(context: Context, mapId: String, callSource:CallSource = CallSource.NotDefine) {
            val intent = Intent(context, UgcClothDetailLandActivity::class.java)
            intent.putExtra(KEY_MAP_ID, mapId)
            intent.putExtra(KEY_CALL_SOURCE, callSource)
            context.startActivity(intent)
        }
    }

    /**
     * Stays empty when no id extra arrives. In that case onCreate makes no detail request and a
     * purchase success skips the reload.
     */
    private var mapId: String = ""
    /**
     * Full detail response, kept so the free get click can pass it to checkVersion.
     */
    private var mMapDetailResponse: MapDetailResponse? = null
    /**
     * The loaded item, which every click handler reads at click time. A successful like or unlike
     * updates its liked flag and count in place, so the next click starts from the new state
     * without a reload.
     */
    private var mMapInfo: DIYMapDetail? = null
    /**
     * Operation sent by the last like request, 0 for like and 1 for unlike. The like observer
     * reads it to decide whether to add or remove one.
     */
    private var currentType = 0
    private var callSource : CallSource = CallSource.NotDefine


    /**
     * These are created lazily through ViewModelProvider, so they are scoped to this activity and
     * created on first use. Internal visibility lets code elsewhere in the module reach them.
     */
    internal val experienceViewModel: ExperienceViewModel by lazy {
        ViewModelProvider(this).get(
            ExperienceViewModel::class.java
        )
    }
    /**
     * The dialog fields hold whichever dialog is open, so the purchase observers can dismiss it. A
     * field still holding an old dialog only receives a dismiss call again.
     */
    internal var getMoreGemsLandDialog: CustomDialog? = null
    private val viewModel: MapDetailViewModel by lazy { ViewModelProvider(this).get(MapDetailViewModel::class.java) }
    /**
     * Gates the double-tap like. It is set false after a double-tap like and set back to true only
     * when a like request fails.
     */
    private var heartIconCanVote: Boolean = true
    internal val purchasePaidUgcViewModel: PurchasePaidUgcViewModel by lazy { ViewModelProvider(this).get(PurchasePaidUgcViewModel::class.java) }
    internal val prePayCheckViewModel: PrePayCheckViewModel by lazy { ViewModelProvider(this).get(
        PrePayCheckViewModel::class.java
    ) }
    private var followAndGetLandDialog: CustomDialog? = null
    private var followAndBuyLandDialog: CustomDialog? = null
    private var confirmPurchaseLandDialog: CustomDialog? = null
    private var getForFreeLandDialog: CustomDialog? = null


    private val subscribeViewModel: SubscribeViewModel by lazy {
        ViewModelProvider(this).get(
            SubscribeViewModel::class.java
        )
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: UgcClothDetailLandActivityBinding by lazy {
        UgcClothDetailLandActivityBinding.inflate(layoutInflater)
    }
    /**
     * This header layout is not part of the content view. initRecyclerView adds its root as the
     * list header, so it scrolls with the list.
     */
    private val bindingHeaderView: UgcClothDetailHeaderLandActivityBinding by lazy {
        UgcClothDetailHeaderLandActivityBinding.inflate(layoutInflater)
    }
    private val ugcDetailRecyclerviewAdapter: UgcDetaliRecyclerviewAdapter by lazy(
        UgcClothDetailLandActivityUgcDetailRecyclerviewAdapterClosure2
    )
    private val setLikeViewModel: SetLikeViewModel by lazy {
        ViewModelProvider(
            this
        ).get(
            SetLikeViewModel::class.java
        )
    }

    /**
     * Purchase count from the last detail load. After a successful free get the count label shows
     * this value plus one.
     */
    private var propBuyNumTemp = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run first, because mapId and callSource are read by the later steps and by the
        // observers.
        initData()
        // Observers are registered before getMapDetail, so the response reaches them.
        initViewModel()
        initView()
        initRecyclerView()
        // With no id, neither the request nor the show event is made, and the page keeps the
        // starting state set by initView.
        if (mapId.isNotEmpty()) {
            viewModel.getMapDetail(mapId)
            MobUtils.ugcDetailShow(
                mapId,
                MobUtils.UgcItem.Clothing
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViewModel() {
        // On purchase success, any open purchase dialog is closed and the detail is reloaded. The
        // detail observer then shows the owned state through updateOwnedStatus.
        purchasePaidUgcViewModel.purchasePaidUgcLiveData.observe(this) {
            followAndGetLandDialog?.dismiss()
            followAndBuyLandDialog?.dismiss()
            getMoreGemsLandDialog?.dismiss()
            confirmPurchaseLandDialog?.dismiss()
            getForFreeLandDialog?.dismiss()
            if (mapId.isNotEmpty()) {
                viewModel.getMapDetail(mapId)
            }
        }

        // On purchase failure, the price button spinner stops and the follow, top-up and confirm
        // dialogs close. The detail is not reloaded, so the buy button stays.
        purchasePaidUgcViewModel.requestFailLiveData.observe(this) {
            binding.getBtnWithPrice.hideLoading()
            followAndGetLandDialog?.dismiss()
            followAndBuyLandDialog?.dismiss()
            getMoreGemsLandDialog?.dismiss()
            confirmPurchaseLandDialog?.dismiss()
        }

        // A failed pre-pay check only stops the spinner and closes the follow-and-buy dialog.
        prePayCheckViewModel.requestFailLiveData.observe(this) {
            binding.getBtnWithPrice.hideLoading()
            followAndBuyLandDialog?.dismiss()
        }

        // Result of the check started from the price button. When isAbleToPurchase is 0, the
        // top-up dialog opens with topUpGemNum as text. Any other value opens the purchase
        // confirmation. A null result only stops the spinner, and without a loaded item no dialog
        // opens.
        prePayCheckViewModel.prePayCheckLiveData.observe(this) {
            binding.getBtnWithPrice.hideLoading()
            followAndBuyLandDialog?.dismiss()
            if (it != null) {
                if (it.isAbleToPurchase == 0) { // gem not enough
                    mMapInfo?.apply {
                        getMoreGemsLandDialog = GetMoreGemsLandDialog.show(this@UgcClothDetailLandActivity, this, it.topUpGemNum.toString(),
                            UgcClothDetailLandActivityInitViewModelClosure4x1x1x1(this@UgcClothDetailLandActivity, it, this))
                    }
                } else {
                    mMapInfo?.apply {
                        confirmPurchaseLandDialog = ConfirmPurchaseLandDialog.show(this@UgcClothDetailLandActivity, this,
                            UgcClothDetailLandActivityInitViewModelClosure4x1x2x1(this@UgcClothDetailLandActivity, this))
                    }
                }
            }
        }
        // Runs only after the server accepts the request. With currentType 0 the item becomes
        // liked and a count of 12 shows 13. With currentType 1 it becomes unliked and 12 shows 11.
        // The new count is written back into interactStatus, and a null count is treated as 0.
        setLikeViewModel.setLikeLiveData.observe(this) {
            mMapInfo?.apply {
                /*0:Unlike | 1:like*/
                if (currentType == 0) {
                    interactStatus?.liked = 1
                    binding.voteImgLand.background = ContextCompat.getDrawable(
                        this@UgcClothDetailLandActivity,
                        R.mipmap.liked
                    )
                    binding.voteNumberLand.setTextColor(
                        ColorUtils.getColor(
                            R.color.color_FF3450
                        )
                    )
                    val num = (interactStatus?.likes ?: 0) + 1
                    binding.voteNumberLand.text = num.toLong().toBudCommonNumString()
                    interactStatus?.likes = num.toLong()
                } else if (currentType == 1) {
                    interactStatus?.liked = 0
                    binding.voteImgLand.background = ContextCompat.getDrawable(
                        this@UgcClothDetailLandActivity,
                        R.mipmap.unliked
                    )
                    binding.voteNumberLand.setTextColor(
                        ColorUtils.getColor(
                            R.color.color_FFFFFF
                        )
                    )
                    val num = (interactStatus?.likes ?: 0) - 1
                    binding.voteNumberLand.text = num.toLong().toBudCommonNumString()
                    interactStatus?.likes = num.toLong()
                }
                // Re-enables the heart that voteImageClick disabled before sending.
                binding.voteImgLand.isEnabled = true
            }
        }
        // On failure the like state and count are left as they were, and both the heart and the
        // double-tap like are enabled again.
        setLikeViewModel.requestFailLiveData.observe(this) {
            binding.voteImgLand.isEnabled = true
            heartIconCanVote = true
        }

        //subscribe user
        subscribeViewModel.getSubscribeLiveData.observe(this) {
            // After a follow succeeds the button stays disabled. Its text switches to following or
            // mutual according to the returned subscribed value, and any other value keeps the
            // current text.
            bindingHeaderView.clothSubscribeBtnLand.hideLoading()
            bindingHeaderView.clothSubscribeBtnLand.setBtnIsEnable(false)
            if (it != null) {
                if (it.subscribed == FollowTypeEnum.Following.type) {
                    bindingHeaderView.clothSubscribeBtnLand.setCustomText(getString(R.string.following))
                } else if (it.subscribed == FollowTypeEnum.Mutual.type) {
                    bindingHeaderView.clothSubscribeBtnLand.setCustomText(
                        getString(
                            R.string.a_mutual
                        )
                    )
                }
            }
            bindingHeaderView.clothSubscribeBtnLand.setOnClickListener {
            }
        }
        subscribeViewModel.requestFailLiveData.observe(this) {
            bindingHeaderView.clothSubscribeBtnLand.hideLoading()
        }

        // A successful free get switches to the owned state. The count comes from the last loaded
        // value, so a loaded count of 41 shows 42 with no reload.
        experienceViewModel.getExperienceLiveData.observe(this) {
            updateOwnedStatus()
            bindingHeaderView.clothBuyNumLand.text = (propBuyNumTemp + 1).toBudCommonNumString()
        }
        // A failed free get only stops the spinner. The get button keeps its click handler, so it
        // can be tapped again.
        experienceViewModel.requestFailLiveData.observe(this) {
            binding.getBtnLand.hideLoading()
        }

        // Runs for the first load and again after each purchase reload, rebuilding the buttons,
        // like view and header from the new response. When mapInfo is null, only
        // mMapDetailResponse changes.
        viewModel.getMapDetailLiveData.observe(this) {
            mMapDetailResponse = it
            val item = it.mapInfo
            if (item != null) {
                mMapInfo = item
                // mMapInfo is set just above because refreshBuyClothTips reads the audit status
                // from it rather than from item.
                item.permission?.let {
                    refreshBuyClothTips(it)
                }
                Glide.with(this).load(item.mapCover).into(binding.ugcClothDetailLandImage)
                //interactStatus
                item.interactStatus?.let {
                    //purchaseStatus 0:Unpurchased | 1:purchased
                    if (it.isOwned == 1) {
                        // An owned item skips the price check entirely.
                        updateOwnedStatus()
                    } else {  //未购买
                        // A price above zero chooses the paid path, for example price 30. The free
                        // button becomes INVISIBLE, so it keeps its space, and the price button is
                        // set up by permission. A missing price or price 0 hides the price button
                        // and sets up the free button instead.
                        if ((mMapInfo?.paymentInfo?.price ?: 0) > 0) {
                            binding.getBtnLand.visibility = View.INVISIBLE
                            mMapInfo?.apply {
                                permission?.let {
                                    refreshBuyClothStatusWithPrice(it)
                                }
                            }
                        } else {
                            binding.getBtnWithPrice.visibility = View.GONE
                            mMapInfo?.apply {
                                permission?.let {
                                    refreshBuyClothStatus(it)
                                }
                            }
                        }
                    }
                    //purchasesNum
                    bindingHeaderView.clothBuyNumLand.text =
                        it.purchasesNum.toBudCommonNumString()
                    // Base value for the plus one shown after a free get.
                    propBuyNumTemp = it.purchasesNum

                    // This runs after the price branch and shows getBtnLand here only for owned
                    // items.
                    if (it.isOwned == 1) binding.getBtnLand.visibility = View.VISIBLE
                    // The like area stays INVISIBLE from initView until interactStatus is present.
                    binding.voteLayoutLand.visibility = View.VISIBLE
                    //vote
                    /*0:Unlike | 1:like*/
                    when (it.liked) {
                        // Only liked values 0 and 1 set the heart. Any other value leaves the
                        // background and colour from before.
                        0 -> {
                            binding.voteImgLand.background = ContextCompat.getDrawable(
                                this@UgcClothDetailLandActivity,
                                R.mipmap.unliked
                            )
                            binding.voteNumberLand.setTextColor(Color.parseColor("#FFFFFF"))
                        }

                        1 -> {
                            binding.voteImgLand.background = ContextCompat.getDrawable(
                                this@UgcClothDetailLandActivity,
                                R.mipmap.liked
                            )
                            binding.voteNumberLand.setTextColor(Color.parseColor("#FF3450"))
                        }
                    }
                    binding.voteNumberLand.text = it.likes.toBudCommonNumString()
                    // For the user's own item under review, the tap only shows the review toast
                    // and sends nothing.
                    binding.voteImgLand.setOnClickListener {
                        if (showAuditStatusToast()) return@setOnClickListener
                        voteImageClick()
                    }
                }
                //mapCreator
                item.mapCreator?.let {
                    Glide.with(this).load(it.portraitUrl).into(bindingHeaderView.clothHeadImageLand)
                    bindingHeaderView.userNameLand.text = it.userName

                    // The label is the localized prefix, a space, then the formatted modification
                    // time.
                    bindingHeaderView.lastModifiedTimeLand.text = getString(R.string.update_on) + " " + item.lastModifiedTime.toUpdateTime()

                    // The official badge shows only when accountClass is 1 and the first
                    // certification has a non-empty icon URL. Every other case hides it.
                    if (it.officialCert?.accountClass == 1) {
                        bindingHeaderView.officalIcon.visibility = View.VISIBLE
                        var imageUrl = ""
                        if ((it.officialCert?.certifications?.size
                                ?: 0) > 0
                        ) {
                            imageUrl =
                                it.officialCert?.certifications?.first()?.certIcon ?: ""
                            if (imageUrl.isNotEmpty()) {
                                Glide.with(this@UgcClothDetailLandActivity).load(imageUrl)
                                    .into(bindingHeaderView.officalIcon)
                            } else {
                                bindingHeaderView.officalIcon.visibility = View.GONE
                            }
                        } else {
                            bindingHeaderView.officalIcon.visibility = View.GONE
                        }
                    }else{
                        bindingHeaderView.officalIcon.visibility = View.GONE
                    }
                    // Captured so the follow click handlers send the creator's uid when tapped.
                    val creatorUid = it.uid
                    if(it.uid.isNotEmpty()){
                        bindingHeaderView.clothHeadImageLand.setOnCustomClickListener {
                        }
                    }
                    val userSubscribeStatus = item.relation?.subscribed
                    // On the user's own item the button reads me, is disabled, and gets a no-op
                    // click, whatever the relation value is.
                    if (it.uid == MMKVUtils.getCustomLocalUid()) {
                        bindingHeaderView.clothSubscribeBtnLand.visibility = View.VISIBLE
                        bindingHeaderView.clothSubscribeBtnLand.setBtnIsEnable(false)
                        bindingHeaderView.clothSubscribeBtnLand.setCustomText(getString(R.string.me))
                        bindingHeaderView.clothSubscribeBtnLand.setOnCustomClickListener {  }
                    } else {
                        // Relation values 0 (follow) and 2 (follow back) both send setSubscribe
                        // with operationType 0 and show a spinner until the subscribe observer or
                        // the failure observer runs. Values 1 and 3 show a disabled following or
                        // mutual label. A null or other value leaves the button as it was, which
                        // is GONE on the first load.
                        userSubscribeStatus?.let { status ->
                            when (status) {
                                0 -> {
                                    bindingHeaderView.clothSubscribeBtnLand.visibility = View.VISIBLE
                                    bindingHeaderView.clothSubscribeBtnLand.setBtnIsEnable(true)
                                    bindingHeaderView.clothSubscribeBtnLand.setCustomText(getString(R.string.a_follow))
                                    bindingHeaderView.clothSubscribeBtnLand.setOnCustomClickListener {
                                        bindingHeaderView.clothSubscribeBtnLand.showLoading()
                                        subscribeViewModel.setSubscribe(SetSubscribeReq().apply {
                                            toUid = creatorUid
                                            operationType = 0
                                        })
                                    }
                                }

                                1 -> {
                                    bindingHeaderView.clothSubscribeBtnLand.visibility = View.VISIBLE
                                    bindingHeaderView.clothSubscribeBtnLand.setBtnIsEnable(false)
                                    bindingHeaderView.clothSubscribeBtnLand.setCustomText(getString(R.string.following))
                                    bindingHeaderView.clothSubscribeBtnLand.setOnCustomClickListener {}
                                }

                                2 -> {
                                    bindingHeaderView.clothSubscribeBtnLand.visibility = View.VISIBLE
                                    bindingHeaderView.clothSubscribeBtnLand.setBtnIsEnable(true)
                                    bindingHeaderView.clothSubscribeBtnLand.setCustomText(
                                        getString(R.string.follow_back)
                                    )
                                    bindingHeaderView.clothSubscribeBtnLand.setOnCustomClickListener {
                                        bindingHeaderView.clothSubscribeBtnLand.showLoading()
                                        subscribeViewModel.setSubscribe(SetSubscribeReq().apply {
                                            toUid = creatorUid
                                            operationType = 0
                                        })
                                    }
                                }

                                3 -> {
                                    bindingHeaderView.clothSubscribeBtnLand.visibility = View.VISIBLE
                                    bindingHeaderView.clothSubscribeBtnLand.setBtnIsEnable(false)
                                    bindingHeaderView.clothSubscribeBtnLand.setCustomText(
                                        getString(
                                            R.string.a_mutual
                                        )
                                    )
                                    bindingHeaderView.clothSubscribeBtnLand.setOnCustomClickListener {}
                                }
                            }
                        }
                    }
                }
                //audit status
                setAuditStatus(item)
                //mapName
                bindingHeaderView.propName.text = item.mapName
                //mapDesc
                bindingHeaderView.descriptionLand.text = item.mapDesc
            }
        }
        // Shows the server message, then finish is posted to the UI thread 200 ms later.
        viewModel.exitPageLiveData.observe(this) {
            BudToastUtils.showShort(it)
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            }, 200L)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshBuyClothStatusWithPrice(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value ) {
            binding.getBtnWithPrice.visibility = View.GONE// no permission  for most user  (isolated)
        } else {
            binding.getBtnWithPrice.visibility = View.VISIBLE
            // The label is the price as plain text, or "0" when no price is present.
            binding.getBtnWithPrice.setCustomText(mMapInfo?.paymentInfo?.price?.toString() ?: "0")
            binding.getBtnWithPrice.setBtnIsEnable(true,true)
            binding.getBtnWithPrice.setOnCustomClickListener {
                val clickMsg = mMapInfo?.mapStatus?.clickMsg ?: ""
                if (clickMsg.isNotEmpty()) {
                    ToastUtils.showShort(clickMsg)
                    return@setOnCustomClickListener
                }
                val authorId = mMapInfo?.mapCreator?.uid ?: ""
                if (authorId == MMKVUtils.getCustomLocalUid()) { // for a user creatord ugc,  get for free
                    mMapInfo?.apply {
                        getForFreeLandDialog = GetForFreeLandDialog.show(this@UgcClothDetailLandActivity, this,
                            UgcClothDetailLandActivityRefreshBuyClothStatusWithPriceClosure1x1x1(this@UgcClothDetailLandActivity, this))
                    }
                } else if (ugcPermission.granted == 0 ) {
                    mMapInfo?.apply {
                        followAndBuyLandDialog = FollowAndBuyLandDialog.show(this@UgcClothDetailLandActivity, this,
                            UgcClothDetailLandActivityRefreshBuyClothStatusWithPriceClosure1x2x1(this@UgcClothDetailLandActivity, this))
                    }
                } else {
                    mMapInfo?.apply {
                        // The spinner is stopped by the pre-pay check observers, success or
                        // failure.
                        binding.getBtnWithPrice.showLoading()
                        prePayCheckViewModel.prePayCheck(mapId)
                    }
                }
            }

        }
    }

    private fun refreshBuyClothStatus(ugcPermission: DIYMapDetail.UgcPermission) {
        // Same visibility rule as the price button. On click, the review toast and checkVersion
        // come first. A non-creator without a grant then gets the follow-and-get dialog. Everyone
        // else starts the experience request, whose result reaches the experience observers.
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            binding.getBtnLand.visibility = View.GONE// no permission  for most user  (isolated)
        } else {
            binding.getBtnLand.visibility = View.VISIBLE
            binding.getBtnLand.setBtnIsEnable(true)
            binding.getBtnLand.setCustomText(getString(R.string.get))
            binding.getBtnLand.setOnCustomClickListener {
                //props collectible Is under review
                if (showAuditStatusToast()) return@setOnCustomClickListener
                val activity = this@UgcClothDetailLandActivity
                // Stops the click when checkVersion returns false for the stored response.
                if (!activity.checkVersion(mMapDetailResponse)) {
                    return@setOnCustomClickListener
                }
                val authorId = mMapInfo?.mapCreator?.uid ?: ""
                //authorId != local userid  && granted = false ->  need to subscribe(follow)
                if (authorId != MMKVUtils.getCustomLocalUid() && ugcPermission.granted == 0) {
                    mMapInfo?.apply {
                        followAndGetLandDialog = FollowAndGetLandDialog.show(activity, this,
                            UgcClothDetailLandActivityRefreshBuyClothStatusClosure1x1x1(this, activity))
                    }
                } else {
                    binding.getBtnLand.showLoading()
                    mMapInfo?.let { mapInfo ->
                        val experienceReq = ExperienceReq()
                        // The request carries a new object holding only the map id and the clothes
                        // data type, not the whole loaded item.
                        experienceReq.mapInfo = DIYMapDetail().apply {
                            mapId = mapInfo.mapId
                            dataType = DataType.Clothes.value
                        }
                        experienceViewModel.experience(experienceReq)
                    }
                }
            }
        }
    }

    /**
     * Returns true and shows the toast only when the item is under review and the current user is
     * its creator. Callers stop on true. Other users are never blocked by this.
     */
    private fun showAuditStatusToast() :Boolean{
        if(mMapInfo?.mapStatus?.isAuditing ?: false && isMine()){
            BudToastUtils.showShort(getString(R.string.a_clothing_in_review_tips))
            return true
        }
        return false
    }

    /**
     * When mapStatus is null or the item is under review, the tip is hidden. Otherwise the
     * permission scope picks the text. Scope ALL hides the tip, and any scope not listed leaves
     * the tip as it was.
     */
    private fun refreshBuyClothTips(ugcPermission: DIYMapDetail.UgcPermission) {
        mMapInfo?.mapStatus?.let {
            if (it.isAuditing) {
                //under review
                binding.clothLimitTips.visibility = View.GONE
            } else {
                when (ugcPermission.scope) {
                    DIYMapDetail.DcScope.ALL.value -> {
                        binding.clothLimitTips.visibility = View.GONE
                    }

                    DIYMapDetail.DcScope.FOLLOWERS.value -> {
                        binding.clothLimitTips.visibility = View.VISIBLE
                        binding.clothLimitTips.text =
                            getString(R.string.a_this_item_is_follower_only)
                    }

                    DIYMapDetail.DcScope.SELECTED_FRIENDS.value -> {
                        binding.clothLimitTips.visibility = View.VISIBLE
                        if (ugcPermission.granted == 1) { //granted to own
                            // The grant count is formatted with toBudCommonNumString before it is
                            // put into the format string.
                            val mentionNum =
                                ugcPermission.mentionNum.toBudCommonNumString()
                            binding.clothLimitTips.text =
                                String.format(
                                    getString(R.string.a_private_item_only_you_and_others_can_get_it),
                                    mentionNum
                                )

                        } else { // not granted
                            binding.clothLimitTips.text =
                                getString(R.string.a_private_item_only_selected_friends_can_get_it)
                        }
                    }

                    DIYMapDetail.DcScope.COLLECTIBLE_OWNERS.value -> {
                        binding.clothLimitTips.visibility = View.VISIBLE
                        binding.clothLimitTips.text = getString(R.string.a_private_item_not_for_sale)
                    }
                }
            }
        } ?: run {
            binding.clothLimitTips.visibility = View.GONE
        }
    }

    /**
     * The audit tip shows by the same rule as showAuditStatusToast: the user's own item while
     * under review.
     */
    private fun setAuditStatus(mapDetail: DIYMapDetail){
        ViewUtils.setVisibilityBud(binding.tvAuditStatusTips,
            mapDetail.mapStatus?.isAuditing ?: false && isMine()
        )
    }

    private fun isMine(): Boolean {
        // A missing creator uid becomes empty text before it is compared with the locally stored
        // uid.
        return if(mMapInfo?.mapCreator?.uid ?: "" == MMKVUtils.getCustomLocalUid()){
            true
        }else{
            false
        }
    }

    private fun updateOwnedStatus(){
        // Reached from the detail observer for owned items and after a successful free get. In
        // both cases the price button is hidden and the free button is shown with its spinner
        // stopped.
        binding.getBtnWithPrice.visibility = View.GONE
        binding.getBtnLand.visibility = View.VISIBLE
        binding.getBtnLand.hideLoading()
        // Pages opened from the store select land page or the select land page get an enabled
        // place button. Because of the fallback in initData, a page started without a call source
        // also lands here.
        if(callSource == CallSource.StoreSelectLandPage || callSource == CallSource.SelectLandPage){ //handle from store select land page
            binding.getBtnLand.setCustomText(getString(R.string.a_place))
            binding.getBtnLand.setBtnIsEnable(true,true)
            binding.getBtnLand.setOnCustomClickListener {              //如果是不能选择的物品，弹出toast提示
                mMapInfo?.let {
                    // Items of the clothes data type with sub type 99 are refused with the bundle
                    // toast before the review check runs.
                    if(it.dataType == DataType.Clothes.value && it.dataSubType == 99){
                        ToastUtils.showShort(getString(R.string.you_can_not_choose_this_item_as_it_is_part_of_a_bundle))
                        return@setOnCustomClickListener
                    }
                }
                if (showAuditStatusToast()) return@setOnCustomClickListener  //正在审核提示
            }
        }else{
            // From other sources, an owned item shows a disabled owned label.
            binding.getBtnLand.setCustomText(getString(R.string.owned))
            binding.getBtnLand.setBtnIsEnable(false,false)
        }
    }

    private fun initData(){
        mapId = intent.getStringExtra(KEY_MAP_ID) ?: ""
        // A missing extra falls back to SelectLandPage, not to the NotDefine default of
        // toUgcClothLandDetail. An extra of another Serializable type makes the cast throw
        // ClassCastException.
        callSource = (intent.getSerializableExtra(KEY_CALL_SOURCE) ?: CallSource.SelectLandPage) as CallSource
    }

    private fun initView() {
        // Starting state before any detail arrives: the like area and get button are invisible,
        // and the price and follow buttons are gone. The loading images below are what the
        // spinners show.
        binding.voteLayoutLand.visibility = View.INVISIBLE
        binding.getBtnLand.visibility = View.INVISIBLE
        binding.getBtnWithPrice.visibility = View.GONE
        bindingHeaderView.clothSubscribeBtnLand.visibility = View.GONE
        bindingHeaderView.clothSubscribeBtnLand.hideLoading()
        bindingHeaderView.clothSubscribeBtnLand.setLoadingImg(
            ContextCompat.getDrawable(
                this,
                R.mipmap.detail_play_loading
            )
        )


        binding.getBtnLand.hideLoading()
        binding.getBtnLand.setLoadingImg(
            ContextCompat.getDrawable(
                this,
                R.mipmap.detail_play_loading
            )
        )


        binding.ugcClothDetailLandBack.setOnClickListener {
            super.onBackPressed()
        }
        // A double tap can only like, never unlike. It fires when the item is not liked and the
        // gate is open, then closes the gate.
        binding.ugcClothDetailImageLandLayout.setOnDoubleClickListener {
            if (showAuditStatusToast()) return@setOnDoubleClickListener
            if ((mMapInfo?.interactStatus?.liked ?: 0) == 0 && heartIconCanVote) {
                voteImageClick()
                heartIconCanVote = false
            }
        }
    }

    //vote
    private fun voteImageClick() {
        // The heart is disabled before sending and re-enabled by the like observers. A liked value
        // of 0 sends operationType 0 and 1 sends operationType 1, and currentType records which
        // one was sent. A null interactStatus or any other value sends nothing.
        binding.voteImgLand.isEnabled = false
        mMapInfo?.apply {
            interactStatus?.let {
                /*0:Unlike | 1:like*/
                if (it.liked == 0) {
                    val setLikeReq = SetLikeReq()
                    // The whole loaded item is sent as the request's mapInfo.
                    setLikeReq.mapInfo = this
                    setLikeReq.operationType = 0
                    setLikeViewModel.setLike(setLikeReq)
                    currentType = 0
                } else if (it.liked == 1) {
                    val setLikeReq = SetLikeReq()
                    setLikeReq.mapInfo = this
                    setLikeReq.operationType = 1
                    setLikeViewModel.setLike(setLikeReq)
                    currentType = 1
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the system bars are hidden again after returning to the page.
        UIUtils.hideSystemUI(this)
    }

    // initRecyclerview
    private fun initRecyclerView() {
        // Vertical list. The header is added after removing any existing headers, so the list
        // holds exactly one copy of it.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.ugcClothLandRecyclerview.layoutManager = layoutManager
        ugcDetailRecyclerviewAdapter.apply {
            setOnItemChildClickListener { adapter, view, position ->  }
            setOnItemChildLongClickListener { adapter, view, position -> true }
            removeAllHeaderView()
            addHeaderView(bindingHeaderView.root)
        }
        binding.ugcClothLandRecyclerview.adapter = ugcDetailRecyclerviewAdapter
        // Pull-to-refresh and load-more are both turned off, so the refresh layout only wraps the
        // list.
        binding.clothSmartRefreshLayoutLand.setEnableRefresh(false)
        binding.clothSmartRefreshLayoutLand.setEnableLoadMore(false)
    }

}
