/*
 * A challenge feed screen with a banner header above a paged list of challenges, a profile avatar
 * and a VIP badge. Startup shows a loading view and asks for banners; the first banner result or a
 * banner failure hides it and only then requests the first challenge page. Pull-to-refresh reloads
 * both banners and page one, while load-more appends further pages. The banner header is added to
 * the adapter as a header view on the first non-empty banner list, refreshed in place after that,
 * and removed when a result comes back empty.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.CommunityTrendFragmentBinding
import com.lorrizo.buddyglobal.feature.feed.data.ChallengeInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.feed.view.ChallengeAdapter
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedChallengeViewModel
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.BannerListViewModel
import com.lorrizo.buddyglobal.feature.login.view.PostDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.topic.data.HashTagJumpType
import com.lorrizo.buddyglobal.feature.topic.view.PostTopicActivity
import com.lorrizo.buddyglobal.feature.topic.view.TopicDetailActivity
import com.lorrizo.buddyglobal.feature.vip.utils.VipCenterDataUtils
import java.util.ArrayList

/**
 * Both view models are scoped to this fragment through ViewModelProvider(this), so they are kept
 * across configuration changes of the same fragment.
 */
class CommunityTrendFragment : BaseVBFragment<CommunityTrendFragmentBinding>() {

    private val viewModel: FeedChallengeViewModel by lazy {
        ViewModelProvider(this)[FeedChallengeViewModel::class.java]
    }

    /**
     * Sent with every banner request, on startup and on pull-to-refresh alike.
     */
    private val bannerType =3
    private val bannerListViewModel: BannerListViewModel by lazy {
        ViewModelProvider(this)[BannerListViewModel::class.java]
    }

    override fun initBinding(inflater: LayoutInflater): CommunityTrendFragmentBinding {
        return CommunityTrendFragmentBinding.inflate(inflater)
    }

    /**
     * Starts empty. setNewData replaces its rows, addData appends rows, and the banner layout is
     * attached to it as a header view.
     */
    private val adapter: ChallengeAdapter by lazy {
        ChallengeAdapter(ArrayList())
    }

    /**
     * Non-null only while a banner header is attached. updateBanner uses null to choose between
     * building a new header and refreshing the existing one.
     */
    private var topHomeBannerLayout: HomeBannerLayout? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initRecyclerView()
        initViewModel()
        initData()
        // Hidden again by the first banner result, or by a failed banner request.
        binding.trendingLoading.root.visibility = View.VISIBLE
        // The startup request passes true, while pull-to-refresh passes false. The challenge list
        // is not requested here but by the banner observers, so the list loads after the banners
        // settle.
        bannerListViewModel.getBannerList(bannerType, true)

        // Observed with the fragment as owner, not viewLifecycleOwner. Any posted value only
        // re-reads the badge state, and the Boolean itself is ignored.
        LiveEventBus.get("REFRESH_VIP_CENTER_NEW", Boolean::class.java).observe(this){
            refreshNew()
        }
    }

    private fun initView() {
        // Sets the badge once at startup. Later changes arrive through the event bus observer.
        refreshNew()
        mContext?.let { contActivity ->
            Glide.with(contActivity)
                .load(MMKVUtils.getCustomLocalPortraitUrl())
                .into(binding.headImage)
        }

        // Opens the signed-in user's own public profile, using the uid kept in MMKV.
        binding.headImage.setOnCustomClickListener {
            mContext?.let {
                PersonalPublicActivity.launch(it, MMKVUtils.getCustomLocalUid())
            }
        }

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
    }

    private fun refreshNew(){
        val isShow = VipCenterDataUtils.hasVipCenterNew()
        binding.vipNew.isVisible = isShow
    }

    private fun initData() {
    }

    /**
     * Mutates the banner items in place, so the list already taken by updateBanner sees the
     * change. For example, layoutType 5 or -1 becomes 0, while 1 stays 1.
     */
    private fun filterNotSupportBanner(data: BannerListResponse?) {
        val dateList = data?.bannerInfos
        if (!dateList.isNullOrEmpty()) {
            for (item in dateList) {
                // Only layout types 0 and 1 are supported; anything else falls back to 0
                if (item.layoutType !in 0 until 2) {
                    item.layoutType = 0
                }
            }
        }
    }

    private fun initViewModel() {
        // First-load result. It ends the loading view, builds or refreshes the header, then starts
        // challenge page one.
        bannerListViewModel.getBanndrListLiveData.observe(viewLifecycleOwner) {
            binding.trendingLoading.root.visibility = View.GONE
            updateBanner(it)
            viewModel.challengeList(true)
        }

        // Refresh result only updates the header, because the refresh listener already requested
        // the challenge list itself.
        bannerListViewModel.getRefreshBanndrListLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
        }

        // A banner failure still starts the challenge list, so the feed is not blocked by missing
        // banners.
        bannerListViewModel.requestFailLiveData.observe(viewLifecycleOwner){
            binding.trendingLoading.root.visibility = View.GONE
            viewModel.challengeList(true)
        }

        viewModel.run {
            // Page one replaces all rows and turns on load-more, which stays disabled until this
            // first page arrives.
            challengeLiveData.observe(viewLifecycleOwner) {
                adapter.setNewData(it?.infos)
                binding.smartRefreshLayout.setEnableLoadMore(true)
                binding.smartRefreshLayout.finishRefresh()
            }
            challengeMoreLiveData.observe(viewLifecycleOwner) {
                // A null page appends an empty list, so finishLoadMore still runs and the footer
                // stops spinning.
                adapter.addData(it?.infos ?: arrayListOf())
                binding.smartRefreshLayout.finishLoadMore()
            }
            isEndLiveData.observe(viewLifecycleOwner){
                // Only true acts here, and false leaves the footer unchanged.
                if (it) {
                    setNoMoreData()
                }
            }
            requestFailLiveData.observe(viewLifecycleOwner){
                // Both are finished because the failure may belong to either a refresh or a
                // load-more.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun initRecyclerView() {
        // The list, its click routing and the refresh handlers are set up only when mContext is
        // non-null.
        mContext?.let {
            binding.recyclerview.addItemDecoration(
                LinearItemDecoration(0, 16, 6)
            )
            binding.recyclerview.layoutManager =
                LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            binding.recyclerview.adapter = adapter
            adapter.setOnClickListener(object : ChallengeAdapter.OnClickListener {
                override fun onClickMore(item: ChallengeInfo, listPosition: Int) {
                    // An empty hashTagId does nothing. The tab value picks the jump type: POST
                    // opens the post-topic screen, and every other type opens topic detail with
                    // that type.
                    if (item.hashTagId.isNotEmpty()) {
                        mContext?.let { context ->
                            HashTagJumpType.getHashTagJumpTypeByValue(item.tab).let {
                                if (it == HashTagJumpType.POST) {
                                    PostTopicActivity.launch(context, item.hashTagId)
                                } else {
                                    TopicDetailActivity.toTopicDetail(context, item.hashTagId, it)
                                }
                            }
                        }
                    }
                }

                // The map, prop, cloth and space callbacks all route to the same toDetail, and
                // their positions are unused.
                override fun onClickMap(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                    this@CommunityTrendFragment.toDetail(item)
                }

                override fun onClickProp(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                    this@CommunityTrendFragment.toDetail(item)
                }

                override fun onClickCloth(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                    this@CommunityTrendFragment.toDetail(item)
                }

                override fun onClickSpace(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                    this@CommunityTrendFragment.toDetail(item)
                }

                override fun onClickPost(
                    item: FeedInfoWrapper,
                    listPosition: Int,
                    position: Int
                ) {
                    val id = item.feedId
                    // An empty feedId is ignored instead of opening a blank detail page.
                    if (id.isNotEmpty()) {
                        mContext?.let { context ->
                            PostDetailActivity.toFeedDetail(context, id)
                        }
                    }
                }
            })
            binding.smartRefreshLayout.setOnRefreshListener {
                // Undoes setNoMoreData's footer state so load-more can show its spinner again
                // after the list restarts at page one.
                binding.bottomLoading.budBottomText.isVisible = false
                binding.bottomLoading.budNewrefreshLayout.isVisible = true
                viewModel.challengeList(isFirstRequest = true)
                bannerListViewModel.getBannerList(bannerType, false)
            }

            binding.smartRefreshLayout.setOnLoadMoreListener {
                viewModel.challengeList(false)
            }
            // Blocks load-more before any page exists, so no page-two request runs ahead of page
            // one.
            binding.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * Puts the footer into its terminal state with empty text, and SmartRefreshLayout stops firing
     * further load-more requests.
     */
    private fun setNoMoreData() {
        binding.bottomLoading.budBottomText.text = ""
        binding.bottomLoading.budBottomText.isVisible = true
        binding.bottomLoading.budNewrefreshLayout.isVisible = false
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun updateBanner(data: BannerListResponse?) {
        // Null or empty banners remove the header and clear the reference, so a later non-empty
        // result builds a fresh layout.
        if (data?.bannerInfos.isNullOrEmpty()) {
            topHomeBannerLayout?.let {
                adapter.removeHeaderView(it)
                topHomeBannerLayout = null
            }
            return
        }
        val infoList = data?.bannerInfos ?: emptyList()
        filterNotSupportBanner(data)
        if (topHomeBannerLayout == null) {
            mContext?.let {
                val layout = HomeBannerLayout(it)
                layout.setLayoutId(R.layout.challenge_banner_item)
                // The click reads the banner at position from the layout's own data rather than
                // infoList. A null skipInfo does nothing, and otherwise npcHandlePush handles it.
                layout.setRecommands(infoList, lifecycle) { _, position ->
                    (layout.getData()[position] as BannerListResponse.BannerInfo).skipInfo?.let { action ->
                        PushManager.npcHandlePush(it, action)
                    }
                }
                topHomeBannerLayout = layout
                adapter.addHeaderView(layout as View)
                // The new header sits at adapter position 0, so scrolling there keeps it in view
                // when it appears above rows already loaded.
                binding.recyclerview.scrollToPosition(0)
            }
        } else {
            // The existing header is reused, and only its banner data is replaced.
            topHomeBannerLayout?.refreshRecommandationsData(infoList)
        }
    }
}
