/*
 * A bracketed mention label that starts hidden; only setMentionedCount shows or hides it. The text
 * is set once, at construction.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorrizo.buddyglobal.R

/**
 * 会话列表里的 "[@Mention]" 标记：会话里有未读的@我消息时显示，否则隐藏
 */
class MentionedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        text = "[${context.getString(R.string.mention)}]"
        visibility = GONE
    }

    /** Shows the mark when mentionedCount > 0. */
    fun setMentionedCount(mentionedCount: Int) {
        // A count of zero or less hides it.
        visibility = if (mentionedCount > 0) VISIBLE else GONE
    }
}
