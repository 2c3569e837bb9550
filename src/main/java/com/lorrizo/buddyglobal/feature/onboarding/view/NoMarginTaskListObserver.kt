/*
 * Task-list callback bound to one no-margin guide layout. It writes the list and the progress
 * derived from it straight into that layout's fields and binding. When the completed count reaches
 * the total, it calls the layout's hide listener.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTask

/**
 * Task list for the guide bar without margins: keeps the list for the click, shows "x of y
 * completed" with a matching progress bar, and asks the host to hide the bar once every task is
 * done. An empty list leaves the bar as it was.
 */
internal class NoMarginTaskListObserver(private val layout: OnBoardingNoMarginGuideLayout) : (List<OnBoardingTask>) -> Unit {
    override fun invoke(taskList: List<OnBoardingTask>) {
        // Returning early keeps the previous list, text and progress. It also prevents 0 of 0 from
        // counting as all done.
        if (taskList.isEmpty()) return
        layout.mOnBoardingTask = taskList
        val total = taskList.size
        // Only isCompleted == 1 counts as done.
        val completed = taskList.count { it.isCompleted == 1 }
        layout.binding.tvTitle.text =
            layout.context.getString(R.string.a_x_of_x_completed).format(completed, total)
        layout.binding.progressBarSetup.max = total
        layout.binding.progressBarSetup.progress = completed
        if (completed == total) {
            // Nothing records that this ran, so it is called again on every non-empty update while
            // every task is still done.
            layout.mOnHideClickListener?.onHide()
        }
    }
}
