/*
 * Lists teams in a paged refresh list and records taps as selections for the hosting activity.
 * Team pages come from a fragment-scoped TeamListViewModel, and its first-page, next-page, end and
 * failure LiveData feed into BudRefreshList, which asks for pages through doLoadData. Each tap
 * marks the row in the adapter and passes the team to a SelectTeamsViewModel scoped to the
 * activity, which is how SelectTeamActivity learns the selection.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList
import com.lorrizo.buddyglobal.databinding.SelectTeamsFragmentBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.viewmodel.SelectTeamsViewModel
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamListViewModel

class SelectTeamsFragment : BaseVBFragment<SelectTeamsFragmentBinding>() {
    companion object {
        fun newInstance() = SelectTeamsFragment().apply {
            arguments = Bundle()
        }
    }

    private val viewModel: TeamListViewModel by lazy { ViewModelProvider(this)[TeamListViewModel::class.java] }
    /**
     * Scoped to requireActivity(), so this is the same instance SelectTeamActivity obtains. A
     * fragment scope here would cut the selection off from the activity.
     */
    private val selectViewModel: SelectTeamsViewModel by lazy { ViewModelProvider(requireActivity())[SelectTeamsViewModel::class.java] }

    override fun initBinding(inflater: LayoutInflater) = SelectTeamsFragmentBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // Observers are bound to viewLifecycleOwner, so a recreated view registers fresh observers
        // instead of piling them onto the old ones.
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        viewModel.run {
            getTeamListLiveData.observe(viewLifecycleOwner) {
                binding.refreshList.finishRefresh(it?.teamList)
            }
            getMoreTeamListLiveData.observe(viewLifecycleOwner) {
                binding.refreshList.finishLoadMore(it?.teamList)
            }
            isTeamListEnd.observe(viewLifecycleOwner) {
                binding.refreshList.loadMoreEnd(it)
            }
            requestFailLiveData.observe(viewLifecycleOwner) {
                binding.refreshList.loadFailed()
            }
        }
    }

    private fun initData() {

    }

    private fun initView() {
        binding.refreshList.setUp(object : BudRefreshList.Callback<TeamHomeResponseData> {
            // The adapter starts empty and is filled by the refresh list as the observers above
            // deliver pages.
            override fun initAdapter() = TeamListAdapter(mutableListOf()).apply {
                setOnItemClickListener { _, _, position ->
                    getItem(position)?.let {
                        setItemSelected(it, position)
                        selectViewModel.setItemSelected(it, false)
                    }
                }
            }

            override fun getLayoutManager() = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            override fun doLoadData(isFirstPageReq: Boolean) {
                // Passes isFirstPageReq through, so later pages are requested on load-more.
                viewModel.getTeamList(isFirstPageReq)
            }
        }, true)
    }
}
