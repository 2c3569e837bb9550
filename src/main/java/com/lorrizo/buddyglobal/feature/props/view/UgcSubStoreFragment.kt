/*
 * Shows one store tab as a RecyclerView list with an optional banner header, pull-to-refresh and
 * load-more. On activity creation it reads storeType from the arguments, registers LiveData
 * observers, sets up the list, then asks BannerListViewModel for banners. The first banner result,
 * or a banner failure, starts the first recommend page request on HomePageViewModel. Recommend
 * results replace or append adapter items, each wrapped with a QUICK_FOLLOW or DEFAULT view type.
 * storeType picks the data type of every request: STORE_PROP uses Prop and any other value uses
 * Clothes.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.UgcSubStoreFragmentBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.homepage.data.WrapperMultiItemEntity
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.BannerListViewModel
import com.lorrizo.buddyglobal.feature.homepage.viewmodel.HomePageViewModel
import com.lorrizo.buddyglobal.feature.login.view.PropStoreBannerLayout
import com.lorrizo.buddyglobal.feature.props.view.UgcSubStoreFragmentRecyclerViewAdapter.StoreItemEnum
import com.lorrizo.buddyglobal.quickfollow.view.QuickFollowFragment

import kotlin.jvm.JvmStatic

class UgcSubStoreFragment : BaseVBFragment<UgcSubStoreFragmentBinding>() {
    /**
     * Stays STORE_PROP when there are no arguments; getInt also returns 0, which is STORE_PROP,
     * when the key is missing.
     */
    private var storeType = STORE_PROP

    /**
     * 是否从Unity进入
     */
    private var fromUnity = false

    /**
     * banner内容
     */
    private var propStoreBannerLayout: PropStoreBannerLayout? = null

    /**
     * Scoped to this fragment and created on first access, which happens in initViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(HomePageViewModel::class.java)
    }

    private val bannerListViewModel by lazy {
        ViewModelProvider(this).get(BannerListViewModel::class.java)
    }

    private val adapter: UgcSubStoreFragmentRecyclerViewAdapter by lazy{
        UgcSubStoreFragmentRecyclerViewAdapter(ArrayList())
    }

    /**
     * initData must run first because the observers, the header style and every request read
     * storeType; all observers are registered before the first banner request is sent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        if (storeType == STORE_PROP) {
            bannerListViewModel.getBannerList(DataType.Prop.value, true)
        }else{
            bannerListViewModel.getBannerList(DataType.Clothes.value, true)
        }
        adapter.setFragmentManager(childFragmentManager)
    }


    private fun initData() {
        arguments?.let {
            storeType = it.getInt(STORE_TYPE)
            fromUnity = it.getBoolean(FROM_UNITY)
        }
        adapter.setType(storeType)
    }

    private fun initView() {
        propStoreBannerLayout?.visibility = View.GONE
        if (storeType == STORE_CLOTHES) {
            binding.commonEmptyLayout.setEmptyText(getString(R.string.no_clothing_yet))
        }
    }

    private fun initViewModel() {
        // Only this first-load banner observer chains into the first recommend page, so the list
        // loads after the banner answer.
        bannerListViewModel.getBanndrListLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
            // 成功再去请求列表
            val dataType = if (storeType == STORE_PROP) {
                DataType.Prop.value
            } else {
                DataType.Clothes.value
            }
            viewModel.getRecommendData(isFirstRequestData = true, dataType = dataType)
        }
        bannerListViewModel.getRefreshBanndrListLiveData.observe(viewLifecycleOwner) {
            updateBanner(it)
        }
        // A failed banner request still loads the list, so the list never waits on banner success.
        bannerListViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            // 广告请求失败，正常请求列表
            val dataType = if (storeType == STORE_PROP) {
                DataType.Prop.value
            } else {
                DataType.Clothes.value
            }
            viewModel.getRecommendData(isFirstRequestData = true, dataType = dataType)
        }
        viewModel.recommendLiveData.observe(viewLifecycleOwner) {
            // 下拉刷新的结果
            if (it != null && !it.recommendInfos.isNullOrEmpty()) {
                adapter.setNewData(
                    it.recommendInfos!!.map { info ->
                        WrapperMultiItemEntity(
                            info,
                            if (info.isQuickFollowFlag()) StoreItemEnum.QUICK_FOLLOW.value else StoreItemEnum.DEFAULT.value
                        )
                    }.toMutableList()
                )
                binding.commonEmptyLayout.visibility = View.GONE
                binding.recyclerview.visibility = View.VISIBLE
                binding.smartRefreshLayout.setEnableLoadMore(true)
                // Set again on every successful refresh; each load-more asks for the next page of
                // the same data type.
                binding.smartRefreshLayout.setOnLoadMoreListener {
                    viewModel.getRecommendData(
                        isFirstRequestData = false, dataType = if (storeType == STORE_PROP) {
                            DataType.Prop.value
                        } else {
                            DataType.Clothes.value
                        }
                    )
                }
            } else {
                adapter.setNewData(ArrayList())
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
            }
            // Runs in both branches so the refresh spinner always stops.
            binding.smartRefreshLayout.finishRefresh()
        }
        viewModel.moreRecommendLiveData.observe(viewLifecycleOwner) {
            // A null response or a null list adds nothing, but finishLoadMore below still runs.
            if (it != null) {
                if (it.recommendInfos != null) {
                    // 加载列表
                    adapter.addData(
                        it.recommendInfos!!.map { info ->
                            WrapperMultiItemEntity(
                                info,
                                if (info.isQuickFollowFlag()) StoreItemEnum.QUICK_FOLLOW.value else StoreItemEnum.DEFAULT.value
                            )
                        }
                    )
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        viewModel.isRecommendDataEnd.observe(viewLifecycleOwner) {
            // Compared with true so a null value is ignored.
            if (it == true) {
                noMoreData()
            }
        }
        // Any recommend failure stops both indicators and leaves the current items as they are.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner){
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Null or empty banners remove the header and clear the field; for example, a refresh with no
     * banners drops the header, and a later result with 3 banners builds a new layout.
     */
    private fun updateBanner(data: BannerListResponse?) {
        if (data == null || data.bannerInfos.isNullOrEmpty()) {
            adapter.removeAllHeaderView()
            propStoreBannerLayout = null
            return
        }
        val list: MutableList<BannerListResponse.BannerInfo> = data.bannerInfos?.toMutableList() ?: ArrayList()
        if (propStoreBannerLayout == null) {
            // 初始化
            mContext?.let {
                adapter.removeAllHeaderView()
                // Banners slide in every store except STORE_CLOTHES.
                val isSlide = storeType != STORE_CLOTHES
                propStoreBannerLayout = PropStoreBannerLayout(it, isSlide)
                val propStoreBannerLayoutRun = propStoreBannerLayout!!
                propStoreBannerLayoutRun.setRecommands(list, lifecycle) { _, index ->
                    val item = propStoreBannerLayoutRun.data[index] as BannerListResponse.BannerInfo
                    item.skipInfo?.let { skip ->
                        PushManager.npcHandlePush(it, skip)
                    }
                }
                adapter.addHeaderView(propStoreBannerLayout)
                // Scrolls to the top so the newly added header is in view.
                binding.recyclerview.scrollToPosition(0)
            }
        } else {
            // An existing header is reused and only its banner list is replaced.
            propStoreBannerLayout?.refreshRecommandationsData(list)
        }
    }

    /**
     * Shows an emptied bottom text in place of the loading view and tells the refresh layout that
     * no more pages will load.
     */
    private fun noMoreData() {
        binding.bottomLoading.budBottomText.text = ""
        binding.bottomLoading.budBottomText.visibility = View.VISIBLE
        binding.bottomLoading.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initRecyclerView() {
        mContext?.let { context ->
            val mlayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val linearItemDecoration = LinearItemDecoration(
                0,
                16,
                6
            )
            binding.recyclerview.addItemDecoration(linearItemDecoration)
            binding.recyclerview.layoutManager = mlayoutManager
            binding.recyclerview.adapter = adapter
            adapter.setOnClickListener(UgcSubStoreFragmentInitRecyclerViewClosure1x1(context, this))

            // Resets the bottom views that noMoreData changed, then reloads the first page and the
            // banners. STORE_DC reloads the list with the Clothes type but sends no banner
            // request.
            binding.smartRefreshLayout.setOnRefreshListener {
                binding.bottomLoading.budBottomText.visibility = View.GONE
                binding.bottomLoading.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getRecommendData(
                    isFirstRequestData = true, dataType = if (storeType == STORE_PROP) {
                        DataType.Prop.value
                    } else {
                        DataType.Clothes.value
                    }
                )
                if (storeType == STORE_PROP) {
                    bannerListViewModel.getBannerList(DataType.Prop.value, false)
                } else if (storeType == STORE_CLOTHES) {
                    bannerListViewModel.getBannerList(DataType.Clothes.value, false)
                }
            }

            // Load-more stays off until the first non-empty recommend result turns it on.
            binding.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * STORE_TYPE and FROM_UNITY are the argument keys that initData reads back.
     */
    companion object {
        /**
         * 道具
         */
        const val STORE_PROP = 0

        /**
         * 数字藏品
         */
        const val STORE_DC = 1
        /**
         * 穿搭
         */
        const val STORE_CLOTHES = 2
        const val STORE_TYPE = "storeType"
        const val FROM_UNITY = "FROM_UNITY"

        @JvmStatic
        fun newInstance(storeType: Int, fromUnity: Boolean = false) = UgcSubStoreFragment().apply {
            arguments = Bundle().apply {
                putInt(STORE_TYPE, storeType)
                putBoolean(FROM_UNITY, fromUnity)
            }
        }
    }

    override fun initBinding(inflater: LayoutInflater): UgcSubStoreFragmentBinding {
        return UgcSubStoreFragmentBinding.inflate(inflater)
    }

    // 更新快速关注数据
    fun updateQuickFollowData() {
        // Returns early when the fragment is not added, because childFragmentManager throws when
        // the fragment is not attached.
        if (!isAdded) return
        val fragment: Fragment? =
            childFragmentManager.findFragmentByTag("TAG_STORE_PREFIX$storeType")
        if (fragment is QuickFollowFragment) {
            fragment.requestData()
        }
    }
}
