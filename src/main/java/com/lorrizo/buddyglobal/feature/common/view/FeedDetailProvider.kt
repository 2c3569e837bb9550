/*
 * Builds and drives the header of a feed post detail screen from a FeedInfo fetched through
 * GetFeedViewModel. It also turns the header's controls into like, follow, translate and
 * navigation actions. initViewWithRsFeedBack registers the LiveData observers and the header click
 * handlers, then sends the feed request. When the feed arrives it is kept in mFeedInfo and
 * rendered by setUpHeaderView, and a view event is reported. Like, unlike, translation and
 * comment-count changes modify that same FeedInfo in place and render it again. After the first
 * render, each render also posts the like and comment counts on the event bus, so list screens can
 * refresh the same post.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.LiveEventBusTag
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.baseutil.utils.toFeedTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.basecommon.viewmodel.SubscribeViewModel
import com.lorrizo.buddyglobal.databinding.PostDetailTopViewBinding
import com.lorrizo.buddyglobal.databinding.StatusDetailTopViewBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.viewmodel.SetNotInterestedViewModel
import com.lorrizo.buddyglobal.feature.downtown.view.DowntownDetailActivity
import com.lorrizo.buddyglobal.feature.feed.data.CheckFeed
import com.lorrizo.buddyglobal.feature.feed.data.EventSubType
import com.lorrizo.buddyglobal.feature.feed.data.EventType
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.LikeFeed
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.feed.data.PostEventReq
import com.lorrizo.buddyglobal.feature.feed.data.PostPoll
import com.lorrizo.buddyglobal.feature.feed.data.PublishFeedDataBean
import com.lorrizo.buddyglobal.feature.feed.data.PublishStatusDataBean
import com.lorrizo.buddyglobal.feature.feed.data.UpdateMomentListData
import com.lorrizo.buddyglobal.feature.feed.view.CollectionPostCardLayout
import com.lorrizo.buddyglobal.feature.feed.view.DowntownPostCardLayout
import com.lorrizo.buddyglobal.feature.feed.view.FeedPhotoDetailActivity
import com.lorrizo.buddyglobal.feature.feed.view.PropPackCard
import com.lorrizo.buddyglobal.feature.feed.view.PropPackDetailActivity
import com.lorrizo.buddyglobal.feature.feed.view.StatusListPhotoLayout
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.SpringScaleInterpolator
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedListForYouViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.GetFeedViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo
import com.lorrizo.buddyglobal.feature.im.data.LinkType
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.login.view.CommentBottomDialog
import com.lorrizo.buddyglobal.feature.props.data.FollowTypeEnum
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.PostTopicActivity
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResultCode
import com.lorrizo.buddyglobal.feature.translation.util.TranslationUtils
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel
import com.lorrizo.buddyglobal.feature.video.data.VideoData
import com.lorrizo.buddyglobal.feature.video.view.VideoPlayerActivity
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import com.lorrizo.buddyglobal.utils.setContentWithLink

/**
 * Every view model here comes from ViewModelProvider on mHost. Any other component of the same
 * activity that asks for the same class gets the same instance and sees the same LiveData.
 */
class FeedDetailProvider(activity: AppCompatActivity) : DetailViewProvider(activity) {

    /**
     * This is the one feed the header shows. It is replaced on each load and changed in place by
     * the like, unlike, translation and comment handlers. It stays null until the first load, and
     * every click handler checks it first, so taps before then do nothing.
     */
    private var mFeedInfo: FeedInfo? = null

    val feedInfo: FeedInfo?
        get() = mFeedInfo

    /**
     * This keeps the value from initViewWithRsFeedBack. It is sent with getFeed, and every like or
     * unlike request gets true when it equals 1.
     */
    private var rsFeedback: Int = 0

    /**
     * Both bindings are inflated lazily with the host's inflater. The top view is handed out by
     * getActionBar and the header view by getHeaderView.
     */
    private val bindingTopView by lazy {
        PostDetailTopViewBinding.inflate(mHost.layoutInflater)
    }
    private val bindingHeaderView by lazy {
        StatusDetailTopViewBinding.inflate(mHost.layoutInflater)
    }

    internal val feedViewModel by lazy {
        ViewModelProvider(mHost)[SetFeedViewModel::class.java]
    }
    private val getFeedViewModel by lazy {
        ViewModelProvider(mHost)[GetFeedViewModel::class.java]
    }
    private val feedListForYouViewModel by lazy {
        ViewModelProvider(mHost)[FeedListForYouViewModel::class.java]
    }

    private val googleTranslateViewModel by lazy {
        ViewModelProvider(mHost)[GoogleTranslateViewModel::class.java]
    }

    internal val setNotInterestedViewModel by lazy {
        ViewModelProvider(mHost)[SetNotInterestedViewModel::class.java]
    }

    private val subscribeViewModel by lazy {
        ViewModelProvider(mHost)[SubscribeViewModel::class.java]
    }

    /**
     * This is the running comment count. Each feed load resets it to the server value, and
     * commentsIncrease adds to it and writes it back into interactStatus. For example, a loaded
     * count of 5 followed by commentsIncrease(2) gives 7.
     */
    private var globalCommentNum = 0L
    /**
     * The first render that has an interactStatus only clears this flag. Every later render, such
     * as after a like, also calls notifyInteractInfo.
     */
    private var isFirstRequestInfo = true

    override fun initView(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType
    ) {

    }

    /**
     * The observers and click handlers are set up before getFeed runs, so the feed result and the
     * later action results have somewhere to go.
     */
    override fun initViewWithRsFeedBack(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType,
        rsFeedback: Int
    ) {
        this.rsFeedback = rsFeedback
        initViewModel()
        initActionBar()
        initHeaderView()
        getFeedViewModel.getFeed(bizId, rsFeedback)
    }

    /**
     * This sends a CheckFeed event for the post that was opened. Missing user, count or relation
     * values become "" or 0, and the Long counts are narrowed with toInt. The object is sent as a
     * JSON string in PostEventReq.data, with the Feed event type and the CheckFeed subtype.
     */
    private fun postEvent(feedInfo: FeedInfo) {
        val checkFeed = CheckFeed()
        checkFeed.feedId = feedInfo.feedId
        checkFeed.username = feedInfo.userInfo?.userName ?: ""
        checkFeed.feedContent = feedInfo.feedContent
        checkFeed.feedLikeNum = feedInfo.interactStatus?.likeNum?.toInt() ?: 0
        checkFeed.commentNum = feedInfo.interactStatus?.commentNum?.toInt() ?: 0
        checkFeed.fansNum = feedInfo.relation?.subscribers?.toInt() ?: 0
        checkFeed.subscribed = feedInfo.relation?.subscribed ?: 0
        checkFeed.friendship = feedInfo.relation?.friendship ?: 0
        val postEventReq = PostEventReq()
        postEventReq.eventType = EventType.Feed.type
        postEventReq.eventSubType = EventSubType.CheckFeed.type
        postEventReq.data = GsonUtils.toJson(checkFeed)
        feedListForYouViewModel.postEvent(postEventReq)
    }

    /**
     * This works like postEvent but sends a LikeFeed payload, and it leaves out the follower and
     * relation fields.
     */
    private fun likeEvent(feedInfo: FeedInfo) {
        val likeFeed = LikeFeed()
        likeFeed.feedId = feedInfo.feedId
        likeFeed.username = feedInfo.userInfo?.userName ?: ""
        likeFeed.feedContent = feedInfo.feedContent
        likeFeed.feedLikeNum = feedInfo.interactStatus?.likeNum?.toInt() ?: 0
        likeFeed.commentNum = feedInfo.interactStatus?.commentNum?.toInt() ?: 0

        val postEventReq = PostEventReq()
        postEventReq.eventType = EventType.Feed.type
        postEventReq.eventSubType = EventSubType.LikeFeed.type
        postEventReq.data = GsonUtils.toJson(likeFeed)
        feedListForYouViewModel.postEvent(postEventReq)
    }

    private fun initViewModel() {
        // Null emissions are ignored. The comment counter is seeded before setUpHeaderView runs,
        // so a later commentsIncrease adds on top of the server count. After rendering, the base
        // class is told through onDetailLoaded and the view event is sent.
        getFeedViewModel.getFeedInfoLiveData.observe(mHost) {
            if (it != null) {
                mFeedInfo = it
                globalCommentNum = it.interactStatus?.commentNum ?: 0L
                setUpHeaderView(it)
                onDetailLoaded(it)
                postEvent(it)
            }
        }
        // The message from the view model is shown first, and the activity is finished 100 ms
        // later on the UI thread.
        getFeedViewModel.exitPageLiveData.observe(mHost) {
            BudToastUtils.showShort(it)
            ThreadUtils.runOnUiThreadDelayed({ mHost.finish() }, 100)
        }

        // A successful like is applied locally instead of fetching the feed again. isLike becomes
        // 1 and likeNum goes up by one (4 becomes 5), then the header is rendered and a LikeFeed
        // event is sent. If interactStatus is null, nothing happens.
        feedViewModel.likeResultLiveData.observe(mHost) {
            mFeedInfo?.also { feedInfo ->
                feedInfo.interactStatus?.apply {
                    isLike = 1
                    likeNum += 1
                    setUpHeaderView(feedInfo)
                    likeEvent(feedInfo)
                }
            }
        }
        // A successful unlike sets isLike to 0 and takes one from likeNum. Unlike the like path,
        // it renders again even when interactStatus is null, and it sends no event.
        feedViewModel.cancelLikeResultLiveData.observe(mHost) {
            mFeedInfo?.apply {
                interactStatus?.apply {
                    isLike = 0
                    likeNum -= 1
                }
                setUpHeaderView(this@apply)
            }
        }
        feedViewModel.deleteResultLiveData.observe(mHost) {
            mHost.finish()
        }

        // The result carries back the FeedInfo that was passed to translateText. On success, the
        // current content is saved in originTranslateText before being replaced, so SEE_ORIGINAL
        // can restore it. The do-not-translate markers are removed from the text. On any other
        // code the state goes back to SEE_TRANSLATION, so the toggle can be tapped again.
        googleTranslateViewModel.translateResultLiveData.observe(mHost) {
            it.feedInfo?.apply {
                if (it.code == TranslateResultCode.SUCCESS.resultCode) {
                    originTranslateText = feedContent
                    feedContent = TranslationUtils.removeNotTranslateSpan(it.translatedText)
                    translateType = TranslationType.SEE_ORIGINAL
                    refillContent(this@apply)
                } else {
                    translateType = TranslationType.SEE_TRANSLATION
                    refillContent(this@apply)
                }
            }
        }

        setNotInterestedViewModel.setNotInterestedLiveData.observe(mHost) {
            mHost.finish()
        }

        // This handles the follow request's result. Loading stops and the button is disabled. The
        // new state is posted on UPDATE_FOLLOW_STATUS_WITH_UID under the author's uid, so other
        // observers, including the bus observer in initHeaderView, update too. Only subscribed
        // values 1 and 3 change the label, to following and a_mutual.
        subscribeViewModel.getSubscribeLiveData.observe(mHost) {
            bindingHeaderView.subscribeBtn.hideLoading()
            bindingHeaderView.subscribeBtn.setBtnIsEnable(false)
            it?.also {
                LiveEventBus.get(
                    "UPDATE_FOLLOW_STATUS_WITH_UID",
                    FollowBtnData::class.java
                ).post(FollowBtnData(mFeedInfo?.userInfo?.uid ?: "", it.subscribed))
                if (it.subscribed == 1) {
                    bindingHeaderView.subscribeBtn.setCustomText(
                        LocalizationHotfixManager.getAppString(
                            mHost,
                            R.string.following
                        )
                    )
                } else if (it.subscribed == 3) {
                    bindingHeaderView.subscribeBtn.setCustomText(
                        LocalizationHotfixManager.getAppString(
                            mHost,
                            R.string.a_mutual
                        )
                    )
                }
            }
            bindingHeaderView.subscribeBtn.setOnClickListener {

            }
        }

        // On failure only the spinner is hidden. The button keeps its enabled state and handler,
        // so the user can tap it again.
        subscribeViewModel.requestFailLiveData.observe(mHost) {
            bindingHeaderView.subscribeBtn.hideLoading()
        }
    }

    private fun initActionBar() {


    }

    override fun getActionBar(): View {
        return bindingTopView.root
    }

    /**
     * This holds the uid of the author shown. setUpHeaderView sets it, and the follow-status bus
     * observer uses it to ignore updates for other users.
     */
    private var toUid: String = ""

    /**
     * The handlers registered here read mFeedInfo when they are tapped, not when they are
     * registered, so they act on whatever feed was rendered last. The follow button stays hidden
     * until setUpHeaderView knows the relation.
     */
    fun initHeaderView() {
        bindingHeaderView.subscribeBtn.visibility = View.GONE
        bindingHeaderView.subscribeBtn.hideLoading()
        bindingHeaderView.subscribeBtn.setLoadingImg(
            ContextCompat.getDrawable(
                mHost,
                R.mipmap.detail_play_loading
            )
        )
        bindingHeaderView.civStatusListAvatar.setOnline(false)
        bindingHeaderView.ivStatusListComment.setOnCustomClickListener {
            showSoftInput()
        }
        // The pop animation always plays, scaling 0.8 to 1.5 to 1 over 1000 ms. The request
        // depends on the current state: isLike 0 sends LIKE, and anything else, including a
        // missing interactStatus, sends UNLIKE. The icon changes only when the result LiveData
        // emits.
        bindingHeaderView.ivStatusListLike.setOnCustomClickListener {
            val scaleXAnim = ObjectAnimator.ofFloat(
                bindingHeaderView.ivStatusListLike,
                "scaleX",
                0.8f,
                1.5f,
                1f
            )
            val scaleYAnim = ObjectAnimator.ofFloat(
                bindingHeaderView.ivStatusListLike,
                "scaleY",
                0.8f,
                1.5f,
                1f
            )
            val animSet = AnimatorSet()
            animSet.duration = 1000
            animSet.interpolator = SpringScaleInterpolator(0.4f)
            animSet.playTogether(scaleXAnim, scaleYAnim)
            animSet.start()
            mFeedInfo?.apply {
                if (interactStatus?.isLike == 0) {
                    feedViewModel.setFeed(this, Opt.LIKE.type, rsFeedback == 1)
                } else {
                    feedViewModel.setFeed(this, Opt.UNLIKE.type, rsFeedback == 1)
                }
            }
        }
        // The post counts as the user's own when the locally stored uid equals the author's uid.
        // That flag, the fixed options and a callback object holding this provider and the feed go
        // to CommentBottomDialog.
        bindingHeaderView.ivStatusListMore.setOnCustomClickListener {
            val currentUid = MMKVUtils.getCustomLocalUid()
            mFeedInfo?.also {
                val isCurrentUserPost = currentUid == (it.userInfo?.uid ?: "")
                CommentBottomDialog.show(
                    mHost,
                    isCurrentUserPost,
                    false,
                    CommentBottomDialog.PinType.GONE,
                    false,
                    TranslationType.SEE_TRANSLATION,
                    true,
                    FeedDetailProviderInitHeaderViewClosure3x1x1(this@FeedDetailProvider, it)
                )
            }
        }
        bindingHeaderView.civStatusListAvatar.setOnCustomClickListener {
            mFeedInfo?.also {
                it.userInfo?.also { userInfo ->
                    mHost.toUserPage(userInfo.uid)
                }
            }
        }
        // Only the first UGC entry is used, and it is skipped if its id is empty. The MySpace type
        // opens the space detail, and every other type opens the map detail.
        bindingHeaderView.slmStatusListMap.setOnCustomClickListener {
            mFeedInfo?.also { feed ->
                feed.ugcInfo?.also {
                    if (it.isNotEmpty()) {
                        val ugcInfo = it[0]
                        if (ugcInfo.ugcId.isNotEmpty()) {
                            if (ugcInfo.ugcType == DataType.MySpace.value) {
                                mHost.toUgcSpaceDetail(ugcInfo.ugcId)
                            } else {
                                mHost.toUgcMapDetail(ugcInfo.ugcId)
                            }

                        }
                    }
                }
            }
        }
        bindingHeaderView.slmlStatusListMaterial.setOnCustomClickListener {
            toUgcDetail()
        }
        bindingHeaderView.propPackLayout.setOnCustomClickListener {
            toPropPackDetail()
        }
        // This opens the member list for the team of the first teamInfos entry. Nothing happens if
        // there is no feed, no list or no first team.
        bindingHeaderView.teamLayout.setOnCustomClickListener {
            var teamInfo: TeamInfo? = null
            val teamInfos = mFeedInfo?.teamInfos
            mFeedInfo?.also {
                if (it != null && teamInfos != null) {
                    teamInfo = teamInfos.firstOrNull()?.teamInfo
                }
            }
            teamInfo?.run {
                GroupMemberListDetailActivity.launch(mHost, teamInfo!!, teamInfo!!.teamId)
            }
        }
        bindingHeaderView.tvStatusListContent.setAtInfoClickListener {
            mHost.toUserPage(it)
        }
        bindingHeaderView.tvStatusListContent.setTopicClickListener {
            PostTopicActivity.launch(mHost, it)
        }
        // Only custom tags whose extra payload is a LinkInfo are handled. refillContent puts each
        // URL metadata object in that payload, and BudLinkConverter handles the jump.
        bindingHeaderView.tvStatusListContent.setCustomTagClickListener {
            it.extraInfo?.apply {
                if (this is LinkInfo) {
                    BudLinkConverter.handleSkip(mHost, this)
                }
            }
        }
        // This opens the profile of the first attached profile card's user. An empty uid means no
        // navigation.
        bindingHeaderView.slpStatusListProfile.setOnCustomClickListener {
            var uid = ""
            mFeedInfo?.also {
                it.profileInfos?.run {
                    uid = this.firstOrNull()?.userInfo?.uid ?: ""
                }
            }
            if (uid.isNotEmpty()) {
                mHost.toUserPage(uid)
            }
        }
        // This opens the first attached collection, and is skipped when its id is empty.
        bindingHeaderView.collectionLayout.setOnCustomClickListener {
            var cid = ""
            mFeedInfo?.also {
                it.collectionList?.run {
                    cid = this.firstOrNull()?.collection?.collectionId ?: ""
                }
            }
            if (cid.isNotEmpty()) {
                CollectionsDetailActivity.launch(mHost, cid)
            }
        }
        // This opens the first attached downtown, and is skipped when its id is empty.
        bindingHeaderView.downtownLayout.setOnCustomClickListener {
            var dowtownId = ""
            mFeedInfo?.also {
                it.downtownInfos?.run {
                    dowtownId = this.firstOrNull()?.downtownId ?: ""
                }
            }
            if (dowtownId.isNotEmpty()) {
                DowntownDetailActivity.launch(mHost, dowtownId)
            }
        }
        // This plays the first attached video. Its fields are copied into VideoData, with duration
        // widened to Long.
        bindingHeaderView.videoLayout.setOnCustomClickListener {
            mFeedInfo?.also {
                it.videoInfos?.run {
                    this.firstOrNull()?.also { feedVideoInfo ->
                        VideoPlayerActivity.launch(
                            mHost, VideoData(
                                width = feedVideoInfo.width,
                                height = feedVideoInfo.height,
                                duration = feedVideoInfo.duration.toLong(),
                                video = feedVideoInfo.url,
                                cover = feedVideoInfo.videoCover,
                                liveVideo = feedVideoInfo.liveUrl
                            )
                        )
                    }
                }
            }
        }
        // This receives follow changes posted from anywhere, including the subscribe result above,
        // but only those for the author shown here. Following and Mutual disable the button with
        // the matching label. Any other value enables the button again and leaves its label and
        // click handler as they were.
        LiveEventBus.get(
            "UPDATE_FOLLOW_STATUS_WITH_UID",
            FollowBtnData::class.java
        )
            .observe(mHost) {
                if (toUid == it.id) {
                    val subscribed = it.subscribed
                    bindingHeaderView.subscribeBtn.hideLoading()
                    if (subscribed == FollowTypeEnum.Following.type) {
                        bindingHeaderView.subscribeBtn.setCustomText(
                            LocalizationHotfixManager.getAppString(
                                mHost,
                                R.string.following
                            )
                        )
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(false, false)
                    } else if (subscribed == FollowTypeEnum.Mutual.type) {
                        bindingHeaderView.subscribeBtn.setCustomText(
                            LocalizationHotfixManager.getAppString(
                                mHost,
                                R.string.a_mutual
                            )
                        )
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(false, false)
                    } else {
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(true, true)
                    }
                }
            }
        // Poll updates arrive as a JSON string of PostPoll. Empty strings are ignored, and a poll
        // is applied only when its feedId matches the loaded feed.
        LiveEventBus.get("POLL_SYNC", String::class.java).observe(mHost) {
            if (it.isNotEmpty()) {
                val pollInfo = GsonUtils.fromJson(it, PostPoll::class.java)
                if ((mFeedInfo?.feedId ?: "") == pollInfo.feedId) {
                    bindingHeaderView.showVoteListLayout.setVoteData(
                        mFeedInfo?.feedId ?: "",
                        pollInfo,
                        false
                    )
                }

            }
        }
    }

    /**
     * This opens the pack detail with the first UGC entry's id. The pack card that calls it is
     * shown only for Prop entries with subtype 99.
     */
    private fun toPropPackDetail() {
        mFeedInfo?.also { feed ->
            feed.ugcInfo?.also {
                if (it.isNotEmpty()) {
                    val ugcInfo = it[0]
                    PropPackDetailActivity.launch(mHost, ugcInfo.ugcId)
                }
            }
        }
    }

    /**
     * This builds the detail launch parameters from the first UGC entry's type and id. budActId
     * and itemId come from dcInfo and default to "" when it is missing. toDetail then navigates
     * with them.
     */
    private fun toUgcDetail() {
        mFeedInfo?.also { feed ->
            feed.ugcInfo?.also {
                if (it.isNotEmpty()) {
                    val ugcInfo = it[0]
                    DetailLaunchUtil.buildParam(
                        ugcInfo.ugcType,
                        ugcInfo.ugcId,
                        ugcInfo.dcInfo?.budActId ?: "",
                        ugcInfo.dcInfo?.itemId ?: "",
                    ).run {
                        mHost.toDetail(this)
                    }
                }
            }
        }
    }

    /**
     * This renders the whole header from one FeedInfo. It runs on every load and after every like
     * or unlike result, so most sections set visibility in both directions instead of only showing
     * views. It also stores the feed and the author uid that the click handlers and bus observers
     * read.
     */
    private fun setUpHeaderView(it: FeedInfo) {
        mFeedInfo = it
        // The link text is processed and converted here, before any of the content below is
        // rendered from this feed.
        BudLinkConverter.preHandleLinkTxt(mHost, it)
        BudLinkConverter.preConvert(it)
        //feed详情,谁发的feed就显示谁的头像
        val avatar: String = it.userInfo?.portraitUrl ?: ""
        val uid: String = it.userInfo?.uid ?: ""
        toUid = uid
        val time = it.timeStamp.toFeedTime(mHost)
        Glide.with(mHost).load(avatar).into(bindingHeaderView.civStatusListAvatar)
        bindingHeaderView.tvStatusListTime.text = time
        // The translate toggle appears only when the post's language code differs from
        // LanguageUtils.getLanguageCode().
        if (it.feedContentLanguage == LanguageUtils.getLanguageCode()) {
            bindingHeaderView.tclStatusTranslation.visibility = View.GONE
        } else {
            bindingHeaderView.tclStatusTranslation.visibility = View.VISIBLE
        }

        it.userInfo?.also { userInfo ->
            if (userInfo.officialCert?.accountClass == 1) {
                bindingHeaderView.officalIcon.visibility = View.VISIBLE
                var trustIcon = ""
                userInfo.officialCert?.also { officialCert ->
                    officialCert.certifications?.also { certifications ->
                        certifications.firstOrNull()?.also { certification ->
                            trustIcon = certification.certIcon ?: ""
                        }
                    }
                }
                if (trustIcon.isNotEmpty()) {
                    Glide.with(mHost).load(trustIcon).into(bindingHeaderView.officalIcon)
                } else {
                    bindingHeaderView.officalIcon.visibility = View.GONE
                }
            } else {
                bindingHeaderView.officalIcon.visibility = View.GONE
            }

            var title = userInfo.userName
            // Names longer than 25 characters are cut to 25 and given "..." at the end. A
            // 30-character name therefore shows as 28 characters.
            if (title.length > 25) {
                title = "${title.substring(0, 25)}..."
            }
            bindingHeaderView.tvStatusListTitle.text = title
            userInfo.onlineStatus?.also {
                bindingHeaderView.civStatusListAvatar.setOnline(it.isOnline > 0)
            }
            // 本人的动态显示不可点击的"我"按钮，否则按关注关系显示
            if (userInfo.uid == MMKVUtils.getCustomLocalUid()) {
                bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                bindingHeaderView.subscribeBtn.setBtnIsEnable(false)
                bindingHeaderView.subscribeBtn.setCustomText(
                    LocalizationHotfixManager.getAppString(
                        mHost,
                        R.string.me
                    )
                )
                // An empty handler replaces any follow handler left by an earlier render, so
                // tapping the "me" label does nothing.
                bindingHeaderView.subscribeBtn.setOnCustomClickListener {

                }
            } else {
                // NoRelation and Followed both show an enabled button that sends operationType 0
                // for the author, with different labels. Following and Mutual show a disabled
                // button with an empty handler. A missing relation or any other value leaves the
                // button as it was, which is hidden on the first render.
                it.relation?.also { relation ->
                    if (relation.subscribed == FollowTypeEnum.NoRelation.type) {
                        bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(true, btnCanClick = true)
                        bindingHeaderView.subscribeBtn.setCustomText(
                            LocalizationHotfixManager.getAppString(
                                mHost,
                                R.string.a_follow
                            )
                        )
                        bindingHeaderView.subscribeBtn.setOnCustomClickListener {
                            // The spinner runs until the subscribe result or the failure observer
                            // hides it.
                            bindingHeaderView.subscribeBtn.showLoading()
                            val subscribeReq = SetSubscribeReq()
                            subscribeReq.toUid = uid
                            subscribeReq.operationType = 0
                            subscribeViewModel.setSubscribe(subscribeReq)
                        }
                    } else if (relation.subscribed == FollowTypeEnum.Followed.type) {
                        bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(true, btnCanClick = true)
                        bindingHeaderView.subscribeBtn.setCustomText(
                            LocalizationHotfixManager.getAppString(
                                mHost,
                                R.string.follow_back
                            )
                        )
                        bindingHeaderView.subscribeBtn.setOnCustomClickListener {
                            bindingHeaderView.subscribeBtn.showLoading()
                            val subscribeReq = SetSubscribeReq()
                            subscribeReq.toUid = uid
                            subscribeReq.operationType = 0
                            subscribeViewModel.setSubscribe(subscribeReq)
                        }
                    } else if (relation.subscribed == FollowTypeEnum.Following.type) {
                        bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(false, btnCanClick = false)
                        bindingHeaderView.subscribeBtn.setCustomText(
                            LocalizationHotfixManager.getAppString(
                                mHost,
                                R.string.following
                            )
                        )
                        bindingHeaderView.subscribeBtn.setOnCustomClickListener {

                        }
                    } else if (relation.subscribed == FollowTypeEnum.Mutual.type) {
                        bindingHeaderView.subscribeBtn.visibility = View.VISIBLE
                        bindingHeaderView.subscribeBtn.setBtnIsEnable(false, btnCanClick = false)
                        bindingHeaderView.subscribeBtn.setCustomText(
                            LocalizationHotfixManager.getAppString(
                                mHost,
                                R.string.a_mutual
                            )
                        )
                        bindingHeaderView.subscribeBtn.setOnCustomClickListener {

                        }
                    }
                }
            }
        }


        refillContent(it)

        //翻译
        bindingHeaderView.tclStatusTranslation.setOnClickListener { _ ->
            when (it.translateType) {
                TranslationType.SEE_TRANSLATION -> {
                    it.translateType = TranslationType.TRANSLATING
                    val feedContent = it.feedContent
                    if (feedContent.isNotEmpty()) {
                        val atInfos = it.atInfos
                        val topicInfos = it.hashtags
                        val notTranslatedInfoList =
                            bindingHeaderView.tvStatusListContent.selfList
                        notTranslatedInfoList.addAll(it.urlMetadatas?.map { urlMetadata ->
                            urlMetadata.shortLink
                        } ?: mutableListOf())
                        val translateSpanText = TranslationUtils.addNotTranslateSpan(
                            feedContent,
                            atInfos = atInfos,
                            hashtags = topicInfos,
                            urls = notTranslatedInfoList,
                        )
                        // The answer comes back through translateResultLiveData, observed in
                        // initViewModel, which fills in the content and the toggle state.
                        googleTranslateViewModel.translateText(
                            sourceContent = translateSpanText,
                            targetLanguageCode = LanguageUtils.getLanguageCode(),
                            feedInfo = it,
                            sourceLanguageCode = it.feedContentLanguage
                        )
                    }
                    refillContent(it)
                }
                TranslationType.SEE_ORIGINAL -> {
                    it.translateType = TranslationType.SEE_TRANSLATION
                    it.feedContent = it.originTranslateText
                    refillContent(it)
                }
                else -> {}
            }
        }

        // A single photo uses the large single-photo view built from its full cover and size, and
        // tapping it opens the viewer at index 0. Two or more photos go to the grid, which passes
        // the tapped position. A null or empty list hides both views.
        it.photoInfo?.also { photoInfo ->
            if (photoInfo.isNotEmpty()) {
                if (photoInfo.size == 1) {
                    bindingHeaderView.sdplStatusListPhoto.visibility = View.VISIBLE
                    photoInfo[0].also {
                        bindingHeaderView.sdplStatusListPhoto.setPublishStatusData(
                            PublishStatusDataBean(
                                pngUrl = it.photoCoverFull,
                                width = it.width,
                                height = it.height
                            ), StatusListPhotoLayout.ShowType.DETAIL
                        )
                        bindingHeaderView.sdplStatusListPhoto.setOnClickListener {
                            val photoInfoStr = GsonUtils.toJson(photoInfo[0])
                            if (photoInfoStr.isNotEmpty()) {
                                FeedPhotoDetailActivity.launch(
                                    mHost,
                                    0,
                                    photoInfo
                                )
                            }
                        }
                    }
                } else {
                    bindingHeaderView.psmlPhotoPublishStatus.visibility = View.VISIBLE
                    bindingHeaderView.sdplStatusListPhoto.visibility = View.GONE
                    bindingHeaderView.psmlPhotoPublishStatus.setScreenshotInfos(
                        photoInfo,
                        canDelete = false,
                        FeedDetailProviderSetUpHeaderViewClosure6,
                        clickPhoto = { position, infos ->
                            FeedPhotoDetailActivity.launch(
                                mHost,
                                position,
                                infos
                            )
                        })
                }
            } else {
                bindingHeaderView.psmlPhotoPublishStatus.visibility = View.GONE
                bindingHeaderView.sdplStatusListPhoto.visibility = View.GONE
            }
        } ?: kotlin.run {
            bindingHeaderView.psmlPhotoPublishStatus.visibility = View.GONE
            bindingHeaderView.sdplStatusListPhoto.visibility = View.GONE
        }
        // ugc详情
        it.ugcInfo?.also { ugcInfos ->
            if (ugcInfos.isNotEmpty()) {
                // Only the first UGC entry is shown. Prop with subtype 99 goes to the pack card.
                // Map and MySpace go to the map card, and Prop, Clothes, Material and Npc go to
                // the material card. Any other type leaves these cards as they were.
                ugcInfos[0].also { ugcInfo ->
                    if (ugcInfo.ugcType == DataType.Prop.value && ugcInfo.ugcSubType == 99) {//道具大礼包单独处理
                        bindingHeaderView.propPackLayout.visibility = View.VISIBLE
                        val packDetail = DIYMapDetail()
                        packDetail.mapId = ugcInfo.ugcId
                        packDetail.mapCover = ugcInfo.ugcCover
                        packDetail.dataSubType = ugcInfo.ugcSubType
                        packDetail.mapName = ugcInfo.ugcName
                        packDetail.mapDesc = ugcInfo.ugcDesc
                        packDetail.dataType = ugcInfo.ugcType
                        packDetail.mapCreator = ugcInfo.userInfo?.toMapCreator()
                        packDetail.packList = ugcInfo.packList
                        bindingHeaderView.propPackLayout.setPropInfo(
                            packDetail,
                            PropPackCard.ShowType.COL_FEED_LIST
                        )
                    } else {
                        val publishFeedDataBean =
                            PublishFeedDataBean(
                                ugcInfo.ugcCover,
                                ugcInfo.ugcName,
                                desc = ugcInfo.ugcDesc
                            )
                        if (ugcInfo.ugcType == DataType.Map.value || ugcInfo.ugcType == DataType.MySpace.value) {
                            bindingHeaderView.slmStatusListMap.setPublishStatusData(
                                publishFeedDataBean
                            )
                            bindingHeaderView.slmStatusListMap.visibility = View.VISIBLE
                            bindingHeaderView.slmlStatusListMaterial.visibility = View.GONE
                        } else if (ugcInfo.ugcType == DataType.Prop.value || ugcInfo.ugcType == DataType.Clothes.value || ugcInfo.ugcType == DataType.Material.value || ugcInfo.ugcType == DataType.Npc.value) {
                            bindingHeaderView.slmStatusListMap.visibility = View.GONE
                            bindingHeaderView.slmlStatusListMaterial.setPublishStatusData(
                                publishFeedDataBean
                            )
                            bindingHeaderView.slmlStatusListMaterial.visibility = View.VISIBLE
                        }

                    }

                }
            }
        }

        // 服务器详情
        it.roomServerInfo?.also { serverInfos ->
            if (serverInfos.isNotEmpty()) {
                // Only the first server entry is shown. A non-null ugcInfo takes priority over
                // downtownInfo, and when both are null both server cards are hidden.
                serverInfos[0].also { serverInfo ->
                    if (serverInfo.ugcInfo != null) {
                        bindingHeaderView.downtownServerPublishStatus.visibility = View.GONE
                        bindingHeaderView.pssServerPublishStatus.visibility = View.VISIBLE
                        bindingHeaderView.pssServerPublishStatus.setServerInfo(
                            serverInfo
                        )
                    } else if (serverInfo.downtownInfo != null) {
                        bindingHeaderView.pssServerPublishStatus.visibility = View.GONE
                        bindingHeaderView.downtownServerPublishStatus.visibility = View.VISIBLE
                        bindingHeaderView.downtownServerPublishStatus.setDowntownServerInfo(
                            serverInfo
                        )
                    } else {
                        bindingHeaderView.pssServerPublishStatus.visibility = View.GONE
                        bindingHeaderView.downtownServerPublishStatus.visibility = View.GONE
                    }
                }
            } else {
                bindingHeaderView.pssServerPublishStatus.visibility = View.GONE
                bindingHeaderView.downtownServerPublishStatus.visibility = View.GONE
            }
        } ?: kotlin.run {
            bindingHeaderView.pssServerPublishStatus.visibility = View.GONE
            bindingHeaderView.downtownServerPublishStatus.visibility = View.GONE
        }

        it.profileInfos?.also { profileInfos ->
            if (profileInfos.isNotEmpty()) {
                // The card gets a mutable copy of the whole profile list, while the click handler
                // uses only its first entry.
                bindingHeaderView.slpStatusListProfile.visibility = View.VISIBLE
                bindingHeaderView.slpStatusListProfile.setPublishStatusData(
                    profileInfos.toMutableList()
                )
            } else {
                bindingHeaderView.slpStatusListProfile.visibility = View.GONE
            }
        } ?: kotlin.run {
            bindingHeaderView.slpStatusListProfile.visibility = View.GONE
        }
        // 队伍
        val teamInfos = it.teamInfos
        // The team card is shown only when there is a first team entry. An empty list hides it
        // like a null one.
        val teamInfo = teamInfos?.firstOrNull()
        if (teamInfos != null && teamInfo != null) {
            bindingHeaderView.teamLayout.visibility = View.VISIBLE
            bindingHeaderView.teamLayout.setTeamInfoData(teamInfo, FeedListTeamLayout.ShowType.DETAIL)
        } else {
            bindingHeaderView.teamLayout.visibility = View.GONE
        }
        // Collection
        it.collectionList?.also { collectionInfos ->
            if (collectionInfos.isNotEmpty()) {
                // Only the first collection is shown, matching the collection click handler.
                bindingHeaderView.collectionLayout.visibility = View.VISIBLE
                bindingHeaderView.collectionLayout.setCollectionInfoData(
                    collectionInfos[0],
                    CollectionPostCardLayout.ShowType.COL_DETAIL
                )
            } else {
                bindingHeaderView.collectionLayout.visibility = View.GONE
            }
        } ?: kotlin.run {
            bindingHeaderView.collectionLayout.visibility = View.GONE
        }

        // Downtown
        val downtownInfos = it.downtownInfos
        // The downtown card follows the same rule as the team card, showing only the first entry.
        val downtownInfo = downtownInfos?.firstOrNull()
        if (downtownInfos != null && downtownInfo != null) {
            bindingHeaderView.downtownLayout.visibility = View.VISIBLE
            bindingHeaderView.downtownLayout.setDowntownCardData(
                downtownInfo,
                DowntownPostCardLayout.ShowType.DETAIL
            )
        } else {
            bindingHeaderView.downtownLayout.visibility = View.GONE
        }

        // Video
        val videoInfos = it.videoInfos
        // The video card shows only the first video and is passed null as its first argument.
        val videoInfo = videoInfos?.firstOrNull()
        if (videoInfos != null && videoInfo != null) {
            bindingHeaderView.videoLayout.visibility = View.VISIBLE
            bindingHeaderView.videoLayout.setVideoCardData(
                null,
                videoInfo,
                VideoPostCardLayout.ShowType.DETAIL
            )
        } else {
            bindingHeaderView.videoLayout.visibility = View.GONE
        }

        // A poll is shown only when ugcInfo is null. Any ugcInfo list, even an empty one, hides
        // the poll.
        if (it.ugcInfo == null) {
            if (it.postPoll != null) {
                bindingHeaderView.showVoteListLayout.visibility = View.VISIBLE
                bindingHeaderView.showVoteListLayout.setVoteData(it.feedId, it.postPoll!!, false)
            } else {
                bindingHeaderView.showVoteListLayout.visibility = View.GONE
            }
        } else {
            bindingHeaderView.showVoteListLayout.visibility = View.GONE
        }

        setUpExternalLink(it)
        // isLike 0 gives the grey outline icon and 1 the red filled icon. Other values keep the
        // previous icon and colour.
        it.interactStatus?.also { interactStatus ->
            when (interactStatus.isLike) {
                0 -> {
                    bindingHeaderView.ivStatusListLike.setImageResource(R.mipmap.ic_likes_n)
                    bindingHeaderView.tvStatusListLikeNum.setTextColor(Color.parseColor("#9E9E9E"))
                }
                1 -> {
                    bindingHeaderView.ivStatusListLike.setImageResource(R.mipmap.ic_likes_s)
                    bindingHeaderView.tvStatusListLikeNum.setTextColor(Color.parseColor("#FF3450"))
                }
            }
            val likeNum = interactStatus.likeNum.toBudCommonNumString()
            // The check is made on the formatted text. A zero count is made INVISIBLE rather than
            // GONE, so the layout space is kept.
            if (likeNum == "0") {//点赞数为0不显示
                bindingHeaderView.tvStatusListLikeNum.visibility = View.INVISIBLE
            } else {
                bindingHeaderView.tvStatusListLikeNum.visibility = View.VISIBLE
            }
            bindingHeaderView.tvStatusListLikeNum.text = likeNum
            val comNm = interactStatus.commentNum.toBudCommonNumString()
            if (comNm == "0") {//评论数为0不显示
                bindingHeaderView.tvStatusListCommentNum.visibility = View.INVISIBLE
            } else {
                bindingHeaderView.tvStatusListCommentNum.visibility = View.VISIBLE
            }
            bindingHeaderView.tvStatusListCommentNum.text = comNm
            // This sits inside the interactStatus block, so a feed without interactStatus neither
            // clears the flag nor sends a broadcast.
            if (!isFirstRequestInfo) {
                notifyInteractInfo(it)
            } else {
                isFirstRequestInfo = false
            }
        }
    }

    /**
     * The card is hidden first so a new render does not keep an old link. It is shown only when
     * the first URL metadata entry is an external image or external video.
     */
    private fun setUpExternalLink(it: FeedInfo) {
        bindingHeaderView.externalLinkCard.visibility = View.GONE
        it.urlMetadatas?.firstOrNull()?.also { linkInfo ->
            if (linkInfo.dataType == LinkType.ExternalImage.type || linkInfo.dataType == LinkType.ExternalVideo.type) {
                bindingHeaderView.externalLinkCard.visibility = View.VISIBLE
                bindingHeaderView.externalLinkCard.setExternalData(linkInfo)
            }
        }
    }

    /**
     * This posts the like count, comment count, like state (as voteStatus) and feed id on
     * FEED_RELOAD_SINGLE_DATA so list screens can update this one item. Nothing is sent when
     * interactStatus is null.
     */
    private fun notifyInteractInfo(feedInfo: FeedInfo) {
        feedInfo.interactStatus?.also { interactStatus ->
            UpdateMomentListData().also {
                it.commentNum = interactStatus.commentNum
                it.likeNum = interactStatus.likeNum
                it.momentId = feedInfo.feedId
                it.voteStatus = interactStatus.isLike
                LiveEventBus.get(LiveEventBusTag.FEED_RELOAD_SINGLE_DATA, UpdateMomentListData::class.java).post(it)
            }
        }
    }

    /**
     * Each URL metadata entry becomes a LinkData whose first two fields are both the short link.
     * The metadata object itself is the extra payload, which the custom-tag click handler reads
     * back. The toggle is updated after the text, so it always matches the content just shown.
     */
    private fun refillContent(it: FeedInfo) {
        val atInfos = it.atInfos
        val topicInfos = it.hashtags
        val customTagInfos: List<LinkData>? = it.urlMetadatas?.map { it1 ->
            LinkData(
                it1.shortLink,
                it1.shortLink,
                "",
                it1
            )
        }
        bindingHeaderView.tvStatusListContent.setContentWithLink(
            it.feedContent,
            atList = LinkDataWrapper.createAtList(atInfos),
            topicList = LinkDataWrapper.createHashtagList(topicInfos),
            customTagList = customTagInfos
        )
        bindingHeaderView.tclStatusTranslation.setTranslationStatus(it.translateType)
    }

    /**
     * count is added to globalCommentNum and the result is written back to the feed. For example,
     * 7 plus 1 gives 8, and the label is shown only while the total is above 0. Before the feed
     * loads, only the counter changes, and the load then overwrites it with the server value.
     */
    override fun commentsIncrease(count: Int) {
        globalCommentNum += count
        mFeedInfo?.interactStatus?.commentNum = globalCommentNum
        mFeedInfo?.apply {
            bindingHeaderView.tvStatusListCommentNum.text = globalCommentNum.toBudCommonNumString()
            bindingHeaderView.tvStatusListCommentNum.visibility =
                if (globalCommentNum > 0L) View.VISIBLE else View.INVISIBLE
            notifyInteractInfo(this)
        }
    }

    override fun getHeaderView(): View {
        return bindingHeaderView.root
    }

    /**
     * This gives the author's uid, or "" until a feed with user info has loaded.
     */
    override fun getCreatorId(): String {
        return mFeedInfo?.userInfo?.uid ?: ""
    }
}
