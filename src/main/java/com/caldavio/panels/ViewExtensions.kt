/*
 * Shows enabled state only through alpha; View.isEnabled is left unchanged.
 */
package com.caldavio.panels

import android.view.View

fun View.setEnabledAlpha(enabled: Boolean, disabledAlpha: Float = 0.5f) {
    alpha = if (enabled) 1f else disabledAlpha
}
