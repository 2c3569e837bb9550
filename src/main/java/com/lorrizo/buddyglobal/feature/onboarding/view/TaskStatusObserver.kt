/*
 * Reacts to the home page's need-tasks count by setting the guide layout's visibility. A zero
 * hides the layout and calls its hide listener, if one is set, each time a zero arrives. Any other
 * count shows the layout again.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import android.view.View

/**
 * Home-page need-task flag for the guide bar with margins: 0 means the home page no longer wants
 * the task list (all done or hidden by the user), so the bar is hidden and the host told; any
 * other value shows it.
 */
internal class TaskStatusObserver(private val layout: OnBoardingGuideLayout) : (Int) -> Unit {
    override fun invoke(needTasks: Int) {
        if (needTasks == 0) {
            layout.visibility = View.GONE
            layout.mOnHideClickListener?.onHide()
        } else {
            layout.visibility = View.VISIBLE
        }
    }
}
