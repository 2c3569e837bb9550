/*
 * Shows search results for DIY maps in a grid. The result type and the caller's source come in
 * through arguments that newInstance writes and initData reads back. The query is kept in
 * searchWord, which search sets and which every first-page and next-page request reuses.
 * GlobalSearchMapViewModel's observers pass the returned mapInfos to the base list as a refresh or
 * an appended page, close the list when the end flag is true, and end loading on failure.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.base.toDetailLand
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.BaseListFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.view.BaseListFragment
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchMapViewModel

class UgcSearchLandFragment : BaseListFragment<DIYMapDetail>() {
    private val viewModel by lazy {
        ViewModelProvider(this)[GlobalSearchMapViewModel::class.java]
    }

    /**
     * Kept false here; results are requested through search, onLoadFirstPage and onLoadMore, and
     * each of them sends the current searchWord.
     */
    override var loadDataOnCreate = false
    private var callSource = CallSource.NotDefine
    private var dataType = DataType.NotDefine
    private var searchWord = ""

    companion object {
        fun newInstance(
            dataType: DataType,
            callSource: CallSource = CallSource.NotDefine
        ): UgcSearchLandFragment {
            val fragment = UgcSearchLandFragment()
            val args = Bundle()
            args.putSerializable("dataType", dataType)
            args.putSerializable("callSource", callSource)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initBinding(inflater: LayoutInflater): BaseListFragmentBinding {
        return  BaseListFragmentBinding.inflate(inflater)
    }

    override fun initData() {
        // Falls back to NotDefine when the arguments or the key are missing; a value of another
        // type under the key would fail the cast.
        callSource = (arguments?.getSerializable("callSource") ?: CallSource.NotDefine) as CallSource
        dataType = (arguments?.getSerializable("dataType") ?: DataType.NotDefine) as DataType
    }

    override fun initView() {}

    override fun initViewModel() {
        viewModel.getGlobalSearchMapListLiveData.observe(viewLifecycleOwner) {
            finishRefresh(it.mapInfos)
        }
        viewModel.getMoreGlobalSearchMapListLiveData.observe(viewLifecycleOwner) {
            finishLoadMore(it.mapInfos)
        }
        // Only a true flag is acted on; false leaves the load-more state as the previous call left
        // it.
        viewModel.isGlobalSearchMapListEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            finishLoadModeEnd(true)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<DIYMapDetail, BaseViewHolder> {
        val adapter = UgcPropStoreRecyclerViewAdapter(mutableListOf())
        // Any child click on an item opens its landscape detail and passes on the callSource from
        // the arguments; the clicked view's id is not checked.
        adapter.setOnItemChildClickListener { adpater, view, position ->
            val item = adpater.getItem(position) as DIYMapDetail
            toDetailLand(item, callSource)
        }
        return adapter
    }

    override fun initRecyclerView() {
        // Five columns when the hosting activity asks for landscape, otherwise two, which is also
        // the case when the fragment has no activity.
        val spanCount = if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) 5 else 2
        val layoutManager = GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false)
        val space = 10
        val itemDecoration = GridItemDecoration(spanCount, space, space, space, 0, true)
        binding.rlList.addItemDecoration(itemDecoration)
        binding.rlList.layoutManager = layoutManager
        binding.rlList.adapter = mAdapter
    }

    override fun onLoadFirstPage() {
        viewModel.getGlobalSearchMapList(searchWord, dataType.value, true)
    }

    override fun onLoadMore() {
        viewModel.getGlobalSearchMapList(searchWord, dataType.value, false)
    }

    fun search(keyword: String) {
        searchWord = keyword
        // Always asks for the first page, so a new keyword replaces the earlier results instead of
        // adding to them.
        viewModel.getGlobalSearchMapList(searchWord, dataType.value, true)
    }

    fun clearSearch() {
        // With searchWord emptied, a later first-page or load-more request sends an empty query
        // until search is called again.
        searchWord = ""
        mAdapter.setNewData(null)
    }

}
