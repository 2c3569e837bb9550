/*
 * Copies the source into a SpannableStringBuilder via valueOf, then sets the same watcher
 * instances across its full length, so an EditText using this factory keeps them on each new
 * editable.
 */
package com.lorrizo.baseui.customview.expand

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Editable factory that puts the given NoCopySpan watchers on every editable it makes, so they
 * stay on the text after each setText.
 */
class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        val editable = SpannableStringBuilder.valueOf(source)
        spans.forEach {
            // INCLUSIVE_INCLUSIVE lets each span grow with text typed at either end, so it keeps
            // covering the whole text; SPAN_PRIORITY puts it ahead of ordinary spans when watchers
            // are notified.
            editable.setSpan(it, 0, source.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE or Spanned.SPAN_PRIORITY)
        }
        return editable
    }
}
