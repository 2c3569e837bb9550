/*
 * Shows a paged list of one team's group chats and lets the user join a chat or open one already
 * joined. onCreate reads the team id and owner flag from the intent, wires the list and the
 * refresh layout, and registers observers on TeamHomeViewModel's first-page, next-page and
 * end-of-list LiveData before asking for the first page. A "CREATE_TEAMGROUPCHAT_SUCCESS" bus
 * event reloads that page. Joining goes through SetGroupChatViewModel: the tapped row's index is
 * kept in the adapter's joinPosition, and isJoining blocks further taps until the success or
 * failure observer clears both. Owners get a top-bar icon that opens a menu for creating a group
 * chat.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonBottomDialog.BottomItem
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.TeamGroupChatListActivityBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.SetGroupChatEnum
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailActivity
import com.lorrizo.buddyglobal.feature.im.view.CreateGroupChatActivity
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatViewModel
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.viewmodel.TeamHomeViewModel

/**
 * 团队聊天群列表
 */
class TeamGroupChatListActivity : BaseActivity() {
    /**
     * Intent extra keys written by newInstance and read back by initData, so both sides must use
     * the same constants.
     */
    companion object {
        const val TEAM_ID = "teamId"
        // 是否拥有者
        const val IS_OWNER = "isOwner"

        /**
         * 启动入口
         * @param context 上下文
         * @param teamId 团队id
         * @param isOwner 是否拥有者
         */
        fun newInstance(context: Context, teamId: String, isOwner: Boolean) {
            val intent = Intent(context, TeamGroupChatListActivity::class.java)
            intent.putExtra(TEAM_ID, teamId)
            intent.putExtra(IS_OWNER, isOwner)
            context.startActivity(intent)
        }
    }

    // 团队id
    private var teamId = ""

    // 是否拥有者
    private var isOwner = false

    // 是否正在请求加入群聊
    private var isJoining = false

    /**
     * Both view models are scoped to this activity and created on first access, which happens in
     * initViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[TeamHomeViewModel::class.java]
    }
    private val setGroupChatViewModel by lazy {
        ViewModelProvider(this)[SetGroupChatViewModel::class.java]
    }
    /**
     * The adapter starts empty; its joinPosition is set back to -1 whenever no join request is
     * pending.
     */
    private val teamGroupChatItemAdapter by lazy { TeamGroupChatItemAdapter(ArrayList()) }
    /**
     * The binding is inflated lazily on its first use, which is setContentView just below.
     */
    private val binding by lazy { TeamGroupChatListActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initData must run first, because initView reads isOwner and the first request below uses
        // teamId.
        initData()
        initView()
        initViewModel()

        // 初始化加载数据
        viewModel.teamGroupList(teamId, true)

        // 创建群聊成功 刷新列表
        LiveEventBus.get("CREATE_TEAMGROUPCHAT_SUCCESS", Boolean::class.java)
            .observe(this) {
                // The posted Boolean is ignored; any event on this key reloads the first page
                // while the activity is active.
                viewModel.teamGroupList(teamId, true)
            }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Missing extras fall back to an empty team id and a non-owner, and that empty id is still
        // passed to teamGroupList.
        teamId = intent?.getStringExtra(TEAM_ID) ?: ""
        isOwner = intent?.getBooleanExtra(IS_OWNER, false) ?: false
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        initRecyclerView()

        // The add icon is shown only to owners; showBottomAddMenu checks isOwner again before
        // opening the create screen.
        binding.topView.setRightIconVisible(isOwner)
        binding.topView.setRightIconOnClickListener {
            showBottomAddMenu()
        }

        // 下拉刷新
        binding.refreshTeamGroupChat.setOnRefreshListener {
            // Pull-to-refresh restores the loading footer that the end-of-list state may have
            // hidden, then reloads from the first page (true).
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.teamGroupList(teamId, true)
        }
        // 上拉加载
        binding.refreshTeamGroupChat.setOnLoadMoreListener {
            // false asks for the next page, whose result arrives on moreTeamGroupListLiveData
            // rather than teamGroupListLiveData.
            viewModel.teamGroupList(teamId, false)
        }
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        // 观察团队群列表数据
        viewModel.teamGroupListLiveData.observe(this) {
            // An empty first page keeps the rows already shown instead of clearing them.
            if (it.isNotEmpty()) {
                teamGroupChatItemAdapter.setNewData(it)
            }

            // Every first-page result re-enables load-more; teamGroupIsEndLiveData may then switch
            // it off again.
            hasMoreData()
            binding.refreshTeamGroupChat.finishRefresh()
        }
        // 观察团队群列表数据更多刷新数据
        viewModel.moreTeamGroupListLiveData.observe(this) {
            // Later pages are appended, and the load-more spinner is stopped even when a page
            // comes back empty.
            if (it.isNotEmpty()) {
                teamGroupChatItemAdapter.addData(it)
            }

            binding.refreshTeamGroupChat.finishLoadMore()
        }
        // 观察团队列表是否加载完
        viewModel.teamGroupIsEndLiveData.observe(this) {
            // false values are ignored; the footer is only reset by hasMoreData on the next
            // first-page result.
            if (it) {
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE

                binding.refreshTeamGroupChat.finishLoadMoreWithNoMoreData()
            }
        }
        // 加入团队聊天群结果
        setGroupChatViewModel.setGroupChatLiveData.observe(this) {
            // On success the row is marked as joined in place instead of reloading the list, and
            // joinPosition is reset so a later result cannot touch that row.
            isJoining = false
            // 刷新列表
            if (teamGroupChatItemAdapter.joinPosition >= 0) {
                teamGroupChatItemAdapter.data[teamGroupChatItemAdapter.joinPosition].isInChat = true
                teamGroupChatItemAdapter.notifyItemChanged(teamGroupChatItemAdapter.joinPosition)

                teamGroupChatItemAdapter.joinPosition = -1
            }
            // 自动跳转到聊天页面
            it?.chatInfo?.let { chatInfo ->
                val chatId = chatInfo.targetId
                val chatName = chatInfo.chatName

                // The chat opens only when the response carries chatInfo; a missing team id in it
                // is passed on as an empty string.
                ChatDetailActivity.launchGroup(
                    this,
                    chatId,
                    chatName,
                    "",
                    0,
                    chatInfo.teamInfo?.teamId ?: "",
                    chatInfo.creator
                )
            }
        }
        // On failure isJoining is cleared so the user can tap again, and the row is set back to
        // not joined.
        setGroupChatViewModel.requestFailLiveData.observe(this) {
            isJoining = false
            if (teamGroupChatItemAdapter.joinPosition >= 0) {
                teamGroupChatItemAdapter.data[teamGroupChatItemAdapter.joinPosition].isInChat = false
                teamGroupChatItemAdapter.notifyItemChanged(teamGroupChatItemAdapter.joinPosition)

                teamGroupChatItemAdapter.joinPosition = -1
            }
        }
    }

    /**
     * 重置加载更多状态
     */
    private fun hasMoreData() {
        // The footer text is made INVISIBLE rather than GONE, so it keeps its space while the
        // loading layout shows.
        binding.budNewLoadMore.budBottomText.text = ""
        binding.budNewLoadMore.budBottomText.visibility = View.INVISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE

        binding.refreshTeamGroupChat.setEnableLoadMore(true)
        binding.refreshTeamGroupChat.setNoMoreData(false)
    }

    /**
     * 配置RecyclerView
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.teamGroupChat.layoutManager = layoutManager
        binding.teamGroupChat.adapter = teamGroupChatItemAdapter

        // Only taps on the join button are handled. A row with an empty targetId does nothing, a
        // row not yet joined sends a join request, and a joined row opens its chat.
        teamGroupChatItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.groupChatJoin) {
                val itemData = teamGroupChatItemAdapter.data[position]

                if (itemData.targetId.isNotEmpty() && !itemData.isInChat) {
                    // 点击加入
                    if (!isJoining) {
                        isJoining = true
                        teamGroupChatItemAdapter.joinPosition = position
                        // 处理加入逻辑
                        val data = GroupChatRequest()
                        // 设置加入
                        data.operation = SetGroupChatEnum.Join.type
                        // The join request carries only the chat's target id and this screen's
                        // team id.
                        data.chatInfo =
                            ChatItem().apply {
                                targetId = itemData.targetId
                                teamInfo = TeamInfo(teamId = this@TeamGroupChatListActivity.teamId)
                            }

                        setGroupChatViewModel.setGroupChat(data)
                    }
                } else if (itemData.targetId.isNotEmpty() && itemData.isInChat) {
                    // 已经加入，自动跳转聊天详情页
                    ChatDetailActivity.launchGroup(
                        this,
                        itemData.targetId,
                        itemData.chatName,
                        "",
                        0,
                        teamId,
                        itemData.creator
                    )
                }
            }
        }
    }

    /**
     * 底部弹出添加菜单
     */
    private fun showBottomAddMenu() {
        // The menu has a single entry, and tapping it leads to creating a group chat for this
        // team.
        val bottomData = mutableListOf<BottomItem>()
        bottomData.add(
            BottomItem(
                getString(R.string.group_chat), false
            ) {
                if (isOwner) {
                    // 跳转创建团队聊天组页面
                    CreateGroupChatActivity.launch(this, 1, teamId)
                }
            }
        )
        CommonBottomDialog.show(this, bottomData, true)
    }
}
