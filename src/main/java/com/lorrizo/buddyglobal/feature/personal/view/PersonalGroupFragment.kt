/*
 * Shows the group list of the user whose id arrives in the "toUid" argument, with pull-to-refresh,
 * paging and an empty state. onActivityCreated reads that argument, subscribes to the view model's
 * LiveData, builds the list and then asks for the first page. Refresh passes true to getTeamLists
 * and load-more passes false, both with the same userId. The observers replace or append the
 * adapter data and close the matching refresh or load-more indicator. Tapping an item opens the
 * group member detail screen only when its team id is non-empty.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomItemChildClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.UgcPublishedPropsFragmentEmptyBinding
import com.lorrizo.buddyglobal.databinding.UserInfoTeamFragmentBinding
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.personal.viewmodel.UserInfoTeamViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * @Description: 个人中心-群组
 */
class PersonalGroupFragment : BaseVBFragment<UserInfoTeamFragmentBinding>() {

    /**
     * Inflated in initView and cleared in onDestroyView, so it does not hold a view beyond the
     * fragment's view lifecycle.
     */
    private var bindingEmptyView: UgcPublishedPropsFragmentEmptyBinding ?= null
    private var userId : String = ""

    private val viewModel by lazy {
        ViewModelProvider(this)[UserInfoTeamViewModel::class.java]
    }

    private val userInfoTeamAdapter by lazy {
        UserInfoTeamAdapter(arrayListOf())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData runs before the first request so that userId is already filled; observers are
        // attached before any data is asked for.
        initData()
        initViewModel()
        initView()
        viewModel.getTeamLists(true, userId)
    }

    private fun initData(){
        // A missing argument leaves userId empty, and the empty id is still sent with every
        // request.
        userId = arguments?.getString("toUid", "") ?: ""
    }

    private fun initView(){
        bindingEmptyView = UgcPublishedPropsFragmentEmptyBinding.inflate(layoutInflater)

        initRV()
    }

    private fun initViewModel(){

        viewModel.getTeamDatasLiveData.observe(viewLifecycleOwner) {
            // A first-page result ends the pull-to-refresh animation and replaces the whole list.
            binding.smartRefreshLayout.finishRefresh()
            userInfoTeamAdapter.setNewData(it)
        }

        viewModel.getMoreTeamDatasLiveData.observe(viewLifecycleOwner) {
            userInfoTeamAdapter.addData(it)
            binding.smartRefreshLayout.finishLoadMore()
        }

        viewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            // A failure may come from either a refresh or a load-more, so both indicators are
            // closed.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }

        viewModel.setDataIsEndLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Only a true value acts; false leaves the footer unchanged.
                setNoMoreData()
            }
        }
        viewModel.isDataEmptyLiveData.observe(viewLifecycleOwner) {
            // Clearing the data lets the adapter show the empty view set in initRV.
            userInfoTeamAdapter.setNewData(arrayListOf())
        }

    }

    private fun setNoMoreData(){
        // Swaps the loading footer for the bottom text, then tells the refresh layout that no
        // further pages exist.
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initRV(){

        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.getTeamLists(true, userId)
        }

        val decoration = LinearItemDecoration(
            24,
            12,
            12,
            15,
            15,
            isVertical = true
        )
        binding.recyclerview.addItemDecoration(decoration)
        binding.recyclerview.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        userInfoTeamAdapter.setOnCustomItemChildClickListener { _, view, position ->

            when (view.id) {
                R.id.vUserInfoTeamItem -> {
                    // The click position indexes the adapter's current data; a null teamInfo or
                    // team id skips the launch.
                    val datas = userInfoTeamAdapter.data[position].teamInfo
                    if (datas?.teamId?.isNotEmpty() == true) {
                        mContext?.let {
                            GroupMemberListDetailActivity.launch(it, datas, datas.teamId)
                        }
                    }
                }
                else -> {
                    //this view not  used
                }
            }
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getTeamLists(false, userId)
        }
        //设置空态
        bindingEmptyView?.propEmptyOne?.text = getString(R.string.personal_group_empty)
        // The empty view comes from the binding inflated in initView, which must run before this
        // line.
        userInfoTeamAdapter.emptyView = bindingEmptyView?.root
        binding.recyclerview.itemAnimator = null
        binding.recyclerview.adapter = userInfoTeamAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingEmptyView = null
    }

    override fun initBinding(inflater: LayoutInflater) = UserInfoTeamFragmentBinding.inflate(inflater)
}
