/*
 * A screen that lists a team chat's members page by page. It starts with the target id and team id
 * from the intent, then requests the team home. When the team home arrives, it stores the creator
 * as owner id and asks for the first page. The first page's result builds a new adapter, and later
 * pages are appended to it. Further pages are requested from the adapter's scroll callback,
 * guarded by isLoadingMore. ownerId must be set before the first page builds the adapter, since
 * the adapter takes it at construction.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.GroupMemberListActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.MemberItemInfo
import com.lorrizo.buddyglobal.feature.im.viewmodel.GroupMembersViewModel
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamHomeViewModel

class GroupMemberListActivity: BaseActivity() {
    companion object {
        const val KEY_TARGET_ID = "target_id"

        const val KEY_TEAM_ID = "team_id"
        /**
         * teamId may be null; initData then reads it back as an empty string.
         */
        fun launch(context: Context, targetId: String, teamId: String?) {
            val intent = Intent(context, GroupMemberListActivity::class.java)
            intent.putExtra(KEY_TARGET_ID, targetId)
            intent.putExtra(KEY_TEAM_ID, teamId)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {GroupMemberListActivityBinding.inflate(layoutInflater)}
    private val viewModel by lazy { ViewModelProvider(this)[GroupMembersViewModel::class.java] }
    private val teamHomeViewModel by lazy { ViewModelProvider(this)[TeamHomeViewModel::class.java] }
    private var adapter: GroupMemberListAdapter? = null
    private var targetId: String = ""
    private var teamId: String = ""
    private var ownerId: String? = null
    /**
     * Set when a further page is requested and cleared when that page arrives, so scroll callbacks
     * don't issue duplicate requests.
     */
    private var isLoadingMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initData()

        initView()

        initViewModel()
    }

    private fun initData() {
        targetId = intent.getStringExtra(KEY_TARGET_ID) ?: ""
        teamId = intent.getStringExtra(KEY_TEAM_ID) ?: ""
    }

    private fun initView() {
        // The member list is requested only after this team home answers, through the observer on
        // getTeamHomeLiveData.
        teamHomeViewModel.getTeamHome(teamId)
    }

    private fun initViewModel() {
        // Each emission builds a fresh adapter instead of updating the current one.
        viewModel.groupMemberListLiveData.observe(this) {
            initRecyclerView(it)
        }
        viewModel.moreGroupMemberListLiveData.observe(this) {
            // The page is appended to the existing adapter, and clearing the flag allows the next
            // page request.
            adapter?.addData(it)
            isLoadingMore = false
        }

        teamHomeViewModel.getTeamHomeLiveData.observe(this) {
            it?.let {  teamHome ->
                this.ownerId = teamHome.chatInfo?.creator
                if (targetId.isNotEmpty()) {
                    // true asks for the first page; the request is made only when a target id was
                    // given, though it uses teamId.
                    viewModel.getMemberList(true, teamId)
                }
            }
        }
    }

    private fun initRecyclerView(data: List<MemberItemInfo>) {
        val recyclerView = binding.memberListRv
        // The raw list goes through GroupMemberListAdapter.pretreatment before display, and a
        // missing owner id is passed as an empty string.
        val adapter = GroupMemberListAdapter(GroupMemberListAdapter.pretreatment(data), ownerId ?: "")
        // User entries open the profile within this group's targetId, while bot entries use the
        // bot's own targetId. An entry carrying both opens both.
        adapter.itemClickListener = { pi ->
            pi.userInfo?.let {
                showProfile(
                    info = it.toRongyunExtra(),
                    groupId = targetId
                )
            }
            pi.botInfo?.let {
                showProfile(
                    info = it.toRongyunExtra(),
                    groupId = it.targetId
                )
            }
        }

        // Another page is requested when fewer than ten rows are visible: first 0 and last 7 gives
        // 7 < 10, so a request is made.
        adapter.scrollPositionListener = { firstVisibleItemPosition, lastVisibleItemPosition ->
            // 处理滚动的相关逻辑
            if (lastVisibleItemPosition - firstVisibleItemPosition < 10) {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    // 加载更多数据
                    if (targetId.isNotEmpty()) {
                        viewModel.getMemberList(false, teamId)
                    }
                }
            }
        }

        // The adapter is kept in a field so the observer for later pages can append to it.
        this.adapter = adapter
        recyclerView.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL,
            false)
        recyclerView.addItemDecoration(GroupMemberListHeaderDecoration(this))
    }
}
