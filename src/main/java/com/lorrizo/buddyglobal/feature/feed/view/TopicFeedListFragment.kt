/*
 * Shows the posts tagged with one hashtag in a paged RecyclerView, with a header row about the
 * hashtag's creator. The fragment reads the hashtag id from its arguments, sets up the list and
 * header, and registers its observers. Only then does it ask FeedListViewModel for the first page,
 * and later pages come from the adapter's load-more callback. Taps on a row open other screens or
 * start a like, unlike or translation request. Those results come back as LiveData and patch the
 * row with the same feedId, adding the header count to turn a data index into an adapter position.
 * App-wide LiveEventBus events update counters, drop deleted posts, or reload the list.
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
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.customview.setOnCustomItemChildClickListener
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.databinding.PostTopicHeaderBinding
import com.lorrizo.buddyglobal.databinding.RecyclerViewFragmentBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.view.DowntownDetailActivity
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.feed.data.FeedListResponse
import com.lorrizo.buddyglobal.feature.feed.data.HashtagCreator
import com.lorrizo.buddyglobal.feature.feed.data.Opt
import com.lorrizo.buddyglobal.feature.feed.data.UpdateMomentListData
import com.lorrizo.buddyglobal.feature.feed.view.widgit.SpringScaleInterpolator
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedListViewModel
import com.lorrizo.buddyglobal.feature.feed.viewmodel.SetFeedViewModel
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.login.view.CommentBottomDialog
import com.lorrizo.buddyglobal.feature.login.view.PostDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResultCode
import com.lorrizo.buddyglobal.feature.translation.util.TranslationUtils
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel
import com.lorrizo.buddyglobal.feature.video.data.VideoData
import com.lorrizo.buddyglobal.feature.video.view.VideoPlayerActivity
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil

class TopicFeedListFragment : BaseVBFragment<RecyclerViewFragmentBinding>(){

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the fragment
     * and not its activity; it supplies first pages, later pages, and the empty, failure and end
     * signals.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[FeedListViewModel::class.java]
    }

    /**
     * Sends like and unlike requests through setFeed and reports delete results; internal, so code
     * elsewhere in the module can reach it.
     */
    internal val feedViewModel by lazy {
        ViewModelProvider(this)[SetFeedViewModel::class.java]
    }

    /**
     * Each translation request carries its FeedInfo, and the result hands that same FeedInfo back
     * so the right post is updated.
     */
    private val googleTranslateViewModel: GoogleTranslateViewModel by lazy {
        ViewModelProvider(this)[GoogleTranslateViewModel::class.java]
    }

    /**
     * Built by the lazy initializer object on first access, which is the setFragmentManager call
     * in initRecyclerView.
     */
    private val mAdapter: FeedListAdapter by lazy(TopicFeedListFragmentMAdapterClosure2)

    /**
     * Inflated once and reused. initView attaches its root as the adapter's only header, so
     * headerLayoutCount is the offset between data indices and adapter positions.
     */
    private val bindingHeaderView : PostTopicHeaderBinding by lazy {
        PostTopicHeaderBinding.inflate(layoutInflater)
    }

    /**
     * The local user's uid, read in initData and compared with a post author's uid in
     * showBottomDlg.
     */
    private var mUid = ""

    /**
     * Set to true when a first page is delivered; nothing in this class sets it back.
     */
    private var isLoadFinished = false

    private var loadingDialog: CustomDialog? = null

    /**
     * -1 means no position is pending; it is reset to -1 after a delete result removes a row.
     */
    internal var removePosition = -1

    /**
     * Passed unchanged to every newMomentList call, the first page, paging and reload alike.
     */
    private var queryType = QUERY_TYPE_HASHTAG

    /**
     * Filled from the fragment arguments in initData; it stays empty if the argument is missing.
     */
    private var hashtagId = ""

    companion object {

        /**
         * Query type passed to newMomentList for hashtag feeds.
         */
        const val QUERY_TYPE_HASHTAG = 3

        @JvmStatic
        fun newInstance(hashtagId: String = ""): TopicFeedListFragment {
            val fragment = TopicFeedListFragment()
            val bundle = Bundle()
            bundle.putString("hashtagId", hashtagId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The order matters: initData must set hashtagId before any request, and initViewModel must
     * register observers before the first page can arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initData()
        initView()
        initViewModel()

        // The loading view stays up until the first page is delivered, found empty or fails.
        binding.loadingView.root.visibility = View.VISIBLE
        viewModel.newMomentList(
            isFirstRequest = true,
            queryType = queryType,
            hashtagId = hashtagId
        )

        // Patches counters and like state on the first row whose feedId equals momentId, then
        // stops. Example: a match at data index 2 with one header redraws adapter position 3. A
        // matching post without interactStatus is redrawn unchanged.
        LiveEventBus.get("FEED_RELOAD_SINGLE_DATA", UpdateMomentListData::class.java)
            .observe(this) { info ->
                val dataList = mAdapter.data
                if (dataList.isEmpty()) return@observe
                dataList.forEachIndexed { index, detailBean ->
                    if (detailBean.feedId == info.momentId) {
                        detailBean.interactStatus?.let {
                            it.likeNum = info.likeNum
                            it.commentNum = info.commentNum
                            it.isLike = info.voteStatus
                        }
                        mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
                        return@observe
                    }
                }
            }

        // Removes the first row with the broadcast feedId. Empty ids are ignored, and
        // observe(this) ties the subscription to the fragment's lifecycle.
        LiveEventBus.get("FEED_DELETE", String::class.java)
            .observe(this) { feedId ->
                if (feedId.isEmpty()) return@observe
                val dataList = mAdapter.data
                if (dataList.isEmpty()) return@observe
                dataList.forEachIndexed { index, detailBean ->
                    if (detailBean.feedId == feedId) {
                        mAdapter.remove(index)
                        return@observe
                    }
                }
            }

        // Refetches the first page so the names shown are current. The reply goes through
        // getFeedListLiveData, which replaces the data and scrolls to the top, but the loading
        // view is not shown for it.
        LiveEventBus.get("MODIFY_USERNAME", String::class.java)
            .observe(this) {
                viewModel.newMomentList(
                    isFirstRequest = true,
                    queryType = queryType,
                    hashtagId = hashtagId
                )
            }
    }

    private fun initData() {
        mUid = MMKVUtils.getCustomLocalUid()
        hashtagId = arguments?.getString("hashtagId") ?: ""
    }

    /**
     * Clearing the headers before adding keeps a single header, so headerLayoutCount stays 1 for
     * the index arithmetic used elsewhere.
     */
    private fun initView() {
        initRecyclerView()
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(bindingHeaderView.root)
    }

    /**
     * Returns before touching the header if the creator has no userInfo, so in that case the visit
     * count is not set either. The follow button starts from relation.subscribed, or 0 when
     * relation is missing.
     */
    private fun setHeaderData(hashtagCreator: HashtagCreator, hashtagLikeNum: Long) {

        val userInfo = hashtagCreator.userInfo ?: return
        mContext?.let {
            Glide.with(it).load(userInfo.portraitUrl).into(bindingHeaderView.userAvatarImage)
        }

        val numberStr = "${hashtagLikeNum.toBudCommonNumString()} ${getString(R.string.str_visits)}"
        bindingHeaderView.visitNumberText.text = numberStr

        bindingHeaderView.followBtn.init(userInfo.uid, hashtagCreator.relation?.subscribed ?: 0)
        bindingHeaderView.userNameText.text = "@${userInfo.userName}"

        // The name and the avatar both open the creator's public profile with the same uid.
        bindingHeaderView.userNameText.setOnCustomClickListener {
            mContext?.let {
                PersonalPublicActivity.launch(it, userInfo.uid)
            }
        }

        bindingHeaderView.userAvatarImage.setOnCustomClickListener {
            mContext?.let {
                PersonalPublicActivity.launch(it, userInfo.uid)
            }
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they detach when the view is destroyed, while the
     * LiveEventBus subscriptions above are tied to the fragment itself.
     */
    private fun initViewModel() {
        feedViewModel.deleteResultLiveData.observe(viewLifecycleOwner) { deleteInfo ->
            val index = mAdapter.data.indexOfFirst {
                // The isNotEmpty check means a delete result with an empty feedId never matches a
                // row.
                it.feedId == deleteInfo.feedId && deleteInfo.feedId.isNotEmpty()
            }
            if (index != -1) {
                // The row removed is the deleted post's, found by feedId wherever the list has
                // moved it since the tap; removePosition is reset to -1 afterwards.
                mAdapter.remove(index)
                removePosition = -1
                return@observe
            }
        }

        // A first page (including a reload) refreshes the header when a creator is present, hides
        // the loading view, replaces every row and scrolls back to the top.
        viewModel.getFeedListLiveData.observe(viewLifecycleOwner) {
            it.hashtagCreator?.let { creator ->
                setHeaderData(creator, it.hashtagLikeNum)
            }
            binding.loadingView.root.visibility = View.GONE
            isLoadFinished = true
            mAdapter.setNewData(convert(it))
            binding.rvList.scrollToPosition(0)
        }

        // A later page is appended, and loadMoreComplete lets the adapter ask for the next one.
        viewModel.getMoreFeedListLiveData.observe(viewLifecycleOwner) {
            mAdapter.addData(convert(it))
            mAdapter.loadMoreComplete()
        }

        // An empty result and a failure are handled the same way: the loading view is hidden and
        // loadMoreEnd stops further paging.
        viewModel.isDataEmptyLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.root.visibility = View.GONE
            mAdapter.loadMoreEnd()
        }

        viewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.root.visibility = View.GONE
            mAdapter.loadMoreEnd()
        }

        // The end of the data stops paging but leaves the loading view as it is.
        viewModel.setDataIsEndLiveData.observe(viewLifecycleOwner) {
            mAdapter.loadMoreEnd()
        }

        feedViewModel.likeResultLiveData.observe(viewLifecycleOwner) { feedInfo ->
            // The result is applied to the row of the post it was asked for, found by its feedId,
            // wherever that row is now; a post no longer listed is skipped.
            val index = mAdapter.data.indexOfFirst { it.feedId == feedInfo.feedId }
            if (index != -1) {
                mAdapter.data[index].interactStatus?.let { item ->
                    item.isLike = 1
                    item.likeNum += 1
                    // index is a data index; the header count converts it to an adapter
                    // position for the redraw.
                    mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
                }
            }
        }

        // Mirrors the like handler: the row is found by feedId, marked not liked, and its count is
        // lowered by one.
        feedViewModel.cancelLikeResultLiveData.observe(viewLifecycleOwner) { feedInfo ->
            val index = mAdapter.data.indexOfFirst { it.feedId == feedInfo.feedId }
            if (index != -1) {
                mAdapter.data[index].interactStatus?.let { item ->
                    item.isLike = 0
                    item.likeNum -= 1
                    mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
                }
            }
        }

        feedViewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            TopicFeedListFragmentInitViewModelClosure9.invoke(it)
        }

        // On success the current text is kept in originTranslateText, so SEE_ORIGINAL can restore
        // it, and the protective spans are removed from the translation. On failure the row goes
        // back to SEE_TRANSLATION so the user can tap again. notifyDataSetChanged redraws every
        // row because the row's index is not looked up here.
        googleTranslateViewModel.translateResultLiveData.observe(viewLifecycleOwner) {
            it.feedInfo?.let { feedInfo ->
                if (it.code == TranslateResultCode.SUCCESS.resultCode) {
                    feedInfo.originTranslateText = feedInfo.feedContent
                    feedInfo.feedContent = TranslationUtils.removeNotTranslateSpan(it.translatedText)
                    feedInfo.translateType = TranslationType.SEE_ORIGINAL
                    mAdapter.notifyDataSetChanged()
                } else {
                    feedInfo.translateType = TranslationType.SEE_TRANSLATION
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(
            mContext, RecyclerView.VERTICAL, false
        )
        binding.rvList.layoutManager = layoutManager
        mAdapter.setFragmentManager(childFragmentManager)
        mAdapter.bindToRecyclerView(binding.rvList)

        // position is used as an index into adapter.data. Rows whose wrapper has no feedInfo
        // ignore every tap.
        mAdapter.setOnCustomItemChildClickListener { adapter, view, position ->
            val data = (adapter.data[position] as FeedInfoWrapper).feedInfo ?: return@setOnCustomItemChildClickListener
            when (view.id) {
                R.id.civStatusListAvatar -> {
                    mContext?.let {
                        val uid = data.userInfo?.uid ?: ""
                        if (uid.isNotEmpty()) {
                            toUserPage(uid)
                        }
                    }
                }

                // The row root, the comment icon and the text all open the same post detail, and
                // only when the feedId is not empty.
                R.id.cslStatusListRoot,
                R.id.ivStatusListComment,
                R.id.tvStatusListContent -> {
                    val feedId = data.feedId
                    if (feedId.isNotEmpty()) {
                        mContext?.let {
                            PostDetailActivity.toFeedDetail(it, feedId)
                        }
                    }
                }

                // The translation state goes from SEE_TRANSLATION to TRANSLATING while the request
                // runs, then to SEE_ORIGINAL or back on failure. SEE_ORIGINAL goes back to
                // SEE_TRANSLATION and restores the text. Taps while TRANSLATING fall into the
                // empty else branch.
                R.id.tclStatusTranslation -> {
                    when (data.translateType) {
                        TranslationType.SEE_TRANSLATION -> {
                            data.translateType = TranslationType.TRANSLATING
                            mAdapter.notifyDataSetChanged()

                            val feedContent = data.feedContent
                            if (feedContent.isNotEmpty()) {
                                val notTranslateList = data.atInfos
                                val hashtags = data.hashtags

                                // The content view is found through the tapped view's parent
                                // ConstraintLayout, so the translation control and the content
                                // view must share that parent.
                                val tvContent = (view.parent as ConstraintLayout).findViewById<ExpandableTextView>(R.id.tvStatusListContent)
                                val urlMetadatas = tvContent.selfList

                                // The post's short links are added to the text view's selfList.
                                // Together with mentions and hashtags they are wrapped by
                                // addNotTranslateSpan, so the service leaves them unchanged.
                                data.urlMetadatas?.let { list ->
                                    urlMetadatas.addAll(list.map { it.shortLink })
                                }

                                val sourceTxt = TranslationUtils.addNotTranslateSpan(
                                    feedContent,
                                    notTranslateList,
                                    hashtags,
                                    urlMetadatas
                                )
                                // The target is the app's language from LanguageUtils, and the
                                // source is the post's recorded content language.
                                googleTranslateViewModel.translateText(
                                    sourceTxt,
                                    LanguageUtils.getLanguageCode(),
                                    feedInfo = data,
                                    sourceLanguageCode = data.feedContentLanguage
                                )
                            }
                        }
                        TranslationType.SEE_ORIGINAL -> {
                            data.translateType = TranslationType.SEE_TRANSLATION
                            mAdapter.notifyDataSetChanged()
                            data.feedContent = data.originTranslateText
                        }
                        else -> {}
                    }
                }

                R.id.ivStatusListMore -> {
                    showBottomDlg(data, position)
                }

                // The icon's scale goes 0.8 → 1.5 → 1 on both axes over 1000 ms with the spring
                // interpolator. The request is sent at once, and the counters change only when the
                // like or cancel-like result arrives.
                R.id.ivStatusListLike -> {
                    val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.5f, 1f)
                    val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.5f, 1f)
                    val animatorSet = AnimatorSet()
                    animatorSet.duration = 1000
                    animatorSet.interpolator = SpringScaleInterpolator(0.4f)
                    animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
                    animatorSet.start()
                    // Only an explicit "not liked" state sends a like; anything else sends an unlike
                    val like = data.interactStatus?.isLike
                    if (like == null || like != 0) {
                        feedViewModel.setFeed(data, Opt.UNLIKE.type)
                    } else {
                        feedViewModel.setFeed(data, Opt.LIKE.type)
                    }
                }

                // Only the first attached team is opened, and only when it has teamInfo.
                R.id.teamLayout -> {
                    data.teamInfos?.firstOrNull()?.teamInfo?.let { teamInfo ->
                        mContext?.let {
                            GroupMemberListDetailActivity.launch(it, teamInfo, teamInfo.teamId)
                        }
                    }
                }

                // Opens the first collection, and only when its id is present and not empty.
                R.id.collectionLayout -> {
                    data.collectionList?.firstOrNull()?.collection?.collectionId?.let {
                        if (it.isNotEmpty()) {
                            mContext?.let { context ->
                                CollectionsDetailActivity.launch(context, it)
                            }
                        }
                    }
                }

                // Uses the first attached profile; a missing uid leaves the tap with no effect.
                R.id.slpStatusListProfile -> {
                    val uid = data.profileInfos?.firstOrNull()?.userInfo?.uid ?: ""
                    if (uid.isNotEmpty()) {
                        toUserPage(uid)
                    }
                }

                R.id.downtownLayout -> {
                    val downtownId = data.downtownInfos?.firstOrNull()?.downtownId ?: ""
                    if (downtownId.isNotEmpty()) {
                        mContext?.let { context ->
                            DowntownDetailActivity.launch(context, downtownId)
                        }
                    }
                }

                // The first UGC entry decides what opens: a MySpace type opens the space detail,
                // and every other type opens the map detail.
                R.id.slmStatusListMap -> {
                    val ugcInfo = data.ugcInfo
                    if (ugcInfo != null && ugcInfo.isNotEmpty()) {
                        val ugcId = ugcInfo[0].ugcId
                        val ugcType = ugcInfo[0].ugcType
                        if (ugcId.isNotEmpty()) {
                            mContext?.let {
                                if (ugcType == DataType.MySpace.value) {
                                    toUgcSpaceDetail(ugcId)
                                } else {
                                    toUgcMapDetail(ugcId)
                                }
                            }
                        }
                    }
                }

                R.id.slplStatusListPhoto -> {
                    //图片的点击事件
                    val photoInfo = data.photoInfo
                    if (photoInfo != null && photoInfo.isNotEmpty()) {
                        mContext?.let {
                            FeedPhotoDetailActivity.launch(it, position, photoInfo)
                        }
                    }
                }

                // Only the first video is played. Its duration is turned into a Long for
                // VideoData, and both the normal and the live URL are passed on.
                R.id.videoLayout -> {
                    //视频的点击事件
                    val videoInfo = data.videoInfos?.firstOrNull()
                    if (videoInfo != null) {
                        val videoData = VideoData(
                            videoInfo.width,
                            videoInfo.height,
                            videoInfo.duration.toLong(),
                            cover = videoInfo.videoCover,
                            video = videoInfo.url,
                            liveVideo = videoInfo.liveUrl
                        )
                        mContext?.let {
                            VideoPlayerActivity.launch(it, videoData)
                        }
                    }
                }

                // Missing dcInfo ids become empty strings before DetailLaunchUtil builds the
                // launch parameter from the first UGC entry.
                R.id.slmlStatusListMaterial -> {
                    val ugcInfo = data.ugcInfo
                    if (ugcInfo != null && ugcInfo.isNotEmpty()) {
                        val ugcId = ugcInfo[0].ugcId
                        val ugcType = ugcInfo[0].ugcType
                        val detailInfoBean = ugcInfo[0]
                        mContext?.let {
                            val param = DetailLaunchUtil.buildParam(ugcType, ugcId,
                                detailInfoBean.dcInfo?.budActId?:"",
                                detailInfoBean.dcInfo?.itemId ?: "")
                            toDetail(param)
                        }
                    }
                }
            }
        }

        // Paging is bound to rvList, so the adapter calls the listener when the user scrolls near
        // the end, until loadMoreEnd is called.
        mAdapter.setLoadMoreView(SmallLoadMoreView())
        // Paging requests use isFirstRequest = false with the same query type and hashtag as the first
        // load.
        mAdapter.setOnLoadMoreListener({
            viewModel.newMomentList(
                isFirstRequest = false,
                queryType = queryType,
                hashtagId = hashtagId
            )
        }, binding.rvList)
    }

    /**
     * The base fragment calls this to create the binding that provides rvList and loadingView.
     */
    override fun initBinding(inflater: LayoutInflater): RecyclerViewFragmentBinding {
        return RecyclerViewFragmentBinding.inflate(inflater)
    }

    /**
     * Wraps each FeedInfo in its own FeedInfoWrapper in the same order. A null or empty feedList
     * gives an empty list. Example: 3 posts give 3 wrappers.
     */
    private fun convert(response: FeedListResponse): MutableList<FeedInfoWrapper> {
        val returnList: MutableList<FeedInfoWrapper> = mutableListOf()

        val feedList = response.feedList
        if (!feedList.isNullOrEmpty()) {
            feedList.forEach {
                returnList.add(FeedInfoWrapper(feedInfo = it))
            }
        }

        return returnList
    }

    /**
     * isMine holds the author's uid, and isOriginPic is true when it equals the local uid. The
     * context cast requires the host to be an AppCompatActivity. The post, this fragment and the
     * row position are handed to the button-click object.
     */
    private fun showBottomDlg(statusItemDetailBean: FeedInfo, position: Int) {
        val isMine = statusItemDetailBean.userInfo?.uid.orEmpty()
        val isOriginPic = mUid == isMine
        val activity = context as AppCompatActivity
        CommentBottomDialog.show(
            activity,
            isOriginPic,
            buttonClick = TopicFeedListFragmentShowBottomDlgClosure(statusItemDetailBean, this, position)
        )
    }
}
