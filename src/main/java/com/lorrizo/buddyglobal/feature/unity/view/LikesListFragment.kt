/*
 * Shows a liked list, loaded for the uid from MMKVUtils.getCustomLocalUid, as a four-column grid
 * with pull-to-refresh and load-more, and passes taps on to the host activity. onActivityCreated
 * attaches the view model observers, views and grid, then issues the first full load. Refresh
 * results replace the adapter data and switch between the grid and the empty layout, while
 * load-more results are appended. Load-more stays off until a refresh returns a non-empty page,
 * and the end-of-list signal switches the footer to its no-more-data state.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.LikeListFragmentBinding
import com.lorrizo.buddyglobal.feature.unity.viewmodel.LikedListViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

// 我的喜好列表
class LikesListFragment : BaseVBFragment<LikeListFragmentBinding>() {
    private val viewModel: LikedListViewModel by lazy {
        ViewModelProvider(this)[LikedListViewModel::class.java]
    }
    private val likeListAdapter: LikeListAdapter by lazy {
        LikeListAdapter(arrayListOf())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // Issued last, after observers, views and listeners are attached, so the result meets a
        // configured grid and refresh layout.
        viewModel.getLikedList(true, MMKVUtils.getCustomLocalUid(),0,1)
    }

    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(activity)
    }

    private fun initData() {

    }

    private fun initView() {
        binding.commonEmptyLayout.visibility = View.GONE
        binding.likeListRecyclerview.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        // A non-null result with non-empty mapInfos replaces the data and enables load-more. A
        // null result, or null or empty mapInfos, clears the adapter and shows the empty layout.
        // finishRefresh runs in every case.
        viewModel.getLikedListLiveData.observe(viewLifecycleOwner) {
            if(it != null){
                if (it.mapInfos?.isNotEmpty() == true ) {
                    likeListAdapter.setNewData(it.mapInfos)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.likeListRecyclerview.visibility = View.VISIBLE
                    binding.likeListRefreshLayout.setEnableLoadMore(true)
                    // This is set again on each non-empty refresh and replaces the previous
                    // listener; load-more passes false where refresh passes true.
                    binding.likeListRefreshLayout.setOnLoadMoreListener {
                        viewModel.getLikedList(false, MMKVUtils.getCustomLocalUid(),0,1)
                    }
                } else {
                    likeListAdapter.setNewData(arrayListOf())
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.likeListRecyclerview.visibility = View.GONE
                }
            } else {
                likeListAdapter.setNewData(arrayListOf())
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.likeListRecyclerview.visibility = View.GONE
            }
            binding.likeListRefreshLayout.finishRefresh()
        }

        viewModel.getMoreLikedListLiveData.observe(viewLifecycleOwner) {
            // A null or empty page is not appended, but finishLoadMore still runs so the footer
            // stops.
            it.mapInfos?.let { it1 -> if (it1.isNotEmpty()) likeListAdapter.addData(it1) }
            binding.likeListRefreshLayout.finishLoadMore()
        }

        viewModel.isLikedListEnd.observe(viewLifecycleOwner){
            if(it)noMoreData()
        }

        // A failure may come from either a refresh or a load-more, so both indicators are stopped.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner){
            binding.likeListRefreshLayout.finishRefresh()
            binding.likeListRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Swaps the footer's loading view for its bottom text and marks the layout as having no more
     * data; the refresh listener reverses the footer swap.
     */
    private fun noMoreData(){
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.likeListRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView() {
        mContext?.let {
            val gridLayoutManager = GridLayoutManager(it, 4, GridLayoutManager.VERTICAL, false)
            gridLayoutManager.orientation = GridLayoutManager.VERTICAL
            binding.likeListRecyclerview.layoutManager = gridLayoutManager
            likeListAdapter.setOnItemChildClickListener { adapter, view, position ->
                val parentActivity = activity as UnitySelectMapLandActivity
                // The host's clearSelectedStatus runs before selectPosition is set, so this tap's
                // selection is the last write. notifyDataSetChanged then rebinds every cell, which
                // redraws the old selection as well.
                parentActivity.clearSelectedStatus()
                likeListAdapter.selectPosition = position
                likeListAdapter.notifyDataSetChanged()
                val item = likeListAdapter.getItem(position)
                // getItem can return null, so the host's list and buttonClick are only reached for
                // a present item.
                if(item !=null){
                    parentActivity.addMapToList(item)
                    parentActivity.buttonClick()
                }
            }
            binding.likeListRecyclerview.adapter = likeListAdapter
            binding.likeListRefreshLayout.setOnRefreshListener {
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getLikedList(true, MMKVUtils.getCustomLocalUid(),0,1)
            }
            // Load-more stays disabled until the first non-empty refresh result turns it on.
            binding.likeListRefreshLayout.setEnableLoadMore(false)
        }
    }

    override fun initBinding(inflater: LayoutInflater) =
        LikeListFragmentBinding.inflate(inflater)

    fun clearSelectedStatus() {
        // -1 matches no position, so the rebind shows every cell unselected.
        likeListAdapter.selectPosition = -1
        likeListAdapter.notifyDataSetChanged()
    }
}
