// Hooks of the RongCloud IMLib stand-in (not part of the real SDK), for the API stand-in and
// tests: which user a token stands for, messages "from another user" into the in-process hub
// (RongCoreClient), group membership, a ban in an ultra group, a message's expansion, a look into a user's store,
// reset.
package io.rong.imlib;

import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import java.util.List;

/**
 * Test hooks around the in-process hub, not an imitation of an SDK class: each method hands over
 * to RongCoreClient. tokenFor also registers the token it returns, and messagesOf returns a new
 * list read under the hub's lock.
 */
public final class RongStandIn {
    /** A token "rong-standin:<userId>" stands for userId even when not registered. */
    public static final String TOKEN_PREFIX = "rong-standin:";

    private RongStandIn() {
    }

    /** RongIMClient.connect(token, ...) will connect as userId. */
    public static void register(String token, String userId) {
        RongCoreClient.getInstance().register(token, userId);
    }

    /** A token for userId (registered), e.g. for the /getRongToken answer of the API stand-in. */
    public static String tokenFor(String userId) {
        String token = TOKEN_PREFIX + userId;
        register(token, userId);
        return token;
    }

    /** The connected user's id, or null. */
    public static String currentUserId() {
        return RongCoreClient.getInstance().currentUserId();
    }

    /**
     * Sends content from fromUserId at once: to user targetId (PRIVATE, SYSTEM) or to group
     * targetId (GROUP); stored for the sender and the receivers, handed to the receive listener
     * (on the main looper) when the receiver, or the sender, is connected. Returns the sender's copy.
     */
    public static Message deliver(String fromUserId, ConversationType type, String targetId, MessageContent content) {
        return deliver(fromUserId, type, targetId, "", content);
    }

    /** As above, for an ULTRA_GROUP channel. */
    public static Message deliver(String fromUserId, ConversationType type, String targetId, String channelId,
                                  MessageContent content) {
        return RongCoreClient.getInstance().deliver(fromUserId, type, targetId, channelId, content);
    }

    /** userIds, and no one else, receive what is sent to the group (GROUP or ULTRA_GROUP) groupId. */
    public static void setGroupMembers(ConversationType type, String groupId, java.util.Collection<String> userIds) {
        RongCoreClient.getInstance().setGroupMembers(type, groupId, userIds);
    }

    /** While set, userId's sends to ultra group groupId fail with FORBIDDEN_IN_ULTRA_GROUP. */
    public static void setForbidden(String groupId, String userId, boolean forbidden) {
        RongCoreClient.getInstance().setForbidden(groupId, userId, forbidden);
    }

    /** userId's stored messages of a conversation, oldest first ("" channel outside ultra groups). */
    public static List<Message> messagesOf(String userId, ConversationType type, String targetId, String channelId) {
        RongCoreClient hub = RongCoreClient.getInstance();
        synchronized (hub) {
            RongCoreClient.Conv c = hub.conv(userId, type, targetId, channelId, false);
            return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
        }
    }

    /** Adds the entries to the expansion of every stored copy of the message with that uId, as the server does. */
    public static void updateExpansion(String uId, java.util.Map<String, String> entries) {
        RongCoreClient hub = RongCoreClient.getInstance();
        synchronized (hub) {
            for (Message m : hub.findAllByUid(uId)) {
                java.util.HashMap<String, String> map = m.getExpansion() == null ? new java.util.HashMap<>() : m.getExpansion();
                map.putAll(entries);
                m.setExpansion(map);
            }
        }
    }

    /** Forgets tokens, users, messages, groups and the connection. */
    public static void reset() {
        RongCoreClient.getInstance().reset();
    }
}
