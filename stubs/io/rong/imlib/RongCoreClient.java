// Stand-in for RongCloud IMLib 5.x (not served, native). This class is the in-process message hub
// behind RongIMClient and ChannelClient: tokens resolve to user ids (RongStandIn.register), each
// user has a store of conversations (type + target [+ channel for ultra groups]) holding his own
// copy of every message (own messageId, direction, status; the uId is shared), a message sent is
// stored for the sender and copied (content through encode/decode) to the receivers: the peer of a
// PRIVATE/SYSTEM chat, the members of a GROUP/ULTRA_GROUP (RongStandIn.joinGroup; anyone who sent
// to it; with no other member, the connected user). Copies for the connected user go to the receive
// listener, and so does the sender's own copy of a delivered message (RongStandIn.deliver, a server
// send) when the sender is connected; copies for a user not connected wait and are handed over when
// he connects. Callbacks run on the main looper, in call order. State lives in memory for the process
// (RongStandIn.reset clears it).
package io.rong.imlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** One conversation in one user's store. */
    static final class Conv {
        final ConversationType type;
        final String targetId;
        final String channelId;
        final List<Message> messages = new ArrayList<>(); // by sentTime, oldest first
        boolean listed; // shown in conversation lists (cleared by removeConversation)
        boolean top;
        ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;
        long readTime; // received messages sent at or before this are read
        long createdTime;

        Conv(ConversationType type, String targetId, String channelId) {
            this.type = type;
            this.targetId = targetId;
            this.channelId = channelId;
        }
    }

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, Conv>> stores = new HashMap<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Set<String> forbidden = new HashSet<>();
    private final Map<String, List<Message>> waiting = new HashMap<>();
    private String currentUserId;
    private ConnectionStatus status = ConnectionStatus.UNCONNECTED;
    private RongIMClient.OnReceiveMessageWrapperListener receiveListener;
    private int nextMessageId = 1;
    private long lastTime;

    public ConnectionStatus getCurrentConnectionStatus() {
        synchronized (this) {
            return status;
        }
    }

    /** Unread received messages of the conversation that mention the connected user. */
    public void getUnreadMentionedMessages(ConversationType type, String targetId, int count, boolean desc,
                                           IRongCoreCallback.ResultCallback<List<Message>> callback) {
        post(() -> {
            List<Message> result = null;
            synchronized (this) {
                if (currentUserId != null) {
                    result = unreadMentioned(conv(currentUserId, type, targetId, "", false), currentUserId);
                }
            }
            if (result == null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
                return;
            }
            if (desc) Collections.reverse(result);
            callback.onSuccess(new ArrayList<>(result.subList(0, Math.min(Math.max(count, 0), result.size()))));
        });
    }

    // ---------------------------------------------------------------- hub, used by RongIMClient,
    // ChannelClient and RongStandIn

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    synchronized void register(String token, String userId) {
        tokens.put(token, userId);
    }

    synchronized String userIdForToken(String token) {
        if (token == null) return null;
        String id = tokens.get(token);
        if (id == null && token.startsWith(RongStandIn.TOKEN_PREFIX) && token.length() > RongStandIn.TOKEN_PREFIX.length()) {
            id = token.substring(RongStandIn.TOKEN_PREFIX.length());
        }
        return id;
    }

    /** Makes userId the connected user; returns the messages that waited for him, oldest first. */
    synchronized List<Message> connect(String userId) {
        currentUserId = userId;
        status = ConnectionStatus.CONNECTED;
        store(userId);
        List<Message> w = waiting.remove(userId);
        return w == null ? new ArrayList<>() : w;
    }

    synchronized void logout() {
        currentUserId = null;
        status = ConnectionStatus.SIGN_OUT;
    }

    synchronized String currentUserId() {
        return currentUserId;
    }

    synchronized void setReceiveListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    synchronized void setGroupMembers(ConversationType type, String groupId, java.util.Collection<String> userIds) {
        groupMembers.put(type.name() + "|" + groupId, new LinkedHashSet<>(userIds));
    }

    synchronized void setForbidden(String groupId, String userId, boolean value) {
        if (value) forbidden.add(groupId + "|" + userId);
        else forbidden.remove(groupId + "|" + userId);
    }

    synchronized void reset() {
        tokens.clear();
        stores.clear();
        groupMembers.clear();
        forbidden.clear();
        waiting.clear();
        currentUserId = null;
        status = ConnectionStatus.UNCONNECTED;
        receiveListener = null;
    }

    /** Hands received copies to the receive listener (on the calling, main, thread). */
    void notifyReceived(List<Message> messages, boolean offline) {
        RongIMClient.OnReceiveMessageWrapperListener l;
        synchronized (this) {
            l = receiveListener;
        }
        if (l == null) return;
        for (int i = 0; i < messages.size(); i++) {
            l.onReceived(messages.get(i), messages.size() - 1 - i, false, offline);
        }
    }

    /**
     * Sends m as the connected user: stores it (SENDING) and reports onAttached, then marks it SENT
     * with a uId and the send time, copies it to the receivers and reports onSuccess; without a
     * connection, or when the user is barred from the ultra group, reports onError (FAILED).
     */
    void send(Message m, IRongCallback.ISendMessageCallback cb, boolean media) {
        post(() -> {
            String me;
            RongIMClient.ErrorCode error = null;
            synchronized (this) {
                me = currentUserId;
                if (m == null || m.getContent() == null || m.getConversationType() == null
                        || m.getTargetId() == null || m.getTargetId().isEmpty()) {
                    error = RongIMClient.ErrorCode.PARAMETER_ERROR;
                } else if (me == null || status != ConnectionStatus.CONNECTED) {
                    error = RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID;
                } else if (m.getConversationType() == ConversationType.ULTRA_GROUP
                        && forbidden.contains(m.getTargetId() + "|" + me)) {
                    error = RongIMClient.ErrorCode.FORBIDDEN_IN_ULTRA_GROUP;
                }
                if (me != null && m != null && m.getContent() != null && m.getConversationType() != null
                        && m.getTargetId() != null) {
                    m.setSenderUserId(me);
                    m.setMessageDirection(Message.MessageDirection.SEND);
                    m.setSentStatus(Message.SentStatus.SENDING);
                    if (m.getSentTime() == 0) m.setSentTime(now());
                    if (persisted(m)) put(me, m);
                }
            }
            if (m != null && m.getMessageDirection() == Message.MessageDirection.SEND && me != null && cb != null) {
                cb.onAttached(m);
            }
            if (error != null) {
                if (m != null) m.setSentStatus(Message.SentStatus.FAILED);
                if (cb != null) cb.onError(m, error);
                return;
            }
            if (media && cb instanceof IRongCallback.ISendMediaMessageCallback) {
                ((IRongCallback.ISendMediaMessageCallback) cb).onProgress(m, 100);
            }
            List<Message> received;
            synchronized (this) {
                // Nothing is uploaded. An image's remote and thumbnail URIs fall back to its local
                // URI, where the real SDK fills them with the addresses of the uploaded files.
                if (media && m.getContent() instanceof ImageMessage) {
                    ImageMessage image = (ImageMessage) m.getContent();
                    Uri local = image.getLocalUri();
                    if (image.getRemoteUri() == null) image.setRemoteUri(local);
                    if (image.getThumUri() == null) image.setThumUri(local);
                }
                // The uId is a random UUID made in this process, whereas the RongCloud service
                // assigns it. Every copy made by fanOut shares this one value, which is what
                // findAllByUid matches on.
                if (m.getUId() == null || m.getUId().isEmpty()) m.setUId(UUID.randomUUID().toString());
                m.setSentStatus(Message.SentStatus.SENT);
                m.setSentTime(now());
                if (persisted(m)) put(me, m); // re-sorts it under its send time
                received = fanOut(me, m);
            }
            if (cb != null) cb.onSuccess(m);
            notifyReceived(received, false);
        });
    }

    /** A message from fromUserId (not necessarily connected), sent at once; see RongStandIn.deliver. */
    Message deliver(String fromUserId, ConversationType type, String targetId, String channelId, MessageContent content) {
        Message m = Message.obtain(targetId, type, type == ConversationType.ULTRA_GROUP ? channelId : "", content);
        List<Message> received;
        synchronized (this) {
            m.setSenderUserId(fromUserId);
            m.setMessageDirection(Message.MessageDirection.SEND);
            m.setSentStatus(Message.SentStatus.SENT);
            m.setSentTime(now());
            m.setUId(UUID.randomUUID().toString());
            if (persisted(m)) put(fromUserId, m);
            received = fanOut(fromUserId, m);
            if (fromUserId.equals(currentUserId) && status == ConnectionStatus.CONNECTED) received.add(0, m);
        }
        post(() -> notifyReceived(received, false));
        return m;
    }

    /** Copies m to its receivers; returns the copies for the connected user. Call locked. */
    private List<Message> fanOut(String sender, Message m) {
        ConversationType type = m.getConversationType();
        List<String> receivers = new ArrayList<>();
        String convTarget;
        if (type == ConversationType.GROUP || type == ConversationType.ULTRA_GROUP) {
            Set<String> members = groupMembers.computeIfAbsent(type.name() + "|" + m.getTargetId(),
                    k -> new LinkedHashSet<>());
            members.add(sender);
            if (members.size() == 1 && currentUserId != null && !currentUserId.equals(sender)) {
                members.add(currentUserId);
            }
            for (String member : members) if (!member.equals(sender)) receivers.add(member);
            convTarget = m.getTargetId();
        } else {
            if (!m.getTargetId().equals(sender)) receivers.add(m.getTargetId());
            convTarget = sender;
        }
        List<Message> forCurrent = new ArrayList<>();
        for (String receiver : receivers) {
            Message copy = new Message();
            copy.setConversationType(type);
            copy.setTargetId(convTarget);
            copy.setChannelId(m.getChannelId());
            copy.setContent(m.getContent().copyByCodec());
            copy.setUId(m.getUId());
            copy.setSenderUserId(sender);
            copy.setSentTime(m.getSentTime());
            copy.setReceivedTime(now());
            copy.setSentStatus(Message.SentStatus.SENT); // the sender's status (RECEIVED is a receipt on one's own message)
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            copy.setCanIncludeExpansion(m.getCanIncludeExpansion());
            if (m.getExpansion() != null) copy.setExpansion(new HashMap<>(m.getExpansion()));
            copy.setMessagePushConfig(m.getMessagePushConfig());
            boolean keep = persisted(copy);
            if (keep) put(receiver, copy);
            if (receiver.equals(currentUserId) && status == ConnectionStatus.CONNECTED) {
                forCurrent.add(copy);
            } else if (keep) {
                waiting.computeIfAbsent(receiver, k -> new ArrayList<>()).add(copy);
            }
        }
        return forCurrent;
    }

    /** Stores m in owner's conversation, replacing a stored message with the same messageId. */
    synchronized Message put(String owner, Message m) {
        Conv c = conv(owner, m.getConversationType(), m.getTargetId(), m.getChannelId(), true);
        if (m.getMessageId() > 0) {
            for (int i = 0; i < c.messages.size(); i++) {
                if (c.messages.get(i).getMessageId() == m.getMessageId()) {
                    c.messages.remove(i);
                    break;
                }
            }
        } else {
            m.setMessageId(nextMessageId++);
        }
        int at = c.messages.size();
        while (at > 0 && c.messages.get(at - 1).getSentTime() > m.getSentTime()) at--;
        c.messages.add(at, m);
        c.listed = true;
        return m;
    }

    synchronized long now() {
        // Send times come from this process's clock, whereas the RongCloud service stamps them
        // itself. Each call returns a time strictly later than the last one, so two calls in the
        // same millisecond 1000 give 1000 and then 1001.
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    synchronized Map<String, Conv> store(String owner) {
        return stores.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    synchronized Conv conv(String owner, ConversationType type, String targetId, String channelId, boolean create) {
        String ch = type == ConversationType.ULTRA_GROUP && channelId != null ? channelId : "";
        String key = type.name() + "|" + targetId + "|" + ch;
        Map<String, Conv> s = store(owner);
        Conv c = s.get(key);
        if (c == null && create) {
            c = new Conv(type, targetId, ch);
            c.createdTime = now();
            s.put(key, c);
        }
        return c;
    }

    synchronized List<Conv> convs(String owner) {
        return new ArrayList<>(store(owner).values());
    }

    /** Finds the connected user's message with that messageId (null if none). */
    synchronized Message findById(String owner, int messageId) {
        for (Conv c : store(owner).values()) {
            for (Message m : c.messages) if (m.getMessageId() == messageId) return m;
        }
        return null;
    }

    /** Every stored copy, of every user, of the message with that uId. */
    synchronized List<Message> findAllByUid(String uId) {
        List<Message> out = new ArrayList<>();
        for (Map<String, Conv> s : stores.values()) {
            for (Conv c : s.values()) {
                for (Message m : c.messages) if (uId != null && uId.equals(m.getUId())) out.add(m);
            }
        }
        return out;
    }

    static boolean persisted(Message m) {
        return m.getContent() == null || (m.getContent().getFlag() & MessageTag.ISPERSISTED) != 0;
    }

    static boolean counted(Message m) {
        return m.getContent() != null && (m.getContent().getFlag() & 2) != 0;
    }

    static boolean unread(Conv c, Message m) {
        return m.getMessageDirection() == Message.MessageDirection.RECEIVE && counted(m) && m.getSentTime() > c.readTime;
    }

    static int unreadCount(Conv c) {
        int n = 0;
        for (Message m : c.messages) if (unread(c, m)) n++;
        return n;
    }

    /** Unread received messages of c mentioning owner, oldest first. */
    static List<Message> unreadMentioned(Conv c, String owner) {
        List<Message> out = new ArrayList<>();
        if (c == null) return out;
        for (Message m : c.messages) {
            if (unread(c, m) && m.getContent().getMentionedInfo() != null
                    && m.getContent().getMentionedInfo().mentions(owner)) {
                out.add(m);
            }
        }
        return out;
    }

    static long activityTime(Conv c) {
        return c.messages.isEmpty() ? c.createdTime : c.messages.get(c.messages.size() - 1).getSentTime();
    }

    static Conversation snapshot(Conv c, String owner) {
        Conversation out = new Conversation();
        out.setConversationType(c.type);
        out.setTargetId(c.targetId);
        out.setChannelId(c.channelId);
        out.setTop(c.top);
        out.setNotificationStatus(c.notificationStatus);
        out.setUnreadMessageCount(unreadCount(c));
        out.setMentionedCount(unreadMentioned(c, owner).size());
        out.setSentTime(activityTime(c));
        if (!c.messages.isEmpty()) {
            Message last = c.messages.get(c.messages.size() - 1);
            out.setLatestMessage(last.getContent());
            out.setLatestMessageId(last.getMessageId());
            out.setSenderUserId(last.getSenderUserId());
            out.setObjectName(last.getObjectName());
            out.setReceivedTime(last.getReceivedTime());
        }
        return out;
    }

    /**
     * Up to count messages of c around time: older than time, newest first (older = true, time 0
     * meaning from the newest), or newer than time, oldest first. Only objectNames when given.
     */
    static List<Message> page(Conv c, long time, int count, boolean older, List<String> objectNames) {
        List<Message> out = new ArrayList<>();
        if (c == null) return out;
        if (older) {
            for (int i = c.messages.size() - 1; i >= 0 && out.size() < count; i--) {
                Message m = c.messages.get(i);
                if ((time <= 0 || m.getSentTime() < time) && (objectNames == null || objectNames.contains(m.getObjectName()))) {
                    out.add(m);
                }
            }
        } else {
            for (int i = 0; i < c.messages.size() && out.size() < count; i++) {
                Message m = c.messages.get(i);
                if (m.getSentTime() > time && (objectNames == null || objectNames.contains(m.getObjectName()))) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    static List<ConversationType> typeList(ConversationType[] types) {
        return types == null || types.length == 0 ? Arrays.asList(ConversationType.values()) : Arrays.asList(types);
    }

    static final Comparator<Conv> NEWEST_FIRST = (a, b) -> Long.compare(activityTime(b), activityTime(a));
}
