// Stand-in for RongCloud IMLib 5.x (not served, native): the base of every message body. A
// subclass carries @MessageTag, writes itself to JSON bytes in encode() and, to be copied for the
// receiving side of the in-process hub (RongCoreClient), has a constructor taking those bytes.
// Subclasses without such a constructor are shared as they are between sender and receiver.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent {
    private String extra;
    private MentionedInfo mentionedInfo;

    private static final java.util.Map<String, Class<? extends MessageContent>> TYPES =
            new java.util.concurrent.ConcurrentHashMap<>();

    protected MessageContent() {
        TYPES.putIfAbsent(getObjectName(), getClass());
    }

    /**
     * Decodes bytes written by encode() of the class known under objectName (every class that has
     * had an instance made is known); null when the name is unknown or the class has no byte[]
     * constructor.
     */
    public static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = objectName == null ? null : TYPES.get(objectName);
        if (type == null) return null;
        try {
            Constructor<? extends MessageContent> c = type.getDeclaredConstructor(byte[].class);
            c.setAccessible(true);
            return c.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    /** The @MessageTag value, or the class name when the class carries none. */
    public String getObjectName() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag != null ? tag.value() : getClass().getName();
    }

    /** The @MessageTag flag (MessageTag.ISCOUNTED when the class carries none). */
    public int getFlag() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag != null ? tag.flag() : MessageTag.ISCOUNTED;
    }

    /** Writes extra and mentionedInfo into json; for subclasses' encode(). */
    protected void putBase(JSONObject json) {
        try {
            if (extra != null) json.put("extra", extra);
            if (mentionedInfo != null) {
                JSONObject m = new JSONObject();
                m.put("type", mentionedInfo.getType().getValue());
                if (mentionedInfo.getMentionedUserIdList() != null) {
                    m.put("userIdList", new JSONArray(mentionedInfo.getMentionedUserIdList()));
                }
                if (mentionedInfo.getMentionedContent() != null) {
                    m.put("mentionedContent", mentionedInfo.getMentionedContent());
                }
                json.put("mentionedInfo", m);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads what putBase wrote; for subclasses' byte[] constructors. */
    protected void readBase(JSONObject json) {
        extra = json.has("extra") ? json.optString("extra") : null;
        JSONObject m = json.optJSONObject("mentionedInfo");
        if (m != null) {
            java.util.List<String> ids = null;
            JSONArray arr = m.optJSONArray("userIdList");
            if (arr != null) {
                ids = new java.util.ArrayList<>();
                for (int i = 0; i < arr.length(); i++) ids.add(arr.optString(i));
            }
            mentionedInfo = new MentionedInfo(MentionedInfo.MentionedType.valueOf(m.optInt("type")), ids,
                    m.has("mentionedContent") ? m.optString("mentionedContent") : null);
        }
    }

    protected static byte[] toBytes(JSONObject json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    protected static JSONObject parse(byte[] data) {
        try {
            return new JSONObject(new String(data == null ? new byte[0] : data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * A copy made through encode() and the class's byte[] constructor, as the receiving side would
     * decode it; this object itself when the class has no such constructor.
     */
    public MessageContent copyByCodec() {
        try {
            Constructor<? extends MessageContent> c = getClass().getDeclaredConstructor(byte[].class);
            c.setAccessible(true);
            return c.newInstance((Object) encode());
        } catch (NoSuchMethodException e) {
            return this;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + getObjectName(), e);
        }
    }
}
