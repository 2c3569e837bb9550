// Stand-in for RongCloud IMLib 5.x (not served, native): group notification ("RC:GrpNtf":
// operator, operation such as rename/kick, data, message text); stored, not counted as unread.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds an operator id, an operation, data and a text as JSON. Absent keys decode as "", so a null
 * passed to obtain is left out by put and returns as "".
 */
@MessageTag(value = "RC:GrpNtf", flag = MessageTag.ISPERSISTED)
public class GroupNotificationMessage extends MessageContent {
    private String operatorUserId;
    private String operation;
    private String data;
    private String message;

    protected GroupNotificationMessage() {
    }

    public GroupNotificationMessage(byte[] bytes) {
        JSONObject json = parse(bytes);
        operatorUserId = json.optString("operatorUserId", "");
        operation = json.optString("operation", "");
        data = json.optString("data", "");
        message = json.optString("message", "");
        readBase(json);
    }

    public static GroupNotificationMessage obtain(String operatorUserId, String operation, String data, String message) {
        GroupNotificationMessage m = new GroupNotificationMessage();
        m.operatorUserId = operatorUserId;
        m.operation = operation;
        m.data = data;
        m.message = message;
        return m;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public String getOperation() {
        return operation;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("operatorUserId", operatorUserId);
            json.put("operation", operation);
            json.put("data", data);
            json.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        putBase(json);
        return toBytes(json);
    }
}
