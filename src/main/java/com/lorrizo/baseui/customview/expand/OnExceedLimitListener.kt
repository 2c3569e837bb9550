package com.lorrizo.baseui.customview.expand

/**
 * Told when an input would go over FullEditText's limits; the input is refused.
 */
interface OnExceedLimitListener {
    /** The text would take more than [maxLine] lines. */
    fun onExceedLine(maxLine: Int) {}

    /** The text would be longer than [maxLength] characters. */
    fun onExceedLength(maxLength: Int) {}
}
