/*
 * Lets the user pick people from one of several sources and then act on the picks: a friend list,
 * group chat members, team members, channel or private-channel members, or a text search. The
 * source depends on the type, channelId and teamId extras that launch() packs and initData()
 * reads. initData() must run first, because initViewModel(), initView() and the loaders all read
 * those fields. Observers on the view models fill membersAdapter and switch the empty, loading and
 * load-more states. Taps record picks in selectedList and in the two adapters' selection maps. The
 * right action-bar button then removes members, sets admins, returns mentions as a JSON result, or
 * invites users to a group chat.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.SelectGroupMemberActivityBinding
import com.lorrizo.buddyglobal.databinding.SelectGroupMemberListItemBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetAdminReq
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.im.viewmodel.GroupChatMembersViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetAdminViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatViewModel
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.RelationListViewModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.SelectedMetionRecyclerViewAdapter
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamMemberListViewModel

/**
 * One screen serves every mode. The type string decides the title, which loader runs, whether the
 * current user is filtered out, and what the right button does.
 */
class SelectGroupMemberActivity: BaseActivity() {

    /**
     * Inflated on first access; onCreate passes its root to setContentView before any other view
     * is touched.
     */
    private val binding by lazy {
        SelectGroupMemberActivityBinding.inflate(layoutInflater)
    }
    /**
     * Each view model is scoped to this activity through ViewModelProvider(this) and created
     * lazily, on the first observe call in initViewModel(). This one supplies the friend relation
     * list used when both type and teamId are empty.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(RelationListViewModel::class.java)
    }

    /**
     * Supplies group chat members, with paging, when type is set and channelId is empty.
     */
    private val viewModelGroupMember by lazy {
        ViewModelProvider(this).get(GroupChatMembersViewModel::class.java)
    }

    /**
     * Runs the user search whenever the search box has text, for every mode.
     */
    private val searchViewModel by lazy {
        ViewModelProvider(this).get(GlobalSearchUserViewModel::class.java)
    }

    internal val setGroupChatViewModel by lazy {
        ViewModelProvider(this).get(SetGroupChatViewModel::class.java)
    }
    /**
     * Loads team members, and also channel and private-channel members, because getPrivateMember()
     * and getTeamMember() both call getTeamMemberList.
     */
    private val teamGetMemberViewModel by lazy {
        ViewModelProvider(this).get(TeamMemberListViewModel::class.java)
    }
    /**
     * Sends the set-admin request; its success observer finishes the screen.
     */
    private val viewModelSetAdmin by lazy {
        ViewModelProvider(this).get(SetAdminViewModel::class.java)
    }
    /**
     * The main member list adapter. Its selectedDatasMap, keyed by uid, is the selection that the
     * right button reads.
     */
    private val membersAdapter by lazy(SelectGroupMemberActivityMembersAdapterClosure2)

    /**
     * The horizontal strip of picked users. It starts with an empty list and membersAdapter's
     * selection map. The click handler still updates this adapter's own map separately.
     */
    private val selectedAdapter by lazy {
        SelectedMetionRecyclerViewAdapter(arrayListOf(), membersAdapter.selectedDatasMap)
    }
    /**
     * Picks in tap order. Every first-page load pushes it into selectedAdapter, and when it
     * becomes empty the right button is disabled again.
     */
    private val selectedList = mutableListOf<UserInfo>()

    internal var targetId = ""
    private var groupName: String = ""
    private var memberCount: Int = 0
    private var showAllMention: Boolean = false
    internal var teamId: String = ""
    private var type: String = ""
    private var channelId: String = ""
    private var roleId: String = ""
    /**
     * -1 is the launch() default. getScope() and the group members response only test for 1 and 2.
     */
    private var userRole: Int = -1
    private var creator: String = ""

    /**
     * Read once when the activity is constructed. filterSelf() compares against it to drop the
     * current user in mention modes.
     */
    val uid = MMKVUtils.getCustomLocalUid()

    companion object {
        // RETURN_LIST and RETURN_ALL are keys in the result Intent: a JSON list of picked users,
        // or a flag that means everyone was picked.
        const val RETURN_LIST = "RETURN_LIST"
        const val RETURN_ALL = "RETURN_ALL"
        // TYPE and USER_ROLE have the same values as the literal keys "type" and "userRole" that
        // launch() writes, so initData() reads back what launch() stored.
        const val TYPE="type"
        const val USER_ROLE="userRole"
        const val TEAM_ID = "teamId"
        const val CHANNEL_ID = "channelId"
        const val CREATOR = "creator"
        // GET_MEMBER and GET_PRIVATE_MEMBER are the mention modes. Only these modes filter out the
        // current user, show the "all" header, and return a result instead of calling the server.
        const val GET_PRIVATE_MEMBER="GET_PRIVATE_MEMBER"
        const val GET_MEMBER="GET_MEMBER"
        const val SET_ADMIN="setAdmin"
        const val REMOVE="remove"
        const val ROLE_ID="roleId"
        private const val SHOW_ALL_MENITON="showAllMention"
        // Every parameter except the first four has a default. Pass a launcher when the caller
        // needs the mention result, because a plain startActivity delivers no result to the
        // caller.
        fun launch(context: Context, targetId: String, groupName: String, memberCount: Int,
                   userRole: Int = -1, type: String = "",teamId: String="", channelId: String="",roleId:String="",launcher: ActivityResultLauncher<Intent>? = null,creator:String="",showAllMention:Boolean=false) {
            val intent = Intent(context, SelectGroupMemberActivity::class.java)
            intent.putExtra("targetId", targetId)
            intent.putExtra("groupName", groupName)
            intent.putExtra("memberCount", memberCount)
            intent.putExtra("type",type)
            intent.putExtra("userRole",userRole)
            intent.putExtra(TEAM_ID,teamId)
            intent.putExtra(CHANNEL_ID,channelId)
            intent.putExtra(CREATOR,creator)
            intent.putExtra(ROLE_ID,roleId)
            intent.putExtra(SHOW_ALL_MENITON,showAllMention)
            // launch() returns Unit, which is never null, so startActivity runs only when launcher
            // is null.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }

    /**
     * The order matters. initData() fills the mode fields, then observers are registered, then the
     * views and lists are set up, and only then does the first request go out, so its response
     * always has an observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // The adapter gets channelId only after initData() has read it from the intent.
        membersAdapter.channelId = channelId
        // The source is chosen like this. GET_PRIVATE_MEMBER loads private members. Any other type
        // with a channelId loads team members with roles, and with no channelId loads group chat
        // members. An empty type with a teamId loads team members without roles; with no teamId it
        // loads the friend list.
        if (type.isNotEmpty()) {
            if (type == GET_PRIVATE_MEMBER) {
                getPrivateMember(true)
            } else if (channelId.isNotEmpty()) {
                getTeamMember(true)
            } else {
                loadGroupChatMembers(true)
            }
        } else {
            if (teamId.isNotEmpty()) {
                getTeamMember(true, false)
            } else {
                viewModel.getRelationList(
                    true,
                    RelationListModel.RequestType.REQUEST_FRIEND_LIST,
                    targetId
                )
            }
        }
    }

    /**
     * Reloads the first page through the same branches as onCreate. It uses the fields already
     * stored, because initData() is not called here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (type.isNotEmpty()) {
            if (type == GET_PRIVATE_MEMBER) {
                getPrivateMember(true)
            } else if (channelId.isNotEmpty()) {
                getTeamMember(true)
            } else {
                loadGroupChatMembers(true)
            }
        } else {
            if (teamId.isNotEmpty()) {
                getTeamMember(true, false)
            } else {
                viewModel.getRelationList(
                    true,
                    RelationListModel.RequestType.REQUEST_FRIEND_LIST,
                    targetId
                )
            }
        }
    }

    private fun initData() {
        // Cleared before the extras are read, so a fresh screen never shows earlier selections
        // from the adapter.
        membersAdapter.clearSelectedDatasMap()
        targetId = intent.getStringExtra("targetId") ?: ""
        groupName = intent.getStringExtra("groupName") ?: ""
        memberCount = intent.getIntExtra("memberCount", 0)
        teamId = intent.getStringExtra(TEAM_ID) ?: ""
        type = intent.getStringExtra(TYPE) ?: ""
        userRole = intent.getIntExtra(USER_ROLE, -1)
        channelId = intent.getStringExtra(CHANNEL_ID) ?: ""
        roleId = intent.getStringExtra(ROLE_ID) ?: ""
        creator = intent.getStringExtra(CREATOR) ?: ""
        showAllMention = intent.getBooleanExtra(SHOW_ALL_MENITON, false)
    }

    /**
     * Each first-page observer ends with finishRefresh and showLoading(false). Each load-more
     * observer ends with finishLoadMore. Each end flag calls noMoreData(), which stops further
     * paging.
     */
    private fun initViewModel() {
        teamGetMemberViewModel.getTeamMemberListLiveData.observe(this) {
            // For team lists, "all" is offered only inside a channel, and only when the current
            // user is the creator or the caller passed showAllMention. For example, a channelId of
            // "c1" and showAllMention set to true give showAtAll = true for any user.
            val showAtAll = channelId.isNotEmpty() && (creator == MMKVUtils.getCustomLocalUid() || showAllMention)
            // The header is shown before the data arrives. showAllMemberHeaderView() does nothing
            // outside the mention modes.
            if (showAtAll) showAllMemberHeaderView()
            if (it?.memberList.isNullOrEmpty()) {
                showAtAllAfterEmpty(showAtAll,
                    LocalizationHotfixManager.getAppString(
                        this,
                        com.lorrizo.buddyglobal.R.string.no_frined_yet
                    )
                )
            }else{
                // Each team member wraps a UserInfo; only that is put into the list.
                val tempList = it?.memberList?.map {
                    it.userInfo
                }
                if (tempList?.isNotEmpty() == true){
                    // Role labels for these members are registered before the rows are replaced.
                    membersAdapter.addMoreRoleLabel(
                        teamMembers = it?.memberList.orEmpty()
                    )
                    membersAdapter.setNewData(tempList)
                    // Restores the strip from selectedList, so picks made before a reload or
                    // search stay visible.
                    selectedAdapter.setNewData(selectedList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.memberRecyclerView.visibility = View.VISIBLE
                    // Turns load-more back on; initRecyclerView() disabled it.
                    hasMoreData()
                }else{
                    showAtAllAfterEmpty(showAtAll, LocalizationHotfixManager.getAppString(this, com.lorrizo.buddyglobal.R.string.no_frined_yet))
                }
            }
            binding.memberRefreshLayout.finishRefresh()
            showLoading(false)
        }
        // Appends the next page of team members, adding their role labels first, the same way as
        // the first page.
        teamGetMemberViewModel.getMoreTeamMemberListLiveData.observe(this) {
            if (!it?.memberList.isNullOrEmpty()) {
                val tempList = it?.memberList?.map {
                    it.userInfo
                }
                if (tempList?.isNotEmpty() == true){
                    membersAdapter.addMoreRoleLabel(
                        teamMembers = it?.memberList.orEmpty()
                    )
                    membersAdapter.addData(tempList)
                }
            }
            binding.memberRefreshLayout.finishLoadMore()
        }
        teamGetMemberViewModel.isTeamMemberListEnd.observe(this){ isEnd ->
            if (isEnd){
                noMoreData()
            }
        }
        // Setting admins shows a toast and closes the screen without setting a result.
        viewModelSetAdmin.setAdminLiveData.observe(this) {
            ToastUtils.showShort(
                LocalizationHotfixManager.getAppString(
                    this,
                    com.lorrizo.buddyglobal.R.string.set_successfully
                )
            )
            finish()
        }

        viewModelGroupMember.getGroupMembersLiveData.observe(this) { res ->
            val showAtAll = res?.userRole == 1 || res?.userRole == 2
            if (showAtAll) showAllMemberHeaderView()
            if (res?.userList.isNullOrEmpty()) {
                showAtAllAfterEmpty(showAtAll,
                    LocalizationHotfixManager.getAppString(
                        this,
                        com.lorrizo.buddyglobal.R.string.no_frined_yet
                    )
                )
            } else {
                // The non-null assertions hold here, because this branch runs only when userList
                // is neither null nor empty.
                membersAdapter.setNewData(filterSelf(res!!.userList!!))
                selectedAdapter.setNewData(selectedList)
                binding.commonEmptyLayout.visibility = View.GONE
                binding.memberRecyclerView.visibility = View.VISIBLE
                hasMoreData()
            }
            binding.memberRefreshLayout.finishRefresh()
            showLoading(false)
        }

        viewModelGroupMember.getMoreGroupMembersLiveData.observe(this) { res ->
            res.userList?.let { list ->
                if (list.isNotEmpty())
                    membersAdapter.addData(filterSelf(list))
            }
            binding.memberRefreshLayout.finishLoadMore()
        }

        viewModelGroupMember.isGroupMembersEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }

        // A failure can follow either a first page or a load-more, so both indicators are stopped.
        viewModelGroupMember.requestFailLiveData.observe(this) {
            binding.memberRefreshLayout.finishRefresh()
            binding.memberRefreshLayout.finishLoadMore()
            showLoading(false)
        }

        viewModel.getRelationListLiveData.observe(this) { res ->
            res?.list?.let { list ->
                val userInfoList = convertToUserInfo(list)
                if (userInfoList.isEmpty()) {
                    showEmpty(
                        LocalizationHotfixManager.getAppString(
                            this,
                            com.lorrizo.buddyglobal.R.string.no_frined_yet
                        )
                    )
                } else {
                    membersAdapter.setNewData(
                        filterSelf(userInfoList)
                    )
                    selectedAdapter.setNewData(selectedList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.memberRecyclerView.visibility = View.VISIBLE
                    hasMoreData()
                }
            } ?: showEmpty(
                LocalizationHotfixManager.getAppString(
                    this,
                    com.lorrizo.buddyglobal.R.string.no_frined_yet
                )
            )
            binding.memberRefreshLayout.finishRefresh()
            showLoading(false)
        }

        // res.list may be null; convertToUserInfo() then returns an empty list and nothing is
        // appended.
        viewModel.getMoreRelationListLiveData.observe(this) { res ->
            val list = convertToUserInfo(res.list)
            if (list.isNotEmpty()) {
                membersAdapter.addData(filterSelf(list))
            }

            binding.memberRefreshLayout.finishLoadMore()
        }

        viewModel.isRelationListEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }

        viewModel.requestFailLiveData.observe(this) {
            binding.memberRefreshLayout.finishRefresh()
            binding.memberRefreshLayout.finishLoadMore()
            showLoading(false)
        }

        searchViewModel.getGlobalSearchUserListLiveData.observe(this) {
            // Search results never include the "all" header, so it is removed in mention modes.
            // The delete button puts it back.
            if (type == GET_MEMBER || type == GET_PRIVATE_MEMBER)
                membersAdapter.removeAllHeaderView()
            if (it?.searchInfo == null) { // 搜索不到结果
                showEmpty(
                    LocalizationHotfixManager.getAppString(
                        this,
                        com.lorrizo.buddyglobal.R.string.we_did_not_find_anything_ellipsis
                    )
                )
            } else {
                // Role labels come from the search details before those details are turned into
                // plain UserInfo rows.
                it?.searchInfo?.let {
                    membersAdapter.addMoreRoleLabel(userDetails = it)
                }
                it?.searchInfo?.let { userList ->
                    val userInfoList = convertToUserInfo(userList)
                    if (userInfoList.isEmpty()) {
                        showEmpty(
                            LocalizationHotfixManager.getAppString(
                                this,
                                com.lorrizo.buddyglobal.R.string.we_did_not_find_anything_ellipsis
                            )
                        )
                    } else {
                        membersAdapter.setNewData(filterSelf(userInfoList))
                        binding.commonEmptyLayout.visibility = View.GONE
                        binding.memberRecyclerView.visibility = View.VISIBLE
                        hasMoreData()
                    }
                }
            }

            // Unlike the source loaders, the first search page does not call finishRefresh.
            // Refresh is disabled in initRecyclerView().
            showLoading(false)
        }
        // Appends further search pages and their role labels. The end flag switches to the no-more
        // footer.
        searchViewModel.getMoreGlobalSearchUserListLiveData.observe(this) {
            it.searchInfo?.let {
                membersAdapter.addMoreRoleLabel(userDetails = it)
            }
            val list = convertToUserInfo(it.searchInfo)
            if (list.isNotEmpty()) {
                membersAdapter.addData(filterSelf(list))
            }
            binding.memberRefreshLayout.finishLoadMore()
        }
        searchViewModel.isGlobalSearchUserListEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }
        searchViewModel.requestFailLiveData.observe(this) {
            binding.memberRefreshLayout.finishLoadMore()
            binding.memberRefreshLayout.finishRefresh()
            showLoading(false)
        }

        // An invite that succeeds ends the screen. A failure only resets the button spinner, so
        // the user can retry with the same picks.
        setGroupChatViewModel.setGroupChatLiveData.observe(this) {
            binding.actionBar.setBtnLoading(false)
            finish()
        }
        setGroupChatViewModel.requestFailLiveData.observe(this) {
            binding.actionBar.setBtnLoading(false)
        }
    }

    /**
     * Accepts a list of mixed items. Only RelationInfo and UserDetail entries are read, and an
     * entry is added only when its userInfo is non-null. Any other entry is skipped, and a null
     * list gives an empty result.
     */
    private fun convertToUserInfo(list: List<Any>?): MutableList<UserInfo> {
        val userInfoList = mutableListOf<UserInfo>()
        list?.forEach {
            when (it) {
                is RelationListResponse.RelationInfo -> { // 好友
                    it.userInfo?.let { userInfo ->
                        userInfoList.add(userInfo)
                    }
                }

                is UserDetail -> { // 搜索
                    it.userInfo?.let { userInfo ->
                        userInfoList.add(userInfo)
                    }
                }
            }
        }
        return userInfoList
    }

    /**
     * Only mention modes drop the current user. For example, with uid "u1", the list [u1, u2]
     * becomes [u2]. Other modes get an unfiltered mutable copy.
     */
    private fun filterSelf(users: List<UserInfo>): MutableList<UserInfo> {
        if (type != GET_MEMBER && type != GET_PRIVATE_MEMBER) {
            return users.toMutableList()
        }
        val list = users.filter {
            uid != it.uid
        }
        return list.toMutableList()
    }

    /**
     * An empty result can still offer "all". In that case the list view stays visible with no
     * rows, so the header can be tapped. Otherwise the empty layout appears with the given text.
     */
    private fun showAtAllAfterEmpty(showAtAll: Boolean, emptyText: String) {
        if (showAtAll) {
            membersAdapter.setNewData(mutableListOf())
            binding.commonEmptyLayout.visibility = View.GONE
            binding.memberRecyclerView.visibility = View.VISIBLE
            showAllMemberHeaderView()
        } else {
            showEmpty(emptyText)
        }
    }

    /**
     * Clears the rows and shows the empty layout in place of the list.
     */
    private fun showEmpty(emptyText: String) {
        membersAdapter.setNewData(mutableListOf())
        binding.commonEmptyLayout.apply {
            visibility = View.VISIBLE
            setEmptyText(emptyText)
        }
        binding.memberRecyclerView.visibility = View.GONE
    }

    /**
     * Shows the bottom text, which is set to an empty string, hides the loading footer, and tells
     * the refresh layout that paging has ended.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.apply {
            text = ""
            visibility = View.VISIBLE
        }
        binding.loadMore.budNewrefreshLayout.apply {
            visibility = View.GONE
        }
        binding.memberRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * The reverse of noMoreData(). It also turns load-more on and clears the no-more flag, so the
     * next scroll can page again.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.apply {
            text = ""
            visibility = View.GONE
        }
        binding.loadMore.budNewrefreshLayout.apply {
            visibility = View.VISIBLE
        }
        binding.memberRefreshLayout.setEnableLoadMore(true)
        binding.memberRefreshLayout.setNoMoreData(false)
    }

    /**
     * Scrolls to the top first. An empty query reloads the first page of the current source, using
     * the same branches as onCreate. Any text runs the first page of a search.
     */
    private fun search() {
        binding.memberRecyclerView.scrollToPosition(0)
        if (binding.edtSearch.text.isNullOrEmpty()) {
            if (type.isNotEmpty()) {
                if (type == GET_PRIVATE_MEMBER) {
                    getPrivateMember(true)
                } else if (channelId.isNotEmpty()) {
                    getTeamMember(true)
                } else {
                    loadGroupChatMembers(true)
                }
            } else {
                if (teamId.isNotEmpty()) {
                    getTeamMember(true, false)
                } else {
                    viewModel.getRelationList(
                        true,
                        RelationListModel.RequestType.REQUEST_FRIEND_LIST,
                        targetId
                    )
                }
            }
        } else {
            loadSearchUserList(true)
        }
    }

    /**
     * Showing the spinner hides both the list and the empty layout. Hiding it uses INVISIBLE and
     * stops the rotation; the list or empty view is then restored by whichever observer called
     * this.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.commonEmptyLayout.visibility = View.GONE
            binding.memberRecyclerView.visibility = View.GONE
            binding.ivSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivSearchLoading)
        } else {
            binding.ivSearchLoading.apply {
                visibility = View.INVISIBLE
                clearAnimation()
            }
        }
    }

    private fun initView() {
        // Mention modes are titled for mentions and hide the picked strip. Other modes show either
        // "select members", for a typed mode or a team, or "select friends" for the plain friend
        // list.
        if (type.isNotEmpty()) {
            if (type == GET_MEMBER || type == GET_PRIVATE_MEMBER) {
                binding.actionBar.setTitle(
                    LocalizationHotfixManager.getAppString(
                        this,
                        com.lorrizo.buddyglobal.R.string.mention
                    )
                )
                binding.myFriendsText.visibility = View.GONE
                binding.selectedRecyclerView.visibility = View.GONE
            } else {
                binding.actionBar.setTitle(
                    LocalizationHotfixManager.getAppString(
                        this,
                        com.lorrizo.buddyglobal.R.string.select_members
                    )
                )
                binding.myFriendsText.text = LocalizationHotfixManager.getAppString(
                    this,
                    com.lorrizo.buddyglobal.R.string.members
                )
            }
        } else {
            if (teamId.isNotEmpty()) {
                binding.actionBar.setTitle(
                    LocalizationHotfixManager.getAppString(
                        this,
                        com.lorrizo.buddyglobal.R.string.select_members
                    )
                )
                binding.myFriendsText.text = LocalizationHotfixManager.getAppString(
                    this,
                    com.lorrizo.buddyglobal.R.string.members
                )
            } else {
                binding.actionBar.setTitle(
                    LocalizationHotfixManager.getAppString(
                        this,
                        com.lorrizo.buddyglobal.R.string.string_select_friends
                    )
                )
                binding.myFriendsText.text = LocalizationHotfixManager.getAppString(
                    this,
                    com.lorrizo.buddyglobal.R.string.my_friends
                )
            }
        }

        binding.actionBar.setBackOnClickListener {
            finish()
        }

        // Returning false lets the default editor handling run after the search.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this@SelectGroupMemberActivity)
                showLoading(true)
                search()
            }
            false
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including clearing the box, shows the spinner and runs search(). An
            // empty box goes back to the source list.
            override fun afterTextChanged(s: Editable?) {
                showLoading(true)
                binding.ivSearchDelete.visibility =
                    if ("$s".isEmpty()) View.INVISIBLE else View.VISIBLE
                search()
            }
        })

        // Clearing the text fires afterTextChanged, which reloads the source. In mention modes the
        // "all" header removed by the search observer is added back.
        binding.ivSearchDelete.setOnCustomClickListener {
            binding.edtSearch.setText("")
            KeyboardUtils.showSoftInput(this)
            if (type == GET_MEMBER || type == GET_PRIVATE_MEMBER) membersAdapter.setHeaderView(bindingSelectAll.root)
        }
        binding.actionBar.setRightBtnOnClickListener {
            // The uids come from the adapter's selection map, not from selectedList.
            val values = membersAdapter.selectedDatasMap.values
            val uids = values.map { it.uid }

            when (type) {

                "remove" -> {
                    // The count picks the plural or singular string, and String.format then puts
                    // in the count. For example, three picks give the plural text formatted with
                    // 3.
                    val content = if (uids.size > 1) {
                        LocalizationHotfixManager.getAppString(
                           ApplicationUtils.getApplication(),
                            com.lorrizo.buddyglobal.R.string.are_you_sure_you_want_to_remove_these_members
                        )
                    } else {
                        LocalizationHotfixManager.getAppString(
                            this@SelectGroupMemberActivity,
                            com.lorrizo.buddyglobal.R.string.are_you_sure_you_want_to_remove_this_member
                        )
                    }
                    val format = String.format(content,uids.size)
                    // The dialog gets its own ArrayList copy of the uids, so later changes to the
                    // selection do not alter the list it holds.
                    CommonConfirmDialog.showRemove(this@SelectGroupMemberActivity ,format, false ,SelectGroupMemberActivityInitViewClosure5x1(this@SelectGroupMemberActivity,ArrayList(uids)))
                }

                "setAdmin" -> {
                    // The request carries the target chat and the picked uids.
                    val req = SetAdminReq()
                    req.targetId = targetId
                    req.operation = 0
                    req.uids = uids
                    viewModelSetAdmin.setAdmin(req)
                }

                // Both mention branches return the same result: the picked users as JSON under
                // RETURN_LIST, with RESULT_OK.
                GET_MEMBER -> {
                    val data = UgcAtFriendsReturnData()
                    data.friendList = membersAdapter.selectedDatasMap.values
                    val intent = Intent()
                    intent.putExtra(RETURN_LIST, GsonUtils.toJson(data))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                GET_PRIVATE_MEMBER -> {
                    val data = UgcAtFriendsReturnData()
                    data.friendList = membersAdapter.selectedDatasMap.values
                    val intent = Intent()
                    intent.putExtra(RETURN_LIST, GsonUtils.toJson(data))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                else -> {
                    // Any other type, including an empty one, sends an invite to targetId with the
                    // picked uids, the group name, and a TeamInfo built from teamId.
                    val request = GroupChatRequest()
                    request.operation = SetGroupChatEnum.InviteUser.type
                    val chatInfo = ChatItem()
                    chatInfo.targetId = targetId
                    chatInfo.members = uids
                    chatInfo.chatName = groupName
                    chatInfo.teamInfo = TeamInfo(teamId = teamId)
                    request.chatInfo = chatInfo
                    setGroupChatViewModel.setGroupChat(request)
                    // The button stays in its loading state until the setGroupChat success or
                    // failure observer resets it.
                    binding.actionBar.setBtnLoading(true)
                }
            }
        }

        // The else below belongs to the first if. So an empty query pages the current source with
        // isFirst set to false, and any text pages the search instead.
        binding.memberRefreshLayout.setOnLoadMoreListener {
            if (binding.edtSearch.text.isNullOrEmpty())
                if (type.isNotEmpty()) {
                    if (type == GET_PRIVATE_MEMBER) {
                        getPrivateMember(false)
                    } else if (channelId.isNotEmpty()) {
                        getTeamMember(false)
                    } else {
                        loadGroupChatMembers(false)
                    }
                } else {
                    if (teamId.isNotEmpty()) {
                        getTeamMember(false,false)
                    } else {
                        viewModel.getRelationList(
                            false,
                            RelationListModel.RequestType.REQUEST_FRIEND_LIST,
                            targetId
                        )
                    }
                }
            else
                loadSearchUserList(false)
        }
        // The list starts visible and the empty layout hidden until the first response decides.
        binding.commonEmptyLayout.visibility = View.GONE
        binding.memberRecyclerView.visibility = View.VISIBLE
        binding.actionBar.apply {
            setBtnLoading(false)
            setBtnLoadingImage(
                ContextCompat.getDrawable(
                    this@SelectGroupMemberActivity,
                    com.lorrizo.buddyglobal.R.mipmap.ic_loadingwhite
                )
            )
            // The right button starts disabled. The first pick enables it, and removing the last
            // pick disables it again.
            setBtnEnable(false, false)
        }
        // The block view covers the screen only while the soft keyboard is up.
        KeyboardUtils.registerSoftInputChangedListener(this@SelectGroupMemberActivity
        ) { height ->
            binding.block.visibility =
                if (KeyboardUtils.isSoftInputVisible(this@SelectGroupMemberActivity)) View.VISIBLE else View.GONE

        }
        // A tap on the block hides the keyboard. Returning false lets the touch carry on to the
        // views underneath.
        binding.block.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(this@SelectGroupMemberActivity)
            }
            false
        }

    }

    /**
     * Only mention modes get the "all" row. Tapping it returns RETURN_ALL as true and closes the
     * screen, without building RETURN_LIST.
     */
    private fun showAllMemberHeaderView() {
        if (type == GET_MEMBER || type == GET_PRIVATE_MEMBER) {
            val item = bindingSelectAll
            item.headImage.setImageResource(com.lorrizo.buddyglobal.R.mipmap.btn_member_all)
            item.nickName.setText(LocalizationHotfixManager.getAppString(this@SelectGroupMemberActivity,com.lorrizo.buddyglobal.R.string.all))
            item.userName.setText(
                LocalizationHotfixManager.getAppString(this@SelectGroupMemberActivity,
                    com.lorrizo.buddyglobal.R.string.a_everyone_in_this_group
                )
            )
            item.selectedIcon.visibility = View.INVISIBLE
            item.root.setOnCustomClickListener {
                val intent = Intent()
                intent.putExtra(RETURN_ALL,true)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
            // The same lazily inflated root is passed on every call, so there is only ever one
            // header row.
            membersAdapter.setHeaderView(item.root)
        }
    }

    private fun initRecyclerView() {
        binding.selectedRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.selectedRecyclerView.adapter = selectedAdapter

        binding.memberRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
       
        // Tapping the right icon hides it for that uid's role label. Adapter positions leave out
        // the header, so headerLayoutCount is added. For example, item 0 under one header is
        // notified at position 1.
        membersAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = membersAdapter.getItem(position)
            when(view.id){
                com.lorrizo.buddyglobal.R.id.ivRightIcon ->{
                    membersAdapter.roleLabelMap[item?.uid]?.showRightIcon = false
                    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                }
            }
        }
        membersAdapter.setOnItemClickListener { adapter, view, position ->
            val item = membersAdapter.getItem(position)
            // Users already in the team cannot be picked unless a channel is set.
            if (item == null || (item.isInTeam && channelId.isEmpty())){
                return@setOnItemClickListener
            }
            // Sets the tapped position and redraws the whole list before the selection maps are
            // checked.
            membersAdapter.selectPosition = position
            membersAdapter.notifyDataSetChanged()
            // A second tap on a selected user deselects them. The uid is removed from selectedList
            // and from the strip's map. The check reads selectedDatasMap, so setting selectPosition is
            // expected to leave the map unchanged.
            if (membersAdapter.selectedDatasMap.containsKey(item?.uid)) {
                // Removes only the first entry in selectedList with this uid.
                val iterator = selectedList.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    if (element.uid == item?.uid) {
                        iterator.remove()
                        break
                    }
                }

                selectedAdapter.notifyDataSetChanged()
                selectedAdapter.removeSelectedDatasMap(item?.uid.orEmpty())
                if (selectedList.isEmpty())
                    binding.actionBar.setBtnEnable(false, false)
            } else {
                // Only the untyped modes, friend and team invites, are capped. memberCount plus
                // the current picks must stay under 1000. For example, 998 members and 1 pick give
                // 999 and the tap is allowed; with 2 picks the total is 1000 and a toast is shown
                // instead.
                if (memberCount + selectedList.size < 1000 || type.isNotEmpty()){
                    membersAdapter.notifyItemChanged(position)
                    selectedAdapter.notifyDataSetChanged()
                    binding.actionBar.setBtnEnable(true, true)
                    item?.let { selectedList.add(it) }

                    // Both maps are keyed by uid and checked first, so a repeated pick never
                    // replaces an existing entry.
                    item?.let {
                        if (!membersAdapter.selectedDatasMap.containsKey(item.uid)) {
                            membersAdapter.setSelectedDatasMap(item.uid, item)
                        }
                    }

                    item?.let {
                        if (!selectedAdapter.selectedDatasMap.containsKey(item.uid)) {
                            selectedAdapter.setSelectedDatasMap(item.uid, item)
                        }
                    }
                }else{
                    BudToastUtils.showShort(
                        LocalizationHotfixManager.getAppString(this@SelectGroupMemberActivity,
                            com.lorrizo.buddyglobal.R.string.exceed_limit))
                }

            }
        }

        // Both listeners are set before the adapter is attached. Load-more stays off until a first
        // page calls hasMoreData(), and pull-to-refresh is never enabled here.
        binding.memberRecyclerView.adapter = membersAdapter
        binding.memberRefreshLayout.setEnableLoadMore(false)
        binding.memberRefreshLayout.setEnableRefresh(false)
    }

    /**
     * Loads the first or next page of group chat members. The scope comes from getScope().
     */
    private fun loadGroupChatMembers(isFirst: Boolean) {
        viewModelGroupMember.getGroupMembers(
            isFirst,
            targetId,
            userRole,
            getScope(),
            1
        )
    }

    private fun loadSearchUserList(isFirst: Boolean) {
        // Inside its own initializer the local type is not yet in scope, so each test reads the
        // type field. A channel gives Channel in GET_PRIVATE_MEMBER mode, otherwise GroupServer. A
        // team gives Team unless the type is setAdmin or remove, which give GroupChat. Without a
        // channel or team, any type gives GroupChat and an empty type gives Friends.
        val type = if (channelId.isNotEmpty()){
            if (type==GET_PRIVATE_MEMBER) SearchUserType.Channel else SearchUserType.GroupServer
        } else if (teamId.isNotEmpty()){
            if (type!=SET_ADMIN&&type != REMOVE) SearchUserType.Team else SearchUserType.GroupChat
        }else {
            if (type.isNotEmpty()) SearchUserType.GroupChat
            else SearchUserType.Friends
        }
        searchViewModel.getGlobalSearchUserList(
            "${binding.edtSearch.text}",
            isFirst,
            type,
            targetId,
            getScope(),
            teamId,
            channelId = channelId
        )
    }

    /**
     * The value depends only on type and userRole. setAdmin with role 1 gives 2. remove gives 1
     * for role 1, 2 for role 2 and 0 for any other role. Every other case gives 0.
     */
    fun getScope(): Int {
        return if (type == SET_ADMIN && userRole == 1) 2
        else if (type == REMOVE ) {
            if (userRole == 1) 1
            else if (userRole == 2) 2
            else 0
        }else 0
    }

    /**
     * Requests the team member list for this channel, always asking for roles and full names
     * whatever isNeedRole says.
     */
    private fun getPrivateMember(isFirst: Boolean,isNeedRole:Boolean=true){
        teamGetMemberViewModel.getTeamMemberList(teamId,isFirst,0, 1,targetId, 2,channelId = channelId,isNeedRole = 1,fullName = 1)
    }

    /**
     * Like getPrivateMember(), but without a channelId, and roles are requested only when
     * isNeedRole is true.
     */
    private fun getTeamMember(isFirst: Boolean, isNeedRole:Boolean = true) {
        teamGetMemberViewModel.getTeamMemberList(teamId,isFirst,0, 1,targetId, isNeedRole = if (isNeedRole) 1 else 0,fullName = 1)
    }

    /**
     * Inflated once, so the row that showAllMemberHeaderView() fills in and the delete button puts
     * back is always the same view.
     */
    private val bindingSelectAll by lazy { // 全选的头部View
        SelectGroupMemberListItemBinding.inflate(layoutInflater)
    }
}
