/*
 * Reacts only to moves of the selection end, reads both edges, and moves any edge lying strictly
 * inside a kClass span by calling Selection.setSelection again. That call fires onSpanChanged once
 * more, but the edges then sit on that span's ends, so the repeat pass finds them outside it.
 */
package com.lorrizo.baseui.customview.expand

import android.text.NoCopySpan
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import kotlin.reflect.KClass

/**
 * Keeps the cursor and the selection edges out of the inside of spans of [kClass], so such a span
 * is passed over or selected as one piece: a cursor inside a span goes to the span's nearer end, a
 * selection edge inside a span is widened to the span's outer end.
 * Selection.setSelection moves SELECTION_END last, so the check runs when that edge moves.
 */
class SelectionSpanWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcher, NoCopySpan {

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        // Acting on SELECTION_START would see a half-updated selection.
        if (what !== Selection.SELECTION_END) return
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        if (start < 0 || end < 0) return
        if (start == end) {
            val span = spanAround(text, start) ?: return
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)
            // Ties go to spanEnd: for a span [4, 10) and cursor 7, 3 is not less than 3, so the
            // cursor moves to 10.
            val index = if (start - spanStart < spanEnd - start) spanStart else spanEnd
            Selection.setSelection(text, index)
            return
        }
        val low = minOf(start, end)
        val high = maxOf(start, end)
        val newLow = spanAround(text, low)?.let { text.getSpanStart(it) } ?: low
        val newHigh = spanAround(text, high)?.let { text.getSpanEnd(it) } ?: high
        if (newLow != low || newHigh != high) {
            // Keeps the selection's direction, so a backward selection keeps its anchor at the
            // high edge.
            if (start <= end) Selection.setSelection(text, newLow, newHigh)
            else Selection.setSelection(text, newHigh, newLow)
        }
    }

    /** The span of kClass that strictly contains [index], if any. */
    private fun spanAround(text: Spannable, index: Int): T? =
        text.getSpans(index, index, kClass.java).firstOrNull {
            // Strict bounds leave a cursor at a span edge alone, since getSpans also returns spans
            // merely touching index.
            index > text.getSpanStart(it) && index < text.getSpanEnd(it)
        }

    /**
     * Only position changes of the selection matter here.
     */
    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}
}
