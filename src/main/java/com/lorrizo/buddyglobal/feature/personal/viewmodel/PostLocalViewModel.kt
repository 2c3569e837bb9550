/*
 * Holds a year string in LiveData, so one screen can set it and observers receive the latest
 * value.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PostLocalViewModel : ViewModel() {
    val getYearLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun setYear(year: String) {
        getYearLiveData.value = year
    }
}
