/*
 * Sets view visibility from an int code or a boolean, for a single view or a list of views, using
 * the codes in the Visibility enum.
 */
package com.lorrizo.baseutil.utils

import android.view.View

// -1 隐藏  1 显示   0 移除
object ViewUtils {

    enum class Visibility(val value: Int){
        Visible(1),
        Gone(0),
        Invisible(-1)
    }


    /**
     * Any positive value shows the view, and zero and negatives both give GONE, so -1 does not
     * make the view INVISIBLE here.
     */
    fun View.setVisibilityBud(value: Int) {
        visibility = if (value > 0) { View.VISIBLE } else { View.GONE }
    }
    fun View.setVisibilityBud(value: Boolean) {
        visibility = if (value) { View.VISIBLE } else { View.GONE }
    }

    // Plain forms of the two extensions above, for callers that write ViewUtils.setVisibilityBud(view, value).
    @JvmName("setViewVisibilityBud") fun setVisibilityBud(view: View, value: Int) = view.setVisibilityBud(value)
    @JvmName("setViewVisibilityBud") fun setVisibilityBud(view: View, value: Boolean) = view.setVisibilityBud(value)

    /**
     * Codes are matched exactly: 1 is visible, 0 is gone and -1 is invisible. Any other value
     * leaves every view unchanged.
     */
    fun setVisibilityBud(list: List<View>, value: Int) {
        if (value == Visibility.Visible.value) {
            list.map { it.visibility = View.VISIBLE }
        } else if (value == Visibility.Gone.value) {
            list.map { it.visibility = View.GONE }
        } else if (value == Visibility.Invisible.value){
            list.map { it.visibility = View.INVISIBLE }
        }
    }
    fun setVisibilityBud(list: List<View>, value: Boolean) {
        setVisibilityBud(list, if (value) Visibility.Visible.value else Visibility.Gone.value)
    }

}
