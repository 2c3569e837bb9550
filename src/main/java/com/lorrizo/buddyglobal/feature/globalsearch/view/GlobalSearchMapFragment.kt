/*
 * Shows search results for maps or spaces in a two-column grid that pages through one query at a
 * time. search() clears the list and asks the view model for the first page, pull-to-refresh asks
 * for the first page again, and load-more asks for the next page. LiveData observers fill or
 * extend the adapter, switch between the list and the empty layout, and stop the refresh and
 * load-more indicators. The search type is read from the arguments before the observers and
 * listeners are set up, and the last query is kept in searchWord so paging reuses it.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUgcMapDetail
import com.lorrizo.buddyglobal.base.toUgcSpaceDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.GlobalSearchMapFragmentBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchMapType
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchMapViewModel

class GlobalSearchMapFragment : BaseVBFragment<GlobalSearchMapFragmentBinding>() {

    companion object {
        private const val KEY_SEARCH_TYPE = "KEY_SEARCH_TYPE"

        @JvmStatic
        fun newInstance(type: SearchMapType) =
            GlobalSearchMapFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_SEARCH_TYPE,type)
                }
            }
    }


    /**
     * onFinished is called when a first-page result arrives or a request fails, but not when a
     * load-more page arrives.
     */
    private var globalSearchCallback: GlobalSearchCallback? = null

    fun setGlobalSearchCallback(globalSearchCallback: GlobalSearchCallback) {
        this.globalSearchCallback = globalSearchCallback
    }

    /**
     * Stays Map when the arguments carry no type.
     */
    private var searchType: SearchMapType = SearchMapType.Map

    private val viewModel by lazy { ViewModelProvider(this).get(GlobalSearchMapViewModel::class.java) }

    /**
     * Starts empty, so a pull-to-refresh before any search sends an empty query.
     */
    private var searchWord: String = ""

    /**
     * Does nothing before the fragment is added or for an empty word. In that case the old results
     * and the old searchWord stay, otherwise the list is cleared and page one is requested with
     * the refresh flag set to true.
     */
    fun search(searchWord: String) {
        if (!isAdded)
            return
        if (searchWord.isNotEmpty()) {
            resetRV()
            this.searchWord = searchWord
            binding.rvGlobalSearchMap.scrollToPosition(0)
            viewModel.getGlobalSearchMapList(searchWord, searchType.value, true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs first so searchType comes from the arguments before any request can be sent.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        val bundle = arguments
        // When the key is missing the let block is skipped and the default type stays.
        bundle?.getSerializable(KEY_SEARCH_TYPE)?.let {
            searchType = it as SearchMapType
        }

    }

    private fun initView() {
        initRV()
        // Brings back the loading footer that setNoMoreData hid, then reloads the first page of
        // the same query.
        binding.srlGlobalSearchMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getGlobalSearchMapList(searchWord,
                searchType.value, true
            )
        }
        // false asks for the next page, which arrives through getMoreGlobalSearchMapListLiveData
        // and is appended.
        binding.srlGlobalSearchMap.setOnLoadMoreListener {
            viewModel.getGlobalSearchMapList(searchWord,
                searchType.value, false
            )
        }
    }

    private fun initViewModel() {
        // Null results leave the visibility unchanged. A non-empty mapInfos replaces the adapter
        // data, and an empty or null mapInfos shows the empty layout instead.
        viewModel.getGlobalSearchMapListLiveData.observe(viewLifecycleOwner) {
            globalSearchCallback?.onFinished()
            if (it != null) {
                if (it.mapInfos?.isNotEmpty() == true) {
                    binding.srlGlobalSearchMap.visibility = View.VISIBLE
                    binding.commonEmptyLayout.visibility = View.INVISIBLE
                    ugcCommunityItemAdapter.setNewData(it.mapInfos)
                } else {
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.srlGlobalSearchMap.visibility = View.INVISIBLE
                }
            }
            binding.srlGlobalSearchMap.finishRefresh()
        }
        // Only non-empty pages are appended, but finishLoadMore runs in every case so the footer
        // spinner stops.
        viewModel.getMoreGlobalSearchMapListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val mapInfos = it.mapInfos
                if (mapInfos != null && mapInfos.isNotEmpty()) {
                    ugcCommunityItemAdapter.addData(mapInfos)
                }
            }
            binding.srlGlobalSearchMap.finishLoadMore()
        }
        // false is ignored. The no-more-data state is cleared only by resetRV.
        viewModel.isGlobalSearchMapListEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }
        // Both indicators are finished because the failure does not say which request failed.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.srlGlobalSearchMap.finishRefresh()
            binding.srlGlobalSearchMap.finishLoadMore()
            globalSearchCallback?.onFinished()
        }
    }


    /**
     * Replaces the loading footer with the blank bottom text and blocks further load-more until
     * resetNoMoreData is called.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlGlobalSearchMap.finishLoadMoreWithNoMoreData()
    }

    /**
     * Starts with an empty list and is shared by the observers and the click listener.
     */
    private val ugcCommunityItemAdapter: GlobalSearchMapAdapter by lazy { GlobalSearchMapAdapter(ArrayList()) }

    private fun initRV() {
        // Span count 2 and spacings of 10 with edges included match the two-column
        // GridLayoutManager below.
        binding.rvGlobalSearchMap.addItemDecoration(
            GridItemDecoration(2,
                10,10,10, includeEdge = true)
        )
        //设置布局管理器
        binding.rvGlobalSearchMap.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        // Tapping an item closes the soft keyboard if it is open, otherwise opens the detail page
        ugcCommunityItemAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view!!.id) {
                    R.id.ugcMainItemImage -> {
                        // When the keyboard is open, the first tap only hides it, and a second tap
                        // opens the detail page.
                        if(KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                            KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                        }else {
                            // Expects every adapter item to be a DIYMapDetail.
                            val ugcDIYMapItemInfo =
                                ugcCommunityItemAdapter.data[position] as DIYMapDetail
                            try {
                                // The JSON is only checked to be non-empty before navigating. An
                                // exception from serialization or navigation is caught and
                                // printed.
                                val gson = GsonUtils.toJson(ugcDIYMapItemInfo)
                                if (gson.isNotEmpty() && mContext != null) {
                                    // Both branches pass mapId. Map opens the map detail, Space
                                    // opens the space detail, and any other type does nothing.
                                    when (searchType) {
                                        SearchMapType.Map -> {
                                            //到地图详情
                                            toUgcMapDetail(ugcDIYMapItemInfo.mapId)
                                        }

                                        SearchMapType.Space -> {
                                            //到空间详情
                                            toUgcSpaceDetail(ugcDIYMapItemInfo.mapId)
                                        }

                                        else -> {}
                                    }

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        binding.rvGlobalSearchMap.adapter = ugcCommunityItemAdapter
    }

    private fun resetRV() {
        // Shows the empty layout and hides the list until the first-page observer receives a
        // non-empty result.
        ugcCommunityItemAdapter.setNewData(null)
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.srlGlobalSearchMap.resetNoMoreData()
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.srlGlobalSearchMap.visibility = View.INVISIBLE
    }

    override fun initBinding(inflater: LayoutInflater): GlobalSearchMapFragmentBinding =
        GlobalSearchMapFragmentBinding.inflate(inflater)

}
