/*
 * Starts UnityPlayerActivity with the map id, scene type, template id, optional map info as JSON
 * and the current user's info JSON. The class has only a companion with the extra keys and launch.
 * launch returns without starting anything when the Unity process is already running or the shared
 * launch switch is off. It turns the switch off before starting the player.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.base.UserInfoManager
import com.lorrizo.buddyglobal.basecommon.UnityLaunchSwitch
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity

class WearPreviewSplashActivity {
    companion object {
        const val KEY_FROM = "from"
        const val KEY_MAP_ID = "mapId"
        const val KEY_SCENE_TYPE = "sceneType"
        const val KEY_TEMPLATE_ID = "templateId"
        const val KEY_MAP_INFO = "mapInfo"

        fun launch(context: Context,
                   mapId: String = "",
                   sceneType: Int = 1,
                   templateId: Int = -1,
                   mapInfo:GetGameJsonResponse.UnityMapInfo?= null) {
            val packageName = context.packageName
            // Either condition makes the call a silent no-op, so a caller gets no signal that
            // nothing started.
            if (UnityRunningUtils.isUnityRunning(context, packageName)
                || !UnityLaunchSwitch.canLaunch) {
                return
            }
            // Cleared before startActivity, so any repeat call returns early until something sets
            // the switch back to true.
            UnityLaunchSwitch.canLaunch = false
            val intent = Intent(context, UnityPlayerActivity::class.java)
            intent.putExtra(KEY_MAP_ID, mapId)
            intent.putExtra(KEY_SCENE_TYPE, sceneType)
            intent.putExtra(KEY_TEMPLATE_ID, templateId)
            if(mapInfo != null){
                // The map info is sent as a Gson JSON string and is left out entirely when mapInfo
                // is null.
                intent.putExtra(KEY_MAP_INFO, GsonUtils.toJson(mapInfo))
            }
            intent.putExtra(KEY_FROM, "UnityPreviewSplashActivity")
            intent.putExtra("unityUserInfo", UserInfoManager.getUserInfoJson())
            // REORDER_TO_FRONT brings an existing UnityPlayerActivity forward instead of stacking
            // a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
