/*
 * Composes a feed post: text with @mentions and #topics, one attachment kind at a time, an
 * optional poll, and a three-map selection that is sent for verification before step 3 opens.
 * initData reads intent extras that initView turns into prefilled cards, so initData must run
 * first. Pickers answer through two result launchers, and the requestCode field tells
 * myActivityLauncher which picker replied. Each handle* method stores the pick in a selected*
 * field, shows a card and greys the panel until that card closes. Confirm then queues a photo
 * upload task, pre-audits a video, or calls addFeed, and observers finish the screen with a result
 * code.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.getTopic
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.Relation
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.GameCenterPageStep2ActivityBinding
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.ProfileCardViewDataBean
import com.lorrizo.buddyglobal.feature.feed.data.PublishFeedDataBean
import com.lorrizo.buddyglobal.feature.feed.data.UserProfileInfo
import com.lorrizo.buddyglobal.feature.feed.view.CollectionPostCardLayout
import com.lorrizo.buddyglobal.feature.feed.view.DowntownPostCardLayout
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusProfileLayout
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.CardCallback
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMapLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMaterialLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteListLayout
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel
import com.lorrizo.buddyglobal.feature.homepage.view.AINpcInterceptDialog
import com.lorrizo.buddyglobal.feature.homepage.view.SocialBoostInterceptDialog
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsRequest
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.SelectedMapData
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VerificationViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VipStatusViewModel
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.view.SelectTeamActivity
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment
import com.lorrizo.buddyglobal.feature.ugcmanager.view.UgcManagerOnlyPublishedActivity
import com.lorrizo.buddyglobal.feature.video.data.FeedVideoInfo
import com.lorrizo.buddyglobal.feature.video.data.MediaTask
import com.lorrizo.buddyglobal.feature.video.data.TaskTypeEnum
import com.lorrizo.buddyglobal.feature.video.data.UploadStatusEnum
import com.lorrizo.buddyglobal.feature.video.data.VideoData
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.utils.VideoInfoUtils
import com.lorrizo.buddyglobal.feature.video.view.MediaSelectActivity
import com.lorrizo.buddyglobal.feature.video.view.VideoPlayerActivity
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectBusinessType
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaTaskManager
import com.lorrizo.buddyglobal.utils.setTextWithLink
import java.util.UUID
import kotlinx.coroutines.launch

class GameCenterPageStep2Activity : BaseActivity() {

    /**
     * Inflated on first access. onCreate touches it in setContentView before initView runs, so the
     * views exist before any listener is set on them.
     */
    internal val binding by lazy {
        GameCenterPageStep2ActivityBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through ViewModelProvider(this). It publishes the preAudit and
     * addFeed outcomes that initViewModel observes.
     */
    private val viewModel: SetFeedViewModel by lazy {
        ViewModelProvider(this)[SetFeedViewModel::class.java]
    }

    /**
     * Queried in every onResume. Its vipStatusResponse sets isVip, which gates both poll buttons.
     */
    private val vipViewModel: VipStatusViewModel by lazy {
        ViewModelProvider(this)[VipStatusViewModel::class.java]
    }

    /**
     * Receives the three-map verification request from the next button. Its setVerify LiveData
     * drives the move to step 3.
     */
    private val verifyViewModel: VerificationViewModel by lazy {
        ViewModelProvider(this)[VerificationViewModel::class.java]
    }

    // 标记从哪个入口进入
    private var fromHashTagListActivity = false
    /**
     * Read from KEY_NEED_TOAST. When true, a success toast is shown just before the screen closes
     * after addFeed succeeds.
     */
    private var needToast = false
    /**
     * Read from the FROM_LAUNCH extra in initData and checked in the addResultLiveData observer.
     */
    private var fromLaunch = false

    // 手动设置的 feed 输入默认值
    private var placeHolderText: String = ""

    /**
     * A value of 0 makes both poll buttons open GetVIPDialog instead of a poll. It starts at 0 and
     * changes only when vipStatusResponse carries a non-null value, so the poll stays locked until
     * the first such response after onResume.
     */
    private var isVip = 0

    /** 协调编辑框与输入面板 **/
    // 是否显示底部面板
    private var isBottomPanelShow = false

    // 已被打开的面板，用于显示已选完的内容
    private var mUserInfoResponse: GetUserInfoResponse? = null
    private var mUgcInfo: DIYMapDetail? = null
    /**
     * These prefill objects are parsed from intent extras in initData, and initView hands each
     * non-null one to its handle* method. Closing the profile card sets mUserInfoResponse to null,
     * which makes profileInfosBuilder return an empty list at publish time.
     */
    private var mDowntownInfo: DowntownInfo? = null
    private var mVideoInfo: VideoInfo? = null
    private var mSharedTeamInfo: TeamHomeResponseData? = null
    private var mCollectionData: FeedCollectionInfo? = null

    /**
     * These are the current picks that publishing reads. Each handle* method sets one, and each
     * card's onClose sets it back to null, so a closed card adds nothing to addFeed or to a media
     * task.
     */
    private var selectedMapInfo: DIYMapDetail? = null
    private var selectedDowntownInfo: DowntownInfo? = null
    /**
     * A non-null value routes the confirm button to preAudit instead of addFeed. The photo picker
     * result clears it, so photos replace a chosen video.
     */
    internal var selectedVideoInfo: VideoInfo? = null
    private var selectedTeamInfo: TeamHomeResponseData? = null
    private var selectedCollectionData: FeedCollectionInfo? = null

    /**
     * Set at confirm time on the video path and read by the preAudit observer, which runs after
     * the server answers. Only its first entry is used.
     */
    private var mSelectedVideoList: MutableList<VideoInfo> = mutableListOf()

    /**
     * Both lists are captured from the editor spans when confirm is pressed. They are reused by
     * the FeedInfo built for the photo and video upload tasks.
     */
    private var mHashTags: List<DIYMapDetail.HashTag> = mutableListOf()
    private var mAtDatas: List<DIYMapDetail.AtData> = mutableListOf()

    /**
     * Snapshot of the editor text taken at confirm time, used for the FeedInfo of queued media
     * tasks. addFeed and preAudit receive the input string directly.
     */
    private var mFeedContent = ""

    /**
     * Written just before every myActivityLauncher launch and switched on in its result callback,
     * because one launcher serves all the pickers. It starts at 0, which equals RC_SELECT_FRIEND,
     * and is not reset after a result.
     */
    private var requestCode: Int = 0

    private var selectDIYMapId: String = ""
    private var selectDowntownId: String = ""

    // 多选
    private var selectedItems: HashMap<String, DIYMapDetail>? = null

    // 标记是搜索模式
    private var mSearchMode = false

    //请求选取本地照片
    private val mSelectPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Both extras are checked in turn. If both lists come back non-empty, the video
                // block runs second, empties the photo strip and calls handleVideo, so the video
                // is what stays. A picker that returns anything other than RESULT_OK changes
                // nothing.
                val selectPhotoList = result.data?.getStringExtra("selectPhotoList")
                // GsonUtils needs the closure's type token to rebuild the generic list. The
                // isNullOrEmpty check below covers both a null result and an empty array.
                var photoList =
                    GsonUtils.fromJson<MutableList<PhotoInfo>>(
                        selectPhotoList,
                        GameCenterPageStep2ActivityMSelectPhotoLauncherTypeClosure1x1().type
                    )
                // Photos replace any chosen video or map. selectedVideoInfo and selectedMapInfo
                // are cleared, and the video, material and first map cards are hidden.
                // showMultiSelect then greys the panel but keeps the photo button usable below 9
                // photos: with 3 photos it stays enabled, with 9 it does not.
                if (!photoList.isNullOrEmpty()) {
                    // 选过视频 点击图片 覆盖
                    selectedVideoInfo = null

                    showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)

                    binding.psmlPhotoPublishStatus.visibility = View.VISIBLE
                    binding.videoLayout.visibility = View.GONE
                    binding.psmlMaterialPublishStatus.visibility = View.GONE
                    binding.psmlPublishStatus.visibility = View.GONE
                    selectedMapInfo = null
                    showMultiSelect(photoList.size)
                    binding.psmlPhotoPublishStatus.setScreenshotInfos(
                        photoList,
                        true,
                        selectPhotosChanged = GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x1x1(this@GameCenterPageStep2Activity),
                        clickPhoto = GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x1x2(this@GameCenterPageStep2Activity)
                    )
                }

                // Video results are parsed with BudGsonUtils and a second type token.
                val selectVideoList = result.data?.getStringExtra("selectVideoList")
                var videoList =
                    BudGsonUtils.fromJson<MutableList<VideoInfo>>(
                        selectVideoList,
                        GameCenterPageStep2ActivityMSelectPhotoLauncherJsonTypeClosure1x1().type
                    )
                // Shows the video card and hides the photo, material and first map cards.
                // selectedMapInfo is cleared, as on the photo path.
                if (!videoList.isNullOrEmpty()) {
                    // 选过图片 点击视频 覆盖
                    binding.videoLayout.visibility = View.VISIBLE
                    binding.psmlPhotoPublishStatus.visibility = View.GONE
                    binding.psmlMaterialPublishStatus.visibility = View.GONE
                    binding.psmlPublishStatus.visibility = View.GONE
                    selectedMapInfo = null


                    // Only the first video is used. The photo strip is reset to an empty list
                    // before handleVideo, so the video replaces any earlier photos.
                    videoList.firstOrNull()?.let {
                        binding.psmlPhotoPublishStatus.setScreenshotInfos(
                            mutableListOf(),
                            true,
                            selectPhotosChanged = GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x1,
                            clickPhoto = GameCenterPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x2
                        )
                        handleVideo(it)
                    }
                }
            }
        }

    /**
     * Serves the friend, map/space, prop/clothing, collection and team pickers. The requestCode
     * set before each launch picks the branch, and results other than RESULT_OK skip the when
     * entirely.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The @ button launches with atImageClick set to true, while a typed @ launches
                // without it; this branch reads the flag back from the result intent. Each
                // returned friend becomes one AtData with the user name and uid. It is inserted
                // with first argument 0 when the flag is true and 1 otherwise.
                RC_SELECT_FRIEND -> {
                    fromHashTagListActivity = true
                    val ugcAtFriendsReturnDataStr =
                        result.data?.getStringExtra("ugcAtFriendsReturnDataStr")
                    val ugcAtFriendsReturnData =
                        GsonUtils.fromJson(ugcAtFriendsReturnDataStr, UgcAtFriendsReturnData::class.java)
                    val atImageClick: Boolean =
                        result?.data?.getBooleanExtra("atImageClick", false) ?: false
                    val userInfoList = ugcAtFriendsReturnData.friendList
                    // An empty or null friend list leaves the editor and the keyboard untouched.
                    if (!userInfoList.isNullOrEmpty()) {
                        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
                        userInfoList.forEach { userInfo ->
                            val atData = DIYMapDetail.AtData().apply {
                                atName = userInfo.userName
                                atId = userInfo.uid
                            }
                            if (atImageClick) {
                                binding.edtPublishStatus.addOneAtData(0, LinkDataWrapper.create(atData))
                            } else {
                                binding.edtPublishStatus.addOneAtData(1, LinkDataWrapper.create(atData))
                            }
                        }
                    }
                }

                // Parsing and handleMapOrSpace both run inside the try. An exception from either
                // is caught by the empty catch, and the screen keeps whatever was drawn before it.
                RC_SELECT_MAP_SPACE -> {
                    // 获取单个或多选列表的 json 数据，转成列表
                    val selectedItemList = result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)
                    selectedItemList?.let {
                        try {
                            GsonUtils.fromJson<MutableList<DIYMapDetail>>(
                                selectedItemList,
                                GameCenterPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x2x1x1().type
                            )?.let { list ->
                                handleMapOrSpace(list)
                                // With exactly three picks, the next button's click handler is
                                // replaced. The new handler captures this list, shows loading,
                                // gathers the three mapIds in list order and sends them in one
                                // verify request. The answer arrives in the setVerify observer in
                                // initViewModel, which hides the loading state.
                                if (list.size == 3) {
                                    // 如果是三个，那么开始验证
                                    binding.nextBtn.setBtnIsEnable(true, true)
                                    binding.nextBtn.setOnCustomClickListener {
                                        binding.nextBtn.showLoading()
                                        val mapIds = mutableListOf<String>()
                                        list.forEach {
                                            mapIds.add(it.mapId)
                                        }
                                        val request =
                                            GetVerifyConditionsRequest(verifyTagType = 5, verifyOperate = 1, ugcIds = mapIds)
                                        verifyViewModel.setVerify(request)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                        }
                    }
                }

                // The clothing, prop, NPC and material pickers all use this code. They launch with
                // multiSelect true, but only the first returned item is shown, through
                // handlePropOrClothing.
                RC_SELECT_PROP_CLOTH -> {
                    // 获取单个或多选列表的 json 数据，转成列表
                    val selectedItemList = result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)
                    selectedItemList?.let {
                        try {
                            GsonUtils.fromJson<MutableList<DIYMapDetail>>(
                                selectedItemList,
                                GameCenterPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x3x1x1().type
                            )?.let { list ->
                                list.firstOrNull()?.let { selectedItem ->
                                    handlePropOrClothing(selectedItem)
                                }
                            }
                        } catch (e: Throwable) {
                        }
                    }
                }
                // Only the first selected collection is used. A null or empty list does nothing.
                RC_SELECT_COLLECTION -> {
                    // 获取单个或多选列表的 json 数据，转成列表
                    val selectedItemList = result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)
                    selectedItemList?.let {
                        try {
                            GsonUtils.fromJson<MutableList<FeedCollectionInfo>?>(
                                selectedItemList,
                                GameCenterPageStep2ActivityMyActivityLauncherClosure1x5x1x1().type
                            )?.let { list ->
                                list.firstOrNull()?.let { selectedItem ->
                                    handleCollection(selectedItem)
                                }
                            }
                        } catch (e: Throwable) {
                        }
                    }
                }
                // The team picker is opened with multiSelect false. The first entry of the
                // returned list becomes the team card.
                RC_SELECT_TEAM -> {
                    val selectedItemList = result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)
                    // 获取单个文本列表的 json 数据，转成列表
                    selectedItemList?.let {
                        try {
                            GsonUtils.fromJson<MutableList<TeamHomeResponseData>?>(
                                selectedItemList,
                                GameCenterPageStep2ActivityMyActivityLauncherClosure1x4x1x1().type
                            )?.let { list ->
                                list.firstOrNull()?.let { selectedItem ->
                                    handleTeamInfo(selectedItem)
                                }
                            }
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
        }
        if (requestCode == 0) {
            fromHashTagListActivity = false
        }
    }

    /**
     * Created lazily by GameCenterPageStep2ActivityMTopicListFragmentClosure2 and added to
     * topicContainer in initView. trySearchTopic feeds it search keywords, and toggleSearchMode
     * shows or hides its container.
     */
    private val mTopicListFragment: TopicListFragment by lazy(GameCenterPageStep2ActivityMTopicListFragmentClosure2)

    /**
     * Order matters. initData fills the prefill fields, initView reads them and wires every
     * listener, and initViewModel then registers the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()


        // Any VERIFY_SUCCESS event closes this screen, whatever Boolean it carries. Observing with
        // this lifecycle owner stops delivery once the activity is destroyed.
        LiveEventBus.get("VERIFY_SUCCESS", Boolean::class.java)
            .observe(this) {
                finish()
            }
    }

    // 校验发帖类型是否可以点击
    internal fun checkPublish() {
        // Recomputed on every text change. Text counts only when it has a non-blank character, so
        // three spaces leave the button off.
        val statusOk = binding.edtPublishStatus.text.toString().trim().length > 0
        // A poll counts as present while publishVoteLayout is visible. Type 1 needs text on every
        // option, and type 2 needs both text and an image URL on every option. An empty option
        // list passes, and any other or null type fails.
        val hasVote = binding.publishVoteLayout.visibility == View.VISIBLE
        val voteOk = if (hasVote) {
            val vote = binding.publishVoteLayout.getPostPoll()
            val items = vote?.pollOptions ?: emptyList()
            when (vote?.pollType) {
                1 -> items.isEmpty() || items.all { it.text.isNotEmpty() }
                2 -> items.isEmpty() || items.all { it.text.isNotEmpty() && it.imgUrl.isNotEmpty() }
                else -> false
            }
        } else {
            false
        }

// 按钮可用条件：
// 1. 有投票且投票内容ok且有状态
// 2. 无投票且有状态
        val canPublish = (hasVote && voteOk && statusOk) || (!hasVote && statusOk)
        // canPublish reduces to: text is present, and there is either no poll or a valid poll.
        // Example: a visible type-2 poll with one option lacking imgUrl, plus typed text, gives
        // false, so the button stays off.
        binding.tvPublishStatusConfirm.setBtnIsEnable(
            canPublish,
            canPublish
        )
    }

    /**
     * VIP status is fetched again on every resume, so returning from a dialog or another screen
     * refreshes isVip.
     */
    override fun onResume() {
        super.onResume()
        vipViewModel.vipStatus()
    }

    // 初始化获取页面数据
    private fun initData() {
        // Reads all prefill extras, each object extra being a JSON string parsed into its class.
        // launch() in the companion adds none of them, so a screen started that way gets false
        // flags and an empty placeholder.
        mUserInfoResponse = IntentUtils.getExtraFromJson(
            intent,
            KEY_USER_INFO_RESPONSE,
            GetUserInfoResponse::class.java
        )
        mUgcInfo = IntentUtils.getExtraFromJson(
            intent,
            KEY_UGC_INFO,
            DIYMapDetail::class.java
        )
        mDowntownInfo =
            IntentUtils.getExtraFromJson(intent, KEY_DOWNTOWN_INFO, DowntownInfo::class.java)
        mVideoInfo =
            IntentUtils.getExtraFromJson(intent, KEY_VIDEO_INFO, VideoInfo::class.java);
        needToast = intent.getBooleanExtra(KEY_NEED_TOAST, false)
        // A missing placeholder extra becomes an empty string, so initView inserts nothing.
        placeHolderText = intent.getStringExtra(KEY_PLACEHOLDER_TEXT) ?: ""
        mSharedTeamInfo = IntentUtils.getExtraFromJson(intent, KEY_TEAM_INFO, TeamHomeResponseData::class.java)
        mCollectionData =
            IntentUtils.getExtraFromJson(intent, KEY_COLLECTION_DATA, FeedCollectionInfo::class.java)
        fromLaunch = intent.getBooleanExtra(FROM_LAUNCH, false)
    }


    private fun initView() {

        // Starts disabled. Either refreshNextBtn or the three-pick branch in myActivityLauncher
        // turns it on.
        binding.nextBtn.setBtnIsEnable(false, false)

        // The select-one-game prompt opens the same map picker as cslExperience. It is hidden once
        // all three map cards are shown.
        binding.selectOneGame.setOnCustomClickListener {
            requestCode = RC_SELECT_MAP_SPACE
            jumpToUgcManagerActivity(DataType.Map)
        }
        // Plays the chosen local video full screen, passing the same localPathUri as both video
        // and liveVideo and converting width and height to Int. With no chosen video, the tap does
        // nothing.
        binding.videoLayout.setOnCustomClickListener {
            selectedVideoInfo?.let {
                val videoData =
                    VideoData(
                        width = it.width.toInt(),
                        height = it.height.toInt(),
                        duration = it.duration,
                        video = it.localPathUri,
                        liveVideo = it.localPathUri
                    )
                VideoPlayerActivity.launch(
                    this,
                    videoData
                )
            }

        }

        // 屏蔽 postCoverView 点击事件
        binding.postCoverView.setOnCustomClickListener { /* do nothing */ }

        // Prefilled attachments are applied in a fixed order: downtown, video, profile, team,
        // collection. Each handle* method greys the panel, so with any prefill the user cannot add
        // another attachment until its card is closed.
        mDowntownInfo?.let {
            handleDowntown(it)
        }


        mVideoInfo?.let {
            handleVideo(it)
        }

        mUserInfoResponse?.let {
            handleProfile(it)
        }

        mSharedTeamInfo?.let {
            handleTeamInfo(it)
        }

        mCollectionData?.let {
            handleCollection(it)
        }

        // Confirm starts disabled with a white loading image. checkPublish enables it once text is
        // entered.
        binding.tvPublishStatusConfirm.setLoadingImg(ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))
        binding.tvPublishStatusConfirm.setBtnIsEnable(false, false)

        // The regex comes from MMKVUtils.getAppLinkRegex. getSelfList later supplies addFeed's
        // urlList from the same editor.
        binding.edtPublishStatus.setSelfRegex(MMKVUtils.getAppLinkRegex())
        // 多行文本输入
        binding.edtPublishStatus.inputType = 131072
        // ime_flag_no_extract_ui
        binding.edtPublishStatus.imeOptions = 0x10000000
        binding.edtPublishStatus.isSingleLine = false
        // Cancel finishes the screen without setting a result.
        binding.ivPublishStatusCancel.setOnClickListener {
            finish()
        }

        // Publishes on tap when text exists. Text containing both "http" and "aiNpc", or both
        // "http" and "socialBoost", anywhere and in any order, opens an intercept dialog and stops
        // there. Nothing is posted and no loading state is shown.
        binding.tvPublishStatusConfirm.setOnCustomClickListener {
            val input = binding.edtPublishStatus.text.toString()
            if (input.isNotEmpty()) {
                if (input.contains("http") && input.contains("aiNpc")) {
                    AINpcInterceptDialog.show(this@GameCenterPageStep2Activity)
                    return@setOnCustomClickListener
                }
                if (input.contains("http") && input.contains("socialBoost")) {
                    SocialBoostInterceptDialog.show(this@GameCenterPageStep2Activity)
                    return@setOnCustomClickListener
                }
                // From here the button shows loading, the keyboard is hidden and postCoverView
                // becomes visible. Its click listener does nothing, so taps on it are absorbed
                // until a failure observer hides it or the screen finishes.
                mFeedContent = input
                binding.tvPublishStatusConfirm.showLoading()
                binding.edtPublishStatus.clearFocus()
                val inputManager =
                    this@GameCenterPageStep2Activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(binding.edtPublishStatus.windowToken, 0)
                binding.postCoverView.visibility = View.VISIBLE

                // Mentions and hashtags are converted from the editor's span lists at this moment.
                // The media-task observers read these stored copies later.
                mAtDatas = LinkDataWrapper.convertAtList(binding.edtPublishStatus.getAtList())
                mHashTags = LinkDataWrapper.convertHashtagList(binding.edtPublishStatus.getHashTags())

                val photoInfoList = binding.psmlPhotoPublishStatus.getScreenshotInfos()
                val selfList = binding.edtPublishStatus.getSelfList()

                // Photos of type SYSTEM are split from the rest, and any SYSTEM photo sends the
                // post down the local-upload path. There, localPhotoInfos holds only the SYSTEM
                // photos, while allPhotos and the FeedInfo carry every photo.
                val systemPhotoInfoList = photoInfoList.filter { it.photoType == PhotoInfo.Type.SYSTEM.value }.toMutableList()
                val customPhotoInfoList = photoInfoList.filter { it.photoType != PhotoInfo.Type.SYSTEM.value }.toMutableList()

                if(systemPhotoInfoList.size > 0){
                    // The task id is a random UUID plus "_" plus the current milliseconds, and it
                    // is the key in both task maps.
                    val taskId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
                    val selectMediaTaskMap = mutableMapOf<String, MediaTask>()
                    val selectFailMediaTaskMap = mutableMapOf<String, MediaTask>()

                    // On this path the FeedInfo carries only text, mentions, hashtags and photos.
                    // Every other list is empty, so a picked team, collection, downtown, profile
                    // or map is left out.
                    val feedInfo = FeedInfo()
                    feedInfo.apply {
                        atInfos = mAtDatas
                        feedContent = mFeedContent
                        hashtags = mHashTags
                        ugcInfo = mutableListOf()
                        photoInfo = photoInfoList
                        roomServerInfo = mutableListOf()
                        profileInfos = mutableListOf()
                        teamInfos = mutableListOf()
                        collectionList = mutableListOf()
                        downtownInfos = mutableListOf()
                        videoInfos = mutableListOf()
                    }

                    // Two tasks share the id and differ only in status. The Posting copy goes into
                    // MediaTaskManager, and the Fail copy is serialized into MMKV.
                    val selectMediaTask = MediaTask(
                        taskType = TaskTypeEnum.Photo.value,
                        feedInfo = feedInfo,
                        localPhotoInfos = systemPhotoInfoList,
                        allPhotos = photoInfoList,
                        taskId = taskId,
                        photoTaskStatus = UploadStatusEnum.Posting.value
                    )

                    val selectFailMediaTask = MediaTask(
                        taskType = TaskTypeEnum.Photo.value,
                        feedInfo = feedInfo,
                        localPhotoInfos = systemPhotoInfoList,
                        allPhotos = photoInfoList,
                        taskId = taskId,
                        photoTaskStatus = UploadStatusEnum.Fail.value
                    )

                    selectMediaTaskMap[taskId] = selectMediaTask
                    selectFailMediaTaskMap[taskId] = selectFailMediaTask

                    val mediaTaskMap = mutableMapOf<String, MediaTask>()
                    val failMediaTaskMap = mutableMapOf<String, MediaTask>()

                    // Each map receives the new task plus every task already known, either from
                    // memory or from MMKV; see getMediaTaskMap.
                    getMediaTaskMap(mediaTaskMap, selectMediaTaskMap)
                    getMediaTaskMap(failMediaTaskMap, selectFailMediaTaskMap)

                    MediaTaskManager.saveMediaTaskMap(mediaTaskMap)

                    val userMediaMap = GsonUtils.toJson(failMediaTaskMap)
                    MMKVUtils.saveUploadMediaMap(userMediaMap)

                    // Posting to the button's queue defers setResult(1113) and finish until the
                    // current click handling has returned.
                    binding.tvPublishStatusConfirm.post {
                        setResult(RESULT_CODE_SELECT_LOCAL_PHOTO_SUCCEED)
                        finish()
                    }

                    // Returning here skips both addFeed and preAudit.
                    return@setOnCustomClickListener
                }

                // Non-photo path. Each optional pick becomes a list of zero or one element, and
                // profileInfosBuilder gives an empty list once the profile card has been closed.
                val profileInfos = mutableListOf<UserProfileInfo?>()
                profileInfos.addAll(profileInfosBuilder(mUserInfoResponse))

                val teamList = mutableListOf<TeamHomeResponseData>()
                selectedTeamInfo?.let {
                    teamList.add(it)
                }

                val collectionList = mutableListOf<FeedCollectionInfo>()
                selectedCollectionData?.let {
                    collectionList.add(it)
                }

                val downtownList = mutableListOf<DowntownInfo>()
                selectedDowntownInfo?.let {
                    downtownList.add(it)
                }

                // A chosen video goes to preAudit with the text and its local uri, and the
                // observer in initViewModel builds the upload task if it passes. The other picks
                // gathered above are not sent on this path.
                val videoInfoList = mutableListOf<VideoInfo>()
                selectedVideoInfo?.let {
                    videoInfoList.add(it)

                    // 预发布
                    viewModel.preAudit(input, it.localPathUri)
                    mSelectedVideoList = videoInfoList
                } ?: run {
                    // 最终发布
                    val postVote = binding.publishVoteLayout.getPostPoll()
                    // Without a video, addFeed gets everything gathered, with empty video and
                    // room-server lists and the poll taken from the vote layout. Success and
                    // failure come back through addResultLiveData and requestDataFailLiveData.
                    viewModel.addFeed(
                        mapInfo = selectedMapInfo,
                        atList = mAtDatas,
                        feedContent = input,
                        hashtags = mHashTags,
                        urlList = selfList,
                        screenShotInfos = photoInfoList,
                        feedVideoInfos = mutableListOf(),
                        profileInfos = profileInfos,
                        teamInfos = teamList,
                        collectionList = collectionList,
                        downtownInfos = downtownList,
                        roomServerInfo = mutableListOf(),
                        postPoll = postVote,
                    )
                }
            }
        }


        // 打开 At 好友
        binding.ivAt.setOnClickListener {
            // 打开手动选择界面
            requestCode = RC_SELECT_FRIEND
            // The atImageClick extra marks the @ button as the source, as opposed to an @ typed in
            // the editor.
            val intent = Intent(this@GameCenterPageStep2Activity, SelectMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            intent.putExtra("KEY_IS_AT", true)
            myActivityLauncher.launch(intent)
        }
        // 在光标处插入 HashTag 符号
        binding.ivHashTag.setOnClickListener {
            // Inserting "#" at the cursor fires the TextWatcher. Its trySearchTopic call sees a
            // bare "#" and opens the topic list.
            val selectionEnd: Int = binding.edtPublishStatus.getSelectionEnd()
            binding.edtPublishStatus.getText()?.insert(selectionEnd, "#")
            showSoftInput()
        }

        // The current media selection is passed to the picker as its starting state. That is
        // photos only, video only, or empty lists in every other case.
        binding.ivSelectPhoto.setOnClickListener {

            var selectVideoList = mutableListOf<VideoInfo>()
            selectedVideoInfo?.let {
                selectVideoList.add(it)
            }

            var selectPhotoList = binding.psmlPhotoPublishStatus.getScreenshotInfos()

            if (selectPhotoList.isNotEmpty() && selectVideoList.isEmpty()) {
                MediaSelectActivity.launch(
                    this@GameCenterPageStep2Activity,
                    mSelectPhotoLauncher,
                    selectPhotoList,
                    mutableListOf<VideoInfo>(),
                    MediaSelectBusinessType.Feed.type
                )
            } else if (selectVideoList.isNotEmpty() && selectPhotoList.isEmpty()) {
                MediaSelectActivity.launch(
                    this@GameCenterPageStep2Activity,
                    mSelectPhotoLauncher,
                    mutableListOf<PhotoInfo>(),
                    selectVideoList,
                    MediaSelectBusinessType.Feed.type,)
            } else {
                MediaSelectActivity.launch(
                    this@GameCenterPageStep2Activity,
                    mSelectPhotoLauncher,
                    mutableListOf<PhotoInfo>(),
                    mutableListOf<VideoInfo>(),
                    MediaSelectBusinessType.Feed.type,)
            }
        }

        // Non-VIP users (isVip 0) get the VIP dialog and no poll. Otherwise the attachment panel
        // is greyed and the vote layout shows a text poll, and checkPublish then also requires
        // every option to have text.
        binding.textVote.setOnClickListener {
            if (isVip == 0) {
                GetVIPDialog.show(
                    LocalizationHotfixManager.getAppString(this, R.string.unlock_poll_with_vip),
                    LocalizationHotfixManager.getAppString(
                        this,
                        R.string.get_gems_poll_profile_banners_and_more_with_bud_vip
                    ),
                    GetVIPDialog.DialogType.Poll,
                    this,
                    "poll"
                )
                return@setOnClickListener
            }
            setPanelEnable(false)
            binding.publishVoteLayout.visibility = View.VISIBLE
            binding.publishVoteLayout.initData(VoteListLayout.VoteType.Text)
            binding.publishVoteLayout.setActionCallback(GameCenterPageStep2ActivityInitViewClosure14x1(this@GameCenterPageStep2Activity))
        }

        // Same as the text poll but with an image poll, for which checkPublish also requires an
        // image URL on every option.
        binding.imageVote.setOnClickListener {
            if (isVip == 0) {
                GetVIPDialog.show(
                    LocalizationHotfixManager.getAppString(this, R.string.unlock_poll_with_vip),
                    LocalizationHotfixManager.getAppString(
                        this,
                        R.string.get_gems_poll_profile_banners_and_more_with_bud_vip
                    ),
                    GetVIPDialog.DialogType.Poll,
                    this,
                    "poll"
                )
                return@setOnClickListener
            }
            setPanelEnable(false)
            binding.publishVoteLayout.visibility = View.VISIBLE
            binding.publishVoteLayout.initData(VoteListLayout.VoteType.Img)
            binding.publishVoteLayout.setActionCallback(GameCenterPageStep2ActivityInitViewClosure15x1(this@GameCenterPageStep2Activity))
        }

        // Each category button sets requestCode before launching, because the result branch in
        // myActivityLauncher depends on it.
        binding.cslExperience.setOnClickListener {
            requestCode = RC_SELECT_MAP_SPACE
            jumpToUgcManagerActivity(DataType.Map)
        }

        // Clothing, prop, NPC and material share RC_SELECT_PROP_CLOTH. The DataType only tells the
        // picker what to list; the result path is the same for all four.
        binding.cslClothing.setOnClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Clothes)
        }

        binding.cslProp.setOnClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Prop)
        }
        // Teams use their own picker and RC_SELECT_TEAM.
        binding.cslGroup.setOnCustomClickListener {
            requestCode = RC_SELECT_TEAM
            jumpToTeamManagerActivity()
        }
        binding.cslNpc.setOnCustomClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Npc)
        }
        binding.cslMaterial.setOnCustomClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Material)
        }
        // Collections use CollectionsActivity, and the reply is handled under
        // RC_SELECT_COLLECTION.
        binding.cslCollection.setOnCustomClickListener {
            requestCode = RC_SELECT_COLLECTION
            jumpToCollectionManagerActivity()
        }
        // My spaces share RC_SELECT_MAP_SPACE with maps, so a space pick also fills the three-card
        // verification row.
        binding.cslSpace.setOnClickListener {
            requestCode = RC_SELECT_MAP_SPACE
            jumpToUgcManagerActivity(DataType.MySpace)
        }
        // Typing "@" opens the friend picker without atImageClick. The result branch therefore
        // inserts with first argument 1.
        binding.edtPublishStatus.setOnSpecialCharacterListener { special ->
            if (special == '@') {
                val intent =
                    Intent(this@GameCenterPageStep2Activity, SelectMyFriendActivity::class.java)
                intent.putExtra("KEY_IS_AT", true)
                requestCode = RC_SELECT_FRIEND
                myActivityLauncher.launch(intent)
            }
        }

        // onTextChanged re-evaluates the confirm button, and afterTextChanged re-runs the topic
        // search against the cursor position.
        binding.edtPublishStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                checkPublish()
            }

            override fun afterTextChanged(editable: Editable) {
                trySearchTopic()
            }
        })

        // Toggles between the bottom panel and the keyboard. The two helper methods also swap this
        // button's icon.
        binding.ivKeyboard.setOnClickListener {
            if (isBottomPanelShow) {
                // 显示底部面板时，点击关闭底部面板，显示键盘
                hideBottomPanel()
            } else {
                // 显示键盘时，点击显示底部面板
                showBottomPanel()
            }
        }

        // 监听键盘的显示隐藏
        KeyboardUtils.registerSoftInputChangedListener(this) { i: Int ->
            val isShowSoftInput = i > 0
            // 点击输入框输出键盘并收起底部面板
            if (isShowSoftInput && isBottomPanelShow) {
                // The callback argument is the keyboard height, and a value above 0 means the
                // keyboard is shown. Showing the keyboard while the panel is open closes the
                // panel.
                hideBottomPanel()
            }
            // 根据键盘叠层动态设置 底部面板位置
            val paddingBottomPd = if (isShowSoftInput) i else 0
            // The bottom bar's bottom margin follows the keyboard height so the bar sits above it.
            // For example, an 800-pixel keyboard gives an 800-pixel margin, and the margin is 0
            // while the keyboard is hidden.
            val layoutParams = binding.cslPublishBottom.layoutParams
            layoutParams?.let {
                val params = it as ConstraintLayout.LayoutParams
                params.setMargins(0, 0, 0, paddingBottomPd)
                binding.cslPublishBottom.requestLayout()
            }

            if (isShowSoftInput) {
                // 重新设置光标位置
                val position = binding.edtPublishStatus.selectionEnd
                // Moving the cursor to 0 and back to the same end position re-applies the
                // selection once the keyboard is up.
                binding.edtPublishStatus.setSelection(0)
                binding.edtPublishStatus.setSelection(position)
            } else {
                // Hiding the keyboard closes the topic list and opens the bottom panel if it is
                // not open already.
                toggleSearchMode(false)
                // 键盘下沉后，显示底部面板
                if (!isBottomPanelShow) {
                    showBottomPanel()
                }
            }
        }
        // Selecting a topic passes addOneHashtag a length for the typed text: the keyword length
        // plus one for its "#", or 1 when the keyword is the bare "#". If the typed text is "#abc"
        // and the keyword is "abc", this gives 4.
        mTopicListFragment.setOnSelectListener(object : TopicListFragment.OnSelectListener {
            override fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String) {
                var position = keyword.length + 1
                if (keyword == "#") {
                    position = keyword.length
                }
                binding.edtPublishStatus.addOneHashtag(position, LinkDataWrapper.create(item))
                // The cursor is moved to 0 and back to the end, as in the keyboard listener.
                val selectionEnd: Int = binding.edtPublishStatus.selectionEnd
                binding.edtPublishStatus.setSelection(0)
                binding.edtPublishStatus.setSelection(selectionEnd)
            }
        })
        // The topic fragment is added to topicContainer here. The container stays hidden until
        // toggleSearchMode(true) is called.
        val mTransaction = supportFragmentManager.beginTransaction()
        mTransaction.add(R.id.topicContainer, mTopicListFragment).commit()
        // Tapping the background area below the editor opens the keyboard.
        binding.backgroundView.setOnClickListener {
            showSoftInput()
        }
        // Posting waits for a layout pass, so scrollRoot has a measured height to copy into
        // backgroundView.
        binding.backgroundView.post {
            binding.backgroundView.layoutParams.height = binding.scrollRoot.height
            binding.backgroundView.requestLayout()
        }

        // The TextWatcher is already attached, so if setTextWithLink changes the editor text,
        // checkPublish and trySearchTopic run for it as they do for typed text.
        if (placeHolderText.isNotEmpty()) {
            binding.edtPublishStatus.setTextWithLink(placeHolderText)
        }
    }

    /**
     * Null input gives an empty list. Otherwise it returns one UserProfileInfo that copies four
     * user fields (uid, nick, name, portrait) and seven relation fields. Either part is left null
     * when the response lacks it.
     */
    private fun profileInfosBuilder(userInfoResponse: GetUserInfoResponse?): List<UserProfileInfo> {

        if (userInfoResponse == null) {
            return emptyList()
        }

        val userInfo = userInfoResponse.userInfo?.let {
            UserInfo(uid = it.uid,
                userNick = it.userNick,
                userName = it.userName,
                portraitUrl = it.portraitUrl
            )
        }

        val relation = userInfoResponse.relation?.let {
            Relation(
                subscribed = it.subscribed,
                subscribers = it.subscribers,
                transactions = it.transactions,
                likes = it.likes,
                friendship = it.friendship,
                alerting = it.alerting,
                isTopUser = it.isTopUser
            )
        }

        return arrayListOf(UserProfileInfo(userInfo = userInfo, relation = relation))
    }

    private fun initViewModel() {
        // Hides loading on every answer. true opens step 3, and false leaves the user here with
        // the three cards in place. This screen closes through the VERIFY_SUCCESS observer in
        // onCreate, not here.
        verifyViewModel.setVerify.observe(this) {
            binding.nextBtn.hideLoading()
            if (it) {
                // 验证通过，进入下一步
                GameCenterPageStep3Activity.launch(this)
            }
        }
        // A null response or a null isVip leaves the previous value in place.
        vipViewModel.vipStatusResponse.observe(this) { it ->
            isVip = it?.isVip ?: return@observe
        }

        // Handles the pre-audit result for a video post. On pass, a video MediaTask is queued as
        // on the photo path. On fail, the button and cover are reset and a toast reports the
        // rejection.
        viewModel.preAuditResultLiveData.observe(this) { preAuditInfo ->

            if (preAuditInfo.pass) {
                // 审核通过

                // 视频上传任务
                val selectMediaTaskMap = mutableMapOf<String, MediaTask>()
                val selectFailMediaTaskMap = mutableMapOf<String, MediaTask>()
                val taskId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
                // The FeedInfo reuses the text, mentions and hashtags captured at confirm. Every
                // attachment list except videoInfos is empty.
                val feedInfo = FeedInfo()
                feedInfo.apply {
                    atInfos = mAtDatas
                    feedContent = mFeedContent
                    hashtags= mHashTags
                    ugcInfo= mutableListOf()
                    photoInfo= mutableListOf<PhotoInfo>()
                    roomServerInfo= mutableListOf()
                    profileInfos= mutableListOf<UserProfileInfo>()
                    teamInfos= mutableListOf()
                    collectionList= mutableListOf()
                    downtownInfos= mutableListOf()
                }
                val feedVideoInfoList: MutableList<FeedVideoInfo> = mutableListOf()
                // The cover comes from MMKVUtils.getUploadVideoCover. Duration is converted from
                // milliseconds to whole seconds, so 15500 ms gives 15. With no stored video, every
                // number falls back to 0.
                val videoInfo = mSelectedVideoList.firstOrNull()

                feedVideoInfoList.add(
                    FeedVideoInfo(
                        MMKVUtils.getUploadVideoCover(),
                        videoInfo?.width?.toInt() ?: 0,
                        videoInfo?.height?.toInt() ?: 0,
                        ((videoInfo?.duration ?: 0L) / 1000L).toInt()
                    )
                )


                feedInfo.videoInfos = feedVideoInfoList

                // The Posting and Fail copies share one taskId and are stored exactly as on the
                // photo path.
                val selectMediaTask = MediaTask(
                    taskType = TaskTypeEnum.Video.value,
                    feedInfo = feedInfo,
                    localVideoInfo = videoInfo,
                    taskId = taskId,
                    videoTaskStatus = UploadStatusEnum.Posting.value
                )

                val selectFailMediaTask = MediaTask(
                    taskType = TaskTypeEnum.Video.value,
                    feedInfo = feedInfo,
                    localVideoInfo = videoInfo,
                    taskId = taskId,
                    videoTaskStatus = UploadStatusEnum.Fail.value
                )

                selectMediaTaskMap.put(taskId, selectMediaTask)
                selectFailMediaTaskMap.put(taskId, selectFailMediaTask)

                val mediaTaskMap = mutableMapOf<String, MediaTask>()
                val failMediaTaskMap = mutableMapOf<String, MediaTask>()

                getMediaTaskMap(mediaTaskMap, selectMediaTaskMap)
                getMediaTaskMap(failMediaTaskMap, selectFailMediaTaskMap)

                MediaTaskManager.saveMediaTaskMap(mediaTaskMap)

                val userMediaMap = GsonUtils.toJson(failMediaTaskMap)
                MMKVUtils.saveUploadMediaMap(userMediaMap)

                // Result code 1112 tells the caller that a pre-audited video task was queued.
                binding.tvPublishStatusConfirm.post {
                    setResult(RESULT_CODE_PRE_AUDIT_SUCCEED)
                    finish()
                }
            } else {
                binding.tvPublishStatusConfirm.hideLoading()
                binding.postCoverView.visibility = View.GONE
                BudToastUtils.showShort(LocalizationHotfixManager.getAppString(this, R.string.a_pre_audit_fail))
            }
        }

        // A failed pre-audit request unlocks the form silently, without a toast.
        viewModel.requestPreAuditDataFailLiveData.observe(this) {
            binding.tvPublishStatusConfirm.hideLoading()
            binding.postCoverView.visibility = View.GONE
        }

        // On success the button keeps loading for 1000 ms, then the optional toast, the 1111
        // result and finish follow. The cover stays up during the wait.
        viewModel.addResultLiveData.observe(this) {
            binding.tvPublishStatusConfirm.postDelayed({
                if (needToast) {
                    BudToastUtils.showShort(LocalizationHotfixManager.getAppString(this, R.string.post_successfully))
                }
                if (fromLaunch) {
                }
                setResult(RESULT_CODE_PUBLISH_FEED_SUCCEED)
                finish()
            }, 1000)
        }
        // An addFeed failure unlocks the form so the user can try again; no message is shown here.
        viewModel.requestDataFailLiveData.observe(this) {
            binding.tvPublishStatusConfirm.hideLoading()
            binding.postCoverView.visibility = View.GONE
        }
    }

    /**
     * Fills mediaTaskMap with the new tasks first, then every task MediaTaskManager holds in
     * memory. When that map is empty, it uses the JSON stored in MMKV instead. Because of the
     * putAll order, an existing entry wins on a shared key, but taskIds contain a UUID, so new
     * keys stay distinct. Example: two stored tasks plus one new task give three entries. The same
     * map that was passed in is returned.
     */
    private fun getMediaTaskMap(mediaTaskMap: MutableMap<String, MediaTask>, selectMediaMap: MutableMap<String, MediaTask>): MutableMap<String, MediaTask> {
        var uploadMediaTaskMap = MediaTaskManager.uploadMediaTaskMap
        // The MMKV copy is read only when the in-memory map is empty, and it is parsed only when
        // the stored string is non-empty.
        if (uploadMediaTaskMap.isEmpty()) {
            val uploadMediaMap = MMKVUtils.getUploadMediaMap()
            val mediaTaskMapType = GameCenterPageStep2ActivityGetMediaTaskMapTypeClosure().type
            if (uploadMediaMap.isNotEmpty()) {
                uploadMediaTaskMap = GsonUtils.fromJson(uploadMediaMap, mediaTaskMapType)
            }
        }
        mediaTaskMap.putAll(selectMediaMap)
        mediaTaskMap.putAll(uploadMediaTaskMap)
        return mediaTaskMap
    }

    /*** 设置面板使能 **/
    internal fun setPanelEnable(enable: Boolean) {
        // Disabled means alpha 0.5 and enabled means alpha 1. Alpha is set on the icons, while
        // isEnabled is set on the csl containers and on the photo and vote buttons. Every handle*
        // method calls this with false, so one attachment kind is chosen at a time until its card
        // closes.
        binding.ivExperience.alpha = if (enable) 1f else 0.5f
        binding.ivProp.alpha = if (enable) 1f else 0.5f
        binding.ivSelectPhoto.alpha = if (enable) 1f else 0.5f
        binding.ivClothing.alpha = if (enable) 1f else 0.5f
        binding.ivSpace.alpha = if (enable) 1f else 0.5f
        binding.ivCollection.alpha = if (enable) 1f else 0.5f
        binding.ivMaterial.alpha = if (enable) 1f else 0.5f
        binding.ivGroup.alpha = if (enable) 1f else 0.5f
        binding.ivNpc.alpha = if (enable) 1f else 0.5f
        binding.imageVote.alpha = if (enable) 1f else 0.5f
        binding.textVote.alpha = if (enable) 1f else 0.5f

        binding.ivSelectPhoto.isEnabled = enable
        binding.cslExperience.isEnabled = enable
        binding.cslProp.isEnabled = enable
        binding.cslClothing.isEnabled = enable
        binding.cslSpace.isEnabled = enable
        binding.cslCollection.isEnabled = enable
        binding.cslMaterial.isEnabled = enable
        binding.cslGroup.isEnabled = enable
        binding.cslNpc.isEnabled = enable
        binding.imageVote.isEnabled = enable
        binding.textVote.isEnabled = enable
    }

    /** 显示底部面板 **/
    private fun showBottomPanel() {
        // The flag is set before the keyboard is hidden. The keyboard listener then sees the panel
        // marked as open and does not call showBottomPanel again.
        isBottomPanelShow = true
        // 展开面板逻辑
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
            // When the keyboard is up, the panel appears 50 ms after the hide request instead of
            // at once.
            binding.cslBottomPanel.postDelayed({
                binding.cslBottomPanel.visibility = View.VISIBLE
            }, 50)
        } else {
            binding.cslBottomPanel.visibility = View.VISIBLE
        }
        // 输入框失去焦点
        binding.edtPublishStatus.clearFocus()
        // The toggle shows the keyboard icon while the panel is open.
        binding.ivKeyboard.setBackgroundResource(R.drawable.ic_feed_keyboard)
    }

    /** 隐藏底部面板 **/
    private fun hideBottomPanel() {
        // The flag is cleared first, so when the keyboard comes up the listener does not close the
        // panel a second time.
        isBottomPanelShow = false
        showSoftInput()
        binding.ivKeyboard.setBackgroundResource(R.drawable.ic_feed_expand)
        binding.cslBottomPanel.visibility = View.GONE
    }

    /**
     * With 1 to 8 photos the panel is greyed except the photo button, so more photos can still be
     * added. With 9 or more, the photo button is greyed too. With 0 or fewer, everything is
     * enabled again.
     */
    internal fun showMultiSelect(screenShotInfosSize: Int) {
        if (screenShotInfosSize in 1..8) {
            setPanelEnable(false)
            binding.ivSelectPhoto.alpha = 1f
            binding.ivSelectPhoto.isEnabled = true
        } else if (screenShotInfosSize >= 9) {
            setPanelEnable(false)
        } else {
            setPanelEnable(true)
        }
    }

    /**
     * Runs on the UI thread after delayMillis (0 by default) and asks for the keyboard on the
     * editor with SHOW_IMPLICIT.
     */
    private fun showSoftInput(delayMillis: Long = 0) {
        ThreadUtils.runOnUiThreadDelayed({
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.edtPublishStatus, InputMethodManager.SHOW_IMPLICIT)
        }, delayMillis)
    }

    /**
     * Shows the topic list container in search mode and hides it otherwise.
     */
    fun toggleSearchMode(searchMode: Boolean) {
        mSearchMode = searchMode
        binding.topicContainer.visibility = if (mSearchMode) View.VISIBLE else View.GONE
    }

    /**
     * 校验 topic 键盘下 话题搜索
     */
    fun trySearchTopic() {
        // Looks at the text before the cursor and finds its last "#". The part from that "#" to
        // the cursor decides the search.
        val text = binding.edtPublishStatus.text.toString()
        val position = binding.edtPublishStatus.selectionEnd
        val beforeText = text.substring(0, position)
        val hashTagPos = beforeText.lastIndexOf("#")
        var keyword = ""

        // 如果最后包含#
        if (hashTagPos >= 0 && hashTagPos < position) {
            // Exactly "#" searches "#". A non-empty topic keyword with no space searches that
            // keyword. Anything else, such as "#ab c", clears the search and hides the list.
            // Example: "hi #cat" with the cursor at the end gives contentAfterAt "#cat".
            val contentAfterAt = text.substring(hashTagPos, position)
            keyword = contentAfterAt.getTopic()
            if (contentAfterAt == "#") {
                mTopicListFragment.search("#")
                toggleSearchMode(true)
            } else if (keyword.isNotEmpty() && !contentAfterAt.contains(" ")) {
                mTopicListFragment.search(keyword)
                toggleSearchMode(true)
            } else {
                mTopicListFragment.search("")
                toggleSearchMode(false)
            }
        } else {
            // With no "#" before the cursor, the search is cleared and the list hidden.
            mTopicListFragment.search("")
            toggleSearchMode(false)
        }
    }

    // 跳转到 UGC-MANAGER 页面
    private fun jumpToUgcManagerActivity(dataType: DataType) {
        // Maps and spaces already picked in selectedItems are passed to the picker as JSON inside
        // SelectedMapData; when there are none, no list is passed. The picker opens in
        // multi-select mode in both branches, whatever the DataType.
        val selectedMapData = SelectedMapData()

        val diyList = mutableListOf<DIYMapDetail>()

        // 构建已选列表
        selectedItems?.let {
            // selectedItems is a HashMap keyed by mapId, so its values come out in no set order
            // and duplicate ids are already merged.
            for ((_, value) in it) {
                diyList.add(value)
            }
        }
        if (diyList.size > 0) {
            // 有已选项时传递已选列表
            selectedMapData.selectedList = diyList
            val dataJson = GsonUtils.toJson(selectedMapData)
            UgcManagerOnlyPublishedActivity.launch(
                this, dataType, multiSelect = true, canSelect = true,
                selectedListStr = dataJson,
                launcher = myActivityLauncher,
            )
        } else {
            // 此时不传递
            UgcManagerOnlyPublishedActivity.launch(
                this, dataType, multiSelect = true, canSelect = true,
                launcher = myActivityLauncher,
            )
        }
    }

    private fun jumpToTeamManagerActivity() {
        // Opens the single-select team picker, asking for members, and the reply comes back
        // through myActivityLauncher.
        SelectTeamActivity.toSelect(
            this,
            needMembers = true,
            multiSelect = false,
            launcher = myActivityLauncher
        )
    }
    private fun jumpToCollectionManagerActivity() {
        // Lists the user's own collections for selection, and the reply arrives under
        // RC_SELECT_COLLECTION.
        CollectionsActivity.launch(
            this,
            callSource = CallSource.PublishStatusPage,
            queryType = QueryTypeEnum.MyCollections,
            launcher = myActivityLauncher,
            canSelect = true,
        )
    }

    private fun handleMapOrSpace(list: MutableList<DIYMapDetail>) {
        // selectedItems is created on first use and keyed by mapId, so a repeated id overwrites
        // its earlier entry.
        selectedItems ?: run {
            selectedItems = HashMap()
        }
        for (item in list) {
            selectedItems?.put(item.mapId, item)
        }
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        // The list must hold at least three entries. Entries 0, 1 and 2 fill psmlPublishStatus,
        // psmlPublishStatus2 and psmlPublishStatus3 in turn.
        val selectedItem = list.get(0)
        val psmlDataSpace = PublishFeedDataBean().apply {
            pngUrl = selectedItem.mapCover
            title = selectedItem.mapName
            desc = selectedItem.mapDesc
        }
        selectDIYMapId = selectedItem.mapId

        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = selectedItem
        binding.psmlPublishStatus.visibility = View.VISIBLE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE

        setPanelEnable(false)
        binding.psmlPublishStatus.setPublishStatusData(
            psmlDataSpace,
            object : FeedListMapLayout.PublishStatusMapCallback {
                // Closing a card hides it, clears the map pick, re-enables the panel and removes
                // its mapId from selectedItems. It then rechecks the next button, which turns off
                // when fewer than three cards remain.
                override fun onClose() {
                    binding.psmlPublishStatus.visibility = View.GONE
                    selectDIYMapId = ""
                    selectedMapInfo = null
                    setPanelEnable(true)
                    refreshNextBtn()
                    selectedItems?.remove(list.get(0).mapId)
                }
            }
        )

        // The second card follows the same pattern as the first and closes through
        // psmlPublishStatus2.
        val selectedItem2 = list.get(1)
        val psmlDataSpace2 = PublishFeedDataBean().apply {
            pngUrl = selectedItem2.mapCover
            title = selectedItem2.mapName
            desc = selectedItem2.mapDesc
        }
        selectDIYMapId = selectedItem2.mapId

        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = selectedItem2
        binding.psmlPublishStatus2.visibility = View.VISIBLE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE

        setPanelEnable(false)
        binding.psmlPublishStatus2.setPublishStatusData(
            psmlDataSpace2,
            object : FeedListMapLayout.PublishStatusMapCallback {
                override fun onClose() {
                    selectDIYMapId = ""
                    selectedMapInfo = null
                    binding.psmlPublishStatus2.visibility = View.GONE
                    setPanelEnable(true)
                    refreshNextBtn()
                    selectedItems?.remove(list.get(1).mapId)
                }
            }
        )

        // The third card's fill and close steps mirror the first two.
        val selectedItem3 = list.get(2)
        val psmlDataSpace3 = PublishFeedDataBean().apply {
            pngUrl = selectedItem3.mapCover
            title = selectedItem3.mapName
            desc = selectedItem3.mapDesc
        }
        selectDIYMapId = selectedItem3.mapId

        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = selectedItem2
        binding.psmlPublishStatus3.visibility = View.VISIBLE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE

        setPanelEnable(false)
        binding.psmlPublishStatus3.setPublishStatusData(
            psmlDataSpace3,
            object : FeedListMapLayout.PublishStatusMapCallback {
                override fun onClose() {
                    selectDIYMapId = ""
                    selectedMapInfo = null
                    binding.psmlPublishStatus3.visibility = View.GONE
                    setPanelEnable(true)
                    refreshNextBtn()
                    selectedItems?.remove(list.get(2).mapId)
                }
            }
        )
        // This final check enables the next button once all three cards are visible.
        refreshNextBtn()
    }

    private fun refreshNextBtn() {
        // With all three cards visible, the prompt is hidden and next is enabled. Closing any
        // card, for example the second, brings the prompt back and disables next. A new picker
        // launch then passes the remaining ids as already selected.
        if (binding.psmlPublishStatus.visibility == View.VISIBLE &&
            binding.psmlPublishStatus2.visibility == View.VISIBLE &&
            binding.psmlPublishStatus3.visibility == View.VISIBLE
        ) {
            binding.selectOneGame.visibility = View.GONE
            // 此时可以验证了
            binding.nextBtn.setBtnIsEnable(true, true)
        } else {
            // 不足三个时不可验证
            binding.selectOneGame.visibility = View.VISIBLE
            binding.nextBtn.setBtnIsEnable(false, false)
        }
    }

    // 在这里处理 selectedItem 的返回
    private fun handleDowntown(selectedItem: DowntownInfo) {
        // Shows the downtown card and greys the panel. Closing the card clears
        // selectedDowntownInfo, so addFeed receives an empty downtown list.
        selectDowntownId = selectedItem.downtownId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedDowntownInfo = selectedItem
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.downtownLayout.visibility = View.VISIBLE
        binding.downtownLayout.setDowntownCardData(
            info = selectedItem,
            showType = DowntownPostCardLayout.ShowType.PUBLISH,
            callback = object : DowntownPostCardLayout.DowntownCallback {
                override fun onClose() {
                    binding.downtownLayout.visibility = View.GONE
                    selectDowntownId = ""
                    selectedDowntownInfo = null
                    setPanelEnable(true)
                }
            }
        )
    }

    // 在这里处理 selectedItem 的返回
    private fun handleVideo(selectedItem: VideoInfo) {
        if(selectedVideoInfo != null) selectedVideoInfo = null;
        // Hides the photo, material, profile and first map cards, stores the pick, and shows the
        // video card.
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedVideoInfo = selectedItem
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.videoLayout.visibility = View.VISIBLE
        // The thumbnail is loaded in lifecycleScope, which cancels the work if the activity is
        // destroyed first. Duration is converted to seconds, so 61000 ms becomes 61.
        lifecycleScope.launch {
            val videoThumbnail = VideoInfoUtils.getVideoThumbnail(
                this@GameCenterPageStep2Activity,
                selectedItem.localPathUri
            )
            val videoInfo = FeedVideoInfo(
                width = selectedItem.width.toInt(),
                height = selectedItem.height.toInt(),
                duration = (selectedItem.duration / 1000L).toInt()
            )
            binding.videoLayout.setVideoCardData(
                firstFrame = videoThumbnail,
                videoInfo =  videoInfo,
                showType = VideoPostCardLayout.ShowType.PUBLISH,
                callback = GameCenterPageStep2ActivityHandleVideoClosure1x1(this@GameCenterPageStep2Activity)
            )
        }
    }

    private fun handleProfile(data: GetUserInfoResponse) {
        // Missing counts fall back to 0 and missing strings to an empty string. uid and
        // certIconUrl go through toString, so a null there becomes the text "null".
        val cardData = ProfileCardViewDataBean().apply {
            toUid = data.userInfo?.uid.toString()
            mapCoverUrl = data.userInfo?.banner ?: ""
            avatarPngUrl = data.userInfo?.portraitUrl ?: ""
            nickName = data.userInfo?.userNick ?: ""
            userName = data.userInfo?.userName ?: ""
            certIconUrl = data.userInfo?.certIconUrl.toString()
            likes = data.relation?.likes ?: 0
            followers = data.relation?.subscribers ?: 0
            transactions = data.relation?.transactions ?: 0
            subscribed = data.relation?.subscribed ?: 0
            friendship = data.relation?.friendship ?: 0
        }
        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlProfilePublishStatus.setPublishStatusData(cardData,
            object : PublishStatusProfileLayout.PublishStatusProfileCallback {
                // Closing clears mUserInfoResponse, so profileInfosBuilder returns an empty list
                // at publish time.
                override fun onClose() {
                    binding.psmlProfilePublishStatus.visibility = View.GONE
                    mUserInfoResponse = null
                    setPanelEnable(true)
                }
            })
    }

    // 处理道具、服装等单选结果
    private fun handlePropOrClothing(selectedItem: DIYMapDetail) {
        // Shows one prop, clothing, NPC or material item in the material card. The item is stored
        // in selectedMapInfo and reaches addFeed as mapInfo.
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        val psmlDataSpace = PublishFeedDataBean().apply {
            pngUrl = selectedItem.mapCover
            title = selectedItem.mapName
            desc = selectedItem.mapDesc
        }
        selectDIYMapId = selectedItem.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = selectedItem
        binding.psmlMaterialPublishStatus.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlMaterialPublishStatus.setPublishStatusData(
            psmlDataSpace,
            object : FeedListMaterialLayout.PublishStatusMapCallback {
                override fun onClose() {
                    selectDIYMapId = ""
                    selectedMapInfo = null
                    binding.psmlMaterialPublishStatus.visibility = View.GONE
                    setPanelEnable(true)
                }
            }
        )
    }

    private fun handleTeamInfo(team: TeamHomeResponseData) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        // Stores the team for addFeed's teamInfos. Closing the card clears the field and
        // re-enables the panel.
        selectedTeamInfo = team
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.teamLayout.visibility = View.VISIBLE
        setPanelEnable(false)
        binding.teamLayout.setTeamInfoData(team, FeedListTeamLayout.ShowType.PUBLISH, object : CardCallback {
            override fun onClose() {
                selectedTeamInfo = null
                binding.teamLayout.visibility = View.GONE
                setPanelEnable(true)
            }
        })
    }

    private fun handleCollection(collectionData: FeedCollectionInfo) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        // Stores the collection for addFeed's collectionList. Closing the card clears it and
        // re-enables the panel.
        selectedCollectionData = collectionData
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.collectionLayout.visibility = View.VISIBLE
        setPanelEnable(false)
        binding.collectionLayout.setCollectionInfoData(collectionData,
            CollectionPostCardLayout.ShowType.COL_PUBLISH, object : CardCallback {
                override fun onClose() {
                    selectedCollectionData = null
                    binding.collectionLayout.visibility = View.GONE
                    setPanelEnable(true)
                }
            })
    }

    /**
     * Request codes are compared against requestCode in myActivityLauncher. Result codes are
     * handed back to whoever started this screen.
     */
    companion object {

        // 打开选择好友请求码
        const val RC_SELECT_FRIEND = 0

        // 打开选择地图/空间
        const val RC_SELECT_MAP_SPACE = 1

        /**
         * Shared by the clothing, prop, NPC and material pickers.
         */
        const val RC_SELECT_PROP_CLOTH = 2

        const val RC_SELECT_DC = 3

        // 打开选择专栏
        const val RC_SELECT_COLLECTION = 4

        /**
         * Marks a reply from the team picker.
         */
        const val RC_SELECT_TEAM = 5

        const val RC_ADD_CHANNEL = 6

        // 发帖成功结果码
        const val RESULT_CODE_PUBLISH_FEED_SUCCEED = 1111


        /**
         * Returned after a video passes pre-audit and its upload task is queued.
         */
        const val RESULT_CODE_PRE_AUDIT_SUCCEED = 1112

        /**
         * Returned after a post with local SYSTEM photos is queued as an upload task.
         */
        const val RESULT_CODE_SELECT_LOCAL_PHOTO_SUCCEED = 1113

        /**
         * The result-intent key under which the map, prop, collection and team pickers return
         * their picks as a JSON list.
         */
        const val KEY_SELECTED_ITEM_LIST = "selectedItemList"

        /**
         * Intent extra keys read in initData.
         */
        private const val KEY_NEED_TOAST = "needToast"
        private const val KEY_PLACEHOLDER_TEXT = "placeHolderText"
        private const val KEY_USER_INFO_RESPONSE = "userInfoResponse"
        private const val KEY_UGC_INFO = "ugcInfo"
        private const val KEY_DOWNTOWN_INFO = "downtownInfo"
        private const val KEY_VIDEO_INFO = "videoInfo"
        private const val KEY_TEAM_INFO = "teamInfo"
        private const val KEY_COLLECTION_DATA = "collectionData"
        private const val FROM_LAUNCH = "from_launch"

        // 延迟唤起键盘的时间
        private const val DELAY_SHOW_KEYBOARD_MILLIS = 150L

        /**
         * Starts the screen with no extras. No card is prefilled, needToast and fromLaunch are
         * false, and the placeholder is empty.
         */
        fun launch(context: Context) {
            val intent = Intent(context, GameCenterPageStep2Activity::class.java)
            context.startActivity(intent)
        }
    }
}
