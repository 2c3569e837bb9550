/*
 * Holds downtown constants and one entry point that starts the Unity scene for a downtown. The
 * caller supplies downtown data it has already fetched, and checkVerAndGoUnity only repackages
 * that data for UnityStarter.
 */
package com.lorrizo.buddyglobal.feature.downtown.util

import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownDetailResponse
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.unity.data.DowntownAccountInfo
import com.lorrizo.buddyglobal.feature.unity.view.UnityStarter

object DowntownManager {

    /**
     * 共用自贩机位置的downtownid
     */
    const val VENDING_MACHINE_DOWNTOWN_ID = "teambud_downtown999_1"

    /**
     * 服务器类型 0：公有，1：私有
     */
    enum class ServerTypeEnum(val value: Int) {
        Public(0),
        Private(1)
    }


    /**
     * 检查版本并启动游戏
     */
    fun checkVerAndGoUnity(
        activity: AppCompatActivity,
        downtownInfo: DowntownInfo?,
        appstoreUpdate: Boolean?,
        accountInfos: List<DowntownAccountInfo>?,
        isPrivate: Int,
        entrance: String
    ) {
        // Wraps the separate arguments into one DowntownDetailResponse for goUnityDirectDowntown,
        // passing entrance and isPrivate alongside. A null accountInfos stays null; otherwise it
        // is copied into a new mutable list, so later changes to the caller's list do not reach
        // the response.
        UnityStarter(activity)
            .goUnityDirectDowntown(
                DowntownDetailResponse(
                    downtownInfo = downtownInfo,
                    appstoreUpdate = appstoreUpdate,
                    accountInfos = accountInfos?.toMutableList()
                ), entrance, isPrivate
            )
    }
}
