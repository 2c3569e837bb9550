package com.lorrizo.baseui.customview.expand

/**
 * Result of parsing a text: the text itself and the ranges found in it, in render order.
 */
data class FormatData(
    var formatedContent: String = "",
    var positionDatas: MutableList<PositionData> = ArrayList()
) {
    /**
     * One matched range [start, end) of formatedContent; url is the matched text.
     */
    data class PositionData(
        val start: Int,
        val end: Int,
        val url: String,
        val type: LinkType,
        val linkData: LinkData? = null
    )
}
