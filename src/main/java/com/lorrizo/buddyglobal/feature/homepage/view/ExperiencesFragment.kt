/*
 * Shows a vertical list of recommendations with an optional banner header, supporting
 * pull-to-refresh and paged load-more. On activity creation it sets up the list and refresh
 * layout, registers observers, and then requests banners. The first recommendation page is
 * requested only from the banner success or banner failure observers, so it always follows the
 * banner request. Pull-to-refresh reloads both banners and recommendations, and load-more appends
 * pages until the view model reports the end. The banner header lives in one nullable field, which
 * updateBanner creates once and then refreshes in place or removes.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.QueenPickFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.homepage.data.RecommendInfo
import com.lorrizo.buddyglobal.feature.homepage.data.WrapperMultiItemEntity
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.BannerListViewModel
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.HomePageViewModel
import com.lorrizo.buddyglobal.feature.login.view.StoreBannerLayout
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowFragment

class ExperiencesFragment : BaseVBFragment<QueenPickFragmentBinding>() {
    /**
     * Both view models are obtained with ViewModelProvider(this), so they are scoped to this
     * fragment rather than to its activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(HomePageViewModel::class.java) }
    private val bannerListViewModel: BannerListViewModel by lazy { ViewModelProvider(this).get(BannerListViewModel::class.java) }
    /**
     * Holds the banner view currently added as the adapter header, or null when there is none;
     * updateBanner keeps this field and the adapter header in step.
     */
    private var topHomeBannerLayout: StoreBannerLayout? = null
    private val adapter: ExploreRecyclerViewAdapter by lazy {
        ExploreRecyclerViewAdapter(ArrayList<MultiItemEntity>())
    }

    override fun initBinding(inflater: LayoutInflater): QueenPickFragmentBinding {
        return QueenPickFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initRecyclerView()
        initViewModel()
        initData()
        adapter.setFragmentManager(childFragmentManager)
        // Nothing here loads recommendations; the first page is requested by the banner observers
        // registered in initViewModel.
        bannerListViewModel.getBannerList(0, true)
    }

    private fun initView() {

    }

    private fun initViewModel() {
        // When the initial banner response arrives, the header is updated first and the first
        // recommendation page is fetched afterwards.
        bannerListViewModel.getBanndrListLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
            viewModel.getRecommendData(true)
        }
        // This path only updates the header, because the refresh listener already requests
        // recommendations itself.
        bannerListViewModel.getRefreshBanndrListLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
        }
        // A failed banner request still triggers the first recommendation load, so the list does
        // not depend on banners succeeding.
        bannerListViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            viewModel.getRecommendData(true)
        }
        // Replaces the whole list, and enables load-more only once a page with non-null infos has
        // arrived; finishRefresh runs even on a null payload, so the spinner always stops.
        viewModel.recommendLiveData.observe(viewLifecycleOwner) {
            it?.recommendInfos?.let { recommendInfos ->
                adapter.setNewData(recommendInfos.convertData())
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
            binding.smartRefreshLayout.finishRefresh()
        }
        // Appends the next page using the same CREATOR-or-MAP mapping as convertData;
        // finishLoadMore runs even when the payload is null.
        viewModel.moreRecommendLiveData.observe(viewLifecycleOwner) {
            it?.recommendInfos?.apply {
                adapter.addData(map {
                    WrapperMultiItemEntity(
                        data = it,
                        it.isQuickFollowFlag().let {
                            if (it) {
                                ExploreRecyclerViewAdapter.ExploreItemEnum.CREATOR
                            } else {
                                ExploreRecyclerViewAdapter.ExploreItemEnum.MAP
                            }
                        }.value
                    )
                })
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        // Only true acts here; a false value does not restore the footer, which the refresh
        // listener resets instead.
        viewModel.isRecommendDataEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }
        // It is not known whether a refresh or a load-more failed, so both indicators are stopped.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        // The payload is JSON for a SetNotInterestedRequest. Only the Map biz type removes the
        // item with bizId and shows a toast. Parse errors are swallowed silently.
        LiveEventBus.get("SET_NOT_INTERESTED", String::class.java)
            .observe(viewLifecycleOwner) { json ->
                try {
                    val res = GsonUtils.fromJson(json, SetNotInterestedRequest::class.java)
                    if (res.bizType == SetNotInterestedBizTypeEnum.Map.value) {
                        adapter.removeItemById(res.bizId)
                        BudToastUtils.showShort(
                            getString(com.lorrizo.buddyglobal.R.string.a_content_hidden) //内容已隐藏
                        )
                    }
                } catch (t: Throwable) {
                }
            }
    }

    /**
     * Preserves order and picks the view type from isQuickFollowFlag, e.g. [a(true), b(false)]
     * becomes [CREATOR a, MAP b]. An empty input gives an empty list, which clears the adapter
     * through setNewData.
     */
    private fun List<RecommendInfo>.convertData(): MutableList<MultiItemEntity> {
        val res = arrayListOf<MultiItemEntity>()
        forEach {
            res.add(
                WrapperMultiItemEntity(
                    data = it,
                    it.isQuickFollowFlag().let {
                        if (it) {
                            ExploreRecyclerViewAdapter.ExploreItemEnum.CREATOR
                        } else {
                            ExploreRecyclerViewAdapter.ExploreItemEnum.MAP
                        }
                    }.value
                )
            )
        }
        return res
    }

    private fun initRecyclerView() {
        // When mContext is null, none of the list, listener or refresh setup happens.
        mContext?.apply {
            val mManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val itemDecoration = LinearItemDecoration(0, 0, 6)
            binding.recyclerview.addItemDecoration(itemDecoration)
            binding.recyclerview.layoutManager = mManager
            binding.recyclerview.adapter = adapter
            adapter.setOnClickListener(object : ExploreRecyclerViewAdapter.OnClickListener {

                // Opens the detail screen with the item's name, skip URL and skip data;
                // listPosition is not used.
                override fun onClickMore(recommendInfo: RecommendInfo, listPosition: Int) {
                    QueenPickDetailActivity.newInstance(
                        this@apply,
                        name = recommendInfo.recommendName,
                        url = recommendInfo.recommendSkipUrl,
                        recommendTypeId = recommendInfo.recommendSkipData,
                    )
                }

                override fun onClickMap(
                    mapDetail: DIYMapDetail,
                    listPosition: Int,
                    mapPosition: Int
                ) {
                    // Navigation needs only the map id; both positions are ignored.
                    this@ExperiencesFragment.toUgcMapDetail(
                        mapDetail.mapId
                    )
                }
            })
            // Hides the end-of-list text that setNoMoreData showed and restores the loading
            // layout, then reloads the first page and requests banners with false as the second
            // argument.
            binding.smartRefreshLayout.setOnRefreshListener {
                binding.bottomLoading.budBottomText.visibility = View.GONE
                binding.bottomLoading.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getRecommendData(true)
                bannerListViewModel.getBannerList(0, false)
            }
            binding.smartRefreshLayout.setOnLoadMoreListener {
                viewModel.getRecommendData(false)
            }
            // Load-more stays off until the first page arrives and the recommend observer turns it
            // on.
            binding.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    private fun initData() {
    }

    /**
     * Shows the bottom text with an empty string, hides the loading layout, and tells the refresh
     * layout that no more data remains.
     */
    private fun setNoMoreData() {
        binding.bottomLoading.budBottomText.text = ""
        binding.bottomLoading.budBottomText.visibility = View.VISIBLE
        binding.bottomLoading.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * A null response is ignored. Null or empty bannerInfos remove any existing header and clear
     * the field. The first non-empty response creates the header, and later ones refresh it in
     * place.
     */
    private fun updateBanner(data: BannerListResponse?) {
        data?.apply {
            if (bannerInfos.isNullOrEmpty()) {
                topHomeBannerLayout?.apply {
                    adapter.removeHeaderView(this)
                    topHomeBannerLayout = null
                }
                return
            }
            if (topHomeBannerLayout == null) {
                mContext?.also { ctx ->
                    topHomeBannerLayout =
                        StoreBannerLayout(ctx, true, 1).apply {
                            // The non-null assertion holds because the empty check above returns
                            // early.
                            setRecommands(bannerInfos!!, this@ExperiencesFragment.lifecycle) { _, position ->
                                (this@apply.data[position] as BannerListResponse.BannerInfo).skipInfo?.let { skipInfo ->
                                    PushManager.npcHandlePush(ctx, skipInfo)
                                }
                            }
                        }
                    topHomeBannerLayout?.apply {
                        layoutParams =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // A 15 dp bottom margin separates the banner from the first list
                                // item.
                                bottomMargin = 15.dp
                            }

                        adapter.addHeaderView(this)
                        // Scrolls to the top so that a newly inserted header is visible rather
                        // than above the viewport.
                        binding.recyclerview.scrollToPosition(0)
                    }
                }
            } else {
                topHomeBannerLayout?.apply {
                    refreshRecommandationsData(bannerInfos!!)
                }
            }
        }
    }

    /**
     * Does nothing unless the fragment is added. It looks up the child fragment tagged
     * TAG_MAIN_PREFIX and asks it to reload only if that fragment is a QuickFollowFragment.
     */
    fun updateQuickFollowData() {
        if (isAdded) {
            val fragment = childFragmentManager.findFragmentByTag("TAG_MAIN_PREFIX")
            if (fragment is QuickFollowFragment) {
                fragment.requestData()
            }
        }
    }
}
