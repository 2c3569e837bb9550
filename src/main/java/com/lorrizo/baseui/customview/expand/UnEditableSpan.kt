package com.lorrizo.baseui.customview.expand

/**
 * Marks a range that is edited as one piece (a mention, hashtag, group or channel).
 * showText is the whole text the range stood for when it was set; name the item's name, id its id
 * and type its code ("0" mention, "1" hashtag, "2" group, "" other).
 */
class UnEditableSpan(
    val showText: String,
    val name: String,
    val id: String,
    val type: String
)
