package com.lorrizo.buddyglobal.feature.personal.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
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
import com.lorrizo.buddyglobal.databinding.ThreeModelerPageStep2ActivityBinding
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
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Holds the current attachment as a set of nullable fields plus view visibility; each handleXxx
 * method sets its own field, hides some of the other cards and locks the attachment panel, and
 * each card's onClose clears the field and unlocks the panel again.
 */
class ThreeModelerPageStep2Activity : BaseActivity() {

    /**
     * Map or item passed as the first argument to addFeed; handleMapOrSpace and
     * handlePropOrClothing set it, and picking photos or a video resets it to null.
     */
    private var selectedMapInfo: DIYMapDetail? = null
    /**
     * Read from the intent; drives the profile card at start and profileInfosBuilder at publish.
     * Closing the profile card nulls it, so a later publish sends an empty profile list.
     */
    private var mUserInfoResponse: GetUserInfoResponse? = null
    /**
     * When true, a short "post successfully" toast is shown before the screen closes after addFeed
     * succeeds.
     */
    private var needToast = false
    /**
     * Prefilled into the editor in initView, only when it is non-empty.
     */
    private var placeHolderText: String = ""

    private var mUgcInfo: DIYMapDetail? = null

    /**
     * Downtown passed in through the intent; initView shows it through handleDowntown.
     */
    private var mDowntownInfo: DowntownInfo? = null

    /**
     * Video passed in through the intent; initView attaches it through handleVideo.
     */
    private var mVideoInfo: VideoInfo? = null
    /**
     * The video currently attached. While it is non-null and no system photo is present, publish
     * takes the pre-audit route instead of addFeed; picking photos sets it back to null.
     */
    internal var selectedVideoInfo: VideoInfo? = null
    /**
     * Snapshot of the attached video taken at publish time, read later by the pre-audit observer
     * to build the video upload task.
     */
    private var mSelectedVideoList = mutableListOf<VideoInfo>()

    private var mSharedTeamInfo: TeamHomeResponseData? = null

    private var mCollectionData: FeedCollectionInfo? = null

    /**
     * Id of the map or item whose card was set last, with an empty string meaning none; onClose
     * handlers reset it to "".
     */
    private var selectDIYMapId: String = ""
    /**
     * Id of the attached downtown, "" when none; kept in step with selectedDowntownInfo.
     */
    private var selectDowntownId: String = ""
    /**
     * Added as the only entry of downtownList when publishing through addFeed.
     */
    private var selectedDowntownInfo: DowntownInfo? = null
    private var fromLaunch: Boolean = false
    /**
     * mHashTags, mAtDatas and mFeedContent are captured in the publish click, so the pre-audit
     * observer, which runs later, builds its FeedInfo from the same values the user submitted.
     */
    private var mHashTags: MutableList<DIYMapDetail.HashTag> = mutableListOf()
    private var mAtDatas: MutableList<DIYMapDetail.AtData> = mutableListOf()
    private var mFeedContent = ""

    /**
     * Inflated on first access, which is setContentView in onCreate; later accesses reuse the same
     * binding.
     */
    internal val binding by lazy {
        ThreeModelerPageStep2ActivityBinding.inflate(layoutInflater)
    }

    /**
     * Carries the preAudit and addFeed calls and exposes their results as LiveData observed in
     * initViewModel.
     */
    private val viewModel: SetFeedViewModel by lazy {
        ViewModelProvider(this)[SetFeedViewModel::class.java]
    }

    /**
     * 0 means not VIP and gates both poll buttons. It starts at 0 and is only updated by the
     * vipStatus response requested in onResume, so a tap before that response arrives is treated
     * as non-VIP.
     */
    private var isVip = 0

    private val vipViewModel: VipStatusViewModel by lazy {
        ViewModelProvider(this)[VipStatusViewModel::class.java]
    }

    /**
     * Sends the three-item verify request from the next button; its result opens step 3.
     */
    private val verifyViewModel: VerificationViewModel by lazy {
        ViewModelProvider(this)[VerificationViewModel::class.java]
    }
    /**
     * Created lazily, added to topicContainer in initView, and fed queries by trySearchTopic.
     */
    private val mTopicListFragment: TopicListFragment by lazy(ThreeModelerPageStep2ActivityMTopicListFragmentClosure2)

    /**
     * Mirrors whether topicContainer is visible; only toggleSearchMode writes it.
     */
    private var mSearchMode = false

    /**
     * True while the attachment panel replaces the keyboard; ivKeyboard and the soft-input
     * listener both flip it through showBottomPanel and hideBottomPanel.
     */
    private var isBottomPanelShow = false

    /**
     * Set true while a RESULT_OK friend result is being handled and reset at the end of the same
     * callback.
     */
    private var fromHashTagListActivity = false

    companion object {
        /**
         * Result extra under which pickers return their selection as a JSON list; every picker
         * branch of myActivityLauncher reads this key.
         */
        const val KEY_SELECTED_ITEM_LIST = "selectedItemList"
        /**
         * Intent extras read in initData; the object-valued ones hold JSON text that is parsed
         * into the named data classes.
         */
        private const val KEY_USER_INFO_RESPONSE = "userInfoResponse"

        private const val KEY_UGC_INFO = "ugcInfo"

        private const val KEY_DOWNTOWN_INFO = "downtownInfo"

        private const val KEY_VIDEO_INFO = "videoInfo"

        private const val KEY_NEED_TOAST = "needToast"
        private const val KEY_PLACEHOLDER_TEXT = "placeHolderText"

        private const val KEY_TEAM_INFO = "teamInfo"

        private const val KEY_COLLECTION_DATA = "collectionData"

        private const val FROM_LAUNCH = "from_launch"

        /**
         * These codes are never handed to Android; they are stored in requestCode before a launch
         * on myActivityLauncher so its single callback knows which result shape to expect.
         */
        const val RC_SELECT_FRIEND = 0
        const val RC_SELECT_MAP_SPACE = 1
        const val RC_SELECT_PROP_CLOTH = 2
        const val RC_SELECT_DC = 3
        const val RC_SELECT_COLLECTION = 4
        const val RC_SELECT_TEAM = 5
        const val RC_ADD_CHANNEL = 6

        /**
         * Delay before asking for the keyboard after returning from a picker, used by the picker
         * handlers.
         */
        private const val DELAY_SHOW_KEYBOARD_MILLIS = 150L

        /**
         * Result codes passed to setResult for the caller: 1111 after addFeed succeeds, 1112 after
         * a passed pre-audit queues a video task, 1113 after a photo task is queued.
         */
        const val RESULT_CODE_PUBLISH_FEED_SUCCEED = 1111
        const val RESULT_CODE_PRE_AUDIT_SUCCEED = 1112
        const val RESULT_CODE_SELECT_LOCAL_PHOTO_SUCCEED = 1113

        /**
         * Starts the screen with no extras, so every field read in initData keeps its default:
         * null, false or an empty string.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ThreeModelerPageStep2Activity::class.java))
        }

    }

    /**
     * Prop or clothing items picked so far, keyed by mapId, so picking the same item twice keeps
     * one entry. Sent back to the picker as a preselection and trimmed when a material card is
     * closed.
     */
    private var selectedItems: HashMap<String, DIYMapDetail>? = null
    /**
     * Must be set immediately before every myActivityLauncher.launch; the result callback branches
     * only on this value, so the last assignment decides how a result is parsed.
     */
    private var requestCode: Int = 0


    /**
     * Only RESULT_OK results are processed. Each picker branch parses JSON inside try/catch with
     * an empty handler, so a malformed or missing list leaves the current attachment unchanged.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_SELECT_FRIEND) {
                fromHashTagListActivity = true
                // The friend picker returns its choice as JSON in the ugcAtFriendsReturnDataStr
                // extra.
                val ugcAtFriendsReturnDataStr =
                    result.data?.getStringExtra("ugcAtFriendsReturnDataStr")
                val backDatas = GsonUtils.fromJson(
                    ugcAtFriendsReturnDataStr, UgcAtFriendsReturnData::class.java
                )
                // atImageClick is read from the result: true gives insert offset 0, otherwise 1,
                // and that offset is passed to addOneAtData for every returned friend.
                val atImageClick = result.data?.getBooleanExtra("atImageClick", false) ?: false
                val friendList = backDatas.friendList
                // The keyboard is reopened only when at least one friend came back.
                if (!friendList.isNullOrEmpty()) {
                    showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
                }
                friendList?.forEach {
                    val atData = DIYMapDetail.AtData()
                    atData.atName = it.userName
                    atData.atId = it.uid
                    val atInsertPosition = if (atImageClick) {
                        0
                    } else {
                        1
                    }
                    binding.edtPublishStatus.addOneAtData(
                        atInsertPosition, LinkDataWrapper.create(atData)
                    )
                }
            } else if (requestCode == RC_SELECT_MAP_SPACE) {
                // Map or space pick: only the first element of the returned list is attached; an
                // empty list attaches nothing.
                result.data?.let {
                    val selectedItemListJson = it.getStringExtra(
                        KEY_SELECTED_ITEM_LIST
                    ) ?: return@let
                    try {
                        val selectedMaps = GsonUtils.fromJson<List<DIYMapDetail>>(
                            selectedItemListJson,
                            ThreeModelerPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x2x1x1().type
                        )

                        selectedMaps?.let {
                            it.firstOrNull()?.let { map ->
                                handleMapOrSpace(map)
                            }
                        }

                    } catch (e: Throwable) {

                    }
                }
            } else if (requestCode == RC_SELECT_PROP_CLOTH) {
                // Prop, clothing, NPC and material picks all arrive here and the whole list goes
                // to handlePropOrClothing.
                result.data?.let {
                    val selectedItemListJson = it.getStringExtra(
                        KEY_SELECTED_ITEM_LIST
                    ) ?: return@let
                    try {
                        val selectedMapList = GsonUtils.fromJson<List<DIYMapDetail>>(
                            selectedItemListJson,
                            ThreeModelerPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x3x1x1().type
                        )

                        selectedMapList?.let { mapList ->
                            handlePropOrClothing(mapList)
                            binding.nextBtn.setBtnIsEnable(true, true)
                            // The click listener is replaced on every pick and captures this
                            // pick's mapList, so the verify request uses the latest returned list
                            // rather than selectedItems.
                            binding.nextBtn.setOnCustomClickListener {
                                // A verify request is sent only when exactly three items came back
                                // from this pick. Tag type 7 and operation 1 are sent as given.
                                if (mapList.size == 3) {
                                    binding.nextBtn.showLoading()
                                    val list = mutableListOf<String>()
                                    for (map in mapList) {
                                        list.add(map.mapId)
                                    }
                                    val request =
                                        GetVerifyConditionsRequest(verifyTagType = 7, verifyOperate = 1, ugcIds = list)

                                    // The outcome arrives through verifyViewModel.setVerify,
                                    // observed in initViewModel, which hides the loading state.
                                    verifyViewModel.setVerify(request)

                                }
                            }
                        }

                    } catch (e: Throwable) {

                    }
                }
            } else if (requestCode == RC_SELECT_TEAM) {
                // Team pick: the first team in the returned list is attached through
                // handleTeamInfo.
                result.data?.let {
                    val selectedItemListJson = it.getStringExtra(
                        KEY_SELECTED_ITEM_LIST
                    ) ?: return@let
                    try {
                        val selectedList = GsonUtils.fromJson<List<TeamHomeResponseData>>(
                            selectedItemListJson,
                            ThreeModelerPageStep2ActivityMyActivityLauncherClosure1x4x1x1().type
                        )

                        selectedList?.let { info ->
                            info.firstOrNull()?.let {
                                handleTeamInfo(it)
                            }
                        }
                    } catch (e: Throwable) {

                    }
                }
            } else if (requestCode == RC_SELECT_COLLECTION) {
                // Collection pick: the first collection in the returned list is attached through
                // handleCollection.
                result.data?.let {
                    val selectedItemListJson = it.getStringExtra(
                        KEY_SELECTED_ITEM_LIST
                    ) ?: return@let
                    try {
                        val selectedList = GsonUtils.fromJson<List<FeedCollectionInfo>>(
                            selectedItemListJson,
                            ThreeModelerPageStep2ActivityMyActivityLauncherClosure1x5x1x1().type
                        )

                        selectedList?.let { info ->
                            info.firstOrNull()?.let {
                                handleCollection(it)
                            }
                        }
                    } catch (e: Throwable) {

                    }
                }
            }
        }
        // Runs for every result, including a cancel, so the flag is false again once the callback
        // returns.
        if (requestCode == RC_SELECT_FRIEND) {
            fromHashTagListActivity = false
        }
    }

    /**
     * 检查发布按钮状态
     */
    internal fun checkPublish() {
        // Trimmed length, so text of only spaces or newlines counts as empty and keeps the button
        // disabled.
        val textLength = binding.edtPublishStatus.text.toString().trim().length
        val isEnableByText = textLength > 0
        // The poll is judged only while its layout is visible; a hidden poll never blocks
        // publishing.
        val containsVoteContent = binding.publishVoteLayout.visibility == View.VISIBLE
        var isEnableByVote = false
        if (containsVoteContent) {
            val voteInfo = binding.publishVoteLayout.getPostPoll()
            val options = voteInfo?.pollOptions ?: listOf()
            // Type 1 (text poll) needs every option text non-empty; type 2 (image poll) needs both
            // text and image for every option; any other or missing type fails. An empty option
            // list passes all().
            isEnableByVote = when (voteInfo?.pollType) {
                1 -> {
                    options.all { it.text.isNotEmpty() }
                }

                2 -> {
                    options.all { it.text.isNotEmpty() && it.imgUrl.isNotEmpty() }
                }

                else -> {
                    false
                }
            }
        }

        // && binds tighter than ||, so this reads as text non-empty and either no poll or a valid
        // poll. Example: text "hi" with a visible text poll holding one blank option gives false;
        // the same text with no poll gives true.
        val isEnable = containsVoteContent && isEnableByVote && isEnableByText || (!containsVoteContent && isEnableByText)

        binding.tvPublishStatusConfirm.setBtnIsEnable(isEnable, isEnable)
    }

    /**
     * Result of MediaSelectActivity. Its data may carry a photo list and a video list; both are
     * checked, and the video branch runs second, so when both are present its visibility changes
     * win.
     */
    private val mSelectPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedPhotoListJson = result.data?.getStringExtra(
                "selectPhotoList"
            )
            val selectPhotoList = GsonUtils.fromJson<List<PhotoInfo>>(
                selectedPhotoListJson, ThreeModelerPageStep2ActivityMSelectPhotoLauncherTypeClosure1x1().type
            )

            // Photos replace any video or map: the video is cleared, only the photo grid stays
            // visible, and showMultiSelect locks the other attachments according to the photo
            // count.
            if (selectPhotoList?.isNotEmpty() == true) {
                selectedVideoInfo = null
                showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
                binding.psmlPhotoPublishStatus.visibility = View.VISIBLE
                binding.videoLayout.visibility = View.GONE
                binding.psmlMaterialPublishStatus.visibility = View.GONE
                binding.psmlPublishStatus.visibility = View.GONE
                selectedMapInfo = null
                showMultiSelect(selectPhotoList.size)
                binding.psmlPhotoPublishStatus.setScreenshotInfos(
                    selectPhotoList,
                    true,
                    ThreeModelerPageStep2ActivityMSelectPhotoLauncherClosure1x1x1(this@ThreeModelerPageStep2Activity),
                    ThreeModelerPageStep2ActivityMSelectPhotoLauncherClosure1x1x2(this@ThreeModelerPageStep2Activity)
                )
            }

            val selectedVideoListJson = result.data?.getStringExtra(
                "selectVideoList"
            )
            val jsonType = ThreeModelerPageStep2ActivityMSelectPhotoLauncherJsonTypeClosure1x1().type
            val selectVideoList = BudGsonUtils.fromJson<List<VideoInfo>>(
                selectedVideoListJson, jsonType
            )

            // A video replaces photos: the grid is reset to an empty list so the publish click
            // will not take the photo-task route, then only the first returned video is attached.
            if (selectVideoList?.isNotEmpty() == true) {
                binding.videoLayout.visibility = View.VISIBLE
                binding.psmlPhotoPublishStatus.visibility = View.GONE
                binding.psmlMaterialPublishStatus.visibility = View.GONE
                binding.psmlPublishStatus.visibility = View.GONE
                selectedMapInfo = null
                selectVideoList.firstOrNull()?.let {
                    binding.psmlPhotoPublishStatus.setScreenshotInfos(
                        screenInfos = mutableListOf(),
                        canDelete = true,
                        selectPhotosChanged = ThreeModelerPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x1,
                        clickPhoto = ThreeModelerPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x2
                    )
                    handleVideo(it)
                }
            }
        }
    }

    /**
     * initData must run before initView because initView reads the parsed extras; observers are
     * registered after the views they update exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()

        // A VERIFY_SUCCESS event on the bus closes this screen; the observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get("VERIFY_SUCCESS", Boolean::class.java).observe(this) {
            this@ThreeModelerPageStep2Activity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-requests VIP status each time the screen resumes, so a purchase made on another
        // screen unlocks polls on return.
        vipViewModel.vipStatus()
    }

    private fun initData() {
        // Each object extra is JSON text parsed into its data class through IntentUtils.
        mUserInfoResponse = IntentUtils.getExtraFromJson(intent, KEY_USER_INFO_RESPONSE, GetUserInfoResponse::class.java)
        mUgcInfo = IntentUtils.getExtraFromJson(intent, KEY_UGC_INFO, DIYMapDetail::class.java)
        mDowntownInfo = IntentUtils.getExtraFromJson(intent, KEY_DOWNTOWN_INFO, DowntownInfo::class.java)
        mVideoInfo = IntentUtils.getExtraFromJson(intent, KEY_VIDEO_INFO, VideoInfo::class.java)
        needToast = intent.getBooleanExtra(KEY_NEED_TOAST, false)
        placeHolderText = intent.getStringExtra(KEY_PLACEHOLDER_TEXT) ?: ""
        mSharedTeamInfo = IntentUtils.getExtraFromJson(intent, KEY_TEAM_INFO, TeamHomeResponseData::class.java)
        mCollectionData = IntentUtils.getExtraFromJson(intent, KEY_COLLECTION_DATA, FeedCollectionInfo::class.java)
        fromLaunch = intent.getBooleanExtra(FROM_LAUNCH, false)
    }

    private fun initView() {
        // The next button stays disabled until refreshNextBtn sees all three material cards
        // visible.
        binding.nextBtn.setBtnIsEnable(false, false)
        // Prompt button that opens the prop picker with the same request code as the other item
        // pickers.
        binding.selectOneGame.setOnCustomClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Prop)
        }
        // Tapping the video card plays the selected local video; it does nothing when no video is
        // attached.
        binding.videoLayout.setOnCustomClickListener {
            selectedVideoInfo?.let {
                val videoData = VideoData(
                    it.width.toInt(),
                    it.height.toInt(),
                    it.duration,
                    0,
                    it.localPathUri,
                    it.localPathUri,
                )
                VideoPlayerActivity.launch(this, videoData)
            }
        }
        binding.postCoverView.setOnCustomClickListener {

        }

        // Extras are applied in this order, and each handler hides some of the other cards, so a
        // later handler can hide a card shown by an earlier one.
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

        binding.tvPublishStatusConfirm.setLoadingImg(
            ContextCompat.getDrawable(
                this, R.mipmap.ic_loadingwhite
            )
        )
        // Publish stays disabled until checkPublish sees non-blank text.
        binding.tvPublishStatusConfirm.setBtnIsEnable(false, false)

        // Gives the editor the link pattern stored in MMKV so matching text is handled by its own
        // list, read back as getSelfList at publish.
        binding.edtPublishStatus.setSelfRegex(MMKVUtils.getAppLinkRegex())

        binding.edtPublishStatus.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // IME_FLAG_NO_EXTRACT_UI keeps the IME from switching to its full-screen extract editor,
        // so the composer stays visible while typing.
        binding.edtPublishStatus.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.edtPublishStatus.setSingleLine(false)

        binding.ivPublishStatusCancel.setOnClickListener {
            finish()
        }
        // Publish handler. Untrimmed empty text returns with no feedback; whitespace-only text
        // passes this check but checkPublish has already disabled the button for it.
        binding.tvPublishStatusConfirm.setOnCustomClickListener {
            val text =
                binding.edtPublishStatus.text.toString()
            if (text.isEmpty()) {
                return@setOnCustomClickListener
            }
            // The two substrings may appear anywhere in the text, not only inside one link; aiNpc
            // is checked before socialBoost and either one stops publishing after showing its
            // dialog.
            if (text.contains("http") && text.contains("aiNpc")) {
                AINpcInterceptDialog.show(this@ThreeModelerPageStep2Activity as AppCompatActivity)
                return@setOnCustomClickListener
            }

            if (text.contains("http") && text.contains("socialBoost")) {
                SocialBoostInterceptDialog.show(this@ThreeModelerPageStep2Activity as AppCompatActivity)
                return@setOnCustomClickListener
            }

            // Saved to a field because the video route finishes in the pre-audit observer, after
            // this handler has returned.
            mFeedContent = text
            binding.tvPublishStatusConfirm.showLoading()
            binding.edtPublishStatus.clearFocus()

            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.edtPublishStatus.windowToken, 0)
            // The cover view is shown over the page while a request is in flight; the failure
            // observers hide it again.
            binding.postCoverView.visibility = View.VISIBLE
            // Converts the editor's @ and # spans into the data lists sent with the post.
            mAtDatas = LinkDataWrapper.convertAtList(binding.edtPublishStatus.getAtList())
            mHashTags = LinkDataWrapper.convertHashtagList(binding.edtPublishStatus.getHashTags())

            val screenshotInfos = binding.psmlPhotoPublishStatus.getScreenshotInfos()
            // 配置的 鼓励发布内容
            val motivateDetailList = binding.edtPublishStatus.getSelfList()

            // Only photos of type SYSTEM go into imageList, and only a non-empty imageList selects
            // the photo-task route.
            val imageList = arrayListOf<PhotoInfo>()
            val cameraList = arrayListOf<PhotoInfo>()
            screenshotInfos.forEach {
                if (it.photoType == PhotoInfo.Type.SYSTEM.value) {
                    imageList.add(it)
                } else {
                    cameraList.add(it)
                }
            }

            // Key shared by both task maps, a random UUID joined to the current milliseconds with
            // "_".
            val taskId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
            // Photo route: the FeedInfo carries only text, mentions, hashtags and photos; every
            // other attachment list is empty and no poll is included.
            if (imageList.size > 0) {
                // 分享任务
                val selectMediaMap = mutableMapOf<String, MediaTask>()
                // 存入失败数据 事后check
                val failSelectMediaMap = mutableMapOf<String, MediaTask>()
                val feedInfo = FeedInfo().apply {
                    atInfos = this@ThreeModelerPageStep2Activity.mAtDatas
                    feedContent = mFeedContent
                    hashtags = this@ThreeModelerPageStep2Activity.mHashTags
                    ugcInfo = arrayListOf()
                    photoInfo = screenshotInfos
                    roomServerInfo = arrayListOf()
                    profileInfos = arrayListOf()
                    teamInfos = arrayListOf()
                    collectionList = arrayListOf()
                    downtownInfos = arrayListOf()
                    videoInfos = mutableListOf()
                }

                // Two tasks with the same id: the Posting copy goes to the in-memory manager, the
                // Fail copy is what gets persisted to MMKV.
                selectMediaMap[taskId] = MediaTask(
                    TaskTypeEnum.Photo.value,
                    feedInfo, null,
                    imageList,
                    screenshotInfos,
                    taskId,
                    0,
                    UploadStatusEnum.Posting.value
                )

                failSelectMediaMap[taskId] = MediaTask(
                    TaskTypeEnum.Photo.value,
                    feedInfo, null,
                    imageList,
                    screenshotInfos,
                    taskId,
                    0,
                    UploadStatusEnum.Fail.value
                )
                // 保存任务 到 Task Map 中 关闭Activity
                val cacheTotalTask: MutableMap<String, MediaTask> = mutableMapOf()
                val failSelectTotalTask: MutableMap<String, MediaTask> = mutableMapOf()
                // Both maps are merged with tasks already queued, so earlier pending uploads are
                // kept alongside the new one.
                val taskList = cacheTotalTask.getMediaTaskMap(selectMediaMap)
                val failTaskList = failSelectTotalTask.getMediaTaskMap(failSelectMediaMap)

                MediaTaskManager.saveMediaTaskMap(taskList) // 内存方案
                val saveTaskValue = GsonUtils.toJson(failTaskList)
                MMKVUtils.saveUploadMediaMap(saveTaskValue) // MMKV 方案
                // Posted to the button so setResult and finish run after this click handler has
                // returned.
                binding.tvPublishStatusConfirm.post {
                    setResult(RESULT_CODE_SELECT_LOCAL_PHOTO_SUCCEED)
                    finish()
                }
                return@setOnCustomClickListener
            }

            // 组装其他信息
            val profileInfo = profileInfosBuilder(mUserInfoResponse)
            // 物料信息
            val ugcList = mutableListOf<DIYMapDetail>()

            // Each attachment list below holds the selected item, or stays empty when nothing of
            // that kind is attached.
            val teamList = mutableListOf<TeamHomeResponseData>().apply {
                selectedTeamInfo?.let {
                    add(it)
                }
            }

            val collectionList = mutableListOf<FeedCollectionInfo>().apply {
                selectedCollectionData?.let {
                    add(it)
                }
            }

            val downtownList = mutableListOf<DowntownInfo>().apply {
                selectedDowntownInfo?.let {
                    add(it)
                }
            }

            val videoList = mutableListOf<VideoInfo>().apply {
                selectedVideoInfo?.let {
                    add(it)
                }
            }

            // Video route: the server pre-audits the text and the local video; the loading state
            // stays on and the preAuditResultLiveData observer finishes the flow.
            if (videoList.isNotEmpty()) {
                viewModel.preAudit(text, videoList.first().localPathUri)
                mSelectedVideoList = videoList
                return@setOnCustomClickListener
            }

            // Read at submit time so the poll sent is exactly what the vote layout holds now.
            val pollInfo = binding.publishVoteLayout.getPostPoll()

            // Result arrives through addResultLiveData on success or requestDataFailLiveData on
            // failure, both observed in initViewModel.
            viewModel.addFeed(
                selectedMapInfo,
                text,
                mAtDatas,
                mHashTags,
                motivateDetailList,
                screenshotInfos,
                // No room server is attached here, and videoList is always empty at this point
                // (a video returns early above for pre-audit).
                ArrayList(),
                profileInfo,
                teamList,
                collectionList,
                downtownList,
                ArrayList(),
                pollInfo
            )
        }

        // The @ icon passes atImageClick true, which the result handler turns into insert offset
        // 0.
        binding.ivAt.setOnClickListener {
            requestCode = RC_SELECT_FRIEND
            val intent = Intent(this, SelectMyFriendActivity::class.java).apply {
                putExtra("atImageClick", true)
                putExtra("KEY_IS_AT", true)
            }
            myActivityLauncher.launch(intent)
        }
        // Inserts '#' at the cursor; the resulting text change runs trySearchTopic, which opens
        // the topic list for the bare '#'.
        binding.ivHashTag.setOnClickListener {
            val cursor = binding.edtPublishStatus.selectionEnd
            binding.edtPublishStatus.text?.insert(cursor, "#")
            showSoftInput()
        }
        // Reopens the media picker preselected with the current photos or the current video. When
        // neither is attached, or both somehow are, it opens empty.
        binding.ivSelectPhoto.setOnClickListener {
            val selectedVideoList = mutableListOf<VideoInfo>()
            selectedVideoInfo?.let {
                selectedVideoList.add(it)
            }

            val screenshotInfos = binding.psmlPhotoPublishStatus.getScreenshotInfos()
            if (screenshotInfos.isNotEmpty() && selectedVideoList.isEmpty()) {
                MediaSelectActivity.launch(
                    this,
                    mSelectPhotoLauncher,
                    selectPhotoInfoList = screenshotInfos,
                    selectVideoInfoList = arrayListOf(),
                    selectBusinessType = MediaSelectBusinessType.Feed.type
                )
            } else if (selectedVideoList.isNotEmpty() && screenshotInfos.isEmpty()) {
                MediaSelectActivity.launch(
                    this,
                    mSelectPhotoLauncher,
                    selectVideoInfoList = selectedVideoList,
                    selectPhotoInfoList = arrayListOf(),
                    selectBusinessType = MediaSelectBusinessType.Feed.type
                )
            } else {
                MediaSelectActivity.launch(
                    this,
                    mSelectPhotoLauncher,
                    selectPhotoInfoList = arrayListOf(),
                    selectVideoInfoList = arrayListOf(),
                    selectBusinessType = MediaSelectBusinessType.Feed.type
                )
            }
        }
        // Non-VIP users get the VIP dialog instead of a poll. For VIP users a text poll opens and
        // every other attachment is locked, since setPanelEnable(false) covers the vote buttons
        // too.
        binding.textVote.setOnClickListener {
            if (isVip == 0) {
                GetVIPDialog.show(
                    LocalizationHotfixManager.getAppString(
                        this, R.string.unlock_poll_with_vip
                    ),
                    LocalizationHotfixManager.getAppString(
                        this, R.string.get_gems_poll_profile_banners_and_more_with_bud_vip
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
            binding.publishVoteLayout.setActionCallback(ThreeModelerPageStep2ActivityInitViewClosure14x1(this))
        }
        // Same gate as the text poll, but opens an image poll, which checkPublish requires to have
        // both text and an image per option.
        binding.imageVote.setOnClickListener {
            if (isVip == 0) {
                GetVIPDialog.show(
                    LocalizationHotfixManager.getAppString(
                        this, R.string.unlock_poll_with_vip
                    ),
                    LocalizationHotfixManager.getAppString(
                        this, R.string.get_gems_poll_profile_banners_and_more_with_bud_vip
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
            binding.publishVoteLayout.setActionCallback(ThreeModelerPageStep2ActivityInitViewClosure15x1(this))
        }

        // Experience and space both use RC_SELECT_MAP_SPACE, so either pick is attached through
        // handleMapOrSpace.
        binding.cslExperience.setOnClickListener {
            requestCode = RC_SELECT_MAP_SPACE
            jumpToUgcManagerActivity(DataType.Map)
        }
        // Clothing, prop, NPC and material all use RC_SELECT_PROP_CLOTH, so each pick goes through
        // handlePropOrClothing and the three-card layout.
        binding.cslClothing.setOnClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Clothes)
        }
        binding.cslProp.setOnClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Prop)
        }

        // Team picks return TeamHomeResponseData JSON and are attached through handleTeamInfo.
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

        binding.cslCollection.setOnCustomClickListener {
            requestCode = RC_SELECT_COLLECTION
            jumpToCollectionManagerActivity()
        }

        binding.cslSpace.setOnClickListener {
            requestCode = RC_SELECT_MAP_SPACE
            jumpToUgcManagerActivity(DataType.MySpace)
        }

        // Typing '@' opens the friend picker without the atImageClick extra, so returned mentions
        // use insert offset 1.
        binding.edtPublishStatus.setOnSpecialCharacterListener {
            if (it == '@') {
                val intent = Intent(
                    this, SelectMyFriendActivity::class.java
                ).apply {
                    putExtra("KEY_IS_AT", true)
                }
                requestCode = RC_SELECT_FRIEND
                myActivityLauncher.launch(intent)
            }
        }

        // Every edit re-evaluates the publish button, then re-evaluates topic search once the text
        // has settled.
        binding.edtPublishStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 检查发布按钮状态
                checkPublish()
            }

            override fun afterTextChanged(s: Editable) {
                trySearchTopic()
            }
        })

        // Toggles between the attachment panel and the keyboard.
        binding.ivKeyboard.setOnClickListener {
            if (isBottomPanelShow) {
                hideBottomPanel()
            } else {
                showBottomPanel()
            }
        }

        // A height above zero means the keyboard is open. The bottom bar's bottom margin is set to
        // that height, for example 800 px while open, and back to 0 when closed, so the bar sits
        // just above the keyboard.
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height ->
            val isOpen = height > 0
            // 键盘打开
            if (isOpen && isBottomPanelShow) {
                hideBottomPanel()
            }
            val bottomMargin = if (isOpen) height else 0
            binding.cslPublishBottom.layoutParams?.let {
                val layoutParams = it as ConstraintLayout.LayoutParams
                layoutParams.setMargins(0, 0, 0, bottomMargin)
                binding.cslPublishBottom.requestLayout()
            }

            // Moving the selection to 0 and back to the same index re-applies the cursor at its
            // old position once the keyboard is up.
            if (isOpen) {
                val index = binding.edtPublishStatus.selectionEnd
                binding.edtPublishStatus.setSelection(0)
                binding.edtPublishStatus.setSelection(index)
            } else {
                // When the keyboard closes, the topic list is hidden and the attachment panel
                // takes the keyboard's place.
                toggleSearchMode(false)
                if (!isBottomPanelShow) {
                    showBottomPanel()
                }
            }
        }

        mTopicListFragment.setOnSelectListener(object : TopicListFragment.OnSelectListener {
            override fun onItemSelected(topicSelected: DIYMapDetail.HashTag, keyword: String) {
                // The offset counts the '#' once: keyword "#" gives 1, keyword "fun" gives 4.
                binding.edtPublishStatus.addOneHashtag(
                    if (keyword == "#") keyword.length else keyword.length + 1,
                    LinkDataWrapper.create(topicSelected)
                )
                // 重新设置光标位置
                val index = binding.edtPublishStatus.selectionEnd
                binding.edtPublishStatus.setSelection(0)
                binding.edtPublishStatus.setSelection(index)
            }
        })

        // The topic fragment lives in topicContainer for the whole screen; toggleSearchMode only
        // changes the container's visibility.
        supportFragmentManager.beginTransaction().add(R.id.topicContainer, mTopicListFragment)
            .commit()

        // Tapping empty background brings back the keyboard.
        binding.backgroundView.setOnClickListener {
            showSoftInput()
        }

        // Posted so scrollRoot has been laid out and has a real height to copy.
        binding.backgroundView.post {
            binding.backgroundView.apply {
                layoutParams.height = binding.scrollRoot.height
                requestLayout()
            }
        }

        // 设置 placeHolderText
        if (placeHolderText.isNotEmpty()) {
            binding.edtPublishStatus.setTextWithLink(placeHolderText)
        }
    }

    /**
     * 构建曾经的数据模型
     */
    private fun profileInfosBuilder(userInfoResponse: GetUserInfoResponse?): List<UserProfileInfo> {
        // A null response gives an empty list, otherwise one entry. userInfo and relation are
        // copied field by field, and each stays null when the response lacks it.
        if (userInfoResponse == null) {
            return listOf()
        }
        val userInfo = userInfoResponse.userInfo?.let {
            UserInfo().apply {
                userNick = it.userNick
                uid = it.uid
                userName = it.userName
                portraitUrl = it.portraitUrl
            }
        }

        val responseToList = arrayListOf<UserProfileInfo>()
        responseToList.add(
            UserProfileInfo(
                userInfo = userInfo,
                relation = userInfoResponse.relation?.let {
                    Relation(
                        subscribed = it.subscribed,
                        subscribers = it.subscribers,
                        transactions = it.transactions,
                        likes = it.likes,
                        friendship = it.friendship,
                        alerting = it.alerting,
                        isTopUser = it.isTopUser
                    )
                })
        )

        return responseToList
    }

    // Init ViewModel
    private fun initViewModel() {
        // Hides the next button's loading state on every result; only true moves on to step 3, and
        // false leaves the user here.
        verifyViewModel.setVerify.observe(this) {
            binding.nextBtn.hideLoading()
            if (it) {
                ThreeModelerPageStep3Activity.launch(this)
            }
        }
        // A null response leaves isVip at its previous value.
        vipViewModel.vipStatusResponse.observe(this) { response ->
            isVip = response?.isVip ?: return@observe
        }
        // On a pass, a video upload task is built from the values captured at publish. On a fail,
        // the loading state and cover are removed and a toast is shown.
        viewModel.preAuditResultLiveData.observe(this) { resultInfo ->
            if (resultInfo.pass) {
                // 当前页面的分享任务
                val selectMediaMap = mutableMapOf<String, MediaTask>()
                // 存入失败数据 事后check
                val failSelectMediaMap = mutableMapOf<String, MediaTask>()
                val taskId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
                val feedInfo = FeedInfo().apply {
                    atInfos = mAtDatas
                    feedContent = mFeedContent
                    hashtags = mHashTags
                    ugcInfo = arrayListOf()
                    photoInfo = arrayListOf()
                    roomServerInfo = arrayListOf()
                    profileInfos = arrayListOf()
                    teamInfos = arrayListOf()
                    collectionList = arrayListOf()
                    downtownInfos = arrayListOf()
                    // width and height fall back to 0 when the snapshot list is empty. duration is
                    // converted from milliseconds with integer division, for example 15500 ms
                    // gives 15.
                    val videoInfoItem = mSelectedVideoList.firstOrNull()
                    videoInfos = mutableListOf<FeedVideoInfo>().apply {
                        add(
                            FeedVideoInfo(
                                videoCover = MMKVUtils.getUploadVideoCover(),
                                width = videoInfoItem?.width?.toInt() ?: 0,
                                height = videoInfoItem?.height?.toInt() ?: 0,
                                duration = ((videoInfoItem?.duration ?: 0L) / 1000).toInt(),
                            )
                        )
                    }
                }

                // As on the photo route, the Posting copy goes to memory and the Fail copy is
                // persisted, both under one taskId.
                selectMediaMap[taskId] = MediaTask(
                    TaskTypeEnum.Video.value,
                    feedInfo,
                    mSelectedVideoList.firstOrNull(),
                    null,
                    null,
                    taskId,
                    UploadStatusEnum.Posting.value
                )

                failSelectMediaMap[taskId] = MediaTask(
                    TaskTypeEnum.Video.value,
                    feedInfo,
                    mSelectedVideoList.firstOrNull(),
                    null,
                    null,
                    taskId,
                    UploadStatusEnum.Fail.value
                )
                // 保存任务 到 Task Map 中 关闭Activity
                val cacheTotalTask: MutableMap<String, MediaTask> = mutableMapOf()
                val failSelectTotalTask: MutableMap<String, MediaTask> = mutableMapOf()
                val taskList = cacheTotalTask.getMediaTaskMap(selectMediaMap)
                val failTaskList = failSelectTotalTask.getMediaTaskMap(failSelectMediaMap)

                MediaTaskManager.saveMediaTaskMap(taskList) // 内存方案
                val saveTaskValue = GsonUtils.toJson(failTaskList)
                MMKVUtils.saveUploadMediaMap(saveTaskValue) // MMKV 方案
                // Posted so the result is set and the screen closes after this observer returns.
                binding.tvPublishStatusConfirm.post {
                    setResult(RESULT_CODE_PRE_AUDIT_SUCCEED)
                    finish()
                }
            } else {
                binding.tvPublishStatusConfirm.hideLoading()
                binding.postCoverView.visibility = View.GONE
                BudToastUtils.showShort(
                    LocalizationHotfixManager.getAppString(this, R.string.a_pre_audit_fail)
                )
            }
        }
        // A failed pre-audit request restores the page without a toast, so the user can tap
        // publish again.
        viewModel.requestPreAuditDataFailLiveData.observe(this) {
            binding.tvPublishStatusConfirm.hideLoading()
            binding.postCoverView.visibility = View.GONE
        }
        // Waits 1000 ms before the optional toast, setResult and finish, so the loading state
        // stays visible for that time.
        viewModel.addResultLiveData.observe(this) {
            binding.tvPublishStatusConfirm.postDelayed({
                if (needToast) {
                    BudToastUtils.showShort(
                        LocalizationHotfixManager.getAppString(
                            this, R.string.post_successfully
                        )
                    )
                }

                if (fromLaunch) {

                }

                setResult(RESULT_CODE_PUBLISH_FEED_SUCCEED)
                finish()
            }, 1000)
        }
        // A failed add request restores the page so the user can retry.
        viewModel.requestDataFailLiveData.observe(this) {
            binding.tvPublishStatusConfirm.hideLoading()
            binding.postCoverView.visibility = View.GONE
        }
    }

    /**
     * 根据任务Map 进行更新 并返回结果
     */
    private fun MutableMap<String, MediaTask>.getMediaTaskMap(
        selectMediaMap: MutableMap<String, MediaTask>
    ): MutableMap<String, MediaTask> {
        // 先检查队列Map中是否有任务 有的话需要做好集合
        var cacheTotalTask: Map<String, MediaTask> =
            MediaTaskManager.uploadMediaTaskMap
        // The in-memory queue takes priority; MMKV is read only when memory holds nothing, and an
        // empty string there means no earlier tasks.
        if (cacheTotalTask.isEmpty()) {
            val taskMediaJson = MMKVUtils.getUploadMediaMap()
            val taskMapType = ThreeModelerPageStep2ActivityGetMediaTaskMapTypeClosure().type
            if (taskMediaJson.isNotEmpty()) {
                cacheTotalTask = GsonUtils.fromJson(taskMediaJson, taskMapType)
            }
        }
        // 将新的任务加入队列中
        this.putAll(selectMediaMap)
        this.putAll(cacheTotalTask)
        return this
    }

    /**
     * false dims the attachment icons to half opacity and disables their click targets; true
     * restores full opacity and re-enables them. The vote and photo buttons are both dimmed and
     * disabled directly.
     */
    internal fun setPanelEnable(isEnable: Boolean) {
        binding.ivExperience.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivProp.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivSelectPhoto.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivClothing.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivSpace.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivCollection.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivMaterial.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivGroup.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivNpc.alpha = if (isEnable) 1.0f else 0.5f
        binding.imageVote.alpha = if (isEnable) 1.0f else 0.5f
        binding.textVote.alpha = if (isEnable) 1.0f else 0.5f

        binding.ivSelectPhoto.isEnabled = isEnable
        binding.cslExperience.isEnabled = isEnable
        binding.cslProp.isEnabled = isEnable
        binding.cslClothing.isEnabled = isEnable
        binding.cslSpace.isEnabled = isEnable
        binding.cslCollection.isEnabled = isEnable
        binding.cslMaterial.isEnabled = isEnable
        binding.cslGroup.isEnabled = isEnable
        binding.cslNpc.isEnabled = isEnable
        binding.imageVote.isEnabled = isEnable
        binding.textVote.isEnabled = isEnable
    }

    private fun showBottomPanel() {
        isBottomPanelShow = true
        // When the keyboard has to be closed first, the panel appears 50 ms after the hide
        // request; otherwise it appears at once.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
            binding.cslBottomPanel.postDelayed({
                binding.cslBottomPanel.visibility = View.VISIBLE
            }, 50)
        } else {
            binding.cslBottomPanel.visibility = View.VISIBLE
        }
        // Focus is cleared and the icon becomes a keyboard icon, so a second tap on ivKeyboard
        // switches back.
        binding.edtPublishStatus.clearFocus()
        binding.ivKeyboard.setBackgroundResource(R.drawable.ic_feed_keyboard)
    }

    private fun hideBottomPanel() {
        // The flag is cleared before the keyboard opens, so the soft-input listener sees the panel
        // as hidden.
        isBottomPanelShow = false
        showSoftInput()
        binding.ivKeyboard.setBackgroundResource(R.drawable.ic_feed_expand)
        binding.cslBottomPanel.visibility = View.GONE
    }

    /**
     * 多选模式
     */
    internal fun showMultiSelect(screenShotInfosSize: Int) {
        if (screenShotInfosSize >= 1 && screenShotInfosSize < 9) {
            setPanelEnable(false)
            binding.ivSelectPhoto.alpha = 1.0f
            binding.ivSelectPhoto.isEnabled = true
        } else if (screenShotInfosSize >= 9) {
            setPanelEnable(false)
        } else {
            setPanelEnable(true)
        }
    }

    /**
     * The request runs on the UI thread after delayMillis; SHOW_IMPLICIT asks for the keyboard
     * without forcing it open.
     */
    private fun showSoftInput(delayMillis: Long = 0) {
        ThreadUtils.runOnUiThreadDelayed(
            {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.edtPublishStatus, InputMethodManager.SHOW_IMPLICIT)
            }, delayMillis
        )
    }

    fun toggleSearchMode(mode: Boolean) {
        mSearchMode = mode
        binding.topicContainer.visibility = if (mSearchMode) View.VISIBLE else View.GONE
    }

    /**
     * Only the text before the cursor is searched for the last '#'. Example: "hi #fu" with the
     * cursor at 6 gives wordBegin 3 and word "#fu".
     */
    fun trySearchTopic() {
        val text = binding.edtPublishStatus.text.toString()
        val cursor = binding.edtPublishStatus.selectionEnd
        val queryCutOff = text.substring(0, cursor)
        val wordBegin = queryCutOff.lastIndexOf("#")
        if (wordBegin >= 0 && wordBegin < cursor) {
            val word = text.substring(wordBegin, cursor)
            val topic = word.getTopic()
            // A bare "#" lists topics for "#"; a word with a non-empty topic and no space searches
            // that topic. Anything else, such as "#fun x", clears the search and hides the list.
            if (word == "#") {
                mTopicListFragment.search("#")
                toggleSearchMode(true)
            } else if (topic.isNotEmpty() && !word.contains(" ")) {
                mTopicListFragment.search(topic)
                toggleSearchMode(true)
            } else {
                mTopicListFragment.search("")
                toggleSearchMode(false)
            }
        } else {
            mTopicListFragment.search("")
            toggleSearchMode(false)
        }
    }

    /**
     * Current prop or clothing picks are sent as SelectedMapData JSON so the picker can preselect
     * them; an empty string is sent when none are held.
     */
    private fun jumpToUgcManagerActivity(dataType: DataType) {
        val selectedMapData = SelectedMapData()
        val list = arrayListOf<DIYMapDetail>()
        selectedItems?.forEach {
            list.add(it.value)
        }
        if (list.size > 0) {
            selectedMapData.selectedList = list
            val json = GsonUtils.toJson(selectedMapData)
            UgcManagerOnlyPublishedActivity.launch(
                this,
                dataType,
                true,
                true,
                "",
                CallSource.NotDefine,
                json,
                myActivityLauncher
            )
        } else {
            UgcManagerOnlyPublishedActivity.launch(
                this,
                dataType,
                true,
                true,
                "",
                CallSource.NotDefine,
                "",
                myActivityLauncher
            )
        }
    }

    /**
     * Single-select team picker that also requests members; its result arrives in the
     * RC_SELECT_TEAM branch.
     */
    private fun jumpToTeamManagerActivity() {
        SelectTeamActivity.toSelect(
            this, needMembers = true, multiSelect = false, launcher = myActivityLauncher
        )
    }

    /**
     * Picker over the user's own collections with selection on; its result arrives in the
     * RC_SELECT_COLLECTION branch.
     */
    private fun jumpToCollectionManagerActivity() {
        CollectionsActivity.launch(
            this,
            queryType = QueryTypeEnum.MyCollections,
            callSource = CallSource.PublishStatusPage,
            launcher = myActivityLauncher,
            canSelect = true
        )
    }

    /**
     * Shows one map card and locks the panel. Closing the card clears both map fields and unlocks
     * the panel.
     */
    private fun handleMapOrSpace(map: DIYMapDetail) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        val publishFeedDataBean = PublishFeedDataBean()
        publishFeedDataBean.pngUrl = map.mapCover
        publishFeedDataBean.title = map.mapName
        publishFeedDataBean.desc = map.mapDesc
        selectDIYMapId = map.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = map
        binding.psmlPublishStatus.visibility = View.VISIBLE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        // The callback is the card's only way back to this screen's state.
        binding.psmlPublishStatus.setPublishStatusData(
            publishFeedDataBean, object : FeedListMapLayout.PublishStatusMapCallback {
                override fun onClose() {
                    binding.psmlPublishStatus.visibility = View.GONE
                    selectDIYMapId = ""
                    selectedMapInfo = null
                    setPanelEnable(true)
                }
            })
    }

    /**
     * Shows the downtown card and locks the panel; closing it clears the id and info and unlocks
     * the panel.
     */
    private fun handleDowntown(downtuwnInfo: DowntownInfo) {
        selectDowntownId = downtuwnInfo.downtownId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedDowntownInfo = downtuwnInfo
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.downtownLayout.visibility = View.VISIBLE
        binding.downtownLayout.setDowntownCardData(
            downtuwnInfo,
            DowntownPostCardLayout.ShowType.PUBLISH,
            object : DowntownPostCardLayout.DowntownCallback {
                override fun onClose() {
                    binding.downtownLayout.visibility = View.GONE
                    selectDowntownId = ""
                    selectedDowntownInfo = null
                    setPanelEnable(true)
                }
            })
    }

    /**
     * The selection is set right away, so publish can use it before the thumbnail is ready.
     */
    private fun handleVideo(videoInfo: VideoInfo) {
        if (selectedVideoInfo != null) {
            selectedVideoInfo = null
        }

        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedVideoInfo = videoInfo
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.videoLayout.visibility = View.VISIBLE

        // The thumbnail is loaded in lifecycleScope and the card is filled afterwards, so the work
        // is cancelled if the screen is destroyed. Duration is whole seconds, for example 61900 ms
        // gives 61.
        lifecycleScope.launch {
            val bitmap = VideoInfoUtils.getVideoThumbnail(
                this@ThreeModelerPageStep2Activity, videoInfo.localPathUri
            )
            val videoItem = FeedVideoInfo(
                width = videoInfo.width.toInt(),
                height = videoInfo.height.toInt(),
                duration = (videoInfo.duration / 1000).toInt(),
            )
            binding.videoLayout.setVideoCardData(
                bitmap,
                videoItem,
                VideoPostCardLayout.ShowType.PUBLISH,
                ThreeModelerPageStep2ActivityHandleVideoClosure1x1(this@ThreeModelerPageStep2Activity)
            )
        }
    }

    private fun handleProfile(data: GetUserInfoResponse) {
        // Missing counts default to 0 and missing texts to an empty string.
        val profileViewInfo = ProfileCardViewDataBean().apply {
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
        // Closing the card nulls mUserInfoResponse, which also drops the profile from a later
        // addFeed.
        binding.psmlProfilePublishStatus.setPublishStatusData(
            profileViewInfo, object : PublishStatusProfileLayout.PublishStatusProfileCallback {
                override fun onClose() {
                    binding.psmlProfilePublishStatus.visibility = View.GONE
                    mUserInfoResponse = null
                    setPanelEnable(true)
                }
            })
    }

    private fun handlePropOrClothing(mapList: List<DIYMapDetail>) {
        // The map is created on first use and keeps items across picks; each item is keyed by
        // mapId.
        if (selectedItems == null) {
            this.selectedItems = hashMapOf()
        }
        mapList.forEach {
            selectedItems?.put(it.mapId, it)
        }
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        // The three cards are filled from items 0, 1 and 2 in order, so selectedMapInfo and
        // selectDIYMapId end up holding the third item.
        val map0 = mapList[0]
        var publishFeedDataBean = PublishFeedDataBean()
        publishFeedDataBean.pngUrl = map0.mapCover
        publishFeedDataBean.title = map0.mapName
        publishFeedDataBean.desc = map0.mapDesc
        selectDIYMapId = map0.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = map0
        binding.psmlMaterialPublishStatus.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlMaterialPublishStatus.setPublishStatusData(
            publishFeedDataBean, object : FeedListMaterialLayout.PublishStatusMapCallback {
                // Closing any one card clears selectedMapInfo for all of them, removes that card's
                // item from selectedItems and recomputes the next button.
                override fun onClose() {
                    selectDIYMapId = ""
                    selectedMapInfo = null
                    binding.psmlMaterialPublishStatus.visibility = View.GONE
                    setPanelEnable(true)
                    refreshNextBtn()
                    selectedItems?.remove(mapList[0].mapId)
                }
            })

        val map1 = mapList[1]
        publishFeedDataBean = PublishFeedDataBean()
        publishFeedDataBean.pngUrl = map1.mapCover
        publishFeedDataBean.title = map1.mapName
        publishFeedDataBean.desc = map1.mapDesc
        selectDIYMapId = map1.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = map1
        binding.psmlMaterialPublishStatus2.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlMaterialPublishStatus2.setPublishStatusData(
            publishFeedDataBean, object : FeedListMaterialLayout.PublishStatusMapCallback {
                override fun onClose() {
                    selectDIYMapId = ""
                    selectedMapInfo = null
                    binding.psmlMaterialPublishStatus2.visibility = View.GONE
                    setPanelEnable(true)
                    refreshNextBtn()
                    selectedItems?.remove(mapList[1].mapId)
                }

            })

        val map2 = mapList[2]
        publishFeedDataBean = PublishFeedDataBean()
        publishFeedDataBean.pngUrl = map2.mapCover
        publishFeedDataBean.title = map2.mapName
        publishFeedDataBean.desc = map2.mapDesc
        selectDIYMapId = map2.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = map2
        binding.psmlMaterialPublishStatus3.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlMaterialPublishStatus3.setPublishStatusData(
            publishFeedDataBean, object : FeedListMaterialLayout.PublishStatusMapCallback {
                override fun onClose() {
                    selectDIYMapId = ""
                    selectedMapInfo = null
                    binding.psmlMaterialPublishStatus3.visibility = View.GONE
                    setPanelEnable(true)
                    refreshNextBtn()
                    selectedItems?.remove(mapList[2].mapId)
                }
            })
        // Runs once after all three cards are set, so the button state reflects them together.
        refreshNextBtn()
    }

    private fun refreshNextBtn() {
        // Only all three cards visible hides the prompt and enables next; closing any one card
        // shows the prompt again and disables next.
        if (binding.psmlMaterialPublishStatus.visibility == View.VISIBLE && binding.psmlMaterialPublishStatus2.visibility == View.VISIBLE && binding.psmlMaterialPublishStatus3.visibility == View.VISIBLE) {
            binding.selectOneGame.visibility = View.GONE
            binding.nextBtn.setBtnIsEnable(true, true)
        } else {
            binding.selectOneGame.visibility = View.VISIBLE
            binding.nextBtn.setBtnIsEnable(false, false)
        }
    }

    /**
     * Read at publish as the only team in teamList.
     */
    private var selectedTeamInfo: TeamHomeResponseData? = null
    private fun handleTeamInfo(team: TeamHomeResponseData) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        // Closing the team card clears this field and unlocks the panel.
        selectedTeamInfo = team
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.teamLayout.visibility = View.VISIBLE
        setPanelEnable(false)
        binding.teamLayout.setTeamInfoData(
            team,
            FeedListTeamLayout.ShowType.PUBLISH,
            object : CardCallback {
                override fun onClose() {
                    selectedTeamInfo = null
                    binding.teamLayout.visibility = View.GONE
                    setPanelEnable(true)
                }
            })
    }

    /**
     * Read at publish as the only collection in collectionList.
     */
    private var selectedCollectionData: FeedCollectionInfo? = null
    private fun handleCollection(collectionData: FeedCollectionInfo) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        // Closing the collection card clears this field and unlocks the panel.
        selectedCollectionData = collectionData
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.collectionLayout.visibility = View.VISIBLE
        setPanelEnable(false)
        binding.collectionLayout.setCollectionInfoData(
            collectionData,
            CollectionPostCardLayout.ShowType.COL_PUBLISH,
            object : CardCallback {
                override fun onClose() {
                    selectedCollectionData = null
                    binding.collectionLayout.visibility = View.GONE
                    setPanelEnable(true)
                }
            })
    }

}
