/*
 * Lets a guide report when its target view is bound and clicked.
 */
package com.lorrizo.buddyglobal.feature.maps.view

import android.view.View

interface GuideCallback {
    /**
     * 目标View绑定时
     */
    fun onDestViewBind(destView: View)

    /**
     * 当目标View被点击时
     */
    fun onDestViewClicked()
}
