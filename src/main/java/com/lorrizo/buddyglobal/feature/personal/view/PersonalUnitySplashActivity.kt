/*
 * Starts the Unity player activity with scene, map, user and gender extras. A guard makes the call
 * do nothing while Unity is already running or while the shared UnityLaunchSwitch is closed. The
 * class holds only this companion and is not itself an activity.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import com.lorrizo.buddyglobal.base.UnityRunningUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.basecommon.UnityLaunchSwitch
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.view.UnityPlayerActivity

class PersonalUnitySplashActivity {
    companion object {

        private const val KEY_SCENE_TYPE = "sceneType"
        private const val KEY_SUB_TYPE = "subType"

        private const val KEY_REGISTER_GENDER = "registerGender"

        fun launch(
            context: Context,
            sceneType: Int = SceneTypeEnum.PersonImage.type,
            subType: Int,
            mapInfo: String = "",
            userInfo: String = "",
            registerGender: Int = 0
        ) {
            val packageName = context.packageName
            if (UnityRunningUtils.isUnityRunning(context, packageName) || !UnityLaunchSwitch.canLaunch) {
                return
            }
            // Closing the switch before startActivity makes a repeated call return early at the
            // check above.
            UnityLaunchSwitch.canLaunch = false
            val intent = Intent(context, UnityPlayerActivity::class.java)
            intent.putExtra("mapInfo", mapInfo)
            intent.putExtra(KEY_SCENE_TYPE, sceneType)
            intent.putExtra(KEY_SUB_TYPE, subType)
            intent.putExtra("unityUserInfo", userInfo)
            intent.putExtra(KEY_REGISTER_GENDER, registerGender)
            // REORDER_TO_FRONT brings an existing UnityPlayerActivity in the task forward instead
            // of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent)

            // Only the avatar scene reports the editor duration, and it passes false.
            if (sceneType == SceneTypeEnum.PersonImage.type) {
                MobUtils.reportAvatarEditorDuration(false)
            }
        }
    }
}
