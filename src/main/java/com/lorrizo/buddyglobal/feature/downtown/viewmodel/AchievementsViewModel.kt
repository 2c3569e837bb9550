/*
 * Loads the downtown menu and crystal count for an achievements view and sends requests to clear
 * achievements. Each call runs in viewModelScope, so it is cancelled along with the ViewModel.
 * Successful results are written to their LiveData; failures are only logged, so observers see no
 * update, and cleanAchievement ignores its response.
 */
package com.lorrizo.buddyglobal.feature.downtown.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.downtown.data.CleanAchievementReq
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownCrystalNumResponse
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownMenuResponse
import com.lorrizo.buddyglobal.feature.downtown.model.GetDowntownInfoModel
import kotlinx.coroutines.launch

class AchievementsViewModel : ViewModel() {

    /**
     * Created on first access, so an observer can attach before getDowntownMenu runs and still
     * receive the value later.
     */
    val getDowntownMenuLiveData by lazy { MutableLiveData<DowntownMenuResponse>() }

    val getDowntownCrystalNumLiveData by lazy { MutableLiveData<DowntownCrystalNumResponse>() }

    val model by lazy { GetDowntownInfoModel() }

    fun getDowntownMenu(){
        viewModelScope.launch {
            val response = model.getDowntownMenu()
            // Only a result equal to the Success status code updates the LiveData. Setting value
            // directly works because viewModelScope resumes on the main thread.
            if (response.result == ResponseStatus.Success.statusCode) {
                getDowntownMenuLiveData.value = response.data
            } else { //失败
                LogUtils.i("getDowntownMenu fail = ${response.rmsg}")
            }
        }
    }

    fun getDowntownCrystalNum(){
        viewModelScope.launch {
            val response = model.getDowntownCrystalNum()
            if (response.result == ResponseStatus.Success.statusCode) {
                getDowntownCrystalNumLiveData.value = response.data
            } else { //失败
                LogUtils.i("getDowntownCrystalNum fail = ${response.rmsg}")
            }
        }
    }

    /**
     * The ids are copied into a new mutable list for the request, and an empty list is still sent.
     */
    fun cleanAchievement(downtownIds:List<String>){
        viewModelScope.launch {
            model.cleanAchievement(CleanAchievementReq(downtownIds.toMutableList()))
        }
    }
}
