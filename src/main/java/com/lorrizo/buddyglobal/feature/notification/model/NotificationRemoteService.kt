/*
 * Declares the single Retrofit endpoint for the notification list, a GET whose cookie and numeric
 * notification type travel as query parameters.
 */
package com.lorrizo.buddyglobal.feature.notification.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.notification.data.NotificationListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationRemoteService {

    /**
     * Fetch the notification list of the given type
     */
    @GET("/activity/activityList")
    suspend fun getNotificationList(
        @Query("cookie") cookie: String,
        @Query("notificationType") notificationType: Int,
    ): CoroutinesResponse<NotificationListResponse>
}
