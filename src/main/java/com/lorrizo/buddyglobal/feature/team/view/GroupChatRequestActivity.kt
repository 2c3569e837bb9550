/*
 * Shows a paged list of group-chat invitations and lets the user accept one, ignore one, or open
 * the inviter's profile. onCreate sets up the views, attaches observers to two view models and
 * then asks GroupChatRequestViewModel for the first page. That view model's LiveData results fill
 * or extend the adapter and drive the refresh layout's refresh, load-more and empty states.
 * Accepting goes through SetGroupChatViewModel, which reports success or failure by targetId, so
 * the activity keeps each tapped button under that id to restore its label when the result
 * arrives.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.CustomBtnWithLoading
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseutil.utils.SizeUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.GroupChatRequestActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatViewModel
import com.lorrizo.buddyglobal.feature.personal.view.GetVIPDialog
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.viewmodel.GroupChatRequestViewModel

class GroupChatRequestActivity : BaseActivity() {
    private val binding by lazy {
        GroupChatRequestActivityBinding.inflate(layoutInflater)
    }
    internal val viewModel by lazy {
        ViewModelProvider(this).get(GroupChatRequestViewModel::class.java)
    }
    internal val groupchatRequestAdapter by lazy {
        GroupChatRequestAdapter(mutableListOf())
    }
    private val setGroupChatViewModel by lazy {
        ViewModelProvider(this).get(SetGroupChatViewModel::class.java)
    }

    /**
     * Maps a targetId to the accept button last tapped for it, so the success and failure
     * observers can stop that button's loading state. Entries are never removed, and a new tap on
     * the same targetId replaces the stored button.
     */
    private val btnMap = mutableMapOf<String,CustomBtnWithLoading>()
    /**
     * Holds the targetIds whose join succeeded while this activity instance lives. A later tap on
     * their accept button opens the chat instead of sending another join.
     */
    private val acceptSuccessList = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initRecyclerView()
        initViewModel()
        // Passing true asks for the first page, the same flag pull-to-refresh uses.
        viewModel.groupChatInviteList(true)
    }

    private fun initViewModel() {
        // Shows the VIP dialog with the emitted message, or an empty string when the message is
        // null.
        setGroupChatViewModel.isVipLimit.observe(this){
            GetVIPDialog.show(
                getString(R.string.chat_more_with_bud_vip),
                it.orEmpty(),
                GetVIPDialog.DialogType.Chat,
                this as AppCompatActivity,
                "group_chat"
            )
        }
        // On failure the button goes back to the accept label so the user can retry. A null or
        // empty id is ignored, and an id with no stored button changes nothing.
        setGroupChatViewModel.failTargetId.observe(this@GroupChatRequestActivity){
             if (!it.isNullOrEmpty()){
                 btnMap[it]?.hideLoading()
                 btnMap[it]?.setCustomText(getString(R.string.accept))
            }

        }
        // On success the label switches to chat, and the id is recorded so the click handler opens
        // the group instead of joining again.
        setGroupChatViewModel.successTargetId.observe(this@GroupChatRequestActivity){
            if (!it.isNullOrEmpty()){
                btnMap[it]?.hideLoading()
                btnMap[it]?.setCustomText(getString(R.string.chat))

                acceptSuccessList.add(it)

            }

        }
        setGroupChatViewModel.setGroupChatLiveData.observe(this) {
        }
        // First-page result: a non-empty list replaces the adapter data and re-enables load-more.
        // A null response, a null list or an empty list all show the empty state. finishRefresh
        // runs in every case, so the refresh indicator always stops.
        viewModel.getGroupChatInviteList.observe(this) {
            if (it?.inviteList != null) {
                if (it.inviteList!!.isNotEmpty()) {

                    groupchatRequestAdapter.setNewData(it.inviteList!!)
                    hasMoreData()
                    // Clears the 72dp bottom padding that the end-of-list observer may have added
                    // on an earlier load.
                    binding.refreshLayout.setPadding(0, 0, 0, 0)
                }else{
                    showEmpty()
                }
            } else {
               showEmpty()
            }

            binding.refreshLayout.finishRefresh()
        }

        // Next-page result: a non-null list is appended, and finishLoadMore runs even when nothing
        // was added.
        viewModel.getMoreGroupChatInviteList.observe(this) {
            if (it?.inviteList != null) {
                groupchatRequestAdapter.addData(it.inviteList!!)
            }
            binding.refreshLayout.finishLoadMore()
        }

        // A false value does nothing, so the no-more-data state stays until a new first page calls
        // hasMoreData.
        viewModel.isGroupChatInviteListEnd.observe(this) {
            if (it) {
                noMoreData()
                binding.refreshLayout.setPadding(0, 0, 0, SizeUtils.dpToPx(72))
            }
        }
        // A failure can come from either a refresh or a load-more, so both indicators are stopped.
        viewModel.requestFailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.setInviteLiveData.observe(this) {
        }
    }

    /**
     * Hides the footer's progress row and tells the refresh layout to stop load-more triggers.
     * hasMoreData undoes this with setNoMoreData(false).
     */
    private fun noMoreData() {
        binding.loadMore.budBottomText.setText("")
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun hasMoreData() {
        binding.loadMore.budBottomText.setText("")
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.commonEmptyLayout.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }

    private fun showEmpty() {
        // Clears old rows so they do not show again when the list becomes visible later.
        groupchatRequestAdapter.setNewData(mutableListOf())
        binding.commonEmptyLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initRecyclerView() {
        val linearItemDecoration = LinearItemDecoration(
            spacingDp = 12,
            parentLeftSpacingDp = 12,
            isVertical = true
        )
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(linearItemDecoration)
        binding.recyclerView.layoutManager = linearLayoutManager

        // position comes from the click callback and indexes the adapter's current data.
        groupchatRequestAdapter.setOnItemChildClickListener { adapter, view, position ->
            val inviteListItem = groupchatRequestAdapter.data[position]
            val targetId = inviteListItem.targetId
            when (view.id) {
                R.id.acceptBtn -> {
                    if (!acceptSuccessList.contains(targetId)){

                        (view as CustomBtnWithLoading).showLoading()
                        // Stored before the request is sent so the result observers can find this
                        // button by targetId.
                        btnMap[targetId] = (view as CustomBtnWithLoading)
                        // Builds a join request whose ChatItem carries only the targetId and a
                        // TeamInfo holding just the teamId.
                        val setGroupChatRequest = GroupChatRequest()
                        setGroupChatRequest.operation = SetGroupChatEnum.Join.type
                        val currentChat = ChatItem().apply {
                            this.targetId = inviteListItem.targetId
                            this.teamInfo = TeamInfo(teamId = inviteListItem.teamId)
                        }
                        setGroupChatRequest.chatInfo = currentChat

                        setGroupChatViewModel.setGroupChat(setGroupChatRequest)

                    }else {
                        ChatDetailActivity.launchGroup(this, inviteListItem.targetId,
                            inviteListItem.chatName, "")
                    }

                }

                R.id.ignoreBtn -> {
                    CommonConfirmDialog.showConfirm(
                        activity = this,
                        decStr = this.getString(R.string.ignore_the_invite),
                    ) {
                        // Only CONFIRM acts. It sends targetId, teamId and the inviter's uid, or
                        // an empty string when there is no inviter, then removes the row at once.
                        // The empty setInviteLiveData observer means the row is not restored if
                        // the call fails.
                        when (it) {
                            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                                viewModel.setInvite(
                                    inviteListItem.targetId,
                                    inviteListItem.teamId,
                                    inviteListItem.inviteUser?.uid ?: ""
                                )
                                groupchatRequestAdapter.remove(position)
                            }

                            else -> {}
                        }
                    }
                }

                R.id.useravatar -> {
                    // The profile opens only when the inviter has a non-empty uid.
                    val uid = inviteListItem.inviteUser?.uid ?: ""
                    if (uid.isNotEmpty()) {
                        PersonalPublicActivity.launch(this, uid)
                    }
                }
            }
        }
        binding.recyclerView.adapter = groupchatRequestAdapter

        // A refresh shows the footer's progress row again and reloads from the first page.
        binding.refreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.groupChatInviteList(true)
        }
        // false asks the view model for the page after the ones already loaded.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.groupChatInviteList(false)
        }
        // Load-more stays off until a non-empty first page arrives and hasMoreData turns it on.
        binding.refreshLayout.setEnableLoadMore(false)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // getLocationOnScreen writes x then y into each two-element array, so both arrays
                // are refilled on every scroll event.
                val footerPosition = intArrayOf(0, 0)
                val titlePosition = intArrayOf(0, 0)
                groupchatRequestAdapter.footerLayout?.getLocationOnScreen(footerPosition)
                binding.customActionBar.getLocationOnScreen(titlePosition)
            }
        })

    }

    private fun initData() {

    }

    private fun initView() {

    }
}
