/*
 * Submits a report and loads the list of report options, both through one shared SetReportMode
 * instance. Each call runs in a coroutine in viewModelScope. The result code is then compared with
 * the success status code. On success the payload goes to that call's own LiveData. Otherwise rmsg
 * goes to requestFailLiveData, which both calls share, so an observer of it cannot tell which
 * request failed.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.ReportListResponse
import com.lorrizo.buddyglobal.feature.personal.data.SetReportReq
import com.lorrizo.buddyglobal.feature.personal.model.SetReportMode
import kotlinx.coroutines.launch

class ReportViewModel: ViewModel() {

    //设置举报
    private val setReportModel by lazy { SetReportMode() }
    /**
     * Typed Any because the response data is passed on unchanged, whatever its type.
     */
    val setReportLiveData by lazy { MutableLiveData<Any>() }

    //获取举报列表
    val reportOptionsLiveData by lazy { MutableLiveData<ReportListResponse>() }

    //请求失败
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    //设置举报
    fun setReport(req: SetReportReq) {
        viewModelScope.launch {
            val response = setReportModel.setReport(req)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                // setValue must run on the main thread; viewModelScope dispatches on Main, so this
                // works after the suspend call returns.
                setReportLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

    //获取举报列表
    fun reportOptions() {
        viewModelScope.launch {
            // Uses the same model object as setReport, created lazily on first use by either call.
            val response = setReportModel.reportOptions()
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                reportOptionsLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

}
