/*
 * Shows a team's member list for managing it, paging through TeamMemberListViewModel and letting
 * the viewer invite friends, make or remove admins, remove members and open profiles. The team and
 * the viewer's member status arrive as JSON extras written by launch and parsed in initData, which
 * must run before the first request and before the adapter receives the status. Observers are
 * attached in initViewModel before onCreate fires the first-page request. First-page results
 * replace the rows, later pages append, and an end flag switches the footer to a no-more-data
 * state. Admin and member changes go through GroupApplicationsViewModel, and invites go through
 * MultiShareViewModel.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.ManageTeamMemberActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatCustomType
import com.lorrizo.buddyglobal.feature.im.data.MultiShareReq
import com.lorrizo.buddyglobal.feature.im.data.ShareTeamData
import com.lorrizo.buddyglobal.feature.im.data.ShareType
import com.lorrizo.buddyglobal.feature.im.view.showProfile
import com.lorrizo.buddyglobal.feature.im.view.toRongyunExtra
import com.lorrizo.buddyglobal.feature.im.viewmodel.MultiShareViewModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.GroupApplicationsViewModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendActivity
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberType
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamMember
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamMemberListViewModel

class ManageTeamMemberActivity : BaseActivity() {
    companion object {

        private const val KEY_TEAM_INFO = "teamInfo"
        private const val KEY_TEAM_MEMBER_STATUS = "teamMemberStatus"
        private const val KEY_TARGET_ID = "targetId"
        /**
         * Starts the screen with the team and status serialized to JSON by Gson. targetId defaults
         * to an empty string, which later makes profile opening fall back to teamId.
         */
        fun launch(context: Context, teamInfo: TeamInfo, teamMemberStatus: TeamMemberStatus, targetId: String = "") {
            val intent = Intent(context, ManageTeamMemberActivity::class.java)
            intent.putExtra(KEY_TEAM_INFO, GsonUtils.toJson(teamInfo))
            intent.putExtra(KEY_TEAM_MEMBER_STATUS, GsonUtils.toJson(teamMemberStatus))
            intent.putExtra(KEY_TARGET_ID, targetId)
            context.startActivity(intent)
        }
    }

    /**
     * Parsed from the extra in initData. It stays null if the extra is missing or unparsable,
     * which disables the friend button and leaves the invite card fields blank.
     */
    internal var teamInfo: TeamInfo? = null
    private var teamMemberStatus: TeamMemberStatus? = null
    /**
     * Copied from teamInfo and empty when parsing fails; admin changes are then skipped because
     * they require a non-empty teamId.
     */
    internal var teamId: String = ""
    private var targetId = ""
    private val viewModel: TeamMemberListViewModel by lazy {
        ViewModelProvider(this)[TeamMemberListViewModel::class.java]
    }
    internal val groupApplicationsViewModel by lazy { ViewModelProvider(this)[GroupApplicationsViewModel::class.java] }
    private val viewModelMultiShare: MultiShareViewModel by lazy {
        ViewModelProvider(this)[MultiShareViewModel::class.java]
    }
    private val memberItemAdapter: ManageTeamMemberItemAdapter by lazy(ManageTeamMemberActivityMemberItemAdapterClosure2)
    private val binding by lazy { ManageTeamMemberActivityBinding.inflate(layoutInflater) }
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Picked friends come back as JSON in the
     * ugcAtFriendsReturnDataStr extra. A missing extra or bad JSON is swallowed by runCatching,
     * and a null or empty list sends nothing.
     */
    private val selectFriendActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            runCatching {
                val resultData =
                    GsonUtils.fromJson(it.data?.getStringExtra("ugcAtFriendsReturnDataStr"), UgcAtFriendsReturnData::class.java)
                val friendList = resultData.friendList
                if (!friendList.isNullOrEmpty()) {
                    inviteFriends(friendList)
                }
            }
        }
    }

    /**
     * Sends one multi-share request that mentions every picked friend by uid and carries the team
     * card as a JSON string in data. Each missing teamInfo field falls back to an empty string or
     * 0, while officialCert is passed through even when null. The reply reaches the
     * multiShareLiveData observer, which shows the invite-sent toast.
     */
    private fun inviteFriends(friendList: Collection<UserInfo>) {
        val uids = friendList.map { it.uid }
        //分享给朋友
        val multiShareReq = MultiShareReq()
        multiShareReq.customType = ChatCustomType.TEAM.type
        multiShareReq.mentionUsers = uids
        multiShareReq.message = getString(R.string.sent_profile)
        //@ 内容结构体
        val mentionPro = ShareTeamData()
        mentionPro.targetId = teamInfo?.targetId ?: ""
        mentionPro.groupTitle = teamInfo?.teamName ?: ""
        mentionPro.groupDesc = teamInfo?.teamDesc ?: ""
        mentionPro.groupId = teamInfo?.teamId ?: ""
        mentionPro.url = teamInfo?.teamPhoto ?: ""
        mentionPro.content = getString(R.string.invites_you_to_join_group)
        mentionPro.type = ShareType.INVITE.value
        mentionPro.memberNum = teamInfo?.teamMemberNum ?: 0L
        mentionPro.officialCert = teamInfo?.officialCert
        val data = GsonUtils.toJson(mentionPro)
        multiShareReq.data = data
        viewModelMultiShare.multiShare(multiShareReq)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Order matters here. initData fills teamId, targetId and teamMemberStatus before
        // initRecyclerView hands the status to the adapter. initViewModel attaches the observers
        // before the first-page request below, so its result is not missed.
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        // isFirstRequestData = true asks for the first page; the same call is repeated on
        // pull-to-refresh and after a successful member change.
        viewModel.getTeamMemberList(teamId, isFirstRequestData = true, targetId = targetId, isNeedRole = 1)
    }

    private fun initData() {
        targetId = intent.getStringExtra(KEY_TARGET_ID) ?: ""
        val teamInfoStr = intent.getStringExtra(KEY_TEAM_INFO) ?: ""
        val teamMemberStatusStr = intent.getStringExtra(KEY_TEAM_MEMBER_STATUS) ?: ""
        // Each extra is parsed separately, so a bad status string does not discard a valid team,
        // and vice versa.
        if (teamInfoStr.isNotEmpty()) {
            runCatching {
                teamInfo = GsonUtils.fromJson(teamInfoStr, TeamInfo::class.java)
                teamId = teamInfo?.teamId ?: ""
            }
        }
        if (teamMemberStatusStr.isNotEmpty()) {
            runCatching {
                teamMemberStatus = GsonUtils.fromJson(teamMemberStatusStr, TeamMemberStatus::class.java)
            }
        }
    }

    private fun initView() {
        binding.ivBack.setOnCustomClickListener {
            finish()
        }
        binding.friendIcon.setOnCustomClickListener {
            // Without a team there is nothing to put in the invite card, so the picker is not
            // opened.
            if (teamInfo != null) {
                SelectMyFriendActivity.launch(this, selectFriendActivityLauncher, titleText = getString(R.string.string_select_friends))
            }
        }
    }

    private fun initViewModel() {
        // A first page that is null or empty switches to the empty state. Otherwise it replaces
        // all rows and re-arms load-more. The refresh spinner is stopped in both cases.
        viewModel.getTeamMemberListLiveData.observe(this) { listData ->
            val listTemp = listData?.memberList
            if (listTemp != null && listTemp.isNotEmpty()) {
                memberItemAdapter.setNewData(listTemp)
                hasMoreData()
            } else {
                showEmpty()
            }
            binding.refreshLayout.finishRefresh()
        }

        // Later pages are appended, and the load-more spinner is stopped even when the page is
        // null.
        viewModel.getMoreTeamMemberListLiveData.observe(this) { listData ->
            val listTemp = listData?.memberList
            if (listTemp != null) {
                memberItemAdapter.addData(listTemp)
            }
            binding.refreshLayout.finishLoadMore() // 结束加载更多
        }

        // Only a true value acts. A false does not undo noMoreData; hasMoreData resets that state
        // on the next non-empty first page.
        viewModel.isTeamMemberListEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }

        // On a failed request both spinners are stopped, whichever kind of request it was.
        viewModel.requestFailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // Shows the toast on every emission without looking at the emitted value.
        viewModelMultiShare.multiShareLiveData.observe(this) {
            BudToastUtils.showShort(getString(R.string.invite_sent))
        }
        // A manager made or removed, or a member removed, reloads the members, so the rows show the change, and
        // tells the team's manage page (UPDATE_TEAM with the team id) to reload its members too.
        groupApplicationsViewModel.setTeamMemberLiveData.observe(this) {
            if (it?.isSuccess == true) {
                viewModel.getTeamMemberList(teamId, isFirstRequestData = true, targetId = targetId, isNeedRole = 1)
                LiveEventBus.get("UPDATE_TEAM", String::class.java).post(teamId)
            }
        }
    }

    /**
     * Shows the footer text (set empty here) and hides the loading footer. It then tells the
     * refresh layout no more pages exist, so further pull-ups do not trigger the load-more
     * listener.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        //设置加载无更多数据
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Undoes both showEmpty and noMoreData: it makes the list visible, re-enables load-more and
     * clears the no-more-data flag.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Clears the rows and hides the list, and disables load-more so an empty team cannot request a
     * second page.
     */
    private fun showEmpty() {
        memberItemAdapter.setNewData(mutableListOf())
        binding.recyclerView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initRecyclerView() {
        // 创建 LinearLayoutManager，设置为垂直滚动
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val horizontalDividerItemDecoration =
            LinearItemDecoration(
                24,
                24,
                isVertical = true
            )


        binding.recyclerView.addItemDecoration(horizontalDividerItemDecoration)
        layoutManager.canScrollHorizontally()
        binding.recyclerView.apply {
            this.layoutManager = layoutManager // 设置布局管理器
            // With no item animator, the notifyItemChanged call below rebinds a row without a
            // change animation.
            this.itemAnimator = null // 禁用动画
            this.isNestedScrollingEnabled = false // 禁用嵌套滚动
            this.adapter = memberItemAdapter // 设置适配器
        }
        // Handles taps on views inside a row. The row's TeamMember is read from the adapter data
        // at the tapped position, and a missing userInfo gives an empty userId.
        this.memberItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as TeamMember
            val userId = item.userInfo?.uid ?: ""
            when (view.id) {
                R.id.ivAvatar -> {
                    item.userInfo?.let {
                        // Profiles open in the context of targetId when one was passed to launch,
                        // otherwise in the context of the team id.
                        showProfile(it.toRongyunExtra(), if (targetId.isEmpty()) teamId else targetId)
                    }
                }

                R.id.cslRemoveMember -> {
                    // The removal is handed to the dialog's callback together with the userId
                    // captured when the row was tapped.
                    CommonConfirmDialog.showWithEmptyDetail(
                        decStr = getString(R.string.are_you_sure_you_want_to_remove_this_member_from_group),
                        confirmStr = getString(R.string.remove),
                        cancelStr = getString(R.string.cancel)
                    ) {
                        ManageTeamMemberActivityInitRecyclerViewClosure2x2(this, userId).invoke(it)
                    }
                }

                // Both buttons share one branch, and the request type comes from the member's
                // current status, not from which button was tapped. For example, a member whose
                // isAdmin is false gets an AddAdmin request with toUids = [uid], while an admin
                // gets RemoveAdmin. A null status, or an empty teamId or userId, sends nothing.
                // Success is handled by the setTeamMemberLiveData observer.
                R.id.cslSetAdmin, R.id.cslRemoveAdmin -> {
                    val memberStatus = item.status
                    memberStatus?.let {
                        if (it.isAdmin) {
                            if (teamId.isNotEmpty() && userId.isNotEmpty()) {
                                SetTeamMemberReq().apply {
                                    this.teamId = this@ManageTeamMemberActivity.teamId
                                    this.teamInfo = this@ManageTeamMemberActivity.teamInfo
                                    this.type = SetTeamMemberType.RemoveAdmin.type
                                    this.toUids = listOf(userId)
                                    this.toUid = userId
                                }.let(groupApplicationsViewModel::setTeamMember)
                            }
                        } else {
                            if (teamId.isNotEmpty() && userId.isNotEmpty()) {
                                SetTeamMemberReq().apply {
                                    this.teamId = this@ManageTeamMemberActivity.teamId
                                    this.teamInfo = this@ManageTeamMemberActivity.teamInfo
                                    this.type = SetTeamMemberType.AddAdmin.type
                                    this.toUids = listOf(userId)
                                    this.toUid = userId
                                }.let(groupApplicationsViewModel::setTeamMember)
                            }
                        }
                    }
                }
                R.id.ivRightIcon->{
                    // Clears the flag on the data item and rebinds only that position. Because the
                    // flag lives on the item, the icon stays hidden when the row is rebound while
                    // scrolling.
                    item.showRightIcon = false
                    adapter.notifyItemChanged(position)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // 处理刷新加载
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getTeamMemberList(teamId, isFirstRequestData = true, targetId = targetId, isNeedRole = 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // 处理加载更多逻辑
            viewModel.getTeamMemberList(teamId, isFirstRequestData = false, targetId = targetId, isNeedRole = 1)
        }

        // Applied only when the status extra parsed; otherwise setMemberStatus is never called.
        teamMemberStatus?.let {
            memberItemAdapter.setMemberStatus(it)
        }
    }


}
