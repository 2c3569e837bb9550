/*
 * Shows a vertical, refreshable list of recommendation sections for one data type, loaded through
 * HomePageViewModel and drawn by StoreLandSubRecyclerViewAdapter. newInstance stores the data type
 * and click source as arguments. onViewCreated reads them back, sets up the list and refresh
 * layout, subscribes to the view model's LiveData, then requests the first page. A first page
 * replaces the list or shows the empty layout, later pages are appended, and the end flag or a
 * failure stops the spinners. Load-more stays off until a first page with items arrives.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.base.toDetailLand
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.StoreLandSubFragmentBinding
import com.lorrizo.buddyglobal.feature.collections.view.CollectionDetailLandActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.homepage.data.RecommendInfo
import com.lorrizo.buddyglobal.feature.homepage.data.WrapperMultiItemEntity
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.HomePageViewModel
import com.lorrizo.buddyglobal.feature.props.view.UgcStoreViewAllLandActivity
import com.lorrizo.buddyglobal.feature.props.view.UgcSubStoreFragmentRecyclerViewAdapter

class StoreLandSubFragment : BaseVBFragment<StoreLandSubFragmentBinding>() {
    /**
     * 点击的来源
     * 默认没有来源
     */
    private var callSource = CallSource.NotDefine


    /**
     * Stays NotDefine until initData reads the arguments; its value goes with every page request.
     */
    private var dataType: DataType = DataType.NotDefine

    companion object {
        /**
         * Values travel in the arguments Bundle so they are still there when the fragment is
         * recreated; callSource defaults to NotDefine.
         */
        fun newInstance(dataType: DataType, callSource: CallSource = CallSource.NotDefine): StoreLandSubFragment {
            val fragment = StoreLandSubFragment()
            val args = Bundle()
            args.putSerializable("dataType", dataType)
            args.putSerializable("callSource", callSource)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initBinding(inflater: LayoutInflater): StoreLandSubFragmentBinding {
        return StoreLandSubFragmentBinding.inflate(inflater)
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[HomePageViewModel::class.java]
    }

    private val adapter by lazy {
        StoreLandSubRecyclerViewAdapter(mutableListOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData runs first so that callSource and dataType are set before any request or click
        // uses them, and observers are registered before the first request.
        initData()
        initView()
        initRecyclerView()
        initViewModel()

        // true asks for a fresh first page, whose result arrives on recommendLiveData.
        viewModel.getRecommendData(true,dataType.value)
    }

    override fun onResume() {
        super.onResume()
        //隐藏虚拟按键
        UIUtils.hideSystemUI(activity)
    }



    private fun initData(){
        // A missing Bundle or key falls back to NotDefine before the cast.
        callSource = (arguments?.getSerializable("callSource") ?: CallSource.NotDefine) as CallSource
        dataType = (arguments?.getSerializable("dataType") ?: DataType.NotDefine) as DataType
    }


    private fun initRecyclerView() {
        // When mContext is null, none of the setup below runs, including the click and refresh
        // listeners.
        mContext?.let {
            val layoutManager = LinearLayoutManager(it,LinearLayoutManager.VERTICAL ,false)

            val decoration = LinearItemDecoration(
                parentTopSpacingDp = 12
            )
            binding.recyclerview.addItemDecoration(decoration)
            binding.recyclerview.layoutManager = layoutManager
            binding.recyclerview.adapter = adapter


            adapter.setOnClickListener(object : StoreLandSubRecyclerViewAdapter.OnClickListener {
                override fun onClickMore(item: RecommendInfo, listPosition: Int) {
                    if (item.isCollection()) {
                        // A collection item with no collection object still opens the detail
                        // screen, with an empty id.
                        val collectionId = item.collection?.collectionId ?: ""
                        CollectionDetailLandActivity.launch(it, collectionId,dataType,callSource)
                    } else {
                        UgcStoreViewAllLandActivity.newInstance(it,item.recommendName, item.sectionType,item.recommendTypeId, callSource)
                    }
                }

                override fun onClickMap(item: DIYMapDetail,listPosition:Int, mapPosition: Int) {
                    this@StoreLandSubFragment.toDetailLand(item, callSource)
                }
            })

            // Pulling to refresh hides the end-of-list text set by noMoreData, shows the loading
            // view again and re-requests page one.
            binding.smartRefreshLayout.setOnRefreshListener {
                binding.bottomLoading.budBottomText.visibility = View.GONE
                binding.bottomLoading.budNewrefreshLayout.visibility = View.VISIBLE

                viewModel.getRecommendData(true,dataType.value)
            }

            // Kept off until initViewModel receives a non-empty first page.
            binding.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    private fun initViewModel() {
        // A null result, or one whose recommendInfos is null or empty, clears the list and shows
        // the empty layout. Load-more is not switched back off in that case. The refresh spinner
        // stops on every path.
        viewModel.recommendLiveData.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                val infos =  it.recommendInfos
                if (!infos.isNullOrEmpty()) {
                    adapter.setNewData(infos.map{
                        WrapperMultiItemEntity(it,UgcSubStoreFragmentRecyclerViewAdapter.StoreItemEnum.DEFAULT.value)
                    }.toMutableList())

                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.VISIBLE
                    //有数据才能加载更多
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                    // Set again on each non-empty first page, replacing the earlier listener;
                    // false requests the next page.
                    binding.smartRefreshLayout.setOnLoadMoreListener{
                        viewModel.getRecommendData(false,dataType.value)
                    }
                } else {
                    adapter.setNewData(mutableListOf())
                    binding.commonEmptyLayout.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }
            } else {
                adapter.setNewData(mutableListOf())
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
            }
            binding.smartRefreshLayout.finishRefresh()

        }

        // A null result or null list appends nothing, but the load-more spinner still stops.
        viewModel.moreRecommendLiveData.observe(viewLifecycleOwner) {
            if(it != null){
                it.recommendInfos?.let {
                    adapter.addData(it.map {
                        WrapperMultiItemEntity(it,UgcSubStoreFragmentRecyclerViewAdapter.StoreItemEnum.DEFAULT.value)
                    })
                }
            }
            binding.smartRefreshLayout.finishLoadMore()

        }

        // Only true changes anything; false leaves the footer as it is.
        viewModel.isRecommendDataEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }


        // A failure stops both spinners but leaves the list and empty layout unchanged.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun noMoreData() {
        // The footer switches from the loading view to the text view.
        binding.bottomLoading.budBottomText.text = ""
        binding.bottomLoading.budBottomText.visibility = View.VISIBLE
        binding.bottomLoading.budNewrefreshLayout.visibility = View.GONE

        // Marks the refresh layout as having no more data, so further pulls stop loading.
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
    }
}
