/*
 * Shows an onboarding guide bar inflated from its own layout and ties it to the host activity's
 * onboarding tasks. Construction attaches a click listener and takes the activity-scoped
 * OnBoardingViewModel. It then observes the view model's task-list and task-status LiveData and
 * the "ONBOARDING_TASK" Boolean events on LiveEventBus, handing this layout to every listener and
 * observer.
 */
package com.lorrizo.buddyglobal.feature.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.NotificationManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTask
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import com.lorrizo.buddyglobal.databinding.ViewOnBoardingGuideBinding
import com.lorrizo.buddyglobal.feature.onboarding.viewmodel.OnBoardingViewModel

/**
 * 新手引导引导条带边距
 */
class OnBoardingGuideLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the layout resource into this view, then binds to it.
     */
    var binding: ViewOnBoardingGuideBinding = ViewOnBoardingGuideBinding.bind(
        View.inflate(
            context,
            R.layout.view_on_boarding_guide,
            this
        )
    )
    /**
     * Activity-scoped, so guide layouts in the same activity share one instance.
     */
    var viewModel: OnBoardingViewModel? = null
    /**
     * Starts empty and is never reassigned in this class.
     */
    var mOnBoardingTask: List<OnBoardingTask> = arrayListOf()
    /**
     * Null until setOnHideClickListener runs.
     */
    var mOnHideClickListener: OnHideClickListener? = null

    companion object {
        val DEFAULT_STATE = 0
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException while the
     * view is constructed.
     */
    init {
        // TextView marquee ellipsizing only scrolls while the view is selected.
        binding.tvTitle.isSelected = true
        //点击事件
        binding.clOnBoardingGuideLayout.setOnCustomClickListener(GuideClickListener(context, this))
        //初始化viewModel
        (context as AppCompatActivity).run {
            viewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)
            viewModel?.let { vm ->
                vm.getOnBoardingLiveData.observe(this, Observer(TaskListObserver(this@OnBoardingGuideLayout)))
                // Both observers use the activity as lifecycle owner, so they outlive this view
                // until the activity is destroyed.
                vm.needTaskLiveDataHomePage.observe(this, Observer(TaskStatusObserver(this@OnBoardingGuideLayout)))
            }

            // With notifications already on, only the notification task is reported finished and
            // the tasks are not fetched here.
            if (NotificationManager.checkNotificationOpen()) {
                OnBoardingTaskUtils.completeOnBoardingTask(OnBoardingTaskId.TurnOnNotification, OnBoardingTaskType.FinishTask)
            } else {
                viewModel?.getOnBoardingTasks(OnBoardingTaskUtils.EntryPage.HOME_PAGE.value)
            }

            LiveEventBus.get("ONBOARDING_TASK", Boolean::class.java).observe(this, OnboardingTaskObserver(this@OnBoardingGuideLayout))
        }
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setOnHideClickListener(onBoardingHideClickListener: OnHideClickListener) {
        mOnHideClickListener = onBoardingHideClickListener
    }

    interface OnHideClickListener {
        fun onHide()
    }
}
