// Stand-in for RongCloud IMLib 5.x (not served, native): command message ("RC:CmdMsg", name +
// data), delivered live to the receive listener and not stored (MessageTag.NONE).
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries a command name and a data string as JSON. A missing key decodes as "", so a null passed
 * to obtain is dropped by put and returns as "" after a round trip.
 */
@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends MessageContent {
    private String name;
    private String data;

    protected CommandMessage() {
    }

    public CommandMessage(byte[] bytes) {
        JSONObject json = parse(bytes);
        name = json.optString("name", "");
        data = json.optString("data", "");
        readBase(json);
    }

    public static CommandMessage obtain(String name, String data) {
        CommandMessage m = new CommandMessage();
        m.name = name;
        m.data = data;
        return m;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        putBase(json);
        return toBytes(json);
    }
}
