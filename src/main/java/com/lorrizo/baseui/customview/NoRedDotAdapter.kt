/*
 * Gives Adapter subclasses empty red-dot hooks: updateRedDot does nothing and getRedDotLayout
 * returns -1.
 */
package com.lorrizo.baseui.customview

import android.view.View

@Suppress("UNUSED_PARAMETER")
abstract class NoRedDotAdapter : Adapter {

    override fun updateRedDot(view: View, position: Int, unReadNum: Int) {
    }

    override fun getRedDotLayout(position: Int): Int = -1
}
