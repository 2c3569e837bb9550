/*
 * Holds the send and history state of one chat screen and reports results to the UI through
 * LiveData. Text, custom, image and video messages get a sender extra built from locally stored
 * profile values before being handed to RongyunManager or IMVideoSendManager; their callbacks push
 * the locally saved message first and then its final status. History is paged in both directions
 * using a stored time window (startMsgTime/endMsgTime), read locally or remotely by
 * getHistoryMessages and folded back into that window by handleMessageList. The plugin* helpers
 * then merge user info, timestamp visibility and reply emojis into the loaded MessageItem lists in
 * place.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.extractLink
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.CustomMessage
import com.lorrizo.buddyglobal.feature.im.data.GetMessageResponse
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.data.PermissionResp
import com.lorrizo.buddyglobal.feature.im.data.PreviewLinkReq
import com.lorrizo.buddyglobal.feature.im.data.ReplyEmojiData
import com.lorrizo.buddyglobal.feature.im.data.ReplyMsgInfo
import com.lorrizo.buddyglobal.feature.im.data.RongyunCustomResponse
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra
import com.lorrizo.buddyglobal.feature.im.data.RongyunImageExtra
import com.lorrizo.buddyglobal.feature.im.data.RongyunResponse
import com.lorrizo.buddyglobal.feature.im.data.RongyunTextResponse
import com.lorrizo.buddyglobal.feature.im.data.SendBotMsgResp
import com.lorrizo.buddyglobal.feature.im.data.SendPhotoMapInfo
import com.lorrizo.buddyglobal.feature.im.data.UserInfoData
import com.lorrizo.buddyglobal.feature.im.model.ChatSendMsgModel
import com.lorrizo.buddyglobal.feature.im.model.EmojiModel
import com.lorrizo.buddyglobal.feature.im.utils.IMVideoSendManager
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import com.lorrizo.buddyglobal.feature.video.data.VideoInfo

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ReferenceMessage

import kotlinx.coroutines.launch

class ChatSendMsgViewModel : ViewModel() {

    val chatSendMsgModel by lazy {
        ChatSendMsgModel()
    }

    private val emojiModel by lazy {
        EmojiModel()
    }

    /**
     * Receives nothing from the code here; it is exposed for observers and for code that posts bot
     * send results.
     */
    val sendBotMsgLiveData by lazy {
        MutableLiveData<SendBotMsgResp>()
    }

    /**
     * Emits a message as soon as the send manager has saved it locally, so the UI can insert it
     * before delivery finishes.
     */
    val sendMessageLiveData by lazy {
        MutableLiveData<RongyunResponse>()
    }

    /**
     * Emits the same message again once delivery succeeds or fails; observers tell the two cases
     * apart from the wrapped Message.
     */
    val messageStatusLiveData by lazy {
        MutableLiveData<RongyunResponse>()
    }

    val sendMessageFailLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val permissionLiveData by lazy {
        MutableLiveData<PermissionResp>()
    }

    val messageLiveData by lazy {
        MutableLiveData<GetMessageResponse>()
    }

    val moreMessageLiveData by lazy {
        MutableLiveData<GetMessageResponse>()
    }

    val latestMessageLiveData by lazy {
        MutableLiveData<GetMessageResponse>()
    }

    val latestMessageIsEndLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val messageIsEndLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val moreMessageIsEndLiveData by lazy {
        // Mirrors messageIsEndLiveData through the source registered in init, so the two stay in
        // step while this mediator is observed.
        MediatorLiveData<Boolean>()
    }
    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }
    val unreadMentionedMessageLiveData by lazy {
        MutableLiveData<List<MessageItem>>()
    }
    val unreadNormalMessageLiveData by lazy {
        MutableLiveData<List<MessageItem>>()
    }
    val deleteLocalMessageLiveData by lazy {
        MutableLiveData<IntArray>()
    }
    val initUnreadTipsLiveData by lazy {
        // Fires true whenever the first page, unread mentions or unread normal messages change,
        // telling the UI to rebuild its unread tips.
        MediatorLiveData<Boolean>()
    }
    val reloadMessageListLiveData by lazy {
        MutableLiveData<List<UserInfoData>>()
    }

    /**
     * End flags per paging direction: isRefreshEnd covers older messages (getEarlier),
     * isLoadMoreEnd covers newer ones; both are cleared on a first request.
     */
    var isRefreshEnd = false
    var isLoadMoreEnd = false
    /**
     * Sent-time bounds of what is already loaded: startMsgTime is the oldest, endMsgTime the
     * newest, and lastMsgTime() picks one as the paging cursor.
     */
    var startMsgTime = 0L
    var endMsgTime = 0L
    /**
     * Filled by recordSendMessage from the first message sent in this screen; sendMessageNumber
     * counts every send after that.
     */
    var hasSendMessage = false
    var receiveUid = ""
    var originType = Conversation.ConversationType.PRIVATE
    var sendMessageNumber = 0

    init {
        // MediatorLiveData only forwards source changes while it has an active observer, and
        // postValue may merge rapid updates into a single true.
        initUnreadTipsLiveData.addSource(messageLiveData) {
            initUnreadTipsLiveData.postValue(true)
        }
        initUnreadTipsLiveData.addSource(unreadMentionedMessageLiveData) {
            initUnreadTipsLiveData.postValue(true)
        }
        initUnreadTipsLiveData.addSource(unreadNormalMessageLiveData) {
            initUnreadTipsLiveData.postValue(true)
        }
        moreMessageIsEndLiveData.addSource(messageIsEndLiveData){
            moreMessageIsEndLiveData.postValue(messageIsEndLiveData.value)
        }
    }

    /**
     * Starts a link preview request only when the sent text contains at least one link; plain text
     * does nothing.
     */
    fun checkExtractLink(
        content: String,
        chatType: Int,
        targetId: String,
        msgId: String,
        channelId: String = "",
    ) {
        val linkList = content.extractLink()
        if (linkList.isNotEmpty()) {
            setPreviewLink(
                linkList,
                chatType,
                targetId,
                msgId,
                channelId = channelId,
            )
        }
    }

    /**
     * Runs in viewModelScope, so pending retries stop when the ViewModel is cleared. A null
     * response ends the loop at once, because null == false is not true; with steady failures the
     * request runs four times in all.
     */
    private fun setPreviewLink(
        urlList: List<String>,
        chatType: Int,
        targetId: String,
        msgId: String,
        channelId: String = "",
    ) {
        viewModelScope.launch {
            // The reply info ties the preview to the server message id passed in as msgId, plus
            // its chat type, target and channel.
            val setPreviewLinkReq =
                PreviewLinkReq(true, urlList.toMutableList(), ReplyMsgInfo(chatType, targetId, channelId, msgId))
            var setPreviewLinkResp = chatSendMsgModel.setPreviewLink(setPreviewLinkReq)
            var count = 0
            // Retry up to three times while the server reports failure
            while (setPreviewLinkResp?.isSuccess() == false && count < 3) {
                count++
                setPreviewLinkResp = chatSendMsgModel.setPreviewLink(setPreviewLinkReq)
            }
        }
    }

    /**
     * Builds the sender extra from stored profile values, then relays the send manager's three
     * callbacks to LiveData. The LiveData here uses setValue, so these callbacks must arrive on
     * the main thread or LiveData throws.
     */
    fun sendMessage(
        targetId: String,
        messageContent: String,
        chatName: String,
        chatType: Int,
        atList: MutableList<LinkData>? = null,
        channelId: String = "",
        channelList: MutableList<LinkData>? = null,
        referenceMessage: ReferenceMessage? = null,
    ) {
        val portraitUrl = MMKVUtils.getCustomLocalPortraitUrl()
        val userName = MMKVUtils.getCustomLocalUserName()
        val userNick = MMKVUtils.getCustomLocalUserNick()
        val uid = MMKVUtils.getCustomLocalUid()
        val languageCode = LanguageUtils.getLanguageCode()
        // The leading 0 and the three nulls are passed as they stand; only the profile fields and
        // the language code come from local storage.
        val extra = RongyunExtra(
            0,
            uid,
            userNick,
            userName,
            portraitUrl,
            null,
            null,
            null,
            languageCode
        )
        RongyunManager.sendRongYunTextMessage(
            targetId,
            messageContent,
            extra,
            chatName,
            chatType,
            atList,
            channelId,
            object : RongyunManager.SendRongyunTextMessageCallback {
                // First callback: the message has a local id and sent time but may not be
                // delivered yet; it is also counted by recordSendMessage.
                override fun onSaveToDataBase(message: Message?) {
                    message?.let {
                        sendMessageLiveData.value = RongyunTextResponse(
                            messageContent,
                            targetId,
                            it.messageId,
                            it.sentTime,
                            extra,
                            it
                        )
                        recordSendMessage(it)
                    }
                }

                override fun onSuccess(message: Message?) {
                    message?.let {
                        messageStatusLiveData.value = RongyunTextResponse(
                            messageContent,
                            targetId,
                            it.messageId,
                            it.sentTime,
                            extra,
                            it
                        )
                        // The preview is requested only after success, because it needs the
                        // server-side uId, which a message that failed to send does not carry.
                        checkExtractLink(messageContent, chatType, targetId, it.uId, channelId)
                    }
                }

                // The error text is dropped here; the UI learns of the failure only from the
                // message state in messageStatusLiveData.
                override fun onError(message: Message?, errorMessage: String) {
                    message?.let {
                        messageStatusLiveData.value = RongyunTextResponse(
                            messageContent,
                            targetId,
                            it.messageId,
                            it.sentTime,
                            extra,
                            it
                        )
                    }
                }
            },
            channelList,
            referenceMessage,
        )
    }

    fun sendVideoMessage(
        targetId: String,
        chatName: String,
        chatType: Int,
        videoInfo: VideoInfo,
        channelId: String = "",
        isSendMessage: Boolean = true,
    ) {
        // When sending is not allowed, a toast is shown and nothing is sent; the same guard opens
        // every media send method below.
        if (!isSendMessage) {
            BudToastUtils.showShort(ApplicationUtils.getApplication().getString(R.string.a_you_cannot_send_messages))
            return
        } else {
            val portraitUrl = MMKVUtils.getCustomLocalPortraitUrl()
            val userName = MMKVUtils.getCustomLocalUserName()
            val userNick = MMKVUtils.getCustomLocalUserNick()
            val uid = MMKVUtils.getCustomLocalUid()
            // The video extra passes an empty language code, whereas text and custom messages pass
            // LanguageUtils.getLanguageCode().
            val extra =
                RongyunExtra(0, uid, userNick, userName, portraitUrl, null, null, null, "")
            IMVideoSendManager.sendVideoMessage(
                targetId,
                extra,
                chatName,
                chatType,
                videoInfo,
                channelId
            )
        }
    }

    /**
     * Same as sendVideoMessage, but hands the existing local messageId to IMVideoSendManager so it
     * works on that message rather than making a new one.
     */
    fun resendVideoMessage(
        messageId: Int,
        targetId: String,
        chatName: String,
        chatType: Int,
        videoInfo: VideoInfo,
        channelId: String = "",
        isSendMessage: Boolean = true,
    ) {
        if (!isSendMessage) {
            BudToastUtils.showShort(ApplicationUtils.getApplication().getString(R.string.a_you_cannot_send_messages))
            return
        } else {
            val portraitUrl = MMKVUtils.getCustomLocalPortraitUrl()
            val userName = MMKVUtils.getCustomLocalUserName()
            val userNick = MMKVUtils.getCustomLocalUserNick()
            val uid = MMKVUtils.getCustomLocalUid()
            val extra =
                RongyunExtra(0, uid, userNick, userName, portraitUrl, null, null, null, "")
            IMVideoSendManager.resendVideoMessage(
                messageId,
                targetId,
                extra,
                chatName,
                chatType,
                videoInfo,
                channelId
            )
        }
    }

    fun sendCustomMessage(
        targetId: String,
        chatName: String,
        chatType: Int,
        diyMapDetail: DIYMapDetail,
        channelId: String = "",
        isSendMessage: Boolean = true,
    ) {
        if (!isSendMessage) {
            BudToastUtils.showShort(ApplicationUtils.getApplication().getString(R.string.a_you_cannot_send_messages))
            return
        } else {
            val portraitUrl = MMKVUtils.getCustomLocalPortraitUrl()
            val userName = MMKVUtils.getCustomLocalUserName()
            val userNick = MMKVUtils.getCustomLocalUserNick()
            val uid = MMKVUtils.getCustomLocalUid()
            val languageCode = LanguageUtils.getLanguageCode()
            val extra = RongyunExtra(
                0,
                uid,
                userNick,
                userName,
                portraitUrl,
                null,
                null,
                null,
                languageCode
            )
            RongyunManager.sendRongYunCustomMessage(
                targetId,
                extra,
                chatName,
                chatType,
                diyMapDetail,
                channelId,
                object : RongyunManager.SendRongyunCustomMessageCallback {
                    override fun onSaveToDataBase(message: Message?) {
                        message?.let {
                            // The text shown for a custom message comes from
                            // CustomMessage.message; any other content type yields an empty
                            // string.
                            sendMessageLiveData.value = RongyunCustomResponse(
                                if (it.content is CustomMessage) (it.content as CustomMessage).message else "",
                                targetId,
                                it.messageId,
                                it.sentTime,
                                extra,
                                it
                            )
                            recordSendMessage(it)
                        }
                    }

                    override fun onSuccess(message: Message?) {
                        message?.let {
                            messageStatusLiveData.value = RongyunCustomResponse(
                                if (it.content is CustomMessage) (it.content as CustomMessage).message else "",
                                targetId,
                                it.messageId,
                                it.sentTime,
                                extra,
                                it
                            )
                        }
                    }

                    override fun onError(message: Message?, errorMessage: String) {
                        // Unlike text sends, a failed custom send also shows the error text as a
                        // toast before the status update.
                        BudToastUtils.showShort(errorMessage)
                        message?.let {
                            messageStatusLiveData.value = RongyunCustomResponse(
                                if (it.content is CustomMessage) (it.content as CustomMessage).message else "",
                                targetId,
                                it.messageId,
                                it.sentTime,
                                extra,
                                it
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Only the first send stores its target and conversation type, so later sends to other targets
     * do not change receiveUid or originType. Example: sends to A then B leave receiveUid A and
     * sendMessageNumber 2.
     */
    fun recordSendMessage(message: Message) {
        if (sendMessageNumber == 0) {
            hasSendMessage = true
            receiveUid = message.targetId
            originType = message.conversationType
        }
        sendMessageNumber++
    }

    fun sendRongyunImageMessage(
        targetId: String,
        localUrl: String,
        localUrlThumb: String,
        chatName: String,
        chatType: Int,
        imageWidth: Float,
        imageHeight: Float,
        isRetry: Boolean,
        rcMessage: Message? = null,
        size: Long = 0,
        channelId: String = "",
        isSendMessage: Boolean = true,
        photoInfo: SendPhotoMapInfo? = null,
    ) {
        if (!isSendMessage) {
            BudToastUtils.showShort(ApplicationUtils.getApplication().getString(R.string.a_you_cannot_send_messages))
            return
        } else {
            // The image extra carries the thumbnail path, the size and the retry flag; profile
            // fields are set afterwards through apply.
            val rongyunImageExtra = RongyunImageExtra(
                localUrlThumb,
                imageWidth,
                imageHeight,
                isRetry,
                photoInfo,
            ).apply {
                portraitUrl = MMKVUtils.getCustomLocalPortraitUrl()
                userName = MMKVUtils.getCustomLocalUserName()
                userNick = MMKVUtils.getCustomLocalUserNick()
                uid = MMKVUtils.getCustomLocalUid()
            }
            // rcMessage and size are passed on as given; for a retry, rcMessage is the earlier
            // message, otherwise it defaults to null. Results come back through the closure
            // object, which receives this ViewModel.
            RongyunManager.sendRongYunImageMessage(
                targetId = targetId,
                localUrl,
                rongyunImageExtra,
                chatName,
                chatType,
                rcMessage,
                size,
                channelId,
                ChatSendMsgViewModelSendRongyunImageMessageClosure2(localUrl, targetId, rongyunImageExtra, this)
            )
        }

    }

    /**
     * Chooses between local and remote history for one page and keeps the paging cursor.
     * reqTimeStamp travels with the callbacks, and channelId, toUid and chatType also go to the
     * local callback.
     */
    fun getHistoryMessages(
        isFirstRequest: Boolean,
        toUid: String,
        chatType: Int,
        getEarlier: Boolean,
        lastMsgTime: Long = 0,
        targetMessage: MessageItem? = null,
        channelId: String = "",
        reqTimeStamp: Long,
    ) {
        // A first request clears both end flags and the time window, so paging restarts from the
        // newest messages.
        if (isFirstRequest) {
            messageIsEndLiveData.value = false
            latestMessageIsEndLiveData.value = false
            isRefreshEnd = false
            isLoadMoreEnd = false
            startMsgTime = 0
            endMsgTime = 0
        }
        // A positive lastMsgTime replaces the stored bound for the requested direction; zero keeps
        // whatever handleMessageList stored before.
        if (lastMsgTime > 0) {
            if (getEarlier) {
                startMsgTime = lastMsgTime
            } else {
                endMsgTime = lastMsgTime
            }
        }
        val isEnd = if (getEarlier) isRefreshEnd else isLoadMoreEnd
        // Local storage is read when that direction is not yet at its end and this is a first
        // request, a GroupServer chat or a request for older messages. Example: a private chat
        // asking for newer messages after the first page goes to the remote branch. A direction
        // already at its end also goes remote.
        if (
            !isEnd && (isFirstRequest
                    || chatType == ChatType.GroupServer.type
                    || getEarlier)
        ) {
            //从本地拉取
            val getHistoryMessagesCallback = GetHistoryMessagesCallback(
                getEarlier,
                targetMessage,
                this,
                isFirstRequest,
                reqTimeStamp = reqTimeStamp,
                channelId,
                toUid,
                chatType
            )
            // The cursor comes from lastMsgTime(), after any override from lastMsgTime above has
            // been applied.
            RongyunManager.getLocalHistoryMessage(
                lastMsgTime(getEarlier),
                toUid,
                chatType,
                getEarlier,
                channelId,
                getHistoryMessagesCallback,
            )
        } else {
            getRemoteHistoryMessages(
                isFirstRequest,
                toUid,
                chatType,
                getEarlier,
                targetMessage,
                reqTimeStamp,
                channelId
            )
        }
    }

    /**
     * Older pages start from the oldest loaded time and newer pages from the newest.
     */
    private fun lastMsgTime(getEarlier: Boolean): Long {
        return if (getEarlier) startMsgTime else endMsgTime
    }


    /**
     * Used by getHistoryMessages and visible within the module, so other callers can go straight
     * to the remote query. mentionedMsg goes to the callback, which gets no toUid or chatType, and
     * channelId is not passed to the remote query itself.
     */
    internal fun getRemoteHistoryMessages(
        isFirstRequest: Boolean,
        toUid: String,
        chatType: Int,
        getEarlier: Boolean,
        mentionedMsg: MessageItem? = null,
        reqTimeStamp: Long,
        channelId: String,
    ) {
        //从远端拉取
        val getHistoryMessagesCallback = GetRemoteHistoryMessagesCallback(
            getEarlier,
            mentionedMsg,
            this,
            isFirstRequest,
            reqTimeStamp = reqTimeStamp,
            channelId
        )
        RongyunManager.getRemoteHistoryMessage(
            lastMsgTime(getEarlier),
            toUid,
            chatType,
            getEarlier,
            getHistoryMessagesCallback,
        )
    }

    fun getUnreadMentionedMessages(
        toUid: String,
        chatType: Int,
        channelId: String,
    ) {
        // Reports on the calling thread's behalf with postValue, so the callback may run on any
        // thread.
        RongyunManager.getUnreadMentionedMessages(toUid, channelId, chatType, object :
            RongyunManager.GetHistoryMessageCallback {
            override fun onSuccess(list: List<MessageItem>, hasMoreMsg: Boolean?) {
                unreadMentionedMessageLiveData.postValue(list)

            }

            override fun onfailed(errorMessage: String) {
                // A failure posts null rather than an empty list, so observers must allow null; it
                // still triggers initUnreadTipsLiveData.
                unreadMentionedMessageLiveData.postValue(null)
                LogUtils.d(errorMessage)
            }
        })
    }

    fun getUnreadNormalMessages(
        toUid: String,
        chatType: Int,
        channelId: String,
    ) {

    }

    /**
     * Processes the list in a coroutine and then moves the time window without waiting for that
     * coroutine.
     */
    fun handleMessageList(
        list: MutableList<MessageItem>,
        isFirstRequest: Boolean,
        getEarlier: Boolean,
        reqTimeStamp: Long,
        channelId: String,
        hasMoreMsg: Boolean?,
    ) {
        viewModelScope.launch {
            ChatSendMsgViewModelHandleMessageListClosure(
                list,
                this@ChatSendMsgViewModel,
                isFirstRequest,
                getEarlier,
                hasMoreMsg,
                channelId = channelId,
                reqTimeStamp,
            ).invoke(this)
        }
        //存储最新的消息状态
        val firstSentTime = list.firstOrNull()?.message?.sentTime ?: 0L
        val lastSentTime = list.lastOrNull()?.message?.sentTime ?: 0L
        // The list can come in either order, so min and max of the two end times give the bounds.
        // Example: first 1000 and last 500 give start 500 and end 1000. An empty list gives 0 for
        // both.
        val startMsgTimeTmp = firstSentTime.coerceAtMost(lastSentTime)
        val endMsgTimeTmp = firstSentTime.coerceAtLeast(lastSentTime)
        // A first page sets both bounds; an older page moves only startMsgTime; a newer page moves
        // only endMsgTime.
        if (isFirstRequest) {
            startMsgTime = startMsgTimeTmp
            endMsgTime = endMsgTimeTmp
            return
        }
        if (getEarlier) {
            startMsgTime = startMsgTimeTmp//上次更新最早时间
            return
        }
        endMsgTime = endMsgTimeTmp
    }

    /**
     * 为消息列表插入用户信息
     */
    fun pluginRoomDataToMessageItems(
        userInfoDatas: List<UserInfoData>,
        rcMessageItems: MutableList<MessageItem>,
    ): MutableList<MessageItem> {
        // The list is expected newest first: the last index is the oldest message. Only items with
        // a matching UserInfoData uid are updated; the others keep their isShowTime and user info.
        rcMessageItems.forEachIndexed { index, messageItem ->
            userInfoDatas.firstOrNull { it.uid == messageItem.uid }?.let {
                //最早一条消息永远展示时间戳
                if (index == rcMessageItems.size - 1) {
                    messageItem.isShowTime = true
                }
                //小于最早消息，判断时间间隔是否大于5分钟
                else if (index < rcMessageItems.size - 1) {
                    // The gap is measured to the next, older item; a gap longer than
                    // INTERVAL_TIME_IN_MINUTES, as DateUtils judges it, shows a timestamp on this
                    // item.
                    val timeInterval =
                        rcMessageItems[index].createAt - rcMessageItems[index + 1].createAt
                    messageItem.isShowTime = DateUtils.isGreaterNMinutes(timeInterval, INTERVAL_TIME_IN_MINUTES)
                }
                messageItem.userInfo =
                    mergeLocalRCUserInfo(it.toRongyunExtra(), messageItem.userInfo)
            }
        }
        return rcMessageItems
    }

    /**
     * Copies each non-null profile field from userInfo onto messageUserInfo and returns it, so the
     * message's own extra object is changed in place. A null messageUserInfo returns null and
     * nothing is copied.
     */
    private fun mergeLocalRCUserInfo(
        userInfo: RongyunExtra?,
        messageUserInfo: RongyunExtra?,
    ): RongyunExtra? {
        userInfo?.userNick?.let { messageUserInfo?.userNick = it }
        userInfo?.userName?.let { messageUserInfo?.userName = it }
        userInfo?.portraitUrl?.let { messageUserInfo?.portraitUrl = it }
        userInfo?.officialCert?.let { messageUserInfo?.officialCert = it }
        return messageUserInfo
    }

    /**
     * For each item in messageItems, finds its counterpart in rcMessageItems and copies the
     * locally stored fields over it, so the result keeps messageItems' order and list instance.
     */
    fun pluginRongyunDataToMessageItems(
        messageItems: MutableList<MessageItem>,
        rcMessageItems: MutableList<MessageItem>,
    ): MutableList<MessageItem> {
        messageItems.forEachIndexed { index, messageItem ->
            rcMessageItems.firstOrNull {
                (it.message?.uId == messageItem.messageUid
                        && messageItem.messageUid.isNotEmpty()
                        && messageItem.messageUid != "0"
                        ) || (it.message?.messageId == messageItem.messageId && messageItem.messageId != -1)
            }?.let { rcMessageItem ->
                //最早一条消息永远展示时间戳
                if (index == rcMessageItems.size - 1) {
                    messageItem.isShowTime = true
                }
                //小于最早消息，判断时间间隔是否大于5分钟
                else if (index < rcMessageItems.size - 1) {
                    // Indexes and sizes here come from rcMessageItems while index runs over
                    // messageItems, so the timestamp rule depends on the two lists lining up by
                    // position.
                    val timeInterval =
                        rcMessageItems[index].createAt - rcMessageItems[index + 1].createAt
                    messageItem.isShowTime =
                        DateUtils.isGreaterNMinutes(timeInterval, INTERVAL_TIME_IN_MINUTES)
                }
                // The argument order is the reverse of the local merge: the non-null fields of
                // messageItem's user info are written onto the rc item's extra, and that extra
                // object becomes this item's userInfo.
                messageItem.userInfo =
                    mergeServerRCUserInfo(messageItem.userInfo, rcMessageItem.userInfo)
                messageItem.message = rcMessageItem.message
                messageItem.data = rcMessageItem.data
                messageItem.content = rcMessageItem.content
                messageItem.customType = rcMessageItem.customType
                messageItem.targetId = rcMessageItem.targetId
                messageItem.uid = rcMessageItem.uid
                messageItem.layoutType = rcMessageItem.layoutType
                messageItem.createAt = rcMessageItem.createAt
                messageItem.isSend = rcMessageItem.isSend
                messageItem.isSupportMessage = rcMessageItem.isSupportMessage
            }
        }
        return messageItems
    }

    fun cleanReadStatus(
        targetId: String,
        chatType: Int,
        channelId: String = "",
    ) {
        val time = System.currentTimeMillis()

        // GroupServer chats skip clearing; every other chat type has its unread state cleared up
        // to the current time through CleanReadStatusCallback.
        if (chatType != ChatType.GroupServer.type) {
            RongyunManager.cleanRongyunUnreadMessage(
                targetId,
                time,
                chatType,
                cleanRongyunUnreadMessageCallback = CleanReadStatusCallback(),
            )
        }

    }

    /**
     * Same field copy as mergeLocalRCUserInfo: non-null nick, name, portrait and certification
     * from userInfo overwrite messageUserInfo, which is returned.
     */
    private fun mergeServerRCUserInfo(
        userInfo: RongyunExtra?,
        messageUserInfo: RongyunExtra?,
    ): RongyunExtra? {
        userInfo?.userNick?.let { messageUserInfo?.userNick = it }
        userInfo?.userName?.let { messageUserInfo?.userName = it }
        userInfo?.portraitUrl?.let { messageUserInfo?.portraitUrl = it }
        userInfo?.officialCert?.let { messageUserInfo?.officialCert = it }
        return messageUserInfo
    }

    /**
     * Matches emoji data to messages by server message id; a null or empty emoji list leaves the
     * item's existing myReplyEmojis as they were.
     */
    fun pluginEmoji(items: List<MessageItem>, emojis: List<ReplyEmojiData>) {
        items.forEach { item ->
            emojis.firstOrNull { em ->
                em.msgId == item.messageUid
            }?.let {
                if (!it.emojiList.isNullOrEmpty()) {
                    item.myReplyEmojis = it.emojiList
                }
            }
        }
    }

    fun deleteLocalMessage(messageIds: IntArray) {
        // Only the ids reported back by the success callback are pushed, set on the main thread
        // with setValue; an error emits nothing.
        RongyunManager.deleteLocalMessage(
            messageIds,
            object : RongyunManager.DeleteLocalMessage {
                override fun onSuccess(messageIds: IntArray) {
                    deleteLocalMessageLiveData.value = messageIds
                }

                override fun onError(errorMessage: String) {
                }
            }
        )
    }

    companion object {
        /**
         * Gap between neighbouring messages that triggers a timestamp, in minutes as passed to
         * DateUtils.isGreaterNMinutes.
         */
        const val INTERVAL_TIME_IN_MINUTES = 5
    }
}
