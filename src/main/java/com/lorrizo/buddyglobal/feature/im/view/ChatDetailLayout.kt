/*
 * Shows one conversation and keeps it current. Messages come from three ChatSendMsgViewModel
 * streams (first page, older page, newer page) and from LiveEventBus events. Each is filtered to
 * this conversation by channelId or isThisChat and de-duplicated by indexOfMessage before it
 * enters a reversed list whose position 0 is the newest message. Text, media and shared items go
 * out through ChatSendMsgViewModel, while prop packs, collections and teams go through
 * MultiShareViewModel; both paths check canSendMessage. Group info updates the title, creator and
 * whether the user is still a member, which can swap the input bar for the blocked view.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.cancelNotification
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.ChatDetailLayoutBinding
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsActivity
import com.lorrizo.buddyglobal.feature.collections.view.PropPackActivity
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo
import com.lorrizo.buddyglobal.feature.im.data.ChatCustomType
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.ConversationData
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.data.MultiShareReq
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra
import com.lorrizo.buddyglobal.feature.im.data.RongyunImageExtra
import com.lorrizo.buddyglobal.feature.im.data.ShareCollectionData
import com.lorrizo.buddyglobal.feature.im.data.ShareMapData
import com.lorrizo.buddyglobal.feature.im.data.SharePropPackData
import com.lorrizo.buddyglobal.feature.im.data.ShareTeamData
import com.lorrizo.buddyglobal.feature.im.data.ShareType
import com.lorrizo.buddyglobal.feature.im.data.ShareUserData
import com.lorrizo.buddyglobal.feature.im.data.ShowProfileInfo
import com.lorrizo.buddyglobal.feature.im.utils.DatabaseManager
import com.lorrizo.buddyglobal.feature.im.viewmodel.ChatSendMsgViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.ChatViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.GroupChatManageViewModel
import com.lorrizo.buddyglobal.feature.im.viewmodel.MultiShareViewModel
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.UgcAtFriendsReturnData
import com.lorrizo.buddyglobal.feature.personal.view.ChatImageDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.team.view.SelectTeamActivity
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.ugcmanager.view.UgcManagerOnlyPublishedActivity
import com.lorrizo.buddyglobal.feature.video.data.MediaInfo
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo
import com.lorrizo.buddyglobal.feature.video.view.MediaSelectActivity
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaSelectBusinessType
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import com.lorrizo.buddyglobal.utils.setTextWithLink
import io.rong.imlib.model.Message
import io.rong.message.ReferenceMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * - class: ChatDetailLayout
 * - description: 聊天详情页的全部逻辑（ChatDetailActivity 的根布局）
 *
 * 标题栏（返回、名字/人数、设置）、消息列表（下拉加载更早的消息，收到/发出的消息实时插入底部）、
 * 输入框（@群成员、回复某条消息、草稿保存）、发送图片/视频、分享地图/道具/服装/材料/NPC/道具包/合集/队伍，
 * 以及未读@提示。The host activity calls initData, then initLauncher (while it is being created),
 * and forwards onResume/onPause.
 */
class ChatDetailLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The activity property casts this to AppCompatActivity, so the view must be created with such
     * a context or that cast throws.
     */
    val mContext: Context = context

    val binding: ChatDetailLayoutBinding =
        ChatDetailLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val activity: AppCompatActivity
        get() = mContext as AppCompatActivity

    /**
     * Conversation target: the other user in a single chat, and the group id that groupChatManage,
     * settings and showProfile receive in a group chat.
     */
    var toUserId = ""
        private set
    var toUserName = ""
        private set
    /**
     * Holds a ChatType type value; it decides group or single UI and, through isThisChat, which
     * incoming messages belong here.
     */
    var chatType = ChatType.Single.type
        private set
    /**
     * Every ViewModel response is checked against it, and for GroupServer chats incoming messages
     * must match it too.
     */
    var channelId = ""
        private set
    private var iconUrl = ""
    private var teamId = ""
    private var creator = ""

    /** 当前正在回复的消息 */
    var replyMessage: Message? = null

    /**
     * Created on first use; initData sets its chatType, target and creator before initView
     * attaches it.
     */
    val messageListAdapter: MessageListRecyclerViewAdapter by lazy(ChatDetailLayoutMessageListAdapterClosure2)

    /**
     * Fetched in initViewModel on the first initData; before that they are null, so the ?. calls
     * on them do nothing.
     */
    var chatSendMsgViewModel: ChatSendMsgViewModel? = null
        private set
    private var chatViewModel: ChatViewModel? = null
    private var groupChatManageViewModel: GroupChatManageViewModel? = null
    private var multiShareViewModel: MultiShareViewModel? = null

    /** False once the server says the user is no longer in the group. */
    private var isInChat = true
    /**
     * From group info; 0 leaves the count out of the title.
     */
    private var memberCount = 0
    /**
     * -1 until group info arrives; mention-all is offered only when it is 0 or more and the local
     * user is the creator.
     */
    private var userRole = -1
    /**
     * Views, observers and event listeners are set up on the first initData only, so a later call
     * does not register them twice.
     */
    private var inited = false

    /** Which picker answered on the shared item launcher. */
    private var requestCode = 0
    /**
     * Null until initLauncher runs; the pickers either return early or receive null.
     */
    private var mediaLauncher: ActivityResultLauncher<Intent>? = null
    private var itemLauncher: ActivityResultLauncher<Intent>? = null
    private var atLauncher: ActivityResultLauncher<Intent>? = null

    /** Unread mentions not yet jumped to, oldest first. */
    private val unreadMentions = mutableListOf<MessageItem>()

    /** Messages that arrived while the list was scrolled away from the newest one. */
    private var newMessageCount = 0

    /** 单聊、群聊可以发消息；官方号不能；被移出群聊后不能 */
    fun canSendMessage(): Boolean {
        return chatType != ChatType.Queen.type && isInChat
    }

    /**
     * Can be called again for another conversation: fields and adapter settings are replaced each
     * time, while setup runs once. loadFirstPage and the mention request run after the observers
     * exist, so their responses are received.
     */
    fun initData(
        toUserId: String,
        toUserName: String,
        iconUrl: String,
        type: Int,
        teamId: String = "",
        channelId: String = "",
        creator: String = ""
    ) {
        this.toUserId = toUserId
        this.toUserName = toUserName
        this.iconUrl = iconUrl
        this.chatType = type
        this.teamId = teamId
        this.channelId = channelId
        this.creator = creator
        messageListAdapter.chatType = type
        messageListAdapter.toUserId = toUserId
        messageListAdapter.creator = creator

        if (!inited) {
            inited = true
            initView()
            initViewModel()
            initEvents()
        }
        showTitle()
        showBottom()

        // 上次退出时没发出去的草稿
        activity.lifecycleScope.launch(block = ChatDetailLayoutInitDataClosure10(toUserId, this))

        loadFirstPage()
        // The result arrives on unreadMentionedMessageLiveData, which fills unreadMentions.
        chatSendMsgViewModel?.getUnreadMentionedMessages(toUserId, chatType, channelId)
    }

    /**
     * GroupServer counts as a group for the title, the @ button, settings and profile routing.
     */
    private fun isGroup(): Boolean = chatType == ChatType.Group.type || chatType == ChatType.GroupServer.type

    private fun showTitle() {
        if (isGroup()) {
            binding.titleSingleChat.visibility = View.GONE
            binding.titleLayout.visibility = View.VISIBLE
            binding.title.text = toUserName
            // Example: 12 members shows "(12)"; before group info arrives memberCount is 0 and the
            // count is blank.
            binding.titleNum.text = if (memberCount > 0) "($memberCount)" else ""
            binding.sendAtBtn.visibility = View.VISIBLE
        } else {
            binding.titleLayout.visibility = View.GONE
            binding.titleSingleChat.visibility = View.VISIBLE
            binding.titleSingleChat.text = toUserName
            binding.sendAtBtn.visibility = View.GONE
        }
        if (iconUrl.isNotEmpty()) {
            binding.officalIcon.visibility = View.VISIBLE
            Glide.with(mContext).load(iconUrl).into(binding.officalIcon)
        } else {
            binding.officalIcon.visibility = View.GONE
        }
        // 官方号没有设置页
        binding.setting.visibility = if (chatType == ChatType.Queen.type) View.GONE else View.VISIBLE
    }

    private fun showBottom() {
        val canSend = canSendMessage()
        // When sending is not allowed the input bar is replaced by the blocked view, and any
        // pending reply is cleared.
        binding.bottomLayout.visibility = if (canSend) View.VISIBLE else View.GONE
        binding.blockIMView.visibility = if (canSend) View.GONE else View.VISIBLE
        if (!canSend) {
            cancelReplyMessage()
        }
    }

    private fun initView() {
        // reverseLayout is true: position 0 is the newest message, drawn at the bottom, so the
        // adapter's data runs from newest to oldest.
        binding.chatDetailRecyclerview.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true)
        binding.chatDetailRecyclerview.itemAnimator = null
        binding.chatDetailRecyclerview.adapter = messageListAdapter
        binding.chatDetailRecyclerview.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // The tip hides once the user scrolls back to the newest message, but not while
                // unread mentions still use it.
                if (isAtNewest() && newMessageCount > 0 && unreadMentions.isEmpty()) {
                    newMessageCount = 0
                    binding.tvUnreadTips.hide()
                }
            }
        })

        // 列表倒序：下拉（refresh）加载更早的消息
        binding.chatDetailRefreshLayout.setEnableLoadMore(false)
        binding.chatDetailRefreshLayout.setOnRefreshListener {
            // The oldest loaded message is the last item; its createAt is the cursor for the older
            // page, and 0 when the list is empty.
            val oldest = messageListAdapter.data.lastOrNull()?.createAt ?: 0L
            chatSendMsgViewModel?.getHistoryMessages(
                false, toUserId, chatType, true, oldest, channelId = channelId,
                reqTimeStamp = System.currentTimeMillis()
            )
        }

        binding.back.setOnCustomClickListener { activity.finish() }
        binding.setting.setOnCustomClickListener { openSetting() }
        binding.titleLayout.setOnCustomClickListener { openSetting() }

        binding.commentSendBtn.setOnCustomClickListener { sendText() }
        binding.sendAtBtn.setOnCustomClickListener { selectMentionMember() }
        // Typing @ in a group opens the member picker, like the @ button.
        binding.editText.setOnSpecialCharacterListener { special ->
            if (special == '@' && isGroup()) {
                selectMentionMember()
            }
        }
        binding.layoutReplyMessage.ivCancel.setOnCustomClickListener { cancelReplyMessage() }
        binding.layoutReplyMessage.cslRoot.visibility = View.GONE

        binding.ivBottomMore.setOnCustomClickListener {
            binding.llBottomExpand.visibility =
                if (binding.llBottomExpand.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.sendPhotoBtn.setOnCustomClickListener { selectMedia() }
        // Each request code tells the itemLauncher callback how to parse the picker's result; prop
        // packs use DataType.Prop with their own code.
        binding.cslExperience.setOnCustomClickListener { selectUgc(RC_SELECT_MAP, DataType.Map) }
        binding.cslProp.setOnCustomClickListener { selectUgc(RC_SELECT_UGC, DataType.Prop) }
        binding.cslClothing.setOnCustomClickListener { selectUgc(RC_SELECT_UGC, DataType.Clothes) }
        binding.cslMaterial.setOnCustomClickListener { selectUgc(RC_SELECT_UGC, DataType.Material) }
        binding.cslNpc.setOnCustomClickListener { selectUgc(RC_SELECT_UGC, DataType.Npc) }
        binding.cslPropPack.setOnCustomClickListener { selectUgc(RC_SELECT_PROP_PACK, DataType.Prop) }
        binding.cslCollection.setOnCustomClickListener { selectCollection() }
        binding.cslGroup.setOnCustomClickListener { selectTeam() }

        binding.tvUnreadTips.setOnCustomClickListener { onUnreadTipsClick() }

        messageListAdapter.iClickListener = object : MessageListRecyclerViewAdapter.IClickListener {
            override fun showTextMsgPopup(
                item: MessageItem,
                view: View,
                text: String,
                tvContent: com.lorrizo.baseui.customview.expand.ExpandableTextView
            ) {
                messageListAdapter.showPopup(
                    view, text, item, canDelete(item), chatType, tvContent, canSendMessage()
                )
            }

            override fun jumpToMessage(messageItem: MessageItem) {
                val uid = messageItem.message?.uId ?: return
                scrollToMessage(uid)
            }
        }
        messageListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = messageListAdapter.getItem(position) ?: return@setOnItemChildClickListener
            onItemChildClick(view, item)
        }
        messageListAdapter.setOnItemChildLongClickListener { _, view, position ->
            val item = messageListAdapter.getItem(position) ?: return@setOnItemChildLongClickListener false
            // A long click counts as handled only when showPopup returns a popup.
            messageListAdapter.showPopup(view, null, item, canDelete(item), chatType, null, canSendMessage()) != null
        }
    }

    /**
     * Only the local user's own messages can be deleted.
     */
    private fun canDelete(item: MessageItem): Boolean = item.uid == MMKVUtils.getCustomLocalUid()

    private fun initViewModel() {
        val owner = activity
        // ViewModels are scoped to the host activity, so they are shared with anything else that
        // uses it as owner.
        val sendVm = ViewModelProvider(owner)[ChatSendMsgViewModel::class.java]
        chatSendMsgViewModel = sendVm
        chatViewModel = ViewModelProvider(owner)[ChatViewModel::class.java]
        groupChatManageViewModel = ViewModelProvider(owner)[GroupChatManageViewModel::class.java]
        multiShareViewModel = ViewModelProvider(owner)[MultiShareViewModel::class.java]

        // 首屏消息
        sendVm.messageLiveData.observe(owner) { response ->
            if (response.channelId != channelId) return@observe
            val list = response.messageList.orEmpty().toMutableList()
            messageListAdapter.setNewData(list)
            binding.emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.chatDetailRecyclerview.scrollToPosition(0)
            binding.chatDetailRefreshLayout.finishRefresh()
        }
        // 更早的消息，加在列表末尾（倒序列表的顶部）
        sendVm.moreMessageLiveData.observe(owner) { response ->
            if (response.channelId != channelId) return@observe
            // Rows already shown (same messageId or uId) are dropped, so overlapping pages do not
            // duplicate messages.
            val list = response.messageList.orEmpty().filter { item -> indexOfMessage(item) < 0 }
            if (list.isNotEmpty()) {
                messageListAdapter.addData(list)
            }
            binding.chatDetailRefreshLayout.finishRefresh()
        }
        // 更新的消息，加在列表开头（底部）
        sendVm.latestMessageLiveData.observe(owner) { response ->
            if (response.channelId != channelId) return@observe
            val list = response.messageList.orEmpty().filter { item -> indexOfMessage(item) < 0 }
            if (list.isNotEmpty()) {
                // Inserted at position 0, the newest end of the reversed list.
                messageListAdapter.addData(0, list)
            }
        }
        sendVm.moreMessageIsEndLiveData.observe(owner) { isEnd ->
            binding.chatDetailRefreshLayout.finishRefresh()
            // When there is nothing older, pull-to-refresh is turned off; false or null leaves it
            // on.
            binding.chatDetailRefreshLayout.setEnableRefresh(isEnd != true)
        }
        sendVm.messageIsEndLiveData.observe(owner) { isEnd ->
            if (isEnd == true) {
                binding.chatDetailRefreshLayout.finishRefresh()
                binding.chatDetailRefreshLayout.setEnableRefresh(false)
                // Nothing stored locally or on the server: the conversation has no messages yet.
                binding.emptyText.visibility =
                    if (messageListAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        sendVm.requestFailLiveData.observe(owner) { msg ->
            binding.chatDetailRefreshLayout.finishRefresh()
            if (!msg.isNullOrEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }
        // 本地缓存的用户信息更新后，刷新列表中的名字和头像
        sendVm.reloadMessageListLiveData.observe(owner) { users ->
            users?.forEach { user ->
                messageListAdapter.putUserinfo(user.uid, user.toRongyunExtra())
            }
            // The whole list is redrawn, since any row may show a user whose info changed.
            messageListAdapter.notifyDataSetChanged()
        }
        sendVm.deleteLocalMessageLiveData.observe(owner) { ids ->
            ids ?: return@observe
            // Walks from the end so removing a row does not shift the indices still to be checked.
            for (index in messageListAdapter.data.indices.reversed()) {
                if (ids.contains(messageListAdapter.data[index].messageId)) {
                    messageListAdapter.remove(index)
                }
            }
        }
        sendVm.unreadMentionedMessageLiveData.observe(owner) { list ->
            unreadMentions.clear()
            // Sorted oldest first, so each tap on the tip goes to the next mention in time order.
            list?.let { unreadMentions.addAll(it.sortedBy { item -> item.createAt }) }
            binding.tvUnreadTips.setTips(unreadMentions.size, newMessageCount)
        }

        chatViewModel?.replyMessageLiveData?.observe(owner) { messageItem ->
            messageItem ?: return@observe
            owner.lifecycleScope.launch(block = ChatDetailLayoutInitViewModelClosure21x1x1(this, messageItem))
        }
        chatViewModel?.requestFailLiveData?.observe(owner, Observer(ChatDetailLayoutInitViewModelClosure15))

        groupChatManageViewModel?.groupChatManageLiveData?.observe(owner) { data ->
            data ?: return@observe
            // Name and creator are kept when the server sends them empty; isInChat changes only
            // when a member list arrives, set by whether the local uid is in it.
            userRole = data.userRole
            data.chatInfo?.let { info ->
                memberCount = info.memberNum
                if (info.chatName.isNotEmpty()) {
                    toUserName = info.chatName
                }
                if (info.creator.isNotEmpty()) {
                    creator = info.creator
                    messageListAdapter.creator = creator
                }
            }
            val me = MMKVUtils.getCustomLocalUid()
            data.memberList?.let { members ->
                isInChat = members.any { it.uid == me }
            }
            // Redrawing can hide the input bar if the user is no longer a member.
            showTitle()
            showBottom()
        }

        multiShareViewModel?.requestFailLiveData?.observe(owner) { msg ->
            if (!msg.isNullOrEmpty()) {
                BudToastUtils.showShort(msg)
            }
        }
    }

    private fun initEvents() {
        val owner = activity
        // 收到的消息和自己发出的消息（发送中、发送成功）
        LiveEventBus.get("CUSTOM_MESSAGE", MessageItem::class.java).observe(owner) { item ->
            if (!isThisChat(item)) return@observe
            addOrUpdateMessage(item)
        }
        LiveEventBus.get("SENT_MESSAGE_STATUS", com.lorrizo.buddyglobal.feature.im.data.SentMessageStatus::class.java)
            .observe(owner) { status ->
                val message = status.message ?: return@observe
                // A messageId of 0 never matches, so only a stored message gets its status
                // updated.
                val index = messageListAdapter.data.indexOfFirst { it.messageId == message.messageId && it.messageId != 0 }
                if (index >= 0) {
                    messageListAdapter.data[index].message = message
                    messageListAdapter.notifyItemChanged(index)
                }
            }
        LiveEventBus.get("DELETE_MESSAGE", MessageItem::class.java).observe(owner) { item ->
            if (indexOfMessage(item) >= 0) {
                chatSendMsgViewModel?.deleteLocalMessage(intArrayOf(item.messageId))
            }
        }
        LiveEventBus.get("SHOW_PROFILE", ShowProfileInfo::class.java).observe(owner) { info ->
            if (info.uid.isNotEmpty()) {
                // In a group chat the profile also receives the group id and channel.
                owner.showProfile(RongyunExtra(uid = info.uid), if (isGroup()) toUserId else "", channelId)
            }
        }
    }

    /**
     * A message belongs here when its target matches, its channel matches for GroupServer chats
     * (null treated as empty), and its conversation type maps to this chatType.
     */
    private fun isThisChat(item: MessageItem): Boolean {
        val message = item.message ?: return false
        if (message.targetId != toUserId) return false
        if (chatType == ChatType.GroupServer.type && (message.channelId ?: "") != channelId) return false
        return chatTypeOf(message) == chatType
    }

    private fun chatTypeOf(message: Message): Int =
        com.lorrizo.buddyglobal.feature.im.utils.RongyunManager.conversationTypeToChatType(message.conversationType)

    /**
     * Either key is enough: a nonzero messageId or a non-empty uId matching an existing row; -1
     * when neither matches.
     */
    private fun indexOfMessage(item: MessageItem): Int {
        val uid = item.message?.uId
        return messageListAdapter.data.indexOfFirst {
            (item.messageId != 0 && it.messageId == item.messageId) ||
                (!uid.isNullOrEmpty() && it.message?.uId == uid)
        }
    }

    /** A message already in the list is replaced (its send status changed); a new one goes to the bottom. */
    private fun addOrUpdateMessage(item: MessageItem) {
        val index = indexOfMessage(item)
        if (index >= 0) {
            // The old row's time header is kept, and its user info is kept when the update has
            // none.
            val old = messageListAdapter.data[index]
            item.isShowTime = old.isShowTime
            if (item.userInfo == null) item.userInfo = old.userInfo
            messageListAdapter.setData(index, item)
            return
        }
        val newest = messageListAdapter.data.firstOrNull()
        // A time header is shown when the list is empty or when the gap after the newest message
        // passes ChatSendMsgViewModel.INTERVAL_TIME_IN_MINUTES.
        item.isShowTime = newest == null ||
            DateUtils.isGreaterNMinutes(item.createAt - newest.createAt, ChatSendMsgViewModel.INTERVAL_TIME_IN_MINUTES)
        // Checked before inserting, because the new row shifts the first visible position.
        val wasAtNewest = isAtNewest()
        messageListAdapter.addData(0, item)
        binding.emptyText.visibility = View.GONE
        // The user's own messages, and any message that arrives while the newest is visible,
        // scroll into view; others only raise the new-message count.
        if (wasAtNewest || item.isSend) {
            binding.chatDetailRecyclerview.scrollToPosition(0)
        } else {
            newMessageCount++
            binding.tvUnreadTips.setTips(unreadMentions.size, newMessageCount)
        }
    }

    /**
     * NO_POSITION is -1, so an empty list also counts as at the newest, as does a list without a
     * LinearLayoutManager.
     */
    private fun isAtNewest(): Boolean {
        val lm = binding.chatDetailRecyclerview.layoutManager as? LinearLayoutManager ?: return true
        val first = lm.findFirstVisibleItemPosition()
        return first <= 0
    }

    /**
     * Mentions are served first, one per tap and oldest first; with none left, a tap jumps to the
     * newest message and clears the count.
     */
    private fun onUnreadTipsClick() {
        if (unreadMentions.isNotEmpty()) {
            val mention = unreadMentions.removeAt(0)
            mention.message?.uId?.let { scrollToMessage(it) }
        } else {
            newMessageCount = 0
            binding.chatDetailRecyclerview.scrollToPosition(0)
        }
        binding.tvUnreadTips.setTips(unreadMentions.size, newMessageCount)
    }

    /** Scrolls to the message with that uId when it is loaded, and highlights it. */
    private fun scrollToMessage(uid: String) {
        // Nothing happens when the message is not among the loaded pages; the caller has already
        // dropped it from unreadMentions.
        val index = messageListAdapter.data.indexOfFirst { it.message?.uId == uid }
        if (index >= 0) {
            messageListAdapter.highLightId = uid
            messageListAdapter.notifyItemChanged(index)
            binding.chatDetailRecyclerview.scrollToPosition(index)
        }
    }

    private fun loadFirstPage() {
        // The response arrives on messageLiveData, which replaces the list.
        chatSendMsgViewModel?.getHistoryMessages(
            true, toUserId, chatType, true, channelId = channelId,
            reqTimeStamp = System.currentTimeMillis()
        )
    }

    private fun onItemChildClick(view: View, item: MessageItem) {
        when (view.id) {
            R.id.headImage, R.id.toHeadImage -> {
                // Uses the message's uid when userInfo carries none.
                val uid = item.userInfo?.uid?.takeIf { it.isNotEmpty() } ?: item.uid
                if (uid.isNotEmpty()) {
                    activity.showProfile(item.userInfo ?: RongyunExtra(uid = uid), if (isGroup()) toUserId else "", channelId)
                }
            }

            R.id.chatImage -> {
                // Defaults apply when the message has no extra or the extra does not parse.
                val extra = item.message?.content?.extra?.let {
                    BudGsonUtils.fromJson(it, RongyunImageExtra::class.java)
                } ?: RongyunImageExtra()
                // item.content is used as the full image when present; otherwise the adapter picks
                // a URL from the extras.
                val url = item.content.ifEmpty { messageListAdapter.getImageUrl(extra, item) }
                ChatImageDetailActivity.launch(
                    mContext, url, messageListAdapter.getImageUrl(extra, item), "",
                    isNeedDelete = false, width = extra.imageOriginWidth, height = extra.imageOriginHeight,
                    photoInfo = extra.photoInfo
                )
            }

            R.id.messageLoading, R.id.chatImageError, R.id.cardMessageLoading -> resend(item)

            R.id.detailView, R.id.toTeamHeadImage -> openCard(item)

            R.id.cslShareRoomContent -> (view as? ChatJoinRoomCardLayout)?.joinRoom()

            R.id.cslShareDowntownRoomContent -> (view as? ChatJoinDowntownRoomCardLayout)?.joinRoom()
        }
    }

    /** Opens what a shared card points at: a profile, a team's page, or the detail page of a map, prop, clothing... */
    private fun openCard(item: MessageItem) {
        // Cards without data open nothing, and custom types not listed below are ignored.
        if (item.data.isEmpty()) return
        when (item.customType) {
            ChatCustomType.PERSONAL.type -> {
                BudGsonUtils.fromJson(item.data, ShareUserData::class.java)?.let {
                    PersonalPublicActivity.launch(mContext, it.uid)
                }
            }

            // These types share the ShareMapData shape; its id and dataType are all the detail
            // page receives.
            ChatCustomType.MAP.type, ChatCustomType.SPACE.type, ChatCustomType.PROP.type,
            ChatCustomType.Cloth.type, ChatCustomType.MATERIAL.type, ChatCustomType.NPC.type -> {
                BudGsonUtils.fromJson(item.data, ShareMapData::class.java)?.let {
                    val mapInfo = DIYMapDetail()
                    mapInfo.mapId = it.id
                    mapInfo.dataType = it.dataType
                    DetailLaunchUtil.toDetail(mContext, mapInfo, callSource = CallSource.ChatDetailPage)
                }
            }

            ChatCustomType.TEAM.type -> {
                BudGsonUtils.fromJson(item.data, ShareTeamData::class.java)?.let {
                    GroupMemberListDetailActivity.launch(mContext, TeamInfo(teamId = it.groupId), it.groupId)
                }
            }
        }
    }

    /** A failed message is sent again as it is. */
    private fun resend(item: MessageItem) {
        // Only FAILED messages are resent. An image is resent with its original Message and its
        // local file if present, otherwise its remote one. A text is deleted locally and sent as a
        // new message with only its text, without mentions or a reference.
        val message = item.message ?: return
        if (message.sentStatus != Message.SentStatus.FAILED) return
        if (!canSendMessage()) {
            BudToastUtils.showShort(mContext.getString(R.string.a_you_cannot_send_messages))
            return
        }
        val content = message.content
        if (content is io.rong.message.ImageMessage) {
            val extra = BudGsonUtils.fromJson(content.extra, RongyunImageExtra::class.java) ?: RongyunImageExtra()
            chatSendMsgViewModel?.sendRongyunImageMessage(
                toUserId, (content.localUri ?: content.remoteUri)?.toString().orEmpty(), extra.thumbnailImageUrl,
                toUserName, chatType, extra.imageOriginWidth, extra.imageOriginHeight, true,
                rcMessage = message, channelId = channelId, isSendMessage = canSendMessage()
            )
        } else if (content is io.rong.message.TextMessage) {
            chatSendMsgViewModel?.deleteLocalMessage(intArrayOf(message.messageId))
            chatSendMsgViewModel?.sendMessage(toUserId, content.content.orEmpty(), toUserName, chatType, channelId = channelId)
        }
    }

    private fun openSetting() {
        when {
            // Official accounts have no settings target, so nothing opens.
            isGroup() -> SettingGroupChatActivity.launch(mContext, toUserId, teamId)
            chatType == ChatType.Single.type -> PersonalPublicActivity.launch(mContext, toUserId)
        }
    }

    private fun sendText() {
        if (!canSendMessage()) {
            BudToastUtils.showShort(mContext.getString(R.string.a_you_cannot_send_messages))
            return
        }
        // Whitespace-only input sends nothing and leaves the field as it is.
        val content = binding.editText.text?.toString()?.trim().orEmpty()
        if (content.isEmpty()) return
        val atList = binding.editText.getAtList().toMutableList()
        val channelList = binding.editText.getChannelList().toMutableList()
        // A pending reply becomes a ReferenceMessage built from the replied-to sender, content and
        // uId.
        val reference = replyMessage?.let {
            ReferenceMessage.obtainMessage(it.senderUserId, it.content, it.uId)
        }
        chatSendMsgViewModel?.sendMessage(
            toUserId, content, toUserName, chatType,
            atList.ifEmpty { null }, channelId, channelList.ifEmpty { null }, reference
        )
        // Field, mentions and reply are cleared as soon as the message is handed off, before any
        // send result.
        binding.editText.setTextWithLink("")
        binding.editText.clearAtList()
        cancelReplyMessage()
    }

    /** 取消回复 */
    fun cancelReplyMessage() {
        replyMessage = null
        binding.layoutReplyMessage.llContainer.removeAllViews()
        binding.layoutReplyMessage.cslRoot.visibility = View.GONE
    }

    private fun selectMentionMember() {
        // Does nothing until initLauncher has registered the launcher.
        val launcher = atLauncher ?: return
        SelectGroupMemberActivity.launch(
            mContext, toUserId, toUserName, memberCount, userRole,
            SelectGroupMemberActivity.GET_MEMBER, teamId, channelId,
            launcher = launcher, creator = creator, showAllMention = userRole >= 0 && creator == MMKVUtils.getCustomLocalUid()
        )
    }

    private fun selectMedia() {
        if (!canSendMessage()) {
            BudToastUtils.showShort(mContext.getString(R.string.a_you_cannot_send_messages))
            return
        }
        MediaSelectActivity.launch(
            mContext, mediaLauncher, selectBusinessType = MediaSelectBusinessType.IM.type
        )
    }

    /**
     * requestCode is set before launching, so the itemLauncher callback knows how to parse the
     * result; prop packs open the pack picker, other kinds open the published-content picker with
     * multi-select.
     */
    private fun selectUgc(code: Int, dataType: DataType) {
        requestCode = code
        if (code == RC_SELECT_PROP_PACK) return PropPackActivity.launch(
            mContext, callSource = CallSource.ChatDetailPage, queryType = QueryTypeEnum.MyCollections,
            launcher = itemLauncher, canSelect = true
        )
        UgcManagerOnlyPublishedActivity.launch(
            mContext, dataType, multiSelect = code != RC_SELECT_PROP_PACK, canSelect = true,
            callSource = CallSource.ChatDetailPage, launcher = itemLauncher
        )
    }

    private fun selectCollection() {
        requestCode = RC_SELECT_COLLECTION
        CollectionsActivity.launch(
            mContext, callSource = CallSource.ChatDetailPage, queryType = QueryTypeEnum.MyCollections,
            launcher = itemLauncher, canSelect = true
        )
    }

    /**
     * Returns before touching requestCode when no launcher is registered.
     */
    private fun selectTeam() {
        val launcher = itemLauncher ?: return
        requestCode = RC_SELECT_TEAM
        SelectTeamActivity.toSelect(mContext, needMembers = false, multiSelect = false, launcher = launcher)
    }

    /**
     * 注册选择图片/视频、选择分享内容、选择@成员的回调；须在宿主 Activity 创建时调用
     */
    fun initLauncher() {
        mediaLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // Selections arrive as JSON lists in the extras; a missing or unparsed list counts as
            // empty.
            val photoList: List<PhotoInfo> = BudGsonUtils.fromJson<List<PhotoInfo>>(
                result.data?.getStringExtra("selectPhotoList"),
                ChatDetailLayoutInitLauncherPhotoListClosure2x1().type
            ) ?: emptyList()
            val videoList: List<VideoInfo> = BudGsonUtils.fromJson<List<VideoInfo>>(
                result.data?.getStringExtra("selectVideoList"),
                ChatDetailLayoutInitLauncherVideoListClosure2x1().type
            ) ?: emptyList()
            // 按选择顺序发送
            val mediaList = (photoList + videoList).sortedWith(
                ChatDetailLayoutInitLauncherLambdaLambdaInlinedSortByClosure45x43x1<MediaInfo>()
            )
            // Photos are numbered in send order: photo, video, photo gives the photos indices 0
            // and 1, and each is loaded as a bitmap by Glide and handed to SendImageTarget with
            // its index.
            var photoIndex = 0
            mediaList.forEach { media ->
                when (media) {
                    is PhotoInfo -> {
                        val index = photoIndex++
                        Glide.with(mContext).asBitmap().load(media.photoCoverFull)
                            .into(SendImageTarget(Ref.FloatRef(), Ref.FloatRef(), media, index, this))
                    }

                    is VideoInfo -> chatSendMsgViewModel?.sendVideoMessage(
                        toUserId, toUserName, chatType, media, channelId, canSendMessage()
                    )
                }
            }
        }

        itemLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // requestCode, set when the picker was launched, decides the parse: the same extra
            // holds a list for most pickers and a single item for prop packs.
            val json = result.data?.getStringExtra("selectedItemList") ?: return@registerForActivityResult
            try {
                when (requestCode) {
                    RC_SELECT_MAP -> GsonUtils.fromJson<List<DIYMapDetail>>(
                        json, ChatDetailLayoutInitLauncherSelectedItemListClosure4x1x1x1().type
                    )?.forEach { sendCustom(it) }

                    RC_SELECT_UGC -> GsonUtils.fromJson<List<DIYMapDetail>>(
                        json, ChatDetailLayoutInitLauncherSelectedItemListClosure4x2x1x1().type
                    )?.forEach { sendCustom(it) }

                    RC_SELECT_PROP_PACK -> GsonUtils.fromJson(json, DIYMapDetail::class.java)?.let { sharePropPack(it) }

                    RC_SELECT_COLLECTION -> GsonUtils.fromJson<List<FeedCollectionInfo>>(
                        json, ChatDetailLayoutInitLauncherClosure4x4x1x1().type
                    )?.forEach { shareCollection(it) }

                    RC_SELECT_TEAM -> GsonUtils.fromJson<List<TeamHomeResponseData>>(
                        json, ChatDetailLayoutInitLauncherClosure3x1x1x1().type
                    )?.forEach { shareTeam(it) }
                }
            } catch (e: Exception) {
                // A malformed result sends nothing.
            }
            // The expanded share menu closes after any OK result, including one that sent nothing.
            binding.llBottomExpand.visibility = View.GONE
        }

        atLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            // Mention-all inserts a single entry with ChatDetailActivity.AT_ALL_ID; otherwise each
            // returned friend becomes a mention.
            if (data.getBooleanExtra(SelectGroupMemberActivity.RETURN_ALL, false)) {
                val atAll = DIYMapDetail.AtData().apply {
                    atName = "All"
                    atId = ChatDetailActivity.AT_ALL_ID
                }
                binding.editText.addOneAtData(0, LinkDataWrapper.create(atAll))
            } else {
                GsonUtils.fromJson(
                    data.getStringExtra(SelectGroupMemberActivity.RETURN_LIST),
                    UgcAtFriendsReturnData::class.java
                )?.friendList?.forEach { user ->
                    val atData = DIYMapDetail.AtData().apply {
                        atName = user.userName
                        atId = user.uid
                    }
                    binding.editText.addOneAtData(0, LinkDataWrapper.create(atData))
                }
            }
            // Focus and keyboard return to the field so typing can continue after the mention.
            binding.editText.requestFocus()
            KeyboardUtils.showSoftInput(binding.editText)
        }
    }

    /**
     * Maps, props, clothing, materials and NPCs are sent one item at a time; canSendMessage is
     * passed to the ViewModel rather than checked here.
     */
    private fun sendCustom(diyMapDetail: DIYMapDetail) {
        chatSendMsgViewModel?.sendCustomMessage(
            toUserId, toUserName, chatType, diyMapDetail, channelId, canSendMessage()
        )
    }

    /** Shares go through the server (multiShare) to this chat only. */
    private fun multiShare(customType: String, message: String, data: Any) {
        if (!canSendMessage()) {
            BudToastUtils.showShort(mContext.getString(R.string.a_you_cannot_send_messages))
            return
        }
        // The target list holds only this conversation; data is serialized to JSON, and message is
        // the preview text, such as the prop pack label in brackets followed by the name in
        // braces.
        val req = MultiShareReq(customType, listOf(toUserId), GsonUtils.toJson(data), message)
        multiShareViewModel?.multiShare(req)
    }

    private fun sharePropPack(item: DIYMapDetail) {
        multiShare(
            ChatCustomType.PROP_PACK.type,
            "[" + mContext.getString(R.string.prop_pack) + "] {" + item.mapName + "}",
            SharePropPackData(item.mapId, item.mapCover, item.mapName, item.packList?.size ?: 0)
        )
    }

    private fun shareCollection(info: FeedCollectionInfo) {
        val collection = info.collection ?: return
        val data = ShareCollectionData()
        data.id = collection.collectionId
        data.url = collection.cover
        data.title = collection.collectionName
        // Empty owner name when the collection has no owner.
        data.authName = collection.collectionOwner?.userName ?: ""
        data.dataType = collection.dataType
        data.num = collection.collectionItemNum
        multiShare(
            ChatCustomType.Collection.type,
            "[" + mContext.getString(R.string.collection) + "] {" + collection.collectionName + "}",
            data
        )
    }

    private fun shareTeam(team: TeamHomeResponseData) {
        // A team without teamInfo is skipped; its description fills both groupDesc and content.
        val info = team.teamInfo ?: return
        val data = ShareTeamData()
        data.targetId = info.targetId
        data.groupTitle = info.teamName
        data.groupDesc = info.teamDesc
        data.groupId = info.teamId
        data.url = info.teamPhoto
        data.content = info.teamDesc
        data.type = ShareType.SHARE.value
        data.memberNum = info.teamMemberNum
        data.officialCert = info.officialCert
        multiShare(ChatCustomType.TEAM.type, mContext.getString(R.string.sent_a_profile), data)
    }

    fun onResume() {
        // Marks this conversation as the one on screen and clears its notifications.
        ChatDetailActivity.mCurrentToUid = toUserId
        cancelNotification(mContext, toUserId)
        binding.enableNotification.onResume()
        binding.networkUnavailableLayout.refresh()
        if (isGroup()) { // on opening and on coming back, as from a rename in the settings
            groupChatManageViewModel?.groupChatManage(toUserId)
        }
    }

    /** 离开时清未读、保存草稿 */
    fun onPause() {
        ChatDetailActivity.mCurrentToUid = ""
        chatSendMsgViewModel?.cleanReadStatus(toUserId, chatType, channelId)
        LiveEventBus.get("CLEAN_MESSAGE", String::class.java).post(toUserId)
        // Values are captured before launching, so the coroutine saves this conversation's draft
        // even if initData switches toUserId in the meantime.
        val draft = binding.editText.text?.toString().orEmpty()
        val atList = binding.editText.getAtList()
        val targetId = toUserId
        activity.lifecycleScope.launch {
            DatabaseManager.insertOrUpdateLastEditInfo(
                ConversationData.LastEditInfo(draft, atList.ifEmpty { null }), targetId
            )
            // Posted only after the save has completed.
            LiveEventBus.get("UPDATE_LAST_EDITINFO", String::class.java).post(targetId)
        }
    }

    /**
     * These codes only tell apart the pickers that share itemLauncher; they are compared only in
     * the launcher callback.
     */
    companion object {
        private const val RC_SELECT_MAP = 1
        private const val RC_SELECT_UGC = 2
        private const val RC_SELECT_PROP_PACK = 3
        private const val RC_SELECT_COLLECTION = 4
        private const val RC_SELECT_TEAM = 5
    }
}
