package com.lorrizo.baseui.customview.expand

/**
 * Expand state of an ExpandableTextView.
 */
enum class StatusType {
    /** fully shown */
    STATUS_EXPAND,

    /** cut to the line limit */
    STATUS_CONTRACT
}
