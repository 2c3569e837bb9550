/*
 * Keeps vertical drags for itself while its content can scroll. On every down and move it asks the
 * parent not to intercept, and on up or cancel it lets the parent intercept again.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * 资料卡片里的简介滚动区：内容能滚动时自己处理竖向滑动，不让外层（底部弹窗）把手势抢走
 */
class CustomNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // The check runs again on every move and passes if the content can scroll either way.
            // So even a downward drag at the top edge is kept here. Once the content cannot scroll
            // at all, the parent may take the gesture.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                parent?.requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1))

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
