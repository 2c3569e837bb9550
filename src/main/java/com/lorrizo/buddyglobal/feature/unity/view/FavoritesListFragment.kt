/*
 * Shows the current user's liked maps in a four-column grid inside a pull-to-refresh layout, and
 * lets one of them be picked for the host activity. On creation it attaches the LikedListViewModel
 * observers, sets up the list, then requests the first page. A refresh repeats that request, and
 * load-more calls getLikedList with false. The first-page observer replaces the adapter data and
 * switches between the list and the empty view, the load-more observer appends, and the end and
 * failure observers close whatever the refresh layout has pending. The selection lives in the
 * adapter's selectPosition, which the host activity can reset through clearSelectedStatus.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.FavoritesListFragmentBinding
import com.lorrizo.buddyglobal.feature.unity.viewmodel.LikedListViewModel

class FavoritesListFragment: BaseVBFragment<FavoritesListFragmentBinding>() {

    private val viewModel: LikedListViewModel by lazy {
        ViewModelProvider(this).get(LikedListViewModel::class.java)
    }

    private val likeListAdapter by lazy {
        LikeListAdapter(arrayListOf())
    }

    override fun initBinding(inflater: LayoutInflater): FavoritesListFragmentBinding {
        return FavoritesListFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // Initial load uses the same true flag as the refresh listener, so its result arrives on
        // getLikedListLiveData.
        viewModel.getLikedList(true, MMKVUtils.getCustomLocalUid(), 0, 0)
    }

    override fun onResume() {
        super.onResume()
        UIUtils.hideSystemUI(activity)
    }

    private fun initView() {
        binding.commonEmptyLayout.visibility = View.GONE
        binding.favoritesListRecyclerview.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        viewModel.getLikedListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Load-more is enabled, and its listener installed, only once a non-empty first
                // page arrives; initRecyclerView leaves it off, so an empty list never triggers
                // further requests.
                if (it.mapInfos != null && it.mapInfos!!.isNotEmpty()) {
                    likeListAdapter.setNewData(it.mapInfos!!)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.favoritesListRecyclerview.visibility = View.VISIBLE
                    binding.favoritesListRefreshLayout.setEnableLoadMore(true)
                    binding.favoritesListRefreshLayout.setOnLoadMoreListener {
                        viewModel.getLikedList(false, MMKVUtils.getCustomLocalUid(), 0,0)
                    }
                } else {
                    likeListAdapter.setNewData(arrayListOf())
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.favoritesListRecyclerview.visibility = View.GONE
                }
            } else {
                likeListAdapter.setNewData(arrayListOf())
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.favoritesListRecyclerview.visibility = View.GONE
            }
            // Runs on every branch, so the refresh spinner stops even when the result is null or
            // empty.
            binding.favoritesListRefreshLayout.finishRefresh()
        }

        viewModel.getMoreLikedListLiveData.observe(viewLifecycleOwner) {
            if (!it.mapInfos.isNullOrEmpty()) {
                likeListAdapter.addData(it.mapInfos!!)
            }
            binding.favoritesListRefreshLayout.finishLoadMore()
        }

        // Once the end is reported, the footer shows its bottom text and the layout stops offering
        // load-more; the refresh listener switches the footer back.
        viewModel.isLikedListEnd.observe(viewLifecycleOwner) {
            if (it) {
                noMoreData()
            }
        }

        // Both refresh and load-more are finished because the fragment does not track which of
        // them was pending.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.favoritesListRefreshLayout.finishRefresh()
            binding.favoritesListRefreshLayout.finishLoadMore()
        }
    }

    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.favoritesListRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView(){
        mContext?.let {
            val manager = GridLayoutManager(it, 4 ,GridLayoutManager.VERTICAL,false)
            manager.orientation = RecyclerView.VERTICAL
            binding.favoritesListRecyclerview.layoutManager = manager

            // Assumes the host is UnitySelectMapLandActivity. The activity clears other selections
            // first, then this adapter marks the tapped position, and the item is passed to the
            // activity.
            likeListAdapter.setOnItemChildClickListener { _, _, position ->
                val activity = activity as UnitySelectMapLandActivity
                activity.clearSelectedStatus()
                likeListAdapter.selectPosition = position
                likeListAdapter.notifyDataSetChanged()
                likeListAdapter.getItem(position)?.let { out ->
                    activity.addMapToList(out)
                    activity.buttonClick()
                }
            }
            binding.favoritesListRecyclerview.adapter = likeListAdapter

            binding.favoritesListRefreshLayout.setOnRefreshListener {
                binding.loadMore.budBottomText.visibility = View.GONE
                binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getLikedList(true, MMKVUtils.getCustomLocalUid(), 0, 0)
            }

            binding.favoritesListRefreshLayout.setEnableLoadMore(false)
        }
    }

    private fun initData() {

    }

    /**
     * -1 matches no position, so after the full redraw no item stays highlighted.
     */
    fun clearSelectedStatus() {
        likeListAdapter.selectPosition = -1
        likeListAdapter.notifyDataSetChanged()
    }

}
