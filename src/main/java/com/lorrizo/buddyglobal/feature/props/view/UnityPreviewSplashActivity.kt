/*
 * Holds a launch helper rather than acting as a screen: `launch` starts `UnityPlayerActivity` and
 * passes map parameters as intent extras, under the key constants declared here. It starts the
 * activity only when Unity is not already running and `UnityLaunchSwitch.canLaunch` is true. It
 * clears that flag before starting, so later calls do nothing until other code sets it back.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.base.UserInfoManager
import com.lorrizo.buddyglobal.basecommon.UnityLaunchSwitch
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity

class UnityPreviewSplashActivity {

    companion object {
        const val KEY_MAP_ID = "mapId"
        const val KEY_SCENE_TYPE = "sceneType"
        const val KEY_TEMPLATE_ID = "templateId"
        const val KEY_MAP_INFO = "mapInfo"
        const val KEY_FROM = "from"

        /**
         * Defaults: mapId is "", sceneType is 1 and templateId is -1; a null mapInfo leaves that
         * extra out.
         */
        fun launch(
            context: Context,
            mapId: String = "",
            sceneType: Int = 1,
            templateId: Int = -1,
            mapInfo: GetGameJsonResponse.UnityMapInfo? = null,
        ) {
            // 判断是否已经运行
            val packageName = context.packageName
            // If either check fails, the call does nothing. Nothing here sets `canLaunch` back to
            // true.
            if (!UnityRunningUtils.isUnityRunning(context, packageName) && UnityLaunchSwitch.canLaunch) {
                UnityLaunchSwitch.canLaunch = false
                context.startActivity(
                    Intent(context, UnityPlayerActivity::class.java).apply {
                        putExtra(KEY_MAP_ID, mapId)
                        putExtra(KEY_SCENE_TYPE, sceneType)
                        putExtra(KEY_TEMPLATE_ID, templateId)
                        mapInfo?.let {
                            // The map info travels as a JSON string, not as a parcelable object.
                            val mapInfoString = GsonUtils.toJson(mapInfo)
                            putExtra(KEY_MAP_INFO, mapInfoString)
                        }
                        // Tells the started activity which caller launched it, together with the
                        // current user info as JSON.
                        putExtra(KEY_FROM, "UnityPreviewSplashActivity")
                        putExtra("unityUserInfo", UserInfoManager.getUserInfoJson())
                        // If `UnityPlayerActivity` is already in the task, it is brought to the
                        // front instead of a new instance being created.
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                )
            }
        }
    }

}
