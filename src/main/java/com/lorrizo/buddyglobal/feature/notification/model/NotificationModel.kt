/*
 * Fetches one page of notifications on the IO dispatcher through the Retrofit service that
 * createApiStores names. Any exception from the call or from handleResponse is caught and turned
 * into a CoroutinesResponse carrying only an error message, so callers get a response object back
 * in both cases.
 */
package com.lorrizo.buddyglobal.feature.notification.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.notification.data.NotificationListResponse
import com.lorrizo.buddyglobal.feature.notification.data.NotificationRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationModel : UgcBaseModel<NotificationRemoteService>() {

    suspend fun getNotificationList(
        cookie: String,
        notificationType: NotificationRequestType,
    ): CoroutinesResponse<NotificationListResponse> = withContext(Dispatchers.IO) {
        val result = try {
            // The enum's type value is what goes out as the numeric notificationType query
            // parameter.
            apiStores.getNotificationList(cookie, notificationType.type).handleResponse()
        } catch (e: Exception) {
            CoroutinesResponse<NotificationListResponse>(msg = e.handleError())
        }
        return@withContext result
    }

    override fun createApiStores(): Class<NotificationRemoteService> {
        return NotificationRemoteService::class.java
    }
}
