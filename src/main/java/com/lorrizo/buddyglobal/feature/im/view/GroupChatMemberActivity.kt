/*
 * Shows a paged list of a group chat's members and lets the current user promote, demote or remove
 * them, depending on both users' roles. The launch helper packs the chat id, member count, role
 * and team id into the Intent, and initData reads them back. onCreate then wires the views and
 * LiveData observers before asking for the first page. Each later page, admin change or removal
 * goes through a view model, and the observers refresh the list, footer and title. currentPosition
 * carries the tapped row from the confirm dialog to the removal observer.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.GroupChatMemberActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetAdminReq
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.im.viewmodel.GroupChatMembersViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetAdminViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatViewModel
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo

class GroupChatMemberActivity : BaseActivity() {

    companion object {
        const val USER_ROLE = "userRole"

        const val TEAM_ID = "teamId"

        /**
         * The "targetId" and "memberCount" keys are literal strings that must match the ones read
         * in initData. Without the optional arguments, userRole is -1 and teamId is empty.
         */
        fun launch(context: Context, targetId: String, memberCount: Int, userRole:Int = -1,teamId:String= "") {
            val intent = Intent(context, GroupChatMemberActivity::class.java)
            intent.putExtra("targetId", targetId)
            intent.putExtra("memberCount", memberCount)
            intent.putExtra(TEAM_ID, teamId )
            intent.putExtra(USER_ROLE, userRole )
            context.startActivity(intent)
        }
    }

    private var targetId = ""
    private var memberCount = 0
    /**
     * Adapter index of the member whose removal was last confirmed, read by the removal observer;
     * -1 means no removal has been confirmed yet.
     */
    private var currentPosition: Int = -1
    /**
     * Stays -1 when the extra is missing, and then the role check in the click listener never
     * passes, so no member dialog opens.
     */
    private var userRole: Int = -1 //我的角色 0成员1创建者 2群管理员
    private var teamId: String = ""
    private val viewModel by lazy {
        ViewModelProvider(this).get(GroupChatMembersViewModel::class.java)
    }

     val viewModelSetAdmin: SetAdminViewModel by lazy {
        ViewModelProvider(this).get(SetAdminViewModel::class.java)
    }

    private val groupChatMemberItemAdapter by lazy {
        GroupChatMemberItemAdapter(mutableListOf());
    }

    private val binding by lazy {
        GroupChatMemberActivityBinding.inflate(layoutInflater)
    }

    private val setGroupChatViewModel: SetGroupChatViewModel by lazy {
        ViewModelProvider(this).get(SetGroupChatViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run first, because initView builds the title from memberCount and the
        // listeners need targetId.
        initData()
        initView()
        // Observers are registered before the first request so the first page's result is handled.
        initViewModel()
        if (targetId.isNotEmpty()) {
            // The first argument true asks for the first page; every request in this class uses
            // listType 1.
            viewModel.getGroupMembers(true, targetId, listType = 1)
        }
    }

    private fun initData() {
        targetId = intent.getStringExtra("targetId")?:""
        memberCount = intent.getIntExtra("memberCount", 0)
        teamId = intent.getStringExtra(TEAM_ID) ?: ""
        userRole = intent.getIntExtra(USER_ROLE, -1)
    }

    private fun initView() {
        binding.back.setOnCustomClickListener { finish() }
        // The count comes from the Intent, not from the loaded list size, so it can differ from
        // the rows actually shown.
        binding.title.text = "${LocalizationHotfixManager.getAppString(this, R.string.members)} (${memberCount})"
        initRecyclerView()
        // A pull-to-refresh hides the "no more data" footer text and shows the loading indicator
        // again, undoing what the end-of-list observer set.
        binding.srlFan.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            if (targetId.isNotEmpty()) {
                viewModel.getGroupMembers(true, targetId, listType = 1)
            }
        }
        binding.srlFan.setOnLoadMoreListener {
            if (targetId.isNotEmpty()) {
                viewModel.getGroupMembers(false, targetId, listType = 1)
            }
        }
    }

    private fun initViewModel() {
        // After a successful admin change, the list reloads from the first page so the changed
        // role is shown.
        viewModelSetAdmin.setAdminLiveData.observe(this) {
            ToastUtils.showShort(LocalizationHotfixManager.getAppString(this, R.string.set_successfully))
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            if (targetId.isNotEmpty()) {
                viewModel.getGroupMembers(true, targetId, listType = 1)
            }
        }
        // A first-page result replaces the adapter data and scrolls to the top, while an empty
        // list hides the whole refresh layout. finishRefresh runs even when the value is null.
        viewModel.getGroupMembersLiveData.observe(this) {
            if (it != null) {
                val list = it.userList
                if (!list.isNullOrEmpty()) {
                    binding.srlFan.visibility = View.VISIBLE
                    groupChatMemberItemAdapter.setNewData(list)
                    binding.rvFan.scrollToPosition(0)
                } else binding.srlFan.visibility = View.GONE
            }
            binding.srlFan.finishRefresh()
        }

        // Later pages are appended, and the load-more spinner is stopped whether or not any rows
        // came back.
        viewModel.getMoreGroupMembersLiveData.observe(this) {
            it?.userList?.let { list ->
                if (list.isNotEmpty()) {
                    groupChatMemberItemAdapter.addData(list)
                }
            }
            binding.srlFan.finishLoadMore()
        }

        // Only a true value changes the footer; the refresh handler and the admin observer switch
        // it back.
        viewModel.isGroupMembersEnd.observe(this) {
            if (it) {
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
                binding.srlFan.finishLoadMoreWithNoMoreData()
            }
        }

        // A failed request stops both the refresh and load-more spinners so the layout doesn't
        // stay in a loading state.
        viewModel.requestFailLiveData.observe(this) {
            binding.srlFan.finishRefresh()
            binding.srlFan.finishLoadMore()
        }

        // After a successful removal, the count drops by one and the row at currentPosition is
        // removed.
        setGroupChatViewModel.setGroupChatLiveData.observe(this) {
            memberCount--
            if (memberCount > 0) {
                binding.title.text = "${LocalizationHotfixManager.getAppString(this, R.string.members)} (${memberCount})"
            }
            if (currentPosition != -1) {
                groupChatMemberItemAdapter.remove(currentPosition)
            }
            BudToastUtils.showShort(LocalizationHotfixManager.getAppString(this, R.string.remove_successfully))
        }
    }

    private fun initRecyclerView() {
        binding.rvFan.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFan.adapter = groupChatMemberItemAdapter
        // Only child-view clicks are handled here; getItem can return null for a position with no
        // item, which skips the click.
        groupChatMemberItemAdapter.setOnItemChildClickListener { _, view, position ->
            val userInfo = groupChatMemberItemAdapter.getItem(position)
            userInfo?.let { item ->
                val role = item.role
                if (view.id == R.id.cslFanRoot) {
                    // The tapped member must not be the current user. A creator (1) can act on
                    // anyone who is not a creator, and an admin (2) can act only on plain members
                    // (0). For example, userRole 2 with role 2 opens nothing. Because && binds
                    // tighter than ||, the two role pairs are checked separately.
                    if (item.uid !=  MMKVUtils.getCustomLocalUid() && (userRole == 1 && role != 1 || userRole == 2 && role == 0)) {
                        GroupChatDeleteMemberBottomDialog.show(
                            this,
                            item.userName?:"",
                            userRole,
                            role
                        ) { buttonClickType ->
                            when (buttonClickType) {
                                // Operation 0 grants admin and operation 1 revokes it, in each
                                // case for a list holding just this member's uid.
                                GroupChatDeleteMemberBottomDialog.ButtonClickType.MakeAdmin -> {
                                    val req = SetAdminReq();
                                    req.targetId = targetId
                                    req.operation = 0;
                                    val uids = mutableListOf<String>()
                                    uids.add(item.uid)
                                    req.uids = uids
                                    viewModelSetAdmin.setAdmin(req);
                                }
                                GroupChatDeleteMemberBottomDialog.ButtonClickType.RemoveAsAdmin -> {
                                    val req = SetAdminReq();
                                    req.targetId = targetId
                                    req.operation = 1;
                                    val uids = mutableListOf<String>()
                                    uids.add(item.uid)
                                    req.uids = uids
                                    viewModelSetAdmin.setAdmin(req);
                                }
                                GroupChatDeleteMemberBottomDialog.ButtonClickType.Remove -> {
                                    CommonConfirmDialog.showRemove(
                                        this, LocalizationHotfixManager.getAppString(this, R.string.are_you_sure_you_want_to_remove_this_member)
                                    ) { buttonClickType ->
                                        when (buttonClickType) {
                                            // Only the confirm button sends a request; any other
                                            // button does nothing. The request asks to delete one
                                            // uid from this chat, tagged with the team id.
                                            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                                                val memberList = mutableListOf<String>()
                                                memberList.add(item.uid)
                                                val groupChatRequest = GroupChatRequest()
                                                groupChatRequest.operation = SetGroupChatEnum.DeleteUser.type
                                                val chatItem = ChatItem()
                                                chatItem.targetId = targetId
                                                chatItem.members = memberList
                                                chatItem.teamInfo = TeamInfo(teamId = teamId)
                                                groupChatRequest.chatInfo = chatItem;
                                                // The position is stored before the request is sent,
                                                // so the observer can later remove this row.
                                                currentPosition = position
                                                setGroupChatViewModel.setGroupChat(groupChatRequest)
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                } else if (view.id == R.id.civFriendAvatar) {
                    // Tapping the avatar opens that member's user page, with no role check.
                    toUserPage(item.uid)
                }
            }

        }
    }
}
