// Stand-in for RongCloud IMLib 5.x (not served, native): contact notification ("RC:ContactNtf":
// operation, source and target user, message text); stored, not counted as unread.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds an operation, source and target user ids and a text as JSON. Each absent key decodes as
 * "", so a null given to obtain is omitted by put and comes back "".
 */
@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED)
public class ContactNotificationMessage extends MessageContent {
    private String operation;
    private String sourceUserId;
    private String targetUserId;
    private String message;

    protected ContactNotificationMessage() {
    }

    public ContactNotificationMessage(byte[] bytes) {
        JSONObject json = parse(bytes);
        operation = json.optString("operation", "");
        sourceUserId = json.optString("sourceUserId", "");
        targetUserId = json.optString("targetUserId", "");
        message = json.optString("message", "");
        readBase(json);
    }

    public static ContactNotificationMessage obtain(String operation, String sourceUserId, String targetUserId,
                                                    String message) {
        ContactNotificationMessage m = new ContactNotificationMessage();
        m.operation = operation;
        m.sourceUserId = sourceUserId;
        m.targetUserId = targetUserId;
        m.message = message;
        return m;
    }

    public String getOperation() {
        return operation;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("operation", operation);
            json.put("sourceUserId", sourceUserId);
            json.put("targetUserId", targetUserId);
            json.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        putBase(json);
        return toBytes(json);
    }
}
