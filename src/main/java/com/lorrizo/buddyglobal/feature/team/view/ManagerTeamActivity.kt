/*
 * Shows a team's settings screen, where the team's cover, icon, name, description, member count
 * and first members can be viewed and edited, and the team can be deleted. onCreate reads the
 * intent extras, registers the LiveData observers, hides entries by permission, binds the views,
 * builds the member grid, and then requests the member list and the team home data. Each team home
 * response stores the caller's status, team info and chat info and runs initView again.
 * LiveEventBus events refetch data when their payload matches the team id, or send icon and cover
 * changes through SetTeamViewModel.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ManageTeamActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ManagePermission
import com.lorrizo.buddyglobal.feature.im.view.ChatPhotoWallActivity
import com.lorrizo.buddyglobal.feature.im.view.DeleteConfirmDialog
import com.lorrizo.buddyglobal.feature.im.view.SelectUltraGroupMemberActivity
import com.lorrizo.buddyglobal.feature.im.view.showProfile
import com.lorrizo.buddyglobal.feature.im.view.toRongyunExtra
import com.lorrizo.buddyglobal.feature.team.data.SetTeamEnum
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamMember
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus
import com.lorrizo.buddyglobal.feature.team.data.UpdateType
import com.lorrizo.buddyglobal.feature.team.viewmodel.SetTeamViewModel
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamHomeViewModel
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamMemberListViewModel

class ManagerTeamActivity : BaseActivity() {

    companion object {
        private const val KEY_TEAM_ID = "teamId"
        private const val KEY_ROLES_PERMISSION = "roles_permission"
        private const val KEY_MEMBER_PERMISSION = "member_permission"

        private const val KEY_TARGET_ID = "targetId" //聊天的群对象目标id


        /**
         * Only teamId is required. targetId defaults to an empty string, and the two permission
         * ints are read from managePermission when it is given.
         */
        fun launch(
            context: Context,
            teamId: String,
            targetId: String = "",
            managePermission: ManagePermission? = null
        ) {
            val intent = Intent(context, ManagerTeamActivity::class.java)
            intent.putExtra(KEY_TEAM_ID, teamId)
            intent.putExtra(KEY_TARGET_ID, targetId)
            // Without a permission set both stay 0 and the role / member entries stay hidden.
            intent.putExtra(KEY_ROLES_PERMISSION, managePermission?.manageRoleMember ?: 0)
            intent.putExtra(KEY_MEMBER_PERMISSION, managePermission?.manageServerMember ?: 0)
            context.startActivity(intent)
        }
    }


    private val binding by lazy {
        ManageTeamActivityBinding.inflate(layoutInflater)
    }
    /**
     * Starts false and is set true only by a member list response where the local uid belongs to
     * an owner among the first 13 members. Nothing sets it back to false. It is passed on when the
     * remove cell is tapped.
     */
    private var isOwner = false
    /**
     * Guards the LiveEventBus registrations at the end of initView, because initView runs once in
     * onCreate and again on every team home response.
     */
    private var eventObserversAdded = false
    internal val viewModel by lazy {
        ViewModelProvider(this)[SetTeamViewModel::class.java]
    }
    /**
     * Stays null until the first team home response arrives. While it is null, the manage entry
     * gets no click listener.
     */
    private var teamMemberStatus: TeamMemberStatus? = null
    /**
     * Created on first access. initRecyclerView attaches the item click listener to it before
     * handing it to the RecyclerView.
     */
    private val memberListAdapter by lazy(ManagerTeamActivityMemberListAdapterClosure2)

    private val viewModelMemberList by lazy {
        ViewModelProvider(this)[TeamMemberListViewModel::class.java]
    }
    private var teamInfo: TeamInfo? = null
    private val teamHomeViewModel by lazy {
        ViewModelProvider(this)[TeamHomeViewModel::class.java]
    }
    private var chatInfo :ChatItem? = null
    /**
     * Set first from the intent, then replaced in initView by the teamId inside each team home
     * response, so later requests use the server's value.
     */
    internal var teamId:String = ""
    private var targetId:String = "" //聊天的群对象ID
    /**
     * Read from the intent, where 0 means the role permission was not granted.
     * initViewByPermission checks it together with membersPermission.
     */
    private var rolesPermission: Int  = 0
    private var membersPermission: Int = 0 //成员的管理权限

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The order matters. initData must fill teamId and both permission ints before the other
        // steps read them, and the observers must be registered before the two requests at the end
        // are sent.
        initData()
        initViewModel()
        initViewByPermission()
        initView()
        initRecyclerView()

        if (TextUtils.isEmpty(teamId)){
            return
        }

        // Runs only when a team id arrived in the intent; with an empty id the screen stays on its
        // layout and no request is sent. isNeedRole asks for each member's role, which the owner
        // check below relies on.
        viewModelMemberList.getTeamMemberList(teamId = teamId, isFirstRequestData = true, targetId = targetId, isNeedRole = 1)
        teamHomeViewModel.getTeamHome(teamId)
    }

    private fun initData(){
        // Missing extras fall back to an empty string and 0, which take the no-request path and
        // the nothing-hidden path.
        teamId = intent.getStringExtra(KEY_TEAM_ID) ?: ""
        targetId = intent.getStringExtra(KEY_TARGET_ID) ?: ""
        rolesPermission = intent.getIntExtra(KEY_ROLES_PERMISSION,0)
        membersPermission = intent.getIntExtra(KEY_MEMBER_PERMISSION,0)

    }


    private fun initViewModel(){

        // Any emission closes the screen, whatever value it carries.
        viewModel.deleteTeamLiveData.observe(this) {
            //删除群之后要退出
            finish()
        }

        // This refetch comes back through getTeamHomeLiveData, which rebinds the views with the
        // saved values.
        viewModel.modifyTeamLiveData.observe(this) {
            //更新群信息后，要刷新  群首页那里会在 initView 那里接收到数据进行重新设置值
            teamHomeViewModel.getTeamHome(teamId)
        }

        teamHomeViewModel.getTeamHomeLiveData.observe(this){
            // All three fields are replaced on each response. chatInfo supplies the target id and
            // member count for the add and remove cells and for the links screen.
            teamMemberStatus = it.status //自己在群里面的身份
            teamInfo = it.teamInfo
            chatInfo = it.chatInfo

            // initView runs again on every team home response, so the click listeners are set
            // again each time; its LiveEventBus observers are registered only once.
            initView()
        }


        viewModelMemberList.getTeamMemberListLiveData.observe(this){
            // listData is null when the response or its memberList is null, and that case is
            // handled after this block.
            val listData = it?.memberList?.let { it1 ->

                val list = mutableListOf<TeamMember>()
                if (it1.isNotEmpty()){
                    //只显示 13个成员
                    it1.forEachIndexed { index, teamMember ->
                        if (index < 13){
                            list.add(teamMember)

                            if (teamMember.status?.isOwner == true){
                                if (teamMember.userInfo?.uid == MMKVUtils.getCustomLocalUid()){
                                    isOwner = true
                                }
                            }

                        }
                    }

                    //加上两个
                    val addMember = TeamMember(isAdd = true)
                    val removeMember = TeamMember(isRemove = true)

                    list.add(addMember)
                    list.add(removeMember)

                    binding.recyclerView.visibility = View.VISIBLE
                    // Replaces the adapter's whole list, so each response redraws the grid from
                    // scratch.
                    memberListAdapter.setNewData(list)

                }else {
                   binding.recyclerView.visibility = View.INVISIBLE
                }
            }

            // A null list and an empty list both leave the grid invisible rather than gone, so it
            // keeps its space in the layout.
            if (listData == null) {
                binding.recyclerView.visibility = View.INVISIBLE
            }
        }

    }

    private fun initView(){


        binding.deleteGroup.setOnCustomClickListener {
            // Only shows the confirmation dialog. The actual deletion result arrives on
            // deleteTeamLiveData, which finishes the activity.
            DeleteConfirmDialog.showDelete(this,
                getString(R.string.are_you_sure_you_want_to_delete_this_group_server), getString(R.string.after_deleting_all_members_will_be_removed_from_the_group),
                ManagerTeamActivityInitViewClosure1x1(this)
                )
        }


        binding.ivTeamCover.setOnCustomClickListener {
            //选择封面
            selectTeamCoverUrl()

        }

        binding.ivTeamIcon.setOnCustomClickListener {
            selectTeamIconUrl()
        }

        binding.editPhotoIcon.setOnCustomClickListener {
            selectTeamIconUrl()
        }

        // On the first initView call, made from onCreate, teamInfo is still null, so only the
        // cover, icon and delete listeners above are set. This block runs once team home data has
        // arrived.
        teamInfo?.let {
            binding.run {

                teamMembersText.text = getString(R.string.members_count,it.teamMemberNum)

                teamId = it.teamId

                // An empty URL skips loading, so the image already shown stays in place.
                if (it.teamPhoto.isNotEmpty()){
                    GlideLoadUtils.getInstance().glideLoad(
                        context = this@ManagerTeamActivity,
                        imgUrl = it.teamPhoto,
                        imageView = binding.ivTeamCover
                    )
                }

                if (it.teamIcon.isNotEmpty()){
                    GlideLoadUtils.getInstance().glideLoad(
                        context = this@ManagerTeamActivity,
                        imgUrl = it.teamIcon,
                        imageView = binding.ivTeamIcon
                    )
                }


                if (it.teamName.isNotEmpty()){
                    binding.groupServerName.setContentText(it.teamName)
                }

                if (it.teamDesc.isNotEmpty()){
                    binding.groupDescName.setContentText(it.teamDesc)
                }

                binding.groupServerName.setBtnClickListener { _ ->
                    startActivity(Intent(this@ManagerTeamActivity, EditTeamNameActivity::class.java)
                        .putExtra("teamInfo", GsonUtils.toJson(it)).putExtra("targetId", targetId))
                }
                binding.groupDescName.setBtnClickListener { _ ->
                    startActivity(Intent(this@ManagerTeamActivity, EditTeamDescActivity::class.java)
                        .putExtra("teamInfo", GsonUtils.toJson(it)).putExtra("targetId", targetId))
                }

                binding.linksBtn.setBtnClickListener { _ ->
                    //社交平台
                    LinkSocialAccountActivity.linkTeamInfo(this@ManagerTeamActivity,it,chatInfo?.targetId ?: "")
                }

                //管理
                teamMemberStatus?.let { it1 ->
                    manageRightText.setOnCustomClickListener { _ ->

                        ManageTeamMemberActivity.launch(this@ManagerTeamActivity,
                            it,it1,targetId)
                    }
                }
            }
        }

        if (eventObserversAdded) return
        eventObserversAdded = true

        // The payload is compared with the stored teamInfo's id. While teamInfo is null the
        // comparison is false, so the event is ignored.
        LiveEventBus.get("UPDATE_TEAM_DESC", String::class.java).observe(this) {
            if (it.equals(this@ManagerTeamActivity.teamInfo?.teamId)) {
                teamHomeViewModel.getTeamHome(teamId)
            }
        }

        LiveEventBus.get("UPDATE_TEAM_ANNO", String::class.java).observe(this) {
            if (it.equals(this@ManagerTeamActivity.teamInfo?.teamId)) {
                teamHomeViewModel.getTeamHome(teamId)
            }
        }

        LiveEventBus.get("UPDATE_TEAM_NAME", String::class.java).observe(this) {
            if (it.equals(this@ManagerTeamActivity.teamInfo?.teamId)) {
                teamHomeViewModel.getTeamHome(teamId)
            }
        }

        LiveEventBus.get("UPDATE_CREATE_TEAM_ICON_URL", String::class.java).observe(this) {
            // team refers to the same object held in teamInfo, so the new icon URL is written into
            // the screen's team info before the server answers. If teamInfo is null, the request
            // carries a null teamInfo. These two URL events have no team id check.
            val setTeamReq: SetTeamReq = SetTeamReq().apply {
                val team: TeamInfo? = this@ManagerTeamActivity.teamInfo
                team?.teamId = teamId
                team?.teamIcon = it
                this.teamInfo = team
                this.type = SetTeamEnum.ModifyTeam.type
                this.updateType = UpdateType.BASE_INFO.value
            }
            // The response to this call arrives on modifyTeamLiveData, which refetches the team
            // home data.
            viewModel.setTeam(setTeamReq)
        }
        LiveEventBus.get("UPDATE_CREATE_TEAM_IMAGE_URL", String::class.java).observe(this) {
            val setTeamReq: SetTeamReq = SetTeamReq().apply {
                val team: TeamInfo? = this@ManagerTeamActivity.teamInfo
                team?.teamId = teamId
                team?.teamPhoto = it
                this.teamInfo = team
                this.type = SetTeamEnum.ModifyTeam.type
                this.updateType = UpdateType.BASE_INFO.value
            }
            viewModel.setTeam(setTeamReq)
        }


        // Unlike the other update events, this one reloads the member list as well as the team
        // home data.
        LiveEventBus.get("UPDATE_TEAM", String::class.java).observe(this) {
            if (it.equals(this@ManagerTeamActivity.teamInfo?.teamId)) {
                viewModelMemberList.getTeamMemberList(teamId = teamId, isFirstRequestData = true,targetId = targetId, isNeedRole = 1)
                teamHomeViewModel.getTeamHome(teamId)
            }
        }

        LiveEventBus.get("UPDATE_TEAM_THIRD_PARTY", String::class.java).observe(this) {
            if (it.equals(this@ManagerTeamActivity.teamInfo?.teamId)) {
                teamHomeViewModel.getTeamHome(teamId)
            }
        }

        LiveEventBus.get("UPDATE_TEAM_JOIN_TYPE", String::class.java).observe(this) {
            if (it.equals(this@ManagerTeamActivity.teamInfo?.teamId)) {
                teamHomeViewModel.getTeamHome(teamId)
            }
        }


    }

    private fun initRecyclerView(){
        //添加间距
        val gridItemDecoration = GridItemDecoration(5, 16, 24, 16, includeEdge = false)
        binding.recyclerView.addItemDecoration(gridItemDecoration)

        //一行 5个
        val layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.layoutManager = layoutManager
        // Three cases are handled. The add cell opens member selection in "add" mode with false
        // for the owner flag, the remove cell opens it in "remove" mode with isOwner, and any
        // other cell opens that member's profile.
        memberListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = memberListAdapter.getItem(position)
            item?.let {
                if (it.isAdd == true){

                    //添加成员
                    SelectUltraGroupMemberActivity.launch(this@ManagerTeamActivity,chatInfo?.targetId ?:"" ,chatInfo?.memberNum ?: 0, "add", teamId,false,true)

                }
                else if (it.isRemove == true){

                    SelectUltraGroupMemberActivity.launch(this@ManagerTeamActivity,chatInfo?.targetId ?: "", chatInfo?.memberNum ?: 0, "remove", teamId,isOwner,true)
                }
                else{

                    it.userInfo?.let { it1 ->
                        //点击 头像进入 名片详情
                        showProfile(it1.toRongyunExtra(),targetId.ifEmpty { teamId })
                    }
                }
            }
        }
        binding.recyclerView.adapter = memberListAdapter
    }


    private fun initViewByPermission(){


        // When both ints are 0 nothing is hidden and every entry stays visible. If either is
        // non-zero, the base editing entries below are hidden, and the role and member entries are
        // hidden only where their own permission is 0. For example, rolesPermission 1 and
        // membersPermission 0 keep rolesBtn but hide cslMembers and kickOutBtn.
        if (rolesPermission  == 0 && membersPermission == 0) return

        binding.teamCoverWrapper.visibility = View.GONE

        //创建者
        binding.groupServerName.visibility = View.GONE
        binding.groupDescName.visibility = View.GONE
        binding.welcomePageBtn.visibility = View.GONE


        binding.categoryBtn.visibility = View.GONE
        binding.channelBtn.visibility = View.GONE
        binding.defaultChannelBtn.visibility = View.GONE
        binding.botsBtn.visibility = View.GONE
        binding.linksBtn.visibility = View.GONE
        binding.advanceSettingsBtn.visibility = View.GONE


        //拥有角色的管理权限
        if(rolesPermission == 0){
            binding.rolesBtn.visibility = View.GONE
        }

        //拥有成员的管理权限
        if (membersPermission == 0){
            binding.cslMembers.visibility = View.GONE
            binding.kickOutBtn.visibility = View.GONE

        }


    }

    private fun selectTeamIconUrl(){
        // The icon picker passes one argument and the cover picker passes two. The URLs picked
        // come back through the UPDATE_CREATE_TEAM_ICON_URL and UPDATE_CREATE_TEAM_IMAGE_URL
        // events registered in initView.
        ChatPhotoWallActivity.launch(this, 1)
    }

    private fun selectTeamCoverUrl() {
        ChatPhotoWallActivity.launch(this, 1, 1)
    }


}
