/*
 * Shows a team's members so the user can pick people to make team admins, with a search box that
 * switches the list between the plain member list and a team-scoped user search. launch puts the
 * team and member status into the Intent as JSON, and onCreate parses them, wires observers, views
 * and the RecyclerView, then loads the first member page. Both ViewModels feed one adapter:
 * first-page results replace its data, later pages are appended, and end flags switch the footer
 * to its no-more state. Whether the search text is empty decides which source a search or
 * load-more uses, and the action bar button is enabled only while some user is selected.
 */
package com.lorrizo.buddyglobal.feature.team.view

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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.AddTeamManagerActivityBinding
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import com.lorrizo.buddyglobal.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberType
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus
import com.lorrizo.buddyglobal.feature.team.data.TeamScopeEnum
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamMemberListViewModel

class AddTeamManagerActivity : BaseActivity() {

    private val binding by lazy { AddTeamManagerActivityBinding.inflate(layoutInflater) }

    private val searchViewModel by lazy {
        ViewModelProvider(this).get(GlobalSearchUserViewModel::class.java)
    }

    private val teamMemberListViewModel by lazy {
        ViewModelProvider(this).get(TeamMemberListViewModel::class.java)
    }

    /**
     * Stays null when the extra is missing or fails to parse, and then loadMemberList and
     * loadSearchList send no request.
     */
    private var teamInfo: TeamInfo? = null

    private var teamMemberStatus: TeamMemberStatus? = null

    private val listAdapter by lazy(AddTeamManagerActivityListAdapterClosure2)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
        // The first load does not call showLoading(true), so the list stays visible while it runs.
        loadMemberList(true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads the first member page using the teamInfo parsed in onCreate; initData is not run
        // again here.
        loadMemberList(true)

    }

    private fun initData() {
        val jsonTeamInfo = intent.getStringExtra(KEY_TEAM_INFO) ?: ""
        val jsonTeamMemberStatus = intent.getStringExtra(KEY_TEAM_MEMBER_STATUS) ?: ""
        if (jsonTeamInfo.isNotEmpty()) {
            // runCatching swallows a JSON parse failure, so bad input leaves the field null
            // instead of crashing.
            runCatching {
                teamInfo = GsonUtils.fromJson(jsonTeamInfo, TeamInfo::class.java)
            }
        }
        if (jsonTeamMemberStatus.isNotEmpty()) {
            runCatching {
                teamMemberStatus =
                    GsonUtils.fromJson(jsonTeamMemberStatus, TeamMemberStatus::class.java)
            }
        }
    }

    private fun initViewModel() {
        // A null response or an empty memberList clears the adapter. A non-empty one makes the
        // list visible, replaces the data with each member's userInfo and turns load-more back on.
        // In every case the spinner stops and the pull-refresh ends.
        teamMemberListViewModel.getTeamMemberListLiveData.observe(this) {
            val res = it?.memberList
            if (res != null) {
                if (res.isNotEmpty()) {
                    binding.refreshLayout.visibility = View.VISIBLE
                    listAdapter.setNewData(res.map { it.userInfo })
                    hasMoreData()
                } else {
                    showEmpty()
                }
            } else {
                showEmpty()
            }
            showLoading(false)
            binding.refreshLayout.finishRefresh()
        }
        // A further page is appended to the current data. A null page leaves the data unchanged
        // but still ends the load-more animation.
        teamMemberListViewModel.getMoreTeamMemberListLiveData.observe(this) {
            it?.memberList?.let { it2 ->
                listAdapter.addData(it2.map { it1 ->
                    it1.userInfo
                })
            }
            binding.refreshLayout.finishLoadMore()
        }

        // Only a true value acts. A false value leaves the footer as hasMoreData set it.
        teamMemberListViewModel.isTeamMemberListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }

        // Handles first-page search results the same way as the member list observer above, so
        // either source replaces the shared adapter data.
        searchViewModel.getGlobalSearchUserListLiveData.observe(this) {
            val res = it?.searchInfo
            if (res != null) {
                if (res.isNotEmpty()) {
                    binding.refreshLayout.visibility = View.VISIBLE
                    listAdapter.setNewData(res.map { it.userInfo })
                    hasMoreData()
                } else {
                    showEmpty()
                }
            } else {
                showEmpty()
            }
            showLoading(false)
            binding.refreshLayout.finishRefresh()
        }
        searchViewModel.getMoreGlobalSearchUserListLiveData.observe(this) {
            it?.searchInfo?.let { it1 ->
                listAdapter.addData(it1.map { it2 ->
                    it2.userInfo
                })
            }
            binding.refreshLayout.finishLoadMore()
        }
        searchViewModel.isGlobalSearchUserListEnd.observe(this) {
            if (it) {
                noMoreData()
            }
        }
        // Only the search ViewModel's failures are observed here. They end load-more and stop the
        // spinner but do not end a pull-refresh.
        searchViewModel.requestFailLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            showLoading(false)
        }
    }

    /**
     * Only the adapter is cleared, so the refresh layout keeps its visibility. After
     * showLoading(true) that is INVISIBLE, which means an empty result leaves the list hidden.
     */
    private fun showEmpty() {
        listAdapter.setNewData(java.util.ArrayList())
    }

    /**
     * Swaps the footer's loading view for its bottom text and tells the refresh layout that no
     * more pages exist.
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Reverses noMoreData and enables load-more. This is the only place load-more becomes enabled
     * after initView turns it off.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Scrolls to the top first so the new first page starts at position 0. Empty text means the
     * member list, and any text means a search.
     */
    private fun search() {
        binding.recyclerView.scrollToPosition(0)
        if (binding.edtSearch.text.isNullOrEmpty()) {
            loadMemberList(true)
        } else {
            loadSearchList(true)
        }
    }

    private fun loadMemberList(isFirstRequest: Boolean) {
        teamInfo?.let {
            teamMemberListViewModel.getTeamMemberList(
                it.teamId, isFirstRequest, TeamScopeEnum.Member.value
            )
        }
    }

    private fun loadSearchList(isFirstRequest: Boolean) {
        teamInfo?.let {
            searchViewModel.getGlobalSearchUserList(
                binding.edtSearch.text.toString(),
                isFirstRequest,
                SearchUserType.Team,
                null,
                TeamScopeEnum.Member.value,
                it.teamId
            )
        }
    }

    /**
     * Hiding the spinner does not make the refresh layout visible again; only a non-empty first
     * page does that.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.refreshLayout.visibility = View.INVISIBLE
            binding.ivLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivLoading)
        } else {
            binding.ivLoading.visibility = View.INVISIBLE
            binding.ivLoading.clearAnimation()
        }
    }

    private fun initView() {
        // Returns false so the editor's default action handling still runs after the search
        // starts.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this@AddTeamManagerActivity)
                showLoading(true)
                search()
            }
            return@setOnEditorActionListener false
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit starts a fresh first-page load. For example, deleting the last character
            // gives empty text, so search() falls back to the full member list. The delete icon is
            // shown only while there is text.
            override fun afterTextChanged(s: Editable?) {
                showLoading(true)
                if (s.toString().isNotEmpty()) {
                    binding.ivSearchDelete.visibility = View.VISIBLE
                } else {
                    binding.ivSearchDelete.visibility = View.INVISIBLE
                }
                search()
            }
        })
        binding.ivSearchDelete.setOnCustomClickListener {
            // Setting empty text fires afterTextChanged, which reloads the member list, and the
            // keyboard is reopened for new input.
            binding.edtSearch.setText("")
            KeyboardUtils.showSoftInput(this)
        }
        binding.customActionBar.setRightBtnOnClickListener {
            // Holds the ids of the users currently selected in the adapter.
            val selectedItemIdList = listAdapter.selectedItemIdList
            teamInfo?.run {
                val req = SetTeamMemberReq()
                req.teamId = teamId
                req.teamInfo = teamInfo
                req.type = SetTeamMemberType.AddAdmin.type
                req.toUids = selectedItemIdList
            }
        }
        // Asks for the next page from whichever source the current text selects, matching the
        // source that search() chose.
        binding.refreshLayout.setOnLoadMoreListener {
            if (binding.edtSearch.text.isNullOrEmpty()) {
                loadMemberList(false)
            } else {
                loadSearchList(false)
            }
        }
        binding.customActionBar.setBtnLoading(false)
        binding.customActionBar.setBtnLoadingImage(
            ContextCompat.getDrawable(this, R.mipmap.ic_loadingwhite))
        // The button starts disabled and is enabled from the item click handler once a selection
        // exists.
        binding.customActionBar.setBtnEnable(false, false)
        // Shows the block overlay only while the soft keyboard is visible; tapping the overlay
        // hides the keyboard.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            binding.block.visibility =
                if (KeyboardUtils.isSoftInputVisible(this)) View.VISIBLE else View.GONE
        }
        binding.block.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }
        // Load-more stays off until a non-empty first page calls hasMoreData, and pull-to-refresh
        // is never enabled here.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = LinearItemDecoration(24, isVertical = true)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = layoutManager
        // Passes a clicked UserInfo to the adapter's setItemSelected, then enables the action
        // button only if selectedItemIdList is non-empty. Items that are null or not UserInfo are
        // ignored.
        listAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                if (item is UserInfo) {
                    listAdapter.setItemSelected(item, position)
                    if (listAdapter.selectedItemIdList.isEmpty()) {
                        binding.customActionBar.setBtnEnable(false, false)
                    } else {
                        binding.customActionBar.setBtnEnable(true, true)
                    }
                }
            }
        }
        binding.recyclerView.adapter = listAdapter
    }


    companion object {

        private const val KEY_TEAM_INFO = "teamInfo"
        private const val KEY_TEAM_MEMBER_STATUS = "teamMemberStatus"
        /**
         * Serializes both objects to JSON under the keys that initData reads back.
         */
        fun launch(context: Context, teamInfo: TeamInfo, teamMemberStatus: TeamMemberStatus) {
            val intent =
                Intent(context, AddTeamManagerActivity::class.java).apply {
                    putExtra(KEY_TEAM_INFO, GsonUtils.toJson(teamInfo))
                    putExtra(KEY_TEAM_MEMBER_STATUS, GsonUtils.toJson(teamMemberStatus))
                }
            context.startActivity(intent)
        }
    }

}
