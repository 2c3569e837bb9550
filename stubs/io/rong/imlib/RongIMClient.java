// Stand-in for RongCloud IMLib 5.x (not served, native): the IM client API the app calls, working
// on the in-process hub in RongCoreClient (see there). connect() resolves the token to a user id
// (RongStandIn.register / RongStandIn.tokenFor); every operation acts on the connected user's
// store and calls back on the main looper, in call order.
package io.rong.imlib;

import io.rong.imlib.RongCoreClient.Conv;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.RemoteHistoryMsgOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Imitates the RongCloud IMLib client without any network: each call is posted to RongCoreClient's
 * queue, resolves the connected user through withUser (failing with RC_NET_CHANNEL_INVALID when
 * there is none) and then reads or changes that user's Conv records, mostly under the hub's lock.
 * Results are snapshots of conversations or the stored Message objects themselves. Unlike the SDK,
 * remote history, read sync across devices and media upload all use this one local store.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        FORBIDDEN_IN_ULTRA_GROUP(IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_ULTRA_GROUP),
        RC_NET_CHANNEL_INVALID(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID),
        PARAMETER_ERROR(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR),
        MESSAGE_NOT_FOUND(IRongCoreEnum.CoreErrorCode.MESSAGE_NOT_FOUND);

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        ErrorCode(IRongCoreEnum.CoreErrorCode core) {
            this(core.getCode(), core.getMessage());
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(IRongCoreEnum.CoreErrorCode.RC_CONN_TOKEN_INCORRECT.getCode());

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        /** Connected as userId. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        /** Called before onSuccess once the user's store is ready. */
        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }
    }

    /**
     * Receives messages sent to the connected user: left = how many more follow in this batch,
     * offline = it arrived while the user was not connected (handed over on connect).
     */
    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    private static RongCoreClient hub() {
        return RongCoreClient.getInstance();
    }

    /** Connects as the user the token stands for, then hands over messages that waited for him. */
    public static void connect(String token, ConnectCallback callback) {
        RongCoreClient.post(() -> {
            String userId = hub().userIdForToken(token);
            if (userId == null) {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            List<Message> waiting = hub().connect(userId);
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            }
            hub().notifyReceived(waiting, true);
        });
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        hub().setReceiveListener(listener);
    }

    public void logout() {
        hub().logout();
    }

    /**
     * pushContent and pushData are ignored in this stub, whereas the SDK passes them on for the
     * remote push notification shown to offline receivers.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        hub().send(message, callback, false);
    }

    /** As sendMessage; an ImageMessage's local file serves as its address (there is no upload). */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        hub().send(message, callback, true);
    }

    /** Runs body with the connected user's id, or fails callback when nobody is connected. */
    private static void withUser(ResultCallback<?> callback, java.util.function.Consumer<String> body) {
        RongCoreClient.post(() -> {
            String me = hub().currentUserId();
            if (me == null) {
                if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            } else {
                body.accept(me);
            }
        });
    }

    private static void withUser(OperationCallback callback, java.util.function.Consumer<String> body) {
        RongCoreClient.post(() -> {
            String me = hub().currentUserId();
            if (me == null) {
                if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            } else {
                body.accept(me);
            }
        });
    }

    /** The conversation, or null when it does not exist or was removed. */
    public void getConversation(ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        withUser(callback, me -> {
            Conv c = hub().conv(me, type, targetId, "", false);
            callback.onSuccess(c == null || !c.listed ? null : RongCoreClient.snapshot(c, me));
        });
    }

    /**
     * Up to count conversations of the given types last active before timeStamp (0 = from the
     * newest), newest first, pinned ones first within the page.
     */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          ConversationType... types) {
        withUser(callback, me -> {
            List<ConversationType> wanted = RongCoreClient.typeList(types);
            List<Conv> all = new ArrayList<>();
            for (Conv c : hub().convs(me)) {
                if (c.listed && wanted.contains(c.type) && (timeStamp <= 0 || RongCoreClient.activityTime(c) < timeStamp)) {
                    all.add(c);
                }
            }
            all.sort(RongCoreClient.NEWEST_FIRST);
            List<Conversation> page = new ArrayList<>();
            for (Conv c : all.subList(0, Math.min(Math.max(count, 0), all.size()))) {
                page.add(RongCoreClient.snapshot(c, me));
            }
            page.sort((a, b) -> Boolean.compare(b.isTop(), a.isTop()));
            callback.onSuccess(page);
        });
    }

    /** Conversations of the given types set to DO_NOT_DISTURB. */
    public void getBlockedConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        withUser(callback, me -> {
            List<ConversationType> wanted = RongCoreClient.typeList(types);
            List<Conversation> out = new ArrayList<>();
            for (Conv c : hub().convs(me)) {
                if (wanted.contains(c.type) && c.notificationStatus == ConversationNotificationStatus.DO_NOT_DISTURB) {
                    out.add(RongCoreClient.snapshot(c, me));
                }
            }
            callback.onSuccess(out);
        });
    }

    /** Drops the conversation from the lists (its messages stay; a new message brings it back). */
    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        withUser(callback, me -> {
            Conv c = hub().conv(me, type, targetId, "", false);
            if (c != null) {
                c.listed = false;
                c.top = false;
            }
            if (callback != null) callback.onSuccess(c != null);
        });
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId,
                                                  ConversationNotificationStatus status,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        withUser(callback, me -> {
            hub().conv(me, type, targetId, "", true).notificationStatus = status;
            if (callback != null) callback.onSuccess(status);
        });
    }

    /** Pins or unpins; a missing conversation is created (listed) only when needCreate. */
    public void setConversationToTop(ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        withUser(callback, me -> {
            Conv c = hub().conv(me, type, targetId, "", needCreate);
            if (c != null) {
                c.top = isTop;
                if (needCreate) c.listed = true;
            }
            if (callback != null) callback.onSuccess(c != null);
        });
    }

    /** Total unread count over the conversations of the given types (blocked ones only if asked). */
    public void getUnreadCount(ConversationType[] types, boolean containBlocked, ResultCallback<Integer> callback) {
        withUser(callback, me -> {
            List<ConversationType> wanted = RongCoreClient.typeList(types);
            int n = 0;
            for (Conv c : hub().convs(me)) {
                if (wanted.contains(c.type)
                        && (containBlocked || c.notificationStatus != ConversationNotificationStatus.DO_NOT_DISTURB)) {
                    n += RongCoreClient.unreadCount(c);
                }
            }
            callback.onSuccess(n);
        });
    }

    /** Marks as read the received messages of the conversation sent at or before timestamp. */
    public void clearMessagesUnreadStatus(ConversationType type, String targetId, long timestamp,
                                          OperationCallback callback) {
        withUser(callback, me -> {
            markRead(me, type, targetId, timestamp);
            if (callback != null) callback.onSuccess();
        });
    }

    /** Read status "from another device of the user": the same as clearMessagesUnreadStatus here. */
    public void syncConversationReadStatus(ConversationType type, String targetId, long timestamp,
                                           OperationCallback callback) {
        clearMessagesUnreadStatus(type, targetId, timestamp, callback);
    }

    private static void markRead(String me, ConversationType type, String targetId, long timestamp) {
        synchronized (hub()) {
            Conv c = hub().conv(me, type, targetId, "", false);
            if (c != null) c.readTime = Math.max(c.readTime, timestamp);
        }
    }

    /**
     * Up to count messages of the conversation older than the one with oldestMessageId (0 or less
     * = from the newest), newest first.
     */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        withUser(callback, me -> {
            List<Message> out = new ArrayList<>();
            synchronized (hub()) {
                Conv c = hub().conv(me, type, targetId, "", false);
                if (c != null) {
                    int from = c.messages.size() - 1;
                    if (oldestMessageId > 0) {
                        while (from >= 0 && c.messages.get(from).getMessageId() != oldestMessageId) from--;
                        from--;
                    }
                    for (int i = from; i >= 0 && out.size() < count; i--) out.add(c.messages.get(i));
                }
            }
            callback.onSuccess(out);
        });
    }

    /**
     * Up to count messages with those object names, older than timestamp (FRONT, newest first) or
     * newer (BEHIND, oldest first).
     */
    public void getHistoryMessages(ConversationType type, String targetId, List<String> objectNames, long timestamp,
                                   int count, RongCommonDefine.GetMessageDirection direction,
                                   ResultCallback<List<Message>> callback) {
        withUser(callback, me -> {
            List<Message> out;
            synchronized (hub()) {
                out = RongCoreClient.page(hub().conv(me, type, targetId, "", false), timestamp, count,
                        direction != RongCommonDefine.GetMessageDirection.BEHIND, objectNames);
            }
            callback.onSuccess(out);
        });
    }

    /**
     * The hub is the server: the same store as local history. DESCEND = older than dataTime (0 =
     * from the newest), newest first; ASCEND = newer than dataTime, oldest first.
     */
    public void getRemoteHistoryMessages(ConversationType type, String targetId, RemoteHistoryMsgOption option,
                                         ResultCallback<List<Message>> callback) {
        withUser(callback, me -> {
            List<Message> out;
            synchronized (hub()) {
                out = RongCoreClient.page(hub().conv(me, type, targetId, "", false), option.getDataTime(),
                        option.getCount(), option.getOrder() != RemoteHistoryMsgOption.PullOrder.ASCEND, null);
            }
            callback.onSuccess(out);
        });
    }

    /** The connected user's copy of the message with that uId, or null. */
    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        withUser(callback, me -> {
            Message found = null;
            synchronized (hub()) {
                for (Conv c : hub().convs(me)) {
                    for (Message m : c.messages) if (uid != null && uid.equals(m.getUId())) found = m;
                }
            }
            callback.onSuccess(found);
        });
    }

    /** Deletes the connected user's messages with those ids. */
    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        withUser(callback, me -> {
            synchronized (hub()) {
                for (Conv c : hub().convs(me)) {
                    c.messages.removeIf(m -> {
                        for (int id : messageIds) if (m.getMessageId() == id) return true;
                        return false;
                    });
                }
            }
            if (callback != null) callback.onSuccess(true);
        });
    }

    /** Adds the entries to the expansion of every copy (sender's and receivers') of the message. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        withUser(callback, me -> {
            List<Message> copies = hub().findAllByUid(messageUId);
            if (copies.isEmpty()) {
                if (callback != null) callback.onError(ErrorCode.MESSAGE_NOT_FOUND);
                return;
            }
            synchronized (hub()) {
                for (Message m : copies) {
                    HashMap<String, String> map = m.getExpansion() == null ? new HashMap<>() : m.getExpansion();
                    map.putAll(expansion);
                    m.setExpansion(map);
                }
            }
            if (callback != null) callback.onSuccess();
        });
    }
}
