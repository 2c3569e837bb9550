// Stand-in for RongCloud IMLib 5.x (not served, native): a reply that quotes another message
// ("RC:ReferenceMsg"): the quoted message's sender, uId and content, plus the reply text
// (editSendText). The quoted content is encoded inside as {objName, content bytes as JSON}.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISCOUNTED)
public class ReferenceMessage extends MessageContent {
    private String referMsgUserId;
    private String referMsgUid;
    private MessageContent referenceContent;
    private String editSendText = "";

    protected ReferenceMessage() {
    }

    public ReferenceMessage(byte[] bytes) {
        JSONObject json = parse(bytes);
        referMsgUserId = json.optString("referMsgUserId", "");
        referMsgUid = json.optString("referMsgUid", "");
        editSendText = json.optString("content", "");
        JSONObject ref = json.optJSONObject("referMsg");
        if (ref != null) {
            referenceContent = MessageContent.decode(json.optString("objName"),
                    ref.toString().getBytes(StandardCharsets.UTF_8));
        }
        readBase(json);
    }

    /** A reference to the message with uId referMsgUid, sent by referMsgUserId, with its content. */
    public static ReferenceMessage obtainMessage(String referMsgUserId, MessageContent referenceContent,
                                                 String referMsgUid) {
        ReferenceMessage m = new ReferenceMessage();
        m.referMsgUserId = referMsgUserId;
        m.referenceContent = referenceContent;
        m.referMsgUid = referMsgUid;
        return m;
    }

    /** Sets the reply text and returns this message, ready to send. */
    public ReferenceMessage buildSendText(String text) {
        editSendText = text == null ? "" : text;
        return this;
    }

    public String getReferMsgUserId() {
        return referMsgUserId;
    }

    public String getReferMsgUid() {
        return referMsgUid;
    }

    public MessageContent getReferenceContent() {
        return referenceContent;
    }

    public String getEditSendText() {
        return editSendText;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("referMsgUserId", referMsgUserId);
            json.put("referMsgUid", referMsgUid);
            json.put("content", editSendText);
            if (referenceContent != null) {
                json.put("objName", referenceContent.getObjectName());
                json.put("referMsg", new JSONObject(new String(referenceContent.encode(), StandardCharsets.UTF_8)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        putBase(json);
        return toBytes(json);
    }
}
