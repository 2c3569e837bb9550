// Stand-in for RongCloud IMLib 5.x (not served, native): plain text message body ("RC:TxtMsg"),
// encoded as JSON {"content", "extra", "mentionedInfo"}.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one content string. obtain turns null into "", but setContent keeps null, which encode
 * leaves out and decoding restores as "".
 */
@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    protected TextMessage() {
    }

    public TextMessage(byte[] data) {
        JSONObject json = parse(data);
        content = json.optString("content", "");
        readBase(json);
    }

    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage();
        m.content = text == null ? "" : text;
        return m;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        putBase(json);
        return toBytes(json);
    }
}
