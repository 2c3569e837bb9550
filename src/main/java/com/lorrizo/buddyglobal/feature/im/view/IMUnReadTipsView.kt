/*
 * Shows at most one floating unread tip, and the mention count wins over the plain unread count.
 * setTips stores both counts and picks the text, and hide clears them. The public counts therefore
 * always match the tip on screen.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorrizo.buddyglobal.R

/**
 * 聊天页的未读提示（右侧悬浮）：有未读的@我消息时优先提示 "N mentions"，否则提示 "N new messages"；
 * 都没有时隐藏。点击后由聊天页跳到对应的消息。
 */
class IMUnReadTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Unread messages that mention the user, oldest first. */
    var mentionedCount: Int = 0
        private set

    /** Unread messages below (not yet seen). */
    var unreadCount: Int = 0
        private set

    /** True while the tip is about mentions (a click then jumps to the first mention). */
    val isMentionTips: Boolean
        get() = mentionedCount > 0

    init {
        visibility = GONE
    }

    /**
     * Example: setTips(0, 5) shows the new-messages text for 5. setTips(2, 5) shows the text for 2
     * mentions and still keeps unreadCount at 5.
     */
    fun setTips(mentionedCount: Int, unreadCount: Int) {
        // Negative counts are clamped to 0, so they are treated as none and never reach the text.
        this.mentionedCount = mentionedCount.coerceAtLeast(0)
        this.unreadCount = unreadCount.coerceAtLeast(0)
        when {
            this.mentionedCount > 0 -> {
                text = context.getString(R.string.a_n_mentions, this.mentionedCount)
                visibility = VISIBLE
            }

            this.unreadCount > 0 -> {
                text = context.getString(R.string.a_n_new_messages, this.unreadCount)
                visibility = VISIBLE
            }

            else -> hide()
        }
    }

    /**
     * setTips also ends here when both counts are 0. Clearing the counts makes isMentionTips
     * false.
     */
    fun hide() {
        mentionedCount = 0
        unreadCount = 0
        visibility = GONE
    }
}
