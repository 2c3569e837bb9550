/*
 * Supplies tab and red-dot layout ids and refreshes those views by tab position.
 */
package com.lorrizo.baseui.customview

import android.view.View

interface Adapter {
    fun getTabViewLayout(): Int

    fun getRedDotLayout(position: Int): Int

    fun updateTabView(view: View, isSelect: Boolean, position: Int)

    fun updateRedDot(view: View, position: Int, unReadNum: Int)
}
