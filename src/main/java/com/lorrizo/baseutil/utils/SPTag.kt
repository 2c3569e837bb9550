/*
 * Preference key for the transparent-background flag, which ShareHelper reads by value.
 */
package com.lorrizo.baseutil.utils

object SPTag {
    const val TRANSPARENT_BG_ENABLE = "TRANSPARENT_BG_ENABLE"
}
