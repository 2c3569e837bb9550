/*
 * Shows one paged list of sell orders for the data type passed in the fragment arguments.
 * onActivityCreated reads that type, subscribes to the view model's LiveData and then sets up the
 * refresh list. The list calls back into the view model for a first or next page. The observers
 * pass each result back to the list as a refresh, an appended page, an end-of-data flag or a
 * failure.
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
import com.lorrizo.buddyglobal.databinding.OrdersListFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellOrdersResponse.UgcSellOrder
import com.lorrizo.buddyglobal.feature.personal.viewmodel.UgcSellOrderViewModel

class OrdersListFragment : BaseVBFragment<OrdersListFragmentBinding>() {

    /**
     * Created on first access and scoped to this fragment, so each tab instance keeps its own
     * paging state.
     */
    private val viewModel: UgcSellOrderViewModel by lazy {
        ViewModelProvider(this)[UgcSellOrderViewModel::class.java]
    }


    /**
     * Holds the Clothes value until initData overwrites it from the arguments.
     */
    private var dataType = DataType.Clothes.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }


    private fun initData() {
        // Falls back to Clothes when there are no arguments or the key is absent.
        dataType = arguments?.getInt(DATA_TYPE, DataType.Clothes.value) ?: DataType.Clothes.value
    }

    private fun initView() {
        binding.refreshList.setUp(object : BudRefreshList.Callback<UgcSellOrder> {
            override fun doLoadData(isFirstPageReq: Boolean) {
                // isFirstPageReq lets the view model tell a refresh from a load-more; the same
                // dataType is sent on every page.
                viewModel.ugcSellOrders(isFirstPageReq, dataType)
            }

            override fun initAdapter(): BaseQuickAdapter<UgcSellOrder, BaseViewHolder> {
                return OrdersListAdapter(ArrayList<UgcSellOrder>()).apply {
                    // Placeholder rows shown until the first page arrives
                    addData(ArrayList<UgcSellOrder>().apply {
                        // Twenty empty orders flagged shoLoading.
                        repeat(20) {
                            add(UgcSellOrder().apply { shoLoading = true })
                        }
                    })
                    // A click acts only when the tapped item has ugcInfo: the root opens its
                    // detail, and the head image opens the owner's public page by uid.
                    setOnItemChildClickListener { _, view, position ->
                        getItem(position)?.ugcInfo?.let {
                            when (view.id) {
                                R.id.cslRoot -> toDetail(it)
                                R.id.headImage -> {
                                    // Inside this block `it` is userInfo, not the ugcInfo of the
                                    // outer let.
                                    getItem(position)?.userInfo?.let {
                                        mContext?.let { context ->
                                            PersonalPublicActivity.launch(context, it.uid)
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }

            override fun getLayoutManager(): RecyclerView.LayoutManager {
                return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            override fun emptyText(): String {
                return getString(R.string.a_we_did_not_find_anything)
            }
        }, true)
    }

    private fun initViewModel() {
        // First-page results end the refresh.
        viewModel.ugcSellOrdersLiveData.observe(viewLifecycleOwner) {
            binding.refreshList.finishRefresh(it.orderList)
        }

        // Later pages are appended through finishLoadMore.
        viewModel.ugcSellOrdersMoreDataLiveData.observe(viewLifecycleOwner) {
            binding.refreshList.finishLoadMore(it.orderList)
        }

        // The end flag is forwarded as is to loadMoreEnd.
        viewModel.ugcSellOrdersIsEnd.observe(viewLifecycleOwner) {
            binding.refreshList.loadMoreEnd(it)
        }

        // Every failure emission calls loadFailed, whatever value it carries.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.refreshList.loadFailed()
        }
    }


    override fun initBinding(inflater: LayoutInflater): OrdersListFragmentBinding {
        return OrdersListFragmentBinding.inflate(inflater)
    }


    companion object {
        private const val DATA_TYPE = "DATA_TYPE"

        /**
         * The type goes into the arguments bundle, so it is restored when the system recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(
            dataType: Int,
        ) = OrdersListFragment().apply {
            arguments = Bundle().apply {
                putInt(DATA_TYPE, dataType)
            }
        }
    }
}
