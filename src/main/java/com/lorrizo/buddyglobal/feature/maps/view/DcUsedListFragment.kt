/*
 * Shows a paged two-column grid of items tied to one map id, fetched through a view model with the
 * DC list type. The map id travels in the fragment arguments, is read back in onViewCreated, and
 * gates the first request in onLazyLoad. Observers fill the shared adapter: the first-page stream
 * replaces its data, the more stream appends to it, and the end stream stops paging. Scrolling to
 * the bottom triggers loadList(false) for the next page.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.recycler.GroupItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.EmptyViewCenterBinding
import com.lorrizo.buddyglobal.databinding.LeaderBoardListFragmentBinding
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView
import com.lorrizo.buddyglobal.feature.props.viewmodel.QuoteListViewModel
import com.lorrizo.buddyglobal.feature.topic.view.UgcListAdapter

class DcUsedListFragment : BaseVBFragment<LeaderBoardListFragmentBinding>() {

    private var adapter: GroupItemDecoration.DecorationAdapter? = null

    private val viewModel by lazy {
        ViewModelProvider(this)[QuoteListViewModel::class.java]
    }

    /**
     * Starts with an empty list and is filled only by the observers in initViewModel.
     */
    private val mAdapter by lazy { UgcListAdapter(ArrayList()) }

    companion object {

        const val MAP_ID = "mapId"

        @JvmStatic
        fun newInstance(mapId: String): DcUsedListFragment {
            // The id is stored in the arguments Bundle rather than a field, so the framework
            // restores it when it recreates the fragment.
            return DcUsedListFragment().apply {
                arguments = Bundle().apply {
                    putString(MAP_ID, mapId)
                }
            }
        }
    }

    /**
     * Stays empty when no id was passed, and in that case onLazyLoad sends no request.
     */
    private var mapId = ""

    override fun initBinding(inflater: LayoutInflater): LeaderBoardListFragmentBinding {
        return LeaderBoardListFragmentBinding.inflate(inflater)
    }

    override fun onLazyLoad() {
        if (mapId.isNotEmpty()) {
            loadList(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first so that mapId is set before the load-more listener can call
        // loadList.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        mapId = arguments?.getString(MAP_ID) ?: ""
    }

    private fun initViewModel() {
        viewModel.getQuoteListLiveData.observe(viewLifecycleOwner) {
            // A null result is ignored, so the grid keeps its current items.
            it?.apply {
                mAdapter.setNewData(mapInfos)
            }
        }
        viewModel.getMoreQuoteListLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                mapInfos?.let { it1 -> mAdapter.addData(it1) }
            }
            // This runs even when the result is null, so the load-more footer still leaves its
            // loading state.
            mAdapter.loadMoreComplete()
        }
        viewModel.isQuoteListEnd.observe(viewLifecycleOwner) {
            // Any emission ends paging, whatever value it carries.
            mAdapter.loadMoreEnd()
        }
    }

    private fun initView() {
        initRV()
    }

    private fun initRV() {

        // The column count of 2 matches the span count of the GridLayoutManager below, and
        // includeEdge also adds spacing on the outer edges.
        val itemDecoration = GridItemDecoration(
            2,
            10,
            10,
            10,
            includeEdge = true
        )
        binding.rvList.addItemDecoration(itemDecoration)
        val layoutManager =
            GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Either root view id opens the detail screen for the clicked item.
                R.id.ugcMainItemRoot, R.id.cslRootUgcRecommand -> {
                    mAdapter.getItem(position)?.apply {
                        // Only open items that carry a map id
                        if (mapId != null) {
                            toDetail(this)

                        }

                    }
                }
            }
        }

        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener({
            // Passing false marks this as a follow-up page request, which is then delivered on the
            // more-results stream.
            loadList(false)
        }, binding.rvList)

        mAdapter.setLoadMoreView(SmallLoadMoreView())
        val emptyView = EmptyViewCenterBinding.inflate(layoutInflater).root
        mAdapter.emptyView = emptyView
        // Turns off item animations for data changes in this list.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = mAdapter
    }

    /**
     * Always requests the DC list type for the current mapId, and isFirstRequest separates a fresh
     * load from a follow-up page.
     */
    fun loadList(isFirstRequest: Boolean) {
        viewModel.getQuoteList(
            mapId,
            QuoteListViewModel.ListType.DC,
            isFirstRequest
        )
    }
}
