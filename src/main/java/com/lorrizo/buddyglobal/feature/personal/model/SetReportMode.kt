/*
 * Wraps two report-related calls to the personal remote service: submitting a report and fetching
 * the report options. Both switch to Dispatchers.IO and follow the same pattern, so neither throws
 * to the caller. A caught Exception becomes a CoroutinesResponse carrying the message from
 * handleError.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.ReportListResponse
import com.lorrizo.buddyglobal.feature.personal.data.SetReportReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetReportMode: UgcBaseModel<PersonalRemoteService>() {

    /**
     * The payload is typed Any, so a report submission gives callers no typed body to read.
     */
    suspend fun setReport(
        req: SetReportReq
    ) : CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setReport(req))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Takes no arguments, and the option list arrives as a ReportListResponse inside the wrapper.
     */
    suspend fun reportOptions() : CoroutinesResponse<ReportListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.reportOptions())
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<PersonalRemoteService> = PersonalRemoteService::class.java
}
