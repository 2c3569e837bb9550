/*
 * Shows a scrollable feed of posts in one of two modes picked by the queryType argument,
 * QUERY_TYPE_MY_FEED or QUERY_TYPE_DISCOVERY, and keeps that list in step with changes made
 * elsewhere in the app. Refresh and load-more gestures ask FeedListViewModel or
 * FeedListForYouViewModel for pages; their LiveData observers turn each FeedListResponse into
 * FeedInfoWrapper rows through convert and hand them to statusAdapter. In QUERY_TYPE_MY_FEED mode,
 * rows for pending media uploads are put before the posts. Row clicks open detail screens, send
 * likes, start translation or open the bottom dialog. LiveEventBus messages edit rows in place for
 * counts, deletions, follows, polls and upload tasks. onActivityCreated must call initData before
 * initView and initViewModel, because both read queryType.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.basenetwork.http.RetrofitManager
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.customview.setOnCustomItemChildClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.FollowBtnData
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.databinding.StatusListFragmentBinding
import com.lorrizo.buddyglobal.databinding.DiscoveryTopTopicLayoutBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.viewmodel.SetNotInterestedViewModel
import com.lorrizo.buddyglobal.feature.downtown.view.DowntownDetailActivity
import com.lorrizo.buddyglobal.feature.feed.data.EnterFeed
import com.lorrizo.buddyglobal.feature.feed.data.EventSubType
import com.lorrizo.buddyglobal.feature.feed.data.EventType
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.feed.data.FeedListResponse
import com.lorrizo.buddyglobal.feature.feed.data.LikeFeed
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.feed.data.PostEventReq
import com.lorrizo.buddyglobal.feature.feed.data.PostPoll
import com.lorrizo.buddyglobal.feature.feed.data.UgcRecommendMapListEffectShowSingleton
import com.lorrizo.buddyglobal.feature.feed.data.UpdateMomentListData
import com.lorrizo.buddyglobal.feature.feed.data.UploadRecEventReq
import com.lorrizo.buddyglobal.feature.feed.model.FeedRemoteService
import com.lorrizo.buddyglobal.feature.feed.view.widgit.SpringScaleInterpolator
import com.lorrizo.buddyglobal.feature.feed.viewmodel.ClearFeedUnReadNumViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedListForYouViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedListViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel
import com.lorrizo.buddyglobal.feature.hangout.view.EmptyLoadMoreView
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.login.view.CommentBottomDialog
import com.lorrizo.buddyglobal.feature.login.view.PostDetailActivity
import com.lorrizo.buddyglobal.feature.login.viewmodel.GetUnViewedNumViewModel
import com.lorrizo.buddyglobal.feature.topic.data.HashtagType
import com.lorrizo.buddyglobal.feature.topic.view.PostTopicActivity
import com.lorrizo.buddyglobal.feature.topic.viewmodel.TopicListViewModel
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResultCode
import com.lorrizo.buddyglobal.feature.translation.util.TranslationUtils
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel
import com.lorrizo.buddyglobal.feature.video.data.MediaTask
import com.lorrizo.buddyglobal.feature.video.data.RestartTaskData
import com.lorrizo.buddyglobal.feature.video.data.TaskRemoveData
import com.lorrizo.buddyglobal.feature.video.data.TaskTypeEnum
import com.lorrizo.buddyglobal.feature.video.data.UploadStatusEnum
import com.lorrizo.buddyglobal.feature.video.data.VideoData
import com.lorrizo.buddyglobal.feature.video.view.VideoPlayerActivity
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaTaskManager
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowFragment
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The rows are held only in statusAdapter.data, and most observers below change those row objects
 * in place and then notify the adapter. A maintainer must therefore keep data indexes and adapter
 * positions apart: the topic header sits in front of all rows.
 */
class FeedListFragment :
    BaseVBFragment<StatusListFragmentBinding>() {

    /**
     * Scoped to this fragment, so each FeedListFragment gets its own list state. It serves the
     * non-discovery list requests (newMomentList) and their result LiveData.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(FeedListViewModel::class.java)
    }
    /**
     * Serves the discovery list. Its postEvent is also used for the enter and like events in every
     * mode, not only in discovery.
     */
    private val feedListForYouViewModel by lazy {
        ViewModelProvider(this).get(FeedListForYouViewModel::class.java)
    }
    /**
     * Handles like, unlike and delete requests. It is internal, so code outside this class in the
     * same module can use it together with removePosition.
     */
    internal val feedViewModel by lazy {
        ViewModelProvider(this).get(SetFeedViewModel::class.java)
    }
    private val googleTranslateViewModel by lazy {
        ViewModelProvider(this).get(GoogleTranslateViewModel::class.java)
    }
    /**
     * Scoped to the activity, so the host activity and its other fragments share this instance;
     * onResume and onPause flip setIsFeedShow on it in QUERY_TYPE_MY_FEED mode.
     */
    private val unViewedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GetUnViewedNumViewModel::class.java)
    }
    /**
     * Also scoped to the activity, so clearing the unread count here is seen by anything else that
     * observes the same view model.
     */
    private val clearViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClearFeedUnReadNumViewModel::class.java)
    }
    /**
     * Feeds the horizontal topic strip in the list header. Topics are requested only in
     * QUERY_TYPE_DISCOVERY mode, so in other modes the strip gets no data from this fragment.
     */
    private val topicListViewModel by lazy {
        ViewModelProvider(this).get(TopicListViewModel::class.java)
    }

    /**
     * Built lazily by FeedListFragmentStatusAdapterClosure2. Its rows are FeedInfoWrapper objects:
     * post rows carry feedInfo, upload rows carry mediaTask, and convert adds recommendation and
     * banner wrappers. Click handlers and sync observers skip rows that have no feedInfo.
     */
    private val statusAdapter: FeedListAdapter by lazy(FeedListFragmentStatusAdapterClosure2)

    private var loadingDialog: CustomDialog? = null

    /**
     * Stays 0 (the same value as QUERY_TYPE_MY_FEED) until initData reads the arguments, which is
     * why initData runs first.
     */
    private var queryType : Int = 0
    private var hashtagId = ""

    /**
     * Built lazily by FeedListFragmentMHideTaskClosure2x1. hideRunnable invokes it 3000 ms after
     * showRefreshBtn.
     */
    private val mHideTask: () -> Unit by lazy { FeedListFragmentMHideTaskClosure2x1(this) }

    // Same instance for posting and removing the delayed hide
    private val hideRunnable = Runnable { mHideTask.invoke() }

    /**
     * Set to true after the first list result or failure and never reset to false. It only gates
     * showRefreshBtn. An empty-list result does not set it.
     */
    private var isLoadFinished = false      // 数据是否全部加载完成(包括刷新)

    /**
     * Inflated with the fragment's layoutInflater. initRecyclerView adds its root as the adapter
     * header in every mode, so headerLayoutCount is the offset between a data index and an adapter
     * position.
     */
    private val bindingHeaderView by lazy { DiscoveryTopTopicLayoutBinding.inflate(layoutInflater) }
    private val discoveryTopicAdapter: DiscoveryTopicAdapter by lazy(FeedListFragmentDiscoveryTopicAdapterClosure2)
    /**
     * Internal so the bottom-dialog handler can send not-interested requests. Its result removes
     * the row by bizId.
     */
    internal val setNotInterestedViewModel by lazy {
        ViewModelProvider(this).get(SetNotInterestedViewModel::class.java)
    }
    /**
     * The local user's uid, read once in initData. showBottomDlg compares it with the post author
     * to tell whether the post is the user's own.
     */
    private var mUid :String = ""
    /**
     * -1 means no deletion is pending. deleteResultLiveData removes the data row at this index and
     * then sets it back to -1, so a repeated result does not remove a second row.
     */
    internal var removePosition : Int = -1

    /**
     * Runs setup in a fixed order: arguments, then views and adapter, then LiveData observers,
     * then the first request. The observers must exist before the request so that its result is
     * not missed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        initViewModel()
        // QUERY_TYPE_MY_FEED does no request here; its first load comes from onLazyLoad. Discovery
        // passes true as the last argument only on this first load, while refresh and username
        // reload pass false.
        if (queryType != QUERY_TYPE_MY_FEED){
            if (queryType == QUERY_TYPE_DISCOVERY){
                binding.loadingView.root.visibility = View.VISIBLE
                feedListForYouViewModel.getFeedListForYou(true, null,queryType, hashtagId, true)
            }else{
                binding.loadingView.root.visibility = View.VISIBLE
                viewModel.newMomentList(true, null, queryType, hashtagId)
            }
        }
        // The topic strip is loaded from its first page only in discovery mode. The empty first
        // argument is passed unchanged.
        if (queryType == QUERY_TYPE_DISCOVERY){
            topicListViewModel.getTopicList("",  true, HashtagType.FEED_FOR_YOU)
        }

        // Follow changes are synced only in QUERY_TYPE_MY_FEED mode. The loop stops at the first
        // row whose author uid equals the event's id and updates that row's relation.subscribed.
        // Rows without feedInfo give a null uid and never match.
        if (queryType == QUERY_TYPE_MY_FEED){
            LiveEventBus.get("UPDATE_FOLLOW_STATUS_WITH_UID", FollowBtnData::class.java)
                .observe(viewLifecycleOwner) {
                    val adapter = statusAdapter
                    val data = adapter.data
                    for (item in data) {
                        //主播
                        val uid =
                            item.feedInfo?.userInfo?.uid
                        //订阅用户
                        val followUid = it.id
                        if (uid == followUid) {
                            val relation = item.feedInfo?.relation
                            relation?.subscribed = it.subscribed
                            adapter.notifyItemChanged(adapter.data.indexOf(item))
                            return@observe
                        }
                    }

                }
        }

        // Bound to the fragment lifecycle (this) rather than viewLifecycleOwner. It copies the
        // like count, comment count and like status of the matching post into its interactStatus
        // in place.
        LiveEventBus.get(
            "FEED_RELOAD_SINGLE_DATA",
            UpdateMomentListData::class.java
        ).observe(this) {
            val data = statusAdapter.data
            if (data.isNullOrEmpty()) return@observe
            for (index in data.indices) {
                if (data[index].feedId == it.momentId) {
                    data[index].interactStatus?.apply {
                        likeNum = it.likeNum
                        commentNum = it.commentNum
                        isLike = it.voteStatus
                    }
                    // Adds the header count because data index and adapter position differ. With
                    // one header, data index 2 is adapter position 3.
                    statusAdapter.notifyItemChanged(index + statusAdapter.headerLayoutCount)
                    return@observe
                }
            }
        }

        // An empty feed id is ignored. Only the first row with that feedId is removed, then the
        // observer returns.
        LiveEventBus.get("FEED_DELETE", String::class.java).observe(this) {
            if (it.isNotEmpty() && statusAdapter.data.isNotEmpty()){
                for (index in statusAdapter.data.indices){
                    if (statusAdapter.data[index].feedId == it){
                        statusAdapter.remove(index)
                        return@observe
                    }
                }
            }
        }

        // Reloads the first page in the current mode behind the loading overlay, the same way as
        // the initial load, except that discovery passes false as the last argument.
        LiveEventBus.get("MODIFY_USERNAME", String::class.java).observe(this) {
            if (queryType == QUERY_TYPE_DISCOVERY) {
                binding.loadingView.root.visibility = View.VISIBLE
                feedListForYouViewModel.getFeedListForYou(true, null,queryType, hashtagId, false)
            } else {
                binding.loadingView.root.visibility = View.VISIBLE
                viewModel.newMomentList(true, null, queryType, hashtagId)
            }
        }

        // Removes a finished or cancelled upload task. The removal is applied to whichever source
        // has tasks: the in-memory MediaTaskManager map if it is non-empty, otherwise the JSON
        // saved in MMKV. The result is written back to both places.
        LiveEventBus.get("UPLOAD_TASK_REMOVE", TaskRemoveData::class.java).observe(viewLifecycleOwner) {
            it.taskId?.let { taskId ->
                val memoryCopyMap = mutableMapOf<String, MediaTask>()
                // uploadMediaMap first points at the fresh copy. putAll copies the map entries,
                // but the MediaTask objects are still shared with the manager's map.
                var uploadMediaMap: Map<String, MediaTask> = memoryCopyMap
                val uploadMemoryMap = MediaTaskManager.uploadMediaTaskMap
                if (uploadMemoryMap.isNotEmpty()) {
                    memoryCopyMap.putAll(uploadMemoryMap)
                } else {
                    // If the saved JSON fails to parse, runCatching swallows the error and
                    // uploadMediaMap stays the empty copy.
                    val mmkvString = MMKVUtils.getUploadMediaMap()
                    runCatching {
                        uploadMediaMap = GsonUtils.fromJson(mmkvString,
                            FeedListFragmentOnActivityCreatedTypeClosure5x1x1x1().type)
                    }
                }
                // The cast works for the copy (a mutableMapOf) and for the map parsed by Gson. An
                // empty map is swapped for a new mutable one, so an empty map is what gets saved.
                if (uploadMediaMap.isNotEmpty()) {
                    (uploadMediaMap as MutableMap<String, MediaTask>).apply {
                        remove(taskId)
                    }
                } else {
                    uploadMediaMap = mutableMapOf()
                }

                // The same map is written to memory and then to MMKV as JSON, so both hold the
                // same task set after every removal.
                MediaTaskManager.saveMediaTaskMap(uploadMediaMap)
                val mapStr = GsonUtils.toJson(uploadMediaMap)
                MMKVUtils.saveUploadMediaMap(mapStr)
                // The task's row leaves the list at once. When isRefresh is set, a full first-page
                // pull runs 1000 ms later on the UI thread.
                statusAdapter.removeVideoUploadItem(taskId)
                if (it.isRefresh) {
                    ThreadUtils.runOnUiThreadDelayed({
                        pullFirstData()
                    }, 1000)
                }
            }
        }

        // Marks a stopped upload as failed. The map is picked the same way as for removal: memory
        // first, MMKV if memory is empty. When the map came from memory, the status change is made
        // on the shared MediaTask object itself.
        LiveEventBus.get("UPLOAD_TASK_STOP", String::class.java).observe(viewLifecycleOwner) {
            if (it != null) {
                val memoryCopyMap = mutableMapOf<String, MediaTask>()
                var uploadMediaMap: Map<String, MediaTask> = memoryCopyMap
                val uploadMemoryMap = MediaTaskManager.uploadMediaTaskMap
                if (uploadMemoryMap.isNotEmpty()) {
                    memoryCopyMap.putAll(uploadMemoryMap)
                } else {
                    val mmkvString = MMKVUtils.getUploadMediaMap()
                    runCatching {
                        uploadMediaMap = GsonUtils.fromJson(mmkvString,
                            FeedListFragmentOnActivityCreatedTypeClosure6x1x1x1().type)
                    }
                }
                // Only Photo and Video task types get a Fail status. An unknown task id or another
                // type leaves the map unchanged, but the map is still saved to both stores.
                when (uploadMediaMap[it]?.taskType) {
                    TaskTypeEnum.Photo.value -> {
                        uploadMediaMap[it]?.photoTaskStatus = UploadStatusEnum.Fail.value
                    }
                    TaskTypeEnum.Video.value -> {
                        uploadMediaMap[it]?.videoTaskStatus = UploadStatusEnum.Fail.value
                    }
                }
                MediaTaskManager.saveMediaTaskMap(uploadMediaMap)
                val mapStr = GsonUtils.toJson(uploadMediaMap)
                MMKVUtils.saveUploadMediaMap(mapStr)
            }
        }

        // New upload tasks get a row only in QUERY_TYPE_MY_FEED mode, which is the only mode whose
        // list shows upload rows.
        LiveEventBus.get("ADD_MEDIA_TASK", MediaTask::class.java).observe(viewLifecycleOwner) {
            if (queryType == QUERY_TYPE_MY_FEED){
                refreshLocal(it)
            }
        }

        // Copies the restarted status onto the photo task's row, using 0 when the status is null.
        // getItem may return null, and the safe calls then skip the update. This observer sends no
        // adapter notify.
        LiveEventBus.get("RESTART_PHOTO_TASK", RestartTaskData::class.java).observe(viewLifecycleOwner) {
            it?.let { data ->
                data.taskId?.let { taskId ->
                    val position = statusAdapter.getPositionByTaskId(taskId)
                    val item = statusAdapter.getItem(position)
                    item?.mediaTask?.photoTaskStatus = data.status ?: 0
                }
            }
        }

        // Same as the photo case above, but it sets videoTaskStatus.
        LiveEventBus.get("RESTART_VIDEO_TASK", RestartTaskData::class.java).observe(viewLifecycleOwner) {
            it?.let { data ->
                data.taskId?.let { taskId ->
                    val position = statusAdapter.getPositionByTaskId(taskId)
                    val item = statusAdapter.getItem(position)
                    item?.mediaTask?.videoTaskStatus = data.status ?: 0
                }
            }


        }


        //投票逻辑同步
        LiveEventBus.get("POLL_SYNC", String::class.java).observe(viewLifecycleOwner) {
            // The payload is PostPoll JSON. Unlike the other sync observers, this loop does not
            // stop at the first match, so every row with that feedId gets the same poll object.
            if (it.isNotEmpty()) {
                val poll = GsonUtils.fromJson(it, PostPoll::class.java)
                val data = statusAdapter.data
                for (item in data) {
                    if (item.feedId == poll.feedId) {
                        item.feedInfo?.postPoll = poll
                    }
                }
                // Redraws the whole list because any number of rows may have changed.
                statusAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * First load for QUERY_TYPE_MY_FEED. pullFirstData starts it by triggering the
     * pull-to-refresh, so it goes through the refresh listener set in initView.
     */
    override fun onLazyLoad() {
        if (queryType == QUERY_TYPE_MY_FEED) {
            binding.loadingView.root.visibility = View.VISIBLE
            pullFirstData()
        }
    }

    /**
     * Without arguments, queryType keeps 0 and hashtagId keeps "". With arguments, the same
     * defaults apply to missing keys.
     */
    private fun initData() {
        mUid = MMKVUtils.getCustomLocalUid()
        arguments?.let {
            queryType = it.getInt("queryType", QUERY_TYPE_MY_FEED)
            hashtagId = it.getString("hashtagId", "")
        }
    }

    /**
     * Sets up both recycler views before the listeners that fill them.
     */
    private fun initView() {
        initDiscoveryTopicRecyclerview()
        initRecyclerView()
        // A refresh first undoes the "no more data" footer left by setDataIsEndLiveData: it hides
        // the bottom text and shows the spinner. Discovery mode also reloads the topic strip, and
        // every mode asks the quick-follow child to reload.
        binding.srlStatusList.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            if (queryType == QUERY_TYPE_DISCOVERY){
                feedListForYouViewModel.getFeedListForYou(true, null,queryType, hashtagId, false)
                topicListViewModel.getTopicList("",  true, HashtagType.FEED_FOR_YOU)
            }else{
                viewModel.newMomentList(true, null,queryType, hashtagId)
            }
            updateQuickFollowData()
        }
        // Passes false as the first argument where refresh passes true, so the view model appends
        // a page rather than replacing the list.
        binding.srlStatusList.setOnLoadMoreListener {
            if (queryType == QUERY_TYPE_DISCOVERY){
                feedListForYouViewModel.getFeedListForYou(false, null,queryType, hashtagId, false)
            }else{
                viewModel.newMomentList(false, null,queryType, hashtagId)
            }
        }
        // The "new posts" button jumps to the top and reloads through pullFirstData.
        binding.newPostLayout.setOnCustomClickListener {
            pullFirstData()
        }

        (binding.rvStatusList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initViewModel() {
        // Sends an EnterFeed event built only from the first post of each auto for-you result.
        // Empty or null lists send nothing.
        feedListForYouViewModel.getAutoForYou.observe(viewLifecycleOwner) {
            if (!it.feedList.isNullOrEmpty()) {
                val enterFeed = EnterFeed()

                it.feedList?.let { it1 ->
                    enterFeed.feedId = it1[0].feedId
                    enterFeed.username = it1[0].userInfo?.userName ?: ""
                    enterFeed.feedContent = it1[0].feedContent
                    // Long counts are turned into Int, and a missing interactStatus counts as 0.
                    enterFeed.feedLikeNum = (it1[0].interactStatus?.likeNum ?: 0L).toInt()
                    enterFeed.commentNum = (it1[0].interactStatus?.commentNum ?: 0L).toInt()

                    val req = PostEventReq()
                    req.eventType = EventType.Feed.type
                    req.eventSubType = EventSubType.EnterFeed.type
                    req.data = GsonUtils.toJson(enterFeed)
                    feedListForYouViewModel.postEvent(req)
                }
            }

        }

        // Ignores the result when no deletion is pending (removePosition == -1).
        feedViewModel.deleteResultLiveData.observe(viewLifecycleOwner) {
            if (removePosition != -1){
                statusAdapter.remove(removePosition)
                removePosition = -1
            }
        }

        // Replaces the list on a first-page result. It also hides the loading overlay and the
        // empty layout and marks loading as finished.
        viewModel.getFeedListLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.root.visibility = View.GONE
            isLoadFinished = true
            binding.commonEmptyLayout.visibility = View.INVISIBLE
            // In QUERY_TYPE_MY_FEED mode, upload rows come before the posts. For example, 2
            // in-memory tasks and 10 posts give 12 rows, with the tasks at data indexes 0 and 1.
            // Saved tasks from MMKV are read only when memory holds none.
            if (queryType == QUERY_TYPE_MY_FEED){
                val resultList = convert(it)
                val finalList = arrayListOf<FeedInfoWrapper>()
                val uploadMemoryMap = MediaTaskManager.uploadMediaTaskMap
                val progressViewList =
                    getProgressViewList(arrayListOf<FeedInfoWrapper>(), uploadMemoryMap)
                val finalProgressViewList = if (progressViewList.isEmpty()) {
                    getProgressViewListFromMMKV(progressViewList)
                } else {
                    progressViewList
                }
                finalList.addAll(finalProgressViewList)
                finalList.addAll(resultList)
                statusAdapter.setNewData(finalList)
            }else{
                statusAdapter.setNewData(convert(it))
            }

            // Ends the refresh animation and jumps to the top so the new first page is in view.
            binding.srlStatusList.finishRefresh()
            binding.rvStatusList.scrollToPosition(0)
        }
        // Appends the next page after the existing rows; no upload rows are added here.
        viewModel.getMoreFeedListLiveData.observe(viewLifecycleOwner) {
            statusAdapter.addData(convert(it))
            binding.srlStatusList.finishLoadMore()
        }
        // Shows the empty layout without touching isLoadFinished, so showRefreshBtn stays blocked
        // if an empty result is the only answer so far.
        viewModel.isDataEmptyLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.root.visibility = View.GONE
            binding.commonEmptyLayout.visibility = View.VISIBLE
            binding.srlStatusList.finishRefresh()
        }
        // Ends both the refresh and the load-more animations, since the failed request may have
        // been either.
        viewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.root.visibility = View.GONE
            isLoadFinished = true
            binding.srlStatusList.finishRefresh()
            binding.srlStatusList.finishLoadMore()
        }
        // Clears the footer text and hides its spinner, then tells the refresh layout that no more
        // pages exist. The refresh listener undoes this.
        viewModel.setDataIsEndLiveData.observe(viewLifecycleOwner) {
            binding.budNewLoadMore.budBottomText.text = ""
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlStatusList.finishLoadMoreWithNoMoreData()
        }

        // Clears both exposure sets of UgcRecommendMapListEffectShowSingleton before the list is
        // replaced, so exposure tracking starts over with the new rows.
        feedListForYouViewModel.getFeedListForYouLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.root.visibility = View.GONE
            UgcRecommendMapListEffectShowSingleton.instance.effectDatas.clear()
            UgcRecommendMapListEffectShowSingleton.instance.reportedDatas.clear()
            isLoadFinished = true
            binding.commonEmptyLayout.visibility = View.INVISIBLE
            // Same upload-row merge as the getFeedListLiveData observer.
            if (queryType == QUERY_TYPE_MY_FEED){
                val resultList = convert(it)
                val finalList = arrayListOf<FeedInfoWrapper>()
                val uploadMemoryMap = MediaTaskManager.uploadMediaTaskMap
                val progressViewList =
                    getProgressViewList(arrayListOf<FeedInfoWrapper>(), uploadMemoryMap)
                val finalProgressViewList = if (progressViewList.isEmpty()) {
                    getProgressViewListFromMMKV(progressViewList)
                } else {
                    progressViewList
                }
                finalList.addAll(finalProgressViewList)
                finalList.addAll(resultList)
                statusAdapter.setNewData(finalList)
            }else{
                statusAdapter.setNewData(convert(it))
            }
            binding.srlStatusList.finishRefresh()
            binding.rvStatusList.scrollToPosition(0)
        }

        // Appends a discovery page after the existing rows.
        feedListForYouViewModel.getMoreFeedListForYouLiveData.observe(viewLifecycleOwner) {
            statusAdapter.addData(convert(it))
            binding.srlStatusList.finishLoadMore()
        }
        // Mirrors the FeedListViewModel empty handler, and likewise leaves isLoadFinished
        // unchanged.
        feedListForYouViewModel.isDataEmptyLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.root.visibility = View.GONE
            binding.commonEmptyLayout.visibility = View.VISIBLE
            binding.srlStatusList.finishRefresh()
        }
        // Mirrors the FeedListViewModel failure handler.
        feedListForYouViewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.root.visibility = View.GONE
            isLoadFinished = true
            binding.srlStatusList.finishRefresh()
            binding.srlStatusList.finishLoadMore()
        }
        // Mirrors the FeedListViewModel end-of-data handler.
        feedListForYouViewModel.setDataIsEndLiveData.observe(viewLifecycleOwner) {
            binding.budNewLoadMore.budBottomText.text = ""
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlStatusList.finishLoadMoreWithNoMoreData()

        }

        feedViewModel.likeResultLiveData.observe(viewLifecycleOwner) { feedInfo ->
            val index = statusAdapter.data.indexOfFirst { it.feedId == feedInfo.feedId }
            if (index != -1){
                // Optimistic local update after the server confirms a like: like = 1 and likeNum +
                // 1. It goes to the row of the liked post, found by its feedId wherever the list
                // has moved it since the tap; a post no longer listed is skipped.
                statusAdapter.data[index].interactStatus?.also { interactStatus ->
                    interactStatus.isLike = 1
                    interactStatus.likeNum += 1
                    statusAdapter.notifyItemChanged(index+ statusAdapter.headerLayoutCount)
                }
            }
        }
        // The reverse of the like observer above: it sets isLike = 0 and subtracts 1 from likeNum
        // on the row found by feedId.
        feedViewModel.cancelLikeResultLiveData.observe(viewLifecycleOwner) { feedInfo ->
            val index = statusAdapter.data.indexOfFirst { it.feedId == feedInfo.feedId }
            if (index != -1){
                statusAdapter.data[index].interactStatus?.also { interactStatus ->
                    interactStatus.isLike = 0
                    interactStatus.likeNum -= 1
                    statusAdapter.notifyItemChanged(index+ statusAdapter.headerLayoutCount)
                }
            }
        }
        // Failures of like, unlike or delete are handed to FeedListFragmentInitViewModelClosure15.
        // This fragment changes no rows for them.
        feedViewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            FeedListFragmentInitViewModelClosure15(it)
        }
        // Completes a translation started from the row's translation button. The result carries
        // the same FeedInfo object that sits in the list, so editing it changes the row.
        googleTranslateViewModel.translateResultLiveData.observe(viewLifecycleOwner) {
            val feedInfo = it.feedInfo
            if (feedInfo != null) {
                // On success, the current text is kept in originTranslateText for "see original".
                // The translated text is shown with its no-translate spans stripped.
                if (it.code == TranslateResultCode.SUCCESS.resultCode){
                    feedInfo.originTranslateText = feedInfo.feedContent
                    feedInfo.feedContent = TranslationUtils.removeNotTranslateSpan(it.translatedText)
                    feedInfo.translateType = TranslationType.SEE_ORIGINAL
                    statusAdapter.notifyDataSetChanged()
                }else{
                    feedInfo.translateType = TranslationType.SEE_TRANSLATION
                    statusAdapter.notifyDataSetChanged()
                }
            }
        }
        // The scroll is posted so that it runs after the new topic data has been laid out.
        topicListViewModel.getTopicListLiveData.observe(viewLifecycleOwner) {
            discoveryTopicAdapter.setNewData(it.hashtagList ?: arrayListOf())
            bindingHeaderView.rvDiscoveryTopic.post {
                bindingHeaderView.rvDiscoveryTopic.scrollToPosition(0)
            }
        }
        // Appends the next topic page and ends that load-more, so another load can start.
        topicListViewModel.getMoreTopicListLiveData.observe(viewLifecycleOwner) {
            discoveryTopicAdapter.addData(it.hashtagList ?: arrayListOf())
            discoveryTopicAdapter.loadMoreComplete()
        }
        // Only a true value ends topic paging.
        topicListViewModel.requestDataEndLiveData.observe(viewLifecycleOwner) {
            if (it) {
                discoveryTopicAdapter.loadMoreEnd(true)
            }
        }
        // Removes the post named by bizId and shows the "content hidden" toast.
        setNotInterestedViewModel.setNotInterestedLiveData.observe(viewLifecycleOwner) { request ->
            // 处理数据更新
            statusAdapter.removeItemById(request.bizId)
            BudToastUtils.showShort(getString(R.string.a_content_hidden))
        }
        // Applies not-interested actions sent from other screens. runCatching drops malformed JSON
        // without any effect, and only the Feed biz type removes a row.
        LiveEventBus.get("SET_NOT_INTERESTED", String::class.java)
            .observe(viewLifecycleOwner) { message ->
                // 处理不同格式的消息
                runCatching {
                    val request = GsonUtils.fromJson(message, SetNotInterestedRequest::class.java)
                    if (request.bizType == SetNotInterestedBizTypeEnum.Feed.value){
                        statusAdapter.removeItemById(request.bizId)
                        BudToastUtils.showShort(getString(R.string.a_content_hidden))
                    }
                }
            }
    }

    /**
     * Appends one upload row per map entry, in the map's iteration order, and returns the same
     * list it was given. The keys are not used.
     */
    private fun getProgressViewList(
        progressViewList: MutableList<FeedInfoWrapper>,
        uploadMediaMap: Map<String, MediaTask>
    ): MutableList<FeedInfoWrapper> {
        for ((key, value) in uploadMediaMap) {
            progressViewList.add(FeedInfoWrapper(mediaTask =  value))
        }
        return progressViewList
    }

    /**
     * Reads tasks saved in MMKV and marks each Photo or Video task as failed before listing it;
     * tasks of other types keep their status. A parse failure or an empty map returns the list
     * unchanged.
     */
    private fun getProgressViewListFromMMKV(progressViewList: MutableList<FeedInfoWrapper>): MutableList<FeedInfoWrapper> {
        val mmkvString = MMKVUtils.getUploadMediaMap()
        runCatching {
            val uploadMediaMap: MutableMap<String, MediaTask> =
                GsonUtils.fromJson(mmkvString,
                    FeedListFragmentGetProgressViewListFromMMKVTypeClosure1x1().type)
            if (!uploadMediaMap.isNullOrEmpty()) {
                for ((key, value) in uploadMediaMap) {
                    when (value.taskType) {
                        TaskTypeEnum.Photo.value -> {
                            value.photoTaskStatus = UploadStatusEnum.Fail.value
                        }
                        TaskTypeEnum.Video.value -> {
                            value.videoTaskStatus = UploadStatusEnum.Fail.value
                        }
                    }
                    progressViewList.add(FeedInfoWrapper(mediaTask =  value))
                }
            }
        }

        return progressViewList
    }

    /**
     * Sets up the header's horizontal topic strip. The decoration arguments are passed unchanged.
     */
    private fun initDiscoveryTopicRecyclerview() {
        val manager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val decoration = LinearItemDecoration(8, 0, 0, 15, 15, 0)
        bindingHeaderView.rvDiscoveryTopic.addItemDecoration(decoration)
        bindingHeaderView.rvDiscoveryTopic.layoutManager = manager
        discoveryTopicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Opens the tapped topic. An empty hashtagId or a missing context opens nothing.
                R.id.cslDiscoveryTopicItemRoot -> {
                    val hashtagInfo = discoveryTopicAdapter.data[position]
                    val topicId = hashtagInfo.hashtagId
                    if (topicId.isNotEmpty()) {
                        mContext?.let {
                            PostTopicActivity.launch(it, topicId)
                        }
                    }
                }
            }
        }
        // Loads the next topic page; false is the paging flag, where a refresh passes true.
        discoveryTopicAdapter.setOnLoadMoreListener({
            topicListViewModel.getTopicList("",  false, HashtagType.FEED_FOR_YOU)
        }, bindingHeaderView.rvDiscoveryTopic)
        discoveryTopicAdapter.setLoadMoreView(EmptyLoadMoreView())
        bindingHeaderView.rvDiscoveryTopic.adapter = discoveryTopicAdapter
    }

    /**
     * Adapter settings depend on queryType, which is why initData must run first.
     * isShowUserLabelIcon is enabled only in discovery mode.
     */
    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvStatusList.layoutManager = mLayoutManager

        statusAdapter.queryType = queryType
        statusAdapter.setLifecycle(this.lifecycle)
        statusAdapter.isShowUserLabelIcon(queryType == QUERY_TYPE_DISCOVERY)
        statusAdapter.setFragmentManager(childFragmentManager)
        statusAdapter.bindToRecyclerView(binding.rvStatusList)
        // The position is a data index (it reads adapter.data[position]). Rows without feedInfo,
        // such as upload, banner or recommendation rows, ignore all clicks.
        statusAdapter.setOnCustomItemChildClickListener { adapter, view, position ->
            val feedInfo = (adapter.data[position] as FeedInfoWrapper).feedInfo
            if (feedInfo != null) {
                when (view.id) {
                    R.id.ivStatusListComment, R.id.cslStatusListRoot,R.id.tvStatusListContent -> {
                        // Posts whose video is in review ignore taps on comment, root, content,
                        // more and like. The attachment targets below still respond.
                        if (feedInfo.videoStatus == FeedListAdapter.VideoStatusEnum.InReview.value) return@setOnCustomItemChildClickListener
                        val feedId = feedInfo.feedId
                        if (feedId.isNotEmpty()) {
                            mContext?.let {
                                PostDetailActivity.toFeedDetail(it, feedId)
                            }
                        }
                    }

                    R.id.ivStatusListMore -> {
                        if (feedInfo.videoStatus == FeedListAdapter.VideoStatusEnum.InReview.value) return@setOnCustomItemChildClickListener
                        showBottomDlg(feedInfo, position)
                    }

                    // Plays a scale bounce from 0.8 to 1.5 to 1.0 on both axes over 1000 ms, then
                    // sends the like or unlike request. The row is updated only when the result
                    // LiveData arrives.
                    R.id.ivStatusListLike -> {
                        if (feedInfo.videoStatus == FeedListAdapter.VideoStatusEnum.InReview.value) return@setOnCustomItemChildClickListener
                        val viewAnim3 = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.5f, 1.0f)
                        val viewAnim4 = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.5f, 1.0f)

                        val animSet = AnimatorSet()
                        animSet.duration = 1000
                        animSet.interpolator = SpringScaleInterpolator(0.4f)
                        animSet.playTogether(viewAnim3, viewAnim4)
                        animSet.start()

                        // Only isLike == 0 sends a like. Any other value, including a null
                        // interactStatus, sends an unlike.
                        val isLike = feedInfo.interactStatus?.isLike
                        if (isLike == 0) {
                            feedViewModel.setFeed(feedInfo, Opt.LIKE.type, queryType == QUERY_TYPE_DISCOVERY)
                            // The like event is sent at tap time, before the server answers, with
                            // the counts from before the like.
                            likeEvent(feedInfo)
                        }else{
                            feedViewModel.setFeed(feedInfo, Opt.UNLIKE.type, queryType == QUERY_TYPE_DISCOVERY)
                        }

                    }

                    R.id.civStatusListAvatar -> {
                        mContext?.let {
                            val uid = feedInfo.userInfo?.uid ?: ""
                            if (uid.isNotEmpty()){
                                toUserPage(uid)
                            }
                        }
                    }

                    // Opens the first profile attached to the post. The recommendation event is
                    // sent even when no uid is found.
                    R.id.slpStatusListProfile -> {
                        mContext?.let {
                            val uid = feedInfo.profileInfos?.firstOrNull()?.userInfo?.uid ?: ""
                            if (uid.isNotEmpty()){
                                toUserPage(uid)
                            }
                        }
                        // uploadRecEvent sends something only in discovery mode, so this call and
                        // the ones below have no effect in other modes.
                        uploadRecEvent(feedInfo.feedId)
                    }

                    // Opens the photo viewer only when the post has at least one photo.
                    R.id.slplStatusListPhoto ->{
                        feedInfo.photoInfo?.let { photoInfo ->
                            if (photoInfo.isNotEmpty()) {
                                mContext?.let {
                                    FeedPhotoDetailActivity.launch(it, position, photoInfo)
                                }
                            }
                        }
                        uploadRecEvent(feedInfo.feedId)
                    }

                    // Builds VideoData from the first video only. The duration is widened to Long.
                    R.id.videoLayout -> {
                        feedInfo.videoInfos?.let {
                            val firstVideo = it.firstOrNull()
                            firstVideo?.let { video ->
                                val videoData = VideoData(
                                    video.width,
                                    video.height,
                                    video.duration.toLong(),
                                    cover = video.videoCover,
                                    video = video.url,
                                    liveVideo = video.liveUrl
                                )
                                mContext?.let {
                                    VideoPlayerActivity.launch(it, videoData)
                                }
                            }
                        }
                        uploadRecEvent(feedInfo.feedId)
                    }


                    // Opens the first collection only.
                    R.id.collectionLayout -> {
                        val collectionId =
                            feedInfo.collectionList?.firstOrNull()?.collection?.collectionId ?: ""
                        if (collectionId.isNotEmpty()) {
                            mContext?.let {
                                CollectionsDetailActivity.launch(
                                    it,
                                    collectionId
                                )
                            }
                        }
                        uploadRecEvent(feedInfo.feedId)
                    }
                    // Uses the first UGC entry. A missing dcInfo gives empty itemId and budActId
                    // to DetailLaunchUtil.buildParam.
                    R.id.slmlStatusListMaterial -> {
                        feedInfo.ugcInfo?.let { ugcInfo ->
                            if (ugcInfo.isNotEmpty()) {
                                val ugcId = ugcInfo[0].ugcId
                                val ugcType = ugcInfo[0].ugcType
                                mContext?.let {
                                    val itemId = ugcInfo[0].dcInfo?.itemId ?: ""
                                    val budActId = ugcInfo[0].dcInfo?.budActId ?: ""
                                    val params = DetailLaunchUtil.buildParam(
                                        ugcType,
                                        ugcId,
                                        budActId,
                                        itemId
                                    )
                                    toDetail(params)
                                }
                            }
                        }
                        uploadRecEvent(feedInfo.feedId)
                    }

                    // Opens the first team only, and only when its teamId is non-empty.
                    R.id.teamLayout -> {
                        val teamInfo = feedInfo.teamInfos?.firstOrNull()?.teamInfo
                        if (teamInfo != null && teamInfo.teamId.isNotEmpty()) {
                            mContext?.let {
                                GroupMemberListDetailActivity.launch(it, teamInfo, teamInfo.teamId)
                            }
                        }
                        uploadRecEvent(feedInfo.feedId)
                    }

                    // Unlike most attachment taps, a downtown tap sends no recommendation event.
                    R.id.downtownLayout -> {
                        val downtownId =
                            feedInfo.downtownInfos?.firstOrNull()?.downtownId ?: ""
                        if (downtownId.isNotEmpty()) {
                            mContext?.let {
                                DowntownDetailActivity.launch(it, downtownId)
                            }
                        }
                    }

                    // A MySpace UGC opens the space detail; every other type opens the map detail.
                    // An empty ugcId opens nothing.
                    R.id.slmStatusListMap -> {
                        feedInfo.ugcInfo?.apply {
                            if (isNotEmpty()) {
                                val ugcId = this[0].ugcId
                                val ugcType = this[0].ugcType
                                if (ugcId.isNotEmpty()) {
                                    mContext?.let {
                                        if (ugcType == DataType.MySpace.value) {
                                            toUgcSpaceDetail(ugcId)
                                        } else {
                                            toUgcMapDetail(
                                                ugcId
                                            )
                                        }

                                    }
                                }
                            }
                        }
                        uploadRecEvent(feedInfo.feedId)
                    }

                    // Reads the first UGC entry through get(0). An empty list reaches get(0)
                    // inside the apply block.
                    R.id.propPackLayout -> {
                        feedInfo.ugcInfo?.apply {
                            val ugcId = feedInfo.ugcInfo?.get(0)?.ugcId
                            if (ugcId != null && ugcId.isNotEmpty()) {
                                mContext?.let {
                                    PropPackDetailActivity.launch(it, ugcId)
                                }
                            }
                        }
                    }
                    // Works as a three-state switch. SEE_TRANSLATION starts a request and moves to
                    // TRANSLATING; SEE_ORIGINAL restores the saved text. The else branch includes
                    // TRANSLATING, so taps do nothing while a request is running.
                    R.id.tclStatusTranslation -> {
                        when(feedInfo.translateType){
                            TranslationType.SEE_TRANSLATION ->{
                                feedInfo.translateType = TranslationType.TRANSLATING
                                statusAdapter.notifyDataSetChanged()
                                val content = feedInfo.feedContent
                                if (content.isNotEmpty()) {
                                    val atInfoList = feedInfo.atInfos
                                    val hashTagList = feedInfo.hashtags
                                    // Requires the tapped view's parent to be a ConstraintLayout
                                    // that holds tvStatusListContent. The text list it returns
                                    // gets the post's short links added, so links and mentions are
                                    // kept out of the translation.
                                    val atTextList = (view.parent as ConstraintLayout).findViewById<ExpandableTextView>(R.id.tvStatusListContent).selfList
                                    atTextList.addAll(feedInfo.urlMetadatas?.map { it.shortLink } ?: emptyList())
                                    val translateContent = TranslationUtils.addNotTranslateSpan(content,
                                        atInfoList, hashTagList, atTextList)
                                    // The target is the app's current language, and the post's own
                                    // language is passed as the source.
                                    val targetLang = LanguageUtils.getLanguageCode()
                                    googleTranslateViewModel.translateText(translateContent, targetLang, feedInfo = feedInfo, sourceLanguageCode = feedInfo.feedContentLanguage)
                                }
                            }
                            // Puts back the text saved when the translation succeeded and returns
                            // to the state where a tap translates again.
                            TranslationType.SEE_ORIGINAL ->{
                                feedInfo.translateType = TranslationType.SEE_TRANSLATION
                                statusAdapter.notifyDataSetChanged()
                                feedInfo.feedContent = feedInfo.originTranslateText
                            }
                            else ->{
                            }
                        }


                    }
                }
            }
        }
        // The header is added in every mode. setHeaderAndEmpty(true) is passed so the header still
        // shows when the list is empty.
        statusAdapter.addHeaderView(bindingHeaderView.root)
        statusAdapter.setHeaderAndEmpty(true)
        // When scrolling stops, it checks which recommendation items are on screen. onScrolled
        // adds nothing to the default behaviour.
        binding.rvStatusList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    UgcRecommendMapListEffectShowSingleton.instance.checkItemisVisible(binding.rvStatusList)
                }
            }
        })

    }

    /**
     * Builds a LikeFeed event from the post as it stands before the server confirms the like.
     * Missing counts become 0.
     */
    private fun likeEvent(feedInfo: FeedInfo) {
        val enterFeed = LikeFeed()
        enterFeed.feedId = feedInfo.feedId
        enterFeed.username = feedInfo.userInfo?.userName ?: ""
        enterFeed.feedContent = feedInfo.feedContent
        enterFeed.feedLikeNum = (feedInfo.interactStatus?.likeNum ?: 0L).toInt()
        enterFeed.commentNum = (feedInfo.interactStatus?.commentNum ?: 0L).toInt()

        val req = PostEventReq()
        req.eventType = EventType.Feed.type
        req.eventSubType = EventSubType.LikeFeed.type
        req.data = GsonUtils.toJson(enterFeed)
        feedListForYouViewModel.postEvent(req)
    }

    /**
     * Discovery mode only. It sends the feed id in bizIds with event = 1, runs the call on the IO
     * scheduler and delivers the result on the main thread to
     * FeedListFragmentUploadRecEventClosure.
     */
    private fun uploadRecEvent(feedId: String){
        if (queryType == QUERY_TYPE_DISCOVERY){
            val req = UploadRecEventReq()
            req.event = 1
            req.bizIds = arrayListOf(feedId)
            RetrofitManager.remoteService(FeedRemoteService::class.java).uploadRecEvent(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedListFragmentUploadRecEventClosure())
        }
    }

    /**
     * Inflates the list layout; the base fragment provides it as binding.
     */
    override fun initBinding(inflater: LayoutInflater): StatusListFragmentBinding {
        return StatusListFragmentBinding.inflate(inflater)
    }

    /**
     * Wraps each post, then inserts extra rows. For example, with 10 posts in discovery mode and a
     * banner whose index is 3, the banner becomes row 3 and the posts that were at 3 to 9 move to
     * 4 to 10.
     */
    private fun convert(response: FeedListResponse): MutableList<FeedInfoWrapper> {
        val result = arrayListOf<FeedInfoWrapper>()
        val list = response.feedList
        val recommendInfo = response.feedRecommendList
        val feedBanner = response.feedBanner
        val hasData = !list.isNullOrEmpty()
        if (hasData) {
            list?.let { listData ->
                listData.forEach {
                    result.add(FeedInfoWrapper(it))
                }
            }
        }
        if (queryType == QUERY_TYPE_DISCOVERY){
            feedBanner?.let {
                // A banner with no bannerInfos is skipped.
                if (feedBanner.bannerInfos.isNullOrEmpty()) return@let
                result.add(feedBanner.index, FeedInfoWrapper(null, null, null, feedBanner)  )
            }
        }
        if (queryType == QUERY_TYPE_MY_FEED){
            if (!recommendInfo.isNullOrEmpty()){
                // Only the first recommendation is used. It goes after the first post, or at the
                // top when there are no posts: 5 posts put it at index 1, 0 posts put it at index
                // 0.
                result.add(if (hasData) 1 else 0, FeedInfoWrapper(null, recommendInfo[0], null))
            }
        }
        return result
    }

    /**
     * Requires the fragment's context to be an AppCompatActivity. The "not interested" option is
     * always offered, and the position goes to the click handler.
     */
    private fun showBottomDlg(feedInfo: FeedInfo, position: Int) {
        val uid = feedInfo.userInfo?.uid ?: ""
        val isMySelf = mUid == uid
        CommentBottomDialog.show((context as AppCompatActivity),
            isMySelf, isShowNotInterested = true, buttonClick = FeedListFragmentShowBottomDlgClosure(feedInfo, this, position))

    }

    /**
     * In QUERY_TYPE_MY_FEED mode, reloads the child QuickFollowFragment found under the tag
     * "TAG_FEED_LIST", if one exists. It is called on refresh and on every resume.
     */
    private fun updateQuickFollowData() {
        if (!isAdded) return
        if (queryType == QUERY_TYPE_MY_FEED) {
            val fragment = childFragmentManager.findFragmentByTag("TAG_FEED_LIST")
            if (fragment is QuickFollowFragment){
                fragment.requestData()
            }
        }
    }

    /**
     * Tells the shared unread view model that the feed is in view, in QUERY_TYPE_MY_FEED mode. In
     * discovery mode, it restarts the timing of items already on screen.
     */
    override fun onResume() {
        super.onResume()
        updateQuickFollowData()
        if (queryType == QUERY_TYPE_MY_FEED){
            unViewedViewModel.setIsFeedShow(true)
        }
        if (queryType == QUERY_TYPE_DISCOVERY){
            UgcRecommendMapListEffectShowSingleton.instance.resetVisibleDatasStartTime()
        }

    }

    /**
     * Undoes the resume flag. In discovery mode, it records what is on screen and then reports the
     * collected exposure data.
     */
    override fun onPause() {
        super.onPause()
        if (queryType == QUERY_TYPE_MY_FEED){
            unViewedViewModel.setIsFeedShow(false)
        }
        if (queryType == QUERY_TYPE_DISCOVERY){
            UgcRecommendMapListEffectShowSingleton.instance.checkItemisVisible(binding.rvStatusList)
            UgcRecommendMapListEffectShowSingleton.instance.reportEffectData()
        }
    }

    /**
     * Reloads from the top: it hides the new-posts button, scrolls to 0, triggers the
     * pull-to-refresh (which calls the refresh listener) and clears the unread count. Does nothing
     * if the fragment is not added.
     */
    fun pullFirstData() {
        if (!isAdded) return
        hideRefreshBtn()
        binding.rvStatusList.scrollToPosition(0)
        binding.srlStatusList.autoRefresh()
        clearUnRead()
    }

    /**
     * Jumps to the first adapter position, which is the topic header.
     */
    fun scrollToTop() {
        if (!isAdded) return
        binding.rvStatusList.scrollToPosition(0)
    }


    /**
     * Does nothing until the first load has finished. Removing hideRunnable before posting it
     * makes repeated calls restart the 3000 ms timer instead of stacking several hides.
     */
    fun showRefreshBtn() {
        if (!isAdded || !isLoadFinished) return
        binding.newPostLayout.visibility = View.VISIBLE
        binding.newPostLayout.alpha = 1f
        binding.newPostLayout.isEnabled = true
        binding.root.removeCallbacks(hideRunnable)
        binding.root.postDelayed(hideRunnable, 3000)
    }

    /**
     * Hides the button at once. A pending hideRunnable is left to run.
     */
    fun hideRefreshBtn() {
        if (!isAdded) return
        binding.newPostLayout.visibility = View.GONE
    }

    /**
     * Disables the button, then fades it over 500 ms. When the fade ends, it hides the button,
     * restores alpha 1 and enables it again, so the next showRefreshBtn starts from a clean state.
     * It also clears the unread count.
     */
    internal fun fadeRefreshBtn() {
        if (!isAdded) return
        if (binding.newPostLayout.visibility != View.GONE) {
            binding.newPostLayout.isEnabled = false
            binding.newPostLayout
                .animate()
                .alpha(0F)
                .setDuration(500)
                .setUpdateListener {
                    // animatedValue is the animation's progress from 0 to 1, not the alpha, which
                    // falls to 0. So this branch runs on the final frame.
                    if((it.animatedValue as Float) >= 1f) {
                        binding.newPostLayout.visibility = View.GONE
                        binding.newPostLayout.alpha = 1f
                        binding.newPostLayout.isEnabled = true
                        clearUnRead()
                    }
                }
                .start()
        }
    }

    /**
     * Only QUERY_TYPE_MY_FEED has an unread count to clear.
     */
    private fun clearUnRead() {
        if (queryType != QUERY_TYPE_MY_FEED) return
        clearViewModel.clearFeedUnReadNum()
    }

    private fun refreshLocal(currentTask: MediaTask) {
        // The new task row goes in at the top of the data list, below any header.
        statusAdapter.addData(0, FeedInfoWrapper(mediaTask = currentTask))
    }

    companion object {
        @JvmStatic
        fun newInstance(queryType: Int, hashtagId: String = "") = FeedListFragment().apply {
            arguments = Bundle().apply {
                putInt("queryType", queryType)
                putString("hashtagId", hashtagId)
            }
        }
        /**
         * initData falls back to QUERY_TYPE_MY_FEED when the argument is missing.
         * QUERY_TYPE_DISCOVERY turns on the for-you requests, topics, banners, exposure tracking
         * and recommendation events.
         */
        const val QUERY_TYPE_MY_FEED = 0
        const val QUERY_TYPE_DISCOVERY = 4
        const val NEW = 5
    }
}
