/*
 * Turns the downtown Retrofit calls into suspend functions that run on the IO dispatcher and pass
 * each raw response through HttpExceptionHandle.handleResponse. apiStores is inherited from
 * UgcBaseModel and is not created here. Only getDowntown lets callers turn off error toasts and
 * catches exceptions itself; the other three calls are wrapped by the inherited
 * apiExceptionHandle.
 */
package com.lorrizo.buddyglobal.feature.downtown.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.downtown.data.CleanAchievementReq
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownCrystalNumResponse
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownDetailResponse
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownMenuResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
@desc : 蛋仔广场的接口方法
 * */
class GetDowntownInfoModel : UgcBaseModel<DowntownRemoteService>() {

    override fun createApiStores(): Class<DowntownRemoteService> {
        return DowntownRemoteService::class.java
    }

    /**
     * 蛋仔广场详情(对应哪个广场)
     */
    suspend fun getDowntown(
        downtownId: String,
        showErrorToast: Boolean = true
    ): CoroutinesResponse<DowntownDetailResponse> {
        // The request runs on Dispatchers.IO, and the caller resumes on its own dispatcher with
        // the result.
        return withContext(Dispatchers.IO) {
            // 错误提示同样受 showErrorToast 控制
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getDowntownDetail(downtownId),
                    showErrorToast = showErrorToast,
                )
            } catch (e: Exception) {
                // An exception from the request or from handleResponse becomes a response holding
                // only the message from handleError, so callers read the response instead of
                // catching.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e, showErrorToast))
            }
        }
    }



    /**
     * 获取蛋仔广场菜单
     */
    suspend fun getDowntownMenu(): CoroutinesResponse<DowntownMenuResponse> {
        return withContext(Dispatchers.IO) {
            // apiExceptionHandle gets no toast flag here, so these calls cannot silence error
            // toasts the way getDowntown can.
            apiExceptionHandle {
                HttpExceptionHandle.handleResponse(
                    apiStores.getDowntownMenu(),
                )
            }
        }
    }

    /**
     * 获取广场的水晶数量
     */
    suspend fun getDowntownCrystalNum(): CoroutinesResponse<DowntownCrystalNumResponse> {
        return withContext(Dispatchers.IO) {
            apiExceptionHandle {
                HttpExceptionHandle.handleResponse(
                    apiStores.getDowntownCrystalNum(),
                )
            }
        }
    }

    /**
     * The result data is typed Any, so callers can use its status but not a typed payload.
     */
    suspend fun cleanAchievement(
        cleanAchievementReq: CleanAchievementReq
    ): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            apiExceptionHandle {
                HttpExceptionHandle.handleResponse(
                    apiStores.cleanAchievement(cleanAchievementReq),
                )
            }
        }
    }


}
