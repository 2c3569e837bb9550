/*
 * Loads notifications page by page through NotificationModel inside viewModelScope, using a cursor
 * in cookie. Results go out on separate LiveData for the first page, later pages, the end flag and
 * failure messages. A first request resets the cursor; each later call reuses the cookie and isEnd
 * from the last successful response.
 */
package com.lorrizo.buddyglobal.feature.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.notification.data.NotificationListResponse
import com.lorrizo.buddyglobal.feature.notification.data.NotificationRequestType
import com.lorrizo.buddyglobal.feature.notification.model.NotificationModel

import kotlinx.coroutines.launch

class NotificationListViewModel : ViewModel() {

    private val notificationModel by lazy { NotificationModel() }

    val getNotificationListLiveData: MutableLiveData<NotificationListResponse> by lazy {
        MutableLiveData()
    }

    val getMoreNotificationListLiveData: MutableLiveData<NotificationListResponse?> by lazy {
        MutableLiveData()
    }

    val isNotificationListEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val requestFailLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData()
    }

    /**
     * Paging state shared across calls: it is cleared only by a first request and updated only by
     * a successful response that carries data.
     */
    private var isEnd = 0
    private var cookie: String = ""

    fun getNotificationList(isFirstRequestData:Boolean, notificationType: NotificationRequestType) {
        if (isFirstRequestData){
            // The reset runs synchronously before launch, so the coroutine sends an empty cookie.
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = notificationModel.getNotificationList(cookie, notificationType)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                if(isFirstRequestData){
                    // The page is published before the cookie is updated.
                    getNotificationListLiveData.value = data
                }else{
                    getMoreNotificationListLiveData.value = data
                }
                if (data != null) {
                    cookie = data.cookie
                    isEnd = data.isEnd
                    if (isEnd == 1){
                        // This flag is only ever set to true here; a later first request does not
                        // reset it to false.
                        isNotificationListEnd.value = true
                    }
                }
            } else {
                // A failure leaves the cookie unchanged, so a retry asks for the same page.
                requestFailLiveData.value = rmsg
            }
        }
    }
}
