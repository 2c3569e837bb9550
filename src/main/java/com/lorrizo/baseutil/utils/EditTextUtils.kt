/*
 * Switches an EditText between editable and read-only without changing its look. When locking, the
 * removed key listener is parked in a weak map keyed by the view and put back on unlock. A color
 * other than -1 also recolors the text.
 */
package com.lorrizo.baseutil.utils

import android.text.method.KeyListener
import android.widget.EditText
import java.util.WeakHashMap

object EditTextUtils {
    private val savedKeyListeners = WeakHashMap<EditText, KeyListener>()
    /**
     * 编辑框可编辑与不可编辑，效果一样
     */
     fun EditText.setCanEdit(canEdit: Boolean, color:Int = -1) {
            isFocusable = canEdit
            isFocusableInTouchMode = canEdit
            setTextIsSelectable(canEdit)
            if (!canEdit) {
                keyListener?.let { savedKeyListeners[this] = it }
                keyListener = null
            } else {
                // If the view was never locked, nothing is stored and the current listener stays.
                savedKeyListeners.remove(this)?.let { keyListener = it }
            }
            if(color != -1){
                setTextColor(color)
            }
    }

    // Plain form of the extension above, for callers that write EditTextUtils.setCanEdit(editText, ...).
    @JvmName("setCanEditOf") fun setCanEdit(editText: EditText, canEdit: Boolean, color: Int = -1) = editText.setCanEdit(canEdit, color)
}
