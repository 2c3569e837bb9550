/*
 * Shows a grid of collections for one data type and query type, loading them page by page from
 * either a listing view model or a search view model, depending on whether a keyword search is
 * active. onViewCreated reads the arguments stored by newInstance, registers observers on both
 * view models, sets up the grid and the refresh layout, and then asks for the first page. Both
 * view models feed the same adapter through matching observers: a first page replaces the items, a
 * later page appends, an end flag shows the footer, and a failure clears the grid only when it
 * holds nothing. The host switches modes by calling search or loadPreData. A tapped item opens the
 * detail screen along with the selection held by the activity-scoped view model.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.SelectCollectionsLandFragmentBinding
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.view.CollectionDetailLandActivity
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsLandAdapter
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionSearchViewModel
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.ugcmanager.viewmodel.UgcManagerActivityViewModel

class SelectUgcCollectionLandFragment : BaseVBFragment<SelectCollectionsLandFragmentBinding>() {

    /**
     * Scoped to this fragment, so its paging state lives only as long as the fragment does.
     */
    private val viewModel: CollectionsViewModel by lazy {
        ViewModelProvider(this)[CollectionsViewModel::class.java]
    }

    private val searchViewModel: CollectionSearchViewModel by lazy {
        ViewModelProvider(this)[CollectionSearchViewModel::class.java]
    }
    private val adapter by lazy { CollectionsLandAdapter() }
    /**
     * Scoped to the host activity, so the selection it holds is shared with everything else scoped
     * to that activity.
     */
    private val ugcManagerActivityViewModel: UgcManagerActivityViewModel by lazy {
        ViewModelProvider(requireActivity())[UgcManagerActivityViewModel::class.java]
    }

    /**
     * These defaults are overwritten in initData. mKeyword and isSearch decide which view model
     * requestData calls.
     */
    private var dataType: DataType = DataType.Prop
    private var queryTypeEnum: QueryTypeEnum = QueryTypeEnum.MyCollections
    private var callSource: CallSource = CallSource.NotDefine
    private var mKeyword: String = ""
    private var isSearch: Boolean = false
    private var multiSelect: Boolean = false
    private var canSelect: Boolean = false

    companion object {

        private const val KEY_DATA_TYPE = "dataType"
        private const val KEY_CALL_SOURCE = "callSource"
        private const val KEY_QUERY_TYPE = "queryType"
        private const val KEY_CAN_SELECT = "canSelect"
        private const val KEY_MULTI_SELECT = "multiSelect"

        /**
         * The fragment should be built here rather than with its plain constructor, because
         * initData casts the data type and query type to non-null types and needs both in the
         * arguments.
         */
        fun newInstance(dataType: DataType, queryType: QueryTypeEnum, callSource: CallSource = CallSource.NotDefine, canSelect: Boolean = false, multiSelect: Boolean = false): SelectUgcCollectionLandFragment {
            val fragment = SelectUgcCollectionLandFragment()
            val args = Bundle()
            args.putSerializable(KEY_DATA_TYPE, dataType)
            args.putSerializable(KEY_CALL_SOURCE, callSource)
            args.putSerializable(KEY_QUERY_TYPE, queryType)
            args.putBoolean(KEY_CAN_SELECT, canSelect)
            args.putBoolean(KEY_MULTI_SELECT, multiSelect)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initBinding(inflater: LayoutInflater): SelectCollectionsLandFragmentBinding = SelectCollectionsLandFragmentBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViewModel must run before requestData so the observers are registered when the first
        // result arrives. On the first call isSearch is false, so the first page always comes from
        // the listing view model.
        initData()
        initViewModel()
        initView()
        requestData(true)
    }

    private fun initData() {
        dataType = arguments?.getSerializable(KEY_DATA_TYPE) as DataType
        queryTypeEnum = arguments?.getSerializable(KEY_QUERY_TYPE) as QueryTypeEnum
        // Unlike the two casts above, a missing call source falls back to NotDefine.
        callSource = arguments?.getSerializable(KEY_CALL_SOURCE) as CallSource? ?: CallSource.NotDefine
        multiSelect = arguments?.getBoolean(KEY_MULTI_SELECT, false) ?: false
        canSelect = arguments?.getBoolean(KEY_CAN_SELECT, false) ?: false
    }

    private fun initView() {
        initRecyclerView()
    }

    private fun initViewModel() {
        // A first listing page keeps only each entry's collection field and replaces the adapter's
        // data. An empty or null page shows the empty state. The pull-to-refresh spinner is
        // stopped in every case.
        viewModel.getCollectionListLiveData.observe(viewLifecycleOwner) {
            if (it?.collectionList.isNullOrEmpty().not()) {
                val collectionList = it?.collectionList?.map { data -> data.collection }
                if (!collectionList.isNullOrEmpty()) {
                    adapter.setNewData(collectionList)
                    hasMoreData()
                } else {
                    showEmpty()
                }
            } else {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
        }
        // Later pages are appended. An empty later page leaves the current items in place and only
        // stops the load-more spinner.
        viewModel.getMoreCollectionListLiveData.observe(viewLifecycleOwner) {
            if (it?.collectionList.isNullOrEmpty().not()) {
                val collectionList = it?.collectionList?.map { data -> data.collection }
                if (!collectionList.isNullOrEmpty()) {
                    adapter.addData(collectionList)
                }
            }
            binding.refreshLayout.finishLoadMore()
        }
        // Only a true value is acted on. The no-more-data flag is cleared again by hasMoreData
        // when a new first page succeeds.
        viewModel.isCollectionListDataEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }
        // A failure keeps any items already shown and stops both spinners, since it may come from
        // either a refresh or a load-more.
        viewModel.getCollectionListFailedLiveData.observe(viewLifecycleOwner) {
            if (adapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        initSearchViewModel()
    }

    private fun initSearchViewModel() {
        // The search results are handed to the adapter as they arrive, without the collection
        // mapping the listing observer does.
        searchViewModel.getCollectionListLiveData.observe(viewLifecycleOwner) {
            if (it?.collectionList.isNullOrEmpty().not()) {
                val collectionList = it?.collectionList
                if (!collectionList.isNullOrEmpty()) {
                    adapter.setNewData(collectionList)
                    hasMoreData()
                } else {
                    showEmpty()
                }
            } else {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
        }
        searchViewModel.getMoreCollectionListLiveData.observe(viewLifecycleOwner) {
            if (it?.collectionList.isNullOrEmpty().not()) {
                val collectionList = it?.collectionList
                if (!collectionList.isNullOrEmpty()) {
                    adapter.addData(collectionList)
                }
            }
            binding.refreshLayout.finishLoadMore()
        }
        searchViewModel.isCollectionListDataEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }
        searchViewModel.getCollectionListFailedLiveData.observe(viewLifecycleOwner) {
            if (adapter.data.isEmpty()) {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // The event's value is ignored. It only leaves search mode and resets the empty text,
        // without reloading, so the next refresh or load-more goes to the listing view model.
        LiveEventBus.get("QUICK_SEARCH_MODE", Boolean::class.java).observe(viewLifecycleOwner) {
            mKeyword = ""
            isSearch = false
            binding.emptyLayout.setEmptyText(getString(R.string.a_no_collection_yet))
        }
    }

    /**
     * This is called after every successful first page. Re-enabling load-more and clearing the
     * no-more flag lets paging resume after an earlier end-of-data or empty state.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        // This stops load-more until hasMoreData clears the flag again.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Clearing the adapter stops items from the previous mode or keyword from staying behind the
     * empty view. The failure observers rely on this empty list to detect that nothing is shown.
     */
    private fun showEmpty() {
        adapter.setNewData(mutableListOf())
        binding.emptyLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initRecyclerView() {
        // The grid has 4 columns when the activity requested landscape orientation and 2
        // otherwise, for example when the orientation is left unspecified.
        val spanCount = if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) 4 else 2
        val staggeredGridLayoutManager = GridLayoutManager(mContext, spanCount, RecyclerView.VERTICAL, false)
        val decoration = GridItemDecoration(spanCount, 10, 8, 12, 0, true)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        binding.recyclerView.adapter = adapter
        // The current selection is read from the activity view model's map values at tap time.
        // When nothing has been selected yet, an empty list is passed.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Collection
            
            // Always navigate to detail page, passing current selection state
            val selectedItems = ugcManagerActivityViewModel.selectedItemsLiveData.value?.values?.toList() ?: mutableListOf()
            
            CollectionDetailLandActivity.launch(requireActivity(), item.collectionId, dataType, callSource, canSelect, multiSelect, selectedItems)
        }
        // A refresh hides the end-of-data footer text before reloading page one, so a stale footer
        // does not stay on screen.
        binding.refreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            requestData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }

        // Load-more stays off until a first page succeeds and hasMoreData turns it on.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun requestData(isFirstRequestData: Boolean) {
        // In search mode the first-page flag is passed on, so a load-more while searching appends
        // through the search view model.
        if (isSearch) {
            searchViewModel.search(mKeyword, queryTypeEnum.value, isFirstRequestData, dataType.value)
        } else {
            // Outside search mode the listing is always requested with an empty keyword, whatever
            // mKeyword holds.
            viewModel.getCollectionList(isFirstRequestData, "", queryTypeEnum, 0, dataType = dataType.value)
        }
    }

    /**
     * The state is set before requestData, so this first page and any load-more after it go to the
     * search view model. The empty text changes so that no results reads as a failed search.
     */
    fun search(keyword: String) {
        isSearch = true
        mKeyword = keyword
        binding.emptyLayout.setEmptyText(getString(R.string.we_did_not_find_anything_ellipsis))
        requestData(true)
    }

    /**
     * This returns to the plain listing: it clears the keyword, restores the default empty text
     * and reloads page one from the listing view model.
     */
    fun loadPreData() {
        isSearch = false
        mKeyword = ""
        binding.emptyLayout.setEmptyText(getString(R.string.a_no_collection_yet))
        requestData(true)
    }
}
