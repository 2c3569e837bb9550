/*
 * Wraps two screenshot calls on the personal service: one lists screenshots for a target uid,
 * cookie and type, and the other sets a photo. Both run on the IO dispatcher and pass replies
 * through HttpExceptionHandle.handleResponse. Both turn any exception into a CoroutinesResponse
 * that carries only msg, and no state is kept between calls.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.ScreenShotResponse
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotReq
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClockInModel  : UgcBaseModel<PersonalRemoteService>() {

    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }
    /**
     * The three arguments go to screenshotList in the same order and unchanged. No check is made
     * here on empty strings or on the type value.
     */
    suspend fun getScreenShots(toUid:String,cookie:String,type:Int): CoroutinesResponse<ScreenShotResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val screenshots = apiStores.screenshotList(toUid,cookie,type)
                HttpExceptionHandle.handleResponse(screenshots)
            } catch (e: Exception) {
                val exceptionHandle = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = exceptionHandle)
            }
        }
    }

    /**
     * showErrorToast defaults to true and goes to both the success handler and the error handler,
     * so one flag lets a caller silence both paths.
     */
    suspend fun setPhoto(request: SetScreenshotReq, showErrorToast: Boolean = true): CoroutinesResponse<SetScreenshotResponse> = withContext(Dispatchers.IO) {
        try {
            val response = apiStores.setPhoto(request)
            HttpExceptionHandle.handleResponse(response, showErrorToast)
        } catch (e: Exception) {
            val exceptionHandle = HttpExceptionHandle.handleError(e, showErrorToast)
            CoroutinesResponse(msg = exceptionHandle)
        }
    }
}
