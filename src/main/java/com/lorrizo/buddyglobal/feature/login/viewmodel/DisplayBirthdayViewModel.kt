/*
 * Requests birthday display data from DisplayBirthdayModel on viewModelScope and sends the result
 * to exactly one LiveData: the response data on a success status, or the server's rmsg otherwise.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.DisplayBirthdayResponse
import com.lorrizo.buddyglobal.feature.login.model.DisplayBirthdayModel
import kotlinx.coroutines.launch

class DisplayBirthdayViewModel: ViewModel() {

    private val displayBirthdayModel by lazy { DisplayBirthdayModel() }

    val displayBirthdayLiveData by lazy { MutableLiveData<DisplayBirthdayResponse?>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun displayBirthday() {
        viewModelScope.launch {
            val response = displayBirthdayModel.displayBirthday()
            val status = response.result
            val data = response.data
            val rmsg = response.rmsg
            // A success with null data still posts null, so observers of displayBirthdayLiveData
            // must accept null.
            if (status == ResponseStatus.Success.statusCode) {
                displayBirthdayLiveData.value = data
            } else {
                // Every failed call posts its message again, even when rmsg repeats the previous
                // one.
                requestFailLiveData.value = rmsg
            }
        }
    }
}
