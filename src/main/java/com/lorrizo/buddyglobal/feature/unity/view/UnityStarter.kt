/*
 * Opens the Unity splash screen for a map, a downtown or a mixer room once the target has passed
 * version and permission checks. tryJoinRoom resolves a room code in a coroutine on the activity's
 * lifecycle scope and branches on room type. Downtown rooms fetch downtown detail and go to
 * goUnityDowntown. Other rooms with no map info go to goMixerUnity, and rooms with a map id fetch
 * map detail before checkScope decides whether goUnity launches. goUnityDirect and
 * goUnityDirectDowntown skip the room-code lookup, and the four models are created lazily on first
 * use.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddyglobal.base.checkDowntownVersion
import com.lorrizo.buddyglobal.base.checkOnlineVersion
import com.lorrizo.buddyglobal.base.checkVersion
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownDetailResponse
import com.lorrizo.buddyglobal.feature.downtown.model.GetDowntownInfoModel
import com.lorrizo.buddyglobal.feature.login.view.UnitySplashActivity
import com.lorrizo.buddyglobal.feature.maps.data.MapDetailResponse
import com.lorrizo.buddyglobal.feature.maps.data.ScopeType
import com.lorrizo.buddyglobal.feature.maps.model.MapsModel
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.personal.model.ExperienceModel
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.data.RoomMode
import com.lorrizo.buddyglobal.feature.unity.data.RoomType
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubType
import com.lorrizo.buddyglobal.feature.unity.data.SubTypeExperienceEnum
import com.lorrizo.buddyglobal.feature.unity.model.GetMapIdByRoomCodeModel
import kotlinx.coroutines.launch

/**
 * Holds the activity used for launching screens, for version-check extensions and for the
 * coroutine scope, so every launched coroutine is cancelled with that activity's lifecycle.
 */
class UnityStarter(
    private val activity: AppCompatActivity,
) {
    private val experienceModel: ExperienceModel by lazy(UnityStarterExperienceModelClosure2)
    private val getMapIdByRoomCodeModel: GetMapIdByRoomCodeModel by lazy(UnityStarterGetMapIdByRoomCodeModelClosure2)
    private val mapsModel: MapsModel by lazy(UnityStarterMapsModelClosure2)
    private val downtownModel: GetDowntownInfoModel by lazy(UnityStarterDowntownModelClosure2)

    fun tryJoinRoom(roomCode: String, entrance: String, callback: (Int) -> Unit) {
        start(roomCode, entrance, callback)
    }

    /**
     * Fetches map detail by id with an empty second argument and proceeds only on success and a
     * passing version check; an empty room code is passed on, and failures give no feedback to the
     * caller.
     */
    fun goUnityDirect(mapId: String, entrance: String, isPrivate: Int) {
        activity.lifecycleScope.launch {
            val mapsData = mapsModel.getMapDetail(mapId, "")

            if (mapsData.isSuccess()) {
                if (!activity.checkVersion(mapsData.data)) {
                    return@launch
                }
                checkScope("", mapsData.data, entrance, isPrivate)
            }
        }
    }

    /**
     * Runs synchronously with an already loaded response; a missing downtown info or status yields
     * an empty message for the version check.
     */
    fun goUnityDirectDowntown(response: DowntownDetailResponse, entrance: String, isPrivate: Int) {
        if (!activity.checkDowntownVersion(response.downtownInfo?.downtownStatus?.clickMsg ?: "", response.appstoreUpdate)) {
            return
        }
        goUnityDowntown("", response, entrance, isPrivate)
    }

    /**
     * The callback receives the lookup's result code, posted to the UI thread. A failed map or
     * downtown version check returns early from the coroutine and skips the callback, while failed
     * detail fetches still reach it.
     */
    private fun start(code: String, entrance: String, callback: (Int) -> Unit) {
        activity.lifecycleScope.launch {
            var errorCode = 0
            var r18Str = ""
            val result = getMapIdByRoomCodeModel.getMapIdByRoomCode(code)
            errorCode = result.result
            // A failed online version check skips every branch but still reports the lookup's
            // result code.
            if (result.isSuccess() && activity.checkOnlineVersion(result.data)) {
                // Missing room data defaults type and privacy to 0, which routes to the
                // non-downtown branch unless Downtown's value is 0.
                val roomType = result.data?.type ?: 0
                val isPrivate = result.data?.isPrivate ?: 0
                if(roomType != RoomType.Downtown.value) {
                    val mapInfo = result.data?.mapInfo
                    // No map info means a mixer room joined by code alone; map info with an empty
                    // map id launches nothing.
                    if (mapInfo == null) {
                        goMixerUnity(code, entrance, isPrivate, true)
                    } else if (mapInfo.mapId.isNotEmpty()) {
                        val mapsData = mapsModel.getMapDetail(mapInfo.mapId, "")
                        if(mapsData.isSuccess()) {
                            if (!activity.checkVersion(mapsData.data)) {
                                return@launch
                            }
                            checkScope(code, mapsData.data, entrance, isPrivate, true)
                        }
                    }
                } else {
                    val downtownId = result.data?.downtownInfo?.downtownId ?: ""
                    if (downtownId.isNotEmpty()) {
                        val res = downtownModel.getDowntown(downtownId)
                        if (res.isSuccess()) {
                            r18Str = res.data?.downtownInfo?.downtownStatus?.clickMsg ?: ""
                            if(!activity.checkDowntownVersion(r18Str, res.data?.appstoreUpdate ?: false)) return@launch
                            goUnityDowntown(code, res.data, entrance, isPrivate, true)
                        }
                    }
                }
            }
            ThreadUtils.runOnUiThread {
                callback.invoke(errorCode)
            }
        }
    }

    /**
     * Launches a shared-mode play scene of scene type 1 with no map id, info or cover, so the
     * scene is identified only by the room code.
     */
    fun goMixerUnity(roomCode: String, entrance: String, isPrivate: Int, isNewEntrance: Boolean = false) {
        UnitySplashActivity.launch(
            activity,
            sceneType = 1,
            subType = SubTypeExperienceEnum.Play.type,
            mapName = "it.mapName",
            mapId = "",
            mapInfo = null,
            userName = "",
            mapCover = "",
            roomMode = RoomMode.Shared.value,
            isPrivate =  isPrivate,
            roomCode = roomCode,
            dataType = DataType.Map,
            entrance = entrance,
            isNewEntrance = isNewEntrance
        )
    }

    /**
     * Chooses the Experience scene when the map's data type equals DataType.Map's value and the
     * MySpace scene for any other value, then records an experience report before the launch.
     */
    private fun goUnity(code: String, it: MapDetailResponse?, entrance: String, isPrivate:Int,  isNewEntrance: Boolean = false) {
        it ?: return
        val mapInfo = it.mapInfo ?: return
        val sceneType = if (mapInfo.dataType == DataType.Map.value) {
            SceneTypeEnum.Experience.type
        } else {
            SceneTypeEnum.MySpace.type
        }
        reportExperience(mapInfo)
        val mapInfoJson = GetGameJsonResponse.UnityMapInfo(mapInfo, it.isInWhiteList)
        UnitySplashActivity.launch(
            activity,
            sceneType = sceneType,
            subType = SubTypeExperienceEnum.Play.type,
            mapName = mapInfo.mapName,
            mapId = mapInfo.mapId,
            mapInfo = mapInfoJson,
            userName = mapInfo.mapCreator?.userName ?: "",
            mapCover = mapInfo.mapCover,
            isPrivate =  isPrivate,
            roomMode = RoomMode.Shared.value,
            dataType = DataType.getDataTypeByValue(mapInfo.dataType),
            roomCode = code,
            entrance = entrance,
            isNewEntrance = isNewEntrance
        )
    }

    /**
     * Does nothing when the response or its downtown info is null, and passes the response's
     * account list to the splash screen.
     */
    private fun goUnityDowntown(code: String, downtownDetailData: DowntownDetailResponse?, entrance: String, isPrivate:Int, isNewEntrance: Boolean = false) {
        downtownDetailData ?: return
        val downtownInfo = downtownDetailData.downtownInfo ?: return
        val downtownInfoJson = GetGameJsonResponse.UnityDowntownInfo(downtownInfo, downtownDetailData.isInWhiteList)
        // Guide steps -1 and 0 select Play; any other value, including null, selects Guide, so a
        // step of 2 opens the guide.
        val subtype =
            if (downtownInfoJson.downtownInfo?.downtownGuideStep == -1) {
                SubType.DowntownEnum.Play.type
            } else if (downtownInfoJson.downtownInfo?.downtownGuideStep == 0) {
                SubType.DowntownEnum.Play.type
            } else  {
                SubType.DowntownEnum.Guide.type
            }

        UnitySplashActivity.launch(
            activity,
            sceneType = SceneTypeEnum.Downtown.type,
            subType = subtype,
            mapName = downtownInfo.downtownName,
            mapId = downtownInfo.downtownId,
            downtownInfo = downtownInfoJson,
            userName = "",
            mapCover = downtownInfo.downtownCover,
            isPrivate =  isPrivate,
            roomMode = RoomMode.Shared.value,
            dataType = DataType.NotDefine,
            roomCode = code,
            entrance = entrance,
            downtownAccountInfoList = downtownDetailData.accountInfos,
            isNewEntrance = isNewEntrance
        )

    }

    /**
     * Sends an experience report with operation type 0 in a separate coroutine, so the splash
     * launch does not wait for it and a failed report does not block entry.
     */
    private fun reportExperience(it: DIYMapDetail) {
        val report = ExperienceReq()
        report.operationType = 0
        report.mapInfo = it
        activity.lifecycleScope.launch {
            experienceModel.experience(report)
        }
    }

    /**
     * Decides entry from the map's permission: a missing perm posts an empty status update and
     * launches, PUBLIC launches, PROTECTED launches only when granted and otherwise posts the
     * status update. Any other scope value launches nothing.
     */
    private fun checkScope(code: String, mapData: MapDetailResponse?, entrance: String, isPrivate: Int, isNewEntrance: Boolean = false) {
        mapData ?: return
        // When perm is null, the when below receives a null scope, matches no branch and does not
        // launch a second time.
        mapData.perm ?: run {
            LiveEventBus.get("UPDATE_JOIN_SERVER_STATUS", String::class.java).post("")
            goUnity(code, mapData, entrance, isPrivate, isNewEntrance)
        }
        // Scope values are compared with ScopeType ordinals, so reordering that enum changes which
        // branch matches.
        when (mapData.perm?.scope) {
            ScopeType.PUBLIC.ordinal -> {
                goUnity(code, mapData, entrance, isPrivate, isNewEntrance)
            }

            ScopeType.PROTECTED.ordinal -> {
                if (mapData.perm?.granted == true) {
                    goUnity(code, mapData, entrance, isPrivate, isNewEntrance)
                } else {
                    LiveEventBus.get("UPDATE_JOIN_SERVER_STATUS", String::class.java).post("")
                }
            }
        }
    }

    companion object {
        //服务器满
        const val CODE_SERVER_FULL = 9998
        //服务器过期
        const val CODE_SERVER_EXPIRED = 9999
    }
}
