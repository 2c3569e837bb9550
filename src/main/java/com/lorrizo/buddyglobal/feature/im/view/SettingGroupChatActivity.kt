/*
 * Builds the settings screen for one group chat, identified by the target and team ids that launch
 * puts into the Intent. onCreate reads those ids, registers observers on three view models and
 * sets up a five-column member grid; onResume then asks for the group's data. The group data
 * observer redraws the whole screen from that reply: the mute switch, the name, the announcement,
 * the member grid, the owner-only rows and the delete or leave button. userRole is stored from
 * that reply, and the click handlers read it later to decide what the user may open.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.SettingGroupChatActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatMemberUserInfo
import com.lorrizo.buddyglobal.feature.im.viewmodel.GroupChatManageViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.MuteGroupViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatViewModel
import com.lorrizo.buddyglobal.feature.personal.view.ClockInActivity

class SettingGroupChatActivity : BaseActivity() {

    companion object {
        const val TARGET_ID = "targetId"
        const val TEAM_ID = "teamId"

        /**
         * Role codes compared with the userRole value the server returns; NOT_DEFINE matches the
         * starting value of userRole before any data has arrived.
         */
        const val NOT_DEFINE = -1
        const val NORMAL = 0
        const val OWNER = 1
        const val MANAGER = 2

        /**
         * teamId defaults to an empty string, which initData reads back; an empty teamId hides the
         * group photo views in initView.
         */
        fun launch(context: Context, targetId: String, teamId: String = "") {
            val intent = Intent(context, SettingGroupChatActivity::class.java)
            intent.putExtra(TARGET_ID, targetId)
            intent.putExtra(TEAM_ID, teamId)
            context.startActivity(intent)
        }
    }

    /**
     * Internal so other code in the module can reach it, as with targetId and teamId below.
     */
    internal val setGroupChatViewModel: SetGroupChatViewModel by lazy {
        ViewModelProvider(this)[SetGroupChatViewModel::class.java]
    }

    private val groupChatManageViewModel: GroupChatManageViewModel by lazy {
        ViewModelProvider(this)[GroupChatManageViewModel::class.java]
    }

    private val muteGroupViewModel: MuteGroupViewModel by lazy {
        ViewModelProvider(this)[MuteGroupViewModel::class.java]
    }

    internal var targetId: String = ""
    private var groupName: String = ""
    private var memberCount: Int = 0
    internal var teamId: String = ""

    private var currentMute: Int = -1
    /**
     * Set only while the switch is flipped back after a failed mute call. Changing isChecked in
     * code also fires the OnCheckedChangeListener, and this flag makes that listener return
     * without sending another mute request.
     */
    private var isRevertingSwitch = false
    /**
     * Stays -1 until the first group data arrives, so the OWNER checks in the click handlers do
     * nothing before then.
     */
    private var userRole: Int = -1 // see NOT_DEFINE, NORMAL, OWNER, MANAGER

    private val binding: SettingGroupChatActivityBinding by lazy {
        SettingGroupChatActivityBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily, on first use in initRecyclerView.
     */
    private val groupChatMembersRecyclerViewAdapter: GroupChatMembersRecyclerViewAdapter by lazy(
        SettingGroupChatActivityGroupChatMembersRecyclerViewAdapterClosure2
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData has to run first, because initViewModel and initView read targetId and teamId.
        // Observers are registered here, before onResume sends the first request.
        initData()
        initViewModel()
        initView()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Asks again on every resume, so the screen is rebuilt from fresh data each time it
        // returns to the foreground, including after the screens it launches close. With an empty
        // targetId nothing is requested and the layout keeps its defaults.
        if (targetId.isNotEmpty()){
            groupChatManageViewModel.groupChatManage(targetId)
        }
    }

    private fun initData() {
        targetId = intent.getStringExtra(TARGET_ID) ?: ""
        teamId = intent.getStringExtra(TEAM_ID) ?: ""
    }

    private fun initViewModel() {

        muteGroupViewModel.muteOpearationFailLiveData.observe(this) {
            // it is the mute state that failed, so the switch is set to the opposite value; for
            // example, a failed mute (true) turns the switch back off.
            isRevertingSwitch = true
            binding.notificationSwitch.isChecked = !it
            isRevertingSwitch = false
        }

        muteGroupViewModel.muteGroupLiveData.observe(this) {
            SettingGroupChatActivityInitViewModelClosure2(it)
        }

        muteGroupViewModel.unmuteGroupLiveData.observe(this) {
            SettingGroupChatActivityInitViewModelClosure3(it)
        }

        // Any emission closes the screen; the success toast appears only for the owner.
        setGroupChatViewModel.setGroupChatLiveData.observe(this) {
            if (userRole == OWNER){
                BudToastUtils.showShort(LocalizationHotfixManager.getAppString(this, R.string.delete_successfully))
            }
            finish()
        }

        groupChatManageViewModel.groupChatManageLiveData.observe(this) { data ->
            if (data != null) {
                val chatInfo = data.chatInfo
                val memberList = data.memberList
                userRole = data.userRole
                val mute = data.isMute

                // Any value other than 0 or 1 leaves the switch in its current position.
                when(mute){
                    0 -> {
                        binding.notificationSwitch.isChecked = false
                    }
                    1 -> {
                        binding.notificationSwitch.isChecked = true
                    }
                }

                // Attached after the switch has been set from the data. Each switch change sends
                // the new state at once; if the call fails, the failure observer above reverts the
                // switch.
                binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isRevertingSwitch) return@setOnCheckedChangeListener
                    if (isChecked) {
                        currentMute = 1
                        // enable
                        muteGroupViewModel.muteGroup(targetId, true)
                    } else {
                        currentMute = 0
                        // disable
                        muteGroupViewModel.muteGroup(targetId, false)
                    }
                }

                groupName = chatInfo?.chatName ?: ""
                binding.groupName.text = groupName
                // The arrow icon shows only for the owner, and the click handler below checks the
                // role again, so a tap from anyone else does nothing.
                if (userRole == OWNER) {
                    binding.groupNameRightIcon.visibility = View.VISIBLE
                } else {
                    binding.groupNameRightIcon.visibility = View.GONE
                }
                binding.groupChatNameLayout.setOnCustomClickListener {
                    if (userRole == OWNER) {
                        ChangeGroupChatNameActivity.launch(this, targetId, groupName, teamId)
                    }
                }

                val announcement = chatInfo?.announcement ?: ""
                // A real announcement is shown in white. Without one, the text is a grey
                // placeholder: normal members see "not set", while owners and managers see a
                // prompt to write one.
                if (announcement.isNotEmpty()) {
                    binding.announcement.text = announcement
                    binding.announcement.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    if (userRole == NORMAL) {
                        binding.announcement.text = LocalizationHotfixManager.getAppString(this, R.string.not_set)
                    } else {
                        binding.announcement.text = LocalizationHotfixManager.getAppString(this, R.string.write_announcement)
                    }
                    binding.announcement.setTextColor(Color.parseColor("#9E9E9E"))
                }

                // Opens for every role; the role is passed along, and an empty string is sent when
                // no announcement is set.
                binding.announcementLayout.setOnCustomClickListener {
                    EditGroupAnnouncementActivity.launch(this, announcement, targetId, userRole)
                }

                // Taken from the server's memberNum and not from memberList.size, because the grid
                // below shows only part of the list.
                memberCount = chatInfo?.memberNum ?: 0
                binding.membersTextView.text =
                    LocalizationHotfixManager.getAppString(this, R.string.members) + " (${memberCount})"
                // When memberList is null, the grid, the management row and the see-all handlers
                // keep whatever the previous reply set.
                if (memberList != null) {
                    if (userRole == OWNER) {
                        binding.managementTopText.visibility = View.VISIBLE
                        binding.managementLayout.visibility = View.VISIBLE

                        binding.managementLayout.setOnCustomClickListener {
                            SelectGroupMemberActivity.launch(
                                this,
                                targetId,
                                groupName,
                                memberCount,
                                userRole,
                                "setAdmin",
                                teamId,
                            )
                        }

                    } else {
                        binding.managementTopText.visibility = View.GONE
                        binding.managementLayout.visibility = View.GONE
                    }

                    binding.seeAllTextView.setOnCustomClickListener {
                        GroupChatMemberActivity.launch(this, targetId, memberCount, userRole, teamId)
                    }

                    binding.rightIcon.setOnCustomClickListener {
                        GroupChatMemberActivity.launch(this, targetId, memberCount, userRole, teamId)
                    }

                    val list = arrayListOf<ChatMemberUserInfo>()
                    val newMemberList = arrayListOf<UserInfo>()
                    // non-normal members keep two slots for the add and delete entries
                    val defaultLines = if (userRole == NORMAL) {
                        4 * 5 - 5
                    } else {
                        3 * 5 - 2
                    }
                    if (memberList.isNotEmpty()) {
                        // Copies only the first defaultLines members; for example, an owner in a
                        // 20-member group sees members 0 to 12.
                        memberList.forEachIndexed { i, chatMember ->
                            if (i < defaultLines) {
                                newMemberList.add(chatMember)
                            }
                        }
                    }

                    // Copies just the four display fields from each UserInfo into a grid item.
                    newMemberList.forEach {
                        list.add(
                            ChatMemberUserInfo().apply {
                                portraitUrl = it.portraitUrl
                                uid = it.uid
                                userName = it.userName
                                officialCert = it.officialCert
                            }
                        )
                    }

                    // The add and delete cells go after the members, so they always fill the last
                    // two cells of the grid.
                    if (userRole != NORMAL) {
                        list.add(
                            ChatMemberUserInfo().apply {
                                isAdd = true
                            }
                        )

                        list.add(
                            ChatMemberUserInfo().apply {
                                isDelete = true
                            }
                        )
                    }

                    groupChatMembersRecyclerViewAdapter.setNewData(list)
                }

                // The button is always shown. Owners get delete group chat, and everyone else gets
                // leave group chat, each behind a confirmation dialog.
                binding.deleteGroupChat.visibility = View.VISIBLE
                if (userRole == OWNER) {
                    binding.deleteGroupChat.text = LocalizationHotfixManager.getAppString(this, R.string.delete_group_chat)
                    binding.deleteGroupChat.setOnCustomClickListener {
                        DeleteConfirmDialog.showDelete(
                            this,
                            LocalizationHotfixManager.getAppString(this, R.string.are_you_sure_you_want_to_delete_this_group_chat),
                            LocalizationHotfixManager.getAppString(this, R.string.after_deleting_all_members_will_be_removed_from_the_group_chat),
                            SettingGroupChatActivityInitViewModelClosure5x1x7x1(this)
                        )
                    }
                    // Overrides the icon visibility that initView set, using the role: only an
                    // owner of a team chat sees the icon.
                    binding.groupChatIcon.visibility =
                        if (teamId.isNotEmpty()) View.VISIBLE else View.GONE
                } else {
                    binding.deleteGroupChat.text = LocalizationHotfixManager.getAppString(this, R.string.leave_group_chat)
                    binding.deleteGroupChat.setOnCustomClickListener {
                        DeleteConfirmDialog.showLeave(
                            this,
                            LocalizationHotfixManager.getAppString(this, R.string.are_you_sure_you_want_to_leave_this_group_chat),
                            LocalizationHotfixManager.getAppString(this, R.string.no_prompt_for_other_members_and_no_message),
                            SettingGroupChatActivityInitViewModelClosure5x1x8x1(this)
                        )
                    }
                    binding.groupChatIcon.visibility = View.GONE
                }

                val urlList = chatInfo?.chatPortraitUri
                // Loads only the last entry of the portrait list; if that entry is null or empty,
                // no image is loaded, even when earlier entries exist.
                if (!urlList.isNullOrEmpty()) {
                    val last = urlList.last()
                    if (!last.isNullOrEmpty()) {
                        Glide.with(this)
                            .load(last)
                            .into(binding.groupChatImage)
                    }
                }
            }
        }

        groupChatManageViewModel.requestFailLiveData.observe(this) {
            SettingGroupChatActivityInitViewModelClosure6(it)
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            super.onBackPressed()
        }
        // Only the owner can open the portrait screen. type = 2 is passed to ClockInActivity as
        // it stands.
        binding.groupChatImage.setOnCustomClickListener {
            // Checked at tap time, so it uses the role from the latest reply.
            if (userRole == OWNER) {
                ClockInActivity.newInstance(
                    this,
                    type = 2,
                    targetId = targetId,
                    teamId = teamId,
                )
            }
        }
        // Hides the whole group photo row when the screen was opened without a teamId.
        setGroupChatIconVisible(teamId.isNotEmpty())
    }

    private fun setGroupChatIconVisible(isShow: Boolean) {
        val visible = if (isShow) View.VISIBLE else View.GONE
        binding.groupChatPhotoText.visibility = visible
        binding.groupChatIcon.visibility = visible
        binding.groupChatImage.visibility = visible
        binding.groupChatIconBg.visibility = visible
    }

    private fun initRecyclerView() {
        // Five columns, which the per-role cell counts in the group data observer rely on to fill
        // whole rows.
        val gridLayoutManager = GridLayoutManager(this, 5, RecyclerView.VERTICAL, false)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        val itemDecoration = GridItemDecoration(5, 10, 10, 10, includeEdge = true)
        binding.membersRecyclerview.addItemDecoration(itemDecoration)
        binding.membersRecyclerview.layoutManager = gridLayoutManager
        // The item's flags are checked before its uid, so the add and delete cells, which have no
        // uid, never open a profile.
        groupChatMembersRecyclerViewAdapter.setOnItemChildClickListener { adapter, v, position ->
            val data = groupChatMembersRecyclerViewAdapter.getItem(position)
            if (data != null) {
                when {
                    data.isAdd -> {
                        // Opens member selection with its default type, unlike the delete cell,
                        // which passes type "remove" and the current role.
                        SelectGroupMemberActivity.launch(
                            context = this,
                            targetId = targetId,
                            groupName = groupName,
                            memberCount = memberCount,
                            teamId = teamId,
                        )
                    }

                    data.isDelete -> {
                        SelectGroupMemberActivity.launch(
                            context = this,
                            targetId = targetId,
                            groupName = groupName,
                            memberCount = memberCount,
                            userRole = userRole,
                            type = "remove",
                            teamId = teamId,
                        )
                    }

                    else -> {
                        toUserPage(data.uid)
                    }
                }
            }
        }
        binding.membersRecyclerview.adapter = groupChatMembersRecyclerViewAdapter
    }

}
