/*
 * Shows a vertical, paged list of one kind of item, chosen by dataType, inside a BudRefreshList.
 * The list asks for data through doLoadData, which calls the fragment's own view model. Results
 * come back through LiveData observers that call finishRefresh, finishLoadMore, loadMoreEnd or
 * loadFailed on the same list. Instances are meant to be built with newInstance, which stores the
 * type in the arguments that initData reads back.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.MyItemsListFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellPublishItemsResponse
import com.lorrizo.buddyglobal.feature.personal.viewmodel.UgcSellPublishItemsViewModel

class MyItemsListFragment : BaseVBFragment<MyItemsListFragmentBinding>() {
    /**
     * Falls back to Clothes when there are no arguments or the key is absent, because getInt is
     * given the same default.
     */
    private var dataType: Int = DataType.Clothes.value

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each tab page built by
     * newInstance keeps its own paging state and LiveData.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[UgcSellPublishItemsViewModel::class.java]
    }

    override fun initBinding(inflater: LayoutInflater): MyItemsListFragmentBinding {
        return MyItemsListFragmentBinding.inflate(inflater)
    }

    /**
     * initData runs first so dataType holds the argument value before any load request reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    private fun initData(){
        arguments?.let {
            dataType = it.getInt(DATA_TYPE, DataType.Clothes.value)
        }
    }

    private fun initView(){
        // The callback reads the dataType field each time it runs, not a copy taken here.
        binding.refreshList.setUp(object : BudRefreshList.Callback<UgcSellPublishItemsResponse.UgcSellPublishItem> {
            override fun doLoadData(isFirst: Boolean) {
                // isFirst tells the view model whether to start a fresh page or append. The reply
                // arrives on ugcSellPublishItemsLiveData or ugcSellPublishItemsMoreDataLiveData.
                viewModel.ugcSellPublishItems(isFirst, dataType)
            }

            override fun initAdapter(): BaseQuickAdapter<UgcSellPublishItemsResponse.UgcSellPublishItem, BaseViewHolder> {
                val adapter = MyItemsListAdapter(arrayListOf())

                //加载占位数据
                val loadingList = mutableListOf<UgcSellPublishItemsResponse.UgcSellPublishItem>()
                // Twenty rows flagged shoLoading are added so the list shows loading rows, rather
                // than nothing, before the first result arrives.
                for (index in 0 until 20) {
                    val item = UgcSellPublishItemsResponse.UgcSellPublishItem().apply {
                        shoLoading = true
                    }
                    loadingList.add(item)
                }
                adapter.addData(loadingList)

                // If the item or its mapInfo is null, the click is ignored. Only cslRoot opens the
                // detail screen, using the row's mapInfo.
                adapter.setOnItemChildClickListener { _, view, position ->
                    adapter.getItem(position)?.mapInfo?.let { dataInfo ->
                        when (view.id) {
                            R.id.cslRoot-> {
                                toDetail(dataInfo)
                            }
                            R.id.buyIcon-> {

                            }
                        }
                    }
                }
                return adapter
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }

            // This text is used when a load returns no items.
            override fun emptyText(): String {
                return getString(R.string.a_we_did_not_find_anything)
            }
        }, true)
    }

    private fun initViewModel(){
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not registered twice if the view is recreated.
        viewModel.ugcSellPublishItemsLiveData.observe(viewLifecycleOwner){
            binding.refreshList.finishRefresh(it.itemList)
        }

        viewModel.ugcSellPublishItemsMoreDataLiveData.observe(viewLifecycleOwner){
            binding.refreshList.finishLoadMore(it.itemList)
        }

        // The emitted flag is passed to loadMoreEnd, which stops further paging requests.
        viewModel.ugcSellPublishItemsIsEnd.observe(viewLifecycleOwner){
            binding.refreshList.loadMoreEnd(it)
        }

        // Any failed request, first page or later page, goes to the same loadFailed call.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner){
            binding.refreshList.loadFailed()
        }
    }

    companion object {
        private const val DATA_TYPE = "DATA_TYPE"

        /**
         * Stores dataType under DATA_TYPE so it survives fragment recreation and is read back in
         * initData.
         */
        @JvmStatic
        fun newInstance(dataType: Int) =
            MyItemsListFragment().apply {
                arguments = Bundle().apply {
                    putInt(DATA_TYPE, dataType)
                }
            }
    }
}
