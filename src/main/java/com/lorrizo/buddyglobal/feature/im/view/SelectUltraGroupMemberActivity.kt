/*
 * Lets the user pick people for a team: friends to invite when the type extra is "add", or current
 * members to remove when it is "remove". The first page comes from the relation-list view model or
 * the team-member view model. Typing in the search box switches the source to the global user
 * search, and clearing it reloads the default list. Every view model's LiveData feeds the same
 * members adapter, and paging runs through the refresh layout's load-more callback with isFirst
 * false. Taps update a vertical member list and a horizontal strip of chosen users; the action-bar
 * button then sends an invite request or opens a removal confirmation, and a successful result
 * closes the screen.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.SelectGroupMemberActivityBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import com.lorrizo.buddyglobal.feature.globalsearch.data.UserDetail
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.GroupApplicationsViewModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.RelationListViewModel
import com.lorrizo.buddyglobal.feature.personal.view.SelectedMetionRecyclerViewAdapter
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberType
import com.lorrizo.buddyglobal.feature.team.data.TeamScopeEnum
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamMemberListViewModel

class SelectUltraGroupMemberActivity : BaseActivity() {

    companion object {
        /**
         * These keys are shared between launch and initData. TYPE takes ADD or REMOVE; any other
         * value, including the default empty string, loads no list at start.
         */
        const val TYPE = "type"
        const val ADD = "add"
        const val REMOVE = "remove"
        const val TEAM_ID = "teamId"
        const val IS_OWNER = "isOwner"
        const val IS_MANAGER_TEAM = "isManagerTeam"

        fun launch(
            context: Context,
            targetId: String,
            memberCount: Int,
            type: String = "",
            teamId: String = "",
            isOwner: Boolean = false,
            isManagerTeam: Boolean =false
        ) {
            // Every argument becomes an extra. initData reads back memberCount, type, teamId and
            // the two flags under these same keys.
            val intent = Intent(context, SelectUltraGroupMemberActivity::class.java).apply {
                putExtra("targetId", targetId)
                putExtra("memberCount", memberCount)
                putExtra(TYPE, type)
                putExtra(TEAM_ID, teamId)
                putExtra(IS_OWNER, isOwner)
                putExtra(IS_MANAGER_TEAM, isManagerTeam)
            }
            context.startActivity(intent)
        }
    }

    internal val binding by lazy {
        SelectGroupMemberActivityBinding.inflate(layoutInflater)
    }

    private val searchViewModel by lazy {
        ViewModelProvider(this)[GlobalSearchUserViewModel::class.java]
    }
    private val teamGetMemberViewModel by lazy {
        ViewModelProvider(this)[TeamMemberListViewModel::class.java]
    }
    internal val groupApplicationsViewModel by lazy {
        ViewModelProvider(this)[GroupApplicationsViewModel::class.java]
    }

    private val getRelationListViewModel by lazy {
        ViewModelProvider(this)[RelationListViewModel::class.java]
    }

    /**
     * Built by the SelectUltraGroupMemberActivityMembersAdapterClosure2 initializer. It holds the
     * selectedDatasMap and roleLabelMap that the listeners below read and update.
     */
    private val membersAdapter: SelectGroupMembersRecyclerViewAdapter by lazy(SelectUltraGroupMemberActivityMembersAdapterClosure2)

    /**
     * The chosen-users strip is constructed with membersAdapter.selectedDatasMap, so touching this
     * property forces membersAdapter to be created first.
     */
    private val selectedAdapter by lazy {
        SelectedMetionRecyclerViewAdapter(
            ArrayList(),
            membersAdapter.selectedDatasMap
        )
    }
    /**
     * Read from the launch intent. It is added to selectedList.size for the 1000-user cap in the
     * item-click listener.
     */
    private var memberCount: Int = 0

    /**
     * Chosen users in tap order. It is handed to the strip on a friend or member first page and
     * trimmed by uid on deselection.
     */
    private val selectedList: ArrayList<UserInfo> = ArrayList()

    private var type = ""
    internal var teamId = ""
    private var isOwner = false
    private var isManagerTeam = false
    /**
     * The current user's uid, read once at construction. filterSelf drops rows with this uid from
     * friend and search results.
     */
    val uid: String = MMKVUtils.getCustomLocalUid()

    /**
     * Passed to the global search: 2 while removing members, 0 for adding or any other type.
     */
    val scope: Int
        get() = if (type == REMOVE) 2 else 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run first, because initView and the load below branch on type and the load
        // needs teamId.
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // Only the two known types fetch a first page here. For any other type the list stays
        // empty until the user searches.
        if (type == ADD) {
            getRelationListViewModel.getRelationList(
                true,
                RelationListModel.RequestType.REQUEST_FRIEND_LIST,
                teamId
            )
        } else if (type == REMOVE) {
            // Remove mode loads team members with isNeedRole = 1, so the adapter can build role
            // labels from the response.
            teamGetMemberViewModel.getTeamMemberList(
                teamId,
                true,
                TeamScopeEnum.Member.value,
                1,
                teamId,
                isNeedRole = 1
            )
        }
    }

    private fun initData() {
        // Clears any selection held by the members adapter before the extras are read.
        membersAdapter.clearSelectedDatasMap()
        memberCount = intent.getIntExtra("memberCount", 0)
        teamId = intent.getStringExtra(TEAM_ID) ?: ""
        type = intent.getStringExtra(TYPE) ?: ""
        isOwner = intent.getBooleanExtra(IS_OWNER, false)
        isManagerTeam = intent.getBooleanExtra(IS_MANAGER_TEAM, false)
    }

    /**
     * Each first-page observer replaces the list and turns paging back on. Each load-more observer
     * appends, and each end flag switches the footer to its final state.
     */
    private fun initViewModel() {
        teamGetMemberViewModel.getTeamMemberListLiveData.observe(this) {
            // A null response or an empty memberList shows the empty state with the no-friends
            // text.
            if (it == null || it.memberList.isNullOrEmpty()) {
                showEmpty(LocalizationHotfixManager.getAppString(this, R.string.no_frined_yet))
            } else {
                // 处理角色数据
                membersAdapter.addMoreRoleLabel(it.memberList.orEmpty())
                // Set for the adapter only when a non-owner is removing members.
                membersAdapter.isManagerRemoveMember = type == REMOVE && !isOwner
                // Each member's userInfo is marked not in team, because the item-click listener
                // ignores rows with isInTeam set. A member with no userInfo yields a null entry.
                val list = it.memberList?.map {
                    it.userInfo?.apply {
                        this.isInTeam = false
                    }
                    it.userInfo
                }
                if (list?.isNotEmpty() == true) {
                    membersAdapter.setNewData(list)
                    // Re-binds the strip to selectedList so chosen users stay shown after the list
                    // reloads.
                    selectedAdapter.setNewData(selectedList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.memberRecyclerView.visibility = View.VISIBLE
                    hasMoreData()
                } else {
                    showEmpty(LocalizationHotfixManager.getAppString(this, R.string.no_frined_yet))
                }
            }
            // Ends the refresh animation and hides the spinner on every response, empty or not.
            binding.memberRefreshLayout.finishRefresh()
            showLoading(false)
        }

        // Appends the next page. Unlike the first page it never shows the empty state, and
        // finishLoadMore runs even for a null or empty page.
        teamGetMemberViewModel.getMoreTeamMemberListLiveData.observe(this) { data ->
            if (data != null && !data.memberList.isNullOrEmpty()) {
                membersAdapter.addMoreRoleLabel(data.memberList.orEmpty())
                val list = data.memberList?.map {
                    it.userInfo?.apply {
                        this.isInTeam = false
                    }
                    it.userInfo
                }
                if (list?.isNotEmpty() == true) {
                    membersAdapter.addData(list)
                }
            }
            binding.memberRefreshLayout.finishLoadMore()
        }

        // When the view model reports the end, the footer switches to the no-more-data state.
        teamGetMemberViewModel.isTeamMemberListEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }

        // A failed member request only hides the spinner; the refresh layout is not finished here.
        teamGetMemberViewModel.requestFailLiveData.observe(this) {
            showLoading(false)
        }

        // Search results replace the list. Role labels go to the adapter first, then each
        // UserDetail is reduced to its userInfo and the current user is removed. The strip is not
        // re-bound here.
        searchViewModel.getGlobalSearchUserListLiveData.observe(this) {
            if (it != null) {
                // 处理角色数据
                it.searchInfo?.let { searchInfo -> membersAdapter.addMoreRoleLabel(userDetails = searchInfo) }
                val list = convertToUserInfo(it.searchInfo)
                if (list.isNotEmpty()) {
                    membersAdapter.setNewData(filterSelf(list))
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.memberRecyclerView.visibility = View.VISIBLE
                    hasMoreData()
                } else {
                    showEmpty(LocalizationHotfixManager.getAppString(this, R.string.we_did_not_find_anything_ellipsis))
                }
            } else {
                showEmpty(LocalizationHotfixManager.getAppString(this, R.string.we_did_not_find_anything_ellipsis))
            }
            showLoading(false)
        }

        // Appends a further search page with the same conversion and self-filtering as the first
        // page.
        searchViewModel.getMoreGlobalSearchUserListLiveData.observe(this) {
            // 处理角色数据
            it.searchInfo?.let { searchInfo -> membersAdapter.addMoreRoleLabel(userDetails = searchInfo) }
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

        // On failure both the refresh and load-more animations are stopped, whichever one was
        // running.
        searchViewModel.requestFailLiveData.observe(this) {
            binding.memberRefreshLayout.finishLoadMore()
            binding.memberRefreshLayout.finishRefresh()
            showLoading(false)
        }

        // Handles the result of the action-bar request. The button spinner stops in every case;
        // only a success that carries its request acts, and the request type picks what happens.
        groupApplicationsViewModel.setTeamMemberLiveData.observe(this) {
            binding.actionBar.setBtnLoading(false)
            val req = it.setTeamMemberReq
            if (it.isSuccess && req != null) {
                when (req.type) {
                    SetTeamMemberType.KickTeam.type -> {
                        BudToastUtils.showShort(String.format(LocalizationHotfixManager.getAppString(this, R.string.a_removed_successfully)))
                        // Posts the team id on the UPDATE_TEAM channel for any observers of it,
                        // before this screen closes.
                        LiveEventBus.get("UPDATE_TEAM", String::class.java).post(teamId)
                        finish()
                    }
                    // A successful invite just closes the screen, without a toast.
                    SetTeamMemberType.Invite.type -> {
                        finish()
                    }
                }
            }
        }

        // First page of the friend list: relation entries are reduced to userInfo, the current
        // user is dropped and the strip is re-bound to selectedList.
        getRelationListViewModel.getRelationListLiveData.observe(this) {
            if (it != null) {
                val list = convertToUserInfo(it.list)
                if (list.isNotEmpty()) {
                    membersAdapter.setNewData(filterSelf(list))
                    selectedAdapter.setNewData(selectedList)
                    binding.commonEmptyLayout.visibility = View.GONE
                    binding.memberRecyclerView.visibility = View.VISIBLE
                    hasMoreData()
                } else {
                    showEmpty(LocalizationHotfixManager.getAppString(this, R.string.no_frined_yet))
                }
            } else {
                showEmpty(LocalizationHotfixManager.getAppString(this, R.string.no_frined_yet))
            }
            binding.memberRefreshLayout.finishRefresh()
            showLoading(false)
        }

        // Appends the next friend page, filtered the same way as the first.
        getRelationListViewModel.getMoreRelationListLiveData.observe(this) {
            val list = convertToUserInfo(it.list)
            if (list.isNotEmpty()) {
                membersAdapter.addData(filterSelf(list))
            }

            binding.memberRefreshLayout.finishLoadMore()
        }

        getRelationListViewModel.isRelationListEnd.observe(this) { isEnd ->
            if (isEnd) {
                noMoreData()
            }
        }

        // Any relation request failure stops both animations and the spinner.
        getRelationListViewModel.requestFailLiveData.observe(this) {
            binding.memberRefreshLayout.finishRefresh()
            binding.memberRefreshLayout.finishLoadMore()
            showLoading(false)
        }
    }

    /**
     * Accepts either relation entries or search details and keeps each one's userInfo. Other item
     * types and null userInfo are dropped, and a null list gives an empty list; for example,
     * [RelationInfo(A), RelationInfo(null)] becomes [A].
     */
    private fun convertToUserInfo(list: List<*>?): List<UserInfo> = list?.mapNotNull { item ->
        when (item) {
            is RelationListResponse.RelationInfo -> {
                item.userInfo
            }

            is UserDetail -> {
                item.userInfo
            }

            else -> {
                null
            }
        }
    } ?: ArrayList()

    /**
     * Returns a new mutable list without the current user; for example, uids [u1, me, u2] with uid
     * me give [u1, u2]. The input list is left as it was.
     */
    private fun filterSelf(list: List<UserInfo>): MutableList<UserInfo> {
        return list.filter {
            it.uid != uid
        }.toMutableList()
    }

    private fun showEmpty(emptyText: String) {
        // Empties the members adapter as well, so an old page does not stay behind the empty view.
        membersAdapter.setNewData(ArrayList())
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.commonEmptyLayout.setEmptyText(emptyText)
        binding.memberRecyclerView.visibility = View.GONE
    }

    /**
     * Shows the footer text, set blank, and hides the footer spinner. The refresh layout then
     * stops offering load-more until hasMoreData resets it.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.memberRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Reverses noMoreData: hides the footer text, shows its spinner and turns load-more on.
     * Load-more is off from initRecyclerView until the first non-empty page.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.memberRefreshLayout.setEnableLoadMore(true)
        binding.memberRefreshLayout.setNoMoreData(false)
    }

    /**
     * Jumps to the top. With text in the box it loads the first search page; otherwise it reloads
     * the first page of the type's default list.
     */
    private fun search() {
        binding.memberRecyclerView.scrollToPosition(0)
        if (binding.edtSearch.text.toString().isNotEmpty()) {
            loadSearchUserList(true)
        } else {
            if (type == ADD) {
                getRelationListViewModel.getRelationList(
                    true,
                    RelationListModel.RequestType.REQUEST_FRIEND_LIST,
                    teamId
                )
            } else if (type == REMOVE) {
                teamGetMemberViewModel.getTeamMemberList(
                    teamId,
                    true,
                    TeamScopeEnum.Member.value,
                    1,
                    teamId,
                    isNeedRole = 1
                )
            }
        }
    }

    /**
     * While loading, both the list and the empty layout are hidden behind a rotating image. Hiding
     * uses INVISIBLE, so the image keeps its space.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.commonEmptyLayout.visibility = View.GONE
            binding.memberRecyclerView.visibility = View.GONE
            binding.ivSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivSearchLoading)
        } else {
            binding.ivSearchLoading.visibility = View.INVISIBLE
            binding.ivSearchLoading.clearAnimation()
        }
    }

    private fun initView() {
        when {
            type == ADD -> {
                binding.myFriendsText.text = LocalizationHotfixManager.getAppString(this, R.string.my_friends)
                binding.actionBar.setTitle(LocalizationHotfixManager.getAppString(this, R.string.string_select_friends))
                // For a managed team the add title is replaced with the invite wording.
                if (isManagerTeam) {
                    binding.actionBar.setTitle(LocalizationHotfixManager.getAppString(this, R.string.invite_friends))
                }
            }
            type == REMOVE -> {
                binding.myFriendsText.text = LocalizationHotfixManager.getAppString(this, R.string.members)
                binding.actionBar.setTitle(LocalizationHotfixManager.getAppString(this, R.string.select_members))
            }
        }

        // The keyboard's search key hides the keyboard and runs the same search as typing.
        // Returning false leaves the event unconsumed.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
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

            // Every edit starts the spinner and a fresh first-page load, including the clear from
            // the delete icon. The delete icon shows only while there is text.
            override fun afterTextChanged(s: Editable?) {
                showLoading(true)
                binding.ivSearchDelete.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
                search()
            }

        })

        // Clearing the text fires afterTextChanged, which reloads the default list; the keyboard
        // is then shown again.
        binding.ivSearchDelete.setOnCustomClickListener {
            binding.edtSearch.setText("")
            KeyboardUtils.showSoftInput(this)
        }

        binding.actionBar.setRightBtnOnClickListener {
            // Collects the uid of every user in the members adapter's selection map, in that map's
            // iteration order.
            val selectUsers = membersAdapter.selectedDatasMap.values
            val uids = arrayListOf<String>()
            selectUsers.forEach {
                uids.add(it.uid)
            }
            when (type) {
                ADD -> {
                    // The invite request carries teamId, the invite type and the uids. The button
                    // spins until setTeamMemberLiveData answers.
                    val req = SetTeamMemberReq().apply {
                        teamId = this@SelectUltraGroupMemberActivity.teamId
                        type = SetTeamMemberType.Invite.type
                        toUids = uids
                    }
                    groupApplicationsViewModel.setTeamMember(req)
                    binding.actionBar.setBtnLoading(true)
                }
                REMOVE -> {
                    // Picks the plural text for more than one user and the singular otherwise,
                    // then formats it with the count. For example, three users give the plural
                    // text formatted with 3.
                    val content = if (uids.size > 1) {
                        LocalizationHotfixManager.getAppString(
                            ApplicationUtils.getApplication(),
                            R.string.are_you_sure_you_want_to_remove_these_members
                        )
                    } else {
                        LocalizationHotfixManager.getAppString(this, R.string.are_you_sure_you_want_to_remove_this_member)
                    }

                    // The dialog gets a callback built from this activity and the uid list; no
                    // removal request is sent from this method.
                    ManageMemberDialog.show(
                        this,
                        content.format(uids.size),
                        "",
                        callback = SelectUltraGroupMemberActivityInitViewClosure4x1(this, uids)
                    )
                }
            }
        }

        // Loads the next page. The search text decides between search paging and the type's
        // default list, each called with isFirst false.
        binding.memberRefreshLayout.setOnLoadMoreListener {
            if (binding.edtSearch.text.toString().isNotEmpty()) {
                loadSearchUserList(false)
            } else {
                if (type == REMOVE) {
                    teamGetMemberViewModel.getTeamMemberList(
                        teamId,
                        false,
                        TeamScopeEnum.Member.value,
                        1,
                        teamId,
                        isNeedRole = 1
                    )
                } else if (type == ADD) {
                    getRelationListViewModel.getRelationList(
                        false,
                        RelationListModel.RequestType.REQUEST_FRIEND_LIST,
                        teamId
                    )
                }
            }
        }

        // Starts with the list visible and the action button disabled until a user is picked.
        binding.commonEmptyLayout.visibility = View.GONE
        binding.memberRecyclerView.visibility = View.VISIBLE
        binding.actionBar.setBtnLoading(false)
        binding.actionBar.setBtnLoadingImage(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_loadingwhite
            )
        )
        binding.actionBar.setBtnEnable(false, false)
    }

    override fun clickBlankHideKeyboard() = true

    private fun initRecyclerView() {
        // The horizontal strip shows chosen users; the vertical list below holds the selectable
        // rows.
        binding.selectedRecyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.selectedRecyclerView.adapter = selectedAdapter

        binding.memberRecyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        // Tapping the right icon hides it in that user's role label and redraws just that row.
        membersAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = membersAdapter.getItem(position)
            when (view.id) {
                R.id.ivRightIcon -> {
                    membersAdapter.roleLabelMap[bean?.uid]?.showRightIcon = false
                    membersAdapter.notifyItemChanged(position)
                }
            }
        }
        membersAdapter.setOnItemClickListener { _, _, position ->
            val bean = membersAdapter.getItem(position)
            // These guards drop null rows, rows already in the team and rows the adapter reports
            // as not clickable.
            bean ?: return@setOnItemClickListener
            if (bean.isInTeam) return@setOnItemClickListener
            if (membersAdapter.cannotClick(bean)) return@setOnItemClickListener
            // Records the tapped row and redraws the whole list.
            membersAdapter.selectPosition = position
            membersAdapter.notifyDataSetChanged()
            // A second tap on a selected user removes it from selectedList and from the strip's
            // map. The button is disabled once nothing is left.
            if (membersAdapter.selectedDatasMap.containsKey(bean.uid)) {
                val iterator = selectedList.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().uid == bean.uid) {
                        iterator.remove()
                        break
                    }
                }
                selectedAdapter.notifyDataSetChanged()
                selectedAdapter.removeSelectedDatasMap(bean.uid)
                if (selectedList.isEmpty()) {
                    binding.actionBar.setBtnEnable(false, false)
                }
                return@setOnItemClickListener
            }
            // 未选择
            if (memberCount + selectedList.size >= 1000 && type.isEmpty()) {
                BudToastUtils.showShort(LocalizationHotfixManager.getAppString(this, R.string.exceed_limit))
                return@setOnItemClickListener
            }
            // The redraws are requested before the maps change. RecyclerView rebinds on its next
            // layout pass, so the new selection is what gets drawn.
            membersAdapter.notifyItemChanged(position)
            selectedAdapter.notifyDataSetChanged()
            binding.actionBar.setBtnEnable(true, true)
            selectedList.add(bean)
            // Both maps are keyed by uid and filled only when the key is absent, so each user is
            // stored once in each map.
            if (!membersAdapter.selectedDatasMap.containsKey(bean.uid)) {
                membersAdapter.setSelectedDatasMap(bean.uid, bean)
            }
            if (!selectedAdapter.selectedDatasMap.containsKey(bean.uid)) {
                selectedAdapter.setSelectedDatasMap(bean.uid, bean)
            }
        }

        // With no item animator, the frequent notify calls redraw rows without change animations.
        binding.memberRecyclerView.itemAnimator = null
        binding.memberRecyclerView.setHasFixedSize(true)
        binding.memberRecyclerView.isNestedScrollingEnabled = false
        binding.memberRecyclerView.adapter = membersAdapter

        // Pull-to-refresh stays off. Load-more is turned on by hasMoreData after a non-empty first
        // page.
        binding.memberRefreshLayout.setEnableLoadMore(false)
        binding.memberRefreshLayout.setEnableRefresh(false)
    }

    private fun loadSearchUserList(isFirst: Boolean) {
        // Searches friends when adding and team members otherwise. teamId is passed as both target
        // and team, along with the type's scope; isFirst is true for new text and false from
        // load-more.
        val searchType = when (type) {
            ADD -> {
                SearchUserType.Friends
            }
            REMOVE -> {
                SearchUserType.Team
            }
            else -> {
                SearchUserType.Team
            }
        }
        searchViewModel.getGlobalSearchUserList(
            searchWord = binding.edtSearch.text.toString(),
            isFirstRequestData = isFirst,
            searchType = searchType,
            targetId = teamId,
            scope = scope,
            teamId = teamId
        )
    }
}
