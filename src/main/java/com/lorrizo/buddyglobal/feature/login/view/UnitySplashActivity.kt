/*
 * Holds the intent keys and the single entry point for opening the Unity player screen with a
 * scene's parameters. The class is only a namespace: its companion's launch packs map, downtown,
 * room, template and user data into extras and starts UnityPlayerActivity. Nested objects are
 * serialized to JSON before they are stored. A shared UnityLaunchSwitch flag and a check that
 * Unity is not already running both gate the launch, so repeated calls are dropped while the flag
 * is off.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.base.UserInfoManager
import com.lorrizo.buddyglobal.basecommon.UnityLaunchSwitch
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.unity.data.DowntownAccountInfo
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity

class UnitySplashActivity {
    companion object {
        const val USER_PAY_SUCCESS = 1
        const val RECHARGE_FAIL = 4

        /**
         * Keys under which launch stores each extra; the receiving screen must read them with
         * exactly these names.
         */
        const val KEY_USER_INFO = "unityUserInfo"
        const val KEY_IS_PRIVATE = "isPrivate"
        const val KEY_SCENE_TYPE = "sceneType"
        const val KEY_SUB_TYPE = "subType"
        const val KEY_MAP_NAME = "mapName"
        const val KEY_MAP_ID = "mapId"
        const val KEY_ENTRANCE = "entrance"
        const val KEY_USER_NAME = "userName"
        const val KEY_MAP_INFO = "mapInfo"
        const val KEY_DOWN_TOWN_INFO = "downtownInfo"
        const val KEY_MAP_COVER = "mapCover"
        const val KEY_ROOM_MODE = "roomMode"
        const val KEY_DOWN_TOWN_ID = "downtownId"
        const val KEY_DOWN_TOWN_NAME = "downtownName"
        const val KEY_DOWN_TOWN_TYPE = "downtownType"
        const val KEY_ROOM_CODE = "roomCode"
        const val KEY_TEMPLATE_ID = "templateId"
        const val KEY_TEMPLATE_URL = "templateUrl"
        const val KEY_SEQ = "seq"
        const val KEY_CALL_SOURCE = "callSource"
        const val KEY_MAX_PLAYER = "maxPlayer"
        const val KEY_DATA_TYPE = "dataType"
        const val KEY_DOWNTOWN_ACCOUNT_INFO_LIST = "downtownAccountInfoList"
        const val KEY_CATEGORY = "category"
        const val KEY_IS_NEW_ENTRANCE="isNewEntrance"

        /**
         * Every argument except context and dataType has a default, so callers pass only what
         * their scene needs; the defaults are still written as extras.
         */
        fun launch(
            context: Context,
            sceneType: Int = 1,
            subType: Int = 1,
            mapName: String = "",
            mapId: String = "",
            mapInfo: GetGameJsonResponse.UnityMapInfo? = null,
            downtownInfo: GetGameJsonResponse.UnityDowntownInfo? = null,
            userName: String = "",
            mapCover: String = "",
            roomMode: Int = 0,
            isPrivate: Int = 0,
            roomCode: String = "",
            templateId: Int = 0,
            templateUrl: String = "",
            callSource: CallSource = CallSource.NotDefine,
            entrance: String = "",
            maxPlayer: Int = 0,
            dataType: DataType,
            downtownAccountInfoList: List<DowntownAccountInfo>? = null,
            category:Int=0,
            isNewEntrance:Boolean=false
        ) {
            // Both gates must pass: Unity must not be running for this package, and the shared
            // switch must allow launching. Otherwise the call does nothing.
            if (!UnityRunningUtils.isUnityRunning(
                    context,
                    context.packageName
                ) && UnityLaunchSwitch.canLaunch
            ) {
                // The switch is cleared before the activity starts, so a second call arriving
                // meanwhile fails the gate until canLaunch is set back to true.
                UnityLaunchSwitch.canLaunch = false
                Intent(context, UnityPlayerActivity::class.java).apply {
                    putExtra(KEY_SCENE_TYPE, sceneType)
                    putExtra(KEY_SUB_TYPE, subType)
                    putExtra(KEY_MAP_NAME, mapName)
                    putExtra(KEY_MAP_ID, mapId)
                    // Name, id and type are copied out of the nested downtown record; when that
                    // record is absent, a null value is stored under each key.
                    putExtra(KEY_DOWN_TOWN_NAME, downtownInfo?.downtownInfo?.downtownName)
                    putExtra(KEY_DOWN_TOWN_ID, downtownInfo?.downtownInfo?.downtownId)
                    putExtra(KEY_DOWN_TOWN_TYPE, downtownInfo?.downtownInfo?.downtownType)
                    // The whole objects travel as JSON strings and are added only when present, so
                    // an absent one leaves no extra at all.
                    mapInfo?.let { putExtra(KEY_MAP_INFO, GsonUtils.toJson(mapInfo)) }
                    downtownInfo?.let { putExtra(KEY_DOWN_TOWN_INFO, GsonUtils.toJson(downtownInfo)) }
                    // The account list is serialized with BudGsonUtils rather than GsonUtils.
                    downtownAccountInfoList?.let { putExtra(KEY_DOWNTOWN_ACCOUNT_INFO_LIST,BudGsonUtils.toJson(downtownAccountInfoList))}
                    putExtra(KEY_USER_NAME, userName)
                    putExtra(KEY_MAP_COVER, mapCover)
                    putExtra(KEY_ROOM_MODE, roomMode)
                    putExtra(KEY_IS_PRIVATE, isPrivate)
                    putExtra(KEY_ROOM_CODE, roomCode)
                    putExtra(KEY_TEMPLATE_ID, templateId)
                    putExtra(KEY_TEMPLATE_URL, templateUrl)
                    // callSource and dataType are stored as objects, which putExtra accepts only
                    // when they are Serializable or Parcelable.
                    putExtra(KEY_CALL_SOURCE, callSource)
                    putExtra(KEY_ENTRANCE, entrance)
                    putExtra(KEY_MAX_PLAYER, maxPlayer)
                    putExtra(KEY_DATA_TYPE, dataType)
                    putExtra(KEY_CATEGORY,category)
                    putExtra(KEY_IS_NEW_ENTRANCE,isNewEntrance)
                    // User info is captured as JSON at launch time, so later changes do not reach
                    // the started screen.
                    putExtra(KEY_USER_INFO, UserInfoManager.getUserInfoJson())
                    // If UnityPlayerActivity already exists in the task, it is brought to the
                    // front instead of a new copy being stacked.
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    context.startActivity(this)
                }
            }
        }

    }
}
