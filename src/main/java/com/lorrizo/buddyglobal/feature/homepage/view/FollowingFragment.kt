/*
 * Shows a two-column grid of UGC map entries from HomePageListViewModel, requested with list type
 * 2, with pull-to-refresh and paged load-more. The first page and each refresh arrive on
 * getHomePageListLiveData and replace the adapter data, while further pages arrive on
 * getMoreHomePageListLiveData and are appended. Load-more stays disabled until a non-empty first
 * page arrives, and the end-of-list and failure streams only stop the refresh layout's spinners or
 * mark that there is no more data. Tapping an item's image or name opens that map's detail page.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.FollowingFragmentBinding
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.HomePageListViewModel

class FollowingFragment : BaseVBFragment<FollowingFragmentBinding>() {
    /**
     * Created with this fragment as its owner, so the list state belongs to this fragment
     * instance.
     */
    private val viewModel: HomePageListViewModel by lazy {
        ViewModelProvider(this)[HomePageListViewModel::class.java]
    }

    private val ugcMainRecyclerViewAdapter: UgcMainRecyclerViewAdapter by lazy {
        UgcMainRecyclerViewAdapter(ArrayList())
    }


    override fun initBinding(
        inflater: LayoutInflater
    ): FollowingFragmentBinding {
        return FollowingFragmentBinding.inflate(inflater)
    }

    /**
     * Observers are attached before initData issues the first request, and initRecyclerView
     * attaches the adapter that the results are rendered into.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        initView()
        initRecyclerView()
        initData()
    }

    private fun initData() {
        // true is the flag used for the first page and for pull-to-refresh; the load-more listener
        // passes false.
        viewModel.getHomePageList(true, 2)
    }

    private fun initView() {
        binding.commonEmptyLayout.visibility = View.GONE
        binding.followingFragmentRecyclerview.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        viewModel.getHomePageListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // A non-empty page enables load-more and registers its listener again each time,
                // replacing the previous one; an empty or null page clears the grid and shows the
                // empty layout instead.
                if (it.mapInfos != null && it.mapInfos!!.isNotEmpty()) {
                    ugcMainRecyclerViewAdapter.setNewData(it.mapInfos!!)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.followingFragmentRecyclerview.visibility = View.VISIBLE

                    binding.followingFragmentRefreshLayout.setEnableLoadMore(true)

                    binding.followingFragmentRefreshLayout.setOnLoadMoreListener {
                        viewModel.getHomePageList(false, 2)
                    }
                } else {
                    ugcMainRecyclerViewAdapter.setNewData(ArrayList())
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.followingFragmentRecyclerview.visibility = View.GONE
                }
            } else {
                ugcMainRecyclerViewAdapter.setNewData(ArrayList())
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.followingFragmentRecyclerview.visibility = View.GONE
            }
            // Runs for every result, empty or not, so the pull-to-refresh spinner always stops.
            binding.followingFragmentRefreshLayout.finishRefresh()
        }

        viewModel.getMoreHomePageListLiveData.observe(viewLifecycleOwner) {
            // An empty extra page appends nothing but still ends the load-more spinner below.
            if (!it.mapInfos.isNullOrEmpty()) {
                ugcMainRecyclerViewAdapter.addData(it.mapInfos!!)
            }

            binding.followingFragmentRefreshLayout.finishLoadMore()
        }

        viewModel.isHomePageListEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }

        // On failure both spinners are stopped so neither stays running, and the list already
        // shown is left as it is.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.followingFragmentRefreshLayout.finishRefresh()
            binding.followingFragmentRefreshLayout.finishLoadMore()
        }
    }

    private fun setNoMoreData() {
        // The footer shows an empty text in place of the loading indicator; the refresh listener
        // hides that text and shows the indicator again.
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE

        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.followingFragmentRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView() {
        // If mContext is null, no layout manager, adapter or listeners are set up.
        mContext?.apply {
            val mLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            binding.followingFragmentRecyclerview.layoutManager = mLayoutManager
            ugcMainRecyclerViewAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ugcMainItemImage, R.id.mapName -> {
                        // A null item at the clicked position is ignored.
                        ugcMainRecyclerViewAdapter.getItem(position)?.run {
                            toUgcMapDetail(mapId)
                        }
                    }
                }
            }
            binding.followingFragmentRecyclerview.adapter = ugcMainRecyclerViewAdapter


            binding.followingFragmentRefreshLayout.setOnRefreshListener {
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getHomePageList(true, 2)
            }
            // Load-more stays off until the first non-empty page enables it in the list observer.
            binding.followingFragmentRefreshLayout.setEnableLoadMore(false)
        }
    }
}
