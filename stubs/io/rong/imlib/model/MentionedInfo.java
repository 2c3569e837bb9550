// Stand-in for RongCloud IMLib 5.x (not served, native): who a message mentions (@all or a list of
// user ids), carried by MessageContent and read by the hub for unread-mention queries.
package io.rong.imlib.model;

import java.util.List;

public class MentionedInfo {
    public enum MentionedType {
        NONE(0), ALL(1), PART(2);

        private final int value;

        MentionedType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static MentionedType valueOf(int value) {
            for (MentionedType t : values()) if (t.value == value) return t;
            return NONE;
        }
    }

    private final MentionedType type;
    private final List<String> mentionedUserIdList;
    private final String mentionedContent;

    public MentionedInfo(MentionedType type, List<String> mentionedUserIdList, String mentionedContent) {
        this.type = type == null ? MentionedType.NONE : type;
        this.mentionedUserIdList = mentionedUserIdList;
        this.mentionedContent = mentionedContent;
    }

    public MentionedType getType() {
        return type;
    }

    public List<String> getMentionedUserIdList() {
        return mentionedUserIdList;
    }

    public String getMentionedContent() {
        return mentionedContent;
    }

    /** True when this mentions everyone or lists userId. */
    public boolean mentions(String userId) {
        return type == MentionedType.ALL
                || (type == MentionedType.PART && mentionedUserIdList != null && mentionedUserIdList.contains(userId));
    }
}
