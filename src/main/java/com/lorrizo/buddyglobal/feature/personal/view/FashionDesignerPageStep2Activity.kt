/*
 * Lets a user compose a feed post (text with @mentions and #hashtags, photos, one video, a poll,
 * or one attached card for a map, team, collection, downtown or profile) and publish it; with
 * three prop or clothing items chosen it can instead send a verification request and open step 3.
 * Intent extras are read in initData, initView wires every control and shows cards for those
 * extras, and initViewModel observes the view models' LiveData for publish, pre-audit, VIP and
 * verification results. All pickers but the photo picker share myActivityLauncher, and the
 * requestCode field tells its callback which picker returned, so requestCode must be set before
 * each launch. Publishing takes one of three routes: local photos are queued as a MediaTask and
 * the activity finishes at once, a video is pre-audited before being queued, and anything else
 * goes through addFeed. Queued tasks are merged with earlier ones and saved both to
 * MediaTaskManager and, as a failed copy, to MMKV.
 */
package com.lorrizo.buddyglobal.feature.personal.view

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
import com.lorrizo.baseutil.utils.getTopic
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.Relation
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.FashionDesignerPageStep2ActivityBinding
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.PostPoll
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

/**
 * Reports its outcome to the caller through the RESULT_CODE_* constants in the companion; the
 * companion's launch passes no extras, so in that case every field read in initData keeps its
 * default.
 */
class FashionDesignerPageStep2Activity : BaseActivity() {

    /**
     * Inflated on first access; onCreate hands its root to setContentView before initView or
     * initViewModel touch any view.
     */
    internal val binding by lazy { FashionDesignerPageStep2ActivityBinding.inflate(layoutInflater) }
    /**
     * All three view models are scoped to this activity, so their LiveData observers in
     * initViewModel live only as long as the screen.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SetFeedViewModel::class.java) }
    private val vipViewModel by lazy { ViewModelProvider(this).get(VipStatusViewModel::class.java) }
    /**
     * 0 means the poll buttons open GetVIPDialog instead of the poll editor; any other value
     * unlocks polls. Updated only by the vipStatusResponse observer, which onResume refreshes.
     */
    private var isVip = 0
    private val verifyViewModel: VerificationViewModel by lazy {
        ViewModelProvider(this).get(VerificationViewModel::class.java)
    }
    /**
     * Read from KEY_NEED_TOAST; when true, the delayed addFeed success handler shows a "posted"
     * toast before finishing.
     */
    private var needToast = false
    private var mUserInfoResponse: GetUserInfoResponse? = null
    private var mUgcInfo: DIYMapDetail? = null
    private var mDowntownInfo: DowntownInfo? = null
    /**
     * The one video attached to the post, or null. handleVideo sets it and a photo selection
     * clears it; when it is non-null at publish time the post goes through preAudit instead of
     * addFeed.
     */
    var selectedVideoInfo: VideoInfo? = null
    /**
     * Video passed in through the intent; it is only used to call handleVideo once in initView.
     */
    private var mVideoInfo: VideoInfo? = null
    private var mSharedTeamInfo: TeamHomeResponseData? = null
    private var selectedTeamInfo: TeamHomeResponseData? = null
    private var mCollectionData: FeedCollectionInfo? = null
    private var selectedCollectionData: FeedCollectionInfo? = null
    private var selectedDowntownInfo: DowntownInfo? = null
    /**
     * Video list captured when publish is pressed, so the preAudit observer can later read the
     * first video's size, duration and local info after the network round trip.
     */
    private var mSelectedVideoList: MutableList<VideoInfo> = mutableListOf()
    /**
     * Shared by every picker that returns through myActivityLauncher; each click handler writes it
     * right before launching, and the callback branches on it.
     */
    private var requestCode = 0
    /**
     * Sent as the first argument to addFeed. Set by the map/space and prop/clothing handlers;
     * after handlePropOrClothing it holds the third item, and any card's close or a new photo or
     * video selection resets it to null.
     */
    private var selectedMapInfo: DIYMapDetail? = null
    /**
     * Filled from the editor's hashtags when publish is pressed and read again by the task
     * builders.
     */
    private var mHashTags: List<DIYMapDetail.HashTag> = mutableListOf()
    private var mAtDatas: List<DIYMapDetail.AtData> = mutableListOf()
    private var mSearchMode = false
    /**
     * Text captured when publish is pressed; the preAudit observer reads it later, after the
     * editor may have changed.
     */
    private var mFeedContent: String = ""
    /**
     * Id of the last map or item card shown; each card's close resets it to an empty string.
     */
    private var selectDIYMapId = ""
    /**
     * Items picked through the prop/clothing picker, keyed by mapId so picking the same item again
     * overwrites instead of duplicating. jumpToUgcManagerActivity sends its values back to the
     * picker as the current selection.
     */
    private var selectedItems: HashMap<String, DIYMapDetail>? =
        null //用于道具和服饰的selectedItemList
    /**
     * Created on first access and added to topicContainer in initView; trySearchTopic feeds it
     * search terms and toggleSearchMode shows or hides its container.
     */
    private val mTopicListFragment: TopicListFragment by lazy(FashionDesignerPageStep2ActivityMTopicListFragmentClosure2)

    /**
     * Optional starting text from KEY_PLACEHOLDER_TEXT; when non-empty initView puts it into the
     * editor with setTextWithLink.
     */
    private var placeHolderText = ""

    private var selectDowntownId = ""
    /**
     * True while the bottom attachment panel is shown instead of the keyboard; the ivKeyboard
     * toggle and the soft-input listener read it to switch between the two.
     */
    private var isBottomPanelShow = false
    /**
     * Read from FROM_LAUNCH in initData; the add-result handler checks it before setting the
     * result.
     */
    private var fromLaunch = false

    /**
     * initData must run before initView, because initView renders cards for the extras it reads;
     * initViewModel comes last so observers attach after the views are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()
        initView()
        initViewModel()

        // Whatever Boolean the event carries, this screen closes; it is how the activity leaves
        // after step 3 reports a successful verification.
        LiveEventBus.get("VERIFY_SUCCESS", Boolean::class.java).observe(this) { result ->
            finish()
        }
    }

    /**
     * Enables the publish button only for non-blank text, plus a complete poll when the poll
     * editor is visible. Example: poll visible, pollType 2, two options where one has text but an
     * empty imgUrl, then all() fails, isSubmitVote is false and the button stays off even with
     * text. Runs on every text change and from the poll layout's callbacks.
     */
    internal fun checkPublish() {
        var isSubmitVote = false
        // Trimmed, so text of only spaces or line breaks counts as empty.
        val hasContent = binding.edtPublishStatus.text.toString().trim().isNotEmpty()
        if (binding.publishVoteLayout.visibility == View.VISIBLE) {
            val postPoll = binding.publishVoteLayout.getPostPoll()
            val options: List<PostPoll.PollOptionItem> = postPoll?.pollOptions ?: emptyList()
            // A null poll or an unknown pollType falls into else, so a visible poll editor with no
            // usable poll always blocks publishing.
            isSubmitVote = when (postPoll?.pollType) {
                // text poll: every option needs text
                1 -> {
                    options.all { option -> option.text.isNotEmpty() }
                }

                // image poll: every option needs text and an image
                2 -> {
                    options.all { option -> option.text.isNotEmpty() && option.imgUrl.isNotEmpty() }
                }

                else -> {
                    false
                }
            }
        }
        // With the poll editor hidden only the text matters; with it shown, both the text and the
        // poll must pass.
        val enable = (binding.publishVoteLayout.visibility == View.VISIBLE && isSubmitVote && hasContent) || (binding.publishVoteLayout.visibility != View.VISIBLE && hasContent)
        binding.tvPublishStatusConfirm.setBtnIsEnable(enable, enable)
    }

    /**
     * VIP status is queried again on every resume; the observer in initViewModel copies the answer
     * into isVip, which the poll buttons read.
     */
    override fun onResume() {
        super.onResume()
        vipViewModel.vipStatus()
    }

    /**
     * Each JSON extra is turned into its type by IntentUtils.getExtraFromJson; fields that end up
     * null simply get no card in initView.
     */
    private fun initData() {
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

    /**
     * Set to true while the friend-picker result is being handled and back to false at the end of
     * myActivityLauncher's callback.
     */
    private var fromHashTagListActivity = false
    private fun initView() {

        // Stays disabled until refreshNextBtn sees all three material cards visible.
        binding.nextBtn.setBtnIsEnable(false, false)

        // Same as cslClothing: opens the item picker for Clothes, and its result goes through the
        // RC_SELECT_PROP_CLOTH branch.
        binding.selectOneGame.setOnCustomClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Clothes)
        }

        // Tapping the video card plays the attached video; localPathUri is passed for both path
        // arguments of VideoData.
        binding.videoLayout.setOnCustomClickListener {
            selectedVideoInfo?.let {
                val videoData = VideoData(it.width.toInt(), it.height.toInt(), it.duration, 0, it.localPathUri, it.localPathUri)
                VideoPlayerActivity.launch(this, videoData)
            }
        }

        binding.postCoverView.setOnCustomClickListener {
        }

        // Cards for intent extras are rendered in this order; each handler hides some other card
        // layouts and locks the attachment panel with setPanelEnable(false).
        mDowntownInfo?.let { handleDowntown(it) }

        mVideoInfo?.let { handleVideo(it) }

        mUserInfoResponse?.let { handleProfile(it) }

        mSharedTeamInfo?.let { handleTeamInfo(it) }

        mCollectionData?.let { handleCollection(it) }

        binding.tvPublishStatusConfirm.setLoadingImg(ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))

        // Starts disabled; only checkPublish turns it on, from the text watcher or the poll
        // callbacks.
        binding.tvPublishStatusConfirm.setBtnIsEnable(false, false)
        // The regex comes from MMKV; what the editor collects with it is read back through
        // getSelfList and sent to addFeed.
        binding.edtPublishStatus.setSelfRegex(MMKVUtils.getAppLinkRegex())
        binding.edtPublishStatus.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from opening its full-screen editor, so the
        // editor and the bottom bar stay visible.
        binding.edtPublishStatus.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.edtPublishStatus.setSingleLine(false)
        binding.ivPublishStatusCancel.setOnClickListener {
            finish()
        }

        // Publish entry point; an empty text does nothing. Otherwise it picks one of three routes:
        // local photos queue a MediaTask and finish, a video calls preAudit, and everything else
        // calls addFeed.
        binding.tvPublishStatusConfirm.setOnCustomClickListener {
            val content = binding.edtPublishStatus.text.toString()
            if (content.isNotEmpty()) {
                // Plain case-sensitive substring checks: any text that contains both "http" and
                // "aiNpc" anywhere, in any order, shows the intercept dialog and publishes
                // nothing.
                if (content.contains("http") && content.contains("aiNpc")) {
                    AINpcInterceptDialog.show(this)
                    return@setOnCustomClickListener
                } else if (content.contains("http") && content.contains("socialBoost")) {
                    SocialBoostInterceptDialog.show(this)
                    return@setOnCustomClickListener
                }

                // Stored in a field because the preAudit observer builds the video task later and
                // needs the same text.
                mFeedContent = content
                binding.tvPublishStatusConfirm.showLoading()
                binding.edtPublishStatus.clearFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtPublishStatus.windowToken, 0)
                // The cover is shown while a request is running; the failure observers hide it and
                // restore the button.
                binding.postCoverView.visibility = View.VISIBLE

                mAtDatas = LinkDataWrapper.convertAtList(binding.edtPublishStatus.getAtList())
                mHashTags = LinkDataWrapper.convertHashtagList(binding.edtPublishStatus.getHashTags())
                val screenShotInfos: List<PhotoInfo> = binding.psmlPhotoPublishStatus.getScreenshotInfos()
                val selfRegexList: List<String> = binding.edtPublishStatus.getSelfList()
                val uploadPhotoListTemp = java.util.ArrayList<PhotoInfo>()
                val selectPhotoListTemp = java.util.ArrayList<PhotoInfo>()
                // Only photos of type SYSTEM are treated as needing upload. Example: two SYSTEM
                // photos and one of another type give uploadPhotoListTemp of size 2, so
                // hasUploadTask is true, while photoInfo still gets all three.
                for (photoInfo in screenShotInfos) {
                    if (photoInfo.photoType == PhotoInfo.Type.SYSTEM.value) {
                        uploadPhotoListTemp.add(photoInfo)
                    } else {
                        selectPhotoListTemp.add(photoInfo)
                    }
                }

                //照片如果是有本地数据，这里需要生成任务
                //是否有文件上传任务
                val hasUploadTask =
                    uploadPhotoListTemp.size > 0
                // A random UUID plus the current millis; the Posting task and the Fail task share
                // this id, so both maps key the same post the same way.
                val taskId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
                // Photo route: the post is not sent here but queued as a MediaTask; the FeedInfo
                // carries the text, mentions, hashtags and all photos, with every other attachment
                // list left empty.
                if (hasUploadTask) {
                    var selectedMediaMap = mutableMapOf<String, MediaTask>()
                    var uploadFailedMediaMap = mutableMapOf<String, MediaTask>()

                    val feedInfo: FeedInfo?
                    feedInfo = FeedInfo()
                    feedInfo.atInfos = mAtDatas
                    feedInfo.feedContent = mFeedContent
                    feedInfo.hashtags = mHashTags
                    feedInfo.ugcInfo = ArrayList()
                    feedInfo.photoInfo = screenShotInfos
                    feedInfo.roomServerInfo = ArrayList()
                    feedInfo.profileInfos = ArrayList()
                    feedInfo.teamInfos = ArrayList()
                    feedInfo.collectionList = ArrayList()
                    feedInfo.downtownInfos = ArrayList()
                    feedInfo.videoInfos = ArrayList()
                    // Posting copy of the task; it ends up in MediaTaskManager's in-memory map.
                    val mediaTask = MediaTask(
                        TaskTypeEnum.Photo.value,
                        feedInfo,
                        null,
                        uploadPhotoListTemp,
                        screenShotInfos,
                        taskId,
                        0,
                        UploadStatusEnum.Posting.value)

                    // Same task with Fail status; only this copy is serialized to MMKV, so the
                    // stored state marks it failed unless later replaced.
                    val failTask = MediaTask(
                        TaskTypeEnum.Photo.value,
                        feedInfo,
                        null,
                        uploadPhotoListTemp,
                        screenShotInfos,
                        taskId,
                        0,
                        UploadStatusEnum.Fail.value)


                    selectedMediaMap[taskId] = mediaTask
                    uploadFailedMediaMap[taskId] = failTask

                    //再给当前单例赋值
                    selectedMediaMap = getMediaTaskMap(mutableMapOf(), selectedMediaMap)
                    uploadFailedMediaMap = getMediaTaskMap(mutableMapOf(), uploadFailedMediaMap)
                    //保存到单例
                    MediaTaskManager.saveMediaTaskMap(selectedMediaMap)
                    //保存到缓存
                    val uploadMediaMapJson = GsonUtils.toJson(uploadFailedMediaMap)
                    MMKVUtils.saveUploadMediaMap(uploadMediaMapJson)

                    // Result and finish are posted so they run after this click handler returns;
                    // the activity does not wait for the upload.
                    binding.tvPublishStatusConfirm.post {
                        setResult(RESULT_CODE_SELECT_LOCAL_PHOTO_SUCCEED)
                        finish()
                    }
                    return@setOnCustomClickListener
                }

                // Empty when mUserInfoResponse is null, which also happens after the profile
                // card's close button clears it.
                val profileInfos = profileInfosBuilder(mUserInfoResponse)
                // Each single selection becomes a list of zero or one element, so an unselected
                // team, collection, downtown or video sends an empty list.
                val teamInfos = mutableListOf<TeamHomeResponseData>().apply {
                    selectedTeamInfo?.let { add(it) }
                }
                val collectionList = mutableListOf<FeedCollectionInfo>().apply {
                    selectedCollectionData?.let { add(it) }
                }
                val downtownInfo = mutableListOf<DowntownInfo>().apply {
                    selectedDowntownInfo?.let { add(it) }
                }
                val videoList = mutableListOf<VideoInfo>().apply {
                    selectedVideoInfo?.let { add(it) }
                }
                // Video route: only the first video is pre-audited together with the text;
                // preAuditResultLiveData then either queues a video task or restores the UI.
                if (videoList.isNotEmpty()) {
                    viewModel.preAudit(content, videoList.first().localPathUri)
                    mSelectedVideoList = videoList
                    return@setOnCustomClickListener
                }
                // Null when no poll was started; addFeed's outcome arrives through
                // addResultLiveData or requestDataFailLiveData.
                val postPoll: PostPoll? = binding.publishVoteLayout.getPostPoll()
                viewModel.addFeed(selectedMapInfo, content, mAtDatas, mHashTags, selfRegexList,
                    screenShotInfos, ArrayList(), profileInfos, teamInfos, collectionList, downtownInfo, ArrayList(), postPoll)
            }
        }
        // Opens the friend picker with atImageClick true; the result handler then passes offset 0
        // to addOneAtData, while the typed-'@' path passes 1.
        binding.ivAt.setOnClickListener {
            requestCode = RC_SELECT_FRIEND
            val intent = android.content.Intent(this, SelectMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            intent.putExtra("KEY_IS_AT", true)
            myActivityLauncher.launch(intent)
        }

        // Inserts '#' at the cursor; the text watcher then calls trySearchTopic, which sees the
        // bare "#" keyword and opens the topic list.
        binding.ivHashTag.setOnClickListener {
            val start: Int = binding.edtPublishStatus.selectionEnd
            binding.edtPublishStatus.text?.insert(start, "#")
            showSoftInput()
        }

        // Sends the current photos or current video to the picker as its starting selection; when
        // both are empty the picker starts empty.
        binding.ivSelectPhoto.setOnClickListener {
            val selectedVideoList = mutableListOf<VideoInfo>().apply {
                selectedVideoInfo?.let { add(it) }
            }
            val screenShotInfos = binding.psmlPhotoPublishStatus.getScreenshotInfos()
            if (screenShotInfos.isNotEmpty() && selectedVideoList.isEmpty()) {
                MediaSelectActivity.launch(
                    this, mSelectPhotoLauncher, screenShotInfos, arrayListOf(),
                    selectBusinessType = MediaSelectBusinessType.Feed.type
                )
            } else if (selectedVideoList.isNotEmpty() && screenShotInfos.isEmpty()) {
                MediaSelectActivity.launch(
                    this,
                    mSelectPhotoLauncher,
                    ArrayList(),
                    selectedVideoList,
                    selectBusinessType = MediaSelectBusinessType.Feed.type
                )
            } else {
                MediaSelectActivity.launch(this, mSelectPhotoLauncher, ArrayList(), ArrayList(),
                    selectBusinessType = MediaSelectBusinessType.Feed.type)
            }
        }

        // Text poll: non-VIP users get the VIP dialog; VIP users see the poll editor with the
        // attachment panel locked.
        binding.textVote.setOnClickListener {
            if (isVip != 0) {
                setPanelEnable(false)
                binding.publishVoteLayout.visibility = View.VISIBLE
                binding.publishVoteLayout.initData(VoteListLayout.VoteType.Text)
                binding.publishVoteLayout.setActionCallback(FashionDesignerPageStep2ActivityInitViewClosure14x1(this))
            } else {
                GetVIPDialog.show(
                    LocalizationHotfixManager.getAppString(this, R.string.unlock_poll_with_vip),
                    LocalizationHotfixManager.getAppString(this, R.string.get_gems_poll_profile_banners_and_more_with_bud_vip),
                    GetVIPDialog.DialogType.Poll, this, "poll")
            }
        }

        // Image poll: same gating as the text poll, but the editor is set up with VoteType.Img,
        // whose options checkPublish requires to have images.
        binding.imageVote.setOnClickListener {
            if (isVip != 0) {
                setPanelEnable(false)
                binding.publishVoteLayout.visibility = View.VISIBLE
                binding.publishVoteLayout.initData(VoteListLayout.VoteType.Img)
                binding.publishVoteLayout.setActionCallback(FashionDesignerPageStep2ActivityInitViewClosure15x1(this))
            } else {
                GetVIPDialog.show(
                    LocalizationHotfixManager.getAppString(this, R.string.unlock_poll_with_vip),
                    LocalizationHotfixManager.getAppString(this, R.string.get_gems_poll_profile_banners_and_more_with_bud_vip),
                    GetVIPDialog.DialogType.Poll, this, "poll")
            }
        }

        // Map and MySpace share RC_SELECT_MAP_SPACE, so both results go through handleMapOrSpace.
        binding.cslExperience.setOnClickListener {
            requestCode = RC_SELECT_MAP_SPACE
            jumpToUgcManagerActivity(DataType.Map)
        }

        binding.cslClothing.setOnClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Clothes)
        }

        // Clothes, Prop, Npc and Material all use RC_SELECT_PROP_CLOTH; whatever type was picked,
        // the result is shown by handlePropOrClothing as three material cards.
        binding.cslProp.setOnClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Prop)
        }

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

        // Typing '@' opens the friend picker without the atImageClick extra, so the result is
        // inserted with offset 1 instead of 0.
        binding.edtPublishStatus.setOnSpecialCharacterListener { c ->
            if (c == '@') {
                val intent = android.content.Intent(this, SelectMyFriendActivity::class.java)
                intent.putExtra("KEY_IS_AT", true)
                requestCode = RC_SELECT_FRIEND
                myActivityLauncher.launch(intent)
            }
        }
        // onTextChanged keeps the publish button in step with the text; afterTextChanged updates
        // the topic search for the word at the cursor.
        binding.edtPublishStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(q: CharSequence, s: Int, c: Int, a: Int) {
            }

            override fun onTextChanged(q: CharSequence, s: Int, b: Int, c: Int) {
                checkPublish()
            }

            override fun afterTextChanged(s: Editable) {
                trySearchTopic()
            }
        })
        // Toggles between the keyboard and the bottom attachment panel; the icon set by
        // show/hideBottomPanel shows which one a tap will bring up.
        binding.ivKeyboard.setOnClickListener {
            if (isBottomPanelShow) {
                hideBottomPanel()
            } else {
                showBottomPanel()
            }
        }
        // The height argument is the keyboard height, 0 when hidden. Example: a 900 px keyboard
        // sets cslPublishBottom's bottom margin to 900 so the bar sits on top of it; when the
        // keyboard closes the margin returns to 0, topic search closes and the bottom panel is
        // shown.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            val showTopicPanel = height > 0
            if (showTopicPanel && isBottomPanelShow) {
                hideBottomPanel()
            }
            val calculatedHeight = if (showTopicPanel) height else 0
            val layoutParams = binding.cslPublishBottom.layoutParams
            if (layoutParams != null) {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(0, 0, 0, calculatedHeight)
                binding.cslPublishBottom.requestLayout()
            }
            if (showTopicPanel) {
                // Moving the cursor to 0 and back to the same end position re-applies the
                // selection after the keyboard changes the layout.
                val selectionEnd: Int = binding.edtPublishStatus.selectionEnd
                binding.edtPublishStatus.setSelection(0)
                binding.edtPublishStatus.setSelection(selectionEnd)
            } else {
                toggleSearchMode(false)
                if (!isBottomPanelShow) {
                    showBottomPanel()
                }
            }
        }
        // When a topic is picked, addOneHashtag gets the count of typed characters to replace: 1
        // for a bare "#", otherwise keyword.length plus one for the leading '#', so keyword "cat"
        // gives 4.
        mTopicListFragment.setOnSelectListener(object : TopicListFragment.OnSelectListener {
            override fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String) {
                binding.edtPublishStatus.addOneHashtag(
                    if (keyword == "#") keyword.length else keyword.length + 1,
                    LinkDataWrapper.create(item)
                )
                val selectionEnd: Int = binding.edtPublishStatus.selectionEnd
                binding.edtPublishStatus.setSelection(0)
                binding.edtPublishStatus.setSelection(selectionEnd)
            }
        })
        // The fragment is attached once here; after that only topicContainer's visibility changes.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.topicContainer, mTopicListFragment)
            commit()
        }
        // Tapping the empty area below the editor brings the keyboard up.
        binding.backgroundView.setOnClickListener {
            showSoftInput()
        }
        // Posted so it runs after layout, when scrollRoot has a measured height that the
        // background can copy.
        binding.backgroundView.post {
            binding.backgroundView.layoutParams.height = binding.scrollRoot.height
            binding.backgroundView.requestLayout()
        }
        // Goes through the text watcher like typed text, so checkPublish and trySearchTopic also
        // run for it.
        if (placeHolderText.isNotEmpty()) {
            binding.edtPublishStatus.setTextWithLink(placeHolderText)
        }
    }

    /**
     * Copies a subset of user and relation fields into a new UserProfileInfo. Returns an empty
     * list for null input; otherwise a single-element list whose userInfo or relation may be null
     * if the response had none.
     */
    private fun profileInfosBuilder(userInfoResponse: GetUserInfoResponse?): List<UserProfileInfo> {
        val profileInfo = userInfoResponse ?: return emptyList()
        val userInfo = profileInfo.userInfo?.let {
            UserInfo(
                uid = it.uid,
                userNick = it.userNick,
                userName = it.userName,
                portraitUrl = it.portraitUrl,
            )
        }
        val relation = profileInfo.relation?.let {
            Relation(
                subscribed = it.subscribed,
                subscribers = it.subscribers,
                transactions = it.transactions,
                likes = it.likes,
                friendship = it.friendship,
                alerting = it.alerting,
                isTopUser = it.isTopUser,
            )
        }
        return arrayListOf(UserProfileInfo(
            userInfo = userInfo,
            relation = relation,
        ))
    }

    /**
     * Wires the observers that finish each async flow: verification, VIP status, video pre-audit,
     * and addFeed success or failure.
     */
    private fun initViewModel() {
        // Loading stops whatever the outcome; only success opens step 3, and this screen closes
        // later when the VERIFY_SUCCESS event arrives.
        verifyViewModel.setVerify.observe(this) { success ->
            binding.nextBtn.hideLoading()
            if (success) {
                FashionDesignerPageStep3Activity.launch(this)
            }
        }

        // A null response or null isVip leaves the previous value, which starts at 0.
        vipViewModel.vipStatusResponse.observe(this) {
            it?.isVip?.let { vip ->
                isVip = vip
            }
        }
        viewModel.run {
            val activity = this@FashionDesignerPageStep2Activity
            //操作结果状态
            preAuditResultLiveData.observe(activity) { preAuditResult ->
                if (preAuditResult.pass) {
                    var selectedMediaMap = mutableMapOf<String, MediaTask>()
                    var uploadFailedMediaMap = mutableMapOf<String, MediaTask>()

                    val taskId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
                    val feedInfo: FeedInfo?
                    feedInfo = FeedInfo()
                    feedInfo.atInfos = mAtDatas
                    feedInfo.feedContent = mFeedContent
                    feedInfo.hashtags = mHashTags
                    feedInfo.ugcInfo = ArrayList()
                    feedInfo.photoInfo = ArrayList()
                    feedInfo.roomServerInfo = ArrayList()
                    feedInfo.profileInfos = ArrayList()
                    feedInfo.teamInfos = ArrayList()
                    feedInfo.collectionList = ArrayList()
                    feedInfo.downtownInfos = ArrayList()
                    val videoList = ArrayList<FeedVideoInfo>()
                    // Built from the first captured video. Example: duration 15500 ms gives 15500
                    // / 1000 = 15 seconds; a missing video gives 0 for width, height and duration.
                    // The cover comes from MMKV.
                    videoList.add(
                        FeedVideoInfo(
                            videoCover = MMKVUtils.getUploadVideoCover(),
                            width = mSelectedVideoList.firstOrNull()?.width?.toInt() ?: 0,
                            height = mSelectedVideoList.firstOrNull()?.height?.toInt() ?: 0,
                            duration = (mSelectedVideoList.firstOrNull()?.duration?.div(1000))?.toInt()
                                ?: 0,
                        )
                    )
                    feedInfo.videoInfos = videoList

                    // Posting and Fail copies share taskId; as with photos, the Posting copy goes
                    // to MediaTaskManager and the Fail copy to MMKV.
                    val successTask = MediaTask(
                        taskType = TaskTypeEnum.Video.value,
                        taskId = taskId,
                        photoTaskStatus = UploadStatusEnum.Posting.value,
                        feedInfo = feedInfo,
                        localVideoInfo = mSelectedVideoList.firstOrNull()
                    )

                    val failTask = MediaTask(
                        taskType = TaskTypeEnum.Video.value,
                        taskId = taskId,
                        photoTaskStatus = UploadStatusEnum.Fail.value,
                        feedInfo = feedInfo,
                        localVideoInfo = mSelectedVideoList.firstOrNull()
                    )

                    selectedMediaMap[taskId] = successTask
                    uploadFailedMediaMap[taskId] = failTask

                    //再给当前单例赋值
                    selectedMediaMap = getMediaTaskMap(mutableMapOf(), selectedMediaMap)
                    uploadFailedMediaMap = getMediaTaskMap(mutableMapOf(), uploadFailedMediaMap)
                    //保存到单例
                    MediaTaskManager.saveMediaTaskMap(selectedMediaMap)
                    //保存到缓存
                    val uploadMediaMapJson = GsonUtils.toJson(uploadFailedMediaMap)
                    MMKVUtils.saveUploadMediaMap(uploadMediaMapJson)
                    binding.tvPublishStatusConfirm.post {
                        setResult(RESULT_CODE_PRE_AUDIT_SUCCEED)
                        finish()
                    }
                } else {
                    binding.tvPublishStatusConfirm.hideLoading()
                    binding.postCoverView.visibility = View.GONE
                    BudToastUtils.showShort(
                        LocalizationHotfixManager.getAppString(
                            this@FashionDesignerPageStep2Activity,
                            R.string.a_pre_audit_fail
                        )
                    )
                }
            }
            // Pre-audit request failed: loading and the cover are removed, with no toast here.
            requestPreAuditDataFailLiveData.observe(activity) {
                binding.tvPublishStatusConfirm.hideLoading()
                binding.postCoverView.visibility = View.GONE
            }
            // After a successful addFeed the result and finish are delayed by 1000 ms, with the
            // optional toast shown when the delay ends.
            addResultLiveData.observe(activity) { uploadTaskFeedInfo ->
                binding.tvPublishStatusConfirm.postDelayed({
                    if (needToast) {
                        BudToastUtils.showShort(
                            LocalizationHotfixManager.getAppString(
                                this@FashionDesignerPageStep2Activity,
                                R.string.post_successfully
                            )
                        )
                    }
                    if (fromLaunch) {

                    }
                    setResult(RESULT_CODE_PUBLISH_FEED_SUCCEED)
                    finish()
                }, 1000)
            }
            // addFeed failure restores the button and removes the cover so the user can retry.
            requestDataFailLiveData.observe(activity) {
                binding.tvPublishStatusConfirm.hideLoading()
                binding.postCoverView.visibility = View.GONE
            }
        }
    }

    /**
     * Returns mediaTaskMap filled with selectMediaMap and then with the tasks already queued.
     * Those come from a copy of MediaTaskManager's map or, if that is empty, from MMKV JSON, or
     * stay empty if the JSON is empty. Because queued tasks are put last, a queued entry with the
     * same key would replace the new one.
     */
    private fun getMediaTaskMap(
        mediaTaskMap: MutableMap<String, MediaTask>,
        selectMediaMap: MutableMap<String, MediaTask>,
    ): MutableMap<String, MediaTask> {
        // toMutableMap makes a copy, so nothing here changes MediaTaskManager's own map.
        val uploadMediaTaskMap: MutableMap<String, MediaTask> =
            MediaTaskManager.uploadMediaTaskMap.toMutableMap()
        var uploadMediaTaskDownMap: MutableMap<String, MediaTask>
        if (uploadMediaTaskMap.isEmpty()) {
            val uploadMediaTaskJson = MMKVUtils.getUploadMediaMap()
            val uploadMediaMapType = FashionDesignerPageStep2ActivityGetMediaTaskMapTypeClosure().type
            uploadMediaTaskDownMap = if (uploadMediaTaskJson.isNotEmpty()) {
                GsonUtils.fromJson(
                    uploadMediaTaskJson,
                    uploadMediaMapType
                )
            } else {
                uploadMediaTaskMap
            }
        } else {
            uploadMediaTaskDownMap = uploadMediaTaskMap
        }
        mediaTaskMap.putAll(selectMediaMap)
        mediaTaskMap.putAll(uploadMediaTaskDownMap)
        return mediaTaskMap
    }

    /**
     * Dims the attachment icons to 50% and disables their containers when false; restores both
     * when true. ivAt, ivHashTag and the editor are never affected.
     */
    internal fun setPanelEnable(isEnable: Boolean) {
        binding.ivExperience.alpha = if (isEnable) 1f else 0.5f
        binding.ivProp.alpha = if (isEnable) 1f else 0.5f
        binding.ivSelectPhoto.alpha = if (isEnable) 1f else 0.5f
        binding.ivClothing.alpha = if (isEnable) 1f else 0.5f
        binding.ivSpace.alpha = if (isEnable) 1f else 0.5f
        binding.ivCollection.alpha = if (isEnable) 1f else 0.5f
        binding.ivMaterial.alpha = if (isEnable) 1f else 0.5f
        binding.ivGroup.alpha = if (isEnable) 1f else 0.5f
        binding.ivNpc.alpha = if (isEnable) 1f else 0.5f
        binding.imageVote.alpha = if (isEnable) 1f else 0.5f
        binding.textVote.alpha = if (isEnable) 1f else 0.5f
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

    /**
     * When the keyboard is up it is hidden first and the panel appears 50 ms later, so the panel
     * and the keyboard are not shown together; the icon then switches to the keyboard image.
     */
    private fun showBottomPanel() {
        isBottomPanelShow = true
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
            binding.cslBottomPanel.postDelayed({ binding.cslBottomPanel.visibility = View.VISIBLE }, 50)
        } else {
            binding.cslBottomPanel.visibility = View.VISIBLE
        }
        binding.edtPublishStatus.clearFocus()
        binding.ivKeyboard.setBackgroundResource(R.drawable.ic_feed_keyboard)
    }

    /**
     * Clears the flag before asking for the keyboard; the soft-input listener also reads
     * isBottomPanelShow when the keyboard appears.
     */
    private fun hideBottomPanel() {
        isBottomPanelShow = false
        showSoftInput()
        binding.ivKeyboard.setBackgroundResource(R.drawable.ic_feed_expand)
        binding.cslBottomPanel.visibility = View.GONE
    }
    /**
     * Example: 3 photos lock the whole panel but then re-enable the photo button so more can be
     * added; 9 or more lock it completely; 0 unlocks everything.
     */
    internal fun showMultiSelect(screenShotInfosSize: Int) {
        if (screenShotInfosSize in 1..8) {//选中多张图的时候,锁住道具和服饰
            setPanelEnable(false)
            binding.ivSelectPhoto.alpha = 1f
            binding.ivSelectPhoto.isEnabled = true
        } else if (screenShotInfosSize >= 9) {//选中9张后,锁住整个面板
            setPanelEnable(false)
        } else {
            setPanelEnable(true)
        }
    }

    /**
     * Posted to the UI thread after delayMillis; callers returning from a picker pass 150 ms so
     * the editor is ready to receive the keyboard.
     */
    private fun showSoftInput(delayMillis: Long = 0, ) {
        ThreadUtils.runOnUiThreadDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtPublishStatus, InputMethodManager.SHOW_IMPLICIT)
        }, delayMillis)
    }

    /**
     * Shows the topic list only in search mode; the soft-input listener forces it off whenever the
     * keyboard hides.
     */
    fun toggleSearchMode(searchMode: Boolean) {
        mSearchMode = searchMode
        binding.topicContainer.visibility = if (mSearchMode) View.VISIBLE else View.GONE
    }

    /**
     * Looks at the text before the cursor for its last '#'. Example: "hi #cat" with cursor 7 gives
     * index 3 and keyword "#cat", so the topic from getTopic is searched; "hi #cat dog" contains a
     * space and closes the search; with no '#' lastIndexOf gives -1 and the else branch closes it.
     */
    fun trySearchTopic() {
        val input = binding.edtPublishStatus.text.toString()
        val cursor = binding.edtPublishStatus.selectionEnd
        val index: Int = input.substring(0, cursor).lastIndexOf("#")
        if (index in 0..<cursor) {
            val keyword = input.substring(index, cursor)
            val topic: String = keyword.getTopic()
            if (keyword == "#") {
                mTopicListFragment.search("#")
                toggleSearchMode(true)
            } else if (topic.isNotEmpty() && !keyword.contains(" ")) {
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
     * Handles the media picker's result. A non-empty photo list replaces any video and attached
     * map and locks the panel by photo count; a non-empty video list then clears the photos and
     * shows the video through handleVideo.
     */
    private val mSelectPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val screenJson = result.data?.getStringExtra("selectPhotoList")
            val screenShotInfoResult = GsonUtils.fromJson<List<PhotoInfo>>(screenJson, FashionDesignerPageStep2ActivityMSelectPhotoLauncherTypeClosure1x1().type)
            if (!screenShotInfoResult.isNullOrEmpty()) {
                selectedVideoInfo = null
                showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
                binding.psmlPhotoPublishStatus.visibility = View.VISIBLE
                binding.videoLayout.visibility = View.GONE
                binding.psmlMaterialPublishStatus.visibility = View.GONE
                binding.psmlPublishStatus.visibility = View.GONE
                selectedMapInfo = null
                // Locks the panel according to how many photos came back; see showMultiSelect for
                // the 1..8 and 9+ cases.
                showMultiSelect(screenShotInfoResult.size)
                binding.psmlPhotoPublishStatus.setScreenshotInfos(
                    screenShotInfoResult, true,
                    FashionDesignerPageStep2ActivityMSelectPhotoLauncherClosure1x1x1(this),
                    FashionDesignerPageStep2ActivityMSelectPhotoLauncherClosure1x1x2(this)
                )
            }
            // Runs after the photo branch, so if both lists came back the video wins and the photo
            // grid is emptied.
            val videoJson = result.data?.getStringExtra("selectVideoList")
            val selectVideoInfoResultType = FashionDesignerPageStep2ActivityMSelectPhotoLauncherJsonTypeClosure1x1().type
            val videoList = BudGsonUtils.fromJson<List<VideoInfo>>(videoJson, selectVideoInfoResultType)
            if (!videoList.isNullOrEmpty()) {
                binding.videoLayout.visibility = View.VISIBLE
                binding.psmlPhotoPublishStatus.visibility = View.GONE
                binding.psmlMaterialPublishStatus.visibility = View.GONE
                binding.psmlPublishStatus.visibility = View.GONE
                selectedMapInfo = null
                val video = videoList.firstOrNull()
                video?.let {
                    binding.psmlPhotoPublishStatus.setScreenshotInfos(
                        ArrayList(), true,
                        FashionDesignerPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x1,
                        FashionDesignerPageStep2ActivityMSelectPhotoLauncherClosure1x2x1x2
                    )
                    handleVideo(video)
                }
            }
        }
    }

    /**
     * One callback for friend, map/space, prop/clothing, team and collection pickers, told apart
     * by requestCode. Parsing and handling for the JSON-based branches run inside runCatching, so
     * a failure there leaves the screen unchanged.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            if (requestCode == RC_SELECT_FRIEND) {
                fromHashTagListActivity = true
                val listData: UgcAtFriendsReturnData =
                    GsonUtils.fromJson(
                        result.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                        UgcAtFriendsReturnData::class.java
                    )
                val atImageClick =
                    result.data?.getBooleanExtra(
                        "atImageClick",
                        false
                    ) ?: false
                // Each chosen friend becomes its own @ entry in the editor, in the order the list
                // gives.
                listData.friendList?.let { friendList ->
                    if (friendList.isNotEmpty()) {
                        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
                        friendList.forEach { user ->
                            val atDatas = DIYMapDetail.AtData()
                            atDatas.atName = user.userName
                            atDatas.atId = user.uid
                            if (atImageClick) {
                                binding.edtPublishStatus.addOneAtData(0, LinkDataWrapper.create(atDatas))
                            } else {
                                binding.edtPublishStatus.addOneAtData(1, LinkDataWrapper.create(atDatas))
                            }
                        }
                    }
                }
            } else if (requestCode == RC_SELECT_MAP_SPACE) {
                result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)
                    ?.let { selectedItemList ->
                        runCatching {
                            val list: List<DIYMapDetail>? = GsonUtils.fromJson(
                                selectedItemList,
                                FashionDesignerPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x2x1x1().type
                            )
                            // Only the first returned map or space is used.
                            list?.firstOrNull()?.let { handleMapOrSpace(it) }
                        }
                    }
            } else if (requestCode == RC_SELECT_PROP_CLOTH) {
                result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)
                    ?.let { selectedItemList ->
                        runCatching {
                            val list: List<DIYMapDetail>? = GsonUtils.fromJson(
                                selectedItemList,
                                FashionDesignerPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x3x1x1().type
                            )
                            // The item cards are shown and the next button gets a fresh click
                            // listener bound to this list; the button's enabled state is then
                            // refreshed by refreshNextBtn.
                            if (list != null) {
                                handlePropOrClothing(list)
                                binding.nextBtn.setBtnIsEnable(true, true)
                                binding.nextBtn.setOnCustomClickListener {
                                    // Clicks do nothing unless exactly three items came back; then
                                    // their mapIds, in list order, are sent as one verification
                                    // request.
                                    if (list.size == 3) {
                                        binding.nextBtn.showLoading()

                                        val mapIds = arrayListOf<String>()
                                        list.forEach { mapIds += it.mapId }

                                        val getVerifyConditionsRequest = GetVerifyConditionsRequest(
                                            verifyTagType = 6,
                                            verifyOperate = 1,
                                            ugcIds = mapIds
                                        )

                                        verifyViewModel.setVerify(getVerifyConditionsRequest)
                                    }
                                }
                            }
                        }
                    }
            }  else if (requestCode == RC_SELECT_TEAM) {
                result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)
                    ?.let { selectedItemList ->
                        runCatching {
                            val list: List<TeamHomeResponseData>? = GsonUtils.fromJson(
                                selectedItemList,
                                FashionDesignerPageStep2ActivityMyActivityLauncherClosure1x4x1x1().type
                            )
                            // Only the first returned team is shown.
                            list?.firstOrNull()?.let { handleTeamInfo(it) }
                        }
                    }
            } else if (requestCode == RC_SELECT_COLLECTION) {
                result.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)
                    ?.let { selectedItemList ->
                        runCatching {
                            val list: List<FeedCollectionInfo>? = GsonUtils.fromJson(
                                selectedItemList,
                                FashionDesignerPageStep2ActivityMyActivityLauncherClosure1x5x1x1().type
                            )
                            // Only the first returned collection is shown.
                            list?.firstOrNull()?.let { handleCollection(it) }
                        }
                    }
            }
        }
        // Runs whatever the result code, so the flag is also cleared when the friend picker is
        // cancelled.
        if (requestCode == RC_SELECT_FRIEND) {
            fromHashTagListActivity = false
        }
    }

    /**
     * Opens the published-UGC picker for one data type, passing the items already held in
     * selectedItems as its starting selection when there are any.
     */
    private fun jumpToUgcManagerActivity(dataType: DataType) {
        val selectedMapData = SelectedMapData()
        val selectedList = mutableListOf<Any?>().apply {
            selectedItems?.forEach { add(it.value) }
        }
        if (selectedList.isNotEmpty()) {
            selectedMapData.selectedList = selectedList as MutableList<DIYMapDetail>?
            val data = GsonUtils.toJson(selectedMapData)
            UgcManagerOnlyPublishedActivity.launch(
                this,
                dataType,
                true,
                true,
                selectedListStr = data,
                launcher = myActivityLauncher
            )
        } else {
            UgcManagerOnlyPublishedActivity.launch(
                this,
                dataType,
                true,
                true,
                launcher = myActivityLauncher
            )
        }
    }

    /**
     * Opens the team picker; its result returns through myActivityLauncher under RC_SELECT_TEAM.
     */
    private fun jumpToTeamManagerActivity() {
        SelectTeamActivity.toSelect(
            this,
            true,
            false,
            myActivityLauncher
        )
    }

    /**
     * Opens the user's own collections in selectable mode; the choice returns under
     * RC_SELECT_COLLECTION.
     */
    private fun jumpToCollectionManagerActivity() {
        CollectionsActivity.launch(
            context = this,
            callSource = CallSource.PublishStatusPage,
            queryType = QueryTypeEnum.MyCollections,
            launcher = myActivityLauncher,
            canSelect = true
        )
    }

    /**
     * Shows a map or space card with its cover, name and description, hides the photo, material
     * and profile cards and locks the panel. Closing the card clears the selection and unlocks the
     * panel.
     */
    private fun handleMapOrSpace(selectedItem: DIYMapDetail) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        val feedData = PublishFeedDataBean()
        feedData.pngUrl = selectedItem.mapCover
        feedData.title = selectedItem.mapName
        feedData.desc = selectedItem.mapDesc
        selectDIYMapId = selectedItem.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = selectedItem
        binding.psmlPublishStatus.visibility = View.VISIBLE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlPublishStatus.setPublishStatusData(feedData, object : FeedListMapLayout.PublishStatusMapCallback {
            override fun onClose() {
                binding.psmlPublishStatus.visibility = View.GONE
                selectDIYMapId = ""
                selectedMapInfo = null
                setPanelEnable(true)
            }
        })
    }

    /**
     * Only called from initView for an intent extra, so unlike the other handlers it does not
     * bring up the keyboard.
     */
    private fun handleDowntown(selectedItem: DowntownInfo) {
        selectDowntownId = selectedItem.downtownId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedDowntownInfo = selectedItem
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.downtownLayout.visibility = View.VISIBLE

        binding.downtownLayout.setDowntownCardData(selectedItem, DowntownPostCardLayout.ShowType.PUBLISH, object : DowntownPostCardLayout.DowntownCallback {
            override fun onClose() {
                binding.downtownLayout.visibility = View.GONE
                selectDowntownId = ""
                selectedDowntownInfo = null
                setPanelEnable(true)
            }

        })
    }

    /**
     * Makes this video the post's only video, hides the photo, material, profile and map cards,
     * and loads the thumbnail in lifecycleScope so the work is cancelled if the activity is
     * destroyed.
     */
    private fun handleVideo(selectedItem: VideoInfo) {
        if (selectedVideoInfo != null) {
            selectedVideoInfo = null
        }
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedVideoInfo = selectedItem
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.videoLayout.visibility = View.VISIBLE

        lifecycleScope.launch {
            val bitmap = VideoInfoUtils.getVideoThumbnail(this@FashionDesignerPageStep2Activity, selectedItem.localPathUri)
            // Duration is converted to whole seconds: 61999 ms gives 61.
            val feedVideoInfo = FeedVideoInfo(
                width = selectedItem.width.toInt(),
                height = selectedItem.height.toInt(),
                duration = (selectedItem.duration / 1000).toInt(),
            )
            binding.videoLayout.setVideoCardData(
                bitmap, feedVideoInfo, VideoPostCardLayout.ShowType.PUBLISH,
                FashionDesignerPageStep2ActivityHandleVideoClosure1x1(this@FashionDesignerPageStep2Activity)
            )
        }
    }

    /**
     * Builds the profile card for the user passed in; missing text fields become "" and missing
     * counts 0. uid and certIconUrl use toString on a nullable value, which gives the text "null"
     * when absent.
     */
    private fun handleProfile(data: GetUserInfoResponse) {
        val publishFeedProfileInfo = ProfileCardViewDataBean()
        publishFeedProfileInfo.toUid = data.userInfo?.uid.toString()
        publishFeedProfileInfo.mapCoverUrl = data.userInfo?.banner ?: ""
        publishFeedProfileInfo.avatarPngUrl = data.userInfo?.portraitUrl ?: ""
        publishFeedProfileInfo.nickName = data.userInfo?.userNick ?: ""
        publishFeedProfileInfo.userName = data.userInfo?.userName ?: ""
        publishFeedProfileInfo.certIconUrl = data.userInfo?.certIconUrl.toString()
        //获得点赞
        publishFeedProfileInfo.likes = data.relation?.likes ?: 0
        //获得关注
        publishFeedProfileInfo.followers = data.relation?.subscribers ?: 0
        //交易量
        publishFeedProfileInfo.transactions = data.relation?.transactions ?: 0
        //我是否关注
        publishFeedProfileInfo.subscribed = data.relation?.subscribed ?: 0
        //互相关注
        publishFeedProfileInfo.friendship = data.relation?.friendship ?: 0

        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        setPanelEnable(false)
        // Closing the card nulls mUserInfoResponse, so profileInfosBuilder returns an empty list
        // at publish time.
        binding.psmlProfilePublishStatus.setPublishStatusData(publishFeedProfileInfo, object : PublishStatusProfileLayout.PublishStatusProfileCallback {
            override fun onClose() {
                binding.psmlProfilePublishStatus.visibility = View.GONE
                mUserInfoResponse = null
                setPanelEnable(true)
            }
        })
    }

    /**
     * Expects at least three items, since list[0], list[1] and list[2] are read directly, and
     * shows one material card for each. Every card locks the panel; closing any of them removes
     * its item from selectedItems, unlocks the panel and disables next again through
     * refreshNextBtn.
     */
    private fun handlePropOrClothing(list: List<DIYMapDetail>) {
        if (selectedItems == null) {
            selectedItems = HashMap()
        }
        // Keyed by mapId, so an item already held is replaced rather than added twice.
        list.forEach {
            selectedItems?.set(it.mapId, it)
        }
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        var item: DIYMapDetail = list[0]
        val feedData1 = PublishFeedDataBean()
        feedData1.pngUrl = item.mapCover
        feedData1.title = item.mapName
        feedData1.desc = item.mapDesc
        selectDIYMapId = item.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = item
        binding.psmlMaterialPublishStatus.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlMaterialPublishStatus.setPublishStatusData(feedData1, object : FeedListMaterialLayout.PublishStatusMapCallback {
            override fun onClose() {
                selectDIYMapId = ""
                selectedMapInfo = null
                binding.psmlMaterialPublishStatus.visibility = View.GONE
                setPanelEnable(true)
                refreshNextBtn()
                // Uses the list captured when the card was created, so the right item is removed
                // even after selectedItems has changed.
                selectedItems?.remove(list[0].mapId)
            }
        })
        // selectedMapInfo and selectDIYMapId are overwritten for each card, so they end up holding
        // the third item.
        item = list[1]
        val feedData2 = PublishFeedDataBean()
        feedData2.pngUrl = item.mapCover
        feedData2.title = item.mapName
        feedData2.desc = item.mapDesc
        selectDIYMapId = item.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = item
        binding.psmlMaterialPublishStatus2.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlMaterialPublishStatus2.setPublishStatusData(feedData2, object : FeedListMaterialLayout.PublishStatusMapCallback {
            override fun onClose() {
                selectDIYMapId = ""
                selectedMapInfo = null
                binding.psmlMaterialPublishStatus2.visibility = View.GONE
                setPanelEnable(true)
                refreshNextBtn()
                selectedItems?.remove(list[1].mapId)
            }
        })
        item = list[2]
        val feedData3 = PublishFeedDataBean()
        feedData3.pngUrl = item.mapCover
        feedData3.title = item.mapName
        feedData3.desc = item.mapDesc
        selectDIYMapId = item.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = item
        binding.psmlMaterialPublishStatus3.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlMaterialPublishStatus3.setPublishStatusData(feedData3, object : FeedListMaterialLayout.PublishStatusMapCallback {
            override fun onClose() {
                selectDIYMapId = ""
                selectedMapInfo = null
                binding.psmlMaterialPublishStatus3.visibility = View.GONE
                setPanelEnable(true)
                refreshNextBtn()
                selectedItems?.remove(list[2].mapId)
            }
        })
        // All three cards were just made visible, so this hides selectOneGame and enables next.
        refreshNextBtn()
    }
    /**
     * Next is enabled only while all three material cards are visible; e.g. closing card 2 shows
     * selectOneGame again and disables next until new items are picked.
     */
    private fun refreshNextBtn() {
        //当三个卡片都存在时，才让nextbtn可点,并且把oneGame行隐藏
        if (binding.psmlMaterialPublishStatus.visibility == View.VISIBLE && binding.psmlMaterialPublishStatus2.visibility == View.VISIBLE
            && binding.psmlMaterialPublishStatus3.visibility == View.VISIBLE) {
            binding.selectOneGame.visibility = View.GONE
            binding.nextBtn.setBtnIsEnable(true, true)
        } else {
            binding.selectOneGame.visibility = View.VISIBLE
            binding.nextBtn.setBtnIsEnable(false, false)
        }
    }

    /**
     * Shows the team card and keeps the team for publishing; closing the card clears the selection
     * and unlocks the panel.
     */
    private fun handleTeamInfo(team: TeamHomeResponseData) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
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

    /**
     * Shows the collection card and keeps the collection for publishing; closing it clears the
     * selection and unlocks the panel.
     */
    private fun handleCollection(collectionData: FeedCollectionInfo) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        selectedCollectionData = collectionData

        binding.psmlPhotoPublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.collectionLayout.visibility = View.VISIBLE

        setPanelEnable(false)

        binding.collectionLayout.setCollectionInfoData(collectionData, CollectionPostCardLayout.ShowType.COL_PUBLISH, object : CardCallback {
            override fun onClose() {
                selectedCollectionData = null
                binding.collectionLayout.visibility = View.GONE
                setPanelEnable(true)
            }
        })
    }

    /**
     * The RESULT_CODE_* values tell the caller which route finished: 1111 after addFeed, 1112
     * after a passed pre-audit, 1113 after queuing local photos.
     */
    companion object {
        const val RESULT_CODE_PUBLISH_FEED_SUCCEED = 1111
        const val RESULT_CODE_PRE_AUDIT_SUCCEED = 1112
        const val RESULT_CODE_SELECT_LOCAL_PHOTO_SUCCEED = 1113

        private const val KEY_TEAM_INFO = "teamInfo"
        private const val KEY_USER_INFO_RESPONSE = "userInfoResponse"
        private const val KEY_UGC_INFO = "ugcInfo"
        private const val KEY_DOWNTOWN_INFO = "downtownInfo"
        private const val KEY_VIDEO_INFO = "videoInfo"
        private const val KEY_COLLECTION_DATA = "collectionData"
        private const val KEY_NEED_TOAST = "needToast"

        private const val KEY_PLACEHOLDER_TEXT = "placeHolderText"

        /**
         * Extra name under which the pickers return their selection as a JSON list; it is public
         * so those screens can use the same key.
         */
        const val KEY_SELECTED_ITEM_LIST = "selectedItemList"

        /**
         * requestCode values matched by myActivityLauncher's callback; each must differ from the
         * others for the branches to stay apart.
         */
        const val RC_SELECT_FRIEND = 0
        const val RC_SELECT_MAP_SPACE = 1
        const val RC_SELECT_PROP_CLOTH = 2
        const val RC_SELECT_DC = 3
        const val RC_SELECT_COLLECTION = 4
        const val RC_ADD_CHANNEL = 6
        const val RC_SELECT_TEAM = 5
        /**
         * Delay before raising the keyboard after returning from a picker or adding a card.
         */
        private const val DELAY_SHOW_KEYBOARD_MILLIS = 150L
        private const val FROM_LAUNCH = "from_launch"

        /**
         * Starts the screen with no extras, so no cards are preset, there is no placeholder text,
         * and needToast and fromLaunch are false.
         */
        fun launch(
            context: Context,
        ) {
            context.startActivity(Intent(context, FashionDesignerPageStep2Activity::class.java))
        }
    }
}
