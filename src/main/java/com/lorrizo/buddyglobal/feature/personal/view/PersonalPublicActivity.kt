/*
 * Shows a user's public profile and lets the viewer follow, befriend, block, subscribe to alerts,
 * translate the bio, like, share and join the server the user is in. onCreate reads the target uid
 * from the launching Intent, registers LiveData and event-bus observers, then wires the views.
 * Each onResume calls refreshUserInfo, and its reply draws almost all of the header; when the
 * content list is still empty, that reply also triggers a second request for the public profile
 * list. Follow, friend and alert changes all go through subscribeViewModel.setSubscribe with
 * different operation codes, and their replies feed back into the same view-updating methods
 * before the profile is reloaded. Shared state lives in the activity fields (toUid, mUserInfo,
 * isFriend, isBlocked) and in the mSNBean flags, which tell each reply observer which user action
 * caused it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.marginStart
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.CommonFullScreenLoadingDialog
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.NotificationManager
import com.lorrizo.baseutil.utils.RoomUtils
import com.lorrizo.baseutil.utils.ThirdAppLaunchUtil
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toReportPage
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.FriendshipBtnData
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeResponse
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.PersonalPublicActivityBinding
import com.lorrizo.buddyglobal.feature.collections.data.CollectionData
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsActivity
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsPublicActivity
import com.lorrizo.buddyglobal.feature.collections.view.CreateCollectionNewActivity
import com.lorrizo.buddyglobal.feature.collections.view.PropPackPublicActivity
import com.lorrizo.buddyglobal.feature.common.view.ContainerActivity
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.feed.view.PropPackDetailActivity
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import com.lorrizo.buddyglobal.feature.login.data.ThirdPartyType
import com.lorrizo.buddyglobal.feature.login.view.UgcPublishedMapsFragment
import com.lorrizo.buddyglobal.feature.notification.view.NotificationActivity
import com.lorrizo.buddyglobal.feature.personal.data.DisplayStatusEnum
import com.lorrizo.buddyglobal.feature.personal.data.FeedStatus
import com.lorrizo.buddyglobal.feature.personal.data.ProfileInfo
import com.lorrizo.buddyglobal.feature.personal.data.SetBlockRequest
import com.lorrizo.buddyglobal.feature.personal.data.SubscribeNotificationBean
import com.lorrizo.buddyglobal.feature.personal.data.VipType
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.PostLocalViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.SetBlockViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.UserServerOnlineViewModel
import com.lorrizo.buddyglobal.feature.props.data.FollowTypeEnum
import com.lorrizo.buddyglobal.feature.props.viewmodel.SetLikeViewModel
import com.lorrizo.buddyglobal.feature.share.ShareManager
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResultCode
import com.lorrizo.buddyglobal.feature.translation.util.TranslationUtils
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubTypePersonImageEnum
import com.lorrizo.buddyglobal.feature.unity.manager.UnityActivityStackManager
import com.lorrizo.buddyglobal.feature.unity.view.UnityStarter
import com.lorrizo.buddyglobal.feature.vip.utils.VipCenterDataUtils
import com.lorrizo.buddyglobal.feature.vip.view.VipCenterActivity
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowFragment
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowHelper
import com.lorrizo.buddyglobal.utils.setContentWithLink
import com.lorrizo.buddyglobal.utils.VipUtils

class PersonalPublicActivity : BaseActivity() {
    /**
     * These view models are obtained through viewModels(), so they are scoped to this activity and
     * survive configuration changes; each of their LiveData streams is observed once, in
     * initViewModel.
     */
    private val getUserInfoViewModel by viewModels<GetUserInfoViewModel>()
    private val setLikeViewModel by viewModels<SetLikeViewModel>()
    private val postLocalViewModel by viewModels<PostLocalViewModel>()
    private val googleTranslateViewModel by viewModels<GoogleTranslateViewModel>()
    //获取用户最近上线的服务器
    private val getUserServerOnlineViewModel by viewModels<UserServerOnlineViewModel>()

    /**
     * Internal visibility lets code elsewhere in the module reach these two view models through
     * the activity.
     */
    internal val subscribeViewModel by viewModels<SubscribeViewModel>()

    internal val setBlockViewModel by viewModels<SetBlockViewModel>()
    /**
     * The last full reply and its user part. The like observer edits mUserInfoResponse in place,
     * and translation and avatar updates edit mUserInfo, so both carry local changes until the
     * next refresh replaces them.
     */
    private var mUserInfoResponse: GetUserInfoResponse? = null
    private var mUserInfo: UserInfo? = null

    // 全屏加载弹窗
    private var loadingDialog: CustomDialog? = null

    //服务器地图信息
    private var mFriendMapInfo: DIYMapDetail? = null

    //唐人街信息
    private var mDowntownInfo: DowntownInfo? = null

    /**
     * Room code of the server the viewed user is in. The online-server observer sets it, and both
     * join rows use it.
     */
    private var mRoomCode: String = ""

    //是否显示编辑提示
    private var mSpaceFirstEdit = false

    // 保存现在操作的是什么 0: follow 1:unfollow
    private var currentOperationType: Int = 0

    /**
     * Feed status of the viewed user. It falls back to FeedStatus.NoNewStatus when the reply has
     * no feed info, and it decides how the avatar ring and avatar taps behave.
     */
    internal var feedStatus = 0

    /**
     * Certificate icon URL, copied from the user info for official accounts only.
     */
    private var iconUrl = ""

    companion object {
        const val KEY_TO_UID = "toUid"
        private const val KEY_ENTRY_PAGE = "entryPage"
        private const val KEY_FROM_PUSH = "isFromPush"
        private const val KEY_POSITION = "position"

        /**
         * Operation codes sent in SetSubscribeReq.operationType to turn alerts on and off. The
         * other codes used in this class are 0 for follow, 1 for unfollow and 2 for a friend
         * request.
         */
        private const val SUBSCRIBE_NOTIFICATION_ALERT = 5
        private const val SUBSCRIBE_NOTIFICATION_CANCEL_ALERT = 6

        /**
         * Does nothing when toUid is empty, so a caller with no id opens no screen. position
         * defaults to -1 and entryPage to 0, the same defaults initData uses when it reads the
         * extras back.
         */
        fun launch(context: Context, toUid: String, position: Int = -1, entryPage: Int = 0,isFromPush: Boolean = false) {
            if (toUid.isNotEmpty()){
                context.startActivity(
                    Intent(
                        context,
                        PersonalPublicActivity::class.java
                    ).putExtra(KEY_TO_UID, toUid).putExtra(KEY_POSITION, position).putExtra(KEY_ENTRY_PAGE,entryPage).putExtra(KEY_FROM_PUSH,isFromPush)
                )
            }
        }
    }

    /**
     * Created once in initView and added to quickFollowContainer under its class-name tag.
     */
    private var quickFollowFragment: QuickFollowFragment? = null

    /**
     * The call order matters. initData must set toUid before initView creates the quick-follow
     * fragment and compares toUid with the local uid, and before initRecycleView copies it into
     * the list arguments. Observers are registered before onResume sends the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecycleView()
        initVerificationNames()
    }


    /**
     * Every resume reloads the profile and re-checks a pending notification-permission prompt, so
     * changes made on other screens show up on return. The loading overlay is shown only on the
     * first resume; later refreshes update the page in place. The quick-follow panel asks for data
     * again on resume only while QuickFollowHelper.isExpandQuickFollow is set; otherwise it is
     * collapsed.
     */
    override fun onResume() {
        super.onResume()
        LiveEventBus.get("NOTIFY_NATIVE_BACK", Boolean::class.java).post(true)
        if(isFirstEnter){
            binding.loadingView.root.visibility = View.VISIBLE
            isFirstEnter = false
        }
        refreshUserInfo()
        refreshSubscribeNotification()

        if (QuickFollowHelper.isExpandQuickFollow){
            quickFollowFragment?.setRequestDataOnResumeEnable(true)
        }else{
            quickFollowFragment?.setRequestDataOnResumeEnable(false)
            hideQuickFollow()
        }
    }

    /**
     * mIsShowSubscribeNotification marks that the user was sent to turn on system notifications.
     * The flag is cleared first, so this block runs once per prompt. If notifications are now on,
     * the bell and switch turn on, the switch is locked and an alert request goes out. If they are
     * still off, the bell and switch go back to off.
     */
    private fun refreshSubscribeNotification() {
        if (mSNBean.mIsShowSubscribeNotification) {
            mSNBean.mIsShowSubscribeNotification = false
            if (NotificationManager.checkNotificationOpen()) {
                updateBellView(isSubscribe = true)
                mSNBean.mIsSubscribe = true
                mSNBean.mSwitch?.isChecked = true
                mSNBean.mSwitch?.isEnabled = false
                updateNotificationData(true)
            } else {
                updateBellView(false)
                mSNBean.mIsSubscribe = false
                mSNBean.mSwitch?.isChecked = false
            }
        }
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * The uid from the Intent (empty when absent) is passed through
     * RongyunManager.exchangeToQueenAccount. Every later request and self-check uses the result,
     * not the raw extra.
     */
    private fun initData() {
        toUid = RongyunManager.exchangeToQueenAccount(intent.getStringExtra(KEY_TO_UID).orEmpty())
        position = intent.getIntExtra(KEY_POSITION, -1)
        entryPage = intent.getIntExtra(KEY_ENTRY_PAGE,0)
        isFromPush = intent.getBooleanExtra(KEY_FROM_PUSH, false)
    }

    /**
     * VIP status of the viewed user from the last reply, passed on to the edit-profile screen. It
     * keeps its previous value when a reply has no vipInfo.
     */
    var mVipStatus = 0

    /**
     * Registers every observer for this screen. The user-info observer is the main renderer. The
     * subscribe, friend and alert observers react to setSubscribe replies. The event-bus observers
     * keep the avatar, the follow state and the content lists in step with other screens.
     */
    private fun initViewModel() {
        // Does nothing until user info is loaded. On success, the current bio is saved in
        // originalTranslateText, replaced by the translated text with its no-translate spans
        // removed, and the toggle moves to SEE_ORIGINAL. Any other result code puts the toggle
        // back to SEE_TRANSLATION so the user can retry.
        googleTranslateViewModel.translateResultLiveData.observe(this) {
            mUserInfo?.apply {
                if (it.code == TranslateResultCode.SUCCESS.resultCode) {
                    originalTranslateText = bio
                    bio = TranslationUtils.removeNotTranslateSpan(it.translatedText)
                    translateType = TranslationType.SEE_ORIGINAL
                    refillContent(this)
                } else {
                    translateType = TranslationType.SEE_TRANSLATION
                    refillContent(this)
                }
            }
        }
        // Runs on every getUserInfo reply; a null reply leaves the screen unchanged. isFriend is
        // reset first and set again only by updateFriendshipView when friendship is 3, so a value
        // from an earlier reply cannot carry over.
        getUserInfoViewModel.getUserInfoLiveData.observe(this) {
            isFriend = false
            if (it != null) {
                binding.tvLocalText.visibility = View.GONE
                // A non-empty debug hint text from the server is shown; otherwise the hint view
                // stays hidden.
                if (it.debugCfg?.hintText?.isNotEmpty() == true) {
                    binding.tvLocalText.visibility = View.VISIBLE
                    binding.tvLocalText.text = it.debugCfg?.hintText
                }
                mUserInfoResponse = it
                mSpaceFirstEdit = it.spaceFirstEdit
                it.userInfo?.run {
                    // The creator insight entry appears only when the server sends
                    // showCreatorInsight as 1 and the profile belongs to the logged-in user.
                    if (it.showCreatorInsight == 1 && this.uid == MMKVUtils.getCustomLocalUid()) {
                        binding.creatorInsightLayout.visibility = View.VISIBLE
                        binding.creatorInsightLayout.setOnCustomClickListener {
                            CreatorInsightActivity.launch(
                                this@PersonalPublicActivity
                            )
                        }
                    } else {
                        binding.creatorInsightLayout.visibility = View.GONE
                    }
                    // 地图Banner
                    binding.title.setVisibility(View.GONE)
                    // An empty banner URL falls back to the bundled default space image.
                    if (this.banner.isNotEmpty()) {
                        GlideLoadUtils.getInstance()
                            .glideLoad(this@PersonalPublicActivity, this.banner, binding.mySpace)
                    } else {
                        GlideLoadUtils.getInstance().glideLoad(this@PersonalPublicActivity, R.mipmap.space_default, binding.mySpace)
                    }
                    binding.mySpace.setOnCustomClickListener {
                        if (toUid == MMKVUtils.getCustomLocalUid()) {
                            goToEditProfilePage()
                        }
                    }
                    // The content list is fetched only while the adapter is empty, so the repeated
                    // refreshes from onResume and from follow changes do not reload it. A deleted
                    // user gets an empty list, and the loading overlay is hidden at once because
                    // no list request is made for that user.
                    adapter.setUserInfo(this)
                    if (this.isUserDeleted) {
                        binding.loadingView.root.visibility = View.GONE
                        adapter.setNewData(mutableListOf())
                    } else {
                        if (adapter.data.size < 1) {
                            getUserInfoViewModel.getPublicProfile(toUid)
                        }
                    }
                    // The @-prefixed name comes from the string_at_someone format, while mUserName
                    // keeps the raw name for dialogs.
                    binding.userName.text =
                        String.format(getString(R.string.string_at_someone), this.userName)
                    mUserName = this.userName
                    mUserInfo = this
                    binding.nickname.text = this.userNick
                    binding.title.text = this.userNick
                    if (this.constellation.isNotEmpty()) {
                        binding.constellationEmoji.visibility = View.VISIBLE
                        binding.constellationEmoji.text = this.constellation
                    } else {
                        binding.constellationEmoji.visibility = View.GONE
                    }

                    refillContent(this)

                    setVerificationNames(this)

                    Glide.with(this@PersonalPublicActivity)
                        .load(this.portraitUrl)
                        .into(binding.headImage)
                    val uid = this.uid
                    // Official accounts show the certificate icon. Tapping the icon or the user
                    // name opens a dialog chosen by officialCert.verifyType: 1 or 2. A missing
                    // cert counts as 0 and opens nothing. For other accounts the name's listener
                    // is replaced with an empty one, so a handler from an earlier reply does not
                    // stay attached.
                    if (this.isOfficialAccount) {
                        binding.officalIcon.visibility = View.VISIBLE
                        this@PersonalPublicActivity.iconUrl = this.certIconUrl
                        if (this@PersonalPublicActivity.iconUrl.isNotEmpty()) {
                            Glide.with(this@PersonalPublicActivity).load(this@PersonalPublicActivity.iconUrl)
                                .into(binding.officalIcon)
                        }
                        binding.officalIcon.setOnCustomClickListener {
                            if ((this.officialCert?.verifyType ?: 0) == 1) {
                                CommonVerifyDialog.show(this@PersonalPublicActivity)
                            } else if ((this.officialCert?.verifyType ?: 0) == 2) {
                                ProgramCommonVerifyDialog.show(this@PersonalPublicActivity)
                            }
                        }
                        binding.userName.setOnCustomClickListener {
                            if ((this.officialCert?.verifyType ?: 0) == 1) {
                                CommonVerifyDialog.show(this@PersonalPublicActivity)
                            } else if ((this.officialCert?.verifyType ?: 0) == 2) {
                                ProgramCommonVerifyDialog.show(this@PersonalPublicActivity)
                            }
                        }
                    } else {
                        binding.officalIcon.visibility = View.GONE
                        binding.userName.setOnCustomClickListener { }
                    }

                    // The customized-banner promotion is hidden first. It is shown again only when
                    // the viewed user has vipStatus 1 and VipUtils.isVip() returns 0 for the
                    // viewer.
                    binding.customizedBanner.visibility = View.GONE
                    this.vipInfo?.apply {
                        mVipStatus = vipStatus
                        if (vipStatus == 1) {
                            binding.vipIcon.visibility = View.VISIBLE
                            if (this.iconUrl.isNotEmpty()) {
                                Glide.with(this@PersonalPublicActivity).load(this.iconUrl)
                                    .into(binding.vipIcon)
                            }
                            binding.vipIcon.setOnCustomClickListener {
                                // subTime is in seconds; multiplying by 1000 turns it into
                                // milliseconds before it is passed to DateUtils.formatUSTime.
                                val text =
                                    getString(R.string.a_vip_subscriber_since) + " " + DateUtils.formatUSTime(
                                        this.subTime * 1000
                                    )
                                ToastUtils.make().setGravity(Gravity.TOP, 0, 0).setBgColor(ColorUtils.getColor(R.color.color_33000000))
                                    .setTextColor(ColorUtils.getColor(R.color.color_FFFFFF)).show(text)
                            }
                            if (VipUtils.isVip() == 0) {
                                binding.customizedBanner.visibility = View.VISIBLE
                            }
                            //只有自己也是VIP才能看见VIP卡片
                            if (uid == MMKVUtils.getCustomLocalUid()) {
                                this@PersonalPublicActivity.handleVipCard(this)
                            }
                        } else {
                            binding.vipIcon.visibility = View.GONE
                            binding.vipIcon.setOnCustomClickListener { }
                        }
                    }

                    // On one's own profile, the follow, friend, bell and blocked views are hidden,
                    // edit, share and the personal settings menu are shown, and only the alert
                    // state from relation is applied. On other profiles, follow, friend, alert and
                    // block state all come from relation. INVISIBLE keeps the space of the follow
                    // and friend buttons in the layout.
                    if (uid == MMKVUtils.getCustomLocalUid()) {
                        mSNBean.mIsMySelf = true
                        binding.followBtn.visibility = View.INVISIBLE
                        binding.friendBtn.visibility = View.INVISIBLE
                        binding.subscribe.visibility = View.GONE
                        binding.tvBlocked.visibility = View.GONE
                        binding.editProfileBtn.visibility = View.VISIBLE
                        binding.editProfileBtn.setBtnIsEnable(false)
                        binding.editProfileBtn.setOnCustomClickListener {
                            goToEditProfilePage()

                        }
                        binding.shareProfileBtn.visibility = View.VISIBLE
                        binding.shareProfileBtn.setBtnIsEnable(false)
                        binding.shareProfileBtn.setOnCustomClickListener {
                            // Type 2 opens the bottom dialog in its form for one's own profile.
                            showBottomDialog(2, isFriend)
                        }
                        binding.setting.setOnCustomClickListener {
                            val items = arrayListOf<CommonBottomDialog.BottomItem>()
                            items.add(
                                CommonBottomDialog.BottomItem(getString(R.string.a_my_collection1), false) {
                                    CollectionsActivity.launch(
                                        context = this@PersonalPublicActivity,
                                        queryType = QueryTypeEnum.MyCollections
                                    )
                                }
                            )
                            items.add(CommonBottomDialog.BottomItem(getString(R.string.bud_verificaiton), false) {
                                startActivity(Intent(this@PersonalPublicActivity, VerificationListActivity::class.java))
                            })
                            CommonBottomDialog.show(this@PersonalPublicActivity, items, true)
                        }
                        // 处理提示小铃铛的状态
                        it.relation?.let {
                            updateSubscribeNotification(it.alerting)
                        }
                    } else {
                        mSNBean.mIsMySelf = false
                        binding.editProfileBtn.visibility = View.GONE
                        binding.shareProfileBtn.visibility = View.GONE
                        binding.followBtn.visibility = View.VISIBLE
                        binding.friendBtn.visibility = View.VISIBLE
                        binding.subscribe.visibility = View.VISIBLE

                         //处理follow的状态
                        it.relation?.let {
                            updateSubscribeView(it.subscribed)
                            updateFriendshipView(it.friendship, false)
                            updateSubscribeNotification(it.alerting)
                            updateBlockStatus(it.isBlocked)
                        }
                    }

                    // Three feed states change what avatar taps do. With no new status, tapping
                    // the avatar opens the edit page for oneself, or a full-size viewer for others
                    // (skipped when the portrait URL is empty). With a read or unread status, the
                    // ring shows live_n or live_s, and tapping it opens the status dialog for
                    // others. Any other value leaves the ring and listeners from the previous
                    // reply in place.
                    feedStatus = this.userFeedInfo?.feedStatus ?: FeedStatus.NoNewStatus.status
                    if (feedStatus == FeedStatus.NoNewStatus.status) {
                        binding.headImageIsSeen.visibility = View.INVISIBLE
                        binding.headImage.setOnCustomClickListener {
                            if (uid == MMKVUtils.getCustomLocalUid()) {
                                goToEditProfilePage()
                            } else {
                                val avatarUrl = this.portraitUrl
                                val friendUid = this.uid
                                if (avatarUrl.isNotEmpty()) {
                                    val intent = Intent(this@PersonalPublicActivity, AvatarDetailActivity::class.java)
                                    intent.putExtra("imageUrl", avatarUrl)
                                    intent.putExtra("friendUid", friendUid)
                                    startActivity(intent)
                                }
                            }
                        }
                    } else if (feedStatus == FeedStatus.HasReadStatus.status) {
                        binding.headImageIsSeen.visibility = View.VISIBLE
                        binding.headImageIsSeen.setImageResource(R.mipmap.live_n)
                        binding.headImageIsSeen.setOnCustomClickListener {
                            if (uid == MMKVUtils.getCustomLocalUid()) {
                                goToEditProfilePage()
                            } else {
                                avatarEventWithStatus(this)
                            }
                        }
                    } else if (feedStatus == FeedStatus.HasUnreadStatus.status) {
                        binding.headImageIsSeen.visibility = View.VISIBLE
                        binding.headImageIsSeen.setImageResource(R.mipmap.live_s)
                        binding.headImageIsSeen.setOnCustomClickListener {
                            if (uid == MMKVUtils.getCustomLocalUid()) {
                                goToEditProfilePage()
                            } else {
                                avatarEventWithStatus(this)
                            }
                        }
                    }


                    // Pronouns are shown only when the list is non-empty and displayStatus is
                    // Show. Entries are joined with slashes: "she" and "her" give "she/her".
                    val pronoun = this.pronoun
                    val pronouns = pronoun?.pronouns
                    val stringBuilder = StringBuilder()
                    if (!pronouns.isNullOrEmpty() && pronoun?.displayStatus == DisplayStatusEnum.Show.type) {
                        binding.pronoun.visibility = View.VISIBLE
                        var i = 0
                        pronouns.forEach {
                            val pronounStr = it.pronoun
                            if (pronounStr.isNotEmpty() && i == 0) {
                                stringBuilder.append(pronounStr)
                            } else {
                                stringBuilder.append("/$pronounStr")
                            }
                            i++
                        }
                        binding.pronoun.text = stringBuilder.toString()
                    } else {
                        binding.pronoun.visibility = View.GONE
                    }
                    // The widths are read inside post so they are measured after layout. The
                    // name's max width is the guideline width minus the width plus start margin of
                    // each visible icon. For example, a guideline of 600px with only the VIP icon
                    // visible (40px wide, 8px margin) gives a maxWidth of 552.
                    binding.userName.post {
                        val officalIconWidth =
                            if (binding.officalIcon.visibility == View.VISIBLE) binding.officalIcon.marginStart + binding.officalIcon.width else 0
                        val vipIconWidth = if (binding.vipIcon.visibility == View.VISIBLE) binding.vipIcon.marginStart + binding.vipIcon.width else 0
                        val constellationEmojiWidth = if (binding.constellationEmoji.visibility == View.VISIBLE) {
                            binding.constellationEmoji.marginStart + binding.constellationEmoji.width
                        } else 0
                        val pronounWidth = if (binding.pronoun.visibility == View.VISIBLE) binding.pronoun.marginStart + binding.pronoun.width else 0

                        binding.userName.maxWidth =
                            binding.guideline.width - officalIconWidth - vipIconWidth - constellationEmojiWidth - pronounWidth
                    }

                    // 简介翻译入口处理
                    binding.tclStatusTranslation.isVisible =
                        bioLanguage != LanguageUtils.getLanguageCode() && bio.trim().isNotEmpty()
    
                     //查询是否在服务器内
                    this.onlineStatus?.apply {
                        // isOnline and isInServer are treated as flags by testing them against >
                        // 0. For another user who is in a server, the join-server row is shown at
                        // once, the downtown row is made INVISIBLE and the server is fetched;
                        // otherwise both rows are GONE. The online-server observer then decides
                        // which row stays.
                        binding.headImage.setOnline(this.isOnline > 0)
                        val isSelf = this@run.uid == MMKVUtils.getCustomLocalUid()
                        binding.joinServerLayout.isGone =
                            !(this.isInServer > 0 && !isSelf)
                        binding.joinDowntownServerLayout.visibility =
                            if (this.isInServer > 0 && !isSelf) View.INVISIBLE else View.GONE
                        if (this.isInServer > 0 && !isSelf) {
                            getUserServerOnlineViewModel.getUserOnlineServer(uid)
                        }
                    }
                    binding.avatar.visibility = View.VISIBLE
                    // Avatar preview is refused while UnityRunningUtils reports Unity running for
                    // this package. Otherwise the whole current mUserInfo is serialized to JSON
                    // and handed to the splash screen.
                    binding.avatar.setOnCustomClickListener {
                        if (UnityRunningUtils.isUnityRunning(
                                this@PersonalPublicActivity,
                                this@PersonalPublicActivity.packageName
                            )
                        ) {
                            BudToastUtils.showShort(getString(R.string.you_need_to_leave_edit_avatar_page_to_preview_object))
                        } else {
                            PersonalUnitySplashActivity.launch(
                                this@PersonalPublicActivity, SceneTypeEnum.PersonImage.type,
                                SubTypePersonImageEnum.UserPage.type,
                                "",
                                GsonUtils.toJson(mUserInfo)
                            )
                        }
                    }
                }
                // The counts come from relation and are formatted with toBudCommonNumString. The
                // like observer edits relation.likes in place and rewrites the likes text.
                it.relation?.apply {
                    binding.subscribes.text = subscribers.toBudCommonNumString()
                    binding.transactions.text = transactions.toBudCommonNumString()
                    binding.likes.text = likes.toBudCommonNumString()
                }
                // The social row is hidden first and shown again if the reply has any third-party
                // entry. Each entry's value is stored in thirdPartyMap under its platformId, where
                // the button handlers in initView look it up. Entries with other ids are stored
                // but get no button.
                binding.llSocialPlatform.visibility = View.GONE
                it.userInfo?.thirdParty?.forEach {
                    binding.llSocialPlatform.visibility = View.VISIBLE
                    thirdPartyMap.put(it.platformId, it.platformValue)
                    when (it.platformId) {
                        ThirdPartyType.Instagram.type -> {
                            binding.btIns.visibility = View.VISIBLE
                            binding.btIns.text = it.platformName
                        }

                        ThirdPartyType.Youtube.type -> {
                            binding.btYoutube.visibility = View.VISIBLE
                            binding.btYoutube.text = it.platformName
                        }

                        ThirdPartyType.Tiktok.type -> {
                            binding.btTiktok.visibility = View.VISIBLE
                            binding.btTiktok.text = it.platformName
                        }

                        ThirdPartyType.Discord.type -> {
                            binding.btDiscord.visibility = View.VISIBLE
                            binding.btDiscord.text = it.platformName
                        }
                    }
                }
            }
        }
        // Hides the loading overlay and replaces the list; a null reply or null info gives an
        // empty list.
        getUserInfoViewModel.getPublicProfileLiveData.observe(this) {
            binding.loadingView.root.visibility = View.GONE
            adapter.setNewData(it?.info?.toMutableList() ?: mutableListOf())
        }

        // Flips the local like state without refetching. liked 0 becomes 1 and adds one to both
        // the space like count and relation.likes; liked 1 does the reverse. Any other value
        // changes nothing but still redraws. For example, liked 0 with 9 likes becomes liked 1
        // with 10 likes.
        setLikeViewModel.setLikeLiveData.observe(this) {
            //修改是否已点赞和点赞数量
            mUserInfoResponse?.spaceInfo?.interactStatus?.apply {
                if (this.liked == 0) {
                    this.liked = 1;
                    this.likes += 1
                    mUserInfoResponse?.relation?.apply {
                        likes += 1
                    }
                } else if (this.liked == 1) {
                    this.liked = 0;
                    this.likes -= 1

                    mUserInfoResponse?.relation?.apply {
                        likes -= 1
                    }
                }
                binding.likes.text = mUserInfoResponse?.relation?.likes?.toBudCommonNumString()

                updateVoteView(this)
            }
        }

        // mClickingFollow is set by the follow button and by the Subscribe menu item. For that
        // reply the flag is cleared and the alert state is left as it is; any other reply also
        // applies its alert value to the bell.
        subscribeViewModel.getSubscribeLiveData.observe(this) {
            updateSubscribeLiveData(it)
            if (mSNBean.mClickingFollow) {
                mSNBean.mClickingFollow = false
            } else {
                updateSubscribeNotification(it!!.alert)
            }

        }

        // A friend-operation reply redraws the friend button, then reloads the profile to get the
        // full state.
        subscribeViewModel.getFriendLiveData.observe(this) {
            it?.let { it1 -> updateFriendshipView(it1.friendship, true) }
            refreshUserInfo()
        }

        // Alert replies re-enable the switch. When the user has just turned alerts off from the
        // dialog, mClickingCancelSubscribe skips the follow-state update once; otherwise the reply
        // also updates the follow state. The bell always follows the returned alert value.
        subscribeViewModel.getAlertLiveData.observe(this) {
            mSNBean.mSwitch?.isEnabled = true
            if (mSNBean.mClickingCancelSubscribe) {
                mSNBean.mClickingCancelSubscribe = false
            } else {
                updateSubscribeLiveData(it)
            }
            updateSubscribeNotification(it.alert)
        }

        // On any failed setSubscribe request, the loading states end, the buttons and switch
        // become usable again, and the switch is flipped back. mIsNetworkFailed makes the next
        // dialog callback only restore the bell, without sending a request.
        subscribeViewModel.requestFailLiveData.observe(this) {
            binding.followBtn.hideLoading()
            binding.friendBtn.hideLoading()
            binding.setting.isEnabled = true
            binding.followBtn.isEnabled = true
            binding.friendBtn.isEnabled = true
            mSNBean.mIsNetworkFailed = true
            mSNBean.mSwitch?.isEnabled = true
            mSNBean.mSwitch?.isChecked = !mSNBean.mSwitch?.isChecked!!
        }

        // After a block or unblock reply, the profile is reloaded so that relation.isBlocked
        // redraws the blocked label and the bell.
        setBlockViewModel.setBlockLiveData.observe(this) {
            refreshUserInfo()
        }

        postLocalViewModel.getYearLiveData.observe(this, Observer(PersonalPublicActivityInitViewModelClosure10))

        //获取服务器在线状态
        getUserServerOnlineViewModel.getOnlineServerLiveData.observe(this) {
            // Map info and downtown info arrive in one reply and share mRoomCode. A named map
            // shows the map row. A named downtown then shows the downtown row and hides the map
            // row, so downtown wins when both are present. The row that gives way is made
            // INVISIBLE rather than GONE.
            mFriendMapInfo = it.mapInfo

            mRoomCode = it.roomCode
            mFriendMapInfo?.let { friendMapInfo ->
                if (friendMapInfo.mapName.isNotEmpty()) {
                    Glide.with(this@PersonalPublicActivity).load(friendMapInfo.mapCover)
                        .into(binding.friendMapCover)
                    binding.tvServerDesc.text = friendMapInfo.mapName
                    binding.joinServerLayout.visibility = View.VISIBLE
                    binding.joinDowntownServerLayout.visibility = View.INVISIBLE
                }
            }
            mDowntownInfo = it.downtownInfo
            mDowntownInfo?.let { info ->
                if (info.downtownName.isNotEmpty()) {
                    GlideLoadUtils.getInstance().glideLoad(this@PersonalPublicActivity, info.downtownCover, binding.downtownBg)
                    // The town's words, then the map's name where the room has one.
                    var subName = listOf(info.downtownSubName, mFriendMapInfo?.mapName).filter { !it.isNullOrEmpty() }.joinToString(" - ")
                    // subName drops null or empty parts and joins the rest with " - ". A sub name
                    // "North" and a map "Plaza" give "North - Plaza"; with no map name it is just
                    // "North".
                    binding.tvDowntownServerTile.text = info.downtownName
                    binding.tvDowntownServerDesc.text = subName
                    binding.joinDowntownServerLayout.visibility = View.VISIBLE
                    binding.joinServerLayout.visibility = View.INVISIBLE
                }
            }


        }
        //修改头像
        LiveEventBus.get("UPDATE_IMAGEURL", String::class.java)
            .observe(this) {
                // Empty URLs are ignored. A new portrait URL also replaces the cached one, so a
                // later avatar preview or JSON hand-off uses it.
                ThreadUtils.runOnUiThread {
                    if (it.isNotEmpty()) {
                        mUserInfo?.portraitUrl = it
                        Glide.with(this).load(it).into(binding.headImage)
                    }
                }
            }

        //同步关注状态
        LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
            .observe(this) {
                // Follow changes made elsewhere are applied only when they concern this profile's
                // uid. updateSubscribeLiveData posts to this same key, so this activity also
                // receives its own posts.
                if (toUid == it.id) {
                    updateSubscribeView(it.subscribed)
                }
            }

        //同步
        LiveEventBus.get("REFRESH_PERSONAL_LIST", Boolean::class.java)
            .observe(this) {
                // Content lists are reloaded only when the loaded profile is the logged-in user's
                // own. A profile that has not loaded yet (empty uid) is skipped.
                if (it) {
                    val currentId = mUserInfo?.uid ?: ""
                    if (currentId.isNotEmpty() && currentId == MMKVUtils.getCustomLocalUid()) {
                        getUserInfoViewModel.getPublicProfile(toUid)
                    }
                }
            }
        LiveEventBus.get("UPDATE_COLLECTION_PUBLIC_LIST", String::class.java)
            .observe(this) {
                val currentId = mUserInfo?.uid ?: ""
                if (currentId.isNotEmpty() && currentId == MMKVUtils.getCustomLocalUid()) {
                    getUserInfoViewModel.getPublicProfile(toUid)
                }
            }
    }

    private var mUserName = ""

    /**
     * A blocked user shows the blocked label in place of the alert bell.
     */
    private fun updateBlockStatus(block: Boolean) {
        isBlocked = block
        ViewUtils.setVisibilityBud(binding.tvBlocked, block)
        ViewUtils.setVisibilityBud(binding.subscribe, !block)
    }

    /**
     * After a follow reply reports Following or Mutual, quick-follow suggestions are requested and
     * the panel is marked expanded. This is skipped while the panel is loading or not closed. A
     * null reply or any other state does nothing.
     */
    private fun showQuickFollowBySubscribe(data: SetSubscribeResponse?) {
        data?.apply {
            if (this.subscribed == FollowTypeEnum.Following.type || this.subscribed == FollowTypeEnum.Mutual.type) {
                if (binding.cslQuickFollowController.isLoading()) {
                    return
                }
                if (binding.cslQuickFollowController.isClose()) {
                    quickFollowFragment?.requestData()
                    QuickFollowHelper.isExpandQuickFollow = true
                }
            }
        }
    }

    /**
     * Receives relation.subscribed or a reply's subscribed value. 0 and 2 show Follow or Follow
     * back, and the button sends a follow request (operation 0). 1 and 3 show Following or Mutual,
     * and the button does nothing. The settings menu type, 0 or 1, tells the bottom dialog which
     * follow option to offer. A null value only clears the loading state and re-enables the
     * buttons.
     */
    private fun updateSubscribeView(subscribed: Int?) {
        binding.followBtn.hideLoading()
        binding.setting.isEnabled = true
        binding.followBtn.isEnabled = true
        subscribed?.let {
            binding.friendBtn.visibility = View.VISIBLE
            binding.followBtn.visibility = View.VISIBLE

            when (it) {
                0, 2 -> {
                    if (subscribed == 0) {
                        binding.followBtn.setCustomText(getString(R.string.a_follow))
                    } else if (subscribed == 2) {
                        binding.followBtn.setCustomText(getString(R.string.follow_back))
                    }
                    binding.followBtn.setBtnIsEnable(true)
                    binding.followBtn.setLoadingImg(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.detail_play_loading
                        )
                    )
                    // The flag set in this handler lets the subscribe observer skip the alert
                    // update for this follow's reply. Settings and the button stay disabled until
                    // a reply or a failure re-enables them.
                    binding.followBtn.setOnCustomClickListener {
                        //关注
                        mSNBean.mClickingFollow = true
                        binding.followBtn.showLoading()
                        val req = SetSubscribeReq()
                        req.toUid = toUid
                        req.operationType = 0
                        currentOperationType = 0
                        subscribeViewModel.setSubscribe(req)
                        binding.setting.isEnabled = false
                        binding.followBtn.isEnabled = false
                    }
                    binding.setting.setOnCustomClickListener {
                        showBottomDialog(0, isFriend)
                    }
                }

                1, 3 -> {
                    if (subscribed == 1) {
                        binding.followBtn.setCustomText(getString(R.string.following))
                    } else if (subscribed == 3) {
                        binding.followBtn.setCustomText(getString(R.string.a_mutual))
                    }
                    binding.followBtn.setBtnIsEnable(false)

                    binding.followBtn.setLoadingImg(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.detail_play_loading
                        )
                    )
                    binding.followBtn.hideLoading()
                    binding.followBtn.setOnCustomClickListener {
                    }
                    binding.setting.setOnCustomClickListener {
                        showBottomDialog(1, isFriend)
                    }
                }
            }
        }
    }

    /**
     * friendship 0 shows Add friend and 2 shows Accept; in both cases the button sends operation
     * 2. Any other value, null included, disables the button: 1 shows Pending, 3 shows Friend and
     * sets isFriend. In those cases the state is also posted on UPDATE_FRIENDSHIP_STATUS_WITH_UID
     * for other screens.
     */
    private fun updateFriendshipView(friendship: Int?, isSendLiveEventBus: Boolean) {
        binding.friendBtn.isEnabled = true
        binding.setting.isEnabled = true
        binding.friendBtn.hideLoading()
        if (friendship == 0 || friendship == 2) {
            when (friendship) {
                0 -> {
                    binding.friendBtn.setCustomText(getString(R.string.add_friend))
                    position
                }

                2 -> {
                    binding.friendBtn.setCustomText(getString(R.string.accept))
                }
            }
            binding.friendBtn.setBtnIsEnable(true)
            binding.friendBtn.setLoadingImg(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.detail_play_loading
                )
            )
            binding.friendBtn.setOnCustomClickListener {
                //加好友
                binding.friendBtn.showLoading()
                val req = SetSubscribeReq()
                req.toUid = toUid
                req.operationType = 2
                subscribeViewModel.setSubscribe(req)
                binding.setting.isEnabled = false
                binding.friendBtn.isEnabled = false
            }
        } else {
            when (friendship) {
                1 -> {
                    binding.friendBtn.setCustomText(getString(R.string.a_pending))
                }

                3 -> {
                    binding.friendBtn.setCustomText(getString(R.string.a_friend))
                    isFriend = true
                }
            }
            binding.friendBtn.setBtnIsEnable(false)
            binding.friendBtn.setLoadingImg(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.detail_play_loading
                )
            )
            binding.friendBtn.setOnCustomClickListener {
            }

            val friendshipBtnData = FriendshipBtnData(toUid, friendship)
            LiveEventBus.get("UPDATE_FRIENDSHIP_STATUS_WITH_UID", FriendshipBtnData::class.java)
                .post(friendshipBtnData)
        }
    }

    /**
     * Content list adapter. The user-info observer gives it the user, and the public-profile
     * observer gives it the items.
     */
    private val adapter: PublicProfileAdapter by lazy(PersonalPublicActivityAdapterClosure2)

    /**
     * Inflated on first use; onCreate touches it first through setContentView, so every later
     * access gets the same views.
     */
    internal val binding by lazy { PersonalPublicActivityBinding.inflate(layoutInflater) }

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val fragmentTitleList: MutableList<String> = mutableListOf()
    /**
     * Target uid after the mapping in initData. It is compared with MMKVUtils.getCustomLocalUid()
     * throughout to recognise one's own profile.
     */
    internal var toUid: String = ""
    private var position: Int = -1
    /**
     * Sent with the first getUserInfo request only; refreshUserInfo resets it to 0 after use.
     */
    private var entryPage: Int = 0
    /**
     * When set, finish() opens the notification screen if that screen is not already in the stack.
     */
    private var isFromPush = false

    /**
     * 是否是朋友
     */
    private var isFriend = false
    /**
     * Passed to the bottom dialog so it can offer Block or Unblock.
     */
    private var isBlocked = false;

    /**
     * 第一次进入页面
     */
    private var isFirstEnter = true

    /**
     * Maps platformId to platformValue for the social buttons. Entries are added or overwritten on
     * each reply and are not removed here.
     */
    private var thirdPartyMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * Wires the listeners that do not depend on loaded data, and sets the own-profile or
     * other-profile layout from toUid, which initData has already set.
     */
    private fun initView() {
        binding.customizedBanner.setOnCustomClickListener {
            GetVIPDialog.show(
                getString(R.string.customized_banners_with_bud_vip),
                getString(R.string.get_gems_app_icon_and_profile_banners_and_more_with_bud_vip),
                GetVIPDialog.DialogType.Banner,
                this@PersonalPublicActivity,
                "banner"
            )
        }
        // The top bar consumes every touch because the listener returns true. When a finger lifts
        // inside the vote layout's visible rect, it forwards a click to the vote image.
        binding.personalPublicTopView.setOnTouchListener { view, motionEvent ->
            // 点赞扩大点击区域
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val rect = Rect() // 存放控件的区域
                binding.voteLayout.getGlobalVisibleRect(rect)
                val rawX = motionEvent.x  // 按下的坐标
                val rawY = motionEvent.y // 按下的坐标
                if (rect.contains(rawX.toInt(), rawY.toInt())) {
                    binding.voteImg.performClick()
                }
            }
            true
        }

        // Every vertical scroll recomputes the header transparency, the title fade and the button
        // backgrounds.
        binding.scrollUserinfoContainer.setOnVerticalScrollChangeListener { offset, start, top, end ->
            scrolledUpdateView()
        }
        // 点赞
        binding.voteImg.setOnCustomClickListener {
        }
        binding.headImage.setOnline(false)

        binding.headImage.setLarge(true)
        // Both join rows start GONE and appear only once user info shows the user in a server.
        binding.joinServerLayout.visibility = View.GONE
        binding.joinDowntownServerLayout.visibility = View.GONE
        binding.joinServerBtn.setBtnIsEnable(true, true)
        // Both rows join through mRoomCode. A tap does nothing until the matching info has
        // arrived.
        binding.joinServerLayout.setOnCustomClickListener {
            if (mFriendMapInfo != null) {
                gotoUnity(mRoomCode)
            }
        }
        binding.joinDowntownServerBtn.setBtnIsEnable(true, true)
        binding.joinDowntownServerLayout.setOnCustomClickListener {
            if (mDowntownInfo != null) {
                gotoUnity(mRoomCode)
            }
        }

        // The null check means only one fragment is added for this activity instance.
        if (quickFollowFragment == null) {
            quickFollowFragment = QuickFollowFragment.newInstance(
                toUid = toUid
            )
            quickFollowFragment?.let {
                supportFragmentManager.beginTransaction().add(
                    R.id.quickFollowContainer, it, QuickFollowFragment::class.java.name
                ).commit()
            }
        }
        // Taps while loading are ignored. A closed panel requests data and is marked expanded; an
        // open panel collapses. The header is recomputed 10 ms later because the panel changes the
        // layout height.
        binding.cslQuickFollowController.setOnClickListener {
            if (binding.cslQuickFollowController.isLoading()){
                return@setOnClickListener
            }
            if (binding.cslQuickFollowController.isClose()) {
                // 关闭状态，展开数据
                quickFollowFragment?.requestData()
                QuickFollowHelper.isExpandQuickFollow = true
            } else if (binding.cslQuickFollowController.isOpen()) {
                // 打开状态，关闭数据
                hideQuickFollow()
                QuickFollowHelper.isExpandQuickFollow = false
            }
            binding.scrollUserinfoContainer.postDelayed({
                scrolledUpdateView()
            }, 10)
        }

        // finish() also runs jumpToNotification. Afterwards the activity stack is reordered,
        // unless this is the last activity in UnityActivityStackManager's records.
        binding.back.setOnClickListener {
            finish()
            if (!UnityActivityStackManager.isLastActivity(javaClass.name)) {
                UnityActivityStackManager.reorderActivities(this, false)
            }
        }
        fragmentTitleList.clear()
        fragments.clear()

        // The keys 0 to 3 used here must match the platformId values stored from the user info; a
        // missing key makes the button do nothing.
        binding.btIns.setOnCustomClickListener {
            thirdPartyMap[0]?.run { ThirdAppLaunchUtil.goInstagram(this@PersonalPublicActivity, this) }
        }
        binding.btYoutube.setOnCustomClickListener {
            thirdPartyMap[1]?.run { ThirdAppLaunchUtil.goYoutube(this@PersonalPublicActivity, this) }
        }
        binding.btTiktok.setOnCustomClickListener {
            thirdPartyMap[2]?.run { ThirdAppLaunchUtil.goTiktok(this@PersonalPublicActivity, this) }
        }
        binding.btDiscord.setOnCustomClickListener {
            thirdPartyMap[3]?.run { ThirdAppLaunchUtil.goDiscord(this@PersonalPublicActivity, this) }
        }

        // Three-state bio toggle. From SEE_TRANSLATION it moves to TRANSLATING and sends the bio,
        // with mentions and links wrapped by addNotTranslateSpan, from bioLanguage to the device
        // language; the translate observer completes the change. An empty bio enters TRANSLATING
        // with no request. From SEE_ORIGINAL, the saved original bio is restored. Taps in any
        // other state are ignored. The entry itself is shown only when bioLanguage differs from
        // the device language and the trimmed bio is non-empty.
        binding.tclStatusTranslation.setOnClickListener {
            mUserInfo?.apply {
                when (translateType) {
                    TranslationType.SEE_TRANSLATION -> {
                        translateType = TranslationType.TRANSLATING

                        if (bio.isNotEmpty()) {
                            googleTranslateViewModel.translateText(
                                TranslationUtils.addNotTranslateSpan(content = bio, atInfos = atInfos, urls = binding.description.selfList),
                                LanguageUtils.getLanguageCode(),
                                sourceLanguageCode = bioLanguage
                            )
                        }
                        refillContent(this)
                    }

                    TranslationType.SEE_ORIGINAL -> {
                        translateType = TranslationType.SEE_TRANSLATION
                        bio = originalTranslateText
                        refillContent(this)
                    }

                    else -> {}
                }
            }
        }

        // Status codes passed to setStatus here: 3 while a request runs, 2 when open with data, 1
        // when closed. An empty result collapses the panel.
        quickFollowFragment?.setStatusListener(object : QuickFollowFragment.StatusListener {
            override fun onRequestInProgress() {
                binding.cslQuickFollowController.setStatus(3)
            }

            override fun onGetDataNotEmpty() {
                showQuickFollow()
            }

            override fun onGetDataEmpty() {
                hideQuickFollow()
            }
        })

        // One's own profile gets the personal menu icon, the add-collection and VIP buttons, and a
        // 96dp right margin on the vote layout; other profiles get 56dp.
        if (toUid == MMKVUtils.getCustomLocalUid()) {
            binding.setting.setImageResource(R.mipmap.icon_menu_me)
            binding.addCollection.visibility = View.VISIBLE
            binding.vipBtn.visibility = View.VISIBLE
            setMargins(binding.voteLayout, 0, 50.getDp(), 96.getDp(), 0)
        } else {
            binding.setting.setImageResource(R.mipmap.icon_menu)
            binding.addCollection.visibility = View.GONE
            binding.vipBtn.visibility = View.GONE
            setMargins(binding.voteLayout, 0, 50.getDp(), 56.getDp(), 0)
        }

        binding.vipBtn.setOnCustomClickListener {
            MobUtils.clickGetVip("VIP icon")
            GetVipActivity.launch(this)
        }

        // The menu has one item, which creates a new collection with no preselected items.
        binding.addCollection.setOnCustomClickListener {

            val items = mutableListOf<CommonBottomDialog.BottomItem>()
            items.add(CommonBottomDialog.BottomItem(getString(R.string.a_create_a_collection), false, {

                CreateCollectionNewActivity.launch(
                    this,
                    emptyList()
                )
            }))

            CommonBottomDialog.show(this, items)
        }

        binding.editProfileBtn.hideLoading()
        binding.shareProfileBtn.hideLoading()
    }

    /**
     * Passes mode 0 and the last known VIP status; mVipStatus stays 0 until a reply with vipInfo
     * arrives.
     */
    private fun goToEditProfilePage() {
        EditProfileActivity.launch(
            context = this@PersonalPublicActivity,
            isVip = mVipStatus,
            mode = 0
        )
    }

    /**
     * Shares the new follow state with other screens, redraws the follow button, reloads the
     * profile for exact counts, then may expand quick-follow. A null reply still triggers the
     * reload and the quick-follow check.
     */
    private fun updateSubscribeLiveData(it: SetSubscribeResponse?) {
        it?.apply {
            val followBtnData = FollowBtnData(toUid, subscribed)
            LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
                .post(followBtnData)
            updateSubscribeView(subscribed)

        }
        refreshUserInfo() //需要最准确的数据
        showQuickFollowBySubscribe(it)
    }

    /**
     * Holds the alert-subscription state, the dialog's switch, and the one-shot flags
     * (mClickingFollow, mClickingCancelSubscribe, mIsNetworkFailed, mIsShowSubscribeNotification).
     * The flags let replies and dialog callbacks tell what started them.
     */
    internal val mSNBean: SubscribeNotificationBean by lazy(PersonalPublicActivityMSNBeanClosure2)

    /**
     * alerting 1 means alerts are on, and any other value means off. Both bell views are rebound
     * on every call, so their dialog opens with the current state.
     */
    private fun updateSubscribeNotification(alerting: Int) {
        if (alerting == 1) {
            mSNBean.mIsSubscribe = true
        } else {
            mSNBean.mIsSubscribe = false
        }

        updateBellView(mSNBean.mIsSubscribe)

        binding.subscribe.setOnCustomClickListener {
            showSubscribeDialog(mSNBean.mIsSubscribe)
        }
        binding.subscribeTitleIcon.setOnCustomClickListener {
            showSubscribeDialog(mSNBean.mIsSubscribe)
        }

    }

    /**
     * The dialog callback receives the chosen state and the switch. After a network failure, the
     * first callback only restores the bell and clears the flag. Turning alerts on with
     * notifications allowed sends the alert request and locks the switch; with notifications
     * blocked, a prompt is shown instead. Turning alerts off sends the cancel request and locks
     * the switch, unless the off came while a notification prompt was pending, in which case only
     * that flag is cleared.
     */
    private fun showSubscribeDialog(isSubscribe: Boolean) {
        SubscribeNotificationDialog.showSubscribe(this, mUserName, isSubscribe) { isClickSubscribe, it ->
            if (mSNBean.mIsNetworkFailed) {
                mSNBean.mIsNetworkFailed = false
                if (isClickSubscribe) {
                    updateBellView(true)
                    mSNBean.mIsSubscribe = true
                } else {
                    updateBellView(false)
                    mSNBean.mIsSubscribe = false
                }
                return@showSubscribe
            }
            mSNBean.mSwitch = it
            if (isClickSubscribe) {
                if (NotificationManager.checkNotificationOpen()) {
                    updateBellView(true)
                    mSNBean.mIsSubscribe = true
                    it.isEnabled = false
                    updateNotificationData(true)
                } else {
                    SubscribeNotificationDialog.showNotification(
                        this,
                        getString(R.string.a_open_notification_title),
                        getString(R.string.a_open_notification_desc),
                        getString(R.string.a_open_notification_on),
                        getString(R.string.dismiss),
                        PersonalPublicActivityShowSubscribeDialogClosure1x1(this, it)
                    )
                }
            } else {
                updateBellView(false)
                mSNBean.mIsSubscribe = false
                if (mSNBean.mIsShowSubscribeNotification) {
                    mSNBean.mIsShowSubscribeNotification = false
                } else {
                    mSNBean.mClickingCancelSubscribe = true
                    it.isEnabled = false
                    updateNotificationData(false)
                }
            }
        }
    }

    /**
     * true sends code 5 and false sends code 6. The reply or failure comes back through the
     * subscribeViewModel observers.
     */
    private fun updateNotificationData(isAlert: Boolean) {
        val req = SetSubscribeReq()
        req.toUid = toUid
        req.operationType = if (isAlert) SUBSCRIBE_NOTIFICATION_ALERT else SUBSCRIBE_NOTIFICATION_CANCEL_ALERT
        subscribeViewModel.setSubscribe(req)
    }

    /**
     * Keeps the in-page bell and the title-bar bell in the same state.
     */
    internal fun updateBellView(isSubscribe: Boolean) {
        if (isSubscribe) {
            binding.subscribe.setImageResource(R.drawable.ic_subscribe_on)
            binding.subscribeTitleIcon.setImageResource(R.drawable.ic_subscribe_on)
        } else {
            binding.subscribe.setImageResource(R.drawable.ic_subscribe_off)
            binding.subscribeTitleIcon.setImageResource(R.drawable.ic_subscribe_off)
        }
    }

    /**
     * Recomputes header effects from screen positions. The sticky offset is set to the top bar's
     * height, but only while it is still 0. Back and settings get the dark round background while
     * the sticky top view is lower on screen than the back button; otherwise they are transparent.
     */
    private fun scrolledUpdateView() {
        if (binding.scrollUserinfoContainer.stickyOffset == 0) {
            binding.scrollUserinfoContainer.setStickyOffset(binding.personalPublicTopView.height)
        }
        var location1 = intArrayOf(0, 0)
        var location2 = intArrayOf(0, 0)
        binding.idStickynavlayoutTopview.getLocationOnScreen(location1)
        if (location1[1] < 0) {
            location1[1] = 0
        }
        binding.back.getLocationOnScreen(location2)
        val drawable =
            if (location1[1] > location2[1]) R.drawable.ic_bg_16dp_66000000 else R.color.color_transparent
        binding.back.setBackgroundResource(drawable)
        binding.setting.setBackgroundResource(drawable)
        // The top bar's alpha grows as the sticky view rises above the back button. With back at y
        // 100 and the sticky view at y 40, alpha is 255 × 60 / 100 = 153. The sticky y is clamped
        // to 0 and the division runs only when back's y is greater, so the divisor is never zero.
        // On one's own profile, the VIP button hides at full opacity.
        val alpha =
            if (location2[1] > location1[1]) (255 * (location2[1] - location1[1]) / location2[1]) else 0
        binding.personalPublicTopView.setBackgroundColor(ColorUtils.getColor(R.color.black))
        binding.personalPublicTopView.background.alpha = alpha
        if (toUid == MMKVUtils.getCustomLocalUid()) {
            if (alpha == 255) {
                binding.vipBtn.visibility = View.GONE
            } else {
                binding.vipBtn.visibility = View.VISIBLE
            }
        }

        // The vote layout fades as it nears the back button. With the vote at y 50 and back at y
        // 100, alpha is 0.5; at or below the back button it stays 1.
        binding.voteLayout.getLocationOnScreen(location1)
        val alphaPoint =
            if (location2[1] > location1[1]) (location1[1] * 1.0f / location2[1]) else 1.0f
        binding.voteLayout.alpha = alphaPoint

        // The title and title bell appear once the nickname's top reaches the top bar's visible
        // bottom. They fade in by how far the nickname has passed, relative to its height, capped
        // at 1: a bottom of 150, nickname at 130 and height 40 give 0.5. The title bell stays
        // hidden on one's own profile.
        val rectangle = Rect()
        binding.personalPublicTopView.getLocalVisibleRect(rectangle)
        binding.nickname.getLocationOnScreen(location1)
        binding.title.visibility =
            if (location1[1] > rectangle.bottom) View.GONE else View.VISIBLE
        binding.subscribeTitleIcon.visibility =
            if (mSNBean.mIsMySelf || location1[1] > rectangle.bottom) View.GONE else View.VISIBLE

        if (location1[1] <= rectangle.bottom) {
            val alphaT = (rectangle.bottom - location1[1]) * 1.0f / binding.nickname.height
            binding.title.alpha = alphaT.coerceAtMost(1f)
            binding.subscribeTitleIcon.alpha = alphaT.coerceAtMost(1f)
        }
    }

    private val verificationNamesAdapter: VerificationNameAdapter by lazy(PersonalPublicActivityVerificationNamesAdapterClosure2)

    /**
     * Horizontal tag row with 8dp gaps. Tapping a tag opens VerifyDialog with the user name and
     * that tag.
     */
    private fun initVerificationNames() {
        binding.verificationNames.addItemDecoration(HorizontalSpaceItemDecoration(8.getDp()))
        binding.verificationNames.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.verificationNames.adapter = verificationNamesAdapter
        verificationNamesAdapter.setNewData(mutableListOf())
        verificationNamesAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.data[position] as UserInfo.VerifyTagInfo
            VerifyDialog.show(this, mUserName, info)
        }
    }

    /**
     * Hides the row when officialCert or its tag list is missing or empty.
     */
    private fun setVerificationNames(info: UserInfo) {
        val verifyTagInfos = info.officialCert?.verifyTagInfos ?: mutableListOf()
        if (verifyTagInfos.isNotEmpty()){
            binding.verificationNames.visibility = View.VISIBLE
            verificationNamesAdapter.setNewData(verifyTagInfos)
        } else {
            binding.verificationNames.visibility = View.GONE
        }
    }

    /**
     * The "more" buttons open lists in a container screen. They pass UgcPublishedPropsFragment
     * kinds 0 for props, 3 for NPCs, 1 for avatar skins and 2 for materials; maps use a fragment
     * with toUid in its arguments. Item taps open detail pages.
     */
    private fun initRecycleView() {
        adapter.setFragmentManager(supportFragmentManager)
        val itemDeco = LinearItemDecoration(
            parentTopSpacingDp = 16,
            parentBottomSpacingDp = 6,
            isVertical = true
        )
        binding.recyclerview.addItemDecoration(itemDeco)
        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.adapter = adapter
        val args = Bundle().apply { putString("toUid", toUid) }
        adapter.setOnClickListener(object : PublicProfileAdapter.OnClickListener {
            override fun onClickMapMore(item: ProfileInfo, listPosition: Int) {
                ContainerActivity.launch(
                    this@PersonalPublicActivity,
                    UgcPublishedMapsFragment().apply { arguments = args },
                    getString(R.string.personal_experiences)
                )
            }

            override fun onClickPropMore(item: ProfileInfo, listPosition: Int) {
                ContainerActivity.launch(
                    this@PersonalPublicActivity,
                    UgcPublishedPropsFragment.newInstance(0, toUid),
                    getString(R.string.personal_props)
                )
            }

            override fun onClickNpcMore(item: ProfileInfo, listPosition: Int) {
                ContainerActivity.launch(
                    this@PersonalPublicActivity,
                    UgcPublishedPropsFragment.newInstance(3, toUid),
                    getString(R.string.a_ai_npc)
                )
            }

            override fun onClickClothMore(item: ProfileInfo, listPosition: Int) {
                ContainerActivity.launch(
                    this@PersonalPublicActivity,
                    UgcPublishedPropsFragment.newInstance(1, toUid),
                    getString(R.string.a_avatar_skin)
                )
            }

            override fun onClickMaterialMore(item: ProfileInfo, listPosition: Int) {
                ContainerActivity.launch(
                    this@PersonalPublicActivity,
                    UgcPublishedPropsFragment.newInstance(2, toUid),
                    getString(R.string.a_material)
                )
            }

            override fun onClickDCMore(item: ProfileInfo, listPosition: Int) {
            }
            override fun onClickCollectionMore(item: ProfileInfo, listPosition: Int) {
                CollectionsPublicActivity.launch(
                    context = this@PersonalPublicActivity,
                    toUid = toUid
                )
            }

            override fun onClickPropPackMore(item: ProfileInfo, listPosition: Int) {
                PropPackPublicActivity.launch(
                    context = this@PersonalPublicActivity,
                    toUid = toUid
                )
            }

            override fun onClickPostMore(item: ProfileInfo, listPosition: Int) {
            }

            override fun onClickTeamMore(item: ProfileInfo, listPosition: Int) {
            }

            // dataType 3 opens the space detail page; every other type opens the map detail page.
            override fun onClickMap(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                if (item.dataType == 3) {
                    toUgcSpaceDetail(item.mapId)
                } else {
                    toUgcMapDetail(mapId = item.mapId)
                }
            }

            override fun onClickProp(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                toDetail(item)
            }

            override fun onClickNpc(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                toDetail(item)
            }

            override fun onClickCloth(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                toDetail(item)
            }

            override fun onClickMaterial(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                toDetail(item)
            }

            override fun onClickDC(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                toDetail(item)
            }

            override fun onClickCollection(item: CollectionData, listPosition: Int, mapPosition: Int) {
                // A missing collection id is passed as an empty string.
                CollectionsDetailActivity.launch(
                    context = this@PersonalPublicActivity,
                    collectionId = item.collection?.collectionId ?: ""
                )
            }

            override fun onClickPropPack(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                PropPackDetailActivity.launch(
                    context = this@PersonalPublicActivity,
                    propId = item.mapId
                )
            }

            override fun onClickTeam(item: TeamHomeResponseData, listPosition: Int, mapPosition: Int) {
            }

        })
    }

    /**
     * showQuickFollow and hideQuickFollow keep the controller status code and the container
     * visibility in step.
     */
    private fun showQuickFollow() {
        binding.cslQuickFollowController.setStatus(2)
        binding.quickFollowContainer.visibility = View.VISIBLE
    }

    private fun hideQuickFollow() {
        binding.cslQuickFollowController.setStatus(1)
        binding.quickFollowContainer.visibility = View.GONE
    }


    /**
     * The liked state picks the filled icon and red count colour; a count of 0 hides the number.
     */
    private fun updateVoteView(interactStatus: DIYMapDetail.InteractStatus) {
        binding.voteImg.setImageResource(
            if (1 == interactStatus.liked) R.mipmap.ic_likes_s else R.drawable.ic_likes_n
        )
        binding.voteNumber.text = interactStatus.likes.toBudCommonNumString()
        val colorId = if (1 == interactStatus.liked) R.color.color_FF3450 else R.color.color_FFFFFF
        binding.voteNumber.setTextColor(ColorUtils.getColor(colorId))
        binding.voteNumber.visibility = if (interactStatus.likes == 0L) View.GONE else View.VISIBLE
    }

    /**
     * 填充内容相关区域信息
     */
    private fun refillContent(userInfo: UserInfo) {
        // Redraws the bio with @-mentions as links that open the mentioned user's page, and sets
        // the translation toggle to the user's translateType. It is called whenever the bio or
        // translateType changes.
        binding.description.setVisibility(if (userInfo.bio.isNotEmpty()) View.VISIBLE else View.GONE)
        binding.description.setContentWithLink(
            userInfo.bio, userInfo.atInfos?.map { info ->
                LinkData(name = info.atName, id = info.atId)
            },
            null
        )
        binding.description.setAtInfoClickListener { id ->
            toUserPage(id)
        }
        binding.tclStatusTranslation.setTranslationStatus(userInfo.translateType)
    }

    /**
     * type 0 or 1 comes from the follow state (not following or following), and 2 from the
     * own-profile share button; isFriend and isBlocked let the dialog choose its items. Follow and
     * unfollow behave like the button and disable settings until a reply. Unfriend and Block ask
     * for confirmation first, and Unblock is sent at once. The copy item builds a share address
     * that carries toUid and the debug flag.
     */
    private fun showBottomDialog(type: Int, isFriend: Boolean) {
        PersonalPublicBottomDialog.show(this, type, isFriend, isBlocked) {
            when (it) {
                PersonalPublicBottomDialog.ButtonClickType.UnSubscribe -> {
                    binding.followBtn.showLoading()
                    binding.followBtn.isEnabled = false
                    //取消关注
                    val req = SetSubscribeReq()
                    req.toUid = toUid
                    req.operationType = 1
                    currentOperationType = 1
                    subscribeViewModel.setSubscribe(req)
                    binding.setting.isEnabled = false
                }

                // mClickingFollow is set here as with the follow button, so this follow's reply
                // leaves the alert state alone.
                PersonalPublicBottomDialog.ButtonClickType.Subscribe -> {
                    mSNBean.mClickingFollow = true
                    binding.followBtn.showLoading()
                    binding.followBtn.isEnabled = false
                    //关注
                    val req = SetSubscribeReq()
                    req.toUid = toUid
                    req.operationType = 0
                    currentOperationType = 0
                    subscribeViewModel.setSubscribe(req)
                    binding.setting.isEnabled = false
                }

                PersonalPublicBottomDialog.ButtonClickType.Unfriend -> {
                    CommonConfirmDialog.showConfirm(
                        this,
                        getString(R.string.are_you_sure_you_want_to_remove_this_friend),
                        buttonClick = PersonalPublicActivityShowBottomDialogClosure1x1(this@PersonalPublicActivity)
                    )
                }

                PersonalPublicBottomDialog.ButtonClickType.Block -> {
                    CommonConfirmDialog.showConfirm(this,
                        BudStringUtil.getString(R.string.a_are_you_sure_you_want_to_block_someone, mUserName),
                        buttonClick = PersonalPublicActivityShowBottomDialogClosure1x2(this@PersonalPublicActivity)
                    )
                }

                PersonalPublicBottomDialog.ButtonClickType.Unblock -> {
                    val req = SetBlockRequest(toUid, SetBlockRequest.SetBlockOperationTypeEnum.Unblock.value)
                    setBlockViewModel.setBlock(req)
                }

                PersonalPublicBottomDialog.ButtonClickType.Report -> {
                    // Passes reportType 4 and toUid to the report page.
                    toReportPage(reportType = 4, toUid)
                }


                PersonalPublicBottomDialog.ButtonClickType.CopyUrl -> {
                    val url = "https://share.example/h5-share/index.html?toUid=${toUid}&isDebug=${ShareManager.h5IsDebug}"
                    ShareManager.copyH5Url(url)
                }

                else -> {}
            }
        }
    }
    //查看头像详情
    private fun avatarEventWithStatus(userinfo: UserInfo) {
        // Opens the avatar dialog for users who have a feed status; its choices are handled by a
        // listener built from this user info.
        CheckHeadDialog.show(
            this@PersonalPublicActivity,
            PersonalPublicActivityAvatarEventWithStatusClosure(userinfo, this@PersonalPublicActivity)
        )
    }

    /**
     * Room codes that fail RoomUtils.isRoomCodeOk are ignored. Any earlier loading dialog is
     * dismissed before a new one is shown, so only one is tracked; the tryJoinRoom callback
     * dismisses it.
     */
    private fun gotoUnity(roomCode: String) {
        if (RoomUtils.isRoomCodeOk(roomCode)) {
            loadingDialog?.dismiss()
            loadingDialog = CommonFullScreenLoadingDialog.show()
            UnityStarter(this@PersonalPublicActivity)
                .tryJoinRoom(
                    roomCode,
                    "public_profile"
                ) {
                    loadingDialog?.dismiss()
                }
        }
    }

    /**
     * Skipped while toUid is empty. entryPage goes out with the first request and is then set to
     * 0, so later refreshes send 0.
     */
    private fun refreshUserInfo() {
        if (toUid.isNotEmpty()) {
            getUserInfoViewModel.getUserInfo(toUid, entryPage)
            entryPage = 0
        }
    }

    /**
     * A profile opened from a push falls back to the notification screen when that screen is not
     * already in the stack.
     */
    override fun finish() {
        super.finish()
        jumpToNotification()
    }
    private fun jumpToNotification(){
        if (isFromPush) {
            if (!ActivityUtils.isActivityExistsInStack(NotificationActivity::class.java)){
                NotificationActivity.newInstanceToTop(this)
            }
        }
    }

    /**
     * Views whose layout params do not support margins are left unchanged.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * Called only for one's own profile with vipStatus 1. vipType is matched against VipType
     * ordinals in monthly/yearly pairs; an unknown value gives an empty title and the basic icon.
     * The member-since text uses subTime in seconds times 1000. Tapping the card opens the VIP
     * center with this info.
     */
    private fun handleVipCard(vipInfo: UserInfo.VipInfo) {
        binding.pfpVip.root.visibility = View.VISIBLE
        val textDescription = when (vipInfo.vipType) {
            VipType.MONTHLY_BASIC.ordinal, VipType.YEARLY_BASIC.ordinal -> getString(R.string.bud_vip_basic_new)
            VipType.MONTHLY_PREMIUM.ordinal, VipType.YEARLY_PREMIUM.ordinal -> getString(R.string.bud_vip)
            VipType.MONTHLY_PRO.ordinal, VipType.YEARLY_PRO.ordinal -> getString(R.string.bud_vip_pro)
            else -> ""
        }
        val iconRes = when (vipInfo.vipType) {
            VipType.MONTHLY_BASIC.ordinal, VipType.YEARLY_BASIC.ordinal -> R.mipmap.pfp_vip_basic
            VipType.MONTHLY_PREMIUM.ordinal, VipType.YEARLY_PREMIUM.ordinal -> R.mipmap.pfp_vip
            VipType.MONTHLY_PRO.ordinal, VipType.YEARLY_PRO.ordinal -> R.mipmap.pfp_vip_pro
            else ->R.mipmap.pfp_vip_basic
        }
        binding.pfpVip.pfpVipTitle.text = textDescription
        binding.pfpVip.pfpVipIcon.setImageResource(iconRes)
        val expDate = getString(R.string.member_since) + " " + DateUtils.formatUSTime(vipInfo.subTime * 1000)
        binding.pfpVip.pfpVipDesc.text = expDate
        binding.pfpVip.root.setOnCustomClickListener {
            VipCenterActivity.launch(this, vipInfo)
        }
        refreshNew()
    }

    /**
     * The "new" badge follows VipCenterDataUtils.hasVipCenterNew at the time the card is drawn.
     */
    private fun refreshNew() {
        val hasNew = VipCenterDataUtils.hasVipCenterNew()
        binding.pfpVip.pfpVipNew.isVisible = hasNew
    }
}
