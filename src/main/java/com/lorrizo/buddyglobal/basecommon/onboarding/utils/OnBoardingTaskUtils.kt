/*
 * Keeps onboarding flags in one process-wide object and sends task-completion requests. The
 * notification flags and the case type are plain in-memory fields with getters and setters, so
 * every caller shares one copy until the process ends. completeOnBoardingTask launches a coroutine
 * on the main dispatcher, builds a request from the task's type and id, and passes it to the
 * lazily created model; only after that call returns may it clear the click flag.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.utils

import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingCaseType
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskReq
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.model.OnBoardingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object OnBoardingTaskUtils {
    enum class EntryPage(val value: Int) {
        OTHER(0),
        HOME_PAGE(1),
    }

    private var isClickTurnOnNotification: Boolean = false
    private var isReportedTurnOnNotification: Boolean = false

    private var onBoardingCaseType: OnBoardingCaseType? = null

    fun isClickTurnOnNotification(): Boolean {
        return isClickTurnOnNotification
    }

    fun setClickTurnOnNotification(isClickTurnOnNotification: Boolean) {
        this.isClickTurnOnNotification = isClickTurnOnNotification
    }

    fun isReportedTurnOnNotification(): Boolean {
        return isReportedTurnOnNotification
    }

    fun setReportedTurnOnNotification(isReportedTurnOnNotification: Boolean) {
        this.isReportedTurnOnNotification = isReportedTurnOnNotification
    }

    fun getOnBoardingCaseType(): OnBoardingCaseType? {
        return onBoardingCaseType
    }

    fun setOnBoardingCaseType(type: OnBoardingCaseType?) {
        onBoardingCaseType = type
    }

    /**
     * Created on first use, so reading or setting the flags never constructs the model.
     */
    private val onBoardingModel by lazy {
        OnBoardingModel()
    }

    fun completeOnBoardingTask(taskId: OnBoardingTaskId, taskType: OnBoardingTaskType) {
        CoroutineScope(Dispatchers.Main).launch {
            val response = onBoardingModel.compOnBoardingTasks(OnBoardingTaskReq(taskType.type, taskId.id))
            response.isSuccess()
            // Only this exact pair clears the click flag; TurnOnNotification with any other task
            // type leaves it set.
            if (taskId == OnBoardingTaskId.TurnOnNotification && taskType == OnBoardingTaskType.FinishTask) {
                setClickTurnOnNotification(false)
            }
        }
    }
}
