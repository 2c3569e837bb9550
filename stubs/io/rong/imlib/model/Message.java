// Stand-in for RongCloud IMLib 5.x (not served, native): one message of a conversation as the
// local hub (io.rong.imlib.RongCoreClient) stores it for one user: local messageId, global uId,
// sender, target, direction, status, times, content, expansion and push config.
package io.rong.imlib.model;

import java.util.HashMap;

/**
 * Plain holder of one stored message: its setters only keep the value given, except that a null
 * channel id becomes "" and setContent also copies the content's object name. Unlike the SDK's
 * Message, which implements Parcelable, this class cannot be written to a Parcel, Intent or
 * Bundle.
 */
public class Message {
    public enum SentStatus { SENDING, FAILED, SENT, RECEIVED, READ, CANCELED }

    public enum MessageDirection { SEND, RECEIVE }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String channelId = "";
    private int messageId;
    private String uId;
    private String senderUserId;
    private long sentTime;
    private long receivedTime;
    private SentStatus sentStatus;
    private MessageDirection messageDirection;
    private MessageContent content;
    private String objectName;
    private HashMap<String, String> expansion;
    private boolean canIncludeExpansion;
    private MessagePushConfig messagePushConfig;

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return obtain(targetId, type, "", content);
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, String channelId,
                                 MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.channelId = channelId == null ? "" : channelId;
        m.setContent(content);
        return m;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId == null ? "" : channelId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
        if (content != null) objectName = content.getObjectName();
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public HashMap<String, String> getExpansion() {
        return expansion;
    }

    public void setExpansion(HashMap<String, String> expansion) {
        this.expansion = expansion;
    }

    public boolean getCanIncludeExpansion() {
        return canIncludeExpansion;
    }

    public void setCanIncludeExpansion(boolean canIncludeExpansion) {
        this.canIncludeExpansion = canIncludeExpansion;
    }

    public MessagePushConfig getMessagePushConfig() {
        return messagePushConfig;
    }

    public void setMessagePushConfig(MessagePushConfig messagePushConfig) {
        this.messagePushConfig = messagePushConfig;
    }

    @Override
    public String toString() {
        return "Message{" + conversationType + " target=" + targetId + (channelId.isEmpty() ? "" : "/" + channelId)
                + " id=" + messageId + " uId=" + uId + " sender=" + senderUserId + " " + messageDirection + " "
                + sentStatus + " sentTime=" + sentTime + " " + objectName + "}";
    }
}
