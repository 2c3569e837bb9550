/*
 * Shows a refreshable, pageable list of team members: the full member list, or only the members of
 * one role when a role id arrives in the launch intent. onCreate reads the three ids from the
 * intent, wires the list and the observers, then asks for the first page. Refresh and load-more
 * gestures use the same view model call, changing only the boolean and role arguments. Results
 * come back through four LiveData streams: a first page that replaces the adapter data, a next
 * page that appends, an end-of-list flag and a failure signal. Each one stops its own loading
 * indicator.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.TeamMemberActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.MemberListType
import com.lorrizo.buddyglobal.feature.im.view.showProfile
import com.lorrizo.buddyglobal.feature.im.view.toRongyunExtra
import com.lorrizo.buddyglobal.feature.team.data.TeamMember
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamMemberListViewModel

class TeamMemberActivity : BaseActivity() {

    /**
     * Each id is empty when its extra is absent. A non-empty roleId switches every request to the
     * role member list. A non-empty groupId becomes the profile id passed on avatar taps.
     */
    private var teamId: String = ""
    private var groupId: String = ""
    private var roleId: String = ""

    private val viewModel: TeamMemberListViewModel by lazy {
        ViewModelProvider(this)[TeamMemberListViewModel::class.java]
    }

    private val teamMemberAdapter: TeamMemberItemAdapter by lazy {
        TeamMemberItemAdapter(ArrayList())
    }

    private val binding: TeamMemberActivityBinding by lazy {
        TeamMemberActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before the request below and before any gesture, because every request
        // reads teamId, groupId and roleId.
        initData()
        initView()
        initViewModel()
        if (roleId.isNotEmpty()) {
            getRoleMember()
        } else viewModel.getTeamMemberList(teamId, true, 0, 0, groupId, 0, null, null, 1, 1)
    }

    /**
     * Role lists always pass true here; this serves the first load and refresh of a role list.
     */
    private fun getRoleMember() {
        viewModel.getTeamMemberList(
            teamId,
            true,
            0,
            0,
            groupId,
            MemberListType.UserRoleMemberList.listType,
            roleId,
            null,
            1,
            1
        )
    }

    private fun initData() {
        teamId = intent?.getStringExtra(KEY_TEAM_ID)?:""
        groupId = intent?.getStringExtra(GROUP_ID)?:""
        roleId = intent?.getStringExtra(ROLE_ID)?:""
    }

    private fun initView() {

        binding.back.setOnCustomClickListener { finish() }

        initRecyclerView()
    }

    private fun initViewModel() {
        // A first-page result replaces the adapter contents. Load-more is turned on here rather
        // than at setup, so paging only becomes possible once a non-empty page exists.
        // setNoMoreData(false) clears any end state left from an earlier load. A null or empty
        // list hides the whole refresh layout instead.
        viewModel.getTeamMemberListLiveData.observe(this) {
            it?.let {
                it.memberList.let { it1 ->
                    if (!it1.isNullOrEmpty()) {
                        binding.srlFan.visibility = View.VISIBLE
                        teamMemberAdapter.setNewData(it1)
                        binding.srlFan.setEnableLoadMore(true)
                        binding.srlFan.setNoMoreData(false)
                    } else {
                        binding.srlFan.visibility = View.GONE
                    }
                }
            }
            // This runs even when the emitted value is null, so the refresh spinner always stops.
            binding.srlFan.finishRefresh()
        }

        // Next pages are appended. An empty page adds nothing but still ends the load-more
        // animation.
        viewModel.getMoreTeamMemberListLiveData.observe(this) {
            it?.let {
                it.memberList?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        teamMemberAdapter.addData(it1)
                    }
                }
            }
            binding.srlFan.finishLoadMore()
        }

        // Only a true value acts. The refresh listener undoes this footer swap and shows the
        // loading layout again.
        viewModel.isTeamMemberListEnd.observe(this) {
            if (it) {
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
                binding.srlFan.finishLoadMoreWithNoMoreData()
            }
        }

        // The observer does not inspect the value, so it stops both the refresh and the load-more
        // indicators.
        viewModel.requestFailLiveData.observe(this) {
            binding.srlFan.finishRefresh()
            binding.srlFan.finishLoadMore()
        }
    }


    private fun initRecyclerView() {
        val pageLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration = LinearItemDecoration(
            parentLeftSpacingDp = 24,
            parentRightSpacingDp = 24,
            isVertical = true
        )
        binding.rvFan.addItemDecoration(itemDecoration)
        binding.rvFan.layoutManager = pageLinearLayoutManager
        binding.rvFan.adapter = teamMemberAdapter
        teamMemberAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (view.id == R.id.ivAvatar) {
                if (item is TeamMember) {
                    // The profile context is groupId when one was passed, otherwise teamId.
                    val profileId = if (groupId.isEmpty()) {
                        teamId
                    } else groupId
                    item.userInfo?.let { it1 ->
                        this@TeamMemberActivity.showProfile(it1.toRongyunExtra(), profileId)
                    }
                }
            } else if (view.id == R.id.ivRightIcon) {
                // Clearing showRightIcon and rebinding sends the adapter's setLabelData down its
                // full branch. The row then shows every role label and hides the icon, and nothing
                // here sets the flag back to true.
                if (item is TeamMember) {
                    item.showRightIcon = false
                }
                adapter.notifyItemChanged(position)
            }
        }

        binding.srlFan.setOnRefreshListener {
            // This reverses the end-of-list footer that the isTeamMemberListEnd observer set.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            if (roleId.isNotEmpty()) {
                getRoleMember()
            } else viewModel.getTeamMemberList(teamId, true, 0, 0, groupId, 0, null, null, 1, 1)

        }
        binding.srlFan.setOnLoadMoreListener {
            if (roleId.isNotEmpty()) {
                // The arguments match getRoleMember except the second, which is false for
                // load-more, as it is in the default branch below.
                viewModel.getTeamMemberList(
                    teamId,
                    false,
                    0,
                    0,
                    groupId,
                    MemberListType.UserRoleMemberList.listType,
                    roleId,
                    null,
                    1,
                    1
                )
            } else viewModel.getTeamMemberList(teamId, false, 0, 0, groupId, 0, null, null, 1, 1)
        }
        // Load-more stays off until the first-page observer receives a non-empty list.
        binding.srlFan.setEnableLoadMore(false)

    }

    companion object {
        private const val KEY_TEAM_ID = "teamId"
        private const val GROUP_ID = "groupId"
        private const val ROLE_ID = "roleId"

        /**
         * Every id defaults to an empty string, so a launch without a roleId requests the full
         * member list.
         */
        fun launch(
            context: Context,
            teamId: String = "",
            groupId: String = "",
            roleId: String = "",
        ) {
            val intent = Intent(context, TeamMemberActivity::class.java)
            intent.putExtra(KEY_TEAM_ID, teamId)
            intent.putExtra(GROUP_ID, groupId)
            intent.putExtra(ROLE_ID, roleId)
            context.startActivity(intent)
        }
    }

}
