/*
 * Wraps the RongCloud IM client in one object. It connects with a server-issued token, sends text,
 * image, custom and video messages, pages conversations and history, and maps app chat types to
 * SDK conversation types. Outgoing sends share one path: chatTypeToConversationType picks the SDK
 * type, generateAppData and getPushConfig build the push payload, obtainMsg builds the Message,
 * and an SDK send call reports through a wrapper around the caller's callback. Incoming and
 * fetched messages go through convertMessageToMessageItem, which picks a handler by content class
 * and sets a numeric layoutType for the chat list. The only shared mutable state is the list of
 * muted conversation ids.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.expand.LinkData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.VersionUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.NotificationType
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.base.notify
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.im.data.ChatCustomType
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.ChatVideoBaseData
import com.lorrizo.buddyglobal.feature.im.data.CustomMessage
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.data.MessageProcessResult
import com.lorrizo.buddyglobal.feature.im.data.RCAppData
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra
import com.lorrizo.buddyglobal.feature.im.data.RongyunImageExtra
import com.lorrizo.buddyglobal.feature.im.data.SentMessageStatus
import com.lorrizo.buddyglobal.feature.im.data.ShareMapData
import com.lorrizo.buddyglobal.feature.im.model.RongyunModel
import com.lorrizo.buddyglobal.feature.login.data.Skip
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCommonDefine
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.AndroidConfig
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessagePushConfig
import io.rong.imlib.model.RemoteHistoryMsgOption
import io.rong.message.CommandMessage
import io.rong.message.ContactNotificationMessage
import io.rong.message.GroupNotificationMessage
import io.rong.message.ImageMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Every caller in the app shares this single instance, including its muted-id list and its lazily
 * created model.
 */
object RongyunManager {
    /**
     * Page size for conversation lists, for local and remote history and for the ultra-group
     * unread pull. Changing it changes how many entries each of those requests asks for.
     */
    const val HISTORY_PAGE_SIZE = 20
    /**
     * Read by isBlockedConversation and edited by addOrRemoveMuteId. It is a plain list, so
     * nothing stops an id from appearing more than once.
     */
    internal val rcBlockedConversationIds: MutableList<String> = mutableListOf() //当前屏蔽的conversation
    /**
     * Created on first use by the supplied initializer. initRongYun uses it to request the
     * connection token.
     */
    private val rongyunModel: RongyunModel by lazy(RongyunManagerRongyunModelClosure2)

    /**
     * Result of initRongYun. onError gets the server's rmsg when the token request fails, and the
     * connect error text when connecting fails.
     */
    interface InitRongYunCallback {
        fun onSuccess()
        fun onError(errorMessage: String)
    }

    /**
     * Registers the receive listener, asks the server for a token (isRetry = 1 when reconnecting
     * after an expired token) and connects; on success the muted conversations are loaded.
     */
    fun initRongYun(isReconnect: Boolean = false, initRongYunCallback: InitRongYunCallback? = null) {
        // The receive listener is set on every call, including the early return below, so it is in
        // place even when the client was already connected.
        receivedRongYunMessage()
        // A first-time call with a live connection skips the token request and reports success at
        // once. A reconnect always fetches a new token, even while connected.
        if (!isReconnect && isConnected()) {
            initRongYunCallback?.onSuccess()
            return
        }
        // Runs on the main dispatcher in a new scope that nothing here cancels. The token request
        // suspends inside it.
        CoroutineScope(Dispatchers.Main).launch {
            // Argument 1 marks a reconnect request and 0 a first connect.
            val resp = rongyunModel.getRongToken(if (isReconnect) 1 else 0)
            val token = resp.data?.token.orEmpty()
            // A failed response or a missing token ends here with the server message, and no
            // connect is tried. Null data becomes an empty token through orEmpty.
            if (!resp.isSuccess() || token.isEmpty()) {
                initRongYunCallback?.onError(resp.rmsg)
                return@launch
            }
            connectRongYun(token, object : ConnectRongYunCallback {
                override fun onSuccess() {
                    // Muted conversation ids are requested only after a successful connect, before
                    // the caller hears success.
                    getBlockedConversations()
                    initRongYunCallback?.onSuccess()
                }

                override fun onError(errorMessage: String) {
                    initRongYunCallback?.onError(errorMessage)
                }
            }, isReconnect)
        }
    }

    /**
     * Result of connectRongYun. initRongYun adapts it to its own callback.
     */
    interface ConnectRongYunCallback {
        fun onSuccess()
        fun onError(errorMessage: String)
    }

    private fun connectRongYun(token: String, connectRongYunCallback: ConnectRongYunCallback, isReconnect: Boolean = false){
        // The token and the reconnect flag go to the connect wrapper along with the caller's
        // callback.
        RongIMClient.connect(token, RongyunManagerConnectRongYunClosure(connectRongYunCallback, token, isReconnect))
    }

    fun isConnected(): Boolean{
        // Only the CONNECTED state counts. Connecting, suspended or any other state returns false.
        return RongCoreClient.getInstance().currentConnectionStatus == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED
    }

    private fun receivedRongYunMessage(){
        // Installs a new wrapper as the SDK-wide receive listener each time it is called.
        RongIMClient.setOnReceiveMessageListener(RongyunManagerReceivedRongYunMessageClosure())
    }

    internal fun receivedMessage(message: Message, isSend: Boolean){
       // Both flags are on, so live delivery keeps contact notifications that history loading
       // drops. A null item, for content the converter skips, posts nothing on the CUSTOM_MESSAGE
       // channel.
       val item = convertMessageToMessageItem(message, true, true)
        item?.isSend = isSend
        item?.let { LiveEventBus.get("CUSTOM_MESSAGE", MessageItem::class.java).post(it) }
    }

    /**
     * Builds a quote-reply item. The content is the newly typed reply text from editSendText, and
     * the sender info is parsed from the JSON in extra. Returns null when the content is not a
     * ReferenceMessage.
     */
    private fun handleReferenceMessage(message: Message): MessageItem?{
        val content = message.content
        if (content is ReferenceMessage){
            val referText = content.editSendText
            val userInfo = BudGsonUtils.fromJson(content.extra, RongyunExtra::class.java)
            // Layout 33 is a sent quote and 32 a received one.
            val layoutType = if (message.messageDirection == Message.MessageDirection.SEND) 33 else 32
            return MessageItem(layoutType = layoutType, message = message, messageId = message.messageId,
                uid = message.senderUserId, targetId = message.targetId, content = referText, userInfo = userInfo,
                createAt = message.sentTime)
        }
        return null
    }

    private fun commandMessageHandle(message: Message): MessageItem?{
        val content = message.content
        if (content is CommandMessage){
            val commandName = content.name
            val commandData = content.data
            if (commandName?.length ?: 0 > 0 && commandData?.length ?: 0 > 0){
            }
        }
        return null
    }

    /**
     * Prefers the uploaded remoteUri and falls back to mediaUrl; with neither, the item content is
     * an empty string. Malformed extra JSON leaves userInfo null instead of failing the
     * conversion. Layout 21 marks a sent image and 20 a received one, the same pair that typeStart
     * and typeEnd give the IMAGE custom type.
     */
    private fun imageMessageHandle(message: Message): MessageItem?{
        val content = message.content
        if (content is ImageMessage){
            val url = content.remoteUri ?: (content.mediaUrl)
            val extraStr = content.extra ?: ""
            var extra: RongyunImageExtra? = null
            try {
                extra = GsonUtils.fromJson(extraStr, RongyunImageExtra::class.java)
            }catch (e: Exception){}
            return MessageItem(layoutType = if (message.messageDirection == Message.MessageDirection.SEND) 21 else 20,
                createAt = message.sentTime, uid = message.senderUserId, targetId = message.targetId,
                content = url?.toString() ?: "", messageId = message.messageId, message = message,
                isSend = message.messageDirection == Message.MessageDirection.SEND,
                userInfo = extra)
        }
        return textMessageHandle(message)
    }

    /**
     * Group notifications use layout 12 whatever the direction, with the notification text as
     * content. Bad extra JSON gives a null userInfo. The cast relies on the caller having checked
     * the content class, as convertMessageToMessageItem does.
     */
    private fun groupNtfMessageHandle(message: Message): MessageItem?{
        val content = message.content as GroupNotificationMessage
        val ntfInfo = content.message ?: ""
        val extraStr = content.extra ?: ""
        var extra: RongyunExtra? = null
        try {
            extra = GsonUtils.fromJson(extraStr, RongyunExtra::class.java)
        }catch (e: Exception){}
        return MessageItem(layoutType = 12, createAt = message.sentTime, uid = message.senderUserId, targetId = message.targetId,
            content = ntfInfo, messageId = message.messageId, message = message,
            userInfo = extra)
    }

    /**
     * Contact notifications use layout 0, the same layout as received text, whatever the
     * direction.
     */
    private fun contactNtfMessageHandle(message: Message): MessageItem?{
        val content = message.content as ContactNotificationMessage
        val ntfInfo = content.message ?: ""
        val extraStr = content.extra ?: ""
        var extra: RongyunExtra? = null
        try {
            extra = GsonUtils.fromJson(extraStr, RongyunExtra::class.java)
        }catch (e: Exception){}
        return MessageItem(layoutType = 0, createAt = message.sentTime, uid = message.senderUserId, targetId = message.targetId,
            content = ntfInfo, messageId = message.messageId, message = message,
            userInfo = extra)
    }

    /**
     * Layout 1 is sent text and 0 received text. Null text becomes an empty string, and unparsable
     * extra becomes a null userInfo.
     */
    private fun textMessageHandle(message: Message): MessageItem?{
        val content = message.content as TextMessage
        val text = content.content ?: ""
        val extraStr = content.extra ?: ""
        var extra: RongyunExtra? = null
        try {
            extra = GsonUtils.fromJson(extraStr, RongyunExtra::class.java)
        }catch (e: Exception){}
        return MessageItem(layoutType = if (message.messageDirection == Message.MessageDirection.SEND) 1 else 0,
            createAt = message.sentTime, uid = message.senderUserId, targetId = message.targetId,
            content = text, messageId = message.messageId, message = message, userInfo = extra)
    }

    /**
     * Layout for a custom message shown as received, keyed by custom type string. Each value is
     * one less than the same key in typeEnd; for example, PROP is 4 received and 5 sent. MAP and
     * SPACE share 2 and 3, so both render with the same layouts.
     */
    val typeStart: Map<String, Int> = mapOf(
        ChatCustomType.MAP.type to 2,
        ChatCustomType.PROP.type to 4,
        ChatCustomType.Cloth.type to 14,
        ChatCustomType.MATERIAL.type to 23,
        ChatCustomType.PERSONAL.type to 6,
        ChatCustomType.TEAM.type to 8,
        ChatCustomType.SPACE.type to 2,
        ChatCustomType.ROOM_CARD.type to 10,
        ChatCustomType.DOWNTOWN_ROOM_CARD.type to 27,
        ChatCustomType.Collection.type to 16,
        ChatCustomType.DC.type to 18,
        ChatCustomType.IMAGE.type to 20,
        ChatCustomType.DOWNTOWN.type to 25,
        ChatCustomType.VIDEO.type to 30,
        ChatCustomType.NPC.type to 34,
        ChatCustomType.PROP_PACK.type to 36,
    )

    /**
     * Layout for a custom message shown as sent. A custom type needs an entry in both maps;
     * otherwise customMessageHandle shows the unknown-message item and getCustomLayoutType returns
     * 1.
     */
    val typeEnd: Map<String, Int> = mapOf(
        ChatCustomType.MAP.type to 3,
        ChatCustomType.PROP.type to 5,
        ChatCustomType.Cloth.type to 15,
        ChatCustomType.MATERIAL.type to 24,
        ChatCustomType.PERSONAL.type to 7,
        ChatCustomType.TEAM.type to 9,
        ChatCustomType.SPACE.type to 3,
        ChatCustomType.ROOM_CARD.type to 11,
        ChatCustomType.DOWNTOWN_ROOM_CARD.type to 28,
        ChatCustomType.Collection.type to 17,
        ChatCustomType.DC.type to 19,
        ChatCustomType.IMAGE.type to 21,
        ChatCustomType.DOWNTOWN.type to 26,
        ChatCustomType.VIDEO.type to 31,
        ChatCustomType.NPC.type to 35,
        ChatCustomType.PROP_PACK.type to 37,
    )

    /**
     * Prefix used in push text for custom messages. DOWNTOWN_ROOM_CARD is listed twice, and mapOf
     * keeps the later value, so that type gets "[Invite] Join server".
     */
    private val pushContentPreMap = mapOf(
        ChatCustomType.MAP.type to "[Experience]",
        ChatCustomType.PROP.type to "[Prop]",
        ChatCustomType.Cloth.type to "[Clothing]",
        ChatCustomType.MATERIAL.type to "[Material]",
        ChatCustomType.PERSONAL.type to "[Personal]",
        ChatCustomType.TEAM.type to "[Team]",
        ChatCustomType.SPACE.type to "[Space]",
        ChatCustomType.ROOM_CARD.type to "[RoomCard]",
        ChatCustomType.DOWNTOWN_ROOM_CARD.type to "[DowntownRoomCard]",
        ChatCustomType.Collection.type to "[Collection]",
        ChatCustomType.DC.type to "[Digital Collectible]",
        ChatCustomType.IMAGE.type to "[Photo]",
        ChatCustomType.DOWNTOWN.type to "[Experience]",
        ChatCustomType.DOWNTOWN_ROOM_CARD.type to "[Invite] Join server",
        ChatCustomType.VIDEO.type to "[Video]",
        ChatCustomType.NPC.type to "[AI NPC]",
        ChatCustomType.PROP_PACK.type to "[Prop Pack]"
    )

    /**
     * Builds "<name>: <prefix> <title>", with the name part only outside single chats. Text and
     * reference messages use their own text and drop the title, and images use "[Photo]". Custom
     * messages use the prefix map and keep the title. Anything else gives just the name part and a
     * space. Example: in a group chat, user Ann sending "hi" gives "Ann: hi " with a trailing
     * space. In a single chat, a PROP titled Sword gives "[Prop] Sword".
     */
    private fun getPushContent(messageContent: MessageContent, userName: String, chatType: Int, customContentTitle: String = ""): String{
        val nameTxt = if (chatType != ChatType.Single.type){
            "$userName: "
        }else{
            ""
        }
        var pre = ""
        var customTitle = customContentTitle
        if (messageContent is TextMessage){
            pre = messageContent.content
            customTitle = ""
        }else if (messageContent is CustomMessage){
            pre = pushContentPreMap[messageContent.customType] ?: ""
        }else if (messageContent is ImageMessage){
            pre = "[Photo]"
            customTitle = ""
        }else if (messageContent is ReferenceMessage){
            pre = messageContent.editSendText
            customTitle = ""
        }else{
            customTitle = ""
        }
        return "$nameTxt$pre $customTitle"
    }

    /**
     * Shows the localized unknown-message text in the plain text layouts, 1 for sent and 0 for
     * received. It keeps the original Message on the item and parses sender info from the generic
     * content extra.
     */
    private fun unknownMessageHandle(message: Message): MessageItem?{
        val extraStr = message.content.extra ?: ""
        var extra: RongyunExtra?
        try {
            extra = GsonUtils.fromJson(extraStr, RongyunExtra::class.java)
        }catch (e: Exception){
            extra = null
        }
        return MessageItem(layoutType = if (message.messageDirection == Message.MessageDirection.SEND) 1 else 0,
            createAt = message.sentTime, uid = message.senderUserId, targetId = message.targetId, content =ApplicationUtils.getApplication().getString(R.string.a_unknown_message),
            messageId = message.messageId, userInfo = extra, message = message)
    }

    /**
     * Unlike getCustomLayoutType, this decides sent versus received by comparing the sender id
     * with the locally stored uid, not by message direction. Example: a MAP message whose sender
     * is the local uid gets layout 3, and one from anyone else gets 2.
     */
    private fun customMessageHandle(message: Message): MessageItem?{
        val content = message.content as CustomMessage
        val data = content.data ?: ""
        val customType = content.customType ?: ""
        val customContent = content.message ?: ""
        val extraStr = content.extra
        val extra = BudGsonUtils.fromJson(extraStr, RongyunExtra::class.java)
        // For known types the elvis fallbacks 1 and 0 below cannot be reached, because both
        // lookups were just checked.
        if (typeEnd[customType] != null && typeStart[customType] != null){
            val createTime = message.sentTime
            val item = MessageItem()
            item.userInfo = extra
            item.messageId = message.messageId
            item.uid = message.senderUserId
            item.targetId = message.targetId
            item.content = customContent
            item.data = data
            item.customType = customType
            item.message = message
            item.createAt = createTime
            item.layoutType = if (item.uid == MMKVUtils.getCustomLocalUid()){
                typeEnd[customType] ?: 1
            }else{
                typeStart[customType] ?: 0
            }
            return item
        }
        // Custom types missing from either map still appear, with the generic unknown text and the
        // plain text layouts.
        return MessageItem(layoutType = if (message.messageDirection == Message.MessageDirection.SEND) 1 else 0,
            createAt = message.sentTime, uid = message.senderUserId, targetId = message.targetId, content =ApplicationUtils.getApplication().getString(R.string.a_unknown_message),
            messageId = message.messageId, userInfo = extra, message = message)
    }

    /**
     * Returns 1 when the type is missing from either map. Otherwise a sent message gets its
     * typeEnd value and a received one its typeStart value; for example, VIDEO is 31 when sent and
     * 30 when received.
     */
    fun getCustomLayoutType(customType: String, message: Message): Int{
        var layoutType = 1
        if (typeEnd[customType] != null && typeStart[customType] != null) {
            layoutType = if (message.messageDirection == Message.MessageDirection.SEND) {
                typeEnd[customType] ?: 1
            } else {
                typeStart[customType] ?: 0
            }
        }
        return layoutType
    }


    /**
     * In tooLargeImageErrorSend, onAttached is called before onError on the same message, so a
     * caller can show the message before marking it failed.
     */
    interface SendRongyunImageMessageCallback {
        fun onSuccess(message: Message?)
        fun onError(message: Message?, errorMessage: String)
        fun onAttached(message: Message?)
    }

    fun sendRongYunImageMessage(targetId: String, localUrl: String, extra: RongyunImageExtra, chatName: String,
                                chatType: Int, rcMessage: Message? = null, size:Long = 0L, channelId: String = "", callback: SendRongyunImageMessageCallback){

        // Ultra-group (GroupServer) sends need a channel id. Without one the caller gets the
        // generic error with a null message, and nothing is built or sent. The text, custom and
        // video senders apply the same check.
        if (chatType == ChatType.GroupServer.type && channelId.isEmpty()){
            val error = ApplicationUtils.getApplication().getString(R.string.oops_something_went_wrong)
            callback.onError(null, error)
            return
        }

        // A passed-in message is a resend. It goes straight to the send step with its existing
        // content, extra and push config. size is not forwarded, so the 0 default always passes
        // the size check.
        if (rcMessage != null){
            realSendRongyunImageMessage(localUrl, rcMessage, callback)
            return
        }
        val uri = Uri.parse(localUrl)
        val imageMessage = ImageMessage.obtain(uri, true)

        val rcConversationType = chatTypeToConversationType(chatType)
        val rcAppData = generateAppData(chatType, targetId, extra.portraitUrl, rcConversationType, channelId, chatName)
        val message = obtainMsg(rcConversationType, targetId, channelId, imageMessage)
        // The push config is built from the image content, so its text is "[Photo]", preceded by
        // the sender name in group chats.
        val pushConfig = getPushConfig(chatType, chatName, extra, rcAppData, messageContent = message.content)
        // For an already-hosted image the remote URI is set here, so the sendMessage path used for
        // http(s) URLs has an address without an upload.
        if ((localUrl.startsWith("https://") || localUrl.startsWith("http://")) && message.content is ImageMessage){
            (message.content as ImageMessage).remoteUri = uri
        }
        message.content.extra = GsonUtils.toJson(extra)
        message.messagePushConfig = pushConfig
        realSendRongyunImageMessage(localUrl, message, callback, size)

    }

    /**
     * Builds the payload attached to the push. The skip entry has two JSON layers:
     * SkipDataToImData is serialized inside Skip, and Skip is serialized into rcAppData.skip.
     * isGroup is 1 only for ultra groups. In single chats the uid and name are the local user's
     * own values from MMKV; in other chats they are the target id and the chat name. targetId and
     * toUid both hold the target.
     */
    private fun generateAppData(chatType: Int, targetId: String, portraitUrl: String, rcConversationType: ConversationType, channelId: String, toUserName: String): RCAppData{
        val rcAppData = RCAppData()
        val type = NotificationType.IM_TAB_ACTIVITY_TYPE.type
        val isGroup = rcConversationType == ConversationType.ULTRA_GROUP
        val account = getChatType(rcConversationType)
        val uid = if (chatType == ChatType.Single.type){
            MMKVUtils.getCustomLocalUid()
        }else{
            targetId
        }
        val userName = if (chatType == ChatType.Single.type){
            MMKVUtils.getCustomLocalUserName()
        }else{
            toUserName
        }
        val skipData = PushManager.SkipDataToImData(if (isGroup) 1 else 0, account, uid, channelId, userName, portraitUrl)
        val skip = Skip(type, GsonUtils.toJson(skipData))
        rcAppData.skip = GsonUtils.toJson(skip)
        rcAppData.pushType = getPushType(chatType)
        rcAppData.targetId = targetId
        rcAppData.toUid = targetId
        rcAppData.image = portraitUrl
        rcAppData.pushCategory = "im"
        rcAppData.channelId = channelId
        return rcAppData
    }

    /**
     * Maps SYSTEM and every unlisted type to Single. conversationTypeToChatType maps SYSTEM to
     * Queen instead, so push and skip data never carry the Queen type.
     */
    private fun getChatType(type: ConversationType): Int{
        return when(type){
            ConversationType.PRIVATE -> {
                ChatType.Single.type
            }
            ConversationType.GROUP -> {
                ChatType.Group.type
            }
            ConversationType.ULTRA_GROUP ->{
                ChatType.GroupServer.type
            }
            else -> {
                ChatType.Single.type
            }
        }
    }

    /**
     * Sends a prepared image message. Remote URLs go through sendMessage, which does not upload.
     * Local files go through sendMediaMessage after the size check. A message already marked as
     * size-limited is refused before either path.
     */
    private fun realSendRongyunImageMessage(localUrl: String, rcMessage: Message, sendRongyunImageMessageCallback: SendRongyunImageMessageCallback,
                                            size:Long = 0L){
        // Returns without calling any callback. The toast shown by checkExpansionStatus is the
        // only feedback.
        if (checkExpansionStatus(rcMessage)){
            return
        }
        if (localUrl.startsWith("https://") || localUrl.startsWith("http://")){
            //重新发送已经有远程地址的这张图片 走sendMessage
            RongIMClient.getInstance().sendMessage(rcMessage, null, null, RongyunManagerRealSendRongyunImageMessageClosure(sendRongyunImageMessageCallback))
        }else{
            //新发的图片
            if (imageIsTooLarge(size)){
                tooLargeImageErrorSend(rcMessage, sendRongyunImageMessageCallback)
                return
            }
            RongIMClient.getInstance().sendMediaMessage(rcMessage, null, null, RongyunManagerRealSendRongyunImageMessageClosure2(sendRongyunImageMessageCallback))
        }
    }

    /**
     * Detects the marker written by tooLargeImageErrorSend. The limit is stored in KB and shown in
     * MB using integer division, so a limit of 5120 shows as 5 and a limit of 5000 shows as 4.
     */
    private fun checkExpansionStatus(rcMessage: Message): Boolean{
        if (rcMessage.expansion?.get("ChatMessageSendStatus") == "ImageSizeLimited") {
            val size = MMKVUtils.getImageLimitedSize()
            val tip = String.format( ApplicationUtils.getApplication().getString(R.string.a_photos_larger_than_mb_can_not_be_sent, (size / 1024).toString()))
            BudToastUtils.showShort(tip)
            return true
        }
        return false
    }

    /**
     * The message is never handed to the SDK. The marker goes into its expansion so a later resend
     * is stopped by checkExpansionStatus. The status is set to SENDING before onAttached and to
     * FAILED before onError, so the caller sees attach and then failure, with an empty error text.
     */
    private fun tooLargeImageErrorSend(rcMessage: Message, sendRongyunImageMessageCallback: SendRongyunImageMessageCallback){
        val expandInfo = hashMapOf("ChatMessageSendStatus" to "ImageSizeLimited")
        rcMessage.expansion = expandInfo
        rcMessage.sentStatus = Message.SentStatus.SENDING
        sendRongyunImageMessageCallback.onAttached(rcMessage)
        rcMessage.sentStatus = Message.SentStatus.FAILED
        sendRongyunImageMessageCallback.onError(rcMessage, "")
    }

    /**
     * Converts bytes to whole KB by integer division and refuses only values strictly above the
     * stored KB limit. With a limit of 5120, 5,243,903 bytes gives 5120 KB and passes, while
     * 5,243,904 bytes gives 5121 and is refused.
     */
    private fun imageIsTooLarge(size: Long): Boolean{
        return size / 1024 > MMKVUtils.getImageLimitedSize()
    }

    /**
     * The title is the sender name in single chats and the chat name elsewhere. The body comes
     * from getPushContent, the app data is sent as JSON push data, and the sender portrait becomes
     * the FCM image URL.
     */
    private fun getPushConfig(chatType: Int, chatName: String, extra: RongyunExtra, rcAppData: RCAppData, isAtAll: Boolean = false,
                              messageContent: MessageContent, customContentTitle:String = ""): MessagePushConfig {
        val pushContent = getPushContent(messageContent, extra.userName, chatType, customContentTitle)
        val pushTitle = if (chatType == ChatType.Single.type) {
            extra.userName
        } else {
            chatName
        }
        LogUtils.d("push content = $pushContent, title = $pushTitle" +", rcAppData = ${rcAppData}")
        return MessagePushConfig.Builder()
            .setPushTitle(pushTitle)
            .setPushContent(pushContent)
            .setPushData(GsonUtils.toJson(rcAppData))
            .setAndroidConfig(AndroidConfig.Builder().setFcmImageUrl(extra.portraitUrl).build())
            .build()
    }

    /**
     * Only ultra-group messages carry the channel id; every other type ignores it. Expansion is
     * enabled on every message built here, so expansions can be attached at send time or later
     * through updateMessageExpansion and read by checkExpansionStatus.
     */
    private fun obtainMsg(conversationType: ConversationType, targetId: String, channelId: String = "", messageContent: MessageContent): Message{
        val msg = if (conversationType == ConversationType.ULTRA_GROUP){
            Message.obtain(targetId, conversationType, channelId, messageContent)
        }else{
            Message.obtain(targetId, conversationType,  messageContent)
        }
        msg.canIncludeExpansion = true
        return msg
    }


    interface SendRongyunTextMessageCallback {
        fun onSuccess(message: Message?)
        fun onError(message: Message?, errorMessage: String)
        fun onSaveToDataBase(message: Message?)
    }

    fun sendRongYunTextMessage(targetId: String, content: String, extra: RongyunExtra, chatName: String,
                               chatType: Int,  atList: List<LinkData>? = null, channelId: String = "",
                               callback: SendRongyunTextMessageCallback, channelList: List<LinkData>? = null,
                               referenceMessage: ReferenceMessage? = null){
        if (chatType == ChatType.GroupServer.type && channelId.isEmpty()){
            val error = ApplicationUtils.getApplication().getString(R.string.oops_something_went_wrong)
            callback.onError(null, error)
            return
        }
        // A quote reply builds its text message from the referenced message; otherwise a plain
        // text message is made. If the builder returns null, the apply block is skipped and
        // neither a send nor any callback happens.
        val textMessage =  if (referenceMessage != null){
            referenceMessage.buildSendText(content)
        }else{
            TextMessage.obtain(content)
        }
        textMessage?.apply {
            val rcConversationType = chatTypeToConversationType(chatType)
            val rcAppData = generateAppData(chatType, targetId, extra.portraitUrl, rcConversationType, channelId,chatName)
            // @all is signalled by a list holding exactly one entry whose id is "0". A list
            // holding that entry plus others is treated as a partial mention of all the listed
            // ids.
            val atAll =  atList != null && atList.size == 1 && atList[0].id == "0"
            // The push config is built before the mention info, so the mention can reuse its push
            // text.
            val pushConfig = getPushConfig(chatType, chatName, extra, rcAppData, atAll, messageContent = this)
            if (atAll){
                this.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.ALL, null, pushConfig.pushContent)
            }else if (!atList.isNullOrEmpty()){
                val list = arrayListOf<String>()
                atList.forEach { list.add(it.id) }
                extra.mentionInfo = atList.toMutableList()
                this.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, list, pushConfig.pushContent)
            }
            // The caller's extra object is modified here: channel links are stored even when null.
            // extra is serialized only after the mention and channel fields are set, so both are
            // included.
            extra.channelInfo = channelList?.toMutableList()
            this.extra = GsonUtils.toJson(extra)

            val message = obtainMsg(rcConversationType, targetId, channelId, this)
            message.messagePushConfig = pushConfig
            RongIMClient.getInstance().sendMessage(
                message,
                null,
                null,
                RongyunManagerSendRongYunTextMessageClosure3x2(callback)
            )
        }
    }


    interface SendRongyunCustomMessageCallback {
        fun onSuccess(message: Message?)
        fun onError(message: Message?, errorMessage: String)
        fun onSaveToDataBase(message: Message?)
    }

    fun sendRongYunCustomMessage(targetId: String, extra: RongyunExtra, chatName: String,
                                 chatType: Int, diyMapDetail: DIYMapDetail, channelId: String = "", callback: SendRongyunCustomMessageCallback){
        if (chatType == ChatType.GroupServer.type && channelId.isEmpty()){
            val error = ApplicationUtils.getApplication().getString(R.string.oops_something_went_wrong)
            callback.onError(null, error)
            return
        }
        val rcConversationType = chatTypeToConversationType(chatType)
        val rcAppData = generateAppData(chatType, targetId, extra.portraitUrl, rcConversationType, channelId, chatName)
        // convertToRcCustomMessage fills extra from the local profile, and the next line replaces
        // it with the caller's extra.
        val customMessage = convertToRcCustomMessage(diyMapDetail)
        customMessage.extra = GsonUtils.toJson(extra)
        val message = obtainMsg(rcConversationType, targetId, channelId, customMessage)
        // The map name is passed as the title that follows the prefix; for example, a prop named
        // Sword in a single chat pushes "[Prop] Sword".
        message.messagePushConfig = getPushConfig(chatType, chatName, extra, rcAppData, messageContent = message.content, customContentTitle = diyMapDetail.mapName)
        RongIMClient.getInstance().sendMessage(message, null, null, RongyunManagerSendRongYunCustomMessageClosure(callback))
    }

    interface GetRongyunConversationsCallback {
        fun onSuccess(conversations: List<Conversation>?, timeStamp: Long)
        fun onError(errorMessage: String?)
    }

    /**
     * Pages by timestamp, HISTORY_PAGE_SIZE at a time, over SYSTEM, PRIVATE and GROUP
     * conversations only, so ultra groups are not part of this list.
     */
    fun getRongyunConversations(timeStamp: Long, getRongyunConversationsCallback: GetRongyunConversationsCallback){
        RongIMClient.getInstance().getConversationListByPage(RongyunManagerGetRongyunConversationsClosure(getRongyunConversationsCallback), timeStamp, HISTORY_PAGE_SIZE,
            ConversationType.SYSTEM, ConversationType.PRIVATE, ConversationType.GROUP)
    }

    /**
     * Called after each successful connect. Any handling of the result is done by the wrapper.
     */
    fun getBlockedConversations(){
        RongIMClient.getInstance().getBlockedConversationList(RongyunManagerGetBlockedConversationsClosure(), ConversationType.SYSTEM, ConversationType.PRIVATE, ConversationType.GROUP)
    }

    /**
     * Reflects only what the in-memory list holds at the moment it is called.
     */
    fun isBlockedConversation(targetId: String): Boolean{
        return rcBlockedConversationIds.contains(targetId)
    }

    /**
     * hasMoreMsg is null unless the caller passes a value to handleMessageListFromRC, as
     * getRemoteHistoryMessage does with false for ultra groups.
     */
    interface GetHistoryMessageCallback{
        fun onSuccess(messageItems: List<MessageItem>, hasMoreMsg: Boolean? = null)
        fun onfailed(errorMessage: String)
    }

    /**
     * Loads the newest page. Ultra groups read from time 0 in descending order and ignore
     * lastMessageId. Other types use the message-id based history call, which the public overload
     * always reaches with id 0.
     */
    private fun getLocalHistoryMessage(lastMessageId: Int, targetUid: String, chatType: Int = ChatType.Single.type,
                                       channelId: String = "", callback: GetHistoryMessageCallback){
        val rcConversationType = chatTypeToConversationType(chatType)
        if (rcConversationType == ConversationType.ULTRA_GROUP){
            val option = HistoryMessageOption(
                0,
                HISTORY_PAGE_SIZE,
                HistoryMessageOption.PullOrder.DESCEND
            )
            ChannelClient.getInstance().getMessages(rcConversationType,
                targetUid, channelId, option, RongyunManagerGetLocalHistoryMessageClosure(callback))
        }else{
            RongIMClient.getInstance().getHistoryMessages(rcConversationType, targetUid, lastMessageId, HISTORY_PAGE_SIZE, RongyunManagerGetLocalHistoryMessageClosure2(callback))
        }
    }

    fun getLocalHistoryMessage(lastMessageTime: Long, targetUid: String, chatType: Int = ChatType.Single.type, getEarlier: Boolean, channelId: String = "", callback: GetHistoryMessageCallback){
        // A timestamp of 0 or less means there is no anchor yet, so the newest page is loaded
        // instead.
        if (lastMessageTime <= 0){
            getLocalHistoryMessage(0, targetUid, chatType, channelId, callback)
            return
        }
        // Object names passed as a filter to the time-based history call for non-ultra chats.
        // Messages whose type is not in this list are left out of the result.
        val types = listOf("RC:TxtMsg", "RC:VcMsg", "RC:HQVCMsg", "RC:ImgMsg", "RC:GIFMsg",
            "RC:ImgTextMsg", "RC:FileMsg", "RC:LBSMsg", "RC:SightMsg", "RC:ReferenceMsg", "RC:CombineMsg",
            "RC:PSImgTxtMsg", "RC:PSMultiImgTxtMsg", "RC:ContactNtf", "RC:ProfileNtf", "RC:CmdNtf", "RC:InfoNtf",
            "RC:GrpNtf", "RC:ReadNtf", "RC:PSCmd", "RC:CmdMsg", "RC:chrmKVNotiMsg", "RC:TypSts", "RC:RRRspMsg",
            "RC:VCAccept", "RC:VCHangup", "RC:VCInvite", "RC:VCModifyMedia", "RC:VCModifyMem", "RC:VCRinging",
            "RC:RLEnd", "RC:RLJoin", "RC:RLQuit", "RC:RLStart", "RC:RL", "RC:CSCha", "RC:CsChaR", "RC:CsHs",
            "RC:CsHsR", "RC:CsSp", "RC:CsEnd", "RC:CsUpdate", "RC:CsPullEva", "RC:CsEva", "RC:CsPLM", "RC:CsLM",
            "RC:ReadNtf", "RC:SRSMsg", "RC:RRReqMsg", "RC:RRRspMsg", "RC:ProfileNtf", "RC:UIUMsg", "RC:RcCmd",
            "BUD:Custom")
        val rcConversationType = chatTypeToConversationType(chatType)
        if (rcConversationType == ConversationType.ULTRA_GROUP){
            // With getEarlier, messages older than the anchor are read in DESCEND order; otherwise
            // newer ones are read in ASCEND order.
            val option = HistoryMessageOption(
                lastMessageTime,
                HISTORY_PAGE_SIZE,
                if (getEarlier) HistoryMessageOption.PullOrder.DESCEND else HistoryMessageOption.PullOrder.ASCEND
            )
            ChannelClient.getInstance().getMessages(rcConversationType,
                targetUid, channelId, option,
                RongyunManagerGetLocalHistoryMessageClosure3(callback)
            )
        }else{
            RongIMClient.getInstance().getHistoryMessages(
                rcConversationType,
                targetUid,
                types,
                lastMessageTime,
                HISTORY_PAGE_SIZE,
                if (getEarlier) RongCommonDefine.GetMessageDirection.FRONT else RongCommonDefine.GetMessageDirection.BEHIND,
                RongyunManagerGetLocalHistoryMessageClosure4(callback)
            )
        }
    }

    /**
     * Remote history is fetched only for non-ultra chats. For ultra groups the callback gets an
     * empty list with hasMoreMsg false at once, without a network call.
     */
    fun getRemoteHistoryMessage(lastMessageTime: Long, targetUid: String, chatType: Int = ChatType.Single.type, getEarlier: Boolean,  callback: GetHistoryMessageCallback){

        val rcConversationType = chatTypeToConversationType(chatType)
        if (rcConversationType != ConversationType.ULTRA_GROUP){
            val option = RemoteHistoryMsgOption(lastMessageTime,
                HISTORY_PAGE_SIZE,
                if (getEarlier) RemoteHistoryMsgOption.PullOrder.DESCEND else RemoteHistoryMsgOption.PullOrder.ASCEND,
                true)
            RongIMClient.getInstance().getRemoteHistoryMessages(rcConversationType, targetUid, option, RongyunManagerGetRemoteHistoryMessageClosure(callback))
        }else{
            handleMessageListFromRC(emptyList<Message>(), callback, false)
        }
    }

    /**
     * With no anchor time, the first unread ultra-group message is looked up instead. Otherwise
     * the read goes forward from two milliseconds before the anchor, so a message stamped exactly
     * at the anchor falls in range; an anchor of 1000 starts the pull at 998. Non-ultra chats get
     * a failure with a fixed text.
     */
    fun getUnreadMessage(lastMessageTime: Long, targetUid: String, chatType: Int = ChatType.Single.type, channelId: String = "", callback: GetHistoryMessageCallback){
        if (lastMessageTime <= 0){
            getTheFirstUnreadMessage(targetUid, chatType, channelId, callback)
            return
        }
        val rcConversationType = chatTypeToConversationType(chatType)
        if (rcConversationType == ConversationType.ULTRA_GROUP){
            val option = HistoryMessageOption(
                lastMessageTime - 2,
                HISTORY_PAGE_SIZE,
                HistoryMessageOption.PullOrder.ASCEND)
            ChannelClient.getInstance().getMessages(ConversationType.ULTRA_GROUP, targetUid, channelId, option, RongyunManagerGetUnreadMessageClosure(callback))
        }else{
            callback.onfailed("type != Conversation.ConversationType.ULTRA_GROUP")
        }
    }

    /**
     * Queries only ultra groups; other chat types make no call.
     */
    private fun getTheFirstUnreadMessage(targetUid: String, chatType: Int = ChatType.Single.type, channelId: String = "", callback: GetHistoryMessageCallback){
        val rcConversationType = chatTypeToConversationType(chatType)
        if (rcConversationType == ConversationType.ULTRA_GROUP){
            ChannelClient.getInstance().getTheFirstUnreadMessage(ConversationType.ULTRA_GROUP, targetUid, channelId, RongyunManagerGetTheFirstUnreadMessageClosure(callback))
        }
    }

    /**
     * Ultra groups read unread mention digests, and other types use the core client's
     * unread-mention query. Both paths are wrapped to feed the same history callback.
     */
    fun getUnreadMentionedMessages(targetUid: String, channelId: String, chatType: Int, callback: GetHistoryMessageCallback){
        val rcConversationType = chatTypeToConversationType(chatType)
        if (rcConversationType == ConversationType.ULTRA_GROUP){
            getRemoteMentionedMessageList(targetUid,channelId, RongyunManagerGetUnreadMentionedMessagesClosure(callback))
        }else{
            RongCoreClient.getInstance().getUnreadMentionedMessages(rcConversationType, targetUid, 1, false, RongyunManagerGetUnreadMentionedMessagesClosure2(callback))
        }
    }

    interface GetRemoteMentionedMessageListCallback {
        fun onSuccess(messageList: List<Message>)
        fun onError(errorMessage:String)
    }

    private fun getRemoteMentionedMessageList(targetId: String, channelId: String,
                                              getRemoteMentionedMessageListCallback: GetRemoteMentionedMessageListCallback
    ) {
        ChannelClient.getInstance()
            .getUltraGroupUnreadMentionedDigests(
                targetId,
                channelId,
                0,
                10,
                RongyunManagerGetRemoteMentionedMessageListClosure(getRemoteMentionedMessageListCallback))
    }


    /**
     * Converts with both flags off, so contact notifications and command messages are dropped, and
     * a page of 20 raw messages can yield fewer items. Null or empty input gives an empty list
     * rather than an error, and hasMoreMsg is passed through unchanged.
     */
    internal fun handleMessageListFromRC(messages: List<Message>?, callback: GetHistoryMessageCallback, hasMoreMsg: Boolean? = null){
        if (messages?.isNotEmpty() == true){
            val list = arrayListOf<MessageItem>()
            messages.forEach { message ->
                convertMessageToMessageItem(message, false, false)?.let {
                    list.add(it)
                }
            }
            callback.onSuccess(list, hasMoreMsg)
        }else{
            callback.onSuccess(arrayListOf(), hasMoreMsg)
        }
    }



    interface GetRcMessageUnreadCountCallback {
        fun onSuccess(unreadCount: Int)
        fun onError(errorMessage: String)
    }

    /**
     * Total unread count over GROUP, PRIVATE and SYSTEM conversations; ultra-group unread messages
     * are not counted.
     */
    fun getRcUnreadMessageCount(getRcMessageUnreadCountCallback: GetRcMessageUnreadCountCallback){
        val conversationTypes = arrayOf <ConversationType>(
            ConversationType.GROUP,
            ConversationType.PRIVATE,
            ConversationType.SYSTEM
        )
        RongIMClient.getInstance().getUnreadCount(conversationTypes, false, RongyunManagerGetRcUnreadMessageCountClosure(getRcMessageUnreadCountCallback))
    }

    interface RcSetTopCallback {
        fun onSuccess(toUid: String, isPin: Boolean)
        fun onError(toUid: String, errorMessage: String)
    }

    /**
     * With no conversation given, the pin request targets a PRIVATE conversation with toUid. toUid
     * and isPin go to the wrapper so the callback can name them.
     */
    fun setRcConversationTop(toUid: String, isPin: Boolean, conversation: Conversation?, rcSetTopCallback: RcSetTopCallback){
        val conversationType = conversation?.conversationType
        val rcConversationType = conversationType ?: ConversationType.PRIVATE
        RongIMClient.getInstance()
            .setConversationToTop(rcConversationType, toUid, isPin, true, RongyunManagerSetRcConversationTopClosure(rcSetTopCallback, toUid, isPin))
    }


    interface CleanRongyunUnreadMessageCallback {
        fun onSuccess()
        fun onError(errorMessage: String)
    }

    /**
     * The chat type selects the SDK conversation type. targetId, timeStamp and chatType also go to
     * the wrapper along with the callback.
     */
    fun cleanRongyunUnreadMessage(targetId: String, timeStamp: Long, chatType: Int = ChatType.Single.type, cleanRongyunUnreadMessageCallback: CleanRongyunUnreadMessageCallback) {
        val rcConversationType = chatTypeToConversationType(chatType)
         RongIMClient.getInstance()
            .clearMessagesUnreadStatus(rcConversationType, targetId, timeStamp, RongyunManagerCleanRongyunUnreadMessageClosure(
                cleanRongyunUnreadMessageCallback, targetId, timeStamp, chatType))
    }

    fun syncRongyunConversationReadStatus(targetId: String, timeStamp: Long, chatType: Int, syncRongyun: (isSuccess: Boolean) -> Unit){
        val rcConversationType = chatTypeToConversationType(chatType)
        RongIMClient.getInstance().syncConversationReadStatus(rcConversationType, targetId, timeStamp, RongyunManagerSyncRongyunConversationReadStatusClosure(syncRongyun))
    }

    interface RongyunDeleteConversationCallback {
        fun onSuccess()
        fun onError()
    }

    /**
     * Takes the SDK conversation type directly, unlike the methods here that take an app chat
     * type.
     */
    fun deleteRongyunConversation(targetId: String, conversationType: ConversationType, rongyunDeleteConversationCallback: RongyunDeleteConversationCallback ){
        RongIMClient.getInstance().removeConversation(conversationType, targetId, RongyunManagerDeleteRongyunConversationClosure(rongyunDeleteConversationCallback))
    }

    internal fun sendMessageStatus(type: Int, message: Message?){
        // Posts on the SENT_MESSAGE_STATUS bus channel, with type and message passed through
        // unchanged.
        LiveEventBus.get("SENT_MESSAGE_STATUS", SentMessageStatus::class.java).post(SentMessageStatus(type, message))
    }

    interface GetRcSingleConversationCallback {
        fun onSuccess(conversations: Conversation?)
        fun onError(errorMessage: String)
    }

    fun getSingleRongYunConversation(targetId: String, conversationType: ConversationType, getRcSingleConversationCallback: GetRcSingleConversationCallback){
        RongIMClient.getInstance().getConversation(conversationType, targetId, RongyunManagerGetSingleRongYunConversationClosure(getRcSingleConversationCallback))
    }

    interface MuteRCConversationCallback {
        fun onSuccess(targetId: String)
        fun onError(errorMessage: String)
    }

    fun muteRCConversation(targetId: String, conversationType: ConversationType, operation: Boolean, muteRCConversationCallback: MuteRCConversationCallback){
        // true mutes the conversation with DO_NOT_DISTURB, and false restores NOTIFY. targetId
        // goes to the wrapper so success can name it.
        val notificationStatus = if (operation) ConversationNotificationStatus.DO_NOT_DISTURB else ConversationNotificationStatus.NOTIFY
        RongIMClient.getInstance().setConversationNotificationStatus(conversationType, targetId, notificationStatus, RongyunManagerMuteRCConversationClosure(muteRCConversationCallback, targetId))
    }

    suspend fun updateMessageExpansion(message: Message, expansion: HashMap<String, String>): MessageProcessResult =
        suspendCancellableCoroutine { emitter ->
            RongIMClient.getInstance().updateMessageExpansion(expansion, message.uId, RongyunManagerUpdateMessageExpansionClosure2x1(emitter, message))
        }

     suspend fun sendVideoMessage(targetId: String, message: Message, expansion: HashMap<String, String>,
                                  chatName: String, chatType: Int, extra: RongyunExtra, channelId: String = ""): MessageProcessResult =
        suspendCancellableCoroutine { emitter ->
            if (chatType == ChatType.GroupServer.type && channelId.isEmpty()){
                // The generic error returns the caller's message with code 1 instead of throwing.
                emitter.resume(
                    MessageProcessResult(
                        1,
                        message,
                        ApplicationUtils.getApplication().getString(R.string.oops_something_went_wrong)
                    )
                )
            }else {
                val rcConversationType = chatTypeToConversationType(chatType)
                val rcAppData = generateAppData(chatType, targetId, extra.portraitUrl, rcConversationType, channelId, chatName)
                message.messagePushConfig =
                    getPushConfig(chatType, chatName, extra, rcAppData, messageContent = message.content)
                // Expansion is enabled and then set on the caller's message before sending,
                // replacing any expansion it had.
                message.canIncludeExpansion = true
                message.expansion = expansion
                RongIMClient.getInstance().sendMessage(message, null, null, RongyunManagerSendVideoMessageClosure2x1(emitter))
            }
        }

    /**
     * Stores a VIDEO custom message locally as an outgoing message in SENDING state, stamped with
     * the current time, without sending it. The data field holds the serialized ChatVideoBaseData
     * and extra holds the serialized sender info. The missing-channel case resumes with code 1 and
     * no message.
     */
    suspend fun insertVideoMessageNative(targetId: String, extra: RongyunExtra, chatType: Int, chatVideoBaseData: ChatVideoBaseData, channelId: String = ""): MessageProcessResult =
        suspendCancellableCoroutine { emitter ->
            if (chatType == ChatType.GroupServer.type && channelId.isEmpty()){
                emitter.resume(
                    MessageProcessResult(
                        1,
                        errorMessage = ApplicationUtils.getApplication().getString(R.string.oops_something_went_wrong)
                    )
                )
            }else {
                val rcConversationType = chatTypeToConversationType(chatType)
                val customMessage = CustomMessage.obtain(ChatCustomType.VIDEO.type, "Sent an video",
                    BudGsonUtils.toJson(chatVideoBaseData),
                    BudGsonUtils.toJson(extra))
                ChannelClient.getInstance().insertOutgoingMessage(
                    rcConversationType, targetId, channelId,
                    true, Message.SentStatus.SENDING, customMessage, System.currentTimeMillis(),
                    RongyunManagerInsertVideoMessageNativeClosure2x1(emitter)
                )
            }
        }


    fun sendNotification(
        context: Context, messageItem: MessageItem, pushCategory: String
    ) {
        // The body is held in an AtomicReference so the Glide target can read it after the image
        // loads.
        val msg = AtomicReference<String?>(messageItem.message?.messagePushConfig?.pushContent ?: "")
        val portraitUrl = messageItem.userInfo?.portraitUrl ?: ""
        // With a portrait URL, the image is loaded as a bitmap and the notification is handed to
        // the target. Without one, the notification goes out at once with no image.
        if (portraitUrl.isNotEmpty()) {
            Glide.with(context).asBitmap().load(portraitUrl)
                .into(RongyunManagerSendNotificationClosure(context, msg, messageItem, pushCategory))
        } else {
            // The skip string is built from the item's conversation type, defaulting to PRIVATE.
            // The target id fills the category argument and the push title fills the title;
            // missing values become empty strings.
            val skipStr = generateOnlineExtra(messageItem.message?.conversationType ?: Conversation.ConversationType.PRIVATE, messageItem.targetId, messageItem.message?.channelId ?: "")
            sendNotification(context, msg.get() ?: "", null, skipStr,
                messageItem.message?.targetId ?: "",
                messageItem.message?.messagePushConfig?.pushTitle
                    ?: "", pushCategory)
        }
    }

    internal fun sendNotification(
        context: Context,
        messageBody: String,
        resource: Bitmap?,
        skipStr: String,
        category: String,
        title: String,
        pushCategory: String
    ) {
        // Does nothing while canSendNotification returns false.
        if (canSendNotification()) {
            notify(
                context, messageBody, resource, skipStr, category, title, "",
                pushCategory
            )
        }
    }

    private fun canSendNotification(): Boolean{
        // Notifications are suppressed whenever the stored getCurrentIsPlayUnity flag is true.
        return !MMKVUtils.getCurrentIsPlayUnity()
    }



    fun rcLogout(){
        RongIMClient.getInstance().logout()
    }

    /**
     * Builds the same Skip JSON shape as the skip field in generateAppData, but from a
     * conversation type, for local notifications. The type comes from getChatType, so SYSTEM is
     * encoded as Single, and isGroup is 1 only for ULTRA_GROUP.
     */
    internal fun generateOnlineExtra(conversationType: ConversationType, targetId: String = "", channelId: String="", userName: String = "", iconUrl: String = ""): String{
        val type = NotificationType.IM_TAB_ACTIVITY_TYPE.type
        val isGroup = conversationType == ConversationType.ULTRA_GROUP
        val chatType = getChatType(conversationType)
        val skipData = PushManager.SkipDataToImData(if (isGroup) 1 else 0, chatType, targetId, channelId, userName, iconUrl)
        val skip = Skip(type, GsonUtils.toJson(skipData))
        return GsonUtils.toJson(skip)
    }

    /**
     * Reverses chatTypeToConversationType for the four known types; any other SDK type reads as
     * Single.
     */
    fun conversationTypeToChatType(conversationType: ConversationType): Int{
        return when(conversationType){
            ConversationType.PRIVATE -> ChatType.Single.type
            ConversationType.GROUP -> ChatType.Group.type
            ConversationType.SYSTEM -> ChatType.Queen.type
            ConversationType.ULTRA_GROUP -> ChatType.GroupServer.type
            else -> ChatType.Single.type
        }
    }

    /**
     * Unknown chat ints fall back to PRIVATE, so an unexpected chatType sends or loads as a
     * one-to-one chat with the target id.
     */
    private fun chatTypeToConversationType(chatType: Int): ConversationType{
        return when(chatType){
            ChatType.Single.type -> ConversationType.PRIVATE
            ChatType.Group.type -> ConversationType.GROUP
            ChatType.Queen.type -> ConversationType.SYSTEM
            ChatType.GroupServer.type -> ConversationType.ULTRA_GROUP
            else -> ConversationType.PRIVATE
        }
    }

    /**
     * Adding does not check for an existing entry, so two adds store the id twice and a single
     * remove then leaves one copy. Removing an absent id does nothing.
     */
    fun addOrRemoveMuteId(targetId: String, isAdd: Boolean){
        if (isAdd){
            rcBlockedConversationIds.add(targetId)
        }else{
            if (rcBlockedConversationIds.contains(targetId)){
                rcBlockedConversationIds.remove(targetId)
            }
        }
    }

    fun exchangeToQueenAccount(toUid: String): String{
        // Replaces the literal queenAnnouncement with one of two fixed ids chosen by build type.
        // Any other id passes through unchanged.
        return if (toUid == "queenAnnouncement"){
            if (VersionUtils.isDebug()){
                "1460531478844608512"
            }else{
                "1463463891752488960"
            }
        }else{
            toUid
        }
    }

    fun conversationTypeToReportType(chatType: Conversation.ConversationType, teamId: String): String{
        // GROUP splits on teamId: a non-empty id gives "group" and an empty one gives "multiple".
        // SYSTEM and every other unlisted type report as "single".
        return when(chatType){
            ConversationType.PRIVATE ->{
                "single"
            }
            ConversationType.GROUP -> {
                if (teamId.isNotEmpty()) "group" else "multiple"
            }
            ConversationType.ULTRA_GROUP -> {
                "server"
            }
            else -> {
                "single"
            }
        }
    }

    /**
     * Packs the shared item as ShareMapData JSON in data, and the local user's uid, name and
     * portrait as JSON in extra. dataType picks the custom type and the summary text. Map and any
     * unmatched type end as MAP with "Sent an experience", and MySpace keeps that text with the
     * SPACE type.
     */
    fun convertToRcCustomMessage(diyMapDetail: DIYMapDetail): CustomMessage {
        val dataType = diyMapDetail.dataType
        val mapName = diyMapDetail.mapName
        val shareMapData = ShareMapData()
        shareMapData.desc = diyMapDetail.mapDesc
        shareMapData.id = diyMapDetail.mapId
        shareMapData.title = diyMapDetail.mapName
        shareMapData.url = diyMapDetail.mapCover
        shareMapData.dataType = diyMapDetail.dataType
        // When dcInfo is null, price and budActId both become the text "null", since toString is
        // called on a null value.
        shareMapData.price = diyMapDetail.dcInfo?.maticPrice.toString()
        shareMapData.itemId = diyMapDetail.dcItemId
        shareMapData.budActId = diyMapDetail.dcInfo?.budActId.toString()

        val userInfo = RongyunExtra()
        userInfo.uid = MMKVUtils.getCustomLocalUid()
        userInfo.userName = MMKVUtils.getCustomLocalUserName()
        userInfo.portraitUrl = MMKVUtils.getCustomLocalPortraitUrl()
        val data = GsonUtils.toJson(shareMapData)
        val extra = GsonUtils.toJson(userInfo)
        var type = ChatCustomType.MAP.type
        var content = "Sent an experience"
        if (dataType == DataType.Map.value){
            type = ChatCustomType.MAP.type
        } else if (dataType == DataType.Prop.value){
            type = ChatCustomType.PROP.type
            content = "Sent a prop"
        } else if (dataType == DataType.MySpace.value){
            type = ChatCustomType.SPACE.type
        } else if (dataType == DataType.Clothes.value){
            type = ChatCustomType.Cloth.type
            // The braces are literal, so a name Hat gives "[Clothing] {Hat}".
            content = "[Clothing] {$mapName}"
        } else if (dataType == DataType.Material.value){
            type = ChatCustomType.MATERIAL.type
            content = "Sent a material"
        } else if (dataType == DataType.Npc.value){
            type = ChatCustomType.NPC.type
            content = "Sent a npc"
        }
        return CustomMessage.obtain(type, content, data, extra)
    }

    private fun getPushType(chatType: Int): String{
        // Single gives "1", Group "2" and GroupServer "3"; Queen and unknown types give an empty
        // string.
        val pushType = if (chatType == ChatType.Single.type){
            "1"
        }else if(chatType == ChatType.Group.type){
            "2"
        }else if(chatType == ChatType.GroupServer.type){
            "3"
        }else{
            ""
        }
        return pushType
    }

    fun canReceived(conversationType: ConversationType): Boolean{
        // Accepts exactly the four types the chat-type mappings know; others, such as CHATROOM,
        // return false.
        return conversationType == ConversationType.PRIVATE || conversationType == ConversationType.GROUP || conversationType == ConversationType.SYSTEM ||
                conversationType == ConversationType.ULTRA_GROUP
    }

    interface DeleteLocalMessage {
        fun onSuccess(messageIds: IntArray)
        fun onError(errorMessage: String)
    }

    fun deleteLocalMessage(messageIds: IntArray, deleteLocalMessage: DeleteLocalMessage){
        // messageIds go to the wrapper so the callback can report which ids were deleted.
        RongIMClient.getInstance().deleteMessages(messageIds, RongyunManagerDeleteLocalMessageClosure(deleteLocalMessage, messageIds))
    }

    suspend fun getMessageByUid(uid: String): MessageProcessResult =
        suspendCancellableCoroutine { emitter ->
            RongIMClient.getInstance().getMessageByUid(uid, RongyunManagerGetMessageByUidClosure2x1(emitter))
        }

    fun convertMessageToMessageItem(message: Message, isNeedHandleNTFMessage: Boolean, isNeedHandleCommandMessage: Boolean): MessageItem?{
        //T:直接返回null，有一些系统类型不需要转为MessageItem
        return when (val content = message.content) {
            is TextMessage -> {
                textMessageHandle(message)
            }
            is ImageMessage -> {
                imageMessageHandle(message)
            }
            is GroupNotificationMessage -> {
                groupNtfMessageHandle(message)
            }
            is ContactNotificationMessage -> {
                if (isNeedHandleNTFMessage){
                    contactNtfMessageHandle(message)
                }else{
                    null
                }
            }
            is CommandMessage -> {
                if (isNeedHandleCommandMessage){
                    commandMessageHandle(message)
                }else{
                    null
                }
            }
            is CustomMessage -> {
                customMessageHandle(message)
            }
            is ReferenceMessage -> {
                handleReferenceMessage(message)
            }
            else -> {
                unknownMessageHandle(message)
            }
        }
    }



}
