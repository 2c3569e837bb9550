/*
 * Lets the user pick friends, or members of one team, and create a group chat from them. onCreate
 * reads the launch extras and wires the LiveData observers. It then sets up the views and requests
 * the first page from RelationListViewModel for a normal group, or from TeamMemberListViewModel
 * for a team group. Typing in the search box switches the list to GlobalSearchUserViewModel
 * results, and load-more pages whichever source matches the current search text. Selection is held
 * in three stores kept in step by hand: the friend adapter's selectedDatasMap, selectedList, and
 * the selected-strip adapter's map. The top-right button builds a GroupChatRequest from the friend
 * adapter's map; on success it opens ChatDetailActivity and finishes.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.CreateGroupChatActivityBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatViewModel
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.RelationListViewModel
import com.lorrizo.buddyglobal.feature.personal.view.GetVIPDialog
import com.lorrizo.buddyglobal.feature.personal.view.SelectMyFriendRecyclerViewAdapter
import com.lorrizo.buddyglobal.feature.personal.view.SelectedMetionRecyclerViewAdapter
import com.lorrizo.buddyglobal.feature.props.data.ShareWithFriendData
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamMemberListViewModel
import java.util.LinkedList

class CreateGroupChatActivity : BaseActivity() {
    private val binding by lazy { CreateGroupChatActivityBinding.inflate(layoutInflater) }
    /**
     * Parsed from the "hasSelected" JSON extra in initData; null when that extra is absent or
     * empty.
     */
    private var shareWithFriendData: ShareWithFriendData? = null
    /**
     * NORMAL_GROUP or TEAM_GROUP from the launch intent; it picks the data source, the search
     * type, the header label and the empty text.
     */
    private var type = 0
    private var userList: List<UserInfo>? = null
    private val viewModel: RelationListViewModel by lazy {
        ViewModelProvider(this)[RelationListViewModel::class.java]
    }
    private val teamGetMemberViewModel: TeamMemberListViewModel by lazy {
        ViewModelProvider(this)[TeamMemberListViewModel::class.java]
    }
    private val searchViewModel: GlobalSearchUserViewModel by lazy {
        ViewModelProvider(this)[GlobalSearchUserViewModel::class.java]
    }
    private val setGroupChatViewModel: SetGroupChatViewModel by lazy {
        ViewModelProvider(this)[SetGroupChatViewModel::class.java]
    }
    /**
     * Main list of candidates; its selectedDatasMap is what the create button reads to collect
     * member uids.
     */
    private val selectMyFriendRecyclerViewAdapter: SelectMyFriendRecyclerViewAdapter by lazy(
        CreateGroupChatActivitySelectMyFriendRecyclerViewAdapterClosure2
    )
    /**
     * Horizontal strip of chosen users, built with an empty LinkedList and the friend adapter's
     * selectedDatasMap. Being lazy, it is first created in initData when a preselection exists,
     * otherwise when initRecyclerView attaches it.
     */
    private val selectedMetionRecyclerViewAdapter: SelectedMetionRecyclerViewAdapter by lazy {
        SelectedMetionRecyclerViewAdapter(LinkedList(), selectMyFriendRecyclerViewAdapter.selectedDatasMap)
    }
    /**
     * Ordered chosen users, appended on tap and on first-page preselection; its size gates the
     * create button (needs at least 2) and the 1000-pick cap.
     */
    private val selectedList = LinkedList<UserInfo>()
    /**
     * Raw JSON text of the preselection; loaded users count as preselected when their uid occurs
     * anywhere in this text, and an empty string means no preselection.
     */
    private var shareWithFriendDataStr = ""
    /**
     * Empty for a normal group; sent with member fetches, searches, the create request and the
     * chat launch.
     */
    private var teamId = ""

    companion object {
        const val TYPE = "TYPE"
        const val TEAM_ID = "teamId"
        const val NORMAL_GROUP = 0
        const val TEAM_GROUP = 1
        /**
         * Starts the screen with the type and team id as extras; defaults give a normal group with
         * an empty team id.
         */
        fun launch(context: Context, type: Int = NORMAL_GROUP, teamId: String = "") {
            val intent = Intent(context, CreateGroupChatActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(TEAM_ID, teamId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * initData must run before the rest, because type and teamId decide which fetch runs below and
     * which labels initView shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        if (type == TEAM_GROUP) {
            // The boolean true asks for the first page; the load-more listener passes false for
            // later pages.
            teamGetMemberViewModel.getTeamMemberList(teamId, true, scope = 1, excludeMyself = 1)
        } else {
            viewModel.getRelationList(true, RelationListModel.RequestType.REQUEST_FRIEND_LIST)
        }
    }

    /**
     * Reloads the first page using the type and teamId read in onCreate; this method does not read
     * the new intent's extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (type == TEAM_GROUP) {
            teamGetMemberViewModel.getTeamMemberList(teamId, true, scope = 1, excludeMyself = 1)
        } else {
            viewModel.getRelationList(true, RelationListModel.RequestType.REQUEST_FRIEND_LIST)
        }
    }

    /**
     * Reads the extras and seeds the three selection stores from the preselected user list.
     */
    private fun initData() {
        type = intent.getIntExtra(TYPE, NORMAL_GROUP)
        teamId = intent.getStringExtra(TEAM_ID) ?: ""
        // Empties the friend adapter's map before seeding, so it holds only the users from this
        // launch's preselection.
        selectMyFriendRecyclerViewAdapter.clearSelectedDatasMap()
        shareWithFriendDataStr = intent.getStringExtra("hasSelected") ?: ""
        if (shareWithFriendDataStr.isNotEmpty()) {
            shareWithFriendData =
                GsonUtils.fromJson(shareWithFriendDataStr, ShareWithFriendData::class.java)
            userList = shareWithFriendData?.userList
            // Each preselected user goes into all three stores, so the strip can show them before
            // any page of candidates arrives.
            if (!userList.isNullOrEmpty()) {
                userList?.forEach {
                    selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(it.uid, it)
                    selectedList.add(it)
                    selectedMetionRecyclerViewAdapter.setSelectedDatasMap(it.uid, it)
                }
            }
        }
    }

    /**
     * Marks loaded users whose uid appears in the preselection JSON, skipping uids already in the
     * friend adapter's map so none are added twice. With isFirst true they also join selectedList
     * and the strip; for later pages only the friend adapter's map is updated.
     */
    private fun handleSelectData(isFirst: Boolean, userInfos: List<UserInfo?>) {
        if (isFirst) {
            userInfos.forEach {
                if (it != null) {
                    // Example: if the JSON holds uid "u7" and a page contains u7 not yet in the
                    // map, u7 is put into all three stores and the create button is enabled.
                    if (shareWithFriendDataStr.isNotEmpty() && shareWithFriendDataStr.contains(it.uid)) {
                        if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.contains(it.uid)) {
                            selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(it.uid, it)
                            selectedList.add(it)
                            selectedMetionRecyclerViewAdapter.setSelectedDatasMap(it.uid, it)
                        }
                        // Runs for every matched user, even one already in the map, so a page with
                        // any preselected user enables the button.
                        binding.myFriendTopView.setBtnEnable(true, true)
                    }
                }
            }
        } else {
            userInfos.forEach {
                if (it != null) {
                    if (shareWithFriendDataStr.isNotEmpty() && shareWithFriendDataStr.contains(it.uid)) {
                        if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.contains(it.uid)) {
                            selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(it.uid, it)
                        }
                        binding.myFriendTopView.setBtnEnable(true, true)
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        // Fired when creation hits the VIP limit: stops the button spinner and shows the VIP
        // dialog with the returned message, or an empty one.
        setGroupChatViewModel.isVipLimit.observe(this) {
            binding.myFriendTopView.setBtnLoading(false)
            GetVIPDialog.show(
                LocalizationHotfixManager.getAppString(this, R.string.chat_more_with_bud_vip),
                it.orEmpty(),
                GetVIPDialog.DialogType.Chat,
                this,
                "group_chat"
            )
        }
        // First page of team members: members are mapped to their userInfo and sent through
        // handleSelectData before the list and strip are replaced.
        teamGetMemberViewModel.getTeamMemberListLiveData.observe(this) {
            it?.let { data ->
                if (!data.memberList.isNullOrEmpty()) {
                    val list = data.memberList?.map { it.userInfo }
                    if (!list.isNullOrEmpty()) {
                        handleSelectData(true, list)
                        selectMyFriendRecyclerViewAdapter.setNewData(list)
                        selectedMetionRecyclerViewAdapter.setNewData(selectedList)
                        binding.commonEmptyLayout.visibility = View.GONE
                        binding.mySelectFriendRecyclerview.visibility = View.VISIBLE
                        // Re-enables load-more, which initRecyclerView turned off, and clears any
                        // earlier no-more-data state.
                        hasMoreData()
                    } else {
                        showEmpty(LocalizationHotfixManager.getAppString(this, R.string.no_frined_yet))
                    }
                } else {
                    showEmpty(LocalizationHotfixManager.getAppString(this, R.string.no_frined_yet))
                }
                // Runs for both filled and empty results so the refresh indicator and spinner
                // always stop.
                binding.mySelectFriendRefreshLayout.finishRefresh()
                showLoading(false)
            }
        }
        // Later team pages are appended; finishLoadMore is called only when the page had members.
        teamGetMemberViewModel.getMoreTeamMemberListLiveData.observe(this) {
            it?.let { data ->
                if (!data.memberList.isNullOrEmpty()) {
                    val list = data.memberList?.map { it.userInfo }
                    if (!list.isNullOrEmpty()) {
                        handleSelectData(false, list)
                        selectMyFriendRecyclerViewAdapter.addData(list)
                    }
                    binding.mySelectFriendRefreshLayout.finishLoadMore()
                }
            }
        }
        // A true end flag switches the footer to its end state and stops further load-more.
        teamGetMemberViewModel.isTeamMemberListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }
        // First page of friends: the response list is reduced to UserInfo, then handled like the
        // team branch; a null response shows the empty state.
        viewModel.getRelationListLiveData.observe(this) {
            if (it != null) {
                val list = convertToUserInfo(it.list)
                if (list.isNotEmpty()) {
                    handleSelectData(true, list)
                    selectMyFriendRecyclerViewAdapter.setNewData(list)
                    selectedMetionRecyclerViewAdapter.setNewData(selectedList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.mySelectFriendRecyclerview.visibility = View.VISIBLE
                    hasMoreData()
                } else {
                    showEmpty(LocalizationHotfixManager.getAppString(this, R.string.no_frined_yet))
                }
            } else {
                showEmpty(LocalizationHotfixManager.getAppString(this, R.string.no_frined_yet))
            }
            binding.mySelectFriendRefreshLayout.finishRefresh()
            showLoading(false)
        }
        // Later friend pages are appended; finishLoadMore runs even when the page converts to
        // nothing.
        viewModel.getMoreRelationListLiveData.observe(this) {
            val list = convertToUserInfo(it.list)
            if (list.isNotEmpty()) {
                handleSelectData(false, list)
                selectMyFriendRecyclerViewAdapter.addData(list)
            }
            binding.mySelectFriendRefreshLayout.finishLoadMore()
        }
        viewModel.isRelationListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }
        // On a failed friend request both refresh and load-more indicators are stopped so neither
        // stays spinning.
        viewModel.requestFailLiveData.observe(this) {
            binding.mySelectFriendRefreshLayout.finishRefresh()
            binding.mySelectFriendRefreshLayout.finishLoadMore()
            showLoading(false)
        }
        // First page of search results replaces the list. Preselected users are only marked in the
        // friend adapter's map here; selectedList and the strip are left as they are.
        searchViewModel.getGlobalSearchUserListLiveData.observe(this) {
            if (it != null) {
                val userList = convertToUserInfo(it.searchInfo)
                if (userList.isNotEmpty()) {
                    userList.forEach { user ->
                        if (shareWithFriendDataStr.isNotEmpty() && shareWithFriendDataStr.contains(
                                user.uid
                            )
                        ) {
                            if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.contains(user.uid)) {
                                selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(
                                    user.uid,
                                    user
                                )
                            }
                            binding.myFriendTopView.setBtnEnable(true, true)
                        }
                    }
                    selectMyFriendRecyclerViewAdapter.setNewData(userList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.mySelectFriendRecyclerview.visibility = View.VISIBLE
                    // Search results can page too, so load-more is reopened here as well.
                    hasMoreData()
                } else {
                    showEmpty(LocalizationHotfixManager.getAppString(this, R.string.we_did_not_find_anything_ellipsis))
                }
            } else {
                showEmpty(LocalizationHotfixManager.getAppString(this, R.string.we_did_not_find_anything_ellipsis))
            }
            showLoading(false)
        }
        // Later search pages get the same preselection marking before they are appended.
        searchViewModel.getMoreGlobalSearchUserListLiveData.observe(this) {
            val userList = convertToUserInfo(it.searchInfo)
            if (userList.isNotEmpty()) {
                userList.forEach { user ->
                    if (shareWithFriendDataStr.isNotEmpty() && shareWithFriendDataStr.contains(user.uid)) {
                        if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.contains(user.uid)) {
                            selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(
                                user.uid,
                                user
                            )
                        }
                        binding.myFriendTopView.setBtnEnable(true, true)
                    }
                }
                selectMyFriendRecyclerViewAdapter.addData(userList)
            }
            binding.mySelectFriendRefreshLayout.finishLoadMore()
        }
        searchViewModel.isGlobalSearchUserListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }
        searchViewModel.requestFailLiveData.observe(this) {
            binding.mySelectFriendRefreshLayout.finishLoadMore()
            binding.mySelectFriendRefreshLayout.finishRefresh()
            showLoading(false)
        }
        // On a created chat, stops the spinner and opens the group chat; a null response or null
        // chatInfo leaves the screen open.
        setGroupChatViewModel.setGroupChatLiveData.observe(this) {
            binding.myFriendTopView.setBtnLoading(false)
            if (it != null) {
                val chatInfo = it.chatInfo
                if (chatInfo != null) {
                    ChatDetailActivity.launchGroup(
                        this,
                        targetId = chatInfo.targetId,
                        chatName = chatInfo.chatName,
                        iconUrl = if (chatInfo.officialCert?.accountClass == 1) {
                            chatInfo.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                        } else {
                            ""
                        },
                        teamId = teamId,
                        creator = chatInfo.creator
                    )
                    // Closes this screen so Back from the chat does not return to the picker.
                    finish()
                }
            }
        }
        // A failed create only stops the spinner, leaving the selection intact so the user can tap
        // again.
        setGroupChatViewModel.requestFailLiveData.observe(this) {
            binding.myFriendTopView.setBtnLoading(false)
        }
    }

    /**
     * Accepts mixed item types: RelationInfo and UserDetail items with a non-null userInfo are
     * kept in order; other types, nulls and a null list give fewer items or an empty list.
     */
    private fun convertToUserInfo(list: List<*>?): List<UserInfo> {
        return buildList {
            list?.forEach { item ->
                if (item is RelationListResponse.RelationInfo) {
                    item.userInfo?.let { userInfo ->
                        add(userInfo)
                    }
                } else if (item is UserDetail) {
                    item.userInfo?.let { userInfo ->
                        add(userInfo)
                    }
                }
            }
        }
    }

    /**
     * Clears the candidate list and shows the empty layout with the given text in place of the
     * list.
     */
    private fun showEmpty(emptyText: String) {
        selectMyFriendRecyclerViewAdapter.setNewData(ArrayList())
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.commonEmptyLayout.setEmptyText(emptyText)
        binding.mySelectFriendRecyclerview.visibility = View.GONE
    }

    /**
     * Shows the bottom text with an empty string, hides the loading footer and tells the refresh
     * layout no more pages exist.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.mySelectFriendRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Opposite of noMoreData: shows the loading footer and allows further load-more calls.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.mySelectFriendRefreshLayout.setEnableLoadMore(true)
        binding.mySelectFriendRefreshLayout.setNoMoreData(false)
    }

    /**
     * Jumps to the top, then reloads the base list when the search text is empty, or runs a
     * first-page search of friends or team members.
     */
    private fun search() {
        binding.mySelectFriendRecyclerview.scrollToPosition(0)
        if (binding.edtSelectFriendSearch.text.isNullOrEmpty()) {
            if (type == TEAM_GROUP) {
                teamGetMemberViewModel.getTeamMemberList(teamId, true, scope = 1, excludeMyself = 1)
            } else {
                viewModel.getRelationList(true, RelationListModel.RequestType.REQUEST_FRIEND_LIST)
            }
        } else {
            searchViewModel.getGlobalSearchUserList(
                binding.edtSelectFriendSearch.text.toString(),
                true,
                if (type == TEAM_GROUP) SearchUserType.Team else SearchUserType.Friends,
                teamId = teamId
            )
        }
    }

    /**
     * Hiding sets the spinner INVISIBLE rather than GONE, so it keeps its layout space, and stops
     * the rotation.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.commonEmptyLayout.visibility = View.GONE
            binding.mySelectFriendRecyclerview.visibility = View.GONE
            binding.ivGlobalSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivGlobalSearchLoading)
        } else {
            binding.ivGlobalSearchLoading.visibility = View.INVISIBLE
            binding.ivGlobalSearchLoading.clearAnimation()
        }
    }

    /**
     * Sets labels by type, hooks every input listener and puts the create button in its disabled,
     * non-loading state.
     */
    private fun initView() {
        binding.myFriendsText.text =
            LocalizationHotfixManager.getAppString(this, if (type == TEAM_GROUP) R.string.members else R.string.my_friends)
        binding.commonEmptyLayout.setEmptyText(
            LocalizationHotfixManager.getAppString(
                this,
                if (type == TEAM_GROUP) R.string.a_no_members_yet else R.string.no_frined_yet
            )
        )
        binding.myFriendTopView.setStyleNoBack(LocalizationHotfixManager.getAppString(this, R.string.group_chat))
        binding.cancel.setOnClickListener {
            finish()
        }
        binding.editGroupChatName.addTextChangedListener(object : TextWatcher {
            // Last group name of 30 characters or fewer, used to roll back an over-long edit.
            var currentText = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Example: pasting to 31 characters shows a toast and restores currentText. That
                // setText re-enters this method with the shorter text, which takes the else
                // branch.
                if (binding.editGroupChatName.length() > 30) {
                    BudToastUtils.showShort(
                        LocalizationHotfixManager.getAppString(this@CreateGroupChatActivity, R.string.exceed_limit)
                    )
                    binding.editGroupChatName.setText(currentText)
                    binding.editGroupChatName.setSelection(currentText.length)
                } else {
                    currentText = s.toString()
                }
            }
        })
        // Pressing the keyboard's search action hides the keyboard, shows the spinner and runs a
        // search.
        binding.edtSelectFriendSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                showLoading(true)
                search()
            }
            // Returns false so the editor action is not marked as handled by this listener.
            false
        }
        binding.edtSelectFriendSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, clearing included, shows the spinner and runs search, so emptying the
            // box reloads the base list.
            override fun afterTextChanged(s: Editable?) {
                showLoading(true)
                binding.ivFriendSearchDelete.visibility = if (s.toString().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                search()
            }
        })
        // Clearing the text goes through the watcher above and so reloads the base list; the
        // keyboard is then shown again.
        binding.ivFriendSearchDelete.setOnCustomClickListener {
            binding.edtSelectFriendSearch.setText("")
            KeyboardUtils.showSoftInput(this)
        }
        // Collects member uids from the friend adapter's map, not from selectedList.
        binding.myFriendTopView.setRightBtnOnClickListener {
            val values = selectMyFriendRecyclerViewAdapter.selectedDatasMap.values
            val uList = arrayListOf<String>()
            values.forEach {
                uList.add(it.uid)
            }
            var groupChatName = binding.editGroupChatName.text.toString()
            if (groupChatName.isEmpty()) {
                val messageContentBuilder = StringBuilder()
                // With no name typed, the default is the local user's name followed by up to 19
                // selected names, each with a trailing ", ".
                messageContentBuilder.append("${MMKVUtils.getCustomLocalUserName()}, ")
                // Only the first 19 selected members are put into the default name
                values.forEachIndexed { index, it ->
                    if (index < 19) {
                        messageContentBuilder.append(it.userName + ", ")
                    }
                }
                groupChatName = messageContentBuilder.toString()
                // Example: "Ann, Bob, Cy, " is 14 characters and kept as is; a 40-character result
                // becomes its first 30 characters plus "...", 33 in all.
                if (groupChatName.length > 30) {
                    groupChatName = groupChatName.substring(0, 30) + "..."
                }
            }
            val requestData = GroupChatRequest()
            requestData.operation = SetGroupChatEnum.Create.type
            val chatBean = ChatItem()
            chatBean.chatName = groupChatName
            chatBean.members = uList
            // A TeamInfo is always attached; for a normal group its teamId is the empty string.
            chatBean.teamInfo = TeamInfo(
                teamId = teamId
            )
            requestData.chatInfo = chatBean
            setGroupChatViewModel.setGroupChat(requestData)
            // The spinner stays on until the create success, failure or VIP-limit observer turns
            // it off.
            binding.myFriendTopView.setBtnLoading(true)
        }
        // Load-more follows the same source choice as search(), but passes false to ask for the
        // next page.
        binding.mySelectFriendRefreshLayout.setOnLoadMoreListener {
            if (binding.edtSelectFriendSearch.text.isNullOrEmpty()) {
                if (type == TEAM_GROUP) {
                    teamGetMemberViewModel.getTeamMemberList(teamId, false, scope = 1, excludeMyself = 1)
                } else {
                    viewModel.getRelationList(false, RelationListModel.RequestType.REQUEST_FRIEND_LIST)
                }
            } else {
                searchViewModel.getGlobalSearchUserList(
                    binding.edtSelectFriendSearch.text.toString(),
                    false,
                    if (type == TEAM_GROUP) SearchUserType.Team else SearchUserType.Friends,
                    teamId = teamId
                )
            }
        }
        binding.commonEmptyLayout.visibility = View.GONE
        binding.mySelectFriendRecyclerview.visibility = View.VISIBLE
        binding.myFriendTopView.setBtnLoading(false)
        // Sets the image shown while the button is loading.
        binding.myFriendTopView.setBtnLoadingImage(
            ContextCompat.getDrawable(
                this, R.mipmap.ic_loadingwhite
            )
        )
        // The button starts disabled; it is enabled once at least two users are picked or a
        // preselected user is loaded.
        binding.myFriendTopView.setBtnEnable(false, false)
        // The block view is shown only while the soft keyboard is up, so touches on it can dismiss
        // the keyboard.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            binding.block.visibility = if (KeyboardUtils.isSoftInputVisible(this)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // A press on the block hides the keyboard; returning false leaves the touch unconsumed by
        // this listener.
        binding.block.setOnTouchListener { _, p1 ->
            if (p1.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(this)
            }
            false
        }
    }

    /**
     * Attaches the horizontal selected strip and the vertical candidate list, and handles tapping
     * a candidate to select or deselect.
     */
    private fun initRecyclerView() {
        binding.selectedFriend.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        binding.selectedFriend.adapter = selectedMetionRecyclerViewAdapter
        binding.mySelectFriendRecyclerview.layoutManager = LinearLayoutManager(this)
        selectMyFriendRecyclerViewAdapter.setOnItemClickListener { _, _, position ->
            selectMyFriendRecyclerViewAdapter.setSelectPosition(position)
            selectMyFriendRecyclerViewAdapter.notifyDataSetChanged()
            val userInfo = selectMyFriendRecyclerViewAdapter.getItem(position)
            if (userInfo != null) {
                // A uid already in the friend adapter's map counts as a deselection; otherwise the
                // tap is a new pick.
                if (selectMyFriendRecyclerViewAdapter.selectedDatasMap.containsKey(userInfo.uid)) {
                    // Removes the first entry with this uid and stops at once, so the loop never
                    // steps on after changing the list.
                    for (user in selectedList) {
                        if (user.uid == userInfo.uid) {
                            selectedList.remove(user)
                            break
                        }
                    }
                    selectedMetionRecyclerViewAdapter.notifyDataSetChanged()
                    selectedMetionRecyclerViewAdapter.removeSelectedDatasMap(userInfo.uid)
                    // Example: dropping from 2 picks to 1 disables the create button again.
                    if (selectedList.size < 2) {
                        binding.myFriendTopView.setBtnEnable(false, false)
                    }
                } else {
                    // Caps picks at 1000; the 1001st tap shows the limit toast and changes
                    // nothing.
                    if (selectedList.size < 1000) {
                        selectMyFriendRecyclerViewAdapter.notifyItemChanged(position)
                        selectedMetionRecyclerViewAdapter.notifyDataSetChanged()
                        selectedList.add(userInfo)
                        // Example: the second pick brings the size to 2 and enables the create
                        // button.
                        if (selectedList.size > 1) {
                            binding.myFriendTopView.setBtnEnable(true, true)
                        }
                        // The map checks stop a user already present from being put into either
                        // map again.
                        if (!selectMyFriendRecyclerViewAdapter.selectedDatasMap.containsKey(
                                userInfo.uid
                            )
                        ) {
                            selectMyFriendRecyclerViewAdapter.setSelectedDatasMap(
                                userInfo.uid,
                                userInfo
                            )
                        }
                        if (!selectedMetionRecyclerViewAdapter.selectedDatasMap.containsKey(
                                userInfo.uid
                            )
                        ) {
                            selectedMetionRecyclerViewAdapter.setSelectedDatasMap(
                                userInfo.uid,
                                userInfo
                            )
                        }
                    } else {
                        BudToastUtils.showShort(LocalizationHotfixManager.getAppString(this, R.string.exceed_limit))
                    }
                }
            }
        }
        binding.mySelectFriendRecyclerview.adapter = selectMyFriendRecyclerViewAdapter
        // Load-more stays off until a first page arrives and hasMoreData enables it;
        // pull-to-refresh is never enabled here.
        binding.mySelectFriendRefreshLayout.setEnableLoadMore(false)
        binding.mySelectFriendRefreshLayout.setEnableRefresh(false)
    }
}
