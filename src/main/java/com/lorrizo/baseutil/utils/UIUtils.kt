/*
 * Hides both the navigation bar and the status bar of the given activity through BarUtils, and
 * does nothing when the activity is null.
 */
package com.lorrizo.baseutil.utils

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

object UIUtils {
    /**
     * 隐藏系统UI
     */
    @JvmStatic
    fun hideSystemUI(activity: Activity?) {
        if (activity != null){
            BarUtils.setNavBarVisibility(activity, false)
            BarUtils.setStatusBarVisibility(activity, false)
        }

    }
}
