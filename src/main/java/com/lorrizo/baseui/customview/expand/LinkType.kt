package com.lorrizo.baseui.customview.expand

/**
 * Kind of a matched range in FullEditText and ExpandableTextView.
 */
enum class LinkType {
    /** web link */
    LINK_TYPE,

    /** @user */
    MENTION_TYPE,

    /** #hashtag */
    TOPIC_TYPE,

    /** " - group - " */
    GROUP_TYPE,

    /** channel name */
    CHANNEL_TYPE,

    /** " - server - " */
    SERVER_NAME_TYPE,

    /** text matched by the caller's own regex */
    SELF,

    /** caller-supplied text with its own LinkData (e.g. a short link) */
    CUSTOM_TAG_TYPE,

    /** highlighted text with a colour given in LinkData.id */
    SPECIAL_TYPE
}
