/*
 * Tab adapter that gives each tab the R.layout.tab_item layout and recolors its label when
 * selection changes. The red-dot update does nothing and the red-dot layout getter returns -1 for
 * every position.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseui.customview.Adapter
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.buddyglobal.R

class MediaSelectActivityInitViewPagerClosure internal constructor() : Adapter {

    override fun getTabViewLayout(): Int {
        return R.layout.tab_item
    }

    override fun updateRedDot(view: View, position: Int, unReadNum: Int) {

    }

    /**
     * Expects the tab layout to hold a CustomStrokeTextView with id android.R.id.text1; selected
     * tabs use color_FFFFFF, others color_9E9E9E.
     */
    override fun updateTabView(view: View, isSelect: Boolean, position: Int) {
        val textView = view.findViewById<CustomStrokeTextView>(android.R.id.text1)
        textView.setTextColor(if (isSelect) ColorUtils.getColor(R.color.color_FFFFFF) else ColorUtils.getColor(R.color.color_9E9E9E))
    }

    override fun getRedDotLayout(position: Int): Int {
        return -1
    }
}
