package com.lorrizo.baseui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

/**
 * Switch whose toggling goes only through the click listener; the caller decides the checked
 * state.
 */
class CustomSwitchCompat : SwitchCompat {
    var clickListener: OnClickListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setOnClickListener(l: OnClickListener?) {
        // Stored here instead of on the view, so the standard click path never fires it.
        clickListener = l
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Fires once per finger-up while enabled and with the finger still inside the view; a
        // null event is consumed silently.
        if (event != null && event.action == MotionEvent.ACTION_UP && clickListener != null &&
            isEnabled && event.x >= 0 && event.x < width && event.y >= 0 && event.y < height)
            clickListener?.onClick(this)
        // Always consumes the touch without calling super, so touches never toggle the thumb.
        return true
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        // Checked-change listeners are deliberately ignored
    }
}
