/*
 * Shows a landscape detail page for a user-made prop or material, loads it by map id, and lets the
 * viewer like it, follow its creator and get or buy it. onCreate reads the intent extras,
 * registers LiveData observers, prepares the views and list, then requests the detail. The
 * getMapDetailLiveData observer stores the result in mMapInfo and draws the page. Click handlers
 * read mMapInfo and call the like, subscribe, experience, pre-pay-check and purchase view models,
 * whose observers update views and dialogs and often request the detail again so the page matches
 * the server.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toUpdateTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.UgcPropDetailHeaderLandActivityBinding
import com.lorrizo.buddyglobal.databinding.UgcPropDetailLandActivityBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.maps.viewmodel.MapDetailViewModel
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.ExperienceViewModel
import com.lorrizo.buddyglobal.feature.props.data.FollowTypeEnum
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import com.lorrizo.buddyglobal.feature.props.viewmodel.PrePayCheckViewModel
import com.lorrizo.buddyglobal.feature.props.viewmodel.SetLikeViewModel

/**
 * The header binding is not set as content; initRecyclerView adds it to the adapter as its header
 * view, so the header scrolls with the list.
 */
class UgcPropDetailLandActivity: BaseLandActivity() {
    /**
     * Internal visibility, shared with purchasePaidUgcViewModel, prePayCheckViewModel,
     * getMoreGemsLandDialog and dataType, makes these reachable from other code in the same
     * module.
     */
    internal val experienceViewModel by lazy { ViewModelProvider(this).get(ExperienceViewModel::class.java) }
    private val viewModel by lazy { ViewModelProvider(this).get(MapDetailViewModel::class.java) }
    /**
     * Gates the double-tap like. initView sets it false once a double-tap sends a like, and only
     * the like failure observer sets it back to true, so a later double-tap on the same page sends
     * nothing.
     */
    private var heartIconCanVote = true
    internal val purchasePaidUgcViewModel by lazy { ViewModelProvider(this).get(PurchasePaidUgcViewModel::class.java) }
    internal val prePayCheckViewModel by lazy { ViewModelProvider(this).get(PrePayCheckViewModel::class.java) }
    private val subscribeViewModel by lazy { ViewModelProvider(this).get(SubscribeViewModel::class.java) }

    /**
     * The dialog references are kept so that the purchase and pre-pay observers can dismiss
     * whichever dialog is open.
     */
    private var followAndBuyLandDialog: CustomDialog? = null
    internal var getMoreGemsLandDialog: CustomDialog? = null
    private var confirmPurchaseLandDialog: CustomDialog? = null
    private var followAndGetLandDialog: CustomDialog? = null
    private var getForFreeLandDialog: CustomDialog? = null

    /**
     * First accessed by setContentView in onCreate; every main-page view is reached through it.
     */
    private val binding: UgcPropDetailLandActivityBinding by lazy {
        UgcPropDetailLandActivityBinding.inflate(layoutInflater)
    }
    /**
     * Holds creator, name, description, purchase count and subscribe button views shown as the
     * list header.
     */
    private val bindingHeaderView: UgcPropDetailHeaderLandActivityBinding by lazy {
        UgcPropDetailHeaderLandActivityBinding.inflate(layoutInflater)
    }

    /**
     * Empty means no id was passed; onCreate then sends no detail request and no show event, and
     * the buttons keep the hidden state set by initView.
     */
    private var mapId = ""
    /**
     * Latest detail from the server, null until the first response. Click handlers go through it
     * with ?., so they do nothing before it arrives. The like observer also edits its
     * interactStatus in place to keep the like state and count current without a reload.
     */
    private var mMapInfo: DIYMapDetail? = null
    /**
     * Read by updateOwnedStatus to pick between the place label and the own label for owned items.
     */
    private var callSource = CallSource.NotDefine
    /**
     * Chooses the material title, the show-event item kind and the type value sent with the
     * experience request.
     */
    internal var dataType = DataType.Prop

    /**
     * Purchase count from the last detail response. The experience observer shows it plus one
     * without reloading; for example, 41 from the server is shown as 42.
     */
    private var propBuyNumTemp = 0L
    /**
     * Last like operation sent: 0 is like and 1 is unlike. The like success observer reads it to
     * decide whether to add or subtract one, because it does not inspect the response.
     */
    private var currentType = 0

    /**
     * initRecyclerView installs the header binding as this adapter's header view.
     */
    private val ugcDetailRecyclerviewAdapter: UgcDetaliRecyclerviewAdapter by lazy(
        UgcPropDetailLandActivityUgcDetailRecyclerviewAdapterClosure2
    )
    private val setLikeViewModel by lazy { ViewModelProvider(this).get(SetLikeViewModel::class.java) }

    companion object {
        /**
         * Extras keys. Both enums are passed as Serializable values and read back with
         * getSerializableExtra in initData.
         */
        const val KEY_MAP_ID = "mapId"
        const val KEY_CALL_SOURCE = "callSource"
        const val KEY_DATA_TYPE = "KEY_DATA_TYPE"

        /**
         * The defaults match the fallbacks in initData, so omitting an argument behaves the same
         * as a missing extra.
         */
        fun toUgcPropLandDetail(
            context: Context,
            mapId: String,
            callSource: CallSource = CallSource.NotDefine,
            dataType: DataType = DataType.Prop,
        ) {
            context.startActivity(Intent(context, UgcPropDetailLandActivity::class.java).apply {
                putExtra(KEY_MAP_ID, mapId)
                putExtra(KEY_CALL_SOURCE, callSource)
                putExtra(KEY_DATA_TYPE, dataType)
            })
        }
    }

    /**
     * Order matters. initData must run first because initView and the observers read dataType and
     * callSource. The header must be attached and the observers registered before the detail
     * request whose result fills them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // Without an id, nothing is fetched and no show event is reported.
        if (mapId.isNotEmpty()) {
            viewModel.getMapDetail(mapId)
            MobUtils.ugcDetailShow(
                mapId,
                if (dataType == DataType.Material) MobUtils.UgcItem.Material else MobUtils.UgcItem.Prop
            )
        }
    }

    /**
     * Missing extras fall back to an empty id, NotDefine and Prop.
     */
    private fun initData() {
        mapId = intent.getStringExtra(KEY_MAP_ID) ?: ""
        callSource = (intent.getSerializableExtra(KEY_CALL_SOURCE) ?: CallSource.NotDefine) as CallSource
        dataType = (intent.getSerializableExtra(KEY_DATA_TYPE) ?: DataType.Prop) as DataType
    }

    /**
     * Runs with viewModel as the receiver, so the unqualified getMapDetailLiveData,
     * requestFailLiveData and exitPageLiveData below belong to MapDetailViewModel. Every observer
     * is bound to this activity's lifecycle.
     */
    private fun initViewModel() = with(viewModel) {
        // After a purchase, closes every purchase-related dialog and reloads the detail, so the
        // owned state and buttons come from the fresh response rather than from local edits.
        purchasePaidUgcViewModel.purchasePaidUgcLiveData.observe(this@UgcPropDetailLandActivity) {
            followAndGetLandDialog?.dismiss()
            followAndBuyLandDialog?.dismiss()
            getMoreGemsLandDialog?.dismiss()
            confirmPurchaseLandDialog?.dismiss()
            getForFreeLandDialog?.dismiss()
            if (mapId.isNotEmpty()) {
                viewModel.getMapDetail(mapId)
            }
        }
        // On purchase failure, stops the price button's loading state and closes the
        // follow-and-get, follow-and-buy, gems and confirm dialogs without reloading.
        purchasePaidUgcViewModel.requestFailLiveData.observe(this@UgcPropDetailLandActivity) {
            binding.getBtnWithPrice.hideLoading()
            followAndGetLandDialog?.dismiss()
            followAndBuyLandDialog?.dismiss()
            getMoreGemsLandDialog?.dismiss()
            confirmPurchaseLandDialog?.dismiss()
        }
        prePayCheckViewModel.requestFailLiveData.observe(this@UgcPropDetailLandActivity) {
            binding.getBtnWithPrice.hideLoading()
            followAndBuyLandDialog?.dismiss()
        }
        // isAbleToPurchase 0 opens the get-more-gems dialog with the response's topUpGemNum, and
        // any other value opens the purchase confirmation dialog. If the response or mMapInfo is
        // null, no dialog opens, though loading has already stopped.
        prePayCheckViewModel.prePayCheckLiveData.observe(this@UgcPropDetailLandActivity) {
            binding.getBtnWithPrice.hideLoading()
            followAndBuyLandDialog?.dismiss()
            if (it != null) {
                if (it.isAbleToPurchase == 0) {
                    mMapInfo?.apply {
                        getMoreGemsLandDialog =
                            GetMoreGemsLandDialog.show(
                                this@UgcPropDetailLandActivity,
                                this,
                                it.topUpGemNum.toString(),
                                UgcPropDetailLandActivityInitViewModelClosure4x1x1x1(this@UgcPropDetailLandActivity, it, this)
                            )
                    }
                } else {
                    mMapInfo?.apply {
                        confirmPurchaseLandDialog =
                            ConfirmPurchaseLandDialog.show(
                                this@UgcPropDetailLandActivity,
                                this,
                                UgcPropDetailLandActivityInitViewModelClosure4x1x2x1(
                                    this@UgcPropDetailLandActivity,
                                    this
                                )
                            )
                    }
                }
            }
        }
        // Applies the like result locally instead of reloading. currentType 0 marks the item
        // liked, shows the liked icon and colour and adds one; currentType 1 does the reverse. For
        // example, 9 likes followed by a successful like shows and stores 10. A null likes value
        // counts as 0.
        setLikeViewModel.setLikeLiveData.observe(this@UgcPropDetailLandActivity) {
            mMapInfo?.let {
                when (currentType) {
                    0 -> {
                        it.interactStatus?.liked = 1
                        binding.voteImgLand.background =
                            ContextCompat.getDrawable(this@UgcPropDetailLandActivity, R.mipmap.ic_like_new)
                        binding.voteNumberLand.setTextColor(Color.parseColor("#FF3450"))
                        val addOne = (it.interactStatus?.likes ?: 0L) + 1
                        binding.voteNumberLand.text = addOne.toBudCommonNumString()
                        it.interactStatus?.likes = addOne
                    }
                    1 -> {
                        it.interactStatus?.liked = 0
                        binding.voteImgLand.background =
                            ContextCompat.getDrawable(this@UgcPropDetailLandActivity, R.mipmap.ic_unlike_new)
                        binding.voteNumberLand.setTextColor(Color.parseColor("#FFFFFF"))
                        val subOne = (it.interactStatus?.likes ?: 0L) - 1
                        binding.voteNumberLand.text = subOne.toBudCommonNumString()
                        it.interactStatus?.likes = subOne
                    }
                    else -> {}
                }
                // Re-enables the icon that voteImageClick disabled before sending.
                binding.voteImgLand.isEnabled = true
            }
        }
        // On failure, the icon and the double-tap gate are both released so the user can try
        // again.
        setLikeViewModel.requestFailLiveData.observe(this@UgcPropDetailLandActivity) {
            binding.voteImgLand.isEnabled = true
            heartIconCanVote = true
        }
        // On success, the button is disabled and labelled following or mutual according to the
        // returned subscribed value; other values keep the old text. The detail reload that
        // follows runs the relation branch of the detail observer, which sets the button again.
        subscribeViewModel.getSubscribeLiveData.observe(this@UgcPropDetailLandActivity) {
            bindingHeaderView.propSubscribeBtnLand.hideLoading()
            bindingHeaderView.propSubscribeBtnLand.setBtnIsEnable(false)
            if (it != null) {
                if (it.subscribed == FollowTypeEnum.Following.type) {
                    bindingHeaderView.propSubscribeBtnLand.setCustomText(getString(R.string.following))
                } else if (it.subscribed == FollowTypeEnum.Mutual.type) {
                    bindingHeaderView.propSubscribeBtnLand.setCustomText(getString(R.string.a_mutual))
                }
            }
            mMapInfo?.let {
                it.mapId?.apply { viewModel.getMapDetail(this) }
            }
            bindingHeaderView.propSubscribeBtnLand.setOnClickListener {  }
        }
        // Only loading stops; the button stays enabled with its follow listener, so the user can
        // tap again to retry.
        subscribeViewModel.requestFailLiveData.observe(this@UgcPropDetailLandActivity) {
            bindingHeaderView.propSubscribeBtnLand.hideLoading()
        }
        // Success switches the buttons to the owned state and shows the stored purchase count plus
        // one in both the header and the owners text.
        experienceViewModel.getExperienceLiveData.observe(this@UgcPropDetailLandActivity) {
            updateOwnedStatus()
            val addOne = propBuyNumTemp + 1
            bindingHeaderView.propBuyNumLand.text = addOne.toBudCommonNumString()
            binding.ownerText.text = getString(R.string.owners_with_number, addOne.toBudCommonNumString())
        }
        experienceViewModel.requestFailLiveData.observe(this@UgcPropDetailLandActivity) {
            // Clears the loading state started by the get click in refreshBuyPropStatus.
            binding.getBtnLand.hideLoading()
        }
        // Central render step. It stores mapInfo, then sets the cover, limit tips, get buttons,
        // vote area, creator header, name and description. Each block is skipped when its nested
        // object is null, which leaves the earlier view state in place. A response without mapInfo
        // changes nothing.
        getMapDetailLiveData.observe(this@UgcPropDetailLandActivity) { response ->
            response!!.mapInfo?.apply mapInfo@{
                mMapInfo = this
                Glide.with(this@UgcPropDetailLandActivity).load(mapCover).into(binding.ugcPropDetailLandImage)
                permission?.apply {
                    refreshBuyPropTips(this)
                }
                // An owned item goes straight to the owned state. Otherwise a price above 0 takes
                // the priced-button path, and a missing or zero price takes the free get-button
                // path.
                interactStatus?.apply {
                    if (this.isOwned == 1) {
                        updateOwnedStatus()
                    } else {
                        val getWithPrice = mMapInfo?.paymentInfo?.price ?: 0
                        if (getWithPrice > 0) {
                            // INVISIBLE keeps the free button's layout space while the priced
                            // button is used.
                            binding.getBtnLand.visibility = View.INVISIBLE
                            mMapInfo?.permission?.apply {
                                refreshBuyPropStatusWithPrice(this)
                            }
                        } else {
                            binding.getBtnWithPrice.visibility = View.GONE
                            mMapInfo?.permission?.apply {
                                refreshBuyPropStatus(this)
                            }
                        }
                    }

                    // Stored so the experience observer can show the count plus one without a
                    // reload.
                    propBuyNumTemp = this.purchasesNum
                    bindingHeaderView.propBuyNumLand.text = propBuyNumTemp.toBudCommonNumString()
                    // initView hid the vote area until the first detail arrives.
                    binding.voteLayoutLand.visibility = View.VISIBLE
                    // Only 0 and 1 change the icon; any other value leaves the current icon and
                    // colour.
                    when (this.liked) {
                        0 -> {
                            binding.voteImgLand.background =
                                ContextCompat.getDrawable(this@UgcPropDetailLandActivity, R.mipmap.ic_unlike_new)
                            binding.voteNumberLand.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                        1 -> {
                            binding.voteImgLand.background =
                                ContextCompat.getDrawable(this@UgcPropDetailLandActivity, R.mipmap.ic_like_new)
                            binding.voteNumberLand.setTextColor(Color.parseColor("#FF3450"))
                        }
                        else -> {

                        }
                    }
                    binding.voteNumberLand.text = likes.toBudCommonNumString()
                    // The listener is reassigned on every reload.
                    binding.voteImgLand.setOnClickListener {
                        voteImageClick()
                    }
                }

                mapCreator?.apply {
                    Glide.with(this@UgcPropDetailLandActivity).load(portraitUrl).into(bindingHeaderView.propHeadImageLand)
                    bindingHeaderView.userNameLand.text = userName
                    bindingHeaderView.lastModifiedTimeLand.text =  "${getString(R.string.update_on)} ${this@mapInfo.lastModifiedTime.toUpdateTime()}"
                    // accountClass 1 shows a badge from the first certification's icon; a missing
                    // or empty icon URL hides the badge.
                    if (officialCert?.accountClass == 1) {
                        bindingHeaderView.officalIcon.visibility = View.VISIBLE
                        val officialIconUrl = officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                        if (officialIconUrl.isNotEmpty()) {
                            Glide.with(this@UgcPropDetailLandActivity).load(officialIconUrl).into(bindingHeaderView.officalIcon)
                        } else {
                            bindingHeaderView.officalIcon.visibility = View.GONE
                        }
                    } else {
                        bindingHeaderView.officalIcon.visibility = View.GONE
                    }
                    if (uid.isNotEmpty()) {
                        bindingHeaderView.propHeadImageLand.setOnCustomClickListener {  }
                    }
                    // On the viewer's own item, the button shows the me label and is disabled.
                    if (this.uid == MMKVUtils.getCustomLocalUid()) {
                        bindingHeaderView.propSubscribeBtnLand.visibility = View.VISIBLE
                        bindingHeaderView.propSubscribeBtnLand.setBtnIsEnable(false)
                        bindingHeaderView.propSubscribeBtnLand.setCustomText(getString(R.string.me))
                        bindingHeaderView.propSubscribeBtnLand.setOnCustomClickListener {  }
                    } else {
                        // relation.subscribed selects the button: 0 shows follow, 1 following, 2
                        // follow back and 3 mutual. Values 0 and 2 send the same request with
                        // operationType 0. A null or unknown value leaves the button as it was,
                        // which is GONE on the first load.
                        when (this@mapInfo.relation?.subscribed) {
                            0 -> {
                                bindingHeaderView.propSubscribeBtnLand.visibility = View.VISIBLE
                                bindingHeaderView.propSubscribeBtnLand.setBtnIsEnable(true)
                                bindingHeaderView.propSubscribeBtnLand.setCustomText(getString(R.string.a_follow))
                                bindingHeaderView.propSubscribeBtnLand.setOnCustomClickListener {
                                    bindingHeaderView.propSubscribeBtnLand.showLoading()
                                    val req = SetSubscribeReq().apply {
                                        toUid = uid
                                        operationType = 0
                                    }
                                    subscribeViewModel.setSubscribe(req)
                                }
                            }
                            1 -> {
                                bindingHeaderView.propSubscribeBtnLand.visibility = View.VISIBLE
                                bindingHeaderView.propSubscribeBtnLand.setBtnIsEnable(false)
                                bindingHeaderView.propSubscribeBtnLand.setCustomText(getString(R.string.following))
                                bindingHeaderView.propSubscribeBtnLand.setOnCustomClickListener {  }
                            }
                            2 -> {
                                bindingHeaderView.propSubscribeBtnLand.visibility = View.VISIBLE
                                bindingHeaderView.propSubscribeBtnLand.setBtnIsEnable(true)
                                bindingHeaderView.propSubscribeBtnLand.setCustomText(getString(R.string.follow_back))
                                bindingHeaderView.propSubscribeBtnLand.setOnCustomClickListener {
                                    bindingHeaderView.propSubscribeBtnLand.showLoading()
                                    val req = SetSubscribeReq().apply {
                                        toUid = uid
                                        operationType = 0
                                    }
                                    subscribeViewModel.setSubscribe(req)
                                }
                            }
                            3 -> {
                                bindingHeaderView.propSubscribeBtnLand.visibility = View.VISIBLE
                                bindingHeaderView.propSubscribeBtnLand.setBtnIsEnable(false)
                                bindingHeaderView.propSubscribeBtnLand.setCustomText(getString(R.string.a_mutual))
                                bindingHeaderView.propSubscribeBtnLand.setOnCustomClickListener {  }
                            }
                            else -> {

                            }
                        }
                    }
                }

                bindingHeaderView.propName.text = mapName
                bindingHeaderView.descriptionLand.text = mapDesc
            }
        }
        requestFailLiveData.observe(this@UgcPropDetailLandActivity) {
            UgcPropDetailLandActivityInitViewModelClosure12(it)
        }
        // Shows the server message, then finishes 200 ms later on the main thread.
        exitPageLiveData.observe(this@UgcPropDetailLandActivity) {
            BudToastUtils.showShort(it)
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            },200)
        }
    }

    /**
     * The priced button is hidden only when access is not granted and the scope is not
     * followers-only. For example, granted 0 with the followers scope stays visible, and a click
     * opens follow-and-buy. Click order: a non-empty mapStatus clickMsg is shown as a toast and
     * stops the click; the creator gets the free dialog; a viewer without access gets
     * follow-and-buy; anyone else starts a pre-pay check, whose observer picks the next dialog.
     */
    private fun refreshBuyPropStatusWithPrice(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            binding.getBtnWithPrice.visibility = View.GONE
        } else {
            binding.getBtnWithPrice.visibility = View.VISIBLE
            // The label is the raw price number, or 0 when the price is missing.
            binding.getBtnWithPrice.setCustomText((mMapInfo?.paymentInfo?.price ?: 0).toString())
            binding.getBtnWithPrice.setBtnIsEnable(true,true)
            binding.getBtnWithPrice.setOnCustomClickListener {
                val clickMsg = mMapInfo?.mapStatus?.clickMsg ?: ""
                if (clickMsg.isNotEmpty()) {
                    ToastUtils.showShort(clickMsg)
                    return@setOnCustomClickListener
                }
                if ((mMapInfo?.mapCreator?.uid ?: "") == MMKVUtils.getCustomLocalUid()) {
                    mMapInfo?.let {
                        getForFreeLandDialog =
                            GetForFreeLandDialog.show(
                                this,
                                it,
                                UgcPropDetailLandActivityRefreshBuyPropStatusWithPriceClosure1x1x1(this, it)
                            )
                    }
                } else {
                    if (ugcPermission.granted == 0) {
                        mMapInfo?.let {
                            followAndBuyLandDialog =
                                FollowAndBuyLandDialog.show(
                                    this,
                                    it,
                                    UgcPropDetailLandActivityRefreshBuyPropStatusWithPriceClosure1x2x1(this, it)
                                )
                        }
                    } else {
                        mMapInfo?.apply{
                            // Loading is cleared by the pre-pay observers on either success or
                            // failure.
                            binding.getBtnWithPrice.showLoading()
                            prePayCheckViewModel.prePayCheck(this.mapId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same visibility rule as the priced path, applied to the free button. On click, a
     * non-empty clickMsg stops the action; the creator or a granted viewer sends an experience
     * request; anyone else gets the follow-and-get dialog.
     */
    private fun refreshBuyPropStatus(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.granted == 0 && ugcPermission.scope != DIYMapDetail.DcScope.FOLLOWERS.value) {
            binding.getBtnLand.visibility = View.INVISIBLE
        } else {
            binding.getBtnLand.visibility = View.VISIBLE
            binding.getBtnLand.setBtnIsEnable(true)
            binding.getBtnLand.setCustomText(getString(R.string.get))
            binding.getBtnLand.setOnCustomClickListener {
                val clickMsg = mMapInfo?.mapStatus?.clickMsg ?: ""
                if (clickMsg.isNotEmpty()) {
                    ToastUtils.showShort(clickMsg)
                    return@setOnCustomClickListener
                }
                val uid = mMapInfo?.mapCreator?.uid ?: ""
                if (uid == MMKVUtils.getCustomLocalUid() || ugcPermission.granted != 0) {
                    binding.getBtnLand.showLoading()
                    mMapInfo?.apply {
                        // The request carries a new DIYMapDetail with only the id and type value,
                        // not the whole cached mMapInfo.
                        experienceViewModel.experience(ExperienceReq().also { req ->
                            req.mapInfo = DIYMapDetail().also {
                                it.mapId = this.mapId
                                it.dataType = this@UgcPropDetailLandActivity.dataType.value
                            }
                        })
                    }
                } else {
                    mMapInfo?.let {
                        followAndGetLandDialog =
                            FollowAndGetLandDialog.show(
                                this,
                                it,
                                UgcPropDetailLandActivityRefreshBuyPropStatusClosure1x1x1(it, this)
                            )
                    }
                }
            }
        }
    }

    /**
     * Sets the access tip by scope. ALL hides it. SELECTED_FRIENDS with granted 1 inserts
     * mentionNum in its formatted form, and without access shows a generic line. A scope matching
     * none of the four branches leaves the tip as it was.
     */
    private fun refreshBuyPropTips(ugcPermission: DIYMapDetail.UgcPermission) {
        if (ugcPermission.scope == DIYMapDetail.DcScope.ALL.value) {
            binding.propLimitTips.visibility = View.GONE
        } else if (ugcPermission.scope == DIYMapDetail.DcScope.FOLLOWERS.value) {
            binding.propLimitTips.visibility = View.VISIBLE
            binding.propLimitTips.text = getString(R.string.a_this_item_is_follower_only)
        } else if (ugcPermission.scope == DIYMapDetail.DcScope.SELECTED_FRIENDS.value) {
            binding.propLimitTips.visibility = View.VISIBLE
            if (ugcPermission.granted == 1) {
                val num = ugcPermission.mentionNum.toBudCommonNumString()
                binding.propLimitTips.text = String.format(getString(R.string.a_private_item_only_you_and_others_can_get_it), num)
            } else {
                binding.propLimitTips.text = getString(R.string.a_private_item_only_selected_friends_can_get_it)
            }
        } else if (ugcPermission.scope == DIYMapDetail.DcScope.COLLECTIBLE_OWNERS.value) {
            binding.propLimitTips.visibility = View.VISIBLE
            binding.propLimitTips.text = getString(R.string.a_private_item_not_for_sale)
        }
    }

    /**
     * Called from the detail observer when isOwned is 1 and from experience success. The
     * select-land sources get an enabled place button; every other source gets a disabled own
     * label.
     */
    private fun updateOwnedStatus() {
        binding.getBtnWithPrice.visibility = View.GONE
        binding.getBtnLand.visibility = View.VISIBLE
        binding.getBtnLand.hideLoading()
        if (callSource == CallSource.StoreSelectLandPage || callSource == CallSource.SelectLandPage) {
            binding.getBtnLand.setCustomText(getString(R.string.a_place))
            binding.getBtnLand.setBtnIsEnable(true,true)
            binding.getBtnLand.setOnCustomClickListener {

            }
        } else {
            binding.getBtnLand.setCustomText(getString(R.string.a_own))
            binding.getBtnLand.setBtnIsEnable(false,false)
        }
    }

    /**
     * Hides the vote area, both get buttons and the subscribe button until the detail arrives, and
     * sets their loading images. A double-tap on the image can only like, never unlike, and only
     * while the item is unliked and the gate is open.
     */
    private fun initView() {
        if (dataType == DataType.Material) {
            binding.mapName.text = getString(R.string.a_material)
        }
        binding.voteLayoutLand.visibility = View.INVISIBLE
        binding.getBtnLand.visibility = View.INVISIBLE
        binding.getBtnWithPrice.visibility = View.GONE
        bindingHeaderView.propSubscribeBtnLand.visibility = View.GONE
        bindingHeaderView.propSubscribeBtnLand.hideLoading()
        bindingHeaderView.propSubscribeBtnLand.setLoadingImg(
            ContextCompat.getDrawable(this, R.mipmap.detail_play_loading)
        )
        binding.getBtnLand.hideLoading()
        binding.getBtnLand.setLoadingImg(
            ContextCompat.getDrawable(this, R.mipmap.detail_play_loading)
        )
        binding.ugcPropDetailLandBack.setOnClickListener {
            // Calls the base back handling directly.
            super.onBackPressed()
        }
        binding.ugcPropDetailImageLandLayout.setOnDoubleClickListener {
            mMapInfo?.let {
                if ((it.interactStatus?.liked ?: 0) == 0 && heartIconCanVote) {
                    voteImageClick()
                    heartIconCanVote = false
                }
            }
        }
    }

    /**
     * Disables the icon first so repeated taps send no duplicate requests; a like result or a
     * failure re-enables it. liked 0 sends operationType 0 and liked 1 sends operationType 1, each
     * recording currentType for the success observer. Any other value sends nothing.
     */
    private fun voteImageClick() {
        binding.voteImgLand.isEnabled = false
        mMapInfo?.apply info@{
            when (this.interactStatus?.liked) {
                0 -> {
                    // 点赞
                    val req = SetLikeReq().apply {
                        mapInfo = this@info
                        operationType = 0
                    }
                    setLikeViewModel.setLike(req)
                    currentType = 0
                }
                1 -> {
                    // 取消点赞
                    val req = SetLikeReq().apply {
                        mapInfo = this@info
                        operationType = 1
                    }
                    setLikeViewModel.setLike(req)
                    currentType = 1
                }
                else -> {

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the system UI again on every resume, not only at creation.
        UIUtils.hideSystemUI(this)
    }

    /**
     * Builds a vertical list whose only explicit content is the header. removeAllHeaderView before
     * addHeaderView keeps a single header. The long-click listener returns true, so it consumes
     * the event. Pull-to-refresh and load-more are both turned off.
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this@UgcPropDetailLandActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.ugcPropLandRecyclerview.layoutManager = linearLayoutManager
        ugcDetailRecyclerviewAdapter.setOnItemChildClickListener { _, _, _ -> }
        ugcDetailRecyclerviewAdapter.setOnItemChildLongClickListener { _, _, _ -> true }
        ugcDetailRecyclerviewAdapter.removeAllHeaderView()
        ugcDetailRecyclerviewAdapter.addHeaderView(bindingHeaderView.root)
        binding.ugcPropLandRecyclerview.adapter = ugcDetailRecyclerviewAdapter
        binding.propSmartRefreshLayoutLand.setEnableRefresh(false)
        binding.propSmartRefreshLayoutLand.setEnableLoadMore(false)
    }
}
