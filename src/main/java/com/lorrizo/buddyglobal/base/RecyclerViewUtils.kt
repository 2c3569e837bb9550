/*
 * Removes index 0 until itemDecorationCount is zero; with no decorations the loop never runs.
 */
package com.lorrizo.buddyglobal.base

import androidx.recyclerview.widget.RecyclerView

/**
 * @desc 删除所有item decoration
 */
fun <T : RecyclerView> T.removeItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
