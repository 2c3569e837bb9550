package com.lorrizo.buddyglobal.feature.maps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.CommonListFragmentBinding
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView
import com.lorrizo.buddyglobal.feature.props.viewmodel.QuoteListViewModel

class PropUsedFragment: BaseVBFragment<CommonListFragmentBinding>(){

    companion object{
        fun newInstance(mapId: String): PropUsedFragment {
            val fragment = PropUsedFragment()
            val bundle = Bundle()
            bundle.putString("mapId", mapId)
            fragment.arguments = bundle
            return fragment
        }
    }
    private val viewModel by lazy { ViewModelProvider(this)[QuoteListViewModel::class.java] }
    private val mAdapter by lazy { PropUsedListAdapter(arrayListOf()) }
    private var mapId: String = ""

    override fun initBinding(inflater: LayoutInflater): CommonListFragmentBinding {
        return CommonListFragmentBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    override fun onLazyLoad() {
        viewModel.getQuoteList(mapId, QuoteListViewModel.ListType.PROP, true)
    }

    private fun initData() {
        mapId = arguments?.getString("mapId") ?: ""
    }

    private fun initViewModel(){
        viewModel.getQuoteListLiveData.observe(viewLifecycleOwner){
            mAdapter.setNewData(it.mapInfos)
        }

        // loadMoreComplete runs even when mapInfos is null, so the footer leaves its loading state
        // after each reply.
        viewModel.getMoreQuoteListLiveData.observe(viewLifecycleOwner){
            it.mapInfos?.let { photos->
                mAdapter.addData(photos)
            }
            mAdapter.loadMoreComplete()
        }

        // The emitted value is not read, so any emission ends paging.
        viewModel.isQuoteListEnd.observe(viewLifecycleOwner){
            mAdapter.loadMoreEnd()
        }
    }

    private fun initView(){
        initRV()
    }

    private fun initRV(){
        // The first argument matches the 4-column span count set just below, so keep the two
        // equal.
        binding.rvList.addItemDecoration(
            GridItemDecoration(
                4, 10, 10, 10, 0, true,
            ))
        binding.rvList.layoutManager = GridLayoutManager(mContext,4,RecyclerView.VERTICAL,false)

        // The item is cast to a nullable DIYMapDetail, so a null entry is skipped instead of
        // opening a detail.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.mapQuoteItem -> {
                    (mAdapter.data[position] as DIYMapDetail?)?.let { toDetail(it) }
                }
            }
        }

        mAdapter.setEnableLoadMore(true)

        // Each further page reuses the same map id and PROP type as the first request, passing
        // false.
        mAdapter.setOnLoadMoreListener({viewModel.getQuoteList(mapId, QuoteListViewModel.ListType.PROP,false)}, binding.rvList)
        mAdapter.setLoadMoreView(SmallLoadMoreView())
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = mAdapter
    }
}
