// Stand-in for RongCloud IMLib 5.x (not served, native): the ultra-group (channel) API, on the
// in-process hub in RongCoreClient. An ultra group's conversations are kept per channel; sending
// to them goes through RongIMClient.sendMessage. Callbacks run on the main looper, in call order.
package io.rong.imlib;

import io.rong.imlib.RongCoreClient.Conv;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import java.util.List;

public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    private static RongCoreClient hub() {
        return RongCoreClient.getInstance();
    }

    private interface Body {
        void run(String me);
    }

    private static void withUser(Runnable onNoUser, Body body) {
        RongCoreClient.post(() -> {
            String me = hub().currentUserId();
            if (me == null) onNoUser.run();
            else body.run(me);
        });
    }

    /**
     * Stores an outgoing message in the connected user's conversation only (nothing is sent), with
     * that status and send time (0 = now).
     */
    public void insertOutgoingMessage(ConversationType type, String targetId, String channelId,
                                      boolean canIncludeExpansion, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime,
                                      IRongCoreCallback.ResultCallback<Message> callback) {
        withUser(() -> callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID), me -> {
            if (content == null || targetId == null || targetId.isEmpty()) {
                if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
                return;
            }
            Message m = Message.obtain(targetId, type, channelId, content);
            m.setSenderUserId(me);
            m.setMessageDirection(Message.MessageDirection.SEND);
            m.setSentStatus(sentStatus);
            m.setSentTime(sentTime > 0 ? sentTime : hub().now());
            m.setCanIncludeExpansion(canIncludeExpansion);
            hub().put(me, m);
            if (callback != null) callback.onSuccess(m);
        });
    }

    /**
     * A page of the channel: DESCEND = older than dataTime (0 = from the newest), newest first;
     * ASCEND = newer than dataTime, oldest first.
     */
    public void getMessages(ConversationType type, String targetId, String channelId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        withUser(() -> callback.onComplete(new ArrayList<>(), IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID), me -> {
            List<Message> out;
            synchronized (hub()) {
                out = RongCoreClient.page(hub().conv(me, type, targetId, channelId, false), option.getDataTime(),
                        option.getCount(), option.getPullOrder() != HistoryMessageOption.PullOrder.ASCEND, null);
            }
            callback.onComplete(out, IRongCoreEnum.CoreErrorCode.SUCCESS);
        });
    }

    /** The oldest unread received message of the channel, or null. */
    public void getTheFirstUnreadMessage(ConversationType type, String targetId, String channelId,
                                         IRongCoreCallback.ResultCallback<Message> callback) {
        withUser(() -> callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID), me -> {
            Message first = null;
            synchronized (hub()) {
                Conv c = hub().conv(me, type, targetId, channelId, false);
                if (c != null) {
                    for (Message m : c.messages) {
                        if (RongCoreClient.unread(c, m)) {
                            first = m;
                            break;
                        }
                    }
                }
            }
            callback.onSuccess(first);
        });
    }

    /** Up to count unread messages of the channel mentioning the connected user, sent after sendTime, oldest first. */
    public void getUltraGroupUnreadMentionedDigests(String targetId, String channelId, long sendTime, int count,
                                                    IRongCoreCallback.ResultCallback<List<Message>> callback) {
        withUser(() -> callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID), me -> {
            List<Message> out = new ArrayList<>();
            synchronized (hub()) {
                Conv c = hub().conv(me, ConversationType.ULTRA_GROUP, targetId, channelId, false);
                for (Message m : RongCoreClient.unreadMentioned(c, me)) {
                    if (m.getSentTime() > sendTime && out.size() < count) out.add(m);
                }
            }
            callback.onSuccess(out);
        });
    }
}
