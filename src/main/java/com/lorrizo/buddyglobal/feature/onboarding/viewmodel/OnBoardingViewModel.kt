/*
 * Loads onboarding tasks through OnBoardingModel on viewModelScope and hands the results to
 * observers through LiveData fields. getOnBoardingIsNeedTask only stores needTasks from a
 * successful response. getOnBoardingTasks also adjusts the notification task, stores needTasks
 * under a key chosen by entry page, and posts the task list. Both methods do nothing when a
 * successful response has null data. Only getOnBoardingTasks posts failures, as rmsg on
 * requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.NotificationManager
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingResponse
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTask
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskId
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskType
import com.lorrizo.buddyglobal.basecommon.onboarding.model.OnBoardingModel
import com.lorrizo.buddyglobal.basecommon.onboarding.utils.OnBoardingTaskUtils
import kotlinx.coroutines.launch

class OnBoardingViewModel : ViewModel() {
    private val onBoardingModel by lazy { OnBoardingModel() }

    /**
     * Updated only when the response has a non-null taskList; otherwise it keeps its previous
     * value.
     */
    val getOnBoardingLiveData by lazy { MutableLiveData<List<OnBoardingTask>>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * needTaskLiveData receives needTasks for the OTHER entry page, and needTaskLiveDataHomePage
     * receives it for every other entry page.
     */
    val needTaskLiveData by lazy { MutableLiveData<Int>() }
    val needTaskLiveDataHomePage by lazy { MutableLiveData<Int>() }

    //是否有任务待完成
    fun getOnBoardingIsNeedTask() {
        // A failed request or null data posts nothing here, so the stored value is this method's
        // only effect.
        viewModelScope.launch {
            val apiResponse = onBoardingModel.getOnBoardingTasks(OnBoardingTaskUtils.EntryPage.OTHER.value)
            val result = apiResponse.result
            val onBoardingResponse = apiResponse.data
            if (result == ResponseStatus.Success.statusCode) {
                onBoardingResponse?.let {
                    MMKVUtils.saveNeedTasks(it.needTasks)
                }
            }
        }
    }

    fun getOnBoardingTasks(entryPage: Int = OnBoardingTaskUtils.EntryPage.OTHER.value) {
        viewModelScope.launch {
            val apiResponse = onBoardingModel.getOnBoardingTasks(entryPage)
            val result = apiResponse.result
            val onBoardingResponse = apiResponse.data
            val rmsg = apiResponse.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                onBoardingResponse?.let {
                    // Starts true, so when no matching notification task is in the list, no
                    // completion request is sent below.
                    var reported = true
                    //是否打开通知
                    val notOpenTurnOnNotification = NotificationManager.checkNotificationOpen()

                    // When the checkNotificationOpen result and isClickTurnOnNotification are both
                    // true, the notification task is forced to completed locally after the
                    // server's state is recorded. For example, a server isCompleted of 0 gives
                    // reported false and triggers the completion request below.
                    it.taskList?.forEach {taskItemBean ->
                        if (notOpenTurnOnNotification
                            && OnBoardingTaskUtils.isClickTurnOnNotification()
                            && taskItemBean.taskId == OnBoardingTaskId.TurnOnNotification.id) {
                            reported = taskItemBean.isCompleted == 1
                            OnBoardingTaskUtils.setReportedTurnOnNotification(reported)
                            taskItemBean.isCompleted = 1
                        }
                    }

                    // Sends completion only for a task the server still had incomplete, so an
                    // already-completed task is not reported again.
                    if (!reported && notOpenTurnOnNotification && OnBoardingTaskUtils.isClickTurnOnNotification()) {
                        OnBoardingTaskUtils.completeOnBoardingTask(
                            OnBoardingTaskId.TurnOnNotification,
                            OnBoardingTaskType.FinishTask
                        )
                    }

                    val needTasks = onBoardingResponse.needTasks
                    // Any entryPage value other than OTHER is stored and posted as the home page's
                    // count.
                    if(entryPage == OnBoardingTaskUtils.EntryPage.OTHER.value) {
                        MMKVUtils.saveNeedTasks(needTasks)
                        needTaskLiveData.value = needTasks
                    } else {
                        MMKVUtils.saveNeedTasksHomePage(needTasks)
                        needTaskLiveDataHomePage.value = needTasks
                    }

                    it.taskList?.let {
                        getOnBoardingLiveData.value = it
                    }
                }

            } else {
                // rmsg is posted as received; a successful status with null data posts nothing to
                // any field.
                requestFailLiveData.value = rmsg
            }
        }
    }
}
