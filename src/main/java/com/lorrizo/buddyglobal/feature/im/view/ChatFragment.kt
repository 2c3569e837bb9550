package com.lorrizo.buddyglobal.feature.im.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CommonBottomDialog
import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.cancelNotification
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.ChatFramentBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.GroupMessageData
import com.lorrizo.buddyglobal.feature.im.data.GroupNtfMessageType
import com.lorrizo.buddyglobal.feature.im.data.GroupUpdateData
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra
import com.lorrizo.buddyglobal.feature.im.data.SentMessageStatus
import com.lorrizo.buddyglobal.feature.im.viewmodel.ChatViewModel
import com.lorrizo.buddyglobal.feature.login.model.RelationListModel
import com.lorrizo.buddyglobal.feature.login.view.AppliesActivity
import com.lorrizo.buddyglobal.feature.login.viewmodel.GetUnViewedNumViewModel
import com.lorrizo.buddyglobal.feature.login.viewmodel.RelationListViewModel
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.personal.viewmodel.UserOnlineStatusViewModel
import com.lorrizo.buddyglobal.feature.team.view.GroupChatRequestActivity
import com.lorrizo.buddyglobal.feature.vip.utils.VipCenterDataUtils
import io.rong.imlib.model.Conversation
import io.rong.message.GroupNotificationMessage
import kotlinx.coroutines.launch

class ChatFragment : BaseVBFragment<ChatFramentBinding>() {

    private var chatItem: ChatItem? = null

    companion object {
        const val TYPE_OTHER = 1
    }

    private var isShown = false

    internal val chatAdapter by lazy { ChatAdapter() }

    private val viewModel by lazy {
        ViewModelProvider(this)[RelationListViewModel::class.java]
    }

    private val userOnlineStatusViewModel by lazy {
        ViewModelProvider(this)[UserOnlineStatusViewModel::class.java]
    }

    internal val chatViewModel by lazy {
        ViewModelProvider(this)[ChatViewModel::class.java]
    }

    private val viewModelOther by lazy {
        ViewModelProvider(this)[GetUnViewedNumViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initView()
        initRecyclerView()
        viewModel.getRelationList(true, RelationListModel.RequestType.REQUEST_FRIEND_LIST)

        LiveEventBus.get(
                "CUSTOM_MESSAGE",
                MessageItem::class.java).observe(this) {
            // Ultra-group messages are not shown in this list, so they do not trigger a fetch. A
            // missing message type falls back to PRIVATE.
            if (it.message?.conversationType != Conversation.ConversationType.ULTRA_GROUP) {
                receiveMessage(
                        it.targetId, it.message?.conversationType ?: Conversation.ConversationType.PRIVATE
                )
            }
        }

        LiveEventBus
            .get("CLEAN_MESSAGE", String::class.java)
            .observe(this) { targetId ->
                cleanSingleMessage(targetId)
            }

        LiveEventBus.get("DELETE_GROUP_CHANNEL_FROM_LIST", String::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    chatViewModel.deleteConversation(it, Conversation.ConversationType.GROUP)
                }
            }

        //refresh user info shown in the chat list
        LiveEventBus.get(
            "REFRESH_CONVERSATION_USERINFO", RongyunExtra::class.java
        ).observe(this) { extra ->
            if (extra != null) {
                val uid = extra.uid
                // Rows are keyed by targetId. An unknown uid is ignored.
                val index =
                    chatAdapter.data.indexOfFirst { resItem -> resItem.targetId == uid }
                if (index >= 0) {
                    chatAdapter.data[index].chatName = extra.userName
                    // Only the first portrait entry is replaced. A null portrait list is left as
                    // is.
                    chatAdapter.data[index].chatPortraitUri =
                        chatAdapter.data[index].chatPortraitUri?.toMutableList()?.apply { set(0, extra.portraitUrl) }
                    chatAdapter.notifyItemChanged(index)
                }
            }
        }

        LiveEventBus.get("SENT_MESSAGE_STATUS", SentMessageStatus::class.java)
            .observe(this) { messageStatus ->
                val targetId = messageStatus.message?.targetId ?: ""
                if (targetId.isNotEmpty()) {
                    val index = chatAdapter.data.indexOfFirst { it.targetId == targetId }
                    if (index >= 0) {
                        chatAdapter.notifyItemChanged(index)
                    }
                }
            }

        LiveEventBus.get("UPDATE_LAST_EDITINFO", String::class.java)
            .observe(this) {
                (mContext as AppCompatActivity).lifecycleScope.launch {
                    refreshLastEditInfo(it)
                }
            }

        //refresh conversation list when rongyun connected
        LiveEventBus.get(
            "RONGYUN_CONNECTED", Boolean::class.java
        ).observe(this){
            // Reconnecting reloads the list from the first page.
            chatViewModel.getChatListInfo(true)
        }
    }

    override fun onResume() {
        super.onResume()

        binding.enableNotification.onResume()

        // chatItem is set only when a row opens ChatDetailActivity. Coming back from that screen
        // clears the row's unread count and its notification. It is nulled so a later resume does
        // not clear it again.
        if (chatItem != null) {
            //clear the unread state of the chat opened from the list
            val conversationTargetId = chatItem!!.targetId
            cleanSingleMessage(conversationTargetId)
            cancelNotification(requireContext(), conversationTargetId)
            chatItem = null
        }

        // The full list is requested only on the first resume. After that, changes arrive through
        // the events and LiveData below.
        if (!isShown) {
            isShown = true
            chatViewModel.getChatListInfo(true)
        }

    }

    private fun receiveMessage(
            targetId: String,
            conversationType: Conversation.ConversationType) {
        if (targetId.isNotEmpty()) {
            // TYPE_OTHER asks for the row to be moved up; see getRcSingleConversationLiveData.
            // Empty ids are dropped.
            chatViewModel.getSingleConversation(targetId, conversationType, TYPE_OTHER)
        }
    }

    private fun cleanSingleMessage(targetId: String) {
        val index = chatAdapter.data.indexOfFirst { it.targetId == targetId }
        if (index >= 0) {
            // Only the local count is zeroed here; the view is refreshed to hide the badge.
            chatAdapter.data[index].rcConversation?.unreadMessageCount = 0
            chatAdapter.notifyItemChanged(index)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun initView() {
        refreshNew()
        binding.emotyNoFriendsView.addFriendBtn.setOnCustomClickListener {
            mContext?.let {
                AppliesActivity.launch(it)
            }
        }

        mContext?.let {
            Glide.with(it).load(MMKVUtils.getCustomLocalPortraitUrl())
                .into(binding.headImage)
        }
        binding.headImage.setOnCustomClickListener {
            mContext?.let { PersonalPublicActivity.launch(it, MMKVUtils.getCustomLocalUid()) }
        }
        binding.ivBack.setOnCustomClickListener { activity?.finish() }
        binding.enableNotification.setNotificationType("KEY_CHAT_LIST")

        binding.chatRecyclerview.visibility = View.VISIBLE
        binding.addGroup.setOnCustomClickListener {
            val bottomList = arrayListOf<CommonBottomDialog.BottomItem>()
            bottomList.add(
                CommonBottomDialog.BottomItem(
                    getString(R.string.a_create_group_chat)
                ) {
                    CreateGroupChatActivity.launch(requireContext())
                })
            CommonBottomDialog.show(requireActivity(), bottomList, true)
        }
        binding.groupChatRequestIcon.setOnCustomClickListener {
            mContext?.let {
                startActivity(Intent(it, GroupChatRequestActivity::class.java))
            }
        }

        LiveEventBus.get("REFRESH_SINGLE_GROUPCHAT", GroupUpdateData::class.java)
            .observe(this) { updateData ->
                if (updateData.targetId.isNotEmpty() && updateData.chatName.isNotEmpty()) {
                    val index = chatAdapter.data.indexOfFirst { it.targetId == updateData.targetId }
                    if (index >= 0) {
                        chatAdapter.data[index].chatName = updateData.chatName
                        chatAdapter.notifyItemChanged(index)
                    }
                }
            }
        LiveEventBus.get("NOTIFY_CHANNEL_MUTE", String::class.java)
            .observe(this) {
                muteItem(it, true)
            }

        LiveEventBus.get("UNNOTIFY_CHANNEL_MUTE", String::class.java)
            .observe(this) {
                muteItem(it, false)
            }
    }

    private fun initViewModel() {
        viewModelOther.getUnViewedNumLiveData.observe(this) {
            it?.let {
                binding.groupChatRequestRedDot.setCount(it.chatInviteNum)
            }
        }
        // Having friends shows the common empty layout. Having no friends shows the add-friend
        // prompt instead. Only one of the two is visible at a time.
        viewModel.getRelationListLiveData.observe(viewLifecycleOwner) {
            if (!it.list.isNullOrEmpty()) {
                binding.commonEmptyLayout.visibility = View.VISIBLE
                binding.emotyNoFriendsView.root.visibility = View.GONE
            } else {
                binding.emotyNoFriendsView.root.visibility = View.VISIBLE
                binding.commonEmptyLayout.visibility = View.GONE
            }
        }

        chatViewModel.updateConversationLiveData.observe(viewLifecycleOwner) {
            // This only updates rows already loaded. Items whose targetId is not present are
            // ignored, not added.
            val list = it?.chatList ?: arrayListOf()
            list.forEach { item ->
                val index = chatAdapter.data.indexOfFirst { resItem -> resItem.targetId == item.targetId }
                if (index >= 0) {
                    chatAdapter.data[index] = item
                    chatAdapter.notifyItemChanged(index)
                }
            }
        }

        chatViewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.chatRefreshLayout.visibility = View.INVISIBLE
            binding.emptyParentView.visibility = View.VISIBLE
        }

        //refreshed conversation list
        chatViewModel.getConversationLiveData.observe(viewLifecycleOwner) {
            binding.chatRefreshLayout.visibility = View.VISIBLE
            binding.emptyParentView.visibility = View.GONE
            val list = it.chatList ?: arrayListOf()
            // A refresh replaces all rows.
            chatAdapter.setNewData(list)
            binding.chatRefreshLayout.finishRefresh()

        }

        //load chat List by loading more
        chatViewModel.getMoreConversationLiveData.observe(viewLifecycleOwner) {
            val list = it.chatList ?: arrayListOf()
            // Load-more appends rows after the current ones.
            chatAdapter.addData(list)
            binding.chatRefreshLayout.finishLoadMore()
        }

        //request list fail
        chatViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.chatRefreshLayout.finishRefresh()
            binding.chatRefreshLayout.finishLoadMore()
        }
        // On list failure the add-friend prompt is shown and the common empty layout is hidden.
        chatViewModel.requestListFail.observe(this.viewLifecycleOwner) {
            binding.emptyParentView.visibility = View.VISIBLE
            binding.emotyNoFriendsView.root.visibility = View.VISIBLE
            binding.commonEmptyLayout.visibility = View.GONE
        }

        //rongyun load all conversation data, no more data loading
        chatViewModel.getConversationIsEndLiveData.observe(viewLifecycleOwner) {
            // The whole list has been loaded. Footer text is cleared and load-more is turned off
            // until the next refresh.
            chatAdapter.notifyDataSetChanged()
            binding.chatRefreshLayout.finishLoadMore()
            noMoreData()
        }

        //当前已经置顶的会话信息
        chatViewModel.pinLiveData.observe(viewLifecycleOwner) {
            pinItem(it)
        }
        chatViewModel.unpinLiveData.observe(viewLifecycleOwner) {
            unpinItem(it)
        }
        chatViewModel.deleteRongyunConversationLiveData.observe(viewLifecycleOwner) {
            deleteItem(it)
        }
        // The second value is the mode passed to getSingleConversation. Only TYPE_OTHER (1), which
        // receiveMessage sends, reorders the list and may scroll it. Any other value just
        // refreshes the row where it is.
        chatViewModel.getRcSingleConversationLiveData.observe(viewLifecycleOwner) {
            val rcConversation = it.first
            val isShowToTop = it.second == 1
            val scrollToTop = it.second == 1
            // Match by targetId. If the conversation is not in the loaded page, the else branch
            // reloads the whole list so it shows up.
            val index = chatAdapter.data.indexOfFirst { it.targetId == rcConversation.targetId }
            if (index >= 0) {
                val chatItem = chatAdapter.data[index]
                if (isShowToTop) {
                    // This checks the pin state of the row already in the list, before it is
                    // replaced by the incoming conversation.
                    if (chatItem.rcConversation?.isTop == true) {
                        //pinned item: move to the top of the list
                        chatItem.rcConversation = rcConversation
                        chatAdapter.remove(index)
                        chatAdapter.addData(0, chatItem)
                        chatAdapter.notifyItemChanged(0)
                    } else {
                        // Unpinned conversations with new activity go right below the last pinned
                        // row, so pinned rows stay above them.
                        val lastTopIndex =
                            chatAdapter.data.indexOfLast { resItem -> resItem.rcConversation?.isTop == true }
                        if (lastTopIndex >= 0) {
                            chatItem.rcConversation = rcConversation
                            // The row sits inside the pinned block. Inserting first, at
                            // lastTopIndex + 1, leaves index unchanged, so the later remove takes
                            // out the old copy. Example: pinned rows 0..3 and the item at 1. It is
                            // inserted at 4, then row 1 is removed, so it ends at 3, below the
                            // three pinned rows left.
                            if (index <= lastTopIndex) {
                                chatAdapter.addData(lastTopIndex + 1, chatItem)
                                chatAdapter.remove(index)
                            } else {
                                //move right below the pinned items
                                chatAdapter.remove(index)
                                chatAdapter.addData(lastTopIndex + 1, chatItem)
                            }
                            chatAdapter.notifyItemChanged(lastTopIndex + 1)
                        } else {
                            //no pinned items: move to the top of the list
                            chatItem.rcConversation = rcConversation
                            chatAdapter.remove(index)
                            chatAdapter.addData(0, chatItem)
                            chatAdapter.notifyItemChanged(0)
                        }
                    }

                } else {
                    chatItem.rcConversation = rcConversation
                    chatAdapter.notifyItemChanged(index)
                }
                // Auto-scroll only happens while the list holds at most 20 rows. Posting waits
                // until the adapter change has been laid out before scrolling.
                if (chatAdapter.data.size <= 20 && scrollToTop) {
                    binding.chatRecyclerview.post {
                        binding.chatRecyclerview.smoothScrollToPosition(0)
                    }
                }
                // This reads the conversation just stored on the row. A rename notice refetches
                // the group name. A kick notice may drop the conversation if the local user was
                // removed.
                val latestMessage = chatItem.rcConversation?.latestMessage
                if (latestMessage is GroupNotificationMessage) {
                    if (latestMessage.operation == GroupNtfMessageType.Rename.type) {
                        updateGroupInfo(chatItem.targetId, chatItem.chatType)
                    } else if (latestMessage.operation == GroupNtfMessageType.Kicked.type) {
                        handleRemoveGroupMessage(latestMessage, chatItem)
                    }
                }
            } else {
                // An unknown targetId means the list is missing this conversation, so the first
                // page is requested again.
                chatViewModel.getChatListInfo(true)
            }
        }

        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            binding.chatRefreshLayout.finishRefresh()
            binding.chatRefreshLayout.finishLoadMore()
        }

        userOnlineStatusViewModel.getOnlineStatusLiveData.observe(viewLifecycleOwner) {
            onlineStatesCallBack(it)
        }

        chatViewModel.getRemoteSingleConversationLiveData.observe(viewLifecycleOwner) {
            it?.let { item ->
                val index = chatAdapter.data.indexOfFirst { resItem -> resItem.targetId == item.targetId }
                if (index >= 0) {
                    chatAdapter.data[index].chatName = item.chatName
                    chatAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun updateGroupInfo(targetId: String, chatType: Int) {
        if (targetId.isNotEmpty()) {
            chatViewModel.getRemoteSingleConversation(targetId, chatType)
        }
    }

    private fun handleRemoveGroupMessage(
            latestMessage: GroupNotificationMessage,
            conversation: ChatItem) {
        val messageData = latestMessage.data
        if (messageData.isNotEmpty()) {
            val removeMembers =
                    GsonUtils.fromJson(messageData, GroupMessageData::class.java).removedUser
                            ?: arrayListOf()
            if (removeMembers.isNotEmpty()) {
                // The conversation is removed only when the local uid is in removedUser. An empty
                // or missing data field does nothing.
                if (removeMembers.contains(MMKVUtils.getCustomLocalUid())) {
                    //delete channel from chat list
                    if (conversation.targetId.isNotEmpty()) {
                        // Without a stored conversation type, PRIVATE is used for the delete.
                        chatViewModel.deleteConversation(conversation.targetId, conversation.rcConversation?.conversationType ?: Conversation.ConversationType.PRIVATE)
                    }
                }
            }
        }
    }

    /**
     * init recyclerView
     */
    private fun initRecyclerView() {
        binding.chatRecyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // With no item animator, notifyItemChanged and the remove/add moves redraw without change
        // animations.
        binding.chatRecyclerview.itemAnimator = null
        chatAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.headImage -> {
                    val item = chatAdapter.getItem(position) as ChatItem
                    if (item.chatType != ChatType.Group.type) {
                        val userId = item.targetId
                        if (userId.isNotEmpty()) {
                            toUserPage(userId)
                        }
                    }
                }

                R.id.groupChannelListItemRoot -> {
                    val item = chatAdapter.getItem(position) as ChatItem
                    cancelNotification(requireContext(), item.targetId)
                    if (item.chatType != ChatType.Group.type) {
                        // An official icon is used only for accountClass 1, taking the first
                        // certification. Otherwise it is empty.
                        val officialIcon = if (item.officialCert?.accountClass == 1) {
                            item.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                        } else {
                            ""
                        }
                        //enter oa chat, single chat
                        val id = item.targetId
                        val name = item.chatName
                        // A single chat opens only when both id and name are present.
                        if (id.isNotEmpty() && name.isNotEmpty()) {
                            mContext?.let {
                                chatItem = item
                                ChatDetailActivity.launch(
                                    it, id, name, officialIcon,
                                    if (item.chatType == ChatType.Queen.type) ChatType.Queen.type else ChatType.Single.type
                                )
                            }
                        }
                    } else {
                        val officialIcon = if (item.officialCert?.accountClass == 1) {
                            item.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                        } else {
                            ""
                        }

                        mContext?.let {
                            chatItem = item
                            ChatDetailActivity.launchGroup(
                                it,
                                item.targetId,
                                item.chatName,
                                officialIcon,
                                ChatType.Group.type,
                                item.teamInfo?.teamId ?: "",
                                item.creator
                            )
                        }
                    }
                }

                R.id.cslSlideView -> {
                    CommonConfirmDialog.showDelete(
                        activity as AppCompatActivity,
                        getString(R.string.are_you_sure_you_want_to_delete_this_channel)) {
                        // The position captured at click time is passed on to the delete
                        // confirmation.
                        chatDeleteConfirmHandler(position)(it)
                    }
                }
            }
        }

        chatAdapter.setOnItemChildLongClickListener { adapter, _, position ->
            val chatInfo = adapter.getItem(position) as ChatItem
            showBottomMenus(chatInfo)
            true
        }

        binding.chatRecyclerview.adapter = chatAdapter
        binding.chatRefreshLayout.setOnRefreshListener {
            // Refreshing restores the loading footer that noMoreData replaced with text.
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            // true requests the first page.
            chatViewModel.getChatListInfo(true)
        }
        binding.chatRefreshLayout.setEnableLoadMore(true)
        // false requests the next page.
        binding.chatRefreshLayout.setOnLoadMoreListener { chatViewModel.getChatListInfo(false) }
    }

    private fun showBottomMenus(chatItem: ChatItem) {
        // A row without a conversation counts as unpinned, so the menu offers Pin.
        val isTop = chatItem.rcConversation?.isTop ?: false
        var bottomList = arrayListOf<CommonBottomDialog.BottomItem>()
        bottomList.add(
            CommonBottomDialog.BottomItem(
                getString(
                    if (isTop) R.string.uppercase_unpin
                    else R.string.uppercase_pin
                )
            ) {
                // The requested state is the opposite of the current one.
                chatViewModel.pinUnpinConversation(!isTop, chatItem.targetId, chatItem.rcConversation)
            }
        )
        CommonBottomDialog.show(requireActivity(), bottomList, true)
    }

    private fun deleteItem(targetId: String) {
        val index = chatAdapter.data.indexOfFirst { it.targetId == targetId }
        if (index >= 0) {
            chatAdapter.remove(index)
        }
        cancelNotification(requireContext(), targetId)
        // Once the last row is removed, the list is fetched again. The server decides whether the
        // empty view appears.
        if (chatAdapter.data.size == 0) {
            chatViewModel.getChatListInfo(true)
        }
    }

    /**
     * @param operation : true->set notification off, false->set notification on
     */
    private fun muteItem(targetId: String, operation: Boolean) {
        val index = chatAdapter.data.indexOfFirst { it.targetId == targetId }
        if (index >= 0) {
            // true sets DO_NOT_DISTURB and false sets NOTIFY. This changes only the local copy
            // shown in the row.
            chatAdapter.data[index].rcConversation?.notificationStatus =
                if (operation) Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                else Conversation.ConversationNotificationStatus.NOTIFY
            chatAdapter.notifyItemChanged(index)
        }
    }

    private fun pinItem(targetId: String) {
        val index = chatAdapter.data.indexOfFirst { it.targetId == targetId }
        if (index >= 0) {
            val item = chatAdapter.data[index]
            // isTop is set before the move, so later reordering treats this row as pinned.
            chatAdapter.data[index].rcConversation?.isTop = true
            chatAdapter.remove(index)
            // A newly pinned row goes to index 0, above the rows pinned earlier.
            chatAdapter.addData(0, item)
            chatAdapter.notifyItemChanged(0)
            binding.chatRecyclerview.smoothScrollToPosition(0)
        }
    }

    private fun unpinItem(targetId: String) {
        val index = chatAdapter.data.indexOfFirst { it.targetId == targetId }
        if (index >= 0) {
            // Unpinning leaves the row where it is. It is placed below the pinned rows on its next
            // update.
            chatAdapter.data[index].rcConversation?.isTop = false
            chatAdapter.notifyItemChanged(index)
        }
    }

    override fun initBinding(inflater: LayoutInflater): ChatFramentBinding {
        return ChatFramentBinding.inflate(inflater)
    }

    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        // The footer shows empty text instead of the loading view once all data is loaded.
        binding.chatRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun refreshNew() {
        val vipRedPointShow = VipCenterDataUtils.hasVipCenterNew()
        binding.vipNew.isVisible = vipRedPointShow
    }
}
