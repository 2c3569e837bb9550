/*
 * Gives order states integer codes starting at 1, so no state maps to 0.
 */
package com.lorrizo.buddyglobal.basecommon.data

enum class OrderStatus(val value: Int) {
    Processing(1),
    Complete(2),
    Failed(3)
}
