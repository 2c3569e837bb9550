/*
 * Stateless pass-through to ClipboardUtils; paste only turns the returned CharSequence into a
 * String and keeps a null as null.
 */
package com.lorrizo.buddyglobal.base.utils

import com.blankj.utilcode.util.ClipboardUtils

/**
 * The system clipboard as the link editors use it: paste() reads the current text (null when the
 * clipboard holds none), clear() empties it so the next screen does not offer the same text again.
 */
object BudClipboardUtil {

    fun paste(): String? {
        return ClipboardUtils.getText()?.toString()
    }

    fun clear() {
        ClipboardUtils.clear()
    }
}
