/*
 * Maps a tap on a TextView to the ClickableSpan under it. onTouch turns the touch point into a
 * text offset through the TextView's Layout. It then looks that offset up in the spannable given
 * at construction and runs the first span found when the finger is lifted.
 */
package com.lorrizo.buddyglobal.feature.drafts.view

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 让 TextView 中的 ClickableSpan 可以点击的触摸监听
 *
 * Set on a TextView whose text is [spannable]: a tap that lands on a ClickableSpan runs that span's
 * onClick on ACTION_UP. Touches off the spans are not consumed, so the item's own click still
 * works, and the text does not scroll the way it would with LinkMovementMethod.
 */
class TouchTextView(private val spannable: Spannable) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val textView = v as? TextView ?: return false
        val action = event.action
        // Only DOWN and UP are handled; MOVE and CANCEL fall through unconsumed to the view's
        // normal handling.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false
        }
        // A TextView has no Layout before its first layout pass, so a touch that early is passed
        // on.
        val layout = textView.layout ?: return false
        // Touch position in text coordinates: padding and scroll are taken out before the line and
        // character offset are looked up.
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val line = layout.getLineForVertical(y)
        // A touch past the end of the line's text is not on any span.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return false
        }
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // A zero-width range at offset returns the spans covering or bordering that character.
        // When several overlap, only spans[0] is run.
        val spans = spannable.getSpans(offset, offset, ClickableSpan::class.java)
        if (spans.isEmpty()) {
            return false
        }
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(textView)
        }
        // DOWN is consumed as well when it lands on a span, so the view keeps receiving the
        // gesture and the matching UP reaches this listener.
        return true
    }
}
