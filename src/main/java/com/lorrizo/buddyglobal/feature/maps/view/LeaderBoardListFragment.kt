/*
 * Shows a paged leaderboard for one map, with a sticky header and a white empty hint. newInstance
 * packs the map id and business type into arguments, and onViewCreated reads them, wires the
 * LiveData observers and then builds the list. RankingListViewModel supplies the rows:
 * getListLiveData replaces them, getMoreListLiveData appends them and isListEnd stops paging. A
 * first-page load runs on lazy load, and again on the EXIT_CC_GAME bus event once hasFirstLoaded()
 * is true. Scrolling to the end requests the next page.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.recycler.GroupItemDecoration
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.EmptyViewCenterBinding
import com.lorrizo.buddyglobal.databinding.LeaderBoardListFragmentBinding
import com.lorrizo.buddyglobal.databinding.LeaderBoardListHeaderBinding
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.maps.viewmodel.RankingListViewModel
import com.lorrizo.buddyglobal.feature.personal.view.SmallLoadMoreView

class LeaderBoardListFragment: BaseVBFragment<LeaderBoardListFragmentBinding>() {

    /**
     * 设置粘性布局对象
     */
    private lateinit var adapter:GroupItemDecoration.DecorationAdapter

    /**
     * The argument keys are shared by newInstance, which writes them, and initData, which reads
     * them back.
     */
    companion object{
        const val BIZ_ID = "bizId"
        const val BUSINESS_TYPE="businessType"
        @JvmStatic
        fun newInstance(
            bizId:String,
            businessType: BusinessType
        ) = LeaderBoardListFragment().apply {
            arguments = Bundle().apply {
                putString(BIZ_ID, bizId)
                putSerializable(BUSINESS_TYPE,businessType)
            }
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment instance, so each tab keeps
     * its own list state.
     */
    private val viewModel: RankingListViewModel by lazy {
        ViewModelProvider(this).get(RankingListViewModel::class.java)
    }
    private var mapId = ""
    private var businessType: BusinessType = BusinessType.Experience

    private val mAdapter: MapRankingListAdapter by lazy { MapRankingListAdapter(ArrayList()) }

    override fun initBinding(inflater: LayoutInflater): LeaderBoardListFragmentBinding {
        return LeaderBoardListFragmentBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first, because the callbacks set up by initView and onLazyLoad read
        // mapId.
        initData()
        initViewModel()
        initView()
    }

    override fun onLazyLoad() {
        // With no map id, no first-page load is requested.
        if (mapId.isNotEmpty()) {
            viewModel.loadList(mapId, true)
        }
    }

    private fun initData() {
        mapId = arguments?.getString(BIZ_ID) ?: ""
        // A missing argument falls back to Experience before the cast, so the cast only fails if a
        // non-BusinessType value was stored under the key.
        businessType = (arguments?.getSerializable(BUSINESS_TYPE) ?: BusinessType.Experience) as BusinessType
    }

    private fun initViewModel() {
        viewModel.getListLiveData.observe(viewLifecycleOwner) {
            // A null response keeps the rows already shown.
            it?.let { rspModel ->
                mAdapter.setNewData(rspModel.rankingTops)
            }
        }
        viewModel.getMoreListLiveData.observe(viewLifecycleOwner) {
            it?.let { rspModel ->
                rspModel.rankingTops?.let { mnyData ->
                    mAdapter.addData(mnyData)
                }
            }
            // This runs even for a null response, so the loading footer always stops after a page
            // arrives.
            mAdapter.loadMoreComplete()
        }
        viewModel.isListEnd.observe(viewLifecycleOwner) {
            // Each emission marks the list as fully loaded. The emitted value itself is not read.
            mAdapter.loadMoreEnd()
        }
    }

    private fun initView() {
        initRV()
        // The bus event reloads from the first page, passing true as onLazyLoad does.
        LiveEventBus.get("EXIT_CC_GAME", String::class.java).observe(this) { msg ->
            if (mapId.isNotEmpty() && hasFirstLoaded()) {
                viewModel.loadList(mapId, true)
            }
        }
}
    private fun initRV() {
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        // MapRankingListAdapter registers child clicks on tvWins, numberLayout and rootView. Taps
        // on the first two are swallowed, and a tap anywhere else on the row reaches rootView and
        // opens the user page.
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.numberLayout,R.id.tvWins->{
                }
                else -> {
                    // 打开用户主页
                    mAdapter.getItem(position)?.userInfo?.uid?.let {
                        toUserPage(it)
                    }
                }
            }
        }
        mAdapter.setEnableLoadMore(true)
        // The listener passes false, the same flag the load-more path uses, so the next page is
        // appended through getMoreListLiveData.
        mAdapter.setOnLoadMoreListener({
            viewModel.loadList(mapId, false)
        }, binding.rvList)
        mAdapter.setLoadMoreView(SmallLoadMoreView())

        //设置空视图
        val emptyViewBinding = EmptyViewCenterBinding.inflate(layoutInflater)
        emptyViewBinding.tvHint.text = ApplicationUtils.application.getString(R.string.not_records_yet)
        // The shared empty view's words are dark; this tab lies on a dark page.
        emptyViewBinding.tvHint.setTextColor(ColorUtils.getColor(R.color.white))
        mAdapter.emptyView = emptyViewBinding.root
        initGroupItem()
        // With no item animator, refreshed rows are swapped in without change animations.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = mAdapter
    }

    /**
     * A single GroupItem(0) is registered, so only one header group is drawn above the ranking
     * rows.
     */
    private fun initGroupItem() {
        val groupItemList = ArrayList<GroupItemDecoration.GroupItem>().apply {
            add(GroupItemDecoration.GroupItem(0))
        }
        adapter = object : GroupItemDecoration.DecorationAdapter(groupItemList) {
            override fun inflateGroupView(): View {
                val view = LeaderBoardListHeaderBinding.inflate(layoutInflater)
                return view.root
            }

            // The header content is static, so nothing is configured per group.
            override fun configureGroupView(
                groupView: View,
                groupItem: GroupItemDecoration.GroupItem,
            ) {
            }

            override fun isSticky(): Boolean {
                return true
            }
        }
        val groupItemDecoration = GroupItemDecoration(adapter)
        // The adapter is bound to the decoration before the decoration is added to the list.
        adapter.bind(groupItemDecoration)
        binding.rvList.addItemDecoration(groupItemDecoration)
    }
}
