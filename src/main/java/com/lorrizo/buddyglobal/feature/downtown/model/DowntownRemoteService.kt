package com.lorrizo.buddyglobal.feature.downtown.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.downtown.data.CleanAchievementReq
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownCrystalNumResponse
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownDetailResponse
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownMenuResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
@desc : 蛋仔广场的接口入口
 * */
interface DowntownRemoteService {
    /**
     * 蛋仔广场详情
     */
    @GET("/downtown/info")
    suspend fun getDowntownDetail(
        @Query("downtownId") downtownId: String
    ): CoroutinesResponse<DowntownDetailResponse>

    /**
     * 获取蛋仔广场菜单
     */
    @GET("/downtown/menu")
    suspend fun getDowntownMenu(
    ): CoroutinesResponse<DowntownMenuResponse>

    /**
     * 获取广场的水晶数量
     */
    @GET("/downtown/crystalNum")
    suspend fun getDowntownCrystalNum(
    ): CoroutinesResponse<DowntownCrystalNumResponse>

    /**
     * 清除成就
     */
    @POST("/activity/cleanAchievement")
    suspend fun cleanAchievement(
        @Body cleanAchievementReq: CleanAchievementReq
    ): CoroutinesResponse<Any>
}
