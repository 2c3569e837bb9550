package com.lorrizo.baseui.customview.expand

/**
 * One clickable item inside a text: a user mention, hashtag, group, channel or custom link.
 * name is the text shown (without the leading '@' or '#'), id the target's id, extraId a second id
 * (a group's target id) and extraInfo any object the click handler needs back (for example the
 * link metadata of a custom link).
 */
data class LinkData(
    var name: String = "",
    var id: String = "",
    var extraId: String = "",
    var extraInfo: Any? = null
)
