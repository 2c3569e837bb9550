/*
 * Clickable span for links in message text: a click runs the given callback before the base span
 * handling, and the isSend flag picks the link's colour and underline.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.text.TextPaint

import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.buddyglobal.R

class MessageListRecyclerViewAdapterReplaceLinkToTitleClosure1x1x1x1 internal constructor(
    private val clickListener: () -> Unit,
    private val isSend: Boolean,
    private val adapter: MessageListRecyclerViewAdapter,
) : ExpandableTextView.MyClickableSpan() {

    override fun onClick(): Boolean {
        clickListener()
        // The base span's result is returned after the callback has run.
        return super.onClick()
    }

    /**
     * Sent messages draw white, underlined links; other messages draw color_B5ABFF without
     * underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (isSend) {
            ds.color = adapter.mContext.getColor(R.color.color_FFFFFF)
            ds.isUnderlineText = true
        } else {
            ds.color = adapter.mContext.getColor(R.color.color_B5ABFF)
            ds.isUnderlineText = false
        }
    }
}
