/*
 * Shows a two-column grid of recommended maps that can be pulled to refresh and scrolled to load
 * more, requesting pages from HomePageListViewModel with the data type taken from the arguments
 * and the TAB entry page type. The first argument to getHomePageList is true for the first load
 * and for refreshes, and false for load-more. Observers on the view model's LiveData replace or
 * append the adapter's items and close the refresh and load-more indicators. Exposure tracking
 * goes through UgcRecommendListEffectiveShowHelper: it is reset on resume, checked whenever
 * scrolling stops and on pause, and reported on pause. A "SET_NOT_INTERESTED" bus event removes a
 * map from the list by its id.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.ForYouFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedBizTypeEnum
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.homepage.model.HomepageModel
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.HomePageListViewModel
import com.lorrizo.buddyglobal.feature.recommendation.data.UgcRecommendListEffectiveShowHelper

class ForYouFragment : BaseVBFragment<ForYouFragmentBinding>() {

    private val viewModel: HomePageListViewModel by lazy {
        ViewModelProvider(this)[HomePageListViewModel::class.java]
    }

    /**
     * Stays DATA_TYPE_LOCAL when there are no arguments or when the key is missing from them.
     */
    private var dataType: Int = DATA_TYPE_LOCAL

    companion object {
        const val KEY_DATA_TYPE = "KEY_DATA_TYPE"

        const val DATA_TYPE_LOCAL = 10

        @JvmStatic
        fun newInstance(dataType: Int) = ForYouFragment().apply {
            Bundle().apply {
                putInt(KEY_DATA_TYPE, dataType)
            }.let {
                arguments = it
            }
        }
    }

    /**
     * One adapter instance is used for the fragment's whole lifetime and starts empty; each
     * refresh replaces its data rather than creating a new adapter.
     */
    private val recyclerViewAdapter: ForYouRecyclerViewAdapter by lazy {
        ForYouRecyclerViewAdapter(arrayListOf())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData must run before the first request, because getHomePageList below reads
        // dataType.
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        viewModel.getHomePageList(
            true,
            dataType,
            HomepageModel.ForYouEntryPageType.TAB.type
        )
    }

    override fun onResume() {
        super.onResume()
        // Resets the helper's visible-item start time each time the page comes back into view.
        UgcRecommendListEffectiveShowHelper.resetVisibleMapStartTime()
    }

    override fun onPause() {
        super.onPause()
        // 统计并上报有效曝光
        UgcRecommendListEffectiveShowHelper.checkItemIsEffective(binding.homeRecyclerview)
        UgcRecommendListEffectiveShowHelper.reportEffectiveData()
    }


    private fun initData() {
        arguments?.let {
            dataType = it.getInt(KEY_DATA_TYPE, DATA_TYPE_LOCAL)
        }
    }

    private fun initView() {
        binding.commonEmptyLayout.isVisible = false
        binding.homeRecyclerview.isVisible = true
        binding.homeRefreshLayout.setOnRefreshListener {
            // Hides the bottom text and shows the loading view again, which undoes what
            // setNoMoreData did.
            this.binding.loadMore.budBottomText.isVisible = false
            binding.loadMore.budNewrefreshLayout.isVisible = true
            viewModel.getHomePageList(
                true,
                dataType,
                HomepageModel.ForYouEntryPageType.TAB.type
            )
        }
        binding.homeRefreshLayout.setOnLoadMoreListener {
            viewModel.getHomePageList(
                false,
                dataType,
                HomepageModel.ForYouEntryPageType.TAB.type
            )
        }
    }

    private fun initViewModel() {
        viewModel.getHomePageListLiveData.observe(viewLifecycleOwner) {
            val mapInfos = it?.mapInfos
            // Only a non-null response with at least one map replaces the list; a null response or
            // an empty list clears the adapter and shows the empty layout.
            if (it != null && !mapInfos.isNullOrEmpty()) {
                // Tracking state is cleared before the new data goes in, because the old positions
                // no longer match the items.
                UgcRecommendListEffectiveShowHelper.reset()
                recyclerViewAdapter.setNewData(it.mapInfos)
                binding.commonEmptyLayout.isVisible = false
                binding.homeRecyclerview.isVisible = true
                // Load-more is turned off in initRecyclerView and is turned on only here, after
                // the first non-empty page.
                binding.homeRefreshLayout.setEnableLoadMore(true)
            } else {
                recyclerViewAdapter.setNewData(arrayListOf())
                binding.commonEmptyLayout.isVisible = true
                binding.homeRecyclerview.isVisible = false
            }
            // Runs in both branches so the refresh indicator always stops.
            binding.homeRefreshLayout.finishRefresh()
        }
        viewModel.getMoreHomePageListLiveData.observe(viewLifecycleOwner) {
            // A page with null mapInfos adds nothing, but the load-more indicator is still closed.
            if (it.mapInfos != null) {
                recyclerViewAdapter.addData(it.mapInfos)
            }
            binding.homeRefreshLayout.finishLoadMore()
        }
        viewModel.isHomePageListEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            // A failure does not say whether it came from a refresh or a load-more, so both
            // indicators are closed and the list is left as it is.
            binding.homeRefreshLayout.finishRefresh()
            binding.homeRefreshLayout.finishLoadMore()
        }

        // 监听不感兴趣通知
        LiveEventBus.get("SET_NOT_INTERESTED", String::class.java)
            .observe(this.viewLifecycleOwner, {
                // The payload is JSON; any parse error or other throwable is swallowed, and the
                // event is then ignored.
                try {
                    GsonUtils.fromJson(it, SetNotInterestedRequest::class.java).apply {
                        // Only events with the Map biz type apply to this list; bizId is matched
                        // against each item's mapId.
                        if (this.bizType == SetNotInterestedBizTypeEnum.Map.value) {
                            recyclerViewAdapter.removeItemById(this.bizId)
                            BudToastUtils.showShort(getString(R.string.a_content_hidden))
                        }
                    }
                } catch (_: Throwable) {
                }
            })
    }


    private fun setNoMoreData() {
        // The bottom text is shown but set to an empty string, and the loading view is hidden in
        // its place.
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.isVisible = true
        binding.loadMore.budNewrefreshLayout.isVisible = false
        binding.homeRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView() {
        // If mContext is null, no layout manager or adapter is set and load-more is not disabled;
        // the scroll listener below is added either way.
        this.mContext?.let {
            val gridLayoutManager = GridLayoutManager(it, 2, RecyclerView.VERTICAL, false)
            binding.homeRecyclerview.layoutManager = gridLayoutManager
            recyclerViewAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // Tapping the cover or the name opens the map detail with the item's mapId and
                    // recommendId; other child ids fall through with no action.
                    R.id.ugcMainItemImage,
                    R.id.mapName -> {
                        recyclerViewAdapter.getItem(position)?.apply {
                            this@ForYouFragment.toUgcMapDetail(
                                this.mapId,
                                this.recommendId,
                                CallSource.RecommendList
                            )
                        }
                    }
                }
            }
            binding.homeRecyclerview.adapter = recyclerViewAdapter
            binding.homeRefreshLayout.setEnableLoadMore(false)
        }
        binding.homeRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checks the items only when scrolling stops, not on every scroll frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    UgcRecommendListEffectiveShowHelper.checkItemIsEffective(binding.homeRecyclerview)
                }
            }
        })
    }

    override fun initBinding(inflater: LayoutInflater): ForYouFragmentBinding {
        return ForYouFragmentBinding.inflate(inflater)
    }

}
