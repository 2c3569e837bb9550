/*
 * Makes a one-line TextView scroll its text endlessly and keeps it scrolling by reporting focus at
 * all times.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line TextView that scrolls its text without needing focus: it reports itself focused so
 * the marquee runs as soon as the text is longer than the view.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        // Keeps long text on one line, so it can scroll instead of wrapping.
        setHorizontallyScrolling(true)
        isSelected = true
    }

    /**
     * The marquee runs only on a focused or selected view; always true keeps it going when focus
     * moves elsewhere.
     */
    override fun isFocused(): Boolean = true
}
