/*
 * Ignores the event's value and reloads the home-page tasks through the layout's view model. The
 * view model is read through a supplier at each event, so while it is null the reload is skipped.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import androidx.lifecycle.Observer
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import com.lorrizo.buddyglobal.feature.onboarding.viewmodel.OnBoardingViewModel

/**
 * "ONBOARDING_TASK" event on a guide bar: whatever Boolean it carries, a task was completed
 * somewhere, so the home-page task list is fetched again and the bar redraws from it.
 */
class OnboardingTaskObserver(private val viewModel: () -> OnBoardingViewModel?) : Observer<Boolean> {

    /**
     * Both constructors read layout.viewModel at each event, not at construction.
     */
    constructor(layout: OnBoardingGuideLayout) : this({ layout.viewModel })

    constructor(layout: OnBoardingNoMarginGuideLayout) : this({ layout.viewModel })

    override fun onChanged(value: Boolean) {
        viewModel()?.getOnBoardingTasks(OnBoardingTaskUtils.EntryPage.HOME_PAGE.value)
    }
}
