package com.lorrizo.baseutil.utils

import android.widget.EditText

object EditTextUtils {
    /**
     * 编辑框可编辑与不可编辑，效果一样
     */
     fun EditText.setCanEdit(canEdit: Boolean, color:Int = -1) {
            // Focus and selection both follow canEdit, so a locked field takes no taps or cursor.
            isFocusable = canEdit
            isFocusableInTouchMode = canEdit
            setTextIsSelectable(canEdit)
            if (!canEdit) {
                keyListener = null
            }
            // -1 leaves the text color unchanged.
            if(color != -1){
                setTextColor(color)
            }
    }

    // Plain form of the extension above, for callers that write EditTextUtils.setCanEdit(editText, ...).
    @JvmName("setCanEditOf") fun setCanEdit(editText: EditText, canEdit: Boolean, color: Int = -1) = editText.setCanEdit(canEdit, color)
}
