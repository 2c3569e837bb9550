/*
 * Shows one user's posts in a paged RecyclerView and keeps each row in step with likes, deletions,
 * poll changes and translations. The fragment reads the target uid and display type from its
 * arguments, wires its observers, builds the list, and then asks for the first page; later pages
 * come through the adapter's load-more callback. FeedListViewModel supplies pages,
 * SetFeedViewModel returns like, unlike and delete results, and GoogleTranslateViewModel returns
 * translated text. An activity-scoped PostLocalViewModel receives the year of the topmost visible
 * post. Row state lives in the adapter's data list, which handlers change in place before they
 * notify the adapter, and whether the list holds posts is broadcast on a "HAS_POST" channel keyed
 * by the uid.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.setOnCustomItemChildClickListener
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.databinding.PersonalPostsFragmentBinding
import com.lorrizo.buddyglobal.databinding.UgcPublishedPropsFragmentEmptyBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.view.DowntownDetailActivity
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.feed.data.FeedListResponse
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.feed.data.PostPoll
import com.lorrizo.buddyglobal.feature.feed.data.UpdateMomentListData
import com.lorrizo.buddyglobal.feature.feed.view.PostListAdapter
import com.lorrizo.buddyglobal.feature.feed.view.widgit.SpringScaleInterpolator
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedListViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel
import com.lorrizo.buddyglobal.feature.login.view.CommentBottomDialog
import com.lorrizo.buddyglobal.feature.login.view.PostDetailActivity
import com.lorrizo.buddyglobal.feature.personal.viewmodel.PostLocalViewModel
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResultCode
import com.lorrizo.buddyglobal.feature.translation.util.TranslationUtils
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel
import com.lorrizo.buddyglobal.feature.video.data.VideoData
import com.lorrizo.buddyglobal.feature.video.view.VideoPlayerActivity
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil

class PersonalPostsFragment : BaseVBFragment<PersonalPostsFragmentBinding>() {

    companion object {

        private const val KEY_TYPE = "KEY_TYPE"

        /**
         * initData reads these arguments back: the type under KEY_TYPE and the uid under the
         * literal key "toUid", so both keys must stay in step with that method.
         */
        @JvmStatic
        fun newInstance(type: PostFragmentType, uid: String) = PersonalPostsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_TYPE, type)
                putString("toUid", uid)
            }
        }

        /**
         * Handed to the adapter in initData, with ALL_POST as the fallback when no type argument
         * is present.
         */
        enum class PostFragmentType(val value: Int) {
            PREVIEW(0), ALL_POST(1)
        }
    }

    /**
     * Uid whose posts are listed. It is empty when the "toUid" argument is missing, and it is used
     * both for page requests and to key the HAS_POST channel.
     */
    private lateinit var userId: String

    /**
     * Compared with a post's author uid in showBottomDlg, so the dialog can tell whether the post
     * belongs to the viewer.
     */
    private lateinit var mUid: String

    /**
     * Inflated in initView and released in onDestroyView, so notifyDelete only changes its text
     * while the view exists.
     */
    private var bindingEmptyView: UgcPublishedPropsFragmentEmptyBinding? = null

    private val postListAdapter: PostListAdapter by lazy(PersonalPostsFragmentPostListAdapterClosure2)

    private val viewModel by lazy {
        ViewModelProvider(this)[FeedListViewModel::class.java]
    }

    internal val feedViewModel by lazy {
        ViewModelProvider(this)[SetFeedViewModel::class.java]
    }

    /**
     * Scoped to the activity, so the year set while scrolling is shared with anything else in that
     * activity that uses the same view model.
     */
    private val localViewModel by lazy {
        ViewModelProvider(requireActivity())[PostLocalViewModel::class.java]
    }

    private val googleTranslateViewModel: GoogleTranslateViewModel by lazy {
        ViewModelProvider(this)[GoogleTranslateViewModel::class.java]
    }

    /**
     * Row index waiting for a delete result. While it is -1, the deleteResultLiveData observer
     * does nothing; after it removes that row, it resets the value to -1.
     */
    internal var removePosition = -1

    private var postFragmentType = PostFragmentType.ALL_POST

    /**
     * initData must run first, because the adapter type and userId come from it. The first request
     * uses true, while the load-more listener asks for later pages with false.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        viewModel.newMomentList(true, userId)
    }

    private fun initData() {
        // The "" default covers a missing key, and orEmpty covers a null argument Bundle, so
        // userId is never null.
        userId = arguments?.getString("toUid", "").orEmpty()
        // 本设备保存的uid
        mUid = MMKVUtils.getCustomLocalUid()
        // When the argument is absent this falls back to ALL_POST. The cast fails if some other
        // Serializable was stored under KEY_TYPE.
        postFragmentType = (arguments?.getSerializable(KEY_TYPE) ?: PostFragmentType.ALL_POST) as PostFragmentType
        postListAdapter.setFragmentType(postFragmentType)
    }

    private fun initView() {
        // Must be inflated before initRV, which installs its root as the adapter's empty view.
        bindingEmptyView = UgcPublishedPropsFragmentEmptyBinding.inflate(layoutInflater)
        initRV()

        // Copies the like count, comment count and vote status into the first row whose feedId
        // matches the event, then redraws only that row. A matching row with no interactStatus is
        // still redrawn, unchanged.
        LiveEventBus.get("FEED_RELOAD_SINGLE_DATA", UpdateMomentListData::class.java)
            .observe(this) {
                val posts = postListAdapter.data
                if (posts.isNotEmpty()) {
                    for (i in 0 until posts.size) {
                        val item = posts[i]
                        if (item.feedId == it.momentId) {
                            val interactStatusBean = item.interactStatus
                            interactStatusBean?.let { interactStatus ->
                                interactStatus.likeNum = it.likeNum
                                interactStatus.commentNum = it.commentNum
                                interactStatus.isLike = it.voteStatus
                            }
                            postListAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }

        // The payload is a feedId, and an empty one is ignored. The first matching row is removed,
        // then HAS_POST is broadcast again so listeners learn when the list becomes empty.
        LiveEventBus.get("FEED_DELETE", String::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    val posts = postListAdapter.data
                    if (posts.isNotEmpty()) {
                        for (i in 0 until posts.size) {
                            val item = posts[i]
                            if (item.feedId == it) {
                                postListAdapter.removeAndClearMap(i)
                                updateView()
                                break
                            }
                        }
                    }
                }
            }

        // The payload is JSON parsed into a PostPoll. Every row with the same feedId and a
        // non-null feedInfo gets the new poll, and the whole list is then redrawn, even when no
        // row matched.
        LiveEventBus.get("POLL_SYNC", String::class.java)
            .observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    val postPoll = GsonUtils.fromJson<PostPoll>(it, PostPoll::class.java)
                    val statuses = postListAdapter.data
                    for (status in statuses) {
                        if (status.feedId == postPoll.feedId) {
                            if (status.feedInfo != null) {
                                status.feedInfo!!.postPoll = postPoll
                            }
                        }
                    }
                    postListAdapter.notifyDataSetChanged()
                }
            }
    }

    private fun initViewModel() {
        viewModel.apply {
            // A first page replaces the whole list and broadcasts whether it holds any posts; for
            // example, a page of 0 feeds broadcasts false.
            getFeedListLiveData.observe(viewLifecycleOwner) {
                val list = convert(it)
                // 是否存在post
                LiveEventBus.get("HAS_POST$userId", Boolean::class.java)
                    .broadcast(list.isNotEmpty(), true, true)
                postListAdapter.setNewData(list)
            }

            // Appends the next page after the rows already shown and then clears the loading
            // footer.
            getMoreFeedListLiveData.observe(viewLifecycleOwner) {
                postListAdapter.addData(
                    convert(it)
                )
                postListAdapter.loadMoreComplete()
            }

            // A failed request only ends the loading state, so the rows already shown stay in
            // place and a later scroll can retry.
            requestDataFailLiveData.observe(viewLifecycleOwner) {
                postListAdapter.loadMoreComplete()
            }

            // Tells the adapter there are no more pages, so the load-more listener stops firing.
            setDataIsEndLiveData.observe(viewLifecycleOwner) {
                postListAdapter.loadMoreEnd()
            }

            // Clears the list so the empty view appears. No HAS_POST broadcast is sent on this
            // path.
            isDataEmptyLiveData.observe(viewLifecycleOwner) {
                postListAdapter.setNewData(arrayListOf())
            }
        }

        feedViewModel.apply {
            // The result payload is not read. The row to drop comes from removePosition alone.
            deleteResultLiveData.observe(viewLifecycleOwner) {
                if (removePosition != -1) {
                    postListAdapter.removeAndClearMap(removePosition)
                    removePosition = -1
                    updateView()
                }
            }

            // 点赞
            likeResultLiveData.observe(viewLifecycleOwner) { feedInfo ->
                // The result goes to the row of the liked post, found by its feedId wherever the
                // list has moved it since the click; a post no longer listed is skipped.
                val index = postListAdapter.data.indexOfFirst { it.feedId == feedInfo.feedId }
                // When the like succeeds, the row is marked liked and its count goes up by one. A
                // row with no interactStatus is left unchanged and is not redrawn.
                if (index != -1) {
                    postListAdapter.data[index].interactStatus?.apply {
                        isLike = 1
                        likeNum++
                        postListAdapter.notifyItemChanged(index)
                    }
                }
            }

            // 取消点赞
            cancelLikeResultLiveData.observe(viewLifecycleOwner) { feedInfo ->
                val index = postListAdapter.data.indexOfFirst { it.feedId == feedInfo.feedId }
                // Same lookup as the like result: the row is marked not liked and its count goes
                // down by one.
                if (index != -1) {
                    postListAdapter.data[index].interactStatus?.apply {
                        isLike = 0
                        likeNum--
                        postListAdapter.notifyItemChanged(index)
                    }
                }
            }

            requestDataFailLiveData.observe(viewLifecycleOwner) {
                // The failure payload from SetFeedViewModel is handed to
                // PersonalPostsFragmentInitViewModelClosure9.
                PersonalPostsFragmentInitViewModelClosure9(it)
            }
        }

        // The result carries the FeedInfo it was requested for, so it updates that post wherever
        // it now sits, and a result without feedInfo is ignored. On success, the current text is
        // saved in originTranslateText before it is overwritten, so SEE_ORIGINAL can restore it.
        // The markers added by addNotTranslateSpan are stripped from the translated text. On
        // failure, the post goes back to SEE_TRANSLATION so it can be tapped again.
        googleTranslateViewModel.translateResultLiveData.observe(viewLifecycleOwner) {
            it.feedInfo?.run {
                if (it.code == TranslateResultCode.SUCCESS.resultCode) {
                    originTranslateText = feedContent
                    feedContent = TranslationUtils.removeNotTranslateSpan(it.translatedText)
                    translateType = TranslationType.SEE_ORIGINAL
                    postListAdapter.notifyDataSetChanged()
                } else {
                    translateType = TranslationType.SEE_TRANSLATION
                    postListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Re-broadcasts whether any rows remain. It is called after each single-row removal.
     */
    private fun updateView() {
        LiveEventBus.get("HAS_POST$userId", Boolean::class.java)
            .broadcast(postListAdapter.data.isNotEmpty(), true, true)
    }

    private fun initRV() {
        // Clears the shared year before any scroll has reported one.
        localViewModel.setYear("")
        binding.rlPostList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll step. It takes the first visible row and publishes the year of
            // its timestamp via DateUtils.toPostYear, using 0L when feedInfo or its timestamp is
            // missing; a null item is skipped.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager){
                    val position = layoutManager.findFirstVisibleItemPosition()
                    // 获取当前显示的列表中的第一项
                    val item = postListAdapter.getItem(position)
                    item?.let {
                        val year = DateUtils.toPostYear(it.feedInfo?.timeStamp?:0L)
                        localViewModel.setYear(year)
                    }
                }
            }
        })
        binding.rlPostList.layoutManager = LinearLayoutManager(activity)
        // position indexes the adapter's data list directly. Rows whose feedInfo is null ignore
        // every click.
        postListAdapter.setOnCustomItemChildClickListener { _, view, position ->
            val statusItemDetailBean = postListAdapter.data[position].feedInfo
            if (statusItemDetailBean != null) {
                when (view.id) {
                    R.id.ivStatusListLike -> {
                        //点赞事件
                        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.5f, 1.0f)
                        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.5f, 1.0f)
                        val animatorSet = AnimatorSet()
                        animatorSet.duration = 1000
                        animatorSet.interpolator = SpringScaleInterpolator(0.4f)
                        animatorSet.playTogether(scaleXAnim, scaleYAnim)
                        animatorSet.start()
                        // Only isLike == 0 sends LIKE. Any other value sends UNLIKE, and so does a
                        // missing interactStatus, because the null-safe comparison is then false.
                        if (statusItemDetailBean.interactStatus?.isLike == 0) {
                            feedViewModel.setFeed(
                                statusItemDetailBean,
                                type = Opt.LIKE.type
                            )
                        } else {
                            feedViewModel.setFeed(
                                statusItemDetailBean,
                                type = Opt.UNLIKE.type
                            )
                        }
                    }

                    // The row root, the content text and the comment icon all open the post
                    // detail. A post with an empty feedId does nothing.
                    R.id.cslStatusListRoot,R.id.tvStatusListContent,R.id.ivStatusListComment -> {
                        //详情
                        val feedId = statusItemDetailBean.feedId
                        if (feedId.isNotEmpty()) {
                            mContext?.let {
                                PostDetailActivity.toFeedDetail(it, feedId)
                            }
                        }
                    }

                    // Only the first ugc entry is used. The MySpace type opens the space detail
                    // and every other type opens the map detail; nothing happens while mContext is
                    // null.
                    R.id.slmStatusListMap -> {
                        //帖子中ugc地图
                        val ugcInfoBean = statusItemDetailBean.ugcInfo
                        if (ugcInfoBean != null && ugcInfoBean.isNotEmpty()) {
                            val ugcId = ugcInfoBean[0].ugcId
                            val ugcType = ugcInfoBean[0].ugcType
                            if (ugcId.isNotEmpty()) {
                                mContext?.let {
                                    if (ugcType == DataType.MySpace.value) {
                                        //我的空间
                                        toUgcSpaceDetail(ugcId)
                                    } else {
                                        //非我的空间
                                        toUgcMapDetail(ugcId)
                                    }

                                }
                            }
                        }
                    }

                    // Uses the first ugc entry. A missing dcInfo gives empty item and budAct ids,
                    // and DetailLaunchUtil builds the launch parameters from the type, id and both
                    // ids.
                    R.id.slmlStatusListMaterial -> {
                        //跳转到创意市场详情
                        val ugcInfoBean = statusItemDetailBean.ugcInfo
                        if (!ugcInfoBean.isNullOrEmpty()) {
                            val ugcId = ugcInfoBean[0].ugcId as String
                            val ugcType = ugcInfoBean[0].ugcType
                            val info = ugcInfoBean[0]
                            val itemId = info.dcInfo?.itemId?:""
                            val budActId = info.dcInfo?.budActId?:""
                            val detail = DetailLaunchUtil.buildParam(ugcType, ugcId, budActId, itemId)
                            toDetail(detail)
                        }
                    }

                    // Takes the uid from the first profileInfos entry, while the avatar click
                    // below uses the post's own userInfo.
                    R.id.slpStatusListProfile -> {
                        //用户头像昵称
                        mContext?.let {
                            val uid = statusItemDetailBean.profileInfos?.firstOrNull()?.userInfo?.uid.orEmpty()
                            if (uid.isNotEmpty()) {
                                toUserPage(uid)
                            }
                        }
                    }

                    R.id.tclStatusTranslation -> {
                        // Tapping while a translation is running (TRANSLATING) falls through to
                        // the empty else branch, so no second request is sent.
                        when (statusItemDetailBean.translateType) {
                            TranslationType.SEE_TRANSLATION -> {
                                statusItemDetailBean.translateType = TranslationType.TRANSLATING
                                postListAdapter.notifyDataSetChanged()
                                val content = statusItemDetailBean.feedContent
                                if (content.isNotEmpty()) {
                                    val atInfos = statusItemDetailBean.atInfos
                                    val hashtags = statusItemDetailBean.hashtags
                                    // Expects the translation control and tvStatusListContent to
                                    // share a ConstraintLayout parent. The view's selfList, plus
                                    // the short links of any URL metadata, form the list of text
                                    // kept out of translation.
                                    val parent = view.parent as ConstraintLayout
                                    val expandableTextView = parent.findViewById<ExpandableTextView>(R.id.tvStatusListContent)
                                    val noTransList = expandableTextView.selfList
                                    statusItemDetailBean.urlMetadatas?.map { it.shortLink }?.let { noTransList.addAll(it) }
                                    // Source language is the post's feedContentLanguage and the
                                    // target is the app's current language code. The post itself
                                    // is passed along so the result observer can find it again.
                                    googleTranslateViewModel.translateText(
                                        TranslationUtils.addNotTranslateSpan(content, atInfos, hashtags, noTransList),
                                        targetLanguageCode=LanguageUtils.getLanguageCode(),
                                        feedInfo = statusItemDetailBean, sourceLanguageCode = statusItemDetailBean.feedContentLanguage
                                    )
                                }
                            }

                            // Switches back to the text saved in originTranslateText by the
                            // translation result observer.
                            TranslationType.SEE_ORIGINAL -> {
                                statusItemDetailBean.translateType = TranslationType.SEE_TRANSLATION
                                postListAdapter.notifyDataSetChanged()
                                statusItemDetailBean.feedContent = statusItemDetailBean.originTranslateText
                            }

                            else -> {}
                        }

                    }

                    // The row position is passed along so the dialog's actions can refer to this
                    // row.
                    R.id.ivStatusListMore -> { //更多
                        showBottomDlg(statusItemDetailBean, position)
                    }

                    // Opens the first collection attached to the post. An empty list, a missing
                    // collection or an empty id does nothing.
                    R.id.collectionLayout -> {
                        val collectionList = statusItemDetailBean.collectionList
                        var collectionId = ""
                        if (!collectionList.isNullOrEmpty()) {
                            collectionId = collectionList.firstOrNull()?.collection?.collectionId.orEmpty()
                        }
                        if (collectionId.isNotEmpty()) {
                            mContext?.let {
                                CollectionsDetailActivity.launch(it, collectionId)
                            }
                        }
                    }

                    // Opens the first downtown entry. A missing list or an empty downtownId does
                    // nothing.
                    R.id.downtownLayout -> {
                        //热门城镇
                        val downtownId = statusItemDetailBean.downtownInfos?.firstOrNull()?.downtownId.orEmpty()
                        if (downtownId.isNotEmpty()) {
                            mContext?.let {
                                DowntownDetailActivity.launch(it,downtownId)
                            }
                        }
                    }

                    // Uses the post author's uid. A null or empty uid opens nothing.
                    R.id.civStatusListAvatar -> { //头像
                        mContext?.let {
                            val uid = statusItemDetailBean.userInfo?.uid
                            if (!uid.isNullOrEmpty()) {
                                toUserPage(uid)
                            }
                        }
                    }

                    // Only the first video is played. Its duration is widened to Long and both the
                    // normal and live URLs are passed to the player.
                    R.id.videoLayout -> {
                        //视频
                        val videoInfo = statusItemDetailBean.videoInfos?.firstOrNull()
                        videoInfo?.let {
                            val video = VideoData(
                                width = it.width,
                                height = it.height,
                                duration = it.duration.toLong(),
                                cover = it.videoCover,
                                video = it.url,
                                liveVideo = it.liveUrl
                            )
                            mContext?.let { mContext->
                                VideoPlayerActivity.launch(mContext,video)
                            }
                        }
                    }
                }
            }
        }
        // Requests the next page for the same userId, using false as opposed to the true of the
        // first request.
        postListAdapter.setOnLoadMoreListener({
            viewModel.newMomentList(false, userId)
        }, binding.rlPostList)

        // 设置自定义  LoadMoreView
        postListAdapter.setLoadMoreView(SmallLoadMoreView())

        // The empty view starts with blank text until notifyDelete puts in the deleted-account
        // message.
        bindingEmptyView?.propEmptyOne?.text = ""
        postListAdapter.setEmptyView(bindingEmptyView?.root)
        // With no item animator, the single-row notifyItemChanged calls redraw rows without a
        // change animation.
        binding.rlPostList.itemAnimator = null
        binding.rlPostList.adapter = postListAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingEmptyView = null
    }

    /**
     * Only writes while the fragment is added, because getString needs an attached context. It
     * does nothing once the empty view has been released.
     */
    fun notifyDelete() {
        if (isAdded) {
            bindingEmptyView?.propEmptyOne?.text = getString(R.string.the_account_has_been_deleted)
        }
    }

    /**
     * Wraps each FeedInfo in a FeedInfoWrapper and keeps the order, so a feedList of 3 gives 3
     * wrappers. A null or empty feedList gives an empty mutable list.
     */
    private fun convert(response: FeedListResponse) = mutableListOf<FeedInfoWrapper>().apply {
        val data = response.feedList
        if (!data.isNullOrEmpty()) {
            data.forEach {
                add(FeedInfoWrapper(it))
            }
        }
    }

    /**
     * isMyUid is true when the post author's uid equals the uid saved on this device. The host
     * context must be an AppCompatActivity for the cast to succeed, and button handling goes to
     * PersonalPostsFragmentShowBottomDlgClosure with the post, this fragment and the row position.
     */
    private fun showBottomDlg(statusItemDetailBean: FeedInfo, position: Int) {
        val uid = statusItemDetailBean.userInfo?.uid.orEmpty()
        val isMyUid = mUid.equals(uid)
        CommentBottomDialog.show(
            context as AppCompatActivity, isMyUid, buttonClick = PersonalPostsFragmentShowBottomDlgClosure(statusItemDetailBean, this, position)
        )
    }

    /**
     * The base fragment calls this to create the view binding used as `binding` throughout.
     */
    override fun initBinding(inflater: LayoutInflater): PersonalPostsFragmentBinding {
        return PersonalPostsFragmentBinding.inflate(inflater)
    }
}
