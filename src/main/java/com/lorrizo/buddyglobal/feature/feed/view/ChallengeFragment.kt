/*
 * Shows a paged list of challenge entries with an optional banner header above it. On start the
 * banners are requested first, and either a banner result or a banner failure then triggers the
 * first challenge page load. Pull-to-refresh reloads banners and the first page together, and
 * load-more appends the next page. End-of-data and failure signals close the refresh layout's
 * spinners. The banner header lives in topHomeBannerLayout and is added, refreshed in place or
 * removed as banner data changes.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.EmptyViewCenterBinding
import com.lorrizo.buddyglobal.databinding.QueenPickFragmentBinding
import com.lorrizo.buddyglobal.feature.feed.data.ChallengeInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.feed.viewmodel.FeedChallengeViewModel
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.homepage.view.HomeBannerLayout
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.BannerListViewModel
import com.lorrizo.buddyglobal.feature.login.view.PostDetailActivity
import com.lorrizo.buddyglobal.feature.topic.data.HashTagJumpType
import com.lorrizo.buddyglobal.feature.topic.view.PostTopicActivity
import com.lorrizo.buddyglobal.feature.topic.view.TopicDetailActivity

class ChallengeFragment : BaseVBFragment<QueenPickFragmentBinding>() {

    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModel: FeedChallengeViewModel by lazy {
        ViewModelProvider(this).get(FeedChallengeViewModel::class.java)
    }

    /**
     * Header currently attached to the adapter; null means none is attached, which tells
     * updateBanner whether to add, refresh or remove.
     */
    private var topHomeBannerLayout: HomeBannerLayout? = null

    /**
     * Passed as the type to both the initial and the pull-to-refresh banner requests.
     */
    private val bannerType = 3

    private val bannerListViewModel by lazy { ViewModelProvider(this)[BannerListViewModel::class.java] }

    private val adapter by lazy {
        ChallengeAdapter(arrayListOf())
    }

    /**
     * Observers are registered in initViewModel before the banner request goes out, so its result
     * reaches the observer that chains the first challenge load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initRecyclerView()
        initViewModel()
        initData()
        bannerListViewModel.getBannerList(bannerType, true)
    }

    /**
     * 拿到数据过滤一些不支持的类型
     */
    private fun filterNotSupportBanner(data: BannerListResponse?) {
        // Items are changed in place, for example layoutType 2 or -1 becomes 0 while 0 and 1 stay;
        // null data or a null list does nothing.
        data?.bannerInfos?.forEach {
            val layoutType = it.layoutType
            if (layoutType !in 0..1) {
                // 遇到不支持的layout_type，全部处理为0
                it.layoutType = 0
            }
        }
    }

    private fun initViewModel() {
        // The challenge list is loaded only after banners arrive, so the header is in place before
        // the first page.
        bannerListViewModel.getBanndrListLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
            viewModel.challengeList(true)
        }

        // Only the header is updated here; the refresh listener starts the challenge reload
        // itself.
        bannerListViewModel.getRefreshBanndrListLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
        }

        // A banner failure still loads challenges, so the list does not depend on banners
        // succeeding.
        bannerListViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            viewModel.challengeList(true)
        }

        // The first page replaces the whole list; load-more is switched on only now because
        // initRecyclerView starts with it off.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { resp ->
            val list = resp?.infos
            adapter.setNewData(list)
            binding.smartRefreshLayout.apply {
                setEnableLoadMore(true)
                finishRefresh()
            }
        }

        // A null response appends nothing but still stops the load-more spinner.
        viewModel.challengeMoreLiveData.observe(viewLifecycleOwner) {  resp ->
            adapter.addData(resp?.infos ?: arrayListOf())
            binding.smartRefreshLayout.finishLoadMore()
        }

        // Only a true value acts; false leaves the footer unchanged.
        viewModel.isEndLiveData.observe(viewLifecycleOwner) { end ->
            if (end) {
                setNoMoreData()
            }
        }

        // Both spinners are stopped because the failed request may have been either a refresh or a
        // load-more.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
    }

    private fun initRecyclerView() {
        // Without a context, the recycler setup and all listeners are skipped.
        val context = mContext ?: return
        binding.recyclerview.apply {
            addItemDecoration(LinearItemDecoration(spacingDp = 6, parentTopSpacingDp = 16))
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside apply, adapter would mean the
            // RecyclerView's own property.
            adapter = this@ChallengeFragment.adapter
            //空布局
            val emptyBinding = EmptyViewCenterBinding.inflate(layoutInflater)
            emptyBinding.tvHint.setText(R.string.a_no_content_yet)
            this@ChallengeFragment.adapter.setEmptyView(emptyBinding.root)
        }

        adapter.setOnClickListener(object : ChallengeAdapter.OnClickListener {
            // Does nothing for an empty hashTagId or a lost context; the tab value picks the
            // screen, POST opening the post topic screen and any other type opening topic detail
            // with that type.
            override fun onClickMore(item: ChallengeInfo, listPosition: Int) {
                val id = item.hashTagId
                if (id.isNotEmpty() == true) {
                    val context = mContext ?: return
                    val jumpType = HashTagJumpType.getHashTagJumpTypeByValue(item.tab)
                    if (jumpType == HashTagJumpType.POST) {
                        PostTopicActivity.launch(context, id)
                    } else {
                        TopicDetailActivity.toTopicDetail(context, id, jumpType)
                    }
                }
            }

            // Map, prop, cloth and space clicks all go to the same detail call.
            override fun onClickMap(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                toDetail(item)
            }

            override fun onClickProp(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                toDetail(item)
            }

            override fun onClickCloth(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                toDetail(item)
            }

            override fun onClickSpace(item: DIYMapDetail, listPosition: Int, mapPosition: Int) {
                toDetail(item)
            }

            // Opens the feed detail only for a non-empty feedId.
            override fun onClickPost(item: FeedInfoWrapper, listPosition: Int, position: Int) {
                val feedId = item.feedId
                if (feedId.isNotEmpty() == true) {
                    val context = mContext ?: return
                    PostDetailActivity.toFeedDetail(context, feedId)
                }
            }
        })

        binding.smartRefreshLayout.apply {
            // Restores the loading footer that setNoMoreData hid, then reloads the first page and
            // the banners together.
            setOnRefreshListener {
                binding.bottomLoading.budBottomText.visibility = View.GONE
                binding.bottomLoading.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.challengeList(true)
                bannerListViewModel.getBannerList(bannerType, false)
            }
            setOnLoadMoreListener {
                viewModel.challengeList(false)
            }
            // Kept off until the first page arrives.
            setEnableLoadMore(false)
        }
    }

    /**
     * Swaps the footer's loading view for the empty text view and marks the layout as having no
     * more data.
     */
    private fun setNoMoreData() {
        binding.bottomLoading.apply {
            budBottomText.text = ""
            budBottomText.visibility = View.VISIBLE
            budNewrefreshLayout.visibility = View.GONE
        }

        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun updateBanner(data: BannerListResponse?) {
        // A null response, a null list or an empty list removes any existing header.
        if (data?.bannerInfos.isNullOrEmpty()) {
            if (topHomeBannerLayout != null) {
                adapter.removeHeaderView(topHomeBannerLayout)
                topHomeBannerLayout = null
            }
            return
        }
        // Taken before filtering, but the filter changes the same item objects, so this list still
        // sees the corrected layoutType values.
        val bannerInfoList = data?.bannerInfos ?: emptyList()
        filterNotSupportBanner(data)
        // The first non-empty result builds the header, and later results refresh it in place so a
        // second header is never added.
        if (topHomeBannerLayout == null) {
            val context = mContext ?: return
            val layout = HomeBannerLayout(context)
            layout.setLayoutId(R.layout.challenge_banner_item)
            layout.setRecommands(
                bannerInfoList,
                lifecycle
            ) { _, position ->
                val info = layout.getData()[position] as BannerListResponse.BannerInfo
                val skipInfo = info.skipInfo
                if (skipInfo != null) {
                    PushManager.npcHandlePush(context, skipInfo)
                }
            }
            topHomeBannerLayout = layout
            adapter.addHeaderView(topHomeBannerLayout)
            // Scrolls to the top so the newly added header is visible.
            binding.recyclerview.scrollToPosition(0)
        } else {
            topHomeBannerLayout?.refreshRecommandationsData(bannerInfoList)
        }
    }

    override fun initBinding(inflater: LayoutInflater): QueenPickFragmentBinding {
        return QueenPickFragmentBinding.inflate(inflater)
    }

    private fun initData() {
    }

    private fun initView() {
    }

}
