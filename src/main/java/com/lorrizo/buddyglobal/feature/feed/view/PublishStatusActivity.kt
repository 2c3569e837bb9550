/*
 * Runs the compose screen for a status post: the user writes text with @mentions and #topics and
 * may add photos, a video, a text or image poll, or a card for a map, space, prop, clothing, NPC,
 * material, prop pack, downtown, team, collection or profile. A caller starts it through launch,
 * which passes any cards as JSON extras; initData reads them back and initView draws each one with
 * its handle method before wiring the buttons. Attachment pickers all return through
 * myActivityLauncher, and the requestCode field set just before each launch decides how the result
 * is parsed; photos and videos return through mSelectPhotoLauncher instead. On publish,
 * system-type photos become a queued MediaTask and the screen closes at once, a selected video is
 * sent to pre-audit and queued only when it passes, and anything else goes to
 * SetFeedViewModel.addFeed. The observers set up in initViewModel either finish with a result code
 * or unlock the form so the user can retry.
 */
package com.lorrizo.buddyglobal.feature.feed.view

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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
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
import com.lorrizo.buddyglobal.databinding.PublishStatusActivityBinding
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsActivity
import com.lorrizo.buddyglobal.feature.collections.view.PropPackActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.feed.data.EventSubType
import com.lorrizo.buddyglobal.feature.feed.data.EventType
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.PostEventReq
import com.lorrizo.buddyglobal.feature.feed.data.PostFeed
import com.lorrizo.buddyglobal.feature.feed.data.ProfileCardViewDataBean
import com.lorrizo.buddyglobal.feature.feed.data.PublishFeedDataBean
import com.lorrizo.buddyglobal.feature.feed.data.UserProfileInfo
import com.lorrizo.buddyglobal.feature.feed.view.widgit.CardCallback
import com.lorrizo.buddyglobal.feature.feed.view.CollectionPostCardLayout
import com.lorrizo.buddyglobal.feature.feed.view.DowntownPostCardLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMapLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMaterialLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout
import com.lorrizo.buddyglobal.feature.feed.view.PropPackCard
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusProfileLayout
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteListLayout
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedListForYouViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel
import com.lorrizo.buddyglobal.feature.homepage.view.AINpcInterceptDialog
import com.lorrizo.buddyglobal.feature.homepage.view.SocialBoostInterceptDialog
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.GetVIPDialog
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VipStatusViewModel
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.view.SelectTeamActivity
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.TopicListFragment
import com.lorrizo.buddyglobal.feature.ugcmanager.view.UgcManagerActivity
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
import java.lang.reflect.Type
import java.util.UUID
import kotlinx.coroutines.launch

@Suppress("PrivatePropertyName")
class PublishStatusActivity : BaseActivity() {
    /**
     * Inflated lazily and set as the content view in onCreate, so any binding access made before
     * setContentView would still inflate the same instance.
     */
    internal val binding by lazy { PublishStatusActivityBinding.inflate(layoutInflater) }

    /**
     * Drives both publish calls, preAudit for a video and addFeed for everything else; its
     * LiveData results are observed in initViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[SetFeedViewModel::class.java]
    }

    //会员viewModel
    private val vipViewModel by lazy {
        ViewModelProvider(this)[VipStatusViewModel::class.java]
    }

    /**
     * Used here only by postFeedEvent, which reports the post event after addFeed is requested.
     */
    private val feedListForYouViewModel by lazy {
        ViewModelProvider(this)[FeedListForYouViewModel::class.java]
    }

    /**
     * Added into topicContainer in initView and shown or hidden by toggleSearchMode as
     * trySearchTopic matches a #topic before the cursor.
     */
    private val mTopicListFragment by lazy { TopicListFragment() }

    /**
     * Starts at 0, which equals RC_SELECT_FRIEND. Each picker click sets it right before launching
     * myActivityLauncher, and the result callback switches on it, so a new launch that skips
     * setting it would have its result parsed as the previous kind.
     */
    private var requestCode: Int = 0

    private var mUserInfoResponse: GetUserInfoResponse? = null
    private var mUgcInfo: DIYMapDetail? = null
    private var mDowntownInfo: DowntownInfo? = null
    /**
     * Read only when addFeed succeeds, to decide whether the success toast is shown before
     * finishing.
     */
    private var needToast = false
    private var mVideoInfo: VideoInfo? = null
    private var mSharedTeamInfo: TeamHomeResponseData? = null
    private var mCollectionData: FeedCollectionInfo? = null
    private var mSearchMode: Boolean = false

    /**
     * Filled on publish when a video is attached; the pre-audit observer runs later and reads its
     * first element to build the video upload task.
     */
    private var mSelectedVideoList: List<VideoInfo> = ArrayList()

    private var fromHashTagListActivity = false

    /**
     * These three are captured on the publish click so that the asynchronous pre-audit observer
     * builds its FeedInfo from the same text, mentions and topics that were checked.
     */
    private var mHashTags: List<DIYMapDetail.HashTag> = ArrayList()
    private var mAtDatas: List<DIYMapDetail.AtData> = ArrayList()
    private var mFeedContent: String = ""

    private var selectDIYMapId: String = ""
    private var selectDowntownId: String = ""
    /**
     * Tracks whether the attachment panel is open; ivKeyboard and the soft-input listener toggle
     * between the panel and the keyboard based on it.
     */
    private var isBottomPanelShow = false
    /**
     * Taken from the launch extra and written into the editor at the end of initView when it is
     * not empty.
     */
    private var placeHolderText: String = ""

    private var fromLaunch: Boolean = false

    /**
     * Stays 0 until the first VIP status response arrives; while it is 0, the image poll button
     * opens the VIP dialog instead of the poll.
     */
    private var isVip = 0

    /**
     * selectedMapInfo is shared by map/space, prop/clothing/material/NPC and prop pack cards;
     * whichever handler runs last owns it, and it is passed as the first argument to addFeed.
     */
    private var selectedMapInfo: DIYMapDetail? = null
    private var selectedDowntownInfo: DowntownInfo? = null
    private var selectedTeamInfo: TeamHomeResponseData? = null
    private var selectedCollectionData: FeedCollectionInfo? = null
    /**
     * Its presence decides the publish path: when set and no system photos are present, the text
     * goes to preAudit instead of addFeed.
     */
    var selectedVideoInfo: VideoInfo? = null

    companion object {
        /**
         * Result extra under which every list-type picker, and the prop pack picker, returns its
         * selection as JSON.
         */
        const val KEY_SELECTED_ITEM_LIST = "selectedItemList"

        /**
         * Extra keys shared by launch (writer) and initData (reader); renaming one side alone
         * drops that card silently.
         */
        private const val KEY_USER_INFO_RESPONSE = "userInfoResponse"
        private const val KEY_UGC_INFO = "ugcInfo"
        private const val KEY_DOWNTOWN_INFO = "downtownInfo"
        private const val KEY_NEED_TOAST = "needToast"
        private const val KEY_VIDEO_INFO = "videoInfo"
        private const val KEY_PLACEHOLDER_TEXT = "placeHolderText"
        private const val KEY_TEAM_INFO = "teamInfo"
        private const val FROM_LAUNCH = "from_launch"
        private const val KEY_COLLECTION_DATA = "collectionData"

        /**
         * Passed to setResult just before finish: 1111 after addFeed succeeds, 1112 after a video
         * passes pre-audit, 1113 after a photo task is queued.
         */
        const val RESULT_CODE_PUBLISH_FEED_SUCCEED = 1111
        const val RESULT_CODE_PRE_AUDIT_SUCCEED = 1112
        const val RESULT_CODE_SELECT_LOCAL_PHOTO_SUCCEED = 1113

        /**
         * Local tags stored in requestCode only; they are never sent to the started activity, and
         * the result switch in myActivityLauncher is the sole reader.
         */
        const val RC_SELECT_FRIEND = 0
        const val RC_SELECT_MAP_SPACE = 1
        const val RC_SELECT_PROP_CLOTH = 2
        const val RC_SELECT_DC = 3
        const val RC_SELECT_COLLECTION = 4
        const val RC_SELECT_TEAM = 5
        const val RC_SELECT_PROPPACK = 6
        /**
         * Delay in milliseconds before asking for the keyboard after a picker returns or a card is
         * attached.
         */
        private const val DELAY_SHOW_KEYBOARD_MILLIS = 150L


        /**
         * Every argument is optional; only non-null cards become extras, while needToast, the
         * placeholder and FROM_LAUNCH = true are always written.
         */
        fun launch(
            context: Context,
            ugcInfo: DIYMapDetail? = null,
            downtownInfo: DowntownInfo? = null,
            needToast: Boolean = false,
            placeHolder: String = "",
            userInfoResponse: GetUserInfoResponse? = null,
            teamInfo: TeamHomeResponseData? = null,
            collectionData: FeedCollectionInfo? = null,
            videoInfo: VideoInfo? = null
        ) {
            // Cards travel as JSON and are read back in initData; absent cards are left out.
            val intent = Intent(context, PublishStatusActivity::class.java).apply {
                userInfoResponse?.let { putExtra(KEY_USER_INFO_RESPONSE, GsonUtils.toJson(it)) }
                ugcInfo?.let { putExtra(KEY_UGC_INFO, GsonUtils.toJson(it)) }
                downtownInfo?.let { putExtra(KEY_DOWNTOWN_INFO, GsonUtils.toJson(it)) }
                videoInfo?.let { putExtra(KEY_VIDEO_INFO, GsonUtils.toJson(it)) }
                teamInfo?.let { putExtra(KEY_TEAM_INFO, GsonUtils.toJson(it)) }
                collectionData?.let { putExtra(KEY_COLLECTION_DATA, GsonUtils.toJson(it)) }
                putExtra(KEY_NEED_TOAST, needToast)
                putExtra(KEY_PLACEHOLDER_TEXT, placeHolder)
                putExtra(FROM_LAUNCH, true)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context such as an application context.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Handles the result from MediaSelectActivity, which returns photos under "selectPhotoList"
     * and videos under "selectVideoList", both as JSON lists. If both lists are non-empty, both
     * branches run and the video branch, running second, empties the photo grid and wins.
     */
    private val mSelectPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) result@{
            if (it.resultCode == Activity.RESULT_OK) {
                val photoStr = it.data?.getStringExtra("selectPhotoList")
                val photoList: MutableList<PhotoInfo>? =
                    GsonUtils.fromJson(photoStr, object : TypeToken<MutableList<PhotoInfo>>() {}.type)
                // The null-safe check covers a missing extra or JSON that parses to null as well
                // as an empty list.
                if (photoList?.isNotEmpty() == true) {
                    // Clearing the video keeps publish from taking the pre-audit video path when
                    // the chosen photos are not system-type.
                    selectedVideoInfo = null
                    showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
                    binding.psmlPhotoPublishStatus.visibility = View.VISIBLE
                    binding.videoLayout.visibility = View.GONE
                    binding.psmlMaterialPublishStatus.visibility = View.GONE
                    binding.psmlPublishStatus.visibility = View.GONE
                    selectedMapInfo = null
                    // With 3 photos every attachment entry is disabled except photo selection, so
                    // more can be added; with 9 the photo button is disabled too.
                    showMultiSelect(photoList.size)

                    // A removal in the grid recounts the photos; a tap opens the photo detail.
                    binding.psmlPhotoPublishStatus.setScreenshotInfos(
                        photoList, true,
                        PublishStatusActivityMSelectPhotoLauncherClosure1x1x1(this),
                        PublishStatusActivityMSelectPhotoLauncherClosure1x1x2(this)
                    )
                }

                val videoStr = it.data?.getStringExtra("selectVideoList")
                val videoList: MutableList<VideoInfo>? =
                    BudGsonUtils.fromJson(videoStr, object : TypeToken<MutableList<VideoInfo>>() {}.type)
                // A video replaces any photos: the grid is emptied so that getScreenshotInfos
                // returns nothing at publish, which would otherwise send the post down the
                // photo-task branch.
                if (videoList?.isNotEmpty() == true) {
                    binding.videoLayout.visibility = View.VISIBLE
                    binding.psmlPhotoPublishStatus.visibility = View.GONE
                    binding.psmlMaterialPublishStatus.visibility = View.GONE
                    binding.psmlPublishStatus.visibility = View.GONE
                    selectedMapInfo = null
                    videoList.firstOrNull()?.let { videoInfo ->
                        binding.psmlPhotoPublishStatus.setScreenshotInfos(ArrayList(), true, {
                        }, { _, _ ->
                        })
                        // Only the first returned video is used; any further entries in the list
                        // are ignored.
                        handleVideo(videoInfo)
                    }
                }
            }
        }

    /**
     * Shared result handler for every picker other than media selection. Nothing is read unless
     * the result is RESULT_OK, and the branch is chosen by the requestCode set before the launch,
     * not by anything in the returned Intent.
     */
    private val myActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) result@{
            if (it.resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    RC_SELECT_FRIEND ->//添加艾特
                    {
                        fromHashTagListActivity = true
                        // The picker returns the chosen friends as JSON under
                        // "ugcAtFriendsReturnDataStr"; each friend becomes an AtData holding its
                        // user name and uid.
                        val extra = it.data?.getStringExtra("ugcAtFriendsReturnDataStr")
                        val ugcAtFriendsReturnData =
                            GsonUtils.fromJson(extra, UgcAtFriendsReturnData::class.java)
                        val atImageIsClick = it.data?.getBooleanExtra("atImageClick", false) ?: false
                        ugcAtFriendsReturnData.friendList?.takeIf { it.isNotEmpty() }?.let { friendList ->
                            showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
                            friendList.forEach { item ->
                                val atData = DIYMapDetail.AtData()
                                atData.atName = item.userName
                                atData.atId = item.uid
                                // The first argument to addOneAtData is 0 when the picker was
                                // opened by the @ button, which sets atImageClick, and 1 when it
                                // was opened by typing '@' in the editor, which does not set that
                                // extra.
                                if (atImageIsClick)
                                    binding.edtPublishStatus.addOneAtData(
                                        0,
                                        LinkDataWrapper.create(atData)
                                    )
                                else
                                    binding.edtPublishStatus.addOneAtData(
                                        1,
                                        LinkDataWrapper.create(atData)
                                    )
                            }
                        }
                    }

                    // Like the collection and team branches, this parses a JSON list and keeps
                    // only its first element; runCatching swallows any parse or handler exception,
                    // so a malformed result leaves the draft unchanged.
                    RC_SELECT_MAP_SPACE -> //设置地图 空间
                        it.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)?.run {
                            runCatching {
                                GsonUtils.fromJson<List<DIYMapDetail>>(
                                    this,
                                    object : TypeToken<List<DIYMapDetail>>() {}.type
                                )?.firstOrNull()?.run {
                                    handleMapOrSpace(this)
                                }
                            }
                        }

                    // Prop, clothing, NPC and material pickers all share this code, so every one
                    // of them is shown on the same material card.
                    RC_SELECT_PROP_CLOTH -> { //道具 服装 材质 Npc
                        it.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)?.run {
                            runCatching {
                                GsonUtils.fromJson<List<DIYMapDetail>>(
                                    this,
                                    object : TypeToken<List<DIYMapDetail>>() {}.type
                                )?.firstOrNull()?.run {
                                    handlePropOrClothing(this)
                                }
                            }
                        }
                    }

                    RC_SELECT_COLLECTION -> {//收藏
                        it.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)?.run {
                            runCatching {
                                GsonUtils.fromJson<List<FeedCollectionInfo>>(
                                    this,
                                    object : TypeToken<List<FeedCollectionInfo>>() {}.type
                                )?.firstOrNull()?.run {
                                    handleCollection(this)
                                }
                            }
                        }
                    }

                    RC_SELECT_TEAM -> {//团队
                        it.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)?.run {
                            runCatching {
                                GsonUtils.fromJson<List<TeamHomeResponseData>>(
                                    this,
                                    object : TypeToken<List<TeamHomeResponseData>>() {}.type
                                )?.firstOrNull()?.run {
                                    handleTeamInfo(this)
                                }
                            }
                        }
                    }

                    // Unlike the other branches, the prop pack picker returns a single
                    // DIYMapDetail object under the same key, not a list.
                    RC_SELECT_PROPPACK -> {//Prop Pack
                        it.data?.getStringExtra(KEY_SELECTED_ITEM_LIST)?.run {
                            runCatching {
                                GsonUtils.fromJson(this, DIYMapDetail::class.java)?.let {
                                    handlePropPack(it)
                                }
                            }
                        }
                    }
                }
            }

            //选择好友返回后重置fromHashTagListActivity
            if (requestCode == RC_SELECT_FRIEND) {
                // This reset runs whatever the result code was, so a cancelled friend pick also
                // clears the flag.
                fromHashTagListActivity = false
            }
        }

    /**
     * Uses ThreadUtils to run on the UI thread after the given delay. Picker and card paths pass
     * DELAY_SHOW_KEYBOARD_MILLIS; the hashtag button, the background tap and hideBottomPanel use
     * the default of 0.
     */
    private fun showSoftInput(delayMillis: Long = 0) {
        ThreadUtils.runOnUiThreadDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtPublishStatus, InputMethodManager.SHOW_IMPLICIT)
        }, delayMillis)

    }

    /**
     * Shows or hides topicContainer, the area that holds the topic list fragment.
     */
    fun toggleSearchMode(searchMode: Boolean) {
        this.mSearchMode = searchMode
        binding.topicContainer.visibility = if (searchMode) View.VISIBLE else View.GONE
    }

    /**
     * Runs after every text change. It looks for the last '#' before the cursor: for the text "hi
     * #fo" with the cursor at 6, the '#' is at index 3 and the candidate is "#fo". The list then
     * searches getTopic's result, provided that result is non-empty and the candidate holds no
     * space. For "hi #fo bar" the candidate holds a space, so the list is cleared and closed.
     */
    fun trySearchTopic() {
        // get keyword from editText
        val text = binding.edtPublishStatus.text.toString()
        val cursorPos = binding.edtPublishStatus.selectionEnd
        // get the word before cursor
        val cursorText = text.subSequence(0, cursorPos).toString()
        val lastIndexOfTopicSymbol = cursorText.lastIndexOf("#")
        // No '#' before the cursor resets the search to an empty query and closes the list.
        if (lastIndexOfTopicSymbol < 0 || lastIndexOfTopicSymbol >= cursorPos) {
            mTopicListFragment.search("")
            toggleSearchMode(false)
            return
        }
        val topicWithCursor = text.subSequence(lastIndexOfTopicSymbol, cursorPos).toString()
        val topic = topicWithCursor.getTopic()
        // A bare '#' right before the cursor opens the list with "#" as the query, before any
        // topic text exists.
        if (topicWithCursor == "#") {
            mTopicListFragment.search("#")
            toggleSearchMode(true)
        } else
            //判断当前文本是否已成为主题，
            if (topic.isNotEmpty() && !topicWithCursor.contains(" ")) {
                mTopicListFragment.search(topic)
                toggleSearchMode(true)
            } else {
                mTopicListFragment.search("")
                toggleSearchMode(false)
            }
    }

    /**
     * The order matters: initView reads the fields that initData fills to draw the cards passed by
     * launch, and initViewModel only attaches observers, which fire after a publish starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    /**
     * Computes whether Post is enabled from the editor text and, when the poll layout is visible,
     * from the poll. A text poll (type 1) needs non-empty text in every option; an image poll
     * (type 2) also needs an image URL in each. For example, a text poll with options "A" and ""
     * stays disabled even when the post text is filled. Attached cards or photos never enable Post
     * without non-blank text.
     */
    fun checkPublish() {
        val inputValid = binding.edtPublishStatus.text.toString().trim().isNotEmpty()
        //检查投票
        val voteValid = if (binding.publishVoteLayout.isVisible) {
            binding.publishVoteLayout.getPostPoll()?.run {
                when (pollType) {
                    1 -> {
                        pollOptions?.all { it.text.isNotEmpty() } == true

                    }

                    2 -> {

                        pollOptions?.all { it.text.isNotEmpty() && it.imgUrl.isNotEmpty() } == true

                    }

                    else -> false
                }
            } ?: false

        } else false
        val enable = if (binding.publishVoteLayout.isVisible) {
            voteValid && inputValid
        } else {
            inputValid
        }
        binding.tvPublishStatusConfirm.setBtnIsEnable(enable, enable)
    }

    /**
     * Runs on every resume, so isVip picks up a VIP change made while another screen was on top
     * before the image poll button is tapped again.
     */
    override fun onResume() {
        super.onResume()
        //获取最新的会员状态 用作是否弹窗显示
        vipViewModel.vipStatus()
    }

    /**
     * Reads back the extras written by launch. The booleans fall back to false and the placeholder
     * to an empty string when they are absent.
     */
    private fun initData() {
        mUserInfoResponse =
            IntentUtils.getExtraFromJson(intent, KEY_USER_INFO_RESPONSE, GetUserInfoResponse::class.java)
        mUgcInfo = IntentUtils.getExtraFromJson(intent, KEY_UGC_INFO, DIYMapDetail::class.java)
        mDowntownInfo = IntentUtils.getExtraFromJson(intent, KEY_DOWNTOWN_INFO, DowntownInfo::class.java)
        mVideoInfo = IntentUtils.getExtraFromJson(intent, KEY_VIDEO_INFO, VideoInfo::class.java)
        needToast = intent.getBooleanExtra(KEY_NEED_TOAST, false)
        placeHolderText = intent.getStringExtra(KEY_PLACEHOLDER_TEXT) ?: ""
        mSharedTeamInfo = IntentUtils.getExtraFromJson(intent, KEY_TEAM_INFO, TeamHomeResponseData::class.java)
        mCollectionData =
            IntentUtils.getExtraFromJson(intent, KEY_COLLECTION_DATA, FeedCollectionInfo::class.java)
        fromLaunch = intent.getBooleanExtra(FROM_LAUNCH, false)
    }

    private fun initView() {
        val activity = this@PublishStatusActivity
        // Tapping the video card plays the selected local video, passing localPathUri for both
        // path arguments; the tap does nothing when no video is selected.
        binding.videoLayout.setOnCustomClickListener {
            activity.selectedVideoInfo?.run {
                val videoData = VideoData(
                    this.width.toInt(),
                    this.height.toInt(),
                    this.duration,
                    0,
                    this.localPathUri,
                    this.localPathUri
                )
                VideoPlayerActivity.launch(activity, videoData)
            }
        }
        //防止停留在发布卡片时候点击
        binding.postCoverView.setOnCustomClickListener {
            //防止点击
        }
        // A dataSubType of 99 is checked first, so such an item goes to the prop pack card
        // whatever its dataType. Data types not listed here show no card.
        mUgcInfo?.let {
            if (it.dataSubType == 99)
                handlePropPack(it)
            else if (it.dataType == DataType.Map.value || it.dataType == DataType.MySpace.value)
                handleMapOrSpace(it)
            else if (it.dataType == DataType.Prop.value || it.dataType == DataType.Clothes.value || it.dataType == DataType.Material.value || it.dataType == DataType.Npc.value)
                handlePropOrClothing(it)
        }

        // Each of these cards is drawn independently, so a caller that passes several extras gets
        // several cards at once.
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
            ContextCompat.getDrawable(activity, R.mipmap.ic_loadingwhite))
        // The button starts disabled; the TextWatcher below calls checkPublish on each edit to
        // enable it.
        binding.tvPublishStatusConfirm.setBtnIsEnable(false, false)

        // Gives the editor the app link pattern stored in MMKV; the editor's getSelfList result is
        // later passed to addFeed.
        binding.edtPublishStatus.setSelfRegex(MMKVUtils.getAppLinkRegex())
        // 设置输入类型
        binding.edtPublishStatus.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from taking over the whole screen with its own
        // extract editor, for example in landscape.
        binding.edtPublishStatus.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.edtPublishStatus.isSingleLine = false

        binding.ivPublishStatusCancel.setOnClickListener {
            activity.finish()
        }

        // Publish handler. Text that contains "http" together with "aiNpc" or "socialBoost" opens
        // the matching intercept dialog and posts nothing; otherwise the form is locked and the
        // post goes down one of three paths.
        binding.tvPublishStatusConfirm.setOnCustomClickListener {
            val content = binding.edtPublishStatus.text.toString()
            if (content.isNotEmpty()) {
                if (content.contains("http") && content.contains("aiNpc")) {
                    AINpcInterceptDialog.show(activity as AppCompatActivity)
                } else if (content.contains("http") && content.contains("socialBoost")) {
                    SocialBoostInterceptDialog.show(activity as AppCompatActivity)
                } else {
                    mFeedContent = content
                    // From here on the button shows loading and the cover blocks input; only the
                    // failure observers undo this, and success paths finish the activity.
                    binding.tvPublishStatusConfirm.showLoading()
                    binding.edtPublishStatus.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.edtPublishStatus.windowToken, 0)
                    binding.postCoverView.visibility = View.VISIBLE

                    //获取at数据
                    val atListWithSymbol: List<DIYMapDetail.AtData> =
                        LinkDataWrapper.convertAtList(binding.edtPublishStatus.getAtList())
                    mAtDatas = atListWithSymbol
                    //获取hashtag列表
                    val hashListWithSymbol: List<DIYMapDetail.HashTag> =
                        LinkDataWrapper.convertHashtagList(binding.edtPublishStatus.getHashTags())
                    mHashTags = hashListWithSymbol

                    //获取图片
                    val screenshotInfos = binding.psmlPhotoPublishStatus.getScreenshotInfos()
                    val selfList = binding.edtPublishStatus.getSelfList()

                    //截屏
                    val mScreenInfoList = screenshotInfos.filter {
                        it.photoType == PhotoInfo.Type.SYSTEM.value
                    }
                    val screenInfoList = screenshotInfos.filter {
                        it.photoType != PhotoInfo.Type.SYSTEM.value
                    }

                    // A random UUID plus the current time in milliseconds, for example
                    // "<uuid>_1700000000000", keys the new task in both task maps.
                    val newId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
                    if (mScreenInfoList.isNotEmpty()) {
                        val selectMediaMap: LinkedHashMap<String, MediaTask> = LinkedHashMap()
                        val selectErrorMediaMap: LinkedHashMap<String, MediaTask> = LinkedHashMap()
                        val feedInfo = FeedInfo().apply {
                            atInfos = mAtDatas
                            feedContent = mFeedContent
                            hashtags = mHashTags
                            ugcInfo = ArrayList()
                            photoInfo = screenshotInfos
                            roomServerInfo = ArrayList()
                            profileInfos = ArrayList()
                            teamInfos = ArrayList()
                            collectionList = ArrayList()
                            downtownInfos = ArrayList()
                            videoInfos = ArrayList()
                        }
                        // Two copies of the same task differ only in status: the Posting copy is
                        // saved through MediaTaskManager and posted on the bus, while the Fail
                        // copy is serialized to MMKV through saveUploadMediaMap. Both use the same
                        // newId.
                        val mediaTask =
                            MediaTask(
                                TaskTypeEnum.Photo.value,
                                feedInfo,
                                null,
                                mScreenInfoList,
                                screenshotInfos,
                                newId,
                                photoTaskStatus = UploadStatusEnum.Posting.value
                            )
                        val mediaErrorTask =
                            MediaTask(
                                TaskTypeEnum.Photo.value,
                                feedInfo,
                                null,
                                mScreenInfoList,
                                screenshotInfos,
                                newId,
                                photoTaskStatus = UploadStatusEnum.Fail.value
                            )
                        selectMediaMap[newId] = mediaTask
                        selectErrorMediaMap[newId] = mediaErrorTask
                        val uploadMediaTaskMap = LinkedHashMap<String, MediaTask>()
                        val uploadMediaErrorTaskMap = LinkedHashMap<String, MediaTask>()
                        // Each map is merged with the tasks already pending; see getMediaTaskMap
                        // for the order.
                        val mediaTaskMap = getMediaTaskMap(uploadMediaTaskMap, selectMediaMap)
                        val mediaErrorTaskMap =
                            getMediaTaskMap(uploadMediaErrorTaskMap, selectErrorMediaMap)
                        MediaTaskManager.saveMediaTaskMap(mediaTaskMap)
                        MMKVUtils.saveUploadMediaMap(GsonUtils.toJson(mediaErrorTaskMap))
                        // Listeners of "ADD_MEDIA_TASK" receive the Posting task; this screen
                        // never uploads anything on this path.
                        LiveEventBus.get("ADD_MEDIA_TASK", MediaTask::class.java).post(mediaTask)
                        // Finishing is posted to the button's queue, so it runs after the click
                        // handler returns.
                        binding.tvPublishStatusConfirm.post {
                            setResult(RESULT_CODE_SELECT_LOCAL_PHOTO_SUCCEED)
                            finish()
                        }
                        return@setOnCustomClickListener
                    }
                    // Builds the attachment lists for addFeed; each holds zero or one item, taken
                    // from the selected fields that the card handlers maintain.
                    val profileInfos = profileInfosBuilder(mUserInfoResponse)
                    val teamInfos = ArrayList<TeamHomeResponseData>()
                    selectedTeamInfo?.also {
                        teamInfos.add(it)
                    }
                    val collectionList = ArrayList<FeedCollectionInfo>()
                    selectedCollectionData?.also {
                        collectionList.add(it)
                    }
                    val downtownInfos = ArrayList<DowntownInfo>()
                    selectedDowntownInfo?.also {
                        downtownInfos.add(it)
                    }
                    val videoInfos = ArrayList<VideoInfo>()
                    // With a selected video, only the pre-audit request goes out here, and the
                    // upload task is built when preAuditResultLiveData reports a pass. Without
                    // one, addFeed is called and the post event is sent straight away, without
                    // waiting for addFeed's result.
                    selectedVideoInfo?.run {
                        videoInfos.add(this)
                        viewModel.preAudit(content, this.localPathUri)
                        mSelectedVideoList = videoInfos
                    } ?: let {

                        //poll
                        val pollInfo = binding.publishVoteLayout.getPostPoll()
                        viewModel.addFeed(
                            selectedMapInfo,
                            content,
                            mAtDatas,
                            mHashTags,
                            selfList,
                            screenshotInfos,
                            ArrayList(),
                            profileInfos,
                            teamInfos,
                            collectionList,
                            downtownInfos,
                            ArrayList(),
                            pollInfo
                        )
                        postFeedEvent(MMKVUtils.getCustomLocalUserName(), content)
                    }
                }
            }
        }

        // Sets atImageClick so the result handler uses 0 as the first argument to addOneAtData.
        binding.ivAt.setOnClickListener {
            requestCode = RC_SELECT_FRIEND
            val intent = Intent(this, SelectMyFriendActivity::class.java)
                .apply {
                    putExtra("atImageClick", true)
                    putExtra("KEY_IS_AT", true)
                }
            myActivityLauncher.launch(intent)
        }

        // Inserting '#' at the cursor triggers the TextWatcher, which calls trySearchTopic and
        // opens the topic list with the "#" query.
        binding.ivHashTag.setOnClickListener {
            val selectionEnd = binding.edtPublishStatus.selectionEnd
            binding.edtPublishStatus.text?.insert(selectionEnd, "#")
            showSoftInput()
        }

        // Reopens the media picker with the current selection preloaded: the photos when only
        // photos are attached, the video when only a video is attached, and nothing in any other
        // case.
        binding.ivSelectPhoto.setOnClickListener {
            val mSelectedVideoList = ArrayList<VideoInfo>()
            selectedVideoInfo?.let {
                mSelectedVideoList.add(it)
            }

            val screenshotInfos = binding.psmlPhotoPublishStatus.getScreenshotInfos()
            when {
                screenshotInfos.isNotEmpty() && mSelectedVideoList.isEmpty() -> {
                    MediaSelectActivity.launch(
                        context = activity,
                        launcher = mSelectPhotoLauncher,
                        selectPhotoInfoList = screenshotInfos,
                        selectVideoInfoList = ArrayList(),
                        selectBusinessType = MediaSelectBusinessType.Feed.type,
                    )
                }

                mSelectedVideoList.isNotEmpty() && screenshotInfos.isEmpty() -> {
                    MediaSelectActivity.launch(
                        context = activity,
                        launcher = mSelectPhotoLauncher,
                        selectPhotoInfoList = ArrayList(),
                        selectVideoInfoList = mSelectedVideoList,
                        selectBusinessType = MediaSelectBusinessType.Feed.type,
                    )
                }

                else -> {
                    MediaSelectActivity.launch(
                        context = activity,
                        launcher = mSelectPhotoLauncher,
                        selectPhotoInfoList = ArrayList(),
                        selectVideoInfoList = ArrayList(),
                        selectBusinessType = MediaSelectBusinessType.Feed.type,
                    )
                }
            }

        }

        // Opening a poll disables every attachment entry, and checkPublish is rerun because the
        // poll's own validity now counts toward enabling Post.
        binding.textVote.setOnClickListener {
            //弹文本投票
            setPanelEnable(false)
            binding.publishVoteLayout.visibility = View.VISIBLE
            binding.publishVoteLayout.initData(VoteListLayout.VoteType.Text)
            binding.publishVoteLayout.setActionCallback(PublishStatusActivityInitViewClosure14x1(this))
            checkPublish()
        }

        // Non-VIP users, including anyone tapping before the first VIP response arrives, get the
        // VIP dialog; the image poll opens only when isVip is non-zero.
        binding.imageVote.setOnClickListener {
            if (isVip == 0) {
                //弹框非会员弹框
                GetVIPDialog.show(
                    LocalizationHotfixManager.getAppString(activity, R.string.unlock_poll_with_vip),
                    LocalizationHotfixManager.getAppString(
                        activity,
                        R.string.get_gems_poll_profile_banners_and_more_with_bud_vip
                    ),
                    GetVIPDialog.DialogType.Poll,
                    activity,
                    "poll"
                )
            } else {
                //弹 img 投票
                setPanelEnable(false)
                binding.publishVoteLayout.visibility = View.VISIBLE
                binding.publishVoteLayout.initData(VoteListLayout.VoteType.Img)
                binding.publishVoteLayout.setActionCallback(PublishStatusActivityInitViewClosure15x1(this))
                checkPublish()
            }
        }

        // Every picker click follows the same rule: set requestCode first, then launch, because
        // the shared result handler only knows what was picked from requestCode.
        binding.cslExperience.setOnClickListener {
            requestCode = RC_SELECT_MAP_SPACE
            jumpToUgcManagerActivity(DataType.Map)
        }

        binding.cslClothing.setOnClickListener {
            requestCode = RC_SELECT_PROP_CLOTH
            jumpToUgcManagerActivity(DataType.Clothes)
        }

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

        binding.cslPropPack.setOnCustomClickListener {
            requestCode = RC_SELECT_PROPPACK
            toPropPackActivity()
        }

        // Typing '@' opens the friend picker without the atImageClick extra, so the result handler
        // passes 1 as the first argument to addOneAtData.
        binding.edtPublishStatus.setOnSpecialCharacterListener {
            when (it) {
                '@' -> {
                    val intent = Intent(this@PublishStatusActivity, SelectMyFriendActivity::class.java)
                        .apply {
                            putExtra("KEY_IS_AT", true)
                        }
                    requestCode = RC_SELECT_FRIEND
                    myActivityLauncher.launch(intent)
                }
            }
        }

        // onTextChanged rechecks whether Post can be enabled, and afterTextChanged updates the
        // topic search once the edit has been applied.
        binding.edtPublishStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                trySearchTopic()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkPublish()
            }
        })

        binding.ivKeyboard.setOnClickListener {
            if (isBottomPanelShow) hideBottomPanel() else showBottomPanel()
        }

        // The callback receives the keyboard height. A positive height (isHide true) closes the
        // attachment panel and lifts the bottom bar by that height, for example a bottom margin of
        // 800 for an 800 px keyboard. A height of 0 sets the margin back to 0, closes the topic
        // list and opens the attachment panel if it is not already shown.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            val isHide = it > 0
            if (isHide && isBottomPanelShow) {
                hideBottomPanel()
            }

            val bottomMargin = if (isHide) it else 0
            binding.cslPublishBottom.layoutParams?.let { layoutParams ->
                (layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, bottomMargin)
                binding.cslPublishBottom.requestLayout()
            }

            if (isHide) {
                //重新设置光标位置
                binding.edtPublishStatus.apply {
                    val curSelection = selectionEnd
                    setSelection(0)
                    setSelection(curSelection)
                }
            } else {
                toggleSearchMode(false)
                if (!isBottomPanelShow)
                    showBottomPanel()
            }
        }


        mTopicListFragment.setOnSelectListener(object : TopicListFragment.OnSelectListener {
            // The count passed to addOneHashtag is the keyword length plus one, for example 3 for
            // the keyword "fo", except for the bare "#" keyword, which counts 1.
            override fun onItemSelected(item: DIYMapDetail.HashTag, keyword: String) {
                binding.edtPublishStatus.addOneHashtag(
                    if (keyword == "#") keyword.length else keyword.length + 1,
                    LinkDataWrapper.create(item),
                )
                //重新设置光标位置
                binding.edtPublishStatus.apply {
                    val curSelection = selectionEnd
                    setSelection(0)
                    setSelection(curSelection)
                }
            }
        })
        // The topic list fragment is added once here and stays attached; toggleSearchMode only
        // changes the visibility of its container.
        supportFragmentManager.beginTransaction()
            .add(R.id.topicContainer, mTopicListFragment as Fragment).commit()

        binding.backgroundView.setOnClickListener {
            showSoftInput()
        }

        // Posted so that scrollRoot has been laid out and reports its real height; read before the
        // first layout pass, that height would be 0.
        binding.backgroundView.post {
            // 设置布局参数
            binding.backgroundView.layoutParams.let {
                // 设置高度为scrollRoot的高度
                it.height = binding.scrollRoot.height
            }
            // 应用新的布局参数
            binding.backgroundView.requestLayout()
        }
        //初始号placeHolder
        if (placeHolderText.isNotEmpty()) {
            // The editor is prefilled only when launch passed a non-empty placeholder.
            binding.edtPublishStatus.setTextWithLink(placeHolderText)
        }
    }

    /**
     * PostFeed
     */
    private fun postFeedEvent(username: String, feedContent: String) {
        // Wraps the poster's name and text as JSON in a Feed/PostFeed event request. Only the
        // addFeed path calls this; the photo and video task paths do not.
        val postFeed = PostFeed()
        postFeed.username = username
        postFeed.feedContent = feedContent
        val req = PostEventReq()
        req.eventType = EventType.Feed.type
        req.eventSubType = EventSubType.PostFeed.type
        req.data = GsonUtils.toJson(postFeed)
        feedListForYouViewModel.postEvent(req)
    }

    /**
     * Returns an empty list when no profile card is attached, including after the profile card is
     * closed, because its onClose clears mUserInfoResponse. Otherwise it returns a list of exactly
     * one UserProfileInfo built from a reduced user copy (uid, nick, name, portrait) and the
     * relation counters; either part is null when the response lacks it.
     */
    private fun profileInfosBuilder(userInfoResponse: GetUserInfoResponse?): List<UserProfileInfo> {
        userInfoResponse ?: return emptyList()
        userInfoResponse.run {
            val userProfileInfos = ArrayList<UserProfileInfo>()
            val userInfo = userInfo?.run {
                com.lorrizo.buddyglobal.basecommon.data.UserInfo(
                    uid = uid,
                    userNick = userNick,
                    userName = userName,
                    portraitUrl = portraitUrl,
                )
            }
            val relation = relation?.run {
                com.lorrizo.buddyglobal.basecommon.data.Relation(
                    subscribed,
                    subscribers,
                    transactions,
                    likes,
                    friendship,
                    alerting,
                    isTopUser
                )
            }
            userProfileInfos.add(UserProfileInfo(userInfo, relation))
            return userProfileInfos
        }
    }

    private fun initViewModel() {
        // Missing responses count as non-VIP.
        vipViewModel.vipStatusResponse.observe(this) { res ->
            isVip = res?.isVip ?: 0
        }

        viewModel.preAuditResultLiveData.observe(this) {
            // On a pass, a video upload task is built the same way as the photo task in the
            // publish handler: a Posting copy saved through MediaTaskManager and posted on the
            // bus, and a Fail copy stored in MMKV, both under one new id.
            if (it.pass) {
                val savePost =
                    LinkedHashMap<String, MediaTask>()
                val saveFailPost =
                    LinkedHashMap<String, MediaTask>()
                val newId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
                val feedInfo = FeedInfo().apply {
                    atInfos = mAtDatas
                    feedContent = mFeedContent
                    hashtags = mHashTags
                    ugcInfo = ArrayList()
                    photoInfo = ArrayList()
                    roomServerInfo = ArrayList()
                    profileInfos = ArrayList()
                    teamInfos = ArrayList()
                    collectionList = ArrayList()
                    downtownInfos = ArrayList()
                }
                //构建视频可类型的任务
                val videoInfo = mSelectedVideoList.firstOrNull()
                // Exactly one FeedVideoInfo is attached, with its cover read from MMKV and the
                // duration divided by 1000, so 15300 becomes 15; the dimensions fall back to 0
                // when no video is stored.
                val feedVideoList = arrayListOf(
                    FeedVideoInfo(
                        videoCover = MMKVUtils.getUploadVideoCover(),
                        width = videoInfo?.width?.toInt() ?: 0,
                        height = videoInfo?.height?.toInt() ?: 0,
                        duration = (videoInfo?.duration?.div(1000) ?: 0).toInt(),
                    )
                )
                feedInfo.videoInfos = feedVideoList
                val mediaTask = MediaTask(
                    TaskTypeEnum.Video.value,
                    feedInfo,
                    videoInfo,
                    null,
                    null,
                    newId,
                    UploadStatusEnum.Posting.value,
                )
                val mediaFailTask = MediaTask(
                    TaskTypeEnum.Video.value,
                    feedInfo,
                    videoInfo,
                    null,
                    null,
                    newId,
                    UploadStatusEnum.Fail.value,
                )
                savePost[newId] = mediaTask
                saveFailPost[newId] = mediaFailTask
                val saveTaskMap = getMediaTaskMap(LinkedHashMap(), savePost)
                val saveFailTaskMap = getMediaTaskMap(LinkedHashMap(), saveFailPost)
                MediaTaskManager.saveMediaTaskMap(saveTaskMap)
                MMKVUtils.saveUploadMediaMap(GsonUtils.toJson(saveFailTaskMap))
                LiveEventBus.get("ADD_MEDIA_TASK", MediaTask::class.java).post(mediaTask)
                binding.tvPublishStatusConfirm.post {
                    setResult(RESULT_CODE_PRE_AUDIT_SUCCEED)
                    finish()
                }

            } else {
                // A failed audit unlocks the form and shows a toast, keeping the text and
                // attachments so the user can edit and retry.
                binding.tvPublishStatusConfirm.hideLoading()
                binding.postCoverView.visibility = View.GONE
                BudToastUtils.showShort(
                    LocalizationHotfixManager.getAppString(this, R.string.a_pre_audit_fail)
                )
            }
        }
        // A failed request unlocks the form the same way as a failed audit, but shows no toast.
        viewModel.requestPreAuditDataFailLiveData.observe(this) {
            binding.tvPublishStatusConfirm.hideLoading()
            binding.postCoverView.visibility = View.GONE
        }

        // Finishes one second after success, while the button keeps showing loading. The toast
        // appears only when the caller asked for it through launch's needToast.
        viewModel.addResultLiveData.observe(this) {
            binding.tvPublishStatusConfirm.postDelayed({
                if (needToast) {
                    BudToastUtils.showShort(
                        LocalizationHotfixManager.getAppString(this, R.string.post_successfully)
                    )
                }
                if (fromLaunch) {

                }
                setResult(RESULT_CODE_PUBLISH_FEED_SUCCEED)
                finish()
            }, 1000)
        }

        // Only unlocks the form; the draft is kept as is.
        viewModel.requestDataFailLiveData.observe(this) {
            binding.tvPublishStatusConfirm.hideLoading()
            binding.postCoverView.visibility = View.GONE

        }
    }

    /**
     * Merges newly created tasks with the pending ones. The pending set comes from
     * MediaTaskManager's in-memory map, or, when that map is empty, from the JSON that MMKV holds,
     * if any. New entries are added first, so pending {a, b} plus new {n} gives the order {n, a,
     * b}; on a shared key the pending value replaces the new one, though the key keeps its first
     * position.
     */
    private fun getMediaTaskMap(
        mediaTaskMap: MutableMap<String, MediaTask>,
        selectMediaMap: MutableMap<String, MediaTask>
    ): MutableMap<String, MediaTask> {
        var uploadMediaTaskMap = MediaTaskManager.uploadMediaTaskMap
        if (uploadMediaTaskMap.isEmpty()) {
            val mediaMapStr = MMKVUtils.getUploadMediaMap()
            val type: Type = object : TypeToken<MutableMap<String?, MediaTask?>?>() {
            }.type
            if (mediaMapStr.isNotEmpty()) {
                uploadMediaTaskMap = GsonUtils.fromJson(mediaMapStr, type)
            }
        }
        // 合并拼接所有任务
        mediaTaskMap.putAll(selectMediaMap)
        mediaTaskMap.putAll(uploadMediaTaskMap)
        return mediaTaskMap
    }

    /**
     * Turns every attachment and poll entry on or off together and dims each disabled icon to half
     * opacity. The @ and # buttons and the keyboard toggle are not touched.
     */
    fun setPanelEnable(isEnable: Boolean) {
        binding.ivExperience.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivProp.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivSelectPhoto.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivClothing.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivCollection.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivMaterial.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivGroup.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivNpc.alpha = if (isEnable) 1.0f else 0.5f
        binding.imageVote.alpha = if (isEnable) 1.0f else 0.5f
        binding.textVote.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivPropPack.alpha = if (isEnable) 1.0f else 0.5f
        binding.ivSelectPhoto.isEnabled = isEnable
        binding.cslExperience.isEnabled = isEnable
        binding.cslProp.isEnabled = isEnable
        binding.cslClothing.isEnabled = isEnable
        binding.cslCollection.isEnabled = isEnable
        binding.cslMaterial.isEnabled = isEnable
        binding.cslGroup.isEnabled = isEnable
        binding.cslNpc.isEnabled = isEnable
        binding.imageVote.isEnabled = isEnable
        binding.textVote.isEnabled = isEnable
        binding.cslPropPack.isEnabled = isEnable
    }

    /**
     * If the keyboard is up, it is hidden first and the panel appears 50 ms later; otherwise the
     * panel appears at once. Clearing focus keeps the editor from bringing the keyboard back.
     */
    private fun showBottomPanel() {
        isBottomPanelShow = true
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
            binding.cslBottomPanel.postDelayed({
                binding.cslBottomPanel.visibility = View.VISIBLE
            }, 50)
        } else {
            binding.cslBottomPanel.visibility = View.VISIBLE
        }
        binding.edtPublishStatus.clearFocus()
        binding.ivKeyboard.setBackgroundResource(R.drawable.ic_feed_keyboard)
    }

    /**
     * Reopens the keyboard right away and swaps the toggle icon back to the expand drawable.
     */
    private fun hideBottomPanel() {
        isBottomPanelShow = false
        showSoftInput()
        binding.ivKeyboard.setBackgroundResource(R.drawable.ic_feed_expand)
        binding.cslBottomPanel.visibility = View.GONE
    }

    /**
     * Counts 1 to 8 leave only photo selection enabled so more photos can be added; 9 or more
     * disables that as well; 0, or a negative count, re-enables the whole panel.
     */
    fun showMultiSelect(screenShotInfosSize: Int) {
        if (screenShotInfosSize in 1..8) {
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
     * Always returns through myActivityLauncher, so callers must set requestCode before calling
     * this.
     */
    private fun jumpToUgcManagerActivity(dataType: DataType) {
        UgcManagerActivity.launch(
            this,
            dataType,
            false,
            true,
            launcher = myActivityLauncher
        )
    }

    /**
     * Opens the prop pack list in selectable mode; the result is read in the RC_SELECT_PROPPACK
     * branch as a single object.
     */
    private fun toPropPackActivity() {
        PropPackActivity.launch(
            this,
            launcher = myActivityLauncher,
            callSource = CallSource.PublishStatusPage,
            queryType = QueryTypeEnum.MyCollections,
            canSelect = true
        )
    }

    private fun jumpToTeamManagerActivity() {
        // The team picker's result is read in the RC_SELECT_TEAM branch, which keeps only the
        // first team returned.
        SelectTeamActivity.toSelect(this, true, false, myActivityLauncher)
    }


    private fun jumpToCollectionManagerActivity() {
        // Opens the user's collections in selectable mode; only the first returned collection is
        // attached.
        CollectionsActivity.launch(
            this,
            launcher = myActivityLauncher,
            callSource = CallSource.PublishStatusPage,
            queryType = QueryTypeEnum.MyCollections,
            canSelect = true
        )
    }


    /**
     * Marks the item itself with dataSubType 99, changing the passed object, and stores it as
     * selectedMapInfo, so addFeed receives the prop pack through the same argument as a map.
     */
    private fun handlePropPack(selectedItem: DIYMapDetail) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        selectedMapInfo = selectedItem.apply {
            dataSubType = 99
        }

        binding.psmlPhotoPublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        //show the propPack layout when selected propPack
        binding.propPackLayout.visibility = View.VISIBLE
        setPanelEnable(false)

        binding.propPackLayout.setPropInfo(
            selectedItem,
            PropPackCard.ShowType.COL_PUBLISH,
            object : CardCallback {
                override fun onClose() {
                    selectedMapInfo = null
                    binding.propPackLayout.visibility = View.GONE
                    setPanelEnable(true)
                }
            })
    }

    /**
     * Builds the card from the item's cover, name and description; on close, clearing
     * selectedMapInfo keeps addFeed from sending the map after the card is gone.
     */
    private fun handleMapOrSpace(selectedItem: DIYMapDetail) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        val psData = PublishFeedDataBean()
        psData.pngUrl = selectedItem.mapCover
        psData.title = selectedItem.mapName
        psData.desc = selectedItem.mapDesc

        selectDIYMapId = selectedItem.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = selectedItem
        binding.psmlPublishStatus.visibility = View.VISIBLE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlPublishStatus.setPublishStatusData(psData, object :
            FeedListMapLayout.PublishStatusMapCallback {
            override fun onClose() {
                binding.psmlPublishStatus.visibility = View.GONE
                selectDIYMapId = ""
                selectedMapInfo = null
                setPanelEnable(true)
            }
        })
    }

    /**
     * Reached only from a downtown passed to launch; unlike the other handlers, it does not bring
     * up the keyboard.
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
        binding.downtownLayout.setDowntownCardData(
            selectedItem,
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
     * Disables the panel but re-enables photo selection so the video can be swapped. The thumbnail
     * is loaded in lifecycleScope, so the card is filled in only after getVideoThumbnail returns,
     * and the work is cancelled if the activity is destroyed first.
     */
    private fun handleVideo(selectedItem: VideoInfo) {
        selectedVideoInfo?.let {
            selectedVideoInfo = null
        }
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedVideoInfo = selectedItem
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.videoLayout.visibility = View.VISIBLE
        setPanelEnable(false)
        binding.ivSelectPhoto.alpha = 1.0f
        binding.ivSelectPhoto.isEnabled = true
        lifecycleScope.launch {
            val videoCover =
                VideoInfoUtils.getVideoThumbnail(this@PublishStatusActivity, selectedItem.localPathUri)
            val videoInfo = FeedVideoInfo(
                width = selectedItem.width.toInt(),
                height = selectedItem.height.toInt(),
                duration = (selectedItem.duration.div(1000)).toInt()
            )
            binding.videoLayout.setVideoCardData(
                videoCover,
                videoInfo,
                VideoPostCardLayout.ShowType.PUBLISH,
                object : VideoPostCardLayout.VideoCallback {
                    override fun onClose() {
                        binding.videoLayout.visibility = View.GONE
                        selectedVideoInfo = null
                        setPanelEnable(true)
                    }
                })
        }
    }


    /**
     * Copies the user and relation fields into the card bean, with empty strings and zero counters
     * where the response lacks a value. Closing the card clears mUserInfoResponse, which drops the
     * profile from the published post.
     */
    private fun handleProfile(data: GetUserInfoResponse) {
        val bean = ProfileCardViewDataBean()
        bean.toUid = data.userInfo?.uid.toString()
        bean.mapCoverUrl = data.userInfo?.banner ?: ""
        bean.avatarPngUrl = data.userInfo?.portraitUrl ?: ""
        bean.nickName = data.userInfo?.userNick ?: ""
        bean.userName = data.userInfo?.userName ?: ""
        bean.certIconUrl = data.userInfo?.certIconUrl.toString()
        bean.likes = data.relation?.likes ?: 0
        bean.followers = data.relation?.subscribers ?: 0
        bean.transactions = data.relation?.transactions ?: 0
        bean.subscribed = data.relation?.subscribed ?: 0
        bean.friendship = data.relation?.friendship ?: 0

        binding.psmlProfilePublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlMaterialPublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlProfilePublishStatus.setPublishStatusData(bean, object :
            PublishStatusProfileLayout.PublishStatusProfileCallback {
            override fun onClose() {
                binding.psmlProfilePublishStatus.visibility = View.GONE
                mUserInfoResponse = null
                setPanelEnable(true)
            }
        })
    }

    /**
     * Used for prop, clothing, NPC and material items alike; it shares selectedMapInfo with the
     * map card, so attaching one replaces the other's value.
     */
    private fun handlePropOrClothing(selectedItem: DIYMapDetail) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
        val psData = PublishFeedDataBean()
        psData.pngUrl = selectedItem.mapCover
        psData.title = selectedItem.mapName
        psData.desc = selectedItem.mapDesc
        selectDIYMapId = selectedItem.mapId
        binding.psmlPhotoPublishStatus.visibility = View.GONE
        selectedMapInfo = selectedItem
        binding.psmlMaterialPublishStatus.visibility = View.VISIBLE
        binding.psmlPublishStatus.visibility = View.GONE
        binding.psmlProfilePublishStatus.visibility = View.GONE
        setPanelEnable(false)
        binding.psmlMaterialPublishStatus.setPublishStatusData(psData, object :
            FeedListMaterialLayout.PublishStatusMapCallback {
            override fun onClose() {
                selectDIYMapId = ""
                selectedMapInfo = null
                binding.psmlMaterialPublishStatus.visibility = View.GONE
                setPanelEnable(true)
            }
        })
    }


    /**
     * The team is published through the teamInfos list built on the publish click; closing the
     * card empties that list.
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
     * The collection is published through collectionList on the publish click; closing the card
     * clears it so nothing is sent.
     */
    private fun handleCollection(collectionData: FeedCollectionInfo) {
        showSoftInput(DELAY_SHOW_KEYBOARD_MILLIS)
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
