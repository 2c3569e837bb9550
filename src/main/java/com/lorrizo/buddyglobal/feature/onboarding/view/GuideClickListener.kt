/*
 * Opens the task list page with the guide bar's tasks. The list is read through a supplier at each
 * click, so it is the list as it is at that moment. The two secondary constructors bind the
 * supplier to each guide layout's mOnBoardingTask.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTask

/**
 * Click on the onboarding guide bar (with or without margins): opens the task list page with the
 * tasks the bar currently holds. An empty list makes that page fetch the tasks itself.
 */
class GuideClickListener(
    private val context: Context,
    private val taskList: () -> List<OnBoardingTask>
) : View.OnClickListener {

    constructor(context: Context, layout: OnBoardingGuideLayout) : this(context, { layout.mOnBoardingTask })

    constructor(context: Context, layout: OnBoardingNoMarginGuideLayout) : this(context, { layout.mOnBoardingTask })

    override fun onClick(v: View?) {
        // The list reaches the activity as a JSON string, and an empty list becomes [].
        OnBoardingGuideActivity.launch(context, GsonUtils.toJson(taskList()))
    }
}
