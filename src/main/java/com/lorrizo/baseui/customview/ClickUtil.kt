/*
 * Extension functions that wrap Android and BaseQuickAdapter listeners so the caller's callback
 * runs only when a DoubleCLickUtils check lets the event through. Plain views use isNotFastClick,
 * adapter items and adapter-bound views pass their position to isAdapterNotFastClick, and editor
 * actions are filtered by action id through isKeyboardFastClick.
 */
package com.lorrizo.baseui.customview

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseutil.utils.DoubleCLickUtils

fun View.setOnCustomClickListener(onClickListener: View.OnClickListener) {
    this.setOnClickListener {
        // Loading buttons handle repeated clicks themselves, so they skip the fast-click guard
        if (this is CustomBtnWithLoading) {
            onClickListener.onClick(this)
        } else if (DoubleCLickUtils.isNotFastClick(this)) {
            onClickListener.onClick(this)
        }
    }
}

/**
 * This plain function takes the view explicitly. It is renamed for the JVM because the extension
 * above already compiles to a static method with the same parameters.
 */
@JvmName("setOnCustomClickListenerOf")
fun setOnCustomClickListener(view: View, onClickListener: View.OnClickListener) =
    view.setOnCustomClickListener(onClickListener)

/**
 * Both adapter wrappers replace any listener already set on the adapter, and when the check passes
 * they forward adapter, view and position unchanged.
 */
fun <T, K : BaseViewHolder?> BaseQuickAdapter<T, K>.setOnCustomItemChildClickListener(
    onItemChildClickListener: BaseQuickAdapter.OnItemChildClickListener
) {
    this.setOnItemChildClickListener { adapter, view, position ->
        if (DoubleCLickUtils.isAdapterNotFastClick(view, position)) {
            onItemChildClickListener.onItemChildClick(adapter, view, position)
        }
    }
}

fun <T, K : BaseViewHolder?> BaseQuickAdapter<T, K>.setOnCustomItemClickListener(
    onItemClickListener: BaseQuickAdapter.OnItemClickListener
) {
    this.setOnItemClickListener { adapter, view, position ->
        if (DoubleCLickUtils.isAdapterNotFastClick(view, position)) {
            onItemClickListener.onItemClick(adapter, view, position)
        }
    }
}

/**
 * The position is fixed when this listener is set, so it must be set again whenever the view is
 * bound to a different position.
 */
fun View.setOnAdapterSingleClickListener(onClickListener: View.OnClickListener, position: Int) {
    this.setOnClickListener {
        if (DoubleCLickUtils.isAdapterNotFastClick(this, position)) {
            onClickListener.onClick(this)
        }
    }
}

fun EditText.setOnCustomEditorActionListener(listener: TextView.OnEditorActionListener) {
    this.setOnEditorActionListener { view, id, event ->
        if (DoubleCLickUtils.isKeyboardFastClick(id)) {
            listener.onEditorAction(view, id, event)
        }
        // Returns false whether or not the listener ran, so the listener's own result is ignored
        // and the event is never reported as consumed.
        false
    }
}
